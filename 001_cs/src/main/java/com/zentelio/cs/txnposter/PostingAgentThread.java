package com.zentelio.cs.txnposter;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.transaction.ITransaction;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;

/**
 * Posts the transactions waiting in the pending directory, oldest first, through the poster's
 * sendTransaction, which takes each one out of the directory once the server has answered. It
 * works in its own daemon thread: when nothing is pending it waits until resume() is called; when
 * the server cannot be reached, or a pass posts nothing, it tries again after RETRY_MILLIS.
 */
public class PostingAgentThread implements Runnable {

  static final long RETRY_MILLIS = 60000;

  private final File dir;
  private final CMSTxnPosterSyncServices poster;
  private final Thread thread;
  private boolean active = false;
  private boolean wakeUp = false;

  public PostingAgentThread(String theDir, CMSTxnPosterSyncServices poster) {
    this.dir = new File(theDir);
    this.poster = poster;
    this.thread = new Thread(this, "PostingAgentThread");
    this.thread.setDaemon(true);
  }

  public void start() {
    thread.start();
  }

  /**
   * Whether the agent is posting now rather than waiting.
   */
  public synchronized boolean isActive() {
    return active;
  }

  /**
   * Wakes the agent to post what is pending.
   */
  public synchronized void resume() {
    wakeUp = true;
    notifyAll();
  }

  /**
   * The number of transactions waiting in the pending directory.
   */
  public int getPendingTxnsNum() {
    return getPendingFiles().length;
  }

  private File[] getPendingFiles() {
    File[] files = dir.listFiles(new FileFilter() {
      public boolean accept(File file) {
        return file.isFile() && file.getName().startsWith(CMSTxnPosterSyncRMIServices.TXNPFX);
      }
    });
    if (files == null) {
      return new File[0];
    }
    // The names are "Txn" and the submit time, so sorting by name posts the oldest first.
    Arrays.sort(files);
    return files;
  }

  public void run() {
    while (true) {
      boolean progress = false;
      setActive(true);
      try {
        File[] files = getPendingFiles();
        for (int i = 0; i < files.length; i++) {
          ITransaction txn = read(files[i]);
          if (txn != null && poster.sendTransaction(txn)) {
            progress = true;
          }
        }
      }
      catch (DowntimeException e) {
        // The server cannot be reached; the files stay pending for the next try.
      }
      catch (Throwable e) {
        LoggingServices.getCurrent().logMsg(getClass().getName(), "run()",
            "Error posting pending transactions.", "See exception", 2,
            e instanceof Exception ? (Exception)e : new Exception(e));
      }
      setActive(false);
      waitForWork(getPendingTxnsNum() == 0 ? 0 : (progress ? 1 : RETRY_MILLIS));
    }
  }

  private synchronized void setActive(boolean active) {
    this.active = active;
  }

  /**
   * Waits until resume() is called, or at most the given time (0 waits for resume only).
   */
  private synchronized void waitForWork(long millis) {
    long end = System.currentTimeMillis() + millis;
    while (!wakeUp) {
      long left = end - System.currentTimeMillis();
      if (millis > 0 && left <= 0) {
        break;
      }
      try {
        wait(millis > 0 ? left : 0);
      }
      catch (InterruptedException e) {
        return;
      }
    }
    wakeUp = false;
  }

  private ITransaction read(File file) {
    try {
      FileInputStream fileIn = new FileInputStream(file);
      try {
        ObjectInputStream in = new ObjectInputStream(fileIn);
        return (ITransaction)in.readObject();
      }
      finally {
        fileIn.close();
      }
    }
    catch (Exception e) {
      LoggingServices.getCurrent().logMsg(getClass().getName(), "read()",
          "Cannot read pending transaction " + file + ".", "See exception", 2, e);
      return null;
    }
  }
}
