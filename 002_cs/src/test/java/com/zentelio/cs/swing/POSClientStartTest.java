package com.zentelio.cs.swing;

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

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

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
  private final String oldHome = System.getProperty("cr.home");

  @After
  public void restoreRunTimeFolder() {
    if (oldHome == null) {
      System.clearProperty("cr.home");
    } else {
      System.setProperty("cr.home", oldHome);
    }
  }

  @Test
  public void startIdentifyStoreLogOnAndChooseFromTheHomeMenu() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useCopyOfRunTimeFiles();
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
    enterInEditArea("111-22-3333");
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
    enterInEditArea("123-45-6789");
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
    enterInEditArea("234-56-7890");
    onScreen(new Runnable() {
      public void run() {
        assertEquals("2002", ((Employee)appMgr.getStateObject("OPERATOR")).getId());
        appMgr.goHome();
        assertNull(appMgr.getStateObject("OPERATOR"));
        appMgr.getMainFrame().dispose();
      }
    });
  }

  private static void useCopyOfRunTimeFiles() throws Exception {
    final Path from = new File(System.getProperty("cr.home", "../files")).toPath();
    final Path to = Files.createTempDirectory("poshome");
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

  private void enterInEditArea(final String text) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        JTextField field = appMgr.getMainFrame().getEditField();
        field.setText(text);
        field.postActionEvent();
      }
    });
    sync();
  }

  private static JDialog waitForDialog(Class type) throws Exception {
    for (int i = 0; i < 200; i++) {
      Window[] windows = Window.getWindows();
      for (int w = 0; w < windows.length; w++) {
        if (windows[w].isShowing() && type.isInstance(windows[w])
            && (type != JDialog.class || findOptionPane(windows[w]) != null)) {
          return (JDialog)windows[w];
        }
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no " + type.getName() + " shown");
  }

  private static Component findOptionPane(Container c) {
    Component[] children = c.getComponents();
    for (int i = 0; i < children.length; i++) {
      if (children[i] instanceof JOptionPane) {
        return children[i];
      }
      if (children[i] instanceof Container) {
        Component found = findOptionPane((Container)children[i]);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static void waitUntilClosed(Window w) throws Exception {
    for (int i = 0; i < 200 && w.isShowing(); i++) {
      Thread.sleep(50);
    }
    assertTrue(!w.isShowing());
  }

  private static void type(final Container c, final String text) throws Exception {
    onScreen(new Runnable() {
      public void run() {
        JTextField field = (JTextField)find(c, JTextField.class, null);
        field.setText(text);
      }
    });
  }

  private static void click(final Container c, final String text) throws Exception {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        ((AbstractButton)find(c, AbstractButton.class, text)).doClick();
      }
    });
    sync();
  }

  private static String findText(Container c) {
    StringBuffer sb = new StringBuffer();
    collectText(c, sb);
    return sb.toString();
  }

  private static void collectText(Component c, StringBuffer sb) {
    if (c instanceof javax.swing.JLabel) {
      sb.append(((javax.swing.JLabel)c).getText()).append('\n');
    } else if (c instanceof JTextComponent) {
      sb.append(((JTextComponent)c).getText()).append('\n');
    }
    if (c instanceof Container) {
      Component[] children = ((Container)c).getComponents();
      for (int i = 0; i < children.length; i++) {
        collectText(children[i], sb);
      }
    }
  }

  private static Component find(Container c, Class type, String text) {
    Component[] children = c.getComponents();
    for (int i = 0; i < children.length; i++) {
      Component child = children[i];
      if (type.isInstance(child) && child.isShowing()
          && (text == null || text.equals(((AbstractButton)child).getText()))) {
        return child;
      }
      if (child instanceof Container) {
        Component found = find((Container)child, type, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Waits until the events queued so far have run (a modal dialog opened by them keeps running). */
  private static void sync() {
    try {
      Thread.sleep(300);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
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
