package com.zentelio.cs.swing;

import static com.zentelio.cs.Screen.click;
import static com.zentelio.cs.Screen.enterInEditArea;
import static com.zentelio.cs.Screen.findText;
import static com.zentelio.cs.Screen.keepingHome;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.type;
import static com.zentelio.cs.Screen.useFreshCopy;
import static com.zentelio.cs.Screen.waitForDialog;
import static com.zentelio.cs.Screen.waitUntilClosed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.appmgr.POSClient;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.swing.dlg.LogonDlg;
import com.zentelio.cs.swing.dlg.StoreDlg;

import java.awt.GraphicsEnvironment;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * The POS client as a person starts it, on a screen (Xvfb): the application manager with the
 * services appmgr.cfg names, the store identified in StoreDlg, the operator in LogonDlg (an SSN
 * not on file is refused), the home menu; after logging off, a choice of the home menu waits for
 * a logon through OperatorSocialSecurityNumberBuilder in the edit area, which refuses an unknown
 * SSN and then takes the operator on to the customer menu. Going home keeps a manager logged on
 * and logs a cashier off.
 */
public class POSClientStartTest {
  private AppManager appMgr;
  @Rule
  public final TestRule home = keepingHome();

  @Test
  public void startIdentifyStoreLogOnAndChooseFromTheHomeMenu() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        appMgr = new AppManager();
        POSClient.registerGlobalObjects(appMgr, new ConfigMgr(AppManager.CONFIG_FILE));
      }
    });

    // store identification: look up 1001, confirm it
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        new StoreDlg(appMgr).setVisible(true);
      }
    });
    JDialog storeDlg = waitForDialog(StoreDlg.class);
    type(storeDlg, "1001");
    click(storeDlg, "OK");
    click(storeDlg, "OK");
    waitUntilClosed(storeDlg);
    assertEquals("1001", ((Store)appMgr.getGlobalObject("STORE")).getId());

    // operator logon: an SSN not on file is refused, the dialog stays
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        new LogonDlg(appMgr).setVisible(true);
      }
    });
    JDialog logonDlg = waitForDialog(LogonDlg.class);
    type(logonDlg, "999999998");
    click(logonDlg, "OK");
    assertTrue(logonDlg.isVisible());
    assertNull(appMgr.getGlobalObject("OPERATOR"));
    type(logonDlg, "123456789");
    click(logonDlg, "OK");
    waitUntilClosed(logonDlg);
    assertEquals("2001", ((Employee)appMgr.getGlobalObject("OPERATOR")).getId());

    onScreen(new Runnable() {
      public void run() {
        appMgr.start();
        assertEquals("com.zentelio.cs.swing.login.InitialLoginApplet", appMgr.getCurrentApplet().getClass().getName());
        // the login screen (corporate messages, media, the day's sales) is what the main window shows
        assertTrue(appMgr.getCurrentApplet().isShowing());
        assertNotNull(appMgr.getStateObject("OPERATOR"));
        appMgr.fireButtonEvent("LOG_OFF");
        assertNull(appMgr.getStateObject("OPERATOR"));
        appMgr.fireButtonEvent("CUSTOMERS");
        assertEquals("Enter operator SSN.", appMgr.getMainFrame().getPrompt());
      }
    });

    // an unknown SSN in the edit area is refused with an error
    enterInEditArea(appMgr, "111-22-3333");
    JDialog error = waitForDialog(JDialog.class);
    assertTrue(findText(error).contains("No matching employee was found."));
    click(error, "OK");
    waitUntilClosed(error);
    onScreen(new Runnable() {
      public void run() {
        assertNull(appMgr.getStateObject("OPERATOR"));
        assertEquals("com.zentelio.cs.swing.login.InitialLoginApplet", appMgr.getCurrentApplet().getClass().getName());
      }
    });

    // the right one logs on and the waiting choice opens the customer menu
    enterInEditArea(appMgr, "123-45-6789");
    onScreen(new Runnable() {
      public void run() {
        assertEquals("2001", ((Employee)appMgr.getStateObject("OPERATOR")).getId());
        assertEquals("com.zentelio.cs.swing.menu.InitialCustMenuApplet", appMgr.getCurrentApplet().getClass().getName());
        assertEquals("CUST_LOOKUP", appMgr.getMainFrame().getMenuActions()[0]);
        // Previous leads home (InitialCustMenuApplet_State.PREV and the table); a manager stays
        // logged on there
        appMgr.fireButtonEvent("PREV");
        assertEquals("com.zentelio.cs.swing.login.InitialLoginApplet", appMgr.getCurrentApplet().getClass().getName());
        assertEquals("2001", ((Employee)appMgr.getStateObject("OPERATOR")).getId());
        appMgr.fireButtonEvent("LOG_OFF");
        appMgr.fireButtonEvent("CUSTOMERS");
      }
    });

    // a cashier is logged off when going home
    enterInEditArea(appMgr, "234-56-7890");
    onScreen(new Runnable() {
      public void run() {
        assertEquals("2002", ((Employee)appMgr.getStateObject("OPERATOR")).getId());
        appMgr.goHome();
        assertNull(appMgr.getStateObject("OPERATOR"));
        appMgr.getMainFrame().dispose();
      }
    });
  }
}
