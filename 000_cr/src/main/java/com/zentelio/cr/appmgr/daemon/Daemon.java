package com.zentelio.cr.appmgr.daemon;

import com.zentelio.cr.appmgr.IBrowserManager;

/**
 * A background thread of a program, started by its manager (IBrowserManager) and known to it
 * by its key.
 */
public abstract class Daemon extends Thread {
  protected IBrowserManager theMgr;

  public Daemon() {
    setDaemon(true);
  }

  /** The name the manager keeps this daemon under. */
  public abstract Object getKey();

  public void setManager(IBrowserManager theMgr) {
    this.theMgr = theMgr;
  }

  public IBrowserManager getManager() {
    return theMgr;
  }

  /** Hands the manager to the daemon and starts it. */
  public void start(IBrowserManager theMgr) {
    setManager(theMgr);
    start();
  }
}
