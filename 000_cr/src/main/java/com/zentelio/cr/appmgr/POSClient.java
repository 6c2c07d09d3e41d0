package com.zentelio.cr.appmgr;

import com.zentelio.cr.appmgr.bootstrap.BootStrapManager;
import com.zentelio.cr.appmgr.daemon.Daemon;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.swing.dlg.SplashScreen;

import java.util.Iterator;

import javax.swing.SwingUtilities;

/**
 * Starts the POS client: the application manager and its main window, the splash screen, the
 * global services appmgr.cfg names (GLOBAL.key=class), the bootstraps it names (store
 * identification and operator logon among them), the daemons it names (DAEMONS), then the home
 * screen. The user settings (system property USER_CONFIG) are appmgr.cfg unless given.
 */
public class POSClient {

  public static void main(String[] args) throws Exception {
    if (System.getProperty("USER_CONFIG") == null) {
      System.setProperty("USER_CONFIG", AppManager.CONFIG_FILE);
    }
    AppManager appMgr = new AppManager();
    SplashScreen splash = new SplashScreen(appMgr.getParentFrame());
    splash.setVisible(true);
    splash.setStatus("Registering services...");
    registerGlobalObjects(appMgr, new ConfigMgr(AppManager.CONFIG_FILE));
    BootStrapManager bootMgr = new BootStrapManager(appMgr, appMgr.getParentFrame());
    bootMgr.setSplashScreen(splash);
    try {
      bootMgr.startBootStraps(appMgr.getBootStrapNames());
    } catch (Exception e) {
      LoggingServices.getCurrent().logMsg(POSClient.class.getName(), "main", "A bootstrap could not run; the client stops.", "See Exception", 3, e);
      System.exit(1);
    }
    splash.dispose();
    startDaemons(appMgr, new ConfigMgr(AppManager.CONFIG_FILE));
    final AppManager theAppMgr = appMgr;
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        theAppMgr.start();
      }
    });
  }

  /** Starts each daemon of the DAEMONS setting (comma separated class names). */
  public static void startDaemons(BrowserManager theMgr, ConfigMgr config) {
    String list = config.getString("DAEMONS");
    if (list == null) {
      return;
    }
    String[] names = list.split(",");
    for (int i = 0; i < names.length; i++) {
      String name = names[i].trim();
      if (name.length() == 0) {
        continue;
      }
      try {
        theMgr.startDaemon((Daemon)Class.forName(name).getDeclaredConstructor().newInstance());
      } catch (Exception e) {
        LoggingServices.getCurrent().logMsg(POSClient.class.getName(), "startDaemons",
            "Cannot start daemon " + name + ".", "See Exception", 2, e);
      }
    }
  }

  /** Creates the object of each GLOBAL.key=class setting and adds it under the key. */
  public static void registerGlobalObjects(IBrowserManager theMgr, ConfigMgr config) {
    for (Iterator it = config.keys().iterator(); it.hasNext();) {
      String key = (String)it.next();
      if (!key.startsWith("GLOBAL.")) {
        continue;
      }
      try {
        theMgr.addGlobalObject(key.substring(7), config.getObject(key));
      } catch (Exception e) {
        LoggingServices.getCurrent().logMsg(POSClient.class.getName(), "registerGlobalObjects",
            "Cannot create " + config.getString(key) + " for " + key.substring(7) + ".", "See Exception", 2, e);
      }
    }
  }
}
