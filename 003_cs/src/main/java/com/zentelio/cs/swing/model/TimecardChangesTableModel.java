/*
 * Lists timecard modifications in a read-only table of adjustment description, reason, and who
 * made the change and when. Rows enter through addTimeCardMod and are read from the inherited
 * current page. The constructor also keeps the adjusting applet.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.timecard.TransactionTimecardMod;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.swing.timecard.TimecardAdjustApplet;

import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.Vector;

public class TimecardChangesTableModel extends ScrollableTableModel {

	private ResourceBundle res = ResourceManager.getResourceBundle();
	/**
	 * The pattern is looked up in the resource bundle by key and formats the rounded timestamp
	 * shown in column 2.
	 */
	SimpleDateFormat formater = new SimpleDateFormat(res.getString("M/dd/yyyy h:mm a"));
	TimecardAdjustApplet applet;

	/**
	 * This Constructor sets up the columns for this Table
	 */
	public TimecardChangesTableModel(TimecardAdjustApplet applet) {
    ResourceBundle res = ResourceManager.getResourceBundle();
    setColumnIdentifiers(new String[] {res.getString("Adjustment"),
                                       res.getString("Reason"),
																			 res.getString("Adjustment Made By")});
    this.applet = applet;
	}

	public int getColumnCount() {
    return 3;
  }

	public void addTimeCardMod(TransactionTimecardMod mod) {
		addRow(mod);
	}

	public boolean isCellEditable(int row, int column) {
		return false;
	}

  public Object getValueAt(int row, int column) {
    Vector vTemp = getCurrentPage();
    // The row index is relative to the current page; a column past 2 gives an empty string.
    TransactionTimecardMod mod = (TransactionTimecardMod)vTemp.elementAt(row);

    switch(column) {
      case 0:
        return mod.getAdjustmentDesc();
      case 1:
        return mod.getReason();
      case 2:
        // Puts the operator's short name and the rounded timestamp on separate lines within one
        // cell.
        return mod.getTheOperator().getShortName() + "\n" + formater.format(mod.getRoundedTimeStamp());
    }

    return ("");
  }

}
