package com.zentelio.cs.swing.employee;

import static com.zentelio.cs.Screen.enter;
import static com.zentelio.cs.Screen.find;
import static com.zentelio.cs.Screen.findOptionPane;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.useFrameworkHome;
import static com.zentelio.cs.Screen.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.forms.EmployeeForm;
import com.zentelio.cr.forms.EmploymentApplication;
import com.zentelio.cr.forms.EmploymentHistory;
import com.zentelio.cs.TestFiles;
import com.zentelio.cs.dataaccess.artsoracle.dao.EmpAppFormOracleDAO;
import com.zentelio.cs.dataaccess.artsoracle.dao.EmpFormOracleDAO;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.forms.CMSEmploymentApplication;
import com.zentelio.cs.forms.CMSFormHelper;
import com.zentelio.cs.store.CMSStoreHelper;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * An employment application taken on a screen (Xvfb) as the store does it: home, Employees,
 * Employment Application, the applicant's SSN (no application yet), New Form, the applicant and
 * one prior employer typed in, OK; the application is then found by SSN through the form services.
 * A W-4 is taken the same way.
 */
public class EmploymentApplicationAppletTest {
  private static final String SSN = "345678901";
  private static final String[] SERVICES = {"FORM_SRVC", "EMPLOYEE_SRVC", "STORE_SRVC"};
  private AppManager appMgr;

  @Test
  public void anApplicationWithItsEmploymentHistoryIsSavedAndFoundBySSN() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    Calendar cal = Calendar.getInstance();
    cal.clear();
    cal.set(2019, Calendar.MARCH, 4);
    final Date hired = cal.getTime();
    cal.set(2023, Calendar.JUNE, 30);
    final Date left = cal.getTime();
    openNewForm();
    try {
      onScreen(new Runnable() {
        public void run() {
          EmploymentApplicationApplet applet = (EmploymentApplicationApplet)appMgr.getCurrentApplet();
          applet.chkPartTime.setSelected(true);
          EmploymentHistoryPanel hist = (EmploymentHistoryPanel)applet.historyPanels.get(0);
          assertTrue(hist.fldName.isEnabled());
          hist.fldName.setText("Harbor Books");
          hist.fldTitle.setText("Cashier");
          hist.fldDateHired.setText(EmploymentApplicationApplet.dateFormat.format(hired));
          hist.fldDateLeft.setText(EmploymentApplicationApplet.dateFormat.format(left));
          hist.fldSalary.setText("21000");
          hist.rdoTemp.setSelected(true);
          hist.chkContact.setSelected(true);
        }
      });
      pressOK();
      closeDialog("Form posted successfully.");

      CMSEmploymentApplication found = CMSFormHelper.findEmploymentApplication(appMgr, SSN);
      assertNotNull(found);
      assertEquals("Reyes", found.getLastName());
      assertTrue(found.isConsideringPartTime());
      assertEquals(1, found.getEmploymentHistories().length);
      assertHistory(found.getEmploymentHistories()[0], hired, left);

    } finally {
      close();
    }
  }

  /**
   * A history entry without its last salary: the form is posted with the salary requirement
   * typed on it, and the SSN shows it again.
   */
  @Test
  public void anApplicationWithoutALastSalaryIsPostedAndReadBack() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    openNewForm();
    try {
      onScreen(new Runnable() {
        public void run() {
          EmploymentApplicationApplet applet = (EmploymentApplicationApplet)appMgr.getCurrentApplet();
          applet.fldSalary.setText("30000");
          ((EmploymentHistoryPanel)applet.historyPanels.get(0)).fldName.setText("Harbor Books");
        }
      });
      pressOK();
      closeDialog("Form posted successfully.");
      assertEquals(30000.0, CMSFormHelper.findEmploymentApplication(appMgr, SSN)
          .getSalaryRequirement().doubleValue(), 0.001);
      enter(appMgr, SSN);
      Thread.sleep(500);
      onScreen(new Runnable() {
        public void run() {
          EmploymentApplicationApplet applet = (EmploymentApplicationApplet)appMgr.getCurrentApplet();
          assertEquals("Harbor Books", ((EmploymentHistoryPanel)applet.historyPanels.get(0)).fldName.getText());
          assertEquals("30000.00", applet.fldSalary.getText());
        }
      });
    } finally {
      close();
    }
  }

  /** A hire or leave date typed but not a date is refused with its message; nothing is posted. */
  @Test
  public void anEmploymentHistoryDateNotRecognizedIsRefused() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    openNewForm();
    try {
      final EmploymentHistoryPanel[] hist = new EmploymentHistoryPanel[1];
      onScreen(new Runnable() {
        public void run() {
          hist[0] = (EmploymentHistoryPanel)((EmploymentApplicationApplet)appMgr.getCurrentApplet()).historyPanels.get(0);
          hist[0].fldName.setText("Harbor Books");
          hist[0].fldDateLeft.setText("06/30");
        }
      });
      pressOK();
      closeDialog("Unable to recognize this date.  Please correct or delete.");
      onScreen(new Runnable() {
        public void run() {
          hist[0].fldDateLeft.setText("");
          hist[0].fldDateHired.setText("3/4");
        }
      });
      pressOK();
      closeDialog("Unable to recognize this date.  Please correct or delete.");
      assertNull(CMSFormHelper.findEmploymentApplication(appMgr, SSN));
    } finally {
      close();
    }
  }

  /**
   * A W-4 (Employees, W-4), an employee's SSN without one: New Form offers OK and Cancel, OK refuses
   * allowances that are not a number, then posts the form and the SSN finds it again through the
   * form services.
   */
  @Test
  public void aNewW4IsSubmittedWithOKAndFoundAgain() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    final String employee = "234567890";
    EmpFormOracleDAO dao = new EmpFormOracleDAO();
    EmployeeForm old = dao.selectW4BySSN(employee);
    if (old != null) {
      dao.execute(dao.getDeleteStatements(old));
    }
    open("W4", W4Applet.class, employee);
    try {
      onScreen(new Runnable() {
        public void run() {
          appMgr.fireButtonEvent("NEW_FORM");
          assertEquals("[CLEAR, OK, CANCEL]", Arrays.asList(appMgr.getMainFrame().getMenuActions()).toString());
          ((W4Applet)appMgr.getCurrentApplet()).fldAllowances.setText("two");
        }
      });
      // allowances that are not a number are refused, not posted as 0
      pressOK();
      closeDialog("A valid number of allowances is required.");
      onScreen(new Runnable() {
        public void run() {
          ((W4Applet)appMgr.getCurrentApplet()).fldAllowances.setText("3");
        }
      });
      pressOK();
      closeDialog("Form posted successfully.");
      assertEquals(3, CMSFormHelper.findW4(appMgr, employee).getTotalAllowances());
    } finally {
      close();
    }
  }

  /** A prior employer entered without choosing full time, part time or temporary is read back with none chosen. */
  @Test
  public void anEmploymentHistoryWithoutATypeIsReadBackWithoutOne() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    openNewForm();
    try {
      onScreen(new Runnable() {
        public void run() {
          EmploymentApplicationApplet applet = (EmploymentApplicationApplet)appMgr.getCurrentApplet();
          ((EmploymentHistoryPanel)applet.historyPanels.get(0)).fldName.setText("Harbor Books");
        }
      });
      pressOK();
      closeDialog("Form posted successfully.");
      enter(appMgr, SSN);
      Thread.sleep(500);
      onScreen(new Runnable() {
        public void run() {
          EmploymentApplicationApplet applet = (EmploymentApplicationApplet)appMgr.getCurrentApplet();
          EmploymentHistoryPanel hist = (EmploymentHistoryPanel)applet.historyPanels.get(0);
          assertEquals("Harbor Books", hist.fldName.getText());
          assertFalse(hist.rdoFullTime.isSelected() || hist.rdoPartTime.isSelected() || hist.rdoTemp.isSelected());
        }
      });
    } finally {
      close();
    }
  }

  /** An I-9 whose new name has no middle name shows the last name in its own field again. */
  @Test
  public void anI9NewNameWithoutAMiddleNameIsReadBackInPlace() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    final String employee = "234567890";
    EmpFormOracleDAO dao = new EmpFormOracleDAO();
    EmployeeForm old = dao.selectI9BySSN(employee);
    if (old != null) {
      dao.execute(dao.getDeleteStatements(old));
    }
    open("I9", I9Applet.class, employee);
    try {
      onScreen(new Runnable() {
        public void run() {
          appMgr.fireButtonEvent("NEW_FORM");
          I9Applet applet = (I9Applet)appMgr.getCurrentApplet();
          applet.fldNewFirst.setText("Ann");
          applet.fldNewLast.setText("Lee");
        }
      });
      pressOK();
      closeDialog("Form posted successfully.");
      enter(appMgr, employee);
      Thread.sleep(500);
      onScreen(new Runnable() {
        public void run() {
          I9Applet applet = (I9Applet)appMgr.getCurrentApplet();
          assertEquals("Ann", applet.fldNewFirst.getText());
          assertEquals("", applet.fldNewMiddle.getText());
          assertEquals("Lee", applet.fldNewLast.getText());
        }
      });
    } finally {
      close();
    }
  }

  /** Home, Employees, Employment Application, the SSN (no form yet), New Form, the applicant's name. */
  private void openNewForm() throws Exception {
    // no application of this SSN left from an earlier run against the same database
    EmpAppFormOracleDAO dao = new EmpAppFormOracleDAO();
    dao.execute(dao.getDeleteStatements(SSN));
    open("EMP_APPLICATION", EmploymentApplicationApplet.class, SSN);
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("NEW_FORM");
        EmploymentApplicationApplet applet = (EmploymentApplicationApplet)appMgr.getCurrentApplet();
        assertEquals(SSN, applet.fldSSN.getText());
        applet.fldFirst.setText("Dana");
        applet.fldLast.setText("Reyes");
      }
    });
  }

  /** Home, Employees, the form's button, an SSN that has no form of the kind yet. */
  private void open(final String button, final Class applet, String ssn) throws Exception {
    TestFiles.useCopy();
    useFrameworkHome();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = new AppManager();
          // the services appmgr.cfg names for this job (the others live in later parts)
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
        appMgr.fireButtonEvent(button);
        assertEquals(applet, appMgr.getCurrentApplet().getClass());
      }
    });
    enter(appMgr, ssn);
    closeDialog("Cannot find form.");
  }

  private void pressOK() {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("OK");
      }
    });
  }

  private void close() throws Exception {
    onScreen(new Runnable() {
      public void run() {
        appMgr.getMainFrame().dispose();
      }
    });
  }

  private static void assertHistory(EmploymentHistory hist, Date hired, Date left) {
    assertEquals("Harbor Books", hist.getEmployer());
    assertEquals("Cashier", hist.getTitle());
    assertEquals(hired, hist.getHireDate());
    assertEquals(left, hist.getLeaveDate());
    assertEquals(2, hist.getEmployment());
    assertTrue(hist.getMayContact().booleanValue());
    assertEquals(21000.0, hist.getSalary().doubleValue(), 0.001);
  }

  /** Waits for the message dialog that says the text and presses its OK. */
  private static void closeDialog(String text) throws Exception {
    JDialog dialog = waitForDialog(JDialog.class);
    final JOptionPane pane = findOptionPane(dialog);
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
