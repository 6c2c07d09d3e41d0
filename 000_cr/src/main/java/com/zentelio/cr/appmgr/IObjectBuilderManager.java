package com.zentelio.cr.appmgr;

import com.zentelio.cr.swing.CMSApplet;

/**
 * Receives the object an IObjectBuilder has finished and passes it on to the applet.
 */
public interface IObjectBuilderManager {

  void processObject(CMSApplet applet, String command, Object object, IObjectBuilder builder);
}
