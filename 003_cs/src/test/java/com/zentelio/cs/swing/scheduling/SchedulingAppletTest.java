package com.zentelio.cs.swing.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.appmgr.POSClient;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.scheduling.CMSScheduleJDBCServices;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreHelper;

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

import org.junit.Assume;
import org.junit.Test;

/**
 * Scheduling as the store manager does it, on a screen (Xvfb) and the PostgreSQL database: from
 * the home menu to the schedules of the store, a new schedule whose start day the scheduling rule
 * refuses unless it is a Monday, its name, and OK, which saves it.
 */
public class SchedulingAppletTest {
  private AppManager appMgr;

  @Test
  public void aNewScheduleStartsOnAMondayAndIsSaved() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useCopyOfRunTimeFiles();
    final CMSScheduleJDBCServices services = new CMSScheduleJDBCServices();
    final CMSStore[] store = new CMSStore[1];
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = new AppManager();
          POSClient.registerGlobalObjects(appMgr, new ConfigMgr(AppManager.CONFIG_FILE));
          store[0] = (CMSStore) CMSStoreHelper.findById(appMgr, "1001");
          appMgr.addGlobalObject("STORE", store[0]);
          appMgr.addGlobalObject("OPERATOR", CMSEmployeeHelper.findById(appMgr, "2001"));
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.start();
        appMgr.fireButtonEvent("SCHEDULING");
        assertEquals("com.zentelio.cs.swing.scheduling.SchedulingApplet", appMgr.getCurrentApplet().getClass().getName());
        appMgr.fireButtonEvent("CREATE_NEW");
      }
    });
    int before = count(services.findHeaderByStore(store[0]), "P3 test week");

    // Tuesday 3/5/2030 is refused by the rule
    enterInEditArea("03/05/2030");
    JDialog error = waitForDialog(JDialog.class);
    assertTrue(findText(error).contains("This implementation has a rule that the schedule must begin on a Monday."));
    click(error, "OK");
    waitUntilClosed(error);

    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("CREATE_NEW");
      }
    });
    enterInEditArea("03/04/2030");
    onScreen(new Runnable() {
      public void run() {
        assertEquals("Enter Schedule Name.", appMgr.getMainFrame().getPrompt());
      }
    });
    enterInEditArea("P3 test week");
    onScreen(new Runnable() {
      public void run() {
        appMgr.fireButtonEvent("OK");
      }
    });
    ScheduleHeader[] headers = services.findHeaderByStore(store[0]);
    try {
      assertEquals(before + 1, count(headers, "P3 test week"));
    } finally {
      for (int i = 0; i < headers.length; i++) {
        if ("P3 test week".equals(headers[i].getComment())) {
          services.deleteSchedule(headers[i].getId());
        }
      }
      onScreen(new Runnable() {
        public void run() {
          appMgr.getMainFrame().dispose();
        }
      });
    }
  }

  private static int count(ScheduleHeader[] headers, String name) {
    int n = 0;
    for (int i = 0; headers != null && i < headers.length; i++) {
      if (name.equals(headers[i].getComment())) {
        n++;
      }
    }
    return n;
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
