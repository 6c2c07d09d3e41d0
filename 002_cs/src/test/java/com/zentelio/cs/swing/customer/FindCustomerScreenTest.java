package com.zentelio.cs.swing.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.appmgr.POSClient;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.store.CMSStoreHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.stream.Stream;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Assume;
import org.junit.Test;

/**
 * Customer lookup on the POS screens (Xvfb): from the customer menu, a phone number typed in the
 * edit area finds the customer of customers.xml, and the customer panel shows it.
 */
public class FindCustomerScreenTest {
  private AppManager appMgr;
  private Throwable failure;

  @Test
  public void aPhoneNumberFindsTheCustomer() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useCopyOfRunTimeFiles();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = new AppManager();
          POSClient.registerGlobalObjects(appMgr, new ConfigMgr(AppManager.CONFIG_FILE));
          appMgr.addGlobalObject("STORE", CMSStoreHelper.findById(appMgr, "1001"));
          appMgr.addGlobalObject("OPERATOR", CMSEmployeeHelper.findById(appMgr, "2001"));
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
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        JTextField field = appMgr.getMainFrame().getEditField();
        field.setText("617 555 1234");
        field.postActionEvent();
      }
    });
    Thread.sleep(500);
    onScreen(new Runnable() {
      public void run() {
        assertEquals("NEW_CUST", appMgr.getMainFrame().getMenuActions()[0]);
        String shown = text(appMgr.getMainFrame(), new StringBuffer()).toString();
        assertTrue(shown, shown.contains("JANE") && shown.contains("DOE"));
        assertTrue(shown, shown.contains("617-555-1234"));
        appMgr.getMainFrame().dispose();
      }
    });
  }

  private static StringBuffer text(Component c, StringBuffer sb) {
    if (c instanceof JTextComponent) {
      sb.append(((JTextComponent)c).getText()).append('\n');
    }
    if (c instanceof Container) {
      Component[] children = ((Container)c).getComponents();
      for (int i = 0; i < children.length; i++) {
        text(children[i], sb);
      }
    }
    return sb;
  }

  private static void useCopyOfRunTimeFiles() throws Exception {
    Path from = new File(System.getProperty("cr.home", "../files")).toPath();
    Path to = Files.createTempDirectory("poshome");
    Stream<Path> paths = Files.walk(from);
    for (Iterator it = paths.iterator(); it.hasNext();) {
      Path p = (Path)it.next();
      Path target = to.resolve(from.relativize(p).toString());
      if (Files.isDirectory(p)) {
        Files.createDirectories(target);
      } else if (!p.toString().contains(File.separator + "repository" + File.separator)) {
        Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    paths.close();
    System.setProperty("cr.home", to.toString());
  }

  private void onScreen(final Runnable r) throws Exception {
    failure = null;
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        try {
          r.run();
        } catch (Throwable t) {
          failure = t;
        }
      }
    });
    if (failure instanceof Error) {
      throw (Error)failure;
    }
    if (failure != null) {
      throw new RuntimeException(failure);
    }
  }
}
