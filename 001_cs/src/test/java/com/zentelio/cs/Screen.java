package com.zentelio.cs;

import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.appmgr.POSClient;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.swing.HomeApplet;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.store.CMSStoreHelper;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

/**
 * What the screen tests (Xvfb) share: running on the event thread, typing in the edit area, and
 * finding, reading, pressing and waiting on what the screens show.
 */
public class Screen {

  /**
   * Points cr.home at a fresh copy of the run-time files without the repository folder (unlike
   * TestFiles.useCopy(), a new copy each call, so a screen run starts with an empty repository).
   */
  public static void useFreshCopy() throws Exception {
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

  /**
   * Names the framework's home screen in the settings under cr.home (appmgr.cfg HOME_APPLET and
   * the transition table): this part's screen tests run without the later part that holds the
   * configured one.
   */
  public static void useFrameworkHome() throws Exception {
    String home = new ConfigMgr(AppManager.CONFIG_FILE).getString("HOME_APPLET");
    String[] files = {AppManager.CONFIG_FILE, "transitions.cfg"};
    for (int i = 0; i < files.length; i++) {
      Path p = new File(System.getProperty("cr.home"), "config/" + files[i]).toPath();
      String text = new String(Files.readAllBytes(p), "ISO-8859-1");
      Files.write(p, text.replace(home, HomeApplet.class.getName()).getBytes("ISO-8859-1"));
    }
  }

  /** A rule that sets cr.home back after each test to what it was before. */
  public static TestRule keepingHome() {
    return new ExternalResource() {
      private String oldHome;

      protected void before() {
        oldHome = System.getProperty("cr.home");
      }

      protected void after() {
        if (oldHome == null) {
          System.clearProperty("cr.home");
        } else {
          System.setProperty("cr.home", oldHome);
        }
      }
    };
  }

  /** A new AppManager with appmgr.cfg's global objects, store 1001 and operator 2001; not started. */
  public static AppManager storeClient() throws Exception {
    AppManager appMgr = new AppManager();
    POSClient.registerGlobalObjects(appMgr, new ConfigMgr(AppManager.CONFIG_FILE));
    appMgr.addGlobalObject("STORE", CMSStoreHelper.findById(appMgr, "1001"));
    appMgr.addGlobalObject("OPERATOR", CMSEmployeeHelper.findById(appMgr, "2001"));
    return appMgr;
  }

  /** A storeClient() started on the event thread, showing the home screen. */
  public static AppManager startedStoreClient() throws Exception {
    final AppManager[] appMgr = new AppManager[1];
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr[0] = storeClient();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr[0].start();
      }
    });
    return appMgr[0];
  }

  /** Runs r on the event thread and throws here what it threw there. */
  public static void onScreen(final Runnable r) throws Exception {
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

  /** Types the text in the main frame's edit area and presses Enter there, later on the event thread. */
  public static void enter(final AppManager appMgr, final String text) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        JTextField field = appMgr.getMainFrame().getEditField();
        field.setText(text);
        field.postActionEvent();
      }
    });
  }

  /** As enter, then waits until it has run. */
  public static void enterInEditArea(AppManager appMgr, String text) {
    enter(appMgr, text);
    sync();
  }

  public static JDialog waitForDialog(Class type) throws Exception {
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

  public static JOptionPane findOptionPane(Container c) {
    Component[] children = c.getComponents();
    for (int i = 0; i < children.length; i++) {
      if (children[i] instanceof JOptionPane) {
        return (JOptionPane)children[i];
      }
      if (children[i] instanceof Container) {
        JOptionPane found = findOptionPane((Container)children[i]);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  public static void waitUntilClosed(Window w) throws Exception {
    for (int i = 0; i < 200 && w.isShowing(); i++) {
      Thread.sleep(50);
    }
    assertTrue(!w.isShowing());
  }

  public static void type(final Container c, final String text) throws Exception {
    onScreen(new Runnable() {
      public void run() {
        JTextField field = (JTextField)find(c, JTextField.class, null);
        field.setText(text);
      }
    });
  }

  public static void click(final Container c, final String text) throws Exception {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        ((AbstractButton)find(c, AbstractButton.class, text)).doClick();
      }
    });
    sync();
  }

  /** The texts of the labels and text components under c, one a line. */
  public static String findText(Container c) {
    StringBuffer sb = new StringBuffer();
    collectText(c, sb, true);
    return sb.toString();
  }

  /** The texts under c, one a line; the labels' only when withLabels. */
  public static StringBuffer collectText(Component c, StringBuffer sb, boolean withLabels) {
    if (withLabels && c instanceof JLabel) {
      sb.append(((JLabel)c).getText()).append('\n');
    } else if (c instanceof JTextComponent) {
      sb.append(((JTextComponent)c).getText()).append('\n');
    }
    if (c instanceof Container) {
      Component[] children = ((Container)c).getComponents();
      for (int i = 0; i < children.length; i++) {
        collectText(children[i], sb, withLabels);
      }
    }
    return sb;
  }

  /** The first showing component of the type under c; a button also by its text unless text is null. */
  public static Component find(Container c, Class type, String text) {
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
  public static void sync() {
    try {
      Thread.sleep(300);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
