/*
 * Points cr.home at a new temporary folder for the whole class, so receipts land in an empty
 * run-time folder. It writes receipts through ReceiptAuditFile and ReceiptFactory, then checks the
 * register IDs and dates the log lists and the text it holds.
 */
package com.zentelio.rb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.currency.ArmCurrency;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Receipts go to the receipt log of their register and day, which the receipt log viewer lists
 * and reads back.
 */
public class ReceiptLogTest {
  private static String savedHome;

  @BeforeClass
  public static void useEmptyRunTimeFolder() throws Exception {
    // The previous value is kept for restore, which sets it back only when there was one.
    savedHome = System.getProperty("cr.home");
    System.setProperty("cr.home", Files.createTempDirectory("receipts").toString());
  }

  @AfterClass
  public static void restore() {
    if (savedHome != null) {
      System.setProperty("cr.home", savedHome);
    }
  }

  /**
   * Its getters show up in the receipt text as CustomerName: JANE DOE and the amount 25.50.
   */
  public static class Payment {
    public String getCustomerName() {
      return "JANE DOE";
    }

    public ArmCurrency getAmount() {
      return new ArmCurrency(25.5);
    }
  }

  @Test
  public void printedAndReprintedReceiptsAreInTodaysLogOfTheRegister() throws Exception {
    ReceiptAuditFile log = ReceiptAuditFile.getInstance();
    // Register 7 gets a receipt in today's file. That file is then renamed to 20200102.txt in the
    // same folder, so it stands for an older day.
    log.addReceipt("7", "old receipt");
    new File(log.getFullAuditFilePath("7", new Date())).renameTo(
        new File(new File(log.getFullAuditFilePath("7", new Date())).getParentFile(), "20200102.txt"));

    // print and reprint are passed null, and the checks below find both receipts in register 0's
    // log.
    ReceiptFactory factory = new ReceiptFactory(new Object[] {new Payment()}, "CMSLayawayPayment");
    factory.print(null);
    factory.reprint(null);

    // Both registers are listed, 0 before 7. Register 7 has only the renamed day, because today's
    // file was moved away.
    assertArrayEquals(new String[] {"0", "7"}, log.getAvailableRegisterIDs());
    Date[] dates = log.getAvailableDates("7");
    assertEquals(1, dates.length);
    assertEquals("20200102", new SimpleDateFormat("yyyyMMdd").format(dates[0]));
    String text = new String(Files.readAllBytes(new File(log.getFullAuditFilePath("0", new Date())).toPath()));
    assertTrue(text.contains("CMSLayawayPayment"));
    assertTrue(text.contains("CustomerName: JANE DOE"));
    assertTrue(text.contains("25.50"));
    // The reprint comes after the first print in the same file, marked by the reprint banner.
    assertTrue(text.indexOf("*** REPRINT ***") > text.indexOf("CustomerName"));
  }
}
