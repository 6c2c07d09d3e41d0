package com.zentelio.cr.swing;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Remembers the field that supplied the last refused entry, so a screen can put the focus back
 * on it after showing why.
 */
public class CMSFocusManager {
  private static JComponent fieldSupplyingInfo;

  public static synchronized void setFieldSupplyingInfo(JComponent field) {
    fieldSupplyingInfo = field;
  }

  public static synchronized JComponent getFieldSupplyingInfo() {
    return fieldSupplyingInfo;
  }

  /** Puts the focus back on the field whose entry was refused last, if there is one. */
  public static void requestFocusFieldSupplyingInfo() {
    final JComponent field = getFieldSupplyingInfo();
    if (field != null) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          field.requestFocus();
        }
      });
    }
  }
}
