/*
 * Holds one return reason: a key, its display text, and flags for printing a merchandise receipt
 * and for requiring comments.
 */
package com.zentelio.cs.swing.returns;

public class ReturnReasonStruct {
    public String key, reason;
    public boolean printMerchandiseReceipt, commentsRequired;

    public ReturnReasonStruct(String key, String reason, boolean printMerchandiseReceipt, boolean commentsRequired) {
        this.key = key;
        this.reason = reason;
        this.commentsRequired = commentsRequired;
        this.printMerchandiseReceipt = printMerchandiseReceipt;
    }
    /**
     * Yields only the reason text, never the key.
     */
    public String toString() { return reason; }
}
