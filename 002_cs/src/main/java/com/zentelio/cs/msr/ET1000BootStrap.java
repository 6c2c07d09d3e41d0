/*
 * Runs as a bootstrap step: start records a status message, keeps both managers, stores the device
 * screens through the shared ET1000JPOSForm instance and then shows the logo screen. Any exception
 * is printed and logged, and a BootStrapInfo named after this class is returned either way.
 */
package com.zentelio.cs.msr;

import com.zentelio.cr.appmgr.IBrowserManager;
import com.zentelio.cr.appmgr.bootstrap.BootStrapInfo;
import com.zentelio.cr.appmgr.bootstrap.BootStrapManager;
import com.zentelio.cr.appmgr.bootstrap.IBootStrap;
import com.zentelio.cr.logging.LoggingServices;

import java.awt.Window;

/**
 * <p>Description: BootStrap for download .icf files to ET1000 .<p>
 */

public class ET1000BootStrap implements IBootStrap {
    private IBrowserManager theMgr;
    private BootStrapManager bootMgr;

    public String getName() {
        return "ET1000BootStrap";
    }

    public String getDesc() {
        return "This bootstrap downloads .icf files to the ET1000 device .";
    }

    public BootStrapInfo start(IBrowserManager theMgr, Window parentFrame, BootStrapManager bootMgr) {
        try {
            bootMgr.setBootStrapStatus("Downloading .icf files to ET1000 ...");
            this.bootMgr = bootMgr;
            this.theMgr  = theMgr;
            // storeForms releases the device when it finishes, so displayLogo has to claim it
            // again before showing the logo.
            ET1000JPOSForm.getInstance().storeForms();
            ET1000JPOSForm.getInstance().displayLogo();
        }
        catch (Exception ex) {
          System.out.println("Exception ET1000BootStrap.start()->" + ex);
          ex.printStackTrace();
          LoggingServices.getCurrent().logMsg(this.getClass().getName(), "start", "Exception", "See Exception", 2, ex);
        }
        return new BootStrapInfo(this.getClass().getName());
    }

}
