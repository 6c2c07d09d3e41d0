/*
 * An end-of-day transaction that can also carry a bank deposit record, set through
 * doSetBankDeposit.
 */
package com.zentelio.cs.eod;

import com.zentelio.cr.eod.TransactionEOD;
import com.zentelio.cr.eod.TransactionEODServices;
import com.zentelio.cr.rules.IRuleEngine;
import com.zentelio.cr.store.Store;

public class CMSTransactionEOD extends TransactionEOD implements IRuleEngine {
    static final long serialVersionUID = 5936470872752606879L;
    private BankDepositHolder bankDeposit;

    public CMSTransactionEOD(Store store) {
        super(store);
    }

    /** The bank deposit verified at the close-out, null when none was. */
    public BankDepositHolder getBankDeposit() {
        return bankDeposit;
    }

    public void doSetBankDeposit(BankDepositHolder aDeposit) {
        this.bankDeposit = aDeposit;
    }

    public boolean post() throws Exception {
        // Hands this transaction to the current TransactionEODServices instance and returns its
        // submit result.
        return TransactionEODServices.getCurrent().submit(this);
    }
}
