package com.zentelio.cr.receipt;

import com.zentelio.cr.appmgr.IReceiptAppManager;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;

import jpos.POSPrinter;

/**
 * The one receipt printer (JavaPOS POSPrinter) of the client: opened by its logical name,
 * claimed and enabled for a print, released after it.
 */
public class CMSPrinter {
  private static final POSPrinter printer = new POSPrinter();
  private static String openName;

  public static POSPrinter getInstance() {
    return printer;
  }

  /** The receipt settings of a peripherals settings file. */
  public static ReceiptConfigInfo getConfigInfo(ConfigMgr config) {
    return new ReceiptConfigInfo(config);
  }

  /** Opens the printer of that logical name, unless it is open already. */
  public static synchronized void openDevice(String logicalName, IReceiptAppManager theAppMgr) {
    try {
      if (logicalName != null && !logicalName.equals(openName)) {
        if (openName != null) {
          printer.close();
          openName = null;
        }
        printer.open(logicalName);
        openName = logicalName;
      }
    } catch (Exception e) {
      report(theAppMgr, "Cannot open the receipt printer " + logicalName + ".", e);
    }
  }

  /** Claims and enables the open printer. */
  public static synchronized void reclaim(IReceiptAppManager theAppMgr) {
    try {
      if (!printer.getClaimed()) {
        printer.claim(1000);
      }
      printer.setDeviceEnabled(true);
    } catch (Exception e) {
      report(theAppMgr, "Cannot claim the receipt printer.", e);
    }
  }

  public static synchronized void release() {
    try {
      if (printer.getClaimed()) {
        printer.setDeviceEnabled(false);
        printer.release();
      }
    } catch (Exception e) {
      LoggingServices.getCurrent().logMsg(CMSPrinter.class.getName(), "release", "Cannot release the receipt printer.", "See Exception", 2, e);
    }
  }

  static void report(IReceiptAppManager theAppMgr, String message, Exception e) {
    LoggingServices.getCurrent().logMsg(CMSPrinter.class.getName(), "device", message, "See Exception", 2, e);
    if (theAppMgr != null) {
      theAppMgr.showErrorDlg(message + " " + e.getMessage());
    }
  }
}
