package com.zentelio.cr.appmgr.bootstrap;

/**
 * What a bootstrap reports when it has run: which one it was and when it ended.
 */
public class BootStrapInfo implements java.io.Serializable {
  private final String bootStrapName;
  private final long completedAt;

  public BootStrapInfo(String bootStrapName) {
    this.bootStrapName = bootStrapName;
    this.completedAt = System.currentTimeMillis();
  }

  public String getBootStrapName() {
    return bootStrapName;
  }

  public long getCompletedAt() {
    return completedAt;
  }

  public String toString() {
    return bootStrapName;
  }
}
