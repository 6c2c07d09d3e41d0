package com.zentelio.cr.receipt;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.FileMgr;

/**
 * The receipt settings (receipt.cfg, or the peripherals file a caller names): the printer and
 * check reader (their JavaPOS logical names), whether the printer is an IBM one, whether
 * receipts are also kept as objects (RDO files) and where.
 */
public class ReceiptConfigInfo {
  public static final String CONFIG_FILE = "receipt.cfg";
  private static ReceiptConfigInfo instance;

  private final String printerName;
  private final boolean printerIBM;
  private final boolean micrEnabled;
  private final String micrName;
  private final boolean producingRDO;
  private final String pathForRDO;

  public ReceiptConfigInfo(ConfigMgr config) {
    printerName = config.getString("PRINTER_NAME");
    printerIBM = "true".equalsIgnoreCase(config.getString("PRINTER_IBM"));
    micrEnabled = "true".equalsIgnoreCase(config.getString("MICR_ENABLED"));
    micrName = config.getString("MICR_NAME");
    producingRDO = "true".equalsIgnoreCase(config.getString("PRODUCE_RDO"));
    String dir = config.getString("RDO_DIRECTORY");
    pathForRDO = FileMgr.getLocalDirectory(dir == null ? "rdo" : dir) + java.io.File.separator;
  }

  public static synchronized ReceiptConfigInfo getInstance() {
    if (instance == null) {
      instance = new ReceiptConfigInfo(new ConfigMgr(CONFIG_FILE));
    }
    return instance;
  }

  /** The JavaPOS logical name of the receipt printer, or null when there is none. */
  public String getPrinterName() {
    return printerName;
  }

  public boolean isPrinterIBM() {
    return printerIBM;
  }

  public boolean getMICREnabled() {
    return micrEnabled;
  }

  public String getMICRName() {
    return micrName;
  }

  /** Whether each printed receipt's objects are also written to an RDO file. */
  public boolean isProducingRDO() {
    return producingRDO;
  }

  /** The folder of the RDO files, ending with a separator. */
  public String getPathForRDO() {
    return pathForRDO;
  }
}
