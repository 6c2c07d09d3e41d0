/*
 * Backs a read-only table whose headers come from the caller and whose rows are GenericChooserRow
 * objects, each cell being the toString of the matching entry in that row's display array.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cs.swing.dlg.GenericChooserRow;

import java.util.Vector;

public class GenericChooseFromTableModel extends ScrollableTableModel {


  public GenericChooseFromTableModel(String[] columnTitles) {
    super(columnTitles);
    // Every display array must hold at least this many non-null entries, since getValueAt indexes
    // it by column and calls toString.
    columnCount = columnTitles.length;
  }

  private int columnCount;

  public int getColumnCount() {
    return columnCount;
  }

  public GenericChooserRow getRow(int row) {
    return (GenericChooserRow)getRowInPage(row);
  }

  public boolean isCellEditable(int row, int column) {
    return false;
  }


  public Object getValueAt(int row, int column) {
    Vector vTemp = getCurrentPage();
    GenericChooserRow theRow = (GenericChooserRow)vTemp.elementAt(row);
    if(theRow == null) {
      System.out.println("item is null...");
      return "";
    }
    Object[] displayRow = theRow.getDisplayRow();

    return displayRow[column].toString();
  }

}
