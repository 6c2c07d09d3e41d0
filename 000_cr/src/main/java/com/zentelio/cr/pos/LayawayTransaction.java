package com.zentelio.cr.pos;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.rules.BusinessRuleException;

/**
 * The items put on layaway in a composite transaction. The customer pays a deposit now (the
 * desired total amount due, at least the deposit percent of the layaway's total) and the rest
 * over time; cancelling may cost a restocking fee.
 */
public abstract class LayawayTransaction extends POSTransaction {
    static final long serialVersionUID = 1L;

    /** The deposit percent when none is set: a fifth of the layaway's total. */
    public static final double DEFAULT_DEPOSIT_PERCENT = 0.20;

    private Layaway layaway;
    private ArmCurrency desiredTotalAmountDue;
    private Double depositPercent;
    private Integer paymentFrequency;
    private Double restockingFeePercent;
    private Boolean restockingFree;

    public LayawayTransaction(CompositePOSTransaction aCompositeTransaction) {
        super(aCompositeTransaction);
    }

    public Layaway getLayaway() {
        return layaway;
    }

    public void doSetLayaway(Layaway aLayaway) {
        this.layaway = aLayaway;
    }

    /** The layaway's net amount: what its items sell for before tax. */
    public ArmCurrency getOriginalNetAmount() throws CurrencyException {
        return getNetAmount();
    }

    /** The layaway's whole amount due: net plus tax. */
    public ArmCurrency getOriginalTotalAmountDue() throws CurrencyException {
        return super.getTotalAmountDue();
    }

    /** The least deposit allowed: the deposit percent of the layaway's whole amount due. */
    public ArmCurrency getMinimumDepositAmt() throws CurrencyException {
        return getOriginalTotalAmountDue().multiply(getDepositPercent().doubleValue()).round();
    }

    /** The deposit paid now; the minimum deposit until one is set. */
    public ArmCurrency getDesiredTotalAmountDue() throws CurrencyException {
        return desiredTotalAmountDue == null ? getMinimumDepositAmt() : desiredTotalAmountDue;
    }

    public void doSetDesiredTotalAmountDue(ArmCurrency anAmount) {
        this.desiredTotalAmountDue = anAmount;
    }

    public void setDesiredTotalAmountDue(ArmCurrency anAmount) throws BusinessRuleException {
        executeRule("setDesiredTotalAmountDue", anAmount);
        doSetDesiredTotalAmountDue(anAmount);
    }

    /** What will be left to pay after the deposit. */
    public ArmCurrency getRemainingBalance() {
        try {
            return getOriginalTotalAmountDue().subtract(getDesiredTotalAmountDue());
        } catch (CurrencyException ex) {
            throw new IllegalStateException(ex.getMessage());
        }
    }

    /** What is due now on the layaway: the deposit. */
    public ArmCurrency getTotalAmountDue() throws CurrencyException {
        return getDesiredTotalAmountDue();
    }

    public Double getDepositPercent() {
        return depositPercent == null ? new Double(DEFAULT_DEPOSIT_PERCENT) : depositPercent;
    }

    public void doSetDepositPercent(Double aPercent) {
        this.depositPercent = aPercent;
    }

    public Integer getPaymentFrequency() {
        return paymentFrequency;
    }

    public void doSetPaymentFrequency(Integer aFrequency) {
        this.paymentFrequency = aFrequency;
    }

    public void setPaymentFrequency(Integer aFrequency) throws BusinessRuleException {
        executeRule("setPaymentFrequency", aFrequency);
        doSetPaymentFrequency(aFrequency);
    }

    public Double getRestockingPercent() {
        return restockingFeePercent;
    }

    public void doSetRestockingFeePercent(Double aPercent) {
        this.restockingFeePercent = aPercent;
    }

    public boolean isRestockingFree() {
        return restockingFree != null && restockingFree.booleanValue();
    }

    public void doSetRestockingFree(Boolean isFree) {
        this.restockingFree = isFree;
    }
}
