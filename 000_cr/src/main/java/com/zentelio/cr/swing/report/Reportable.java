package com.zentelio.cr.swing.report;

/**
 * What SimpleReportPrinter prints: a title, the column headings, the rows, and optionally a
 * totals line, the column widths (as parts of the page width) and their alignments
 * (SwingConstants.LEFT, CENTER or RIGHT).
 */
public interface Reportable {

  String getReportTitle();

  String[] getReportHeadings();

  String[][] getReportElements();

  String[] getReportTotals();

  double[] getReportColumnWidths();

  int[] getReportColumnAlignments();
}
