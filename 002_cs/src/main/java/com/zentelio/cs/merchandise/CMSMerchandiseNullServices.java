/*
 * Implements every merchandise and corporate message operation as a no-op returning null, so
 * lookups find nothing and adds and deletes report no RulesInfo.
 */
package com.zentelio.cs.merchandise;

import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.rules.RulesInfo;

@SuppressWarnings("unchecked")
public class CMSMerchandiseNullServices extends CMSMerchandiseServices {

	/**
	 * Arguments are ignored, null included, and nothing is thrown.
	 */
	public RulesInfo deleteMerchandise(Merchandise aMerchandise)
			throws Exception {
		return null;
	}

	public Merchandise[] getMerchandise() throws Exception {
		return null;
	}

	public RulesInfo addCorpMsg(CorpMsg aCorpMsg) throws Exception {
		return null;
	}

	public RulesInfo addMerchandise(Merchandise aMerchandise) throws Exception {
		return null;
	}

	public CorpMsg[] getCorpMsg(java.util.Date aDate) throws Exception {
		return null;
	}

	public CorpMsg[] getCorpMsg() throws Exception {
		return null;
	}

	public RulesInfo deleteCorpMsg(CorpMsg aCorpMsg) throws Exception {
		return null;
	}

}
