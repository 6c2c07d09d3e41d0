package com.zentelio.cr.register;

/**
 * Stand-in for the register's pole display (the customer-facing two-line display). With no such
 * device on this machine it keeps the two lines it was asked to show, and whether the idle
 * (default) message is running, and writes each message shown to standard output.
 */
public class LightPoleDisplay {

  private static LightPoleDisplay instance = null;

  private String line1 = "";
  private String line2 = "";
  private boolean defaultDisplay = true;

  public static synchronized LightPoleDisplay getInstance() {
    if (instance == null) {
      instance = new LightPoleDisplay();
    }
    return instance;
  }

  private LightPoleDisplay() {
  }

  /**
   * Stops the idle message, so that what is shown next stays.
   */
  public synchronized void stopDefaultDisplay() {
    defaultDisplay = false;
  }

  public synchronized void displayMessage(String line1, String line2) {
    this.line1 = line1 == null ? "" : line1;
    this.line2 = line2 == null ? "" : line2;
    System.out.println("Pole display: " + this.line1 + " / " + this.line2);
  }

  public synchronized String[] getLines() {
    return new String[] {line1, line2};
  }

  public synchronized boolean isDefaultDisplayOn() {
    return defaultDisplay;
  }
}
