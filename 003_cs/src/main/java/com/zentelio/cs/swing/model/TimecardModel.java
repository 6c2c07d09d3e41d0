/*
 * Shows clock records as a read-only, four-column table of store, clock in, clock out and total
 * hours. Each row is a String array already formatted by the caller.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.util.ResourceManager;

import java.util.ResourceBundle;
import java.util.Vector;

public class TimecardModel extends ScrollableTableModel {
	public TimecardModel() {
		ResourceBundle res = ResourceManager.getResourceBundle();
		setColumnIdentifiers(
				new String[] {res.getString("Store"), res.getString("Clock In"), res.getString("Clock Out"), res.getString("Total Hours")});
	}

	public void addRow(String[] data) {
    super.addRow(data);
  }

	public int getColumnCount() {
		return 4;
	}

	public boolean isCellEditable(int row, int column) {
		return false;
	}

  public Object getValueAt(int row, int column) {
    Vector vTemp = getCurrentPage();
    String[] data = (String[])(vTemp.elementAt(row));
    // Each array needs at least four entries, one per column in header order.
    return data[column];
  }
}
