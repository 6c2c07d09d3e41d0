/*
 * A register that also implements the rule-engine interface, built from only a register id and a
 * store id.
 */
package com.zentelio.cs.register;

import com.zentelio.cr.register.Register;
import com.zentelio.cr.rules.IRuleEngine;

public class CMSRegister extends Register implements IRuleEngine {
    static final long serialVersionUID = 5457992836128242540L;


    public CMSRegister(String id, String storeId) {
        super(id, storeId);
    }
}
