/*
 * Converts a CMSTransactionEOD to a map: the base marshaller fills it and the bank deposit is
 * added under "bankDeposit".
 */
package com.zentelio.cs.eod;

import com.zentelio.cr.eod.TransactionEOD;
import com.zentelio.cr.eod.TransactionEODMarshaller;
import com.zentelio.cs.store.CMSStore;

import java.util.HashMap;
import java.util.Map;

public abstract class CMSTransactionEODMarshaller extends TransactionEODMarshaller {
	
	public Map toValueObject(CMSTransactionEOD cMSTransactionEOD) {
		Map valueObject = new HashMap(1);
		valueObject = super.toValueObject(valueObject, cMSTransactionEOD);
		valueObject.put("bankDeposit", cMSTransactionEOD.getBankDeposit());
		return valueObject;
  }

	public TransactionEOD toBusinessObject(Map valueObject) {
		// Ignores the map's contents and returns a fresh transaction, bound to a new CMSStore
		// built from an empty string.
		TransactionEOD cMSTransactionEOD = createBusinessObjectInstance(valueObject);
		return cMSTransactionEOD;
  }

	protected TransactionEOD createBusinessObjectInstance(Map valueObject) {
		return new CMSTransactionEOD(new CMSStore(""));
  }
}
