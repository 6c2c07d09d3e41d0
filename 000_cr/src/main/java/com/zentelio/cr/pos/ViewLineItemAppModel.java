/*
 * Turns one POS line item into display text. Amounts go through format, which gives an empty
 * string for a null amount. Getters that can throw a CurrencyException also give an empty string.
 * Every getter reads the wrapped line item on each call, so the text follows later changes to that
 * line.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.item.Item;

import java.io.Serializable;

/**
 * One line of a transaction as the screens and receipts show it, every value as text.
 * Built from a line item; subclasses show lines that are no line items (payments, fees).
 */
public class ViewLineItemAppModel implements Serializable {
    static final long serialVersionUID = 1L;

    private POSLineItem lineItem;

    public ViewLineItemAppModel() {
    }

    public ViewLineItemAppModel(POSLineItem aLineItem) {
        this.lineItem = aLineItem;
    }

    public POSLineItem getLineItem() {
        return lineItem;
    }

    public Item getItem() {
        return lineItem.getItem();
    }

    public String getItemDescription() {
        Item item = lineItem.getItem();
        String description = item == null ? "" : item.getDescription();
        // A missing item gives an empty description. A misc item with a comment has the comment
        // appended after one space, so description "Gift" with comment "wrap" gives "Gift wrap".
        return lineItem.isMiscItem() && lineItem.getMiscItemComment() != null
                ? description + " " + lineItem.getMiscItemComment() : description;
    }

    public String getQuantity() {
        return String.valueOf(lineItem.getQuantity());
    }

    public String getItemRetailPrice() {
        return format(lineItem.getItemRetailPrice());
    }

    public String getExtendedReductionAmount() {
        try {
            return format(lineItem.getExtendedReductionAmount());
        } catch (CurrencyException ex) {
            return "";
        }
    }

    public String getExtendedNetAmount() {
        return format(lineItem.getNetAmount());
    }

    public String getTaxAmount() {
        try {
            // Regional tax is added to the line's tax, so the cell shows the two together. If
            // either read or the sum throws a CurrencyException, the cell is left empty.
            return format(lineItem.getTaxAmount().add(lineItem.getRegionalTaxAmount()));
        } catch (CurrencyException ex) {
            return "";
        }
    }

    /** SALE, RETURN or LAYAWAY. */
    public String getType() {
        // Return is tested before layaway, so a line of both kinds shows RETURN. Any other line
        // counts as SALE.
        if (lineItem instanceof ReturnLineItem) {
            return "RETURN";
        } else if (lineItem instanceof LayawayLineItem) {
            return "LAYAWAY";
        }
        return "SALE";
    }

    private String format(ArmCurrency anAmount) {
        return anAmount == null ? "" : anAmount.formattedStringValue();
    }
}
