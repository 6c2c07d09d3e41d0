/*
 * The outgoing counterpart of CMSTransferIn: line items are created as CMSTransferLineItem objects
 * bound to this transfer, and post delegates to the current TransferServices submit and returns
 * its result.
 */
package com.zentelio.cs.transfer;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transfer.TransferLineItem;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cr.transfer.TransferServices;

public class CMSTransferOut extends TransferOut {

    public CMSTransferOut(Store store) {
        super(store);
    }
    public TransferLineItem createTransferLineItem(Item item) {
        return new CMSTransferLineItem(this, item);
    }

    public boolean post() throws Exception {
        return TransferServices.getCurrent().submit(this);
    }
}
