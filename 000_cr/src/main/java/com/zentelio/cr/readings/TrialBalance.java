/*
 * Holds the money totals of one trial balance as ArmCurrency values, each null until first given.
 * Cash and check tenders build up one amount at a time through their doAdd methods. Every other
 * total, and the reductions array, is replaced whole by its doSet method. Getters hand back the
 * stored value as is. No method checks one total against another, so keeping them consistent is up
 * to the callers that fill the object.
 */
package com.zentelio.cr.readings;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;

/**
 * <p>Title: TrialBalance</p>
 *
 * <p>Description: The trial balance of a register or an operator: the amounts taken in each
 * tender, issued as credit memos, gift certificates and store value cards, the totals of each
 * kind of transaction, the reductions and the taxes.</p>
 */
public class TrialBalance extends BusinessObject {

    /**
     * Null until the first doAddCashTendered call, then the running sum of every amount added
     * since.
     */
    private ArmCurrency cashTendered;
    /**
     * Builds up the same way as cashTendered, through doAddCheckTendered.
     */
    private ArmCurrency checkTendered;
    /**
     * This and the tender fields after it hold one value each, replaced by their setter rather
     * than added to.
     */
    private ArmCurrency bankcardTendered;
    private ArmCurrency amexTendered;
    private ArmCurrency discoverTendered;
    /**
     * Amounts issued and amounts tendered are kept in separate fields for credit memos, gift
     * certificates and store value cards. No code here nets one against the other.
     */
    private ArmCurrency creditMemoIssued;
    private ArmCurrency creditMemoTendered;
    private ArmCurrency giftCertificateIssued;
    private ArmCurrency giftCertificateTendered;
    private ArmCurrency storeValueCardIssued;
    private ArmCurrency storeValueCardTendered;
    private ArmCurrency mfrCouponTendered;
    private ArmCurrency moneyOrderTendered;
    private ArmCurrency travelersCheckTendered;
    /**
     * Totals per kind of transaction, each set whole; nothing here derives one from another.
     */
    private ArmCurrency saleTotal;
    private ArmCurrency collectionTotal;
    private ArmCurrency layawaySaleTotal;
    private ArmCurrency layawayPaymentTotal;
    private ArmCurrency paidoutTotal;
    private ArmCurrency returnTotal;
    private ArmCurrency layawayRTSTotal;
    private ArmCurrency voidTotal;
    private ArmCurrency redeemableBuyBackTotal;
    /**
     * Set on its own; no code here sums the reductions array into it or checks the two agree.
     */
    private ArmCurrency reductionTotal;
    /**
     * Sales tax and regional tax are kept apart, each set whole.
     */
    private ArmCurrency salesTaxTotal;
    private ArmCurrency regionalTaxTotal;
    /**
     * Stored as the array reference the caller passed, with no copy.
     */
    private ArmCurrency[] reductions;

    /**
     * Null when no cash amount has been added yet.
     */
    public ArmCurrency getCashTendered() {
        return cashTendered;
    }

    /**
     * Adds the amount to the cashTendered so far; the first amount starts it.
     */
    public void doAddCashTendered(ArmCurrency amount) throws CurrencyException {
        // Example: on the first call with 10.00 the field becomes that 10.00 object. A later call
        // with 5.50 stores the result of 10.00.add(5.50). If add throws a CurrencyException, the
        // assignment never happens and the earlier total stays.
        cashTendered = cashTendered == null ? amount : cashTendered.add(amount);
    }

    /**
     * Null when no check amount has been added yet.
     */
    public ArmCurrency getCheckTendered() {
        return checkTendered;
    }

    /**
     * Adds the amount to the checkTendered so far; the first amount starts it.
     */
    public void doAddCheckTendered(ArmCurrency amount) throws CurrencyException {
        // Follows the same null-start rule as cash. A failing add leaves the check total
        // unchanged.
        checkTendered = checkTendered == null ? amount : checkTendered.add(amount);
    }

    public ArmCurrency getBankcardTendered() {
        return bankcardTendered;
    }

    /**
     * Overwrites any earlier value, so a caller wanting a sum must add before setting.
     */
    public void doSetBankcardTendered(ArmCurrency bankcardTendered) {
        this.bankcardTendered = bankcardTendered;
    }

    public ArmCurrency getAmexTendered() {
        return amexTendered;
    }

    public void doSetAmexTendered(ArmCurrency amexTendered) {
        this.amexTendered = amexTendered;
    }

    public ArmCurrency getDiscoverTendered() {
        return discoverTendered;
    }

    public void doSetDiscoverTendered(ArmCurrency discoverTendered) {
        this.discoverTendered = discoverTendered;
    }

    public ArmCurrency getCreditMemoIssued() {
        return creditMemoIssued;
    }

    public void doSetCreditMemoIssued(ArmCurrency creditMemoIssued) {
        this.creditMemoIssued = creditMemoIssued;
    }

    public ArmCurrency getCreditMemoTendered() {
        return creditMemoTendered;
    }

    public void doSetCreditMemoTendered(ArmCurrency creditMemoTendered) {
        this.creditMemoTendered = creditMemoTendered;
    }

    public ArmCurrency getGiftCertificateIssued() {
        return giftCertificateIssued;
    }

    public void doSetGiftCertificateIssued(ArmCurrency giftCertificateIssued) {
        this.giftCertificateIssued = giftCertificateIssued;
    }

    public ArmCurrency getGiftCertificateTendered() {
        return giftCertificateTendered;
    }

    public void doSetGiftCertificateTendered(ArmCurrency giftCertificateTendered) {
        this.giftCertificateTendered = giftCertificateTendered;
    }

    public ArmCurrency getStoreValueCardIssued() {
        return storeValueCardIssued;
    }

    public void doSetStoreValueCardIssued(ArmCurrency storeValueCardIssued) {
        this.storeValueCardIssued = storeValueCardIssued;
    }

    public ArmCurrency getStoreValueCardTendered() {
        return storeValueCardTendered;
    }

    public void doSetStoreValueCardTendered(ArmCurrency storeValueCardTendered) {
        this.storeValueCardTendered = storeValueCardTendered;
    }

    public ArmCurrency getMfrCouponTendered() {
        return mfrCouponTendered;
    }

    public void doSetMfrCouponTendered(ArmCurrency mfrCouponTendered) {
        this.mfrCouponTendered = mfrCouponTendered;
    }

    public ArmCurrency getMoneyOrderTendered() {
        return moneyOrderTendered;
    }

    public void doSetMoneyOrderTendered(ArmCurrency moneyOrderTendered) {
        this.moneyOrderTendered = moneyOrderTendered;
    }

    public ArmCurrency getTravelersCheckTendered() {
        return travelersCheckTendered;
    }

    public void doSetTravelersCheckTendered(ArmCurrency travelersCheckTendered) {
        this.travelersCheckTendered = travelersCheckTendered;
    }

    /**
     * Returns null if doSetSaleTotal was never called.
     */
    public ArmCurrency getSaleTotal() {
        return saleTotal;
    }

    public void doSetSaleTotal(ArmCurrency saleTotal) {
        this.saleTotal = saleTotal;
    }

    public ArmCurrency getCollectionTotal() {
        return collectionTotal;
    }

    public void doSetCollectionTotal(ArmCurrency collectionTotal) {
        this.collectionTotal = collectionTotal;
    }

    public ArmCurrency getLayawaySaleTotal() {
        return layawaySaleTotal;
    }

    public void doSetLayawaySaleTotal(ArmCurrency layawaySaleTotal) {
        this.layawaySaleTotal = layawaySaleTotal;
    }

    public ArmCurrency getLayawayPaymentTotal() {
        return layawayPaymentTotal;
    }

    public void doSetLayawayPaymentTotal(ArmCurrency layawayPaymentTotal) {
        this.layawayPaymentTotal = layawayPaymentTotal;
    }

    public ArmCurrency getPaidoutTotal() {
        return paidoutTotal;
    }

    public void doSetPaidoutTotal(ArmCurrency paidoutTotal) {
        this.paidoutTotal = paidoutTotal;
    }

    public ArmCurrency getReturnTotal() {
        return returnTotal;
    }

    public void doSetReturnTotal(ArmCurrency returnTotal) {
        this.returnTotal = returnTotal;
    }

    public ArmCurrency getLayawayRTSTotal() {
        return layawayRTSTotal;
    }

    public void doSetLayawayRTSTotal(ArmCurrency layawayRTSTotal) {
        this.layawayRTSTotal = layawayRTSTotal;
    }

    public ArmCurrency getVoidTotal() {
        return voidTotal;
    }

    public void doSetVoidTotal(ArmCurrency voidTotal) {
        this.voidTotal = voidTotal;
    }

    public ArmCurrency getRedeemableBuyBackTotal() {
        return redeemableBuyBackTotal;
    }

    public void doSetRedeemableBuyBackTotal(ArmCurrency redeemableBuyBackTotal) {
        this.redeemableBuyBackTotal = redeemableBuyBackTotal;
    }

    /**
     * Not computed from getReductions; returns whatever doSetReductionTotal last stored.
     */
    public ArmCurrency getReductionTotal() {
        return reductionTotal;
    }

    public void doSetReductionTotal(ArmCurrency reductionTotal) {
        this.reductionTotal = reductionTotal;
    }

    public ArmCurrency getSalesTaxTotal() {
        return salesTaxTotal;
    }

    public void doSetSalesTaxTotal(ArmCurrency salesTaxTotal) {
        this.salesTaxTotal = salesTaxTotal;
    }

    public ArmCurrency getRegionalTaxTotal() {
        return regionalTaxTotal;
    }

    public void doSetRegionalTaxTotal(ArmCurrency regionalTaxTotal) {
        this.regionalTaxTotal = regionalTaxTotal;
    }

    /**
     * Returns the same array object that was set, so changes a caller makes to its elements show
     * here too.
     */
    public ArmCurrency[] getReductions() {
        return reductions;
    }

    /**
     * Null is accepted and then returned by getReductions.
     */
    public void doSetReductions(ArmCurrency[] reductions) {
        this.reductions = reductions;
    }
}
