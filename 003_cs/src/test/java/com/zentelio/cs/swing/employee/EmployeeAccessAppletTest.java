package com.zentelio.cs.swing.employee;

import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cs.rules.employee.AdditionalEmpInfoButtonShows;
import com.zentelio.cs.rules.employee.StandardEmpInfoButtonShows;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;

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
          appMgr = storeClient();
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
}
