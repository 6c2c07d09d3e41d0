/*
 * Store subtype that also declares IRuleEngine; its only behavior is passing the id on to Store's
 * constructor.
 */
package com.zentelio.cs.store;

import com.zentelio.cr.rules.IRuleEngine;
import com.zentelio.cr.store.Store;

public class CMSStore
			 extends Store
			 implements IRuleEngine {
	static final long serialVersionUID = 5003440766527108639L;

	/**
	 *
	 * @param anId String
	 */
	public CMSStore(String anId) {
		super(anId);
	}

}
