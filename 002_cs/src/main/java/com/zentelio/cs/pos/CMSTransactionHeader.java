/*
 * A transaction header that adds only IRuleEngine and a fixed serialVersionUID to
 * TransactionHeader, keyed by the given id.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.pos.TransactionHeader;
import com.zentelio.cr.rules.IRuleEngine;

public class CMSTransactionHeader
        extends TransactionHeader implements IRuleEngine {
    static final long serialVersionUID = -6767724080842030307L;

    public CMSTransactionHeader(String anId) {
        super(anId);
    }
}
