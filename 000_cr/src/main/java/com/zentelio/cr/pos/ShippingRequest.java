/*
 * Holds the sale lines to ship for one composite transaction, with a gift message and special
 * instructions. doAddLineItem keeps both sides linked: the line joins this request's list, and the
 * line's own shipping request is set to this request. The set methods run the named business rule
 * first and store the value only if the rule does not throw. The doSet methods store the value
 * with no check.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.rules.BusinessRuleException;

import java.util.ArrayList;
import java.util.List;

/**
 * A request to ship sold lines of a composite transaction, with a gift message and special
 * instructions for the shipper.
 */
public abstract class ShippingRequest extends BusinessObject {
    static final long serialVersionUID = 1L;

    private CompositePOSTransaction compositeTransaction;
    /**
     * Kept in the order the lines were added, with no check for duplicates.
     */
    private List lineItems = new ArrayList();
    private String giftMessage;
    private String specialInstructions;

    public ShippingRequest(CompositePOSTransaction aCompositeTransaction) {
        this.compositeTransaction = aCompositeTransaction;
    }

    public CompositePOSTransaction getCompositeTransaction() {
        return compositeTransaction;
    }

    public SaleLineItem[] getLineItemsArray() {
        // Builds a new array on each call, so changing the array does not change the request's
        // list.
        return (SaleLineItem[]) lineItems.toArray(new SaleLineItem[lineItems.size()]);
    }

    public void doAddLineItem(SaleLineItem aLineItem) {
        lineItems.add(aLineItem);
        // Without this back link, the sale line marshaller would not write the request when it
        // converts the line.
        aLineItem.doSetShippingRequest(this);
    }

    public String getGiftMessage() {
        return giftMessage;
    }

    public void doSetGiftMessage(String aMessage) {
        this.giftMessage = aMessage;
    }

    public void setGiftMessage(String aMessage) throws BusinessRuleException {
        executeRule("setGiftMessage", aMessage);
        doSetGiftMessage(aMessage);
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public void doSetSpecialInstructions(String anInstruction) {
        this.specialInstructions = anInstruction;
    }

    public void setSpecialInstructions(String anInstruction) throws BusinessRuleException {
        executeRule("setSpecialInstructions", anInstruction);
        doSetSpecialInstructions(anInstruction);
    }
}
