package com.zentelio.cr.appmgr.bootstrap;

import com.zentelio.cr.appmgr.IBrowserManager;

import java.awt.Window;

/**
 * A step run once when a program starts, before the first screen.
 */
public interface IBootStrap {

  String getName();

  String getDesc();

  BootStrapInfo start(IBrowserManager theMgr, Window parentFrame, BootStrapManager bootMgr);
}
