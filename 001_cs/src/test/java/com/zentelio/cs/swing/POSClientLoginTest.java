package com.zentelio.cs.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.IObjectBuilder;
import com.zentelio.cr.appmgr.IObjectBuilderManager;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.HomeApplet;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The POS client's application manager on a screen (Xvfb here): no choice of the home menu is
 * carried out before an operator has logged on through the login builder, a refused logon
 * leaves the client at home with nobody logged on, and a choice then goes through the applet's
 * _State class and the transition table to the next screen.
 */
public class POSClientLoginTest {
  private static String savedHome;
  private static AppManager appMgr;

  /** Logs on the operator whose SSN is 123456789; any other SSN is refused and asked again. */
  public static class TestLoginBuilder implements IObjectBuilder {
    private IObjectBuilderManager theBldrMgr;
    private IApplicationManager theAppMgr;
    private CMSApplet applet;
    private String command;

    public void init(IObjectBuilderManager theBldrMgr, IApplicationManager theAppMgr) {
      this.theBldrMgr = theBldrMgr;
      this.theAppMgr = theAppMgr;
    }

    public void build(String command, CMSApplet applet, Object initValue) {
      this.command = command;
      this.applet = applet;
      theAppMgr.setSingleEditArea("Enter operator SSN.", "SSN", 1);
    }

    public void EditAreaEvent(String command, Object value) {
      if ("123456789".equals(value)) {
        theBldrMgr.processObject(applet, this.command, "operator 123456789", this);
      } else {
        theAppMgr.setSingleEditArea("No matching employee was found.", "SSN", 1);
      }
    }

    public void cleanup() {
    }
  }

  public static class NextApplet extends CMSApplet {
    public void start() {
      theAppMgr.showMenu("next", theAppMgr.getStateObject("OPERATOR"));
    }

    public String getScreenName() {
      return "Next";
    }

    public String getVersion() {
      return "1";
    }
  }

  @BeforeClass
  public static void startClient() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    File home = Files.createTempDirectory("poshome").toFile();
    File config = new File(home, "config");
    config.mkdirs();
    write(new File(config, "appmgr.cfg"), "HOME_APPLET=" + HomeApplet.class.getName() + "\n"
        + "LOGIN_BUILDER=" + TestLoginBuilder.class.getName() + "\nGO_HOME_RULES=\n");
    write(new File(config, "menus.cfg"), "main=CUSTOMERS,LOG_OFF\nnext=PREV\n");
    write(new File(config, "transitions.cfg"), HomeApplet.class.getName() + ".0=" + NextApplet.class.getName() + "\n");
    write(new File(config, "masks.cfg"), "MASK_0=com.zentelio.cr.appmgr.mask.TextMask\nMASK_1=com.zentelio.cr.appmgr.mask.SSNMask\n");
    savedHome = System.getProperty("cr.home");
    System.setProperty("cr.home", home.getPath());
    onScreen(new Runnable() {
      public void run() {
        appMgr = new AppManager();
        appMgr.start();
      }
    });
  }

  @AfterClass
  public static void stopClient() throws Exception {
    if (appMgr != null) {
      onScreen(new Runnable() {
        public void run() {
          appMgr.getMainFrame().dispose();
        }
      });
    }
    if (savedHome != null) {
      System.setProperty("cr.home", savedHome);
    }
  }

  @Test
  public void homeChoiceWaitsForLogonAndRefusedOperatorStaysOut() throws Exception {
    onScreen(new Runnable() {
      public void run() {
        assertTrue(appMgr.getCurrentApplet() instanceof HomeApplet);
        appMgr.fireButtonEvent("CUSTOMERS");
        // nobody logged on: the choice waits for the login builder
        assertTrue(appMgr.getCurrentApplet() instanceof HomeApplet);
        assertEquals("Enter operator SSN.", appMgr.getMainFrame().getPrompt());
        type("987-65-4321");
        assertTrue(appMgr.getCurrentApplet() instanceof HomeApplet);
        assertNull(appMgr.getStateObject("OPERATOR"));
        type("123-45-6789");
        assertEquals("operator 123456789", appMgr.getStateObject("OPERATOR"));
        // the waiting choice went through HomeApplet_State.CUSTOMERS (0) and the table
        assertTrue(appMgr.getCurrentApplet() instanceof NextApplet);
        assertEquals("PREV", appMgr.getMainFrame().getMenuActions()[0]);
        appMgr.goHome();
        appMgr.fireButtonEvent("LOG_OFF");
        assertNull(appMgr.getStateObject("OPERATOR"));
        assertTrue(appMgr.getCurrentApplet() instanceof HomeApplet);
      }
    });
  }

  private static void type(String text) {
    appMgr.getMainFrame().getEditField().setText(text);
    appMgr.getMainFrame().getEditField().postActionEvent();
  }

  private static void write(File f, String s) throws Exception {
    FileWriter w = new FileWriter(f);
    w.write(s);
    w.close();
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
