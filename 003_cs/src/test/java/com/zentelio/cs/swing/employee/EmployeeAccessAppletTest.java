package com.zentelio.cs.swing.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.appmgr.POSClient;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.rules.employee.AdditionalEmpInfoButtonShows;
import com.zentelio.cs.rules.employee.StandardEmpInfoButtonShows;
import com.zentelio.cs.store.CMSStoreHelper;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * Employee access on a screen (Xvfb): from the home menu through the employee menu to the
 * employee access screen, an employee found by user name, and the buttons of the standard and
 * additional information that the two button rules show or hide by the card that is current.
 */
public class EmployeeAccessAppletTest {
  private AppManager appMgr;

  @Test
  public void theInformationButtonsFollowTheCardShown() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = new AppManager();
          POSClient.registerGlobalObjects(appMgr, new ConfigMgr(AppManager.CONFIG_FILE));
          appMgr.addGlobalObject("STORE", CMSStoreHelper.findById(appMgr, "1001"));
          appMgr.addGlobalObject("OPERATOR", CMSEmployeeHelper.findById(appMgr, "2001"));
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.start();
        appMgr.fireButtonEvent("EMPLOYEES");
        appMgr.fireButtonEvent("EMP_SECURITY");
        assertEquals(EmployeeAccessApplet.class, appMgr.getCurrentApplet().getClass());
        JTextField field = appMgr.getMainFrame().getEditField();
        field.setText("MJONES");
        field.postActionEvent();
      }
    });
    try {
      onScreen(new Runnable() {
        public void run() {
          // the standard information ("pnlEmp") shows: only the button to the additional one
          List shown = Arrays.asList(appMgr.getMainFrame().getMenuActions());
          assertTrue(shown.toString(), shown.contains("ADDITIONAL_EMP_INFO"));
          assertFalse(shown.toString(), shown.contains("ADDITIONAL_EMP_INFO_PREV"));
          assertFalse(new AdditionalEmpInfoButtonShows().execute("ADDITIONAL_EMP_INFO", null).isError());
          assertTrue(new StandardEmpInfoButtonShows().execute("ADDITIONAL_EMP_INFO_PREV", null).isError());

          appMgr.fireButtonEvent("ADDITIONAL_EMP_INFO");
          shown = Arrays.asList(appMgr.getMainFrame().getMenuActions());
          assertFalse(shown.toString(), shown.contains("ADDITIONAL_EMP_INFO"));
          assertTrue(shown.toString(), shown.contains("ADDITIONAL_EMP_INFO_PREV"));
          assertTrue(new AdditionalEmpInfoButtonShows().execute("ADDITIONAL_EMP_INFO", null).isError());
          assertFalse(new StandardEmpInfoButtonShows().execute("ADDITIONAL_EMP_INFO_PREV", null).isError());

          appMgr.fireButtonEvent("ADDITIONAL_EMP_INFO_PREV");
          assertTrue(Arrays.asList(appMgr.getMainFrame().getMenuActions()).contains("ADDITIONAL_EMP_INFO"));
        }
      });
    } finally {
      onScreen(new Runnable() {
        public void run() {
          appMgr.getMainFrame().dispose();
        }
      });
    }
  }

  private static void onScreen(final Runnable r) throws Exception {
    final Throwable[] failure = new Throwable[1];
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        try {
          r.run();
        } catch (Throwable t) {
          failure[0] = t;
        }
      }
    });
    if (failure[0] instanceof Error) {
      throw (Error)failure[0];
    }
    if (failure[0] != null) {
      throw new RuntimeException(failure[0]);
    }
  }
}
