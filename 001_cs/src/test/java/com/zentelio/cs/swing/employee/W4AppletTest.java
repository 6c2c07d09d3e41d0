package com.zentelio.cs.swing.employee;

import static com.zentelio.cs.Screen.enterInEditArea;
import static com.zentelio.cs.Screen.find;
import static com.zentelio.cs.Screen.findOptionPane;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.useFrameworkHome;
import static com.zentelio.cs.Screen.waitForDialog;
import static org.junit.Assert.assertEquals;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.forms.EmployeeForm;
import com.zentelio.cs.TestFiles;
import com.zentelio.cs.dataaccess.artsoracle.dao.EmpFormOracleDAO;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.forms.CMSFormHelper;
import com.zentelio.cs.store.CMSStoreHelper;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * A W-4 taken on the screen (Xvfb): Employees, W-4, the employee's SSN, New Form offers OK and
 * Cancel, OK posts the form and the SSN finds it again through the form services.
 */
public class W4AppletTest {
  private static final String SSN = "234567890";
  private static final String[] SERVICES = {"FORM_SRVC", "EMPLOYEE_SRVC", "STORE_SRVC"};
  private AppManager appMgr;

  @Test
  public void aNewW4IsSubmittedWithOKAndFoundAgain() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    TestFiles.useCopy();
    useFrameworkHome();
    // no W-4 of this SSN left from an earlier run against the same database
    EmpFormOracleDAO dao = new EmpFormOracleDAO();
    EmployeeForm old = dao.selectW4BySSN(SSN);
    if (old != null) {
      dao.execute(dao.getDeleteStatements(old));
    }
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = new AppManager();
          ConfigMgr config = new ConfigMgr(AppManager.CONFIG_FILE);
          for (int i = 0; i < SERVICES.length; i++) {
            appMgr.addGlobalObject(SERVICES[i], config.getObject("GLOBAL." + SERVICES[i]));
          }
          appMgr.addGlobalObject("STORE", CMSStoreHelper.findById(appMgr, "1001"));
          appMgr.addGlobalObject("OPERATOR", CMSEmployeeHelper.findById(appMgr, "2001"));
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.start();
        appMgr.fireButtonEvent("EMPLOYEES");
        appMgr.fireButtonEvent("W4");
        assertEquals(W4Applet.class, appMgr.getCurrentApplet().getClass());
      }
    });
    try {
      enterInEditArea(appMgr, SSN);
      closeDialog("Cannot find form.");
      onScreen(new Runnable() {
        public void run() {
          appMgr.fireButtonEvent("NEW_FORM");
          assertEquals("[CLEAR, OK, CANCEL]", Arrays.asList(appMgr.getMainFrame().getMenuActions()).toString());
          W4Applet applet = (W4Applet)appMgr.getCurrentApplet();
          applet.fldAllowances.setText("3");
        }
      });
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          appMgr.fireButtonEvent("OK");
        }
      });
      closeDialog("Form posted successfully.");
      assertEquals(3, CMSFormHelper.findW4(appMgr, SSN).getTotalAllowances());
    } finally {
      onScreen(new Runnable() {
        public void run() {
          appMgr.getMainFrame().dispose();
        }
      });
    }
  }

  /** Waits for the message dialog that says the text and presses its OK. */
  private static void closeDialog(String text) throws Exception {
    JDialog dialog = waitForDialog(JDialog.class);
    JOptionPane pane = findOptionPane(dialog);
    assertEquals(text, String.valueOf(pane.getMessage()));
    final AbstractButton ok = (AbstractButton)find(pane, AbstractButton.class, null);
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        ok.doClick();
      }
    });
    for (int k = 0; k < 200 && dialog.isShowing(); k++) {
      Thread.sleep(50);
    }
    Thread.sleep(200);
  }
}
