package com.zentelio.cr.appmgr;

import java.awt.Frame;

/**
 * What a receipt needs from the program that prints it.
 */
public interface IReceiptAppManager extends IBrowserManager {

  Frame getParentFrame();

  void showErrorDlg(String message);

  void showExceptionDlg(Exception ex);
}
