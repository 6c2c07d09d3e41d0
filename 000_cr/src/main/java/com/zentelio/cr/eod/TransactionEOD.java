/*
 * Adds to the common transaction data the amount the manager counted for each of seven tenders,
 * which the marshaller then copies out. Each amount has only a getter and a doSet writer, so no
 * business rule runs when an amount is stored.
 */
package com.zentelio.cr.eod;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transaction.CommonTransaction;

/**
 * The end of day (register close-out) of a store: the totals the manager counted for each tender.
 */
public abstract class TransactionEOD extends CommonTransaction {
    static final long serialVersionUID = 1L;

    /**
     * Each amount stays null until it is set, and readers such as the marshaller pass that null on
     * unchanged.
     */
    private ArmCurrency mgrSaysCash;
    private ArmCurrency mgrSaysChecks;
    private ArmCurrency mgrSaysAmex;
    private ArmCurrency mgrSaysBcrd;
    private ArmCurrency mgrSaysDisc;
    private ArmCurrency mgrSaysMoneyOrders;
    private ArmCurrency mgrSaysTravelersChecks;

    /**
     * The store goes straight to the CommonTransaction constructor.
     */
    public TransactionEOD(Store aStore) {
        super(aStore);
    }

    public ArmCurrency getMgrSaysCash() {
        return mgrSaysCash;
    }

    /**
     * Stores the given reference with no check of its sign or currency; every doSet below does the
     * same.
     */
    public void doSetMgrSaysCash(ArmCurrency anAmount) {
        this.mgrSaysCash = anAmount;
    }

    public ArmCurrency getMgrSaysChecks() {
        return mgrSaysChecks;
    }

    public void doSetMgrSaysChecks(ArmCurrency anAmount) {
        this.mgrSaysChecks = anAmount;
    }

    public ArmCurrency getMgrSaysAmex() {
        return mgrSaysAmex;
    }

    public void doSetMgrSaysAmex(ArmCurrency anAmount) {
        this.mgrSaysAmex = anAmount;
    }

    public ArmCurrency getMgrSaysBcrd() {
        return mgrSaysBcrd;
    }

    public void doSetMgrSaysBcrd(ArmCurrency anAmount) {
        this.mgrSaysBcrd = anAmount;
    }

    public ArmCurrency getMgrSaysDisc() {
        return mgrSaysDisc;
    }

    public void doSetMgrSaysDisc(ArmCurrency anAmount) {
        this.mgrSaysDisc = anAmount;
    }

    public ArmCurrency getMgrSaysMoneyOrders() {
        return mgrSaysMoneyOrders;
    }

    public void doSetMgrSaysMoneyOrders(ArmCurrency anAmount) {
        this.mgrSaysMoneyOrders = anAmount;
    }

    public ArmCurrency getMgrSaysTravelersChecks() {
        return mgrSaysTravelersChecks;
    }

    public void doSetMgrSaysTravelersChecks(ArmCurrency anAmount) {
        this.mgrSaysTravelersChecks = anAmount;
    }
}
