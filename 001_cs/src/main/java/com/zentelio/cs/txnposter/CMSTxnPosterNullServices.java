/*
 * Queues transactions locally instead of sending them: each posted transaction is serialized into
 * its own file in the pending directory named by PENDING_DIRECTORY in txnposter.cfg, and post
 * reports success once that file is written. Reposting broken transactions is not supported here
 * and returns false.
 */
package com.zentelio.cs.txnposter;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.transaction.ITransaction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Date;

public class CMSTxnPosterNullServices extends CMSTxnPosterServices
{
  private String theDir = null;
  static final String TXNPREFIX = "Txn";
  private PostingAgentThread agent = null;

  public CMSTxnPosterNullServices() throws DowntimeException
  {
    ConfigMgr configMgr = new ConfigMgr("txnposter.cfg");
    theDir = configMgr.getString("PENDING_DIRECTORY");
  }


 /**
   * Stores the transaction in the pending directory
   * @param aTxn ITransaction
   * @return boolean
   */
  public boolean post(ITransaction aTxn) throws Exception
  {
    LoggingServices.getCurrent().logMsg("Submitting Transactions...");
    store(aTxn);
    return(true);
  }


  public boolean repostBrokenTransactions() throws Exception
  {
    return false;
  }


  /**
   * Synchronized so that two threads posting through the same instance cannot both find the same
   * free file name and write to it.
   */
  private synchronized void store(ITransaction txn) throws Exception
  {
    ObjectOutputStream os;
    String  dirPath = FileMgr.getLocalDirectory(theDir);
    File dir = new File(dirPath);
    if (dir.mkdirs()) {
      System.out.println("Txn directory " + theDir + " created");
    }
    Date submitDate = new Date();
    // Starts at the current time and moves forward one millisecond at a time until no file
    // Txn<millis> exists, so posts made in the same millisecond get distinct files, e.g. if
    // Txn1000 exists the next is Txn1001.
    while (new File(getTxnFileName(dirPath, TXNPREFIX + submitDate.getTime())).exists()) {
      submitDate = new Date(submitDate.getTime() + 1);
    }
    // The stored object's submit date is the same millisecond used in its file name.
    txn.setSubmitDate(submitDate);
    long submitTime  = submitDate.getTime();
    try {
      FileOutputStream  fs = new FileOutputStream(getTxnFileName(dirPath, TXNPREFIX + submitTime));
      try {
        os = new ObjectOutputStream(fs);
        os.writeObject(txn);
        os.close();
      } finally {
        fs.close();
      }
    } catch (IOException e) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
           "store",
           "Unable to store Tranaction",
           "Determine what transaction did not post",
           2,
           e);
      // The failure is rethrown, so post does not return true for a transaction that was not
      // written.
      throw new Exception("TxnMgr store failure: " + e);
    }

  }

  private String getTxnFileName(String theDir, String fileName)
  {
    return theDir + File.separatorChar + fileName;
  }

}
