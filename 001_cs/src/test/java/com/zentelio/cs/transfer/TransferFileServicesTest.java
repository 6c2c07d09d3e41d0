/*
 * Exercises the file-based transfer services. A transfer out is built, posted and found pending at
 * both its sending and receiving stores, then a transfer in with the same id completes it. A
 * separate test shows that a void transfer takes an out off pending. The class setup makes the
 * file transfer services current for every test and clears them afterwards. Stores, items and
 * transfers are all read through the file services, so the counts asserted depend on the data
 * TestFiles.useCopy provides.
 */
package com.zentelio.cs.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.transfer.TransferLineItem;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cr.transfer.TransferServices;
import com.zentelio.cs.TestFiles;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.item.CMSItemFileServices;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreFileServices;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class TransferFileServicesTest {

  @BeforeClass
  public static void files() throws Exception {
    TestFiles.useCopy();
    // the file services, whichever services the shipped settings name
    TransferServices.setCurrent(new CMSTransferFileServices());
  }

  @AfterClass
  public static void settings() {
    // Undoes the setCurrent in files() once every test of the class has run.
    TransferServices.setCurrent(null);
  }

  /**
   * A transfer out is filled and posted as TransferOutApplet does it; it is pending at both
   * stores until the receiving store completes it with a transfer in.
   */
  @Test
  public void transferOutIsPendingUntilReceived() throws Exception {
    CMSTransferClientServices services = new CMSTransferClientServices();
    CMSStore from = (CMSStore)new CMSStoreFileServices().findById("1001");
    CMSStore to = (CMSStore)new CMSStoreFileServices().findById("1002");
    CMSItem shirt = (CMSItem)new CMSItemFileServices().findById("100001");
    CMSItem pants = (CMSItem)new CMSItemFileServices().findById("100002");

    CMSTransferOut out = new CMSTransferOut(from);
    out.setFromStore(from);
    out.setToStore(to);
    // The id is taken before posting. The transfer in later reuses it, and both the stored out and
    // the stored in are looked up by it.
    out.setId(services.getNextTransferId());
    TransferLineItem shirts = out.addItem(shirt);
    shirts.setQuantity(Integer.valueOf(2));
    TransferLineItem belts = out.addItem(new CMSItemFileServices().findById("100004"));
    out.addItem(pants);
    // Deleting the belt line leaves two shirts and one pants, so the total quantity is 2 + 1 = 3.
    belts.delete();
    assertEquals(new ArmCurrency("188.00"), out.getRetailAmount());
    assertEquals(Integer.valueOf(3), out.getTotalQuantityOfItems());
    assertTrue(out.post());

    TransferOut[] pending = services.findPendingByToStoreId("1002");
    // Exactly one match holds only while the starting data has no other pending transfer to 1002.
    assertEquals(1, pending.length);
    assertEquals(out.getId(), pending[0].getId());
    assertEquals(1, services.findPendingByFromStoreId("1001").length);

    CMSTransferIn in = new CMSTransferIn(to);
    in.setToStore(to);
    in.doSetTransferOut(out);
    in.setFromStore(out.getFromStore());
    in.setId(out.getId());
    in.addItem(shirt).setQuantity(Integer.valueOf(2));
    in.addItem(pants);
    // The out is marked completed before the in is posted. The lookups below then expect it off
    // the pending list and completed in storage.
    out.setCompleted();
    assertTrue(in.post());

    assertEquals(0, services.findPendingByToStoreId("1002").length);
    TransferOut stored = services.findTransferOutById(out.getId());
    assertTrue(stored.isCompleted());
    assertFalse(stored.isPending());
    assertNotNull(services.findTransferInById(out.getId()));
  }

  @Test
  public void aVoidedTransferIsNoLongerPending() throws Exception {
    CMSStore from = (CMSStore)new CMSStoreFileServices().findById("1001");
    CMSTransferOut out = new CMSTransferOut(from);
    assertTrue(out.isPending());
    CMSVoidTransfer voidTransfer = new CMSVoidTransfer(from);
    // Pointing the void at the out is enough to turn it voided and take it off pending; the out is
    // never posted here.
    voidTransfer.setOriginalTransaction(out);
    assertTrue(out.isVoided());
    assertFalse(out.isPending());
    assertEquals(out, voidTransfer.getOriginalTransaction());
  }
}
