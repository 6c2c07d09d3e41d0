package com.zentelio.cr.swing.bean;

import com.zentelio.cr.appmgr.IApplicationManager;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * A table in the screen's look, with rows tall enough to be touched: new JCMSTable(model, 35)
 * shows rows 35 pixels high. One row is picked at a time. As an ActionListener (for a key
 * registered with registerKeyboardAction) it clicks the selected row, as a touch would.
 */
public class JCMSTable extends JTable implements ActionListener {
  public static final int DEFAULT_ROW_HEIGHT = 25;

  public JCMSTable() {
    super();
    setup(DEFAULT_ROW_HEIGHT);
  }

  public JCMSTable(TableModel model) {
    this(model, DEFAULT_ROW_HEIGHT);
  }

  public JCMSTable(TableModel model, int rowHeight) {
    super(model);
    setup(rowHeight);
  }

  private void setup(int rowHeight) {
    setRowHeight(rowHeight);
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    getTableHeader().setReorderingAllowed(false);
    setShowVerticalLines(false);
  }

  public void setAppMgr(IApplicationManager theAppMgr) {
    if (theAppMgr != null) {
      setFont(theAppMgr.getTheme().getTableFont());
      getTableHeader().setFont(theAppMgr.getTheme().getHeaderFont());
      setBackground(theAppMgr.getBackgroundColor());
      getTableHeader().setBackground(theAppMgr.getTheme().getMenuBackground());
      getTableHeader().setForeground(theAppMgr.getTheme().getMenuTitleColor());
    }
  }

  /** Clicks the middle of the selected row's first cell, so the mouse listeners hear it. */
  public void actionPerformed(ActionEvent e) {
    int row = getSelectedRow();
    if (row >= 0) {
      Rectangle r = getCellRect(row, 0, true);
      dispatchEvent(new MouseEvent(this, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
          r.x + r.width / 2, r.y + r.height / 2, 1, false));
    }
  }

  /** Drops the table's own keys (arrows, Enter, Tab), so they reach the edit area instead. */
  public void unregisterKeyboardActions() {
    int[] conditions = {JComponent.WHEN_FOCUSED, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT};
    for (int i = 0; i < conditions.length; i++) {
      setInputMap(conditions[i], new InputMap());
    }
    setFocusable(false);
  }
}
