package com.zentelio.cr.swing;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.swing.event.CMSActionEvent;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JPanel;

/**
 * One screen of the POS client. The application manager shows one applet at a time in the main
 * window: it calls init once, start each time the applet is shown and stop when it is left.
 * Menu buttons arrive at appButtonEvent, edit area entries at an editAreaEvent(String, X)
 * method whose second parameter takes the entry's type, finished builder objects at
 * objectEvent, the page buttons at pageUp and pageDown.
 */
public abstract class CMSApplet extends JPanel {
  /** the application manager of the running client */
  public static IApplicationManager theAppMgr;
  /** the texts of the screens */
  public static ResourceBundle res = com.zentelio.cr.util.ResourceManager.getResourceBundle();
  /** the store this client runs in */
  public static com.zentelio.cr.store.Store theStore;
  /** how much larger than 800x600 the screen is; sizes are multiplied by it */
  public static double r = 1.0;
  /** the operator, read from the state objects at start */
  protected com.zentelio.cr.employee.Employee theOpr;

  public CMSApplet() {
    super(new BorderLayout());
  }

  public Container getContentPane() {
    return this;
  }

  public void init() {
  }

  public void start() {
  }

  public void stop() {
  }

  public void destroy() {
  }

  public abstract String getScreenName();

  public abstract String getVersion();

  /** A menu button; by default handed to appButtonEvent(CMSActionEvent). */
  public void appButtonEvent(String header, CMSActionEvent anEvent) {
    appButtonEvent(anEvent);
  }

  public void appButtonEvent(CMSActionEvent anEvent) {
  }

  /** An edit area entry no typed editAreaEvent of the applet takes. */
  public void editAreaEvent(String command, Object value) {
  }

  /** An object finished by a builder (IApplicationManager.buildObject). */
  public void objectEvent(String command, Object obj) {
  }

  public void pageUp(MouseEvent e) {
  }

  public void pageDown(MouseEvent e) {
  }

  /** Whether the operator may leave this screen by the Home button now. */
  public boolean isHomeAllowed() {
    return true;
  }

  /**
   * Paints the whole screen at once, for example where a closed dialog left it unpainted.
   */
  public void paintImmediately() {
    paintImmediately(0, 0, getWidth(), getHeight());
  }
}
