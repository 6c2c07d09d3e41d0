package com.zentelio.cr.pos;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.rules.BusinessRuleException;

/**
 * A line of items taken back: the reason, a comment, and the sold line it takes back when the
 * return is of a known sale (none for a return without receipt).
 */
public abstract class ReturnLineItem extends POSLineItem {
    static final long serialVersionUID = 1L;

    private String reasonId;
    private String comments;
    private SaleLineItem saleLineItem;

    public ReturnLineItem(POSTransaction aTransaction, Item anItem, int aSequenceNumber) {
        super(aTransaction, anItem, aSequenceNumber);
    }

    public ReturnLineItem(POSTransaction aTransaction, Item anItem) {
        super(aTransaction, anItem);
    }

    public String getReasonId() {
        return reasonId;
    }

    public void doSetReasonId(String aReasonId) {
        this.reasonId = aReasonId;
    }

    public void setReasonId(String aReasonId) throws BusinessRuleException {
        executeRule("setReasonId", aReasonId);
        doSetReasonId(aReasonId);
    }

    public String getComments() {
        return comments;
    }

    public void doSetComments(String aComment) {
        this.comments = aComment;
    }

    public void setComments(String aComment) throws BusinessRuleException {
        executeRule("setComments", aComment);
        doSetComments(aComment);
    }

    public SaleLineItem getSaleLineItem() {
        return saleLineItem;
    }

    public void doSetSaleLineItem(SaleLineItem aLineItem) {
        this.saleLineItem = aLineItem;
    }

    /** A miscellaneous return takes back no known sold line. */
    public boolean isMiscReturn() {
        return saleLineItem == null;
    }
}
