/*
 * Combines a sale part, a return part and a layaway part, which are created on first use through
 * abstract factory methods, with the customer, the consultant, the discounts on the whole
 * transaction and the tax exempt ids. Most changes come in two forms. The set or add method runs
 * the business rule of the same name and then applies the change; the do form applies it with no
 * rule check. Discount and tax exempt changes then call update(), which re-prices everything
 * through a lazily created PriceEngine. Every composite amount is worked out as sale minus return
 * plus layaway.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.currency.CurrencyType;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pricing.PriceEngine;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * A customer's visit at the register: what is sold, returned and put on layaway, the discounts
 * given on the whole, and the tenders taken. Its amounts are the sale's plus the layaway deposit
 * less the return's. Each change re-prices it through its price engine (markdowns, promotions,
 * discounts).
 */
public abstract class CompositePOSTransaction extends PaymentTransaction {
    static final long serialVersionUID = 1L;

    private Customer customer;
    private Employee consultant;
    /**
     * These three parts stay null until their getters create them or a doAdd method sets them;
     * after either, the getters never return null.
     */
    private SaleTransaction saleTransaction;
    private ReturnTransaction returnTransaction;
    private LayawayTransaction layawayTransaction;
    private Vector discounts = new Vector();
    private Vector shippingRequests = new Vector();
    private String isNotReturnableReason;
    private String taxExemptId;
    private String regionalTaxExemptId;
    /**
     * Because this field is transient, it is not serialized; after deserialization getPriceEngine
     * builds a new engine with createPriceEngine.
     */
    private transient PriceEngine priceEngine;

    public CompositePOSTransaction(String anId, Store aStore) {
        super(anId, aStore);
    }

    /**
     * Subclasses supply the concrete parts here, and the getters call these factories the first
     * time a part is read.
     */
    public abstract SaleTransaction createSaleTransaction();

    public abstract ReturnTransaction createReturnTransaction();

    public abstract LayawayTransaction createLayawayTransaction();

    public abstract ShippingRequest createShippingRequest(CompositePOSTransaction aCompositeTransaction);

    public abstract PriceEngine createPriceEngine(CompositePOSTransaction aCompositeTransaction);

    // ---- the parts -------------------------------------------------------------------------

    public SaleTransaction getSaleTransaction() {
        if (saleTransaction == null) {
            // This path does not call doSetCompositeTransaction, so any link back to this
            // transaction is up to createSaleTransaction.
            saleTransaction = createSaleTransaction();
        }
        return saleTransaction;
    }

    public void doAddSaleTransaction(SaleTransaction aSale) {
        // Replaces any existing sale part, with no rule check or re-pricing. The field is assigned
        // before the back-link call, so a null argument leaves the field null and then throws.
        this.saleTransaction = aSale;
        aSale.doSetCompositeTransaction(this);
    }

    public ReturnTransaction getReturnTransaction() {
        if (returnTransaction == null) {
            returnTransaction = createReturnTransaction();
        }
        return returnTransaction;
    }

    public void doAddReturnTransaction(ReturnTransaction aReturn) {
        // Same pattern as doAddSaleTransaction: it replaces the return part and links it back,
        // with no rule and no re-pricing.
        this.returnTransaction = aReturn;
        aReturn.doSetCompositeTransaction(this);
    }

    public LayawayTransaction getLayawayTransaction() {
        if (layawayTransaction == null) {
            layawayTransaction = createLayawayTransaction();
        }
        return layawayTransaction;
    }

    public void doAddLayawayTransaction(LayawayTransaction aLayaway) {
        // Replaces the layaway part and links it back to this transaction, with no rule check and
        // no re-pricing.
        this.layawayTransaction = aLayaway;
        aLayaway.doSetCompositeTransaction(this);
    }

    public Customer getCustomer() {
        return customer;
    }

    public void doSetCustomer(Customer aCustomer) {
        this.customer = aCustomer;
    }

    public void setCustomer(Customer aCustomer) throws BusinessRuleException {
        // The rule runs first, so if it throws the customer is unchanged. Unlike the tax exempt
        // setters, this does not re-price.
        executeRule("setCustomer", aCustomer);
        doSetCustomer(aCustomer);
    }

    public Employee getConsultant() {
        return consultant;
    }

    public void doSetConsultant(Employee aConsultant) {
        this.consultant = aConsultant;
    }

    public void setConsultant(Employee aConsultant) throws BusinessRuleException {
        executeRule("setConsultant", aConsultant);
        doSetConsultant(aConsultant);
    }

    public String getTaxExemptId() {
        return taxExemptId;
    }

    public void doSetTaxExemptId(String anId) {
        this.taxExemptId = anId;
    }

    public void setTaxExemptId(String anId) throws BusinessRuleException {
        // The order is rule, then store, then re-price. Exemption changes which units
        // getTaxableLineItemDetailsArray returns, so the totals must be recalculated.
        executeRule("setTaxExemptId", anId);
        doSetTaxExemptId(anId);
        update();
    }

    public String getRegionalTaxExemptId() {
        return regionalTaxExemptId;
    }

    public void doSetRegionalTaxExemptId(String anId) {
        this.regionalTaxExemptId = anId;
    }

    public void setRegionalTaxExemptId(String anId) throws BusinessRuleException {
        // Same order as setTaxExemptId, but it affects the regional taxable units.
        executeRule("setRegionalTaxExemptId", anId);
        doSetRegionalTaxExemptId(anId);
        update();
    }

    public String getIsNotReturnableReason() {
        return isNotReturnableReason;
    }

    public void doSetIsNotReturnableReason(String aReason) {
        this.isNotReturnableReason = aReason;
    }

    /**
     * Throws when the rules do not let this transaction be returned.
     */
    public void testIsReturnable() throws BusinessRuleException {
        // A rule can only refuse by throwing, and it gets an empty argument array.
        executeRule("testIsReturnable", new Object[0]);
    }

    /** Whether any unit sold in this transaction has since been returned. */
    public boolean hasItemsThatHaveBeenReturned() {
        // Each detail is cast to SaleLineItemDetail. Reading the sale part creates it if it does
        // not exist yet.
        POSLineItemDetail[] details = getSaleTransaction().getLineItemDetailsArray();
        for (int i = 0; i < details.length; i++) {
            if (((SaleLineItemDetail) details[i]).isReturned()) {
                return true;
            }
        }
        return false;
    }

    // ---- items -----------------------------------------------------------------------------

    public SaleLineItem addSaleItem(Item anItem) throws BusinessRuleException {
        // A refused rule leaves the sale part untouched. This method does not call update();
        // re-pricing after an item is added is left to the caller.
        executeRule("addSaleItem", anItem);
        return (SaleLineItem) getSaleTransaction().addLineItem(anItem);
    }

    public ReturnLineItem addReturnItem(Item anItem) throws BusinessRuleException {
        executeRule("addReturnItem", anItem);
        return (ReturnLineItem) getReturnTransaction().addLineItem(anItem);
    }

    public LayawayLineItem addLayawayItem(Item anItem) throws BusinessRuleException {
        executeRule("addLayawayItem", anItem);
        return (LayawayLineItem) getLayawayTransaction().addLineItem(anItem);
    }

    public Enumeration getSaleLineItems() {
        return getSaleTransaction().getLineItems();
    }

    public POSLineItem[] getSaleLineItemsArray() {
        return getSaleTransaction().getLineItemsArray();
    }

    public Enumeration getReturnLineItems() {
        return getReturnTransaction().getLineItems();
    }

    public POSLineItem[] getReturnLineItemsArray() {
        return getReturnTransaction().getLineItemsArray();
    }

    public Enumeration getLayawayLineItems() {
        return getLayawayTransaction().getLineItems();
    }

    public POSLineItem[] getLayawayLineItemsArray() {
        return getLayawayTransaction().getLineItemsArray();
    }

    /** Sale, then return, then layaway lines. */
    public POSLineItem[] getLineItemsArray() {
        // The order follows getPOSTransactions. For example, 2 sale lines, 1 return line and no
        // layaway lines give 3 lines, with the return line last. Missing parts are created along
        // the way.
        List all = new ArrayList();
        POSTransaction[] parts = getPOSTransactions();
        for (int i = 0; i < parts.length; i++) {
            POSLineItem[] lines = parts[i].getLineItemsArray();
            for (int j = 0; j < lines.length; j++) {
                all.add(lines[j]);
            }
        }
        return (POSLineItem[]) all.toArray(new POSLineItem[all.size()]);
    }

    public POSLineItemDetail[] getLineItemDetailsArray() {
        List all = new ArrayList();
        POSTransaction[] parts = getPOSTransactions();
        for (int i = 0; i < parts.length; i++) {
            POSLineItemDetail[] details = parts[i].getLineItemDetailsArray();
            for (int j = 0; j < details.length; j++) {
                all.add(details[j]);
            }
        }
        return (POSLineItemDetail[]) all.toArray(new POSLineItemDetail[all.size()]);
    }

    /** The units on which tax is computed: those of taxable items on lines not tax exempt. */
    public POSLineItemDetail[] getTaxableLineItemDetailsArray() {
        List taxable = new ArrayList();
        POSLineItemDetail[] details = getLineItemDetailsArray();
        for (int i = 0; i < details.length; i++) {
            POSLineItem line = details[i].getLineItem();
            // A line with no item counts as taxable unless the line itself is exempt. A taxable
            // item on an exempt line is left out.
            if (!line.isTaxExempt() && (line.getItem() == null || line.getItem().isTaxable())) {
                taxable.add(details[i]);
            }
        }
        return (POSLineItemDetail[]) taxable.toArray(new POSLineItemDetail[taxable.size()]);
    }

    /** The units on which regional tax is computed. */
    public POSLineItemDetail[] getRegionalTaxableLineItemDetailsArray() {
        List taxable = new ArrayList();
        POSLineItemDetail[] details = getLineItemDetailsArray();
        for (int i = 0; i < details.length; i++) {
            POSLineItem line = details[i].getLineItem();
            // A line exempt from regional tax is left out no matter what its item or misc flag
            // says.
            if (line.isRegionalTaxExempt()) {
                continue;
            }
            // The ternary binds last. A misc line with an explicit flag uses that flag; any other
            // line uses its item's flag, and a line with no item counts as taxable. For example, a
            // misc line flagged FALSE is left out even if its item is regionally taxable.
            boolean regional = line.isMiscItem() && line.doGetMiscItemRegionalTaxable() != null
                    ? line.doGetMiscItemRegionalTaxable().booleanValue()
                    : line.getItem() == null || line.getItem().isRegionalTaxable();
            if (regional) {
                taxable.add(details[i]);
            }
        }
        return (POSLineItemDetail[]) taxable.toArray(new POSLineItemDetail[taxable.size()]);
    }

    // ---- discounts and shipping ------------------------------------------------------------

    public Enumeration getDiscounts() {
        return discounts.elements();
    }

    public Discount[] getDiscountsArray() {
        return (Discount[]) discounts.toArray(new Discount[discounts.size()]);
    }

    public void doAddDiscount(Discount aDiscount) {
        // This bypasses both the rule and re-pricing, so the caller must call update() if the
        // totals need to change.
        discounts.add(aDiscount);
    }

    /** Adds a discount on the whole transaction, under the rules, and re-prices. */
    public void addDiscount(Discount aDiscount) throws BusinessRuleException {
        executeRule("addDiscount", aDiscount);
        doAddDiscount(aDiscount);
        // Re-pricing after the add makes the new discount show in the net and tax amounts.
        update();
    }

    public void doRemoveDiscount(Discount aDiscount) {
        // Vector.remove matches with equals and removes only the first match; a discount that is
        // not in the list is ignored.
        discounts.remove(aDiscount);
    }

    public void removeDiscount(Discount aDiscount) throws BusinessRuleException {
        executeRule("removeDiscount", aDiscount);
        doRemoveDiscount(aDiscount);
        update();
    }

    public ShippingRequest[] getShippingRequestsArray() {
        return (ShippingRequest[]) shippingRequests.toArray(new ShippingRequest[shippingRequests.size()]);
    }

    public void doAddShippingRequest(ShippingRequest aRequest) {
        // Shipping requests are neither checked by a rule nor re-priced here.
        shippingRequests.add(aRequest);
    }

    // ---- pricing and amounts ---------------------------------------------------------------

    public PriceEngine getPriceEngine() {
        // Created lazily because the field is transient and also starts null.
        if (priceEngine == null) {
            priceEngine = createPriceEngine(this);
        }
        return priceEngine;
    }

    /**
     * Re-prices every unit (markdowns, promotions, discounts). Tax is applied on total, through
     * the tax services.
     */
    public void update() {
        try {
            // Errors are logged and swallowed, so addDiscount and the tax exempt setters finish
            // normally even when pricing fails after their change.
            getPriceEngine().calculate(this);
        } catch (Exception ex) {
            LoggingServices.getCurrent().logMsg(getClass().getName(), "update", "Pricing failed", "See exception", LoggingServices.ERROR, ex);
        }
    }

    public CurrencyType getBaseCurrencyType() {
        return ArmCurrency.getBaseCurrencyType();
    }

    private POSTransaction[] getPOSTransactions() {
        // The order here (sale, return, layaway) is the order of the combined line and detail
        // arrays. Each call creates any part that is missing.
        return new POSTransaction[] {getSaleTransaction(), getReturnTransaction(), getLayawayTransaction()};
    }

    public ArmCurrency getCompositeRetailAmount() throws CurrencyException {
        // Retail is sale minus return plus layaway. For example, 100.00 minus 30.00 plus 50.00
        // gives 120.00.
        return getSaleTransaction().getRetailAmount().subtract(getReturnTransaction().getRetailAmount())
                .add(getLayawayTransaction().getRetailAmount());
    }

    public ArmCurrency getCompositeNetAmount() throws CurrencyException {
        return getSaleTransaction().getNetAmount().subtract(getReturnTransaction().getNetAmount())
                .add(getLayawayTransaction().getNetAmount());
    }

    public ArmCurrency getCompositeReductionAmount() throws CurrencyException {
        // The reduction is taken from the composite amounts. For example, a retail of 120.00 and a
        // net of 100.00 give 20.00.
        return getCompositeRetailAmount().subtract(getCompositeNetAmount());
    }

    public ArmCurrency getCompositeTaxAmount() throws CurrencyException {
        // Uses the same sign rule as retail: return tax is subtracted and layaway tax is added.
        return getSaleTransaction().getTaxAmount().subtract(getReturnTransaction().getTaxAmount())
                .add(getLayawayTransaction().getTaxAmount());
    }

    public ArmCurrency getCompositeRegionalTaxAmount() throws CurrencyException {
        return getSaleTransaction().getRegionalTaxAmount().subtract(getReturnTransaction().getRegionalTaxAmount())
                .add(getLayawayTransaction().getRegionalTaxAmount());
    }

    /** The deposit due now on the layaway part. */
    public ArmCurrency getLayawayTotalAmountDue() throws CurrencyException {
        // An empty layaway gives zero without asking the layaway part for its amount due.
        if (getLayawayTransaction().getLineItemCount() == 0) {
            return zero();
        }
        return getLayawayTransaction().getTotalAmountDue();
    }

    /**
     * What the customer owes: the sale's total with tax, plus the layaway deposit, less what is
     * paid back on the return. Negative when the customer is owed.
     */
    public ArmCurrency getCompositeTotalAmountDue() throws CurrencyException {
        // For example, a sale due of 108.00, a return due of 54.00 and a layaway deposit of 20.00
        // give 74.00; a return of 54.00 alone gives -54.00, which is owed to the customer.
        return getSaleTransaction().getTotalAmountDue().subtract(getReturnTransaction().getTotalAmountDue())
                .add(getLayawayTotalAmountDue());
    }

    public ArmCurrency getTotalAmountDue() throws CurrencyException {
        // Overrides the inherited total so that tender code sees the composite amount.
        return getCompositeTotalAmountDue();
    }

    /** LAWI for a layaway, RETN for returns only, SALE/RETN for an exchange, else SALE. */
    public String getTransactionType() {
        boolean sales = getSaleTransaction().getLineItemCount() > 0;
        boolean returns = getReturnTransaction().getLineItemCount() > 0;
        // Layaway comes first: any layaway line gives LAWI, even with sales or returns. An empty
        // transaction falls through to SALE.
        if (getLayawayTransaction().getLineItemCount() > 0) {
            return "LAWI";
        } else if (sales && returns) {
            return "SALE/RETN";
        } else if (returns) {
            return "RETN";
        }
        return "SALE";
    }

    public PaymentTransactionAppModel getAppModel(IAppModelFactory aFactory, IApplicationManager theAppMgr) {
        // The factory chooses the app model, and this override asks for the composite kind.
        return aFactory.createCompositePOSTransactionAppModel(this, theAppMgr);
    }
}
