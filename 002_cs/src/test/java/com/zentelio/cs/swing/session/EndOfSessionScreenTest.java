package com.zentelio.cs.swing.session;

import static com.zentelio.cs.Screen.keepingHome;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.useFreshCopy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.appmgr.BrowserManager;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.register.CMSRegisterHelper;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.rb.ReceiptAuditFile;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * The merchandise menu and the end of a register session, on a screen (Xvfb): from the home menu
 * to the merchandise menu and back (Previous), then End of Session, whose Shutdown ends the
 * business day the repository's PROCESS_DATE holds, prints the session-end receipt into the
 * register's receipt log and goes home.
 */
public class EndOfSessionScreenTest {
  private AppManager appMgr;
  private CMSRegister register;
  @Rule
  public final TestRule home = keepingHome();

  @Test
  public void merchandiseMenuThenShutdownEndsTheSession() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
          CMSStore store = (CMSStore)appMgr.getGlobalObject("STORE");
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
        assertEquals("com.zentelio.cs.swing.login.InitialLoginApplet", appMgr.getCurrentApplet().getClass().getName());

        appMgr.fireButtonEvent("END_OF_SESSION");
        assertEquals(EndOfSession.class, appMgr.getCurrentApplet().getClass());
        assertEquals(Arrays.asList(new String[] {"SHUTDOWN"}), Arrays.asList(appMgr.getMainFrame().getMenuActions()));
        assertEquals("Select 'Shutdown' to end this session.", appMgr.getMainFrame().getPrompt());
        assertTrue(BrowserManager.getRepositoryFile("PROCESS_DATE").exists());
        appMgr.fireButtonEvent("SHUTDOWN");
        assertFalse(BrowserManager.getRepositoryFile("PROCESS_DATE").exists());
        assertNotNull(appMgr.getGlobalObject("EOS_COMPLETE"));
        assertEquals("com.zentelio.cs.swing.login.InitialLoginApplet", appMgr.getCurrentApplet().getClass().getName());
        appMgr.getMainFrame().dispose();
      }
    });
    String log = new String(Files.readAllBytes(new File(ReceiptAuditFile.getInstance()
        .getFullAuditFilePath(register.getId(), new Date())).toPath()));
    assertTrue(log, log.contains("CMSSessionEnd") && log.contains("SessionDate"));
  }
}
