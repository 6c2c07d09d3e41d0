package com.zentelio.cr.register;

import com.zentelio.cr.logging.LoggingServices;

/**
 * The customer's pole display at the register: two lines of text facing the customer, and a
 * default message it shows between sales.
 * Stand-in: no pole display is attached on this machine, so the lines shown are kept here (and
 * written to the log) instead of being sent to a device.
 */
public class LightPoleDisplay {
  private static LightPoleDisplay instance = new LightPoleDisplay();

  private String line1 = "";
  private String line2 = "";
  private boolean defaultDisplayOn = true;

  public static LightPoleDisplay getInstance() {
    return instance;
  }

  /** Stops the default message so that the lines of the sale stay shown. */
  public void stopDefaultDisplay() {
    defaultDisplayOn = false;
  }

  public boolean isDefaultDisplayOn() {
    return defaultDisplayOn;
  }

  public void displayMessage(String line1, String line2) {
    this.line1 = line1 == null ? "" : line1;
    this.line2 = line2 == null ? "" : line2;
    LoggingServices.getCurrent().logMsg(getClass().getName(), "displayMessage", "Pole display: " + this.line1 + " / " + this.line2,
        "N/A", LoggingServices.INFO);
  }

  public String getLine1() {
    return line1;
  }

  public String getLine2() {
    return line2;
  }
}
