package com.zentelio.cr.appmgr;

import com.zentelio.cr.swing.CMSApplet;

/**
 * Builds one object through a series of edit area entries. The builder manager hands it every
 * edit area event while it is active; the builder gives the finished object back through
 * IObjectBuilderManager.processObject.
 */
public interface IObjectBuilder {

  void init(IObjectBuilderManager theBldrMgr, IApplicationManager theAppMgr);

  void build(String command, CMSApplet applet, Object initValue);

  void EditAreaEvent(String command, Object value);

  void cleanup();
}
