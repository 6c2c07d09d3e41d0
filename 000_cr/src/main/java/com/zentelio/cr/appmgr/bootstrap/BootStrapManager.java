package com.zentelio.cr.appmgr.bootstrap;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.IBrowserManager;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.swing.dlg.SplashScreen;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the bootstraps a program's settings name, one after another, in the order given, and
 * shows what each is doing on the splash screen (or, once it is gone, in the application
 * manager's status dialog, which the bootstrap closes).
 */
public class BootStrapManager {
  private final IBrowserManager theMgr;
  private final Window parentFrame;
  private SplashScreen splash;
  private String status = "";
  private final List infos = new ArrayList();

  public BootStrapManager(IBrowserManager theMgr, Window parentFrame) {
    this.theMgr = theMgr;
    this.parentFrame = parentFrame;
  }

  public void setSplashScreen(SplashScreen splash) {
    this.splash = splash;
  }

  /** Tells the person at the screen what the running bootstrap is doing. */
  public void setBootStrapStatus(String status) {
    this.status = status;
    LoggingServices.getCurrent().logMsg("BootStrap: " + status);
    if (splash != null && splash.isVisible()) {
      splash.setStatus(status);
    } else if (theMgr instanceof IApplicationManager) {
      ((IApplicationManager)theMgr).showStatusDlg("Start", status);
    }
  }

  public String getBootStrapStatus() {
    return status;
  }

  /**
   * Creates each named bootstrap and starts it. A bootstrap that cannot be created stops the
   * start, since the program cannot run without the steps its settings require.
   */
  public BootStrapInfo[] startBootStraps(String[] classNames) throws Exception {
    for (int i = 0; i < classNames.length; i++) {
      String name = classNames[i].trim();
      if (name.length() == 0) {
        continue;
      }
      IBootStrap bootStrap = (IBootStrap)Class.forName(name).getDeclaredConstructor().newInstance();
      setBootStrapStatus(bootStrap.getDesc());
      BootStrapInfo info = bootStrap.start(theMgr, parentFrame, this);
      if (info != null) {
        infos.add(info);
      }
    }
    return getBootStrapInfos();
  }

  public BootStrapInfo[] getBootStrapInfos() {
    return (BootStrapInfo[])infos.toArray(new BootStrapInfo[infos.size()]);
  }
}
