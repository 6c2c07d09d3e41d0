/*
 * Drives customer lookup on a running POS client. Before each test, a store client is started, the
 * global operator is made the session operator, and the customer menu and then customer lookup are
 * opened. After each test the main frame is disposed. One test finds an existing customer by
 * phone. The other finds none, adds a customer from the New Customer panel and checks that the
 * helper finds it by phone, restoring the customer file afterwards.
 */
package com.zentelio.cs.swing.customer;

import static com.zentelio.cs.Screen.collectText;
import static com.zentelio.cs.Screen.enter;
import static com.zentelio.cs.Screen.find;
import static com.zentelio.cs.Screen.findOptionPane;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.useFreshCopy;
import static com.zentelio.cs.Screen.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.customer.CMSCustomerFileServices;
import com.zentelio.cs.customer.CMSCustomerHelper;

import java.awt.GraphicsEnvironment;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * Customer lookup on the POS screens (Xvfb): from the customer menu, a phone number typed in the
 * edit area finds the customer of customers.xml, and the customer panel shows it.
 */
public class FindCustomerScreenTest {
  /**
   * Set on the event thread in the setup, then read by the tests and the teardown.
   */
  private AppManager appMgr;

  @Before
  public void openCustomerLookup() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          appMgr.start();
          // Without an operator in the session, the CUSTOMERS choice waits for an SSN logon
          // instead of opening the customer menu.
          appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
          appMgr.fireButtonEvent("CUSTOMERS");
          appMgr.fireButtonEvent("CUST_LOOKUP");
          assertEquals(FindCustomerApplet.class, appMgr.getCurrentApplet().getClass());
        } catch (Exception e) {
          // Runnable.run cannot throw checked exceptions, so they are wrapped.
          throw new RuntimeException(e);
        }
      }
    });
  }

  @After
  public void close() throws Exception {
    onScreen(new Runnable() {
      public void run() {
        appMgr.getMainFrame().dispose();
      }
    });
  }

  @Test
  public void aPhoneNumberFindsTheCustomer() throws Exception {
    enter(appMgr, "617 555 1234");
    // The half-second pause lets the lookup finish before the screen is read on the event thread.
    Thread.sleep(500);
    onScreen(new Runnable() {
      public void run() {
        assertEquals("NEW_CUST", appMgr.getMainFrame().getMenuActions()[0]);
        // Gathers the text of the whole main frame, so the assertions do not depend on which panel
        // shows the customer; the phone shows with dashes although it was typed with spaces.
        String shown = collectText(appMgr.getMainFrame(), new StringBuffer(), false).toString();
        assertTrue(shown, shown.contains("JANE") && shown.contains("DOE"));
        assertTrue(shown, shown.contains("617-555-1234"));
      }
    });
  }

  /**
   * A phone that is not found, then New Customer: the focus waits in the empty H/W/C field (no
   * "Phone type" dialog comes back), and the customer typed in is added.
   */
  @Test
  public void aNewCustomerIsAddedFromAPhoneNotFound() throws Exception {
    // the customer services write the file they read first (it may be the run-time files'):
    // it is put back as it was
    Field name = CMSCustomerFileServices.class.getDeclaredField("fileName");
    // The field is private and static, so it is opened by reflection and read with a null
    // instance.
    name.setAccessible(true);
    Path file = new File((String)name.get(null)).toPath();
    byte[] before = Files.readAllBytes(file);
    try {
      addTheNewCustomer();
    } finally {
      // Runs even when an assertion fails, so the added customer never outlives the test in the
      // file.
      Files.write(file, before);
    }
  }

  private void addTheNewCustomer() throws Exception {
    enter(appMgr, "617 555 0000");
    final JDialog notFound = waitForDialog(JDialog.class);
    // The button of the not-found message is clicked from a task queued on the event thread, where
    // Swing components are meant to be used.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        ((AbstractButton)find(findOptionPane(notFound), AbstractButton.class, null)).doClick();
      }
    });
    Thread.sleep(500);
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("NEW_CUST");
      }
    });
    // Gives the New Customer panel time to open and take the focus before the checks run.
    Thread.sleep(1500);
    onScreen(new Runnable() {
      public void run() {
        Window[] windows = Window.getWindows();
        for (int i = 0; i < windows.length; i++) {
          assertTrue("a dialog is showing", !(windows[i] instanceof JDialog) || !windows[i].isShowing());
        }
        List fields = new ArrayList();
        // Fields come in component order, and the indexes below rely on that order.
        collectFields(appMgr.getCurrentApplet(), fields);
        // phone, H/W/C, first name, last name
        assertEquals(fields.get(1), KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
        ((JTextField)fields.get(1)).setText("H");
        ((JTextField)fields.get(2)).setText("ANN");
        ((JTextField)fields.get(3)).setText("LEE");
        // OK adds the customer and returns to the menu whose first action is New Customer.
        appMgr.fireButtonEvent("OK");
        assertEquals("NEW_CUST", appMgr.getMainFrame().getMenuActions()[0]);
      }
    });
    // Checked from the test thread after the event-thread block has finished, through the helper's
    // own phone lookup with digits only.
    assertEquals("LEE", CMSCustomerHelper.findByTelephone(appMgr,
        Telephone.getInstance(TelephoneType.UNKNOWN, "6175550000"))[0].getLastName());
  }

  /**
   * Searches depth first: text fields are collected, other containers are searched in turn, and a
   * text field is not searched any further.
   */
  private static void collectFields(java.awt.Container c, List fields) {
    for (int i = 0; i < c.getComponentCount(); i++) {
      if (c.getComponent(i) instanceof JTextField) {
        fields.add(c.getComponent(i));
      } else if (c.getComponent(i) instanceof java.awt.Container) {
        collectFields((java.awt.Container)c.getComponent(i), fields);
      }
    }
  }
}
