/*
 * Turns a Reportable into lines of fixed-width text and sends them to a printer or to a text file.
 * getLines builds the lines for a page width given in characters; writeToFile calls it with 132,
 * while the Printable callback works the width out from the page and font. print() looks up print
 * services first: with none it writes the file, otherwise a PrinterJob calls print(Graphics, ...)
 * once per page, and the lines made on the first call are kept and reused for later pages.
 */
package com.zentelio.cr.swing.report;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.logging.LoggingServices;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.print.PrintService;
import javax.swing.SwingConstants;

/**
 * Prints a Reportable as a table: the title, the headings, the rows and the totals, in columns
 * as wide as the report's column widths say (equal when it gives none). With no printer on the
 * machine the report is written as text to the reports folder instead.
 */
public class SimpleReportPrinter implements Printable {
  private static final Font FONT = new Font("Monospaced", Font.PLAIN, 9);
  private final Reportable report;
  /**
   * Filled on the first page call and never reset, so all pages of one printer instance share the
   * same layout width.
   */
  private String[] lines;

  public SimpleReportPrinter(Reportable report) {
    this.report = report;
  }

  /** The report as lines of text, columns padded to their widths. */
  public String[] getLines(int pageChars) {
    String[] headings = report.getReportHeadings();
    String[][] rows = report.getReportElements();
    String[] totals = report.getReportTotals();
    // Column count comes from the headings, else the first row's length, else zero; in line()
    // longer rows are cut to it and shorter ones padded with blanks.
    int cols = headings != null ? headings.length : rows != null && rows.length > 0 ? rows[0].length : 0;
    double[] widths = report.getReportColumnWidths();
    int[] align = report.getReportColumnAlignments();
    int[] chars = new int[cols];
    for (int c = 0; c < cols; c++) {
      double w = widths != null && widths.length == cols ? widths[c] : 1.0 / Math.max(1, cols);
      // A widths array is used only when it has one entry per column. Example: 4 columns, no
      // widths, 132 characters gives a share of 0.25, so 33 characters less one kept for the
      // separating space, which is 32.
      chars[c] = Math.max(1, (int)(w * pageChars) - 1);
    }
    java.util.List out = new java.util.ArrayList();
    out.add(report.getReportTitle() == null ? "" : report.getReportTitle());
    out.add("");
    if (headings != null) {
      out.add(line(headings, chars, align));
      StringBuffer rule = new StringBuffer();
      for (int i = 0; i < pageChars; i++) {
        rule.append('-');
      }
      out.add(rule.toString());
    }
    for (int r = 0; rows != null && r < rows.length; r++) {
      out.add(line(rows[r], chars, align));
    }
    if (totals != null) {
      out.add("");
      out.add(line(totals, chars, align));
    }
    return (String[])out.toArray(new String[out.size()]);
  }

  private static String line(String[] cells, int[] chars, int[] align) {
    StringBuffer sb = new StringBuffer();
    for (int c = 0; c < chars.length; c++) {
      String v = cells != null && c < cells.length && cells[c] != null ? cells[c] : "";
      if (v.length() > chars[c]) {
        v = v.substring(0, chars[c]);
      }
      int pad = chars[c] - v.length();
      int a = align != null && c < align.length ? align[c] : SwingConstants.LEFT;
      // TRAILING counts as RIGHT; centring puts the odd space on the right, so a pad of 5 gives 2
      // spaces before and 3 after.
      int left = a == SwingConstants.RIGHT || a == SwingConstants.TRAILING ? pad : a == SwingConstants.CENTER ? pad / 2 : 0;
      for (int i = 0; i < left; i++) {
        sb.append(' ');
      }
      sb.append(v);
      for (int i = left; i < pad; i++) {
        sb.append(' ');
      }
      sb.append(' ');
    }
    return sb.toString();
  }

  /** Prints the report on the default printer, or writes it to the reports folder. */
  public void print() {
    try {
      PrintService[] services = PrinterJob.lookupPrintServices();
      if (services == null || services.length == 0) {
        File file = writeToFile();
        LoggingServices.getCurrent().logMsg("No printer; report written to " + file);
        return;
      }
      PrinterJob job = PrinterJob.getPrinterJob();
      job.setPrintable(this);
      job.print();
    } catch (Exception e) {
      // Failures in the lookup, the file writing or the printing all end here and are logged, not
      // thrown.
      LoggingServices.getCurrent().logMsg(getClass().getName(), "print", "Cannot print the report.", "See Exception", 2, e);
    }
  }

  public File writeToFile() throws Exception {
    File file = new File(FileMgr.getLocalDirectory("reports"),
        "report_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date()) + ".txt");
    PrintWriter out = new PrintWriter(new FileWriter(file));
    try {
      String[] text = getLines(132);
      for (int i = 0; i < text.length; i++) {
        out.println(text[i]);
      }
    } finally {
      out.close();
    }
    return file;
  }

  public int print(Graphics g, PageFormat pf, int pageIndex) {
    Graphics2D g2 = (Graphics2D)g;
    g2.setFont(FONT);
    FontMetrics fm = g2.getFontMetrics();
    if (lines == null) {
      // At least 20 characters: the imageable width divided by the width of 'M' in the monospaced
      // font.
      lines = getLines(Math.max(20, (int)(pf.getImageableWidth() / fm.charWidth('M'))));
    }
    int perPage = Math.max(1, (int)(pf.getImageableHeight() / fm.getHeight()));
    int first = pageIndex * perPage;
    if (first >= lines.length) {
      return NO_SUCH_PAGE;
    }
    int y = (int)pf.getImageableY() + fm.getAscent();
    for (int i = first; i < Math.min(lines.length, first + perPage); i++) {
      g2.drawString(lines[i], (int)pf.getImageableX(), y);
      y += fm.getHeight();
    }
    return PAGE_EXISTS;
  }
}
