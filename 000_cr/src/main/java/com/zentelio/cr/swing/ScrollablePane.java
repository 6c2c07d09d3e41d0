/*
 * Scroll pane that the main window's page buttons drive through ScrollProcessor. nextPage and
 * prevPage shift the view by one viewport height, clamped to the view's ends. The page number and
 * page count are worked out from that same height. setAppMgr gives the pane the screen's
 * background and swaps in a coloured vertical scroll bar.
 */
package com.zentelio.cr.swing;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * A scroll pane that the page buttons of the main window move a screenful at a time.
 */
public class ScrollablePane extends JScrollPane implements ScrollProcessor {

  private int verticalDistance = 10;

  public ScrollablePane() {
    super();
  }

  public ScrollablePane(Component view) {
    super(view);
  }

  /** How far one click of the scroll bar moves, and one block. */
  public void setVerticalDistance(int verticalDistance) {
    this.verticalDistance = verticalDistance;
    getVerticalScrollBar().setUnitIncrement(verticalDistance);
    getVerticalScrollBar().setBlockIncrement(verticalDistance);
  }

  public int getVerticalDistance() {
    return verticalDistance;
  }

  public void setAppMgr(com.zentelio.cr.appmgr.IApplicationManager theAppMgr) {
    if (theAppMgr != null) {
      getViewport().setBackground(theAppMgr.getBackgroundColor());
      setVerticalScrollBar(new JColorScrollBar(theAppMgr.getBackgroundColor()));
      // Reapplied so the replacement scroll bar gets the distance as its increments.
      setVerticalDistance(verticalDistance);
    }
  }

  public void nextPage() {
    scrollBy(1);
  }

  public void prevPage() {
    scrollBy(-1);
  }

  private void scrollBy(int pages) {
    JViewport vp = getViewport();
    if (vp.getView() == null) {
      return;
    }
    Rectangle r = vp.getViewRect();
    int max = Math.max(0, vp.getView().getHeight() - r.height);
    // Example: a view 1000 high with a viewport 300 high, at y 600. The next page asks for 900,
    // which is clamped to the maximum of 700.
    int y = Math.max(0, Math.min(max, r.y + pages * r.height));
    vp.setViewPosition(new java.awt.Point(r.x, y));
  }

  public int getCurrentPageNumber() {
    int h = getViewport().getExtentSize().height;
    return h <= 0 ? 0 : getViewport().getViewPosition().y / h;
  }

  public int getPageCount() {
    int h = getViewport().getExtentSize().height;
    return h <= 0 || getViewport().getView() == null ? 1 : Math.max(1, (getViewport().getView().getHeight() + h - 1) / h);
  }
}
