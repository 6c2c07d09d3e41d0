/*
 * Shows an employee's availability as a read-only, four-column table of TimeRange rows. The
 * columns are the formatted begin and end times, the reason, and a localized preferred or
 * not-available label. isPreferred reads back the label that getValueAt writes for column 3.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.scheduling.TimeRange;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.util.ResourceManager;

import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.Vector;

public class AvailableDaysModel extends ScrollableTableModel {

    private int columnCount;
    ResourceBundle res = ResourceManager.getResourceBundle();
    /**
     * The date pattern is looked up in the resource bundle by this key, so the shown format
     * follows whichever bundle is loaded.
     */
    SimpleDateFormat df = new SimpleDateFormat(res.getString("EEEEEEEE h:mm a"));

    public AvailableDaysModel() {
        setColumnIdentifiers(new String[]{res.getString("Begin"), res.getString("End"), res.getString("Reason"), res.getString("Preferred/Not Available")});
        columnCount = 4;
    }

    public int getColumnCount() {
        return columnCount;
    }

   public TimeRange getRow(int row) {
      return (TimeRange) getRowInPage(row);
   }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * The row index is relative to the inherited current page, not to all rows. A null entry shows
     * the text "null", and a column past 3 shows an empty string.
     */
    public Object getValueAt(int row, int column) {
        Vector vTemp = getCurrentPage();
        TimeRange theRow = (TimeRange) vTemp.elementAt(row);

        if (theRow == null)
            return "null";

        switch(column) {
            case 0:
                return df.format(theRow.getBeginTime());

            case 1:
                return df.format(theRow.getEndTime());

            case 2:
                return theRow.getReason();

            case 3:
                return (theRow.getPreferred()==true?res.getString("Preferred"):res.getString("Not Available"));

        }

        return ("");

    }

    /**
     * Compares the column 3 text with the localized "Preferred" string, so the result depends on
     * getValueAt and the bundle producing the same text.
     */
    public boolean isPreferred(int row) {
      if (getValueAt(row, 3).equals(res.getString("Preferred")))
        return true;
      else
        return false;
    }


}
