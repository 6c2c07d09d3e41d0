package com.zentelio.cr.swing;

/**
 * Constants shared by the screens: Swing's alignments and the home styles of a menu (how the Home button shows).
 */
public interface CMSSwingConstants extends javax.swing.SwingConstants {
  /** no Home button */
  public static final int HOME_NONE = 0;
  /** Home button and Previous button */
  public static final int HOME_AND_PREV = 2;
  /** Home button only */
  public static final int HOME_ONLY = 3;
  /** Home button and page buttons */
  public static final int HOME_AND_PAGES = 4;
}
