/*
 * A TransferLineItem subtype that only forwards its transfer and item to the parent constructor.
 */
package com.zentelio.cs.transfer;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferLineItem;

public class CMSTransferLineItem extends TransferLineItem {

    public CMSTransferLineItem(Transfer aTransfer, Item anItem) {
        super(aTransfer, anItem);
    }
}
