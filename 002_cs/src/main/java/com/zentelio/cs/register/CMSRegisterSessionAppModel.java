package com.zentelio.cs.register;

import com.zentelio.cr.appmgr.IReceiptAppManager;
import com.zentelio.cr.receipt.ReceiptLocaleSetter;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.rb.ReceiptFactory;

import java.io.Serializable;
import java.util.Date;

/**
 * A cashier's session at a register as its receipt shows it: the store, the register, the
 * operator and when the session ended.
 */
public class CMSRegisterSessionAppModel implements Serializable {
    static final long serialVersionUID = 1L;

    private CMSEmployee operator;
    private CMSRegister register;
    private CMSStore store;
    private Date sessionDate;

    public CMSEmployee getOperator() {
        return operator;
    }

    public void setOperator(CMSEmployee anOperator) {
        this.operator = anOperator;
    }

    public CMSRegister getRegister() {
        return register;
    }

    public void setRegister(CMSRegister aRegister) {
        this.register = aRegister;
    }

    public CMSStore getStore() {
        return store;
    }

    public void setStore(CMSStore aStore) {
        this.store = aStore;
    }

    public Date getSessionDate() {
        return sessionDate;
    }

    public void setSessionDate(Date aDate) {
        this.sessionDate = aDate;
    }

    /** Prints the session's receipt with the blueprint, in the store's language. */
    public void print(String aBlueprintName, IReceiptAppManager theAppMgr) {
        ReceiptFactory factory = new ReceiptFactory(new Object[] {this}, aBlueprintName);
        new ReceiptLocaleSetter(store, operator).setLocale(factory);
        factory.print(theAppMgr);
    }
}
