package com.zentelio.cr.pos;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * One unit of a line item. Its net amount is the unit price less every reduction taken off it
 * (manual markdown, promotion deal markdown, discounts); the price engine sets it. Tax is held per
 * unit, as computed by the tax engine or keyed in by hand.
 */
public abstract class POSLineItemDetail extends BusinessObject {
    static final long serialVersionUID = 1L;

    private POSLineItem lineItem;
    private int sequenceNumber;
    private ArmCurrency netAmount;
    private ArmCurrency taxAmount;
    private ArmCurrency manualTaxAmount;
    private ArmCurrency regionalTaxAmount;
    private ArmCurrency manualRegionalTaxAmount;
    private ArmCurrency vatAmount;
    private ArmCurrency dealMarkdownAmount;
    private String dealId;
    private String giftCertificateId;
    private Vector reductions = new Vector();

    /**
     * Creates a detail and adds it to the line item.
     */
    public POSLineItemDetail(POSLineItem aLineItem) {
        this.lineItem = aLineItem;
        if (aLineItem != null) {
            aLineItem.doAddLineItemDetail(this);
        }
    }

    public POSLineItem getLineItem() {
        return lineItem;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void doSetSequenceNumber(int aSequenceNumber) {
        this.sequenceNumber = aSequenceNumber;
    }

    /**
     * The net amount set by the price engine; before it has priced this detail, the unit price.
     */
    public ArmCurrency getNetAmount() {
        if (netAmount == null && lineItem != null) {
            return lineItem.getUnitPrice();
        }
        return netAmount;
    }

    public void doSetNetAmount(ArmCurrency aNetAmount) {
        this.netAmount = aNetAmount;
    }

    /**
     * The tax on this unit: the amount keyed in by hand when there is one, else the computed one.
     */
    public ArmCurrency getTaxAmount() {
        if (manualTaxAmount != null) {
            return manualTaxAmount;
        }
        return taxAmount == null ? zero() : taxAmount;
    }

    /** The computed tax as stored, null when none was computed. */
    public ArmCurrency doGetTaxAmount() {
        return taxAmount;
    }

    public void doSetTaxAmount(ArmCurrency aTaxAmount) {
        this.taxAmount = aTaxAmount;
    }

    public ArmCurrency getManualTaxAmount() {
        return manualTaxAmount;
    }

    public void setManualTaxAmount(ArmCurrency anAmount) throws Exception {
        executeRule("setManualTaxAmount", anAmount);
        doSetManualTaxAmount(anAmount);
    }

    public void doSetManualTaxAmount(ArmCurrency anAmount) {
        this.manualTaxAmount = anAmount;
    }

    /**
     * The regional tax on this unit: the manual amount when there is one, else the computed one.
     */
    public ArmCurrency getRegionalTaxAmount() {
        if (manualRegionalTaxAmount != null) {
            return manualRegionalTaxAmount;
        }
        return regionalTaxAmount == null ? zero() : regionalTaxAmount;
    }

    /** The computed regional tax as stored, null when none was computed. */
    public ArmCurrency doGetRegionalTaxAmount() {
        return regionalTaxAmount;
    }

    public void doSetRegionalTaxAmount(ArmCurrency anAmount) {
        this.regionalTaxAmount = anAmount;
    }

    public ArmCurrency getManualRegionalTaxAmount() {
        return manualRegionalTaxAmount;
    }

    public void setManualRegionalTaxAmount(ArmCurrency anAmount) throws Exception {
        executeRule("setManualRegionalTaxAmount", anAmount);
        doSetManualRegionalTaxAmount(anAmount);
    }

    public void doSetManualRegionalTaxAmount(ArmCurrency anAmount) {
        this.manualRegionalTaxAmount = anAmount;
    }

    /** The value added tax included in this unit's price, as the VAT engine worked it out. */
    public ArmCurrency getVatAmount() {
        return vatAmount;
    }

    public void doSetVatAmount(ArmCurrency anAmount) {
        this.vatAmount = anAmount;
    }

    public ArmCurrency getDealMarkdownAmount() {
        return dealMarkdownAmount;
    }

    public void doSetDealMarkdownAmount(ArmCurrency anAmount) {
        this.dealMarkdownAmount = anAmount;
    }

    public String getDealId() {
        return dealId;
    }

    public void doSetDealId(String aDealId) {
        this.dealId = aDealId;
    }

    /** Clears the promotion deal set by the last pricing pass. */
    public void clearDeal() {
        this.dealId = null;
        this.dealMarkdownAmount = null;
    }

    public String getGiftCertificateId() {
        return giftCertificateId;
    }

    public void doSetGiftCertificateId(String anId) {
        this.giftCertificateId = anId;
    }

    public Enumeration getReductions() {
        return reductions.elements();
    }

    public Reduction[] getReductionsArray() {
        return (Reduction[]) reductions.toArray(new Reduction[reductions.size()]);
    }

    public void doAddReduction(Reduction aReduction) {
        reductions.add(aReduction);
    }

    public void doClearReductions() {
        reductions.clear();
    }

    /** The sum of the reductions taken off this unit. */
    public ArmCurrency getReductionAmount() throws CurrencyException {
        ArmCurrency total = zero();
        for (int i = 0; i < reductions.size(); i++) {
            total = total.add(((Reduction) reductions.get(i)).getAmount());
        }
        return total;
    }

    /** The net amount plus all tax on this unit. */
    public ArmCurrency getTotalAmountDue() throws CurrencyException {
        return getNetAmount().add(getTaxAmount()).add(getRegionalTaxAmount());
    }

    protected ArmCurrency zero() {
        ArmCurrency unit = lineItem == null ? null : lineItem.getItemRetailPrice();
        return unit == null ? new ArmCurrency(0.0) : new ArmCurrency(unit.getCurrencyType(), 0.0);
    }
}
