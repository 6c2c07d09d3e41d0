/*
 * Holds three things for one part of a composite transaction: its lines in the order they were
 * added, the lines taken out of it, and an index of lines by item id. doAddLineItem and
 * doRemoveLineItem keep the three in step. Adding files a line under its item's grouping, and
 * removing moves the line to the deleted list and drops any grouping left empty. The money amounts
 * are sums over the current lines only, started from a zero in the composite's currency, so
 * deleted lines never count toward them.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.rules.BusinessRuleException;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The sale, return or layaway part of a composite transaction: its lines, grouped by item, and the
 * lines deleted from it. Its amounts are the sums of its lines.
 */
public abstract class POSTransaction extends BusinessObject {
    static final long serialVersionUID = 1L;

    private CompositePOSTransaction compositeTransaction;
    private List lineItems = new ArrayList();
    private List deletedLineItems = new ArrayList();
    /**
     * Insertion-ordered, so groupings come back in the order their items were first added. A line
     * whose item is null or has a null id is filed under the null key, which LinkedHashMap allows.
     */
    private Map groupings = new LinkedHashMap();

    public POSTransaction(CompositePOSTransaction aCompositeTransaction) {
        this.compositeTransaction = aCompositeTransaction;
    }

    /** Creates (and so adds) a line of this transaction's kind for the item. */
    public abstract POSLineItem createLineItem(Item anItem);

    /** Creates the grouping of this transaction's kind that starts with the line. */
    public abstract POSLineItemGrouping createLineItemGrouping(POSLineItem aLineItem);

    public CompositePOSTransaction getCompositeTransaction() {
        return compositeTransaction;
    }

    public void doSetCompositeTransaction(CompositePOSTransaction aComposite) {
        this.compositeTransaction = aComposite;
    }

    /**
     * Adds a line of one unit of the item, under the rules, and re-prices.
     */
    public POSLineItem addLineItem(Item anItem) throws BusinessRuleException {
        // The rule runs before anything is created, so a rule failure leaves the transaction
        // unchanged; the new line's quantity is then set to one.
        executeRule("addLineItem", anItem);
        POSLineItem lineItem = createLineItem(anItem);
        lineItem.setQuantity(new Integer(1));
        return lineItem;
    }

    void doAddLineItem(POSLineItem aLineItem) {
        // A line already held (by equals) is ignored, so it is neither listed nor grouped twice.
        if (lineItems.contains(aLineItem)) {
            return;
        }
        lineItems.add(aLineItem);
        String itemId = aLineItem.getItem() == null ? null : aLineItem.getItem().getId();
        POSLineItemGrouping grouping = (POSLineItemGrouping) groupings.get(itemId);
        // The first line of an item makes a grouping that starts with that line, so the line is
        // not added to it again; later lines of the same item join the existing grouping.
        if (grouping == null) {
            groupings.put(itemId, createLineItemGrouping(aLineItem));
        } else {
            grouping.doAddLineItem(aLineItem);
        }
    }

    void doRemoveLineItem(POSLineItem aLineItem) {
        // Only a line actually held is moved to the deleted list, so removing a line twice records
        // it once. A grouping left without lines is dropped, so getLineItemGroupingForItemId then
        // returns null for that item.
        if (!lineItems.remove(aLineItem)) {
            return;
        }
        deletedLineItems.add(aLineItem);
        String itemId = aLineItem.getItem() == null ? null : aLineItem.getItem().getId();
        POSLineItemGrouping grouping = (POSLineItemGrouping) groupings.get(itemId);
        if (grouping != null) {
            grouping.doRemoveLineItem(aLineItem);
            if (grouping.getLineItemsArray().length == 0) {
                groupings.remove(itemId);
            }
        }
    }

    /** The sequence number a new line gets: one past the highest given so far. */
    int getNextSequenceNumber() {
        int next = 0;
        for (int i = 0; i < lineItems.size(); i++) {
            next = Math.max(next, ((POSLineItem) lineItems.get(i)).getSequenceNumber() + 1);
        }
        for (int i = 0; i < deletedLineItems.size(); i++) {
            next = Math.max(next, ((POSLineItem) deletedLineItems.get(i)).getSequenceNumber() + 1);
        }
        return next;
    }

    public Enumeration getLineItems() {
        // Enumerates a copy, so lines added or removed during the enumeration do not disturb it.
        return new Vector(lineItems).elements();
    }

    public POSLineItem[] getLineItemsArray() {
        return (POSLineItem[]) lineItems.toArray(new POSLineItem[lineItems.size()]);
    }

    public int getLineItemCount() {
        return lineItems.size();
    }

    public POSLineItem[] getDeletedLineItemsArray() {
        return (POSLineItem[]) deletedLineItems.toArray(new POSLineItem[deletedLineItems.size()]);
    }

    /**
     * Goes straight to the deleted list without touching the current lines or the groupings;
     * POSTransactionMarshaller uses it to rebuild deleted lines.
     */
    public void doAddDeletedLineItem(POSLineItem aLineItem) {
        deletedLineItems.add(aLineItem);
    }

    public POSLineItemGrouping getLineItemGroupingForItemId(String anItemId) {
        return (POSLineItemGrouping) groupings.get(anItemId);
    }

    public POSLineItemGrouping[] getLineItemGroupingsArray() {
        return (POSLineItemGrouping[]) groupings.values().toArray(new POSLineItemGrouping[groupings.size()]);
    }

    public Enumeration getLineItemGroupings() {
        return new Vector(groupings.values()).elements();
    }

    /** Every unit of every line. */
    public POSLineItemDetail[] getLineItemDetailsArray() {
        // Units come line by line in line order, and within each line in that line's own unit
        // order.
        List details = new ArrayList();
        for (int i = 0; i < lineItems.size(); i++) {
            POSLineItemDetail[] lineDetails = ((POSLineItem) lineItems.get(i)).getLineItemDetailsArray();
            for (int j = 0; j < lineDetails.length; j++) {
                details.add(lineDetails[j]);
            }
        }
        return (POSLineItemDetail[]) details.toArray(new POSLineItemDetail[details.size()]);
    }

    public ArmCurrency getRetailAmount() throws CurrencyException {
        ArmCurrency total = zero();
        for (int i = 0; i < lineItems.size(); i++) {
            total = total.add(((POSLineItem) lineItems.get(i)).getExtendedRetailAmount());
        }
        return total;
    }

    public ArmCurrency getNetAmount() throws CurrencyException {
        ArmCurrency total = zero();
        for (int i = 0; i < lineItems.size(); i++) {
            total = total.add(((POSLineItem) lineItems.get(i)).getNetAmount());
        }
        return total;
    }

    public ArmCurrency getReductionAmount() throws CurrencyException {
        // Worked out as retail less net rather than by summing reductions: lines retailing 100.00
        // with a net of 85.00 give 15.00.
        return getRetailAmount().subtract(getNetAmount());
    }

    public ArmCurrency getTaxAmount() throws CurrencyException {
        ArmCurrency total = zero();
        for (int i = 0; i < lineItems.size(); i++) {
            total = total.add(((POSLineItem) lineItems.get(i)).getTaxAmount());
        }
        return total;
    }

    public ArmCurrency getRegionalTaxAmount() throws CurrencyException {
        ArmCurrency total = zero();
        for (int i = 0; i < lineItems.size(); i++) {
            total = total.add(((POSLineItem) lineItems.get(i)).getRegionalTaxAmount());
        }
        return total;
    }

    /** Net amount plus all tax of every line. */
    public ArmCurrency getTotalAmountDue() throws CurrencyException {
        return getNetAmount().add(getTaxAmount()).add(getRegionalTaxAmount());
    }

    /**
     * Takes its currency from the composite, so the totals add amounts of one currency type;
     * without a composite it falls back to a plain zero.
     */
    protected ArmCurrency zero() {
        return compositeTransaction == null ? new ArmCurrency(0.0) : compositeTransaction.zero();
    }
}
