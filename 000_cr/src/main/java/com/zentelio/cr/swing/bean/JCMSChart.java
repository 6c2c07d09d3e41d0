/*
 * Chart that setAppMgr colours with the application's background and label font; a null manager
 * leaves it unchanged.
 */
package com.zentelio.cr.swing.bean;

import com.klg.jclass.chart.JCChart;
import com.zentelio.cr.appmgr.IApplicationManager;

/**
 * A chart in the screen's look.
 */
public class JCMSChart extends JCChart {

  public JCMSChart() {
    super();
  }

  public void setAppMgr(IApplicationManager theAppMgr) {
    if (theAppMgr != null) {
      setBackground(theAppMgr.getBackgroundColor());
      setFont(theAppMgr.getTheme().getLabelFont());
    }
  }
}
