/*
 * Manages a single shared JavaPOS MICR check reader through static methods. Open it by logical
 * name, then reclaim it to claim and enable it, and release it when done. Open and reclaim
 * failures are logged and may be shown in a dialog.
 */
package com.zentelio.cr.receipt;

import com.zentelio.cr.appmgr.IReceiptAppManager;
import com.zentelio.cr.logging.LoggingServices;

import jpos.MICR;

/**
 * The one check reader (JavaPOS MICR) of the client, opened, claimed and released like the
 * receipt printer.
 */
public class CMSMICR {
  private static final MICR micr = new MICR();
  /**
   * Logical name last opened, so a repeat open of the same name does nothing.
   */
  private static String openName;

  public static MICR getInstance() {
    return micr;
  }

  public static synchronized void openDevice(String logicalName, IReceiptAppManager theAppMgr) {
    try {
      // A different name first closes the reader that is open, then opens the new one.
      if (logicalName != null && !logicalName.equals(openName)) {
        if (openName != null) {
          micr.close();
        }
        micr.open(logicalName);
        openName = logicalName;
      }
    } catch (Exception e) {
      // CMSPrinter.report logs the failure and, when theAppMgr is not null, shows an error dialog.
      CMSPrinter.report(theAppMgr, "Cannot open the check reader " + logicalName + ".", e);
    }
  }

  public static synchronized void reclaim(IReceiptAppManager theAppMgr) {
    try {
      if (!micr.getClaimed()) {
        // Waits up to 1000 ms for the claim. JavaPOS needs the claim before the device can be
        // enabled.
        micr.claim(1000);
      }
      micr.setDeviceEnabled(true);
    } catch (Exception e) {
      CMSPrinter.report(theAppMgr, "Cannot claim the check reader.", e);
    }
  }

  public static synchronized void release() {
    try {
      if (micr.getClaimed()) {
        // Disables the reader before releasing it. If the reader is not claimed, nothing is done.
        micr.setDeviceEnabled(false);
        micr.release();
      }
    } catch (Exception e) {
      // A release failure is only logged, never shown to the user.
      LoggingServices.getCurrent().logMsg(CMSMICR.class.getName(), "release", "Cannot release the check reader.", "See Exception", 2, e);
    }
  }
}
