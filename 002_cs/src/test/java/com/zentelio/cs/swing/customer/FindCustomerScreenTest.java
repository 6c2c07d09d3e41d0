package com.zentelio.cs.swing.customer;

import static com.zentelio.cs.Screen.collectText;
import static com.zentelio.cs.Screen.enter;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.useFreshCopy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;

import java.awt.GraphicsEnvironment;

import org.junit.Assume;
import org.junit.Test;

/**
 * Customer lookup on the POS screens (Xvfb): from the customer menu, a phone number typed in the
 * edit area finds the customer of customers.xml, and the customer panel shows it.
 */
public class FindCustomerScreenTest {
  private AppManager appMgr;

  @Test
  public void aPhoneNumberFindsTheCustomer() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          appMgr.start();
          appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
          appMgr.fireButtonEvent("CUSTOMERS");
          appMgr.fireButtonEvent("CUST_LOOKUP");
          assertEquals(FindCustomerApplet.class, appMgr.getCurrentApplet().getClass());
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
      }
    });
    enter(appMgr, "617 555 1234");
    Thread.sleep(500);
    onScreen(new Runnable() {
      public void run() {
        assertEquals("NEW_CUST", appMgr.getMainFrame().getMenuActions()[0]);
        String shown = collectText(appMgr.getMainFrame(), new StringBuffer(), false).toString();
        assertTrue(shown, shown.contains("JANE") && shown.contains("DOE"));
        assertTrue(shown, shown.contains("617-555-1234"));
        appMgr.getMainFrame().dispose();
      }
    });
  }
}
