package com.zentelio.rb;

import com.zentelio.cr.config.FileMgr;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The receipt log (journal): every receipt printed is added to the day's file of its register,
 * receipts/REGISTER/yyyyMMdd.txt under the run-time files.
 */
public class ReceiptAuditFile {
  public static final String AUDIT_DIRECTORY = "receipts";
  private static ReceiptAuditFile instance;

  public static synchronized ReceiptAuditFile getInstance() {
    if (instance == null) {
      instance = new ReceiptAuditFile();
    }
    return instance;
  }

  private File getDirectory() {
    return new File(FileMgr.getLocalDirectory(AUDIT_DIRECTORY));
  }

  private static SimpleDateFormat fileDateFormat() {
    return new SimpleDateFormat("yyyyMMdd");
  }

  /** The registers that have a receipt log. */
  public String[] getAvailableRegisterIDs() {
    File[] dirs = getDirectory().listFiles();
    List ids = new ArrayList();
    for (int i = 0; dirs != null && i < dirs.length; i++) {
      if (dirs[i].isDirectory()) {
        ids.add(dirs[i].getName());
      }
    }
    Collections.sort(ids);
    return (String[])ids.toArray(new String[ids.size()]);
  }

  /** The days a register has a receipt log for, the latest first. */
  public Date[] getAvailableDates(String registerID) {
    File[] files = new File(getDirectory(), registerID).listFiles();
    List dates = new ArrayList();
    for (int i = 0; files != null && i < files.length; i++) {
      String name = files[i].getName();
      if (files[i].isFile() && name.endsWith(".txt")) {
        try {
          dates.add(fileDateFormat().parse(name.substring(0, name.length() - 4)));
        } catch (ParseException e) {
          // not a day's log
        }
      }
    }
    Date[] out = (Date[])dates.toArray(new Date[dates.size()]);
    Arrays.sort(out, Collections.reverseOrder());
    return out;
  }

  /** The file of a register's receipt log of a day. */
  public String getFullAuditFilePath(String registerID, Date date) {
    return new File(new File(getDirectory(), registerID), fileDateFormat().format(date) + ".txt").getPath();
  }

  /** Adds a receipt to today's log of the register. */
  public synchronized void addReceipt(String registerID, String receipt) throws IOException {
    File file = new File(getFullAuditFilePath(registerID, new Date()));
    file.getParentFile().mkdirs();
    PrintWriter out = new PrintWriter(new FileWriter(file, true));
    try {
      out.println(receipt);
      out.println();
    } finally {
      out.close();
    }
  }
}
