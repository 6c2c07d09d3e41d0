package com.zentelio.cs.swing.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.appmgr.BrowserManager;
import com.zentelio.cr.appmgr.POSClient;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.register.CMSRegisterHelper;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreHelper;
import com.zentelio.rb.ReceiptAuditFile;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.stream.Stream;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

/**
 * The merchandise menu and the end of a register session, on a screen (Xvfb): from the home menu
 * to the merchandise menu and back (Previous), then End of Session, whose Shutdown ends the
 * business day the repository's PROCESS_DATE holds, prints the session-end receipt into the
 * register's receipt log and goes home.
 */
public class EndOfSessionScreenTest {
  private AppManager appMgr;
  private CMSRegister register;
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
  public void merchandiseMenuThenShutdownEndsTheSession() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useCopyOfRunTimeFiles();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = new AppManager();
          POSClient.registerGlobalObjects(appMgr, new ConfigMgr(AppManager.CONFIG_FILE));
          CMSStore store = (CMSStore)CMSStoreHelper.findById(appMgr, "1001");
          appMgr.addGlobalObject("STORE", store);
          appMgr.addGlobalObject("OPERATOR", CMSEmployeeHelper.findById(appMgr, "2001"));
          register = CMSRegisterHelper.getNextRegister(appMgr, store);
          appMgr.addGlobalObject("REGISTER", register);
          // as SOSBrowserBootStrap keeps it at start
          appMgr.addGlobalObject("PROCESS_DATE", new Date(), true);
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.start();
        appMgr.fireButtonEvent("MERCHANDISE");
        assertEquals("com.zentelio.cs.swing.menu.InitialMerchandiseMenuApplet", appMgr.getCurrentApplet().getClass().getName());
        assertEquals(Arrays.asList(new String[] {"FIND_IT", "MERCH_LOOKUP", "PREV"}), Arrays.asList(appMgr.getMainFrame().getMenuActions()));
        appMgr.fireButtonEvent("PREV");
        assertEquals("com.zentelio.cr.swing.HomeApplet", appMgr.getCurrentApplet().getClass().getName());

        appMgr.fireButtonEvent("END_OF_SESSION");
        assertEquals(EndOfSession.class, appMgr.getCurrentApplet().getClass());
        assertEquals(Arrays.asList(new String[] {"SHUTDOWN"}), Arrays.asList(appMgr.getMainFrame().getMenuActions()));
        assertEquals("Select 'Shutdown' to end this session.", appMgr.getMainFrame().getPrompt());
        assertTrue(BrowserManager.getRepositoryFile("PROCESS_DATE").exists());
        appMgr.fireButtonEvent("SHUTDOWN");
        assertFalse(BrowserManager.getRepositoryFile("PROCESS_DATE").exists());
        assertNotNull(appMgr.getGlobalObject("EOS_COMPLETE"));
        assertEquals("com.zentelio.cr.swing.HomeApplet", appMgr.getCurrentApplet().getClass().getName());
        appMgr.getMainFrame().dispose();
      }
    });
    String log = new String(Files.readAllBytes(new File(ReceiptAuditFile.getInstance()
        .getFullAuditFilePath(register.getId(), new Date())).toPath()));
    assertTrue(log, log.contains("CMSSessionEnd") && log.contains("SessionDate"));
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
