package com.zentelio.cr.pos;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.rules.BusinessRuleException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * One line of a sale, return or layaway: an item, a quantity held as one detail a unit, the price
 * the item is sold at (its selling price, or a unit price keyed in by hand), a markdown a unit keyed
 * in by hand, and the discounts given on the line. Every change re-prices the whole composite
 * transaction through its price engine.
 */
public abstract class POSLineItem extends BusinessObject {
    static final long serialVersionUID = 1L;

    private POSTransaction transaction;
    private Item item;
    private int sequenceNumber;
    private Integer quantity = new Integer(0);
    private ArmCurrency itemRetailPrice;
    private ArmCurrency itemSellingPrice;
    private ArmCurrency manualUnitPrice;
    private ArmCurrency manualMarkdownAmount;
    private String manualMarkdownReason;
    private Employee additionalConsultant;
    private String regionalTaxExemptId;
    private Boolean miscItemRegionalTaxable;
    private String miscItemId;
    private String miscItemComment;
    private boolean validNetAmount = true;
    private boolean deleted;
    private List lineItemDetails = new ArrayList();
    private Vector discounts = new Vector();

    /**
     * Creates a line item with the given sequence number and adds it to the transaction.
     */
    public POSLineItem(POSTransaction aTransaction, Item anItem, int aSequenceNumber) {
        this.transaction = aTransaction;
        this.item = anItem;
        this.sequenceNumber = aSequenceNumber;
        if (anItem != null) {
            // The item sells at its retail price less the markdown the store has taken on it.
            this.itemRetailPrice = anItem.getRetailPrice();
            this.itemSellingPrice = anItem.getRetailPrice();
            ArmCurrency markdown = anItem.getMarkdownAmount();
            if (itemRetailPrice != null && markdown != null && markdown.doubleValue() > 0.0) {
                try {
                    this.itemSellingPrice = itemRetailPrice.subtract(markdown);
                } catch (CurrencyException ex) {
                    throw new IllegalArgumentException(ex.getMessage());
                }
            }
        }
        if (aTransaction != null) {
            aTransaction.doAddLineItem(this);
        }
    }

    /**
     * Creates a line item numbered after the transaction's last one and adds it to the transaction.
     */
    public POSLineItem(POSTransaction aTransaction, Item anItem) {
        this(aTransaction, anItem, aTransaction == null ? 0 : aTransaction.getNextSequenceNumber());
    }

    /** Creates the detail a unit of this line holds. */
    public abstract POSLineItemDetail createLineItemDetail();

    public POSTransaction getTransaction() {
        return transaction;
    }

    /** Puts a line rebuilt on its own (from a map) into its transaction. */
    void doSetTransaction(POSTransaction aTransaction) {
        this.transaction = aTransaction;
    }

    public Item getItem() {
        return item;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void doSetSequenceNumber(int aSequenceNumber) {
        this.sequenceNumber = aSequenceNumber;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void doSetQuantity(Integer aQuantity) {
        this.quantity = aQuantity;
    }

    /**
     * Sets the quantity under the rules, adding or removing unit details to match, and re-prices.
     */
    public void setQuantity(Integer aQuantity) throws BusinessRuleException {
        executeRule("setQuantity", aQuantity);
        int wanted = aQuantity == null ? 0 : Math.abs(aQuantity.intValue());
        while (lineItemDetails.size() < wanted) {
            POSLineItemDetail detail = createLineItemDetail();
            if (!lineItemDetails.contains(detail)) {
                lineItemDetails.add(detail);
            }
        }
        while (lineItemDetails.size() > wanted) {
            lineItemDetails.remove(lineItemDetails.size() - 1);
        }
        doSetQuantity(aQuantity);
        update();
    }

    public void doAddLineItemDetail(POSLineItemDetail aDetail) {
        if (!lineItemDetails.contains(aDetail)) {
            aDetail.doSetSequenceNumber(lineItemDetails.size());
            lineItemDetails.add(aDetail);
        }
    }

    public POSLineItemDetail[] getLineItemDetailsArray() {
        return (POSLineItemDetail[]) lineItemDetails.toArray(new POSLineItemDetail[lineItemDetails.size()]);
    }

    public Enumeration getLineItemDetails() {
        return new Vector(lineItemDetails).elements();
    }

    /** The grouping of the transaction's lines of the same item this line belongs to. */
    public POSLineItemGrouping getLineItemGrouping() {
        return transaction == null || item == null ? null : transaction.getLineItemGroupingForItemId(item.getId());
    }

    public ArmCurrency getItemRetailPrice() {
        return itemRetailPrice;
    }

    public void doSetItemRetailPrice(ArmCurrency aPrice) {
        this.itemRetailPrice = aPrice;
    }

    public ArmCurrency getItemSellingPrice() {
        return itemSellingPrice == null ? itemRetailPrice : itemSellingPrice;
    }

    public void doSetItemSellingPrice(ArmCurrency aPrice) {
        this.itemSellingPrice = aPrice;
    }

    public boolean isManualUnitPrice() {
        return manualUnitPrice != null;
    }

    public ArmCurrency getManualUnitPrice() {
        return manualUnitPrice;
    }

    public void doSetManualUnitPrice(ArmCurrency aPrice) {
        this.manualUnitPrice = aPrice;
    }

    /**
     * Keys in the price a unit is sold for, under the rules, and re-prices.
     */
    public void adjustUnitPrice(ArmCurrency aPrice) throws BusinessRuleException {
        executeRule("adjustUnitPrice", aPrice);
        doSetManualUnitPrice(aPrice);
        update();
    }

    /**
     * The price one unit sells at before reductions: the manual unit price when keyed in, else the
     * item's selling price.
     */
    public ArmCurrency getUnitPrice() {
        return isManualUnitPrice() ? manualUnitPrice : getItemSellingPrice();
    }

    public ArmCurrency getManualMarkdownAmount() {
        return manualMarkdownAmount == null ? zero() : manualMarkdownAmount;
    }

    public void doSetManualMarkdownAmount(ArmCurrency anAmount) {
        this.manualMarkdownAmount = anAmount;
    }

    /**
     * Marks each unit down by the given amount, under the rules, and re-prices.
     */
    public void setManualMarkdownAmount(ArmCurrency anAmount) throws BusinessRuleException {
        executeRule("setManualMarkdownAmount", anAmount);
        doSetManualMarkdownAmount(anAmount);
        update();
    }

    /**
     * Marks each unit down by a fraction of its retail price (0.25 for 25%), under the rules.
     */
    public void setManualMarkdownPercent(Double aPercent) throws BusinessRuleException {
        executeRule("setManualMarkdownPercent", aPercent);
        ArmCurrency retail = getItemRetailPrice();
        doSetManualMarkdownAmount(retail.multiply(aPercent.doubleValue()).round());
        update();
    }

    /**
     * Sets the price a unit is to sell at by marking it down from its retail price.
     */
    public void adjustMarkdownAmount(ArmCurrency aNewPrice) throws BusinessRuleException {
        executeRule("adjustMarkdownAmount", aNewPrice);
        try {
            setManualMarkdownAmount(getItemRetailPrice().subtract(aNewPrice));
        } catch (CurrencyException ex) {
            throw new BusinessRuleException(ex.getMessage());
        }
    }

    public String getManualMarkdownReason() {
        return manualMarkdownReason;
    }

    public void doSetManualMarkdownReason(String aReason) {
        this.manualMarkdownReason = aReason;
    }

    public void setManualMarkdownReason(String aReason) throws BusinessRuleException {
        executeRule("setManualMarkdownReason", aReason);
        doSetManualMarkdownReason(aReason);
    }

    public Employee getAdditionalConsultant() {
        return additionalConsultant;
    }

    public void doSetAdditionalConsultant(Employee aConsultant) {
        this.additionalConsultant = aConsultant;
    }

    public void setAdditionalConsultant(Employee aConsultant) throws BusinessRuleException {
        executeRule("setAdditionalConsultant", aConsultant);
        doSetAdditionalConsultant(aConsultant);
    }

    public String getRegionalTaxExemptId() {
        return regionalTaxExemptId;
    }

    public void doSetRegionalTaxExemptId(String anId) {
        this.regionalTaxExemptId = anId;
    }

    /** A line is tax exempt when its transaction carries a tax exempt id. */
    public boolean isTaxExempt() {
        CompositePOSTransaction composite = transaction == null ? null : transaction.getCompositeTransaction();
        String id = composite == null ? null : composite.getTaxExemptId();
        return id != null && id.trim().length() > 0;
    }

    public boolean isRegionalTaxExempt() {
        String id = regionalTaxExemptId;
        if (id == null || id.trim().length() == 0) {
            CompositePOSTransaction composite = transaction == null ? null : transaction.getCompositeTransaction();
            id = composite == null ? null : composite.getRegionalTaxExemptId();
        }
        return id != null && id.trim().length() > 0;
    }

    public Boolean doGetMiscItemRegionalTaxable() {
        return miscItemRegionalTaxable;
    }

    public void doSetMiscItemRegionalTaxable(Boolean isTaxable) {
        this.miscItemRegionalTaxable = isTaxable;
    }

    public boolean isMiscItem() {
        return miscItemId != null;
    }

    public String getMiscItemId() {
        return miscItemId;
    }

    public void doSetMiscItemId(String anId) {
        this.miscItemId = anId;
    }

    public String getMiscItemComment() {
        return miscItemComment;
    }

    public void doSetMiscItemComment(String aComment) {
        this.miscItemComment = aComment;
    }

    public boolean isNetAmountValid() {
        return validNetAmount;
    }

    public void doSetValidNetAmountFlag(boolean isValid) {
        this.validNetAmount = isValid;
    }

    public Enumeration getDiscounts() {
        return discounts.elements();
    }

    public Discount[] getDiscountsArray() {
        return (Discount[]) discounts.toArray(new Discount[discounts.size()]);
    }

    /** The last discount given on the line, null when none. */
    public Discount getDiscount() {
        return discounts.isEmpty() ? null : (Discount) discounts.lastElement();
    }

    public void doAddDiscount(Discount aDiscount) {
        discounts.add(aDiscount);
    }

    public void addDiscount(Discount aDiscount) throws BusinessRuleException {
        executeRule("addDiscount", aDiscount);
        doAddDiscount(aDiscount);
        update();
    }

    public void doRemoveDiscount(Discount aDiscount) {
        discounts.remove(aDiscount);
    }

    public void removeDiscount(Discount aDiscount) throws BusinessRuleException {
        executeRule("removeDiscount", aDiscount);
        doRemoveDiscount(aDiscount);
        update();
    }

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Takes the line out of its transaction and re-prices what is left.
     */
    public void delete() throws BusinessRuleException {
        executeRule("delete", this);
        deleted = true;
        if (transaction != null) {
            transaction.doRemoveLineItem(this);
            update();
        }
    }

    /** Retail price times quantity. */
    public ArmCurrency getExtendedRetailAmount() {
        ArmCurrency retail = getItemRetailPrice();
        return retail == null ? zero() : retail.multiply(lineItemDetails.size());
    }

    /** Sum of the details' net amounts. */
    public ArmCurrency getNetAmount() {
        ArmCurrency total = zero();
        try {
            for (int i = 0; i < lineItemDetails.size(); i++) {
                total = total.add(((POSLineItemDetail) lineItemDetails.get(i)).getNetAmount());
            }
        } catch (CurrencyException ex) {
            throw new IllegalStateException(ex.getMessage());
        }
        return total;
    }

    /** What the line's units sell for below their retail price: retail less net. */
    public ArmCurrency getExtendedReductionAmount() throws CurrencyException {
        return getExtendedRetailAmount().subtract(getNetAmount());
    }

    public ArmCurrency getTaxAmount() throws CurrencyException {
        ArmCurrency total = zero();
        for (int i = 0; i < lineItemDetails.size(); i++) {
            total = total.add(((POSLineItemDetail) lineItemDetails.get(i)).getTaxAmount());
        }
        return total;
    }

    public ArmCurrency getRegionalTaxAmount() throws CurrencyException {
        ArmCurrency total = zero();
        for (int i = 0; i < lineItemDetails.size(); i++) {
            total = total.add(((POSLineItemDetail) lineItemDetails.get(i)).getRegionalTaxAmount());
        }
        return total;
    }

    /** Net amount plus all tax. */
    public ArmCurrency getTotalAmountDue() throws CurrencyException {
        return getNetAmount().add(getTaxAmount()).add(getRegionalTaxAmount());
    }

    /** Re-prices the composite transaction this line belongs to. */
    protected void update() {
        CompositePOSTransaction composite = transaction == null ? null : transaction.getCompositeTransaction();
        if (composite != null) {
            composite.update();
        }
    }

    protected ArmCurrency zero() {
        ArmCurrency retail = itemRetailPrice;
        return retail == null ? new ArmCurrency(0.0) : new ArmCurrency(retail.getCurrencyType(), 0.0);
    }
}
