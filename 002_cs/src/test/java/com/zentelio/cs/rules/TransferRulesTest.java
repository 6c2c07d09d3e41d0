/*
 * Checks the void rules of transfers through their BusinessRuleException messages. A completed
 * transfer-out cannot be voided, and one voided by a CMSVoidTransfer cannot be received by a
 * transfer-in.
 */
package com.zentelio.cs.rules;

import static org.junit.Assert.assertEquals;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.transfer.CMSTransferIn;
import com.zentelio.cs.transfer.CMSTransferOut;
import com.zentelio.cs.transfer.CMSVoidTransfer;

import org.junit.Test;

/**
 * The void rules that rules.cfg gives the transfers, deciding on real transfers.
 */
public class TransferRulesTest {

  /**
   * Lets a lambda throw the checked BusinessRuleException.
   */
  private interface Change {
    void run() throws BusinessRuleException;
  }

  /**
   * Returns null when the change is allowed, and the rule's message otherwise.
   */
  private static String refused(Change change) {
    try {
      change.run();
      return null;
    } catch (BusinessRuleException e) {
      return e.getMessage();
    }
  }

  @Test
  public void voidedOrCompletedTransfersAreRefused() throws Exception {
    CMSStore store = new CMSStore("1001");
    final CMSTransferOut completed = new CMSTransferOut(store);
    completed.setCompleted();
    assertEquals("A transfer cannot be voided once it has been completed.",
        refused(() -> completed.testIsVoidable()));

    final CMSTransferOut voided = new CMSTransferOut(store);
    // Before its void, the transfer-out still passes the voidable check.
    assertEquals(null, refused(() -> voided.testIsVoidable()));
    new CMSVoidTransfer(store).setOriginalTransaction(voided);
    final CMSTransferIn in = new CMSTransferIn(new CMSStore("1002"));
    assertEquals("This transfer-out is voided and cannot be received.",
        refused(() -> in.setTransferOut(voided)));
  }
}
