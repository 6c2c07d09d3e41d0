package com.zentelio.cr.appmgr;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.MouseEvent;

/**
 * The application manager as the screens see it: the main window with its menu of buttons, the
 * edit area for typed input, dialogs, navigation between applets and the objects kept for them.
 */
public interface IApplicationManager extends IReceiptAppManager {

  // ---- menus (lists of buttons) ----
  void showMenu(String menuName, Object theOpr);

  void showMenu(String menuName, Object theOpr, int homeStyle);

  void showMenu(String menuName, String header, Object theOpr);

  void showMenu(String menuName, String header, Object theOpr, int homeStyle);

  void reShowMenu();

  void fireButtonEvent(String action);

  void setHomeEnabled(boolean enabled);

  // ---- edit area ----
  void setSingleEditArea(String prompt);

  void setSingleEditArea(String prompt, String command);

  void setSingleEditArea(String prompt, String command, int maskType);

  void setSingleEditArea(String prompt, String command, Object initialValue);

  void setSingleEditArea(String prompt, String command, Object initialValue, int maskType);

  void unRegisterSingleEditArea();

  void setEditAreaFocus();

  Color getEditAreaColor();

  void buildObject(String command, String builderClassName, Object initValue);

  // ---- dialogs ----
  void showErrorDlgLater(String message);

  boolean showOptionDlg(String title, String message);

  boolean showOptionDlg(String title, String message, String yesText, String noText);

  void showStatusDlg(String title, String message);

  void closeStatusDlg();

  void showPageNumber(MouseEvent e, int page, int pageCount);

  void setWorkInProgress(boolean inProgress);

  // ---- look ----
  Theme getTheme();

  Color getBackgroundColor();

  void setTransitionColor(Color color);

  // ---- navigation ----
  void goHome();

  void goBack();

  String getCallingApplet();

  void startTimeOut(int seconds);

  void endTimeOut();

  // ---- objects ----
  void addTransSessionStateObject(String key, Object value);

  int getBrokenTxnCount();
}
