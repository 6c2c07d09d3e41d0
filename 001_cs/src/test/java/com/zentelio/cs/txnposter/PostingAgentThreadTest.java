/*
 * Tests the posting agent thread against a poster whose server can be switched on. Pending
 * transactions, written as serialized files, stay pending while sends fail, then go out in
 * submit-time order once the server is up and the agent is resumed. A second test checks that the
 * null poster leaves a separate pending file for each of twenty transactions posted back to back.
 * Each pending file name is TXNPFX followed by the submit time in milliseconds. That is how
 * store() writes them and how the poster finds them to delete.
 */
package com.zentelio.cs.txnposter;

import static org.junit.Assert.assertEquals;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.transaction.ITransaction;
import com.zentelio.cs.TestFiles;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.transfer.CMSTransferOut;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class PostingAgentThreadTest {

  /** A poster whose server is down until told otherwise, and which keeps what it sent. */
  static class Poster extends CMSTxnPosterSyncServices {
    final File dir;
    final List sent = new ArrayList();
    /**
     * Read and written only under the poster's monitor, the same one sendTransaction holds.
     */
    boolean serverUp = false;

    Poster(File dir) {
      this.dir = dir;
    }

    protected synchronized boolean sendTransaction(ITransaction txn) throws Exception {
      if (!serverUp) {
        throw new DowntimeException("server down");
      }
      sent.add(txn.getId());
      // Removes the file store() wrote for this transaction, found by rebuilding its name from the
      // submit time.
      new File(txnFileName(CMSTxnPosterSyncRMIServices.TXNPFX + txn.getSubmitDate().getTime()))
          .delete();
      return true;
    }

    /**
     * Puts every pending file name under the test's own temporary directory.
     */
    protected String txnFileName(String name) {
      return new File(dir, name).getPath();
    }

    public boolean post(ITransaction txn) {
      return false;
    }

    public boolean repostBrokenTransactions() {
      return false;
    }
  }

  private static void store(File dir, String id, long time) throws Exception {
    CMSTransferOut txn = new CMSTransferOut(new CMSStore("1001"));
    txn.doSetId(id);
    txn.doSetSubmitDate(new Date(time));
    ObjectOutputStream out = new ObjectOutputStream(
        new FileOutputStream(new File(dir, CMSTxnPosterSyncRMIServices.TXNPFX + time)));
    out.writeObject(txn);
    out.close();
  }

  /**
   * Pending transactions stay while the server is down and are posted, oldest first, once the
   * agent is woken with the server up.
   */
  @Test
  public void postsPendingTransactionsOldestFirstWhenTheServerIsUp() throws Exception {
    File dir = Files.createTempDirectory("pending").toFile();
    // B is written first but has the later time, so the expected order [A, B] can only come from
    // the submit times.
    store(dir, "B", 2000L);
    store(dir, "A", 1000L);
    Poster poster = new Poster(dir);
    PostingAgentThread agent = new PostingAgentThread(dir.getPath(), poster);
    agent.start();
    Thread.sleep(300);
    assertEquals(2, agent.getPendingTxnsNum());
    synchronized (poster) {
      poster.serverUp = true;
    }
    agent.resume();
    // Waits at most 50 × 100 ms, five seconds, for the agent to drain its pending transactions.
    for (int i = 0; i < 50 && agent.getPendingTxnsNum() > 0; i++) {
      Thread.sleep(100);
    }
    assertEquals(0, agent.getPendingTxnsNum());
    synchronized (poster) {
      assertEquals("[A, B]", poster.sent.toString());
    }
  }

  /** With no server, each transaction posted, one right after another, keeps its own pending file. */
  @Test
  public void theNullPosterKeepsEveryTransactionPostedAtOnce() throws Exception {
    TestFiles.useCopy();
    File dir = new File(FileMgr.getLocalDirectory(new ConfigMgr("txnposter.cfg").getString("PENDING_DIRECTORY")));
    CMSTxnPosterNullServices poster = new CMSTxnPosterNullServices();
    // Counting the files already there lets the check ignore files left by earlier runs.
    int before = dir.exists() ? dir.list().length : 0;
    for (int i = 0; i < 20; i++) {
      CMSTransferOut txn = new CMSTransferOut(new CMSStore("1001"));
      txn.doSetId("T" + i);
      poster.post(txn);
    }
    assertEquals(before + 20, dir.list().length);
  }
}
