package com.zentelio.cs.txnnumber;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.register.Register;
import com.zentelio.cr.store.Store;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 *
 * <p/>
 * Title: CMSTransactionNumberFileServices
 * </p>
 * <p/>
 * Description:
 * CMSTransactionNumberFileServices implements the sequence number service using a file in which the next
 * transaction sequence number is stored.
 * </p>
 */
public class CMSTransactionNumberFileServices extends CMSTransactionNumberServices {
  /**
   * Config key in txnnumber.cfg naming the file that holds the next sequence number.
   */
  public static final String TXN_SEQ_NUM_FILE = "TXN_SEQ_NUM_FILE";
  /**
   * Config key for the value resetSequenceNumber() writes. If it is absent, 100 is used.
   */
  public static final String STARTING_TXN_SEQ_NUM = "STARTING_TXN_SEQ_NUM";
  public static final String DELIM = "DELIM";
  private RandomAccessFile sequenceNumberFile;
  protected ConfigMgr config = new ConfigMgr("txnnumber.cfg");
  protected String delim;

  public CMSTransactionNumberFileServices() {
    init();
  }

  /**
   * Opens the file holding the next transaction sequence number and reads the delimiter from txnnumber.cfg.
   * Problems are logged; no exception is thrown.
   */
  public void init() {
	// The directory is created first so that opening the file in "rw" mode below can create the
	// file inside it. mkdir creates only the last level of the path.
	File tmpDir = new File(FileMgr.getLocalDirectory("txnnumber"));
        if(!tmpDir.exists()) {
             tmpDir.mkdir();
        }
    // Get the name of the file where the next sequence number is stored
    String fileName = FileMgr.getLocalFile("txnnumber", config.getString(TXN_SEQ_NUM_FILE));
    if (null == fileName) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
           "TransactionNumberFileServices()",
           "Cannot find the name of the file where the next transaction number is stored.",
           "Make sure txnnumber.cfg contains a line like " +
           TXN_SEQ_NUM_FILE + "=filename " +
           "where filename is the name of a file where the next transaction number is stored.  The file must exist and have read and write permissions.",
           1);
    }

    // Open the file where the next transaction sequence number is stored.  If
    // this fails, just print a message.
    try {
      // Mode "rw" creates the file if it is missing. A new file is empty, so the first readInt
      // fails until a reset writes a value.
      if (null != fileName) {
        sequenceNumberFile = new RandomAccessFile(fileName, "rw");
      }
    }
    catch (IOException ioe) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
           "TransactionNumberFileServices()",
           "Cannot open the file where the next transaction number is stored.",
           "Make sure txnnumber.cfg contains a line like " +
           TXN_SEQ_NUM_FILE + "=filename " +
           "where filename is the name of a file where the next transaction number is stored.  The file must exist and have read and write permissions.",
           1);
    }

    // Get the delimiter that will be inserted between the parts of a transaction
    // number.  If this fails, just print a message.
    delim = config.getString(DELIM);
    if (null == delim) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
           "TransactionNumberFileServices()",
           "Cannot find the delimiter to use in building a transaction number.",
           "Make sure txnnumber.cfg contains a line like " +
           DELIM + "=x " +
           "where x is the character to use between parts of the transaction number.",
           1);
    }
  }

  /**
   * This method will generate a next transaction number. The transaction number will be composed of:
   * StoreId* RegisterId*TxnSequence
   * Example:
   * store id = 1
   * register id = 2
   * txn sequence = 1001
   * Result = 1*2*1001
   * Note: The txn sequence will exceed its limit at some point in the application usage.
   * The client application will not be notified and transaction numbers will be duplicated.
   * @param theStore Store
   * @param theRegister Register
   * @return The next store / register / sequence number.
   */
  public synchronized String getNextTransactionNumber(Store theStore, Register theRegister) throws Exception {
    // The file stores a single 4-byte big-endian int at offset 0. The value returned is the one
    // read, and the value plus one is written back. Example: the file holds 1001, store "1" and
    // register "2" give "1*2*1001", and the file then holds 1002.
    int sequenceNumber = 0;

    try {
      // Get the number to use as the sequence number
      sequenceNumberFile.seek(0);
      // readInt throws EOFException on a file shorter than 4 bytes. That exception is logged and
      // rethrown, and no number is issued.
      sequenceNumber = sequenceNumberFile.readInt();

      // Get the next sequence number.
      int nextSequenceNumber = sequenceNumber + 1;

      // Write the next sequence number to the file.
      sequenceNumberFile.seek(0);
      // Writing at offset 0 replaces the stored value in place, so the file never grows. Because
      // the method is synchronized, the read and the write stay paired within this instance.
      sequenceNumberFile.writeInt(nextSequenceNumber);
    }
    catch (Exception e) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
           "getNextTransactionNumber()",
           "Cannot read/write the file where the next transaction number is stored.",
           "Make sure txnnumber.cfg contains a line like " +
           TXN_SEQ_NUM_FILE + "=filename " +
           "where filename is the name of a file where the next transaction number is stored.  The file must exist and have read and write permissions.",
           1,
           e);
      // The caller gets the original exception, so no transaction number is built from a failed
      // read or write.
      throw e;
    }

    String delim = (null != this.delim) ? this.delim : "*";

    // Begin build new txn number
    if (null != theStore.getId() && null == theRegister.getId()) {
    }

    // Initialize the StringBuffer with the Store Id
    StringBuffer txnNumBuf = new StringBuffer(theStore.getId());

    // Append the delimiter
    txnNumBuf.append(delim);

    // Append the register id
    txnNumBuf.append(theRegister.getId());

    // Append the delimiter
    txnNumBuf.append(delim);

    // Append the sequence number
    txnNumBuf.append(sequenceNumber);

    return txnNumBuf.toString();
  }

  /**
   * Returns the number the next getNextTransactionNumber call will use, as a decimal string. The
   * file is not changed.
   */
  public synchronized String peekSequenceNumber() throws Exception
  {
    int nextSequenceNumber = 0;

    try {
      // Get the next sequence number.
      sequenceNumberFile.seek(0);
      nextSequenceNumber = sequenceNumberFile.readInt();
    }
    catch (Exception e) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
           "resetSequenceNumber()",
           "Cannot write to the file where the next transaction number is stored.",
           "Make sure txnnumber.cfg contains a line like  " +
           TXN_SEQ_NUM_FILE + "=filename " +
           "where filename is the name of a file where the next transaction sequence number is stored.  The file must exist and have read and write permissions.",
           1,
           e);
      throw e;
    }
    // Example: a stored 1002 is returned as "1002".
    return nextSequenceNumber + "";

  }

  /*
   Reset sequence number to the value in txnnumber.cfg, or 100 if none is configured
   */
  public synchronized void resetSequenceNumber() throws Exception
  {

    // A missing STARTING_TXN_SEQ_NUM entry falls back to 100. After a reset, the next transaction
    // number ends in this value.
    Integer startingSequenceNumberObj = config.getInteger(STARTING_TXN_SEQ_NUM);
    int startingSequenceNumber;
    if (null == startingSequenceNumberObj) {
      startingSequenceNumber = 100;
    }
    else {
      startingSequenceNumber = startingSequenceNumberObj.intValue();
    }
    try {
      // Write the starting sequence number.
      sequenceNumberFile.seek(0);
      sequenceNumberFile.writeInt(startingSequenceNumber);
    }
    catch (Exception e) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
           "resetSequenceNumber()",
           "Cannot write to the file where the next transaction sequence number is stored.",
           "Make sure txnnumber.cfg contains a line like  " +
           TXN_SEQ_NUM_FILE + "=filename " +
           "where filename is the name of a file where the next transaction sequence number is stored.  The file must exist and have read and write permissions.",
           1,
           e);
      throw e;
    }
  }

  /*
   Reset sequence number to the specified value
   */
  public synchronized void resetSequenceNumber(int startingSequenceNumber) throws Exception
  {
    // The given value is written as is, with no range check. The next transaction number ends in
    // exactly this value.
    try {
      // Write the starting sequence number.
      sequenceNumberFile.seek(0);
      sequenceNumberFile.writeInt(startingSequenceNumber);
    }
    catch (Exception e) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
           "resetSequenceNumber()",
           "Cannot write to the file where the next transaction sequence number is stored.",
           "Make sure txnnumber.cfg contains a line like  " +
           TXN_SEQ_NUM_FILE + "=filename " +
           "where filename is the name of a file where the next transaction sequence number is stored.  The file must exist and have read and write permissions.",
           1,
           e);
      throw e;
    }
  }
}
