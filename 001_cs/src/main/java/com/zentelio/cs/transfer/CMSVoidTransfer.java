/*
 * A void transfer built for a given store, whose line-item factory returns null for any item.
 */
package com.zentelio.cs.transfer;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transfer.TransferLineItem;
import com.zentelio.cr.transfer.VoidTransfer;

public class CMSVoidTransfer extends VoidTransfer
{

  public CMSVoidTransfer(Store aStore)
  {
    super(aStore);
  }

  public TransferLineItem createTransferLineItem(Item anItem)
  {
    // Returns null whatever item is passed, so callers must handle a missing line item.
    return null;
  }

}
