package com.zentelio.cr.swing.bean.table;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * The header of a table in the screen's look. Its column header panel is the panel that holds
 * the header where the table lays it out; sizing one sizes the header row.
 */
public class JCMSTableHeader extends JTableHeader {
  private JPanel columnHeaderPanel = new JPanel(new BorderLayout());

  public JCMSTableHeader(TableColumnModel columnModel) {
    super(columnModel);
    columnHeaderPanel.setOpaque(false);
    columnHeaderPanel.add(this, BorderLayout.CENTER);
  }

  public JPanel getColumnHeaderPanel() {
    return columnHeaderPanel;
  }
}
