/*
 * Shows TimeRange requests as a read-only, three-column table of formatted begin time, end time
 * and reason. Rows are read from the inherited current page.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.scheduling.TimeRange;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.util.ResourceManager;

import java.text.SimpleDateFormat;
import java.util.ResourceBundle;
import java.util.Vector;

public class RequestModel extends ScrollableTableModel {

    private int columnCount;
    SimpleDateFormat df;

    public RequestModel() {
        ResourceBundle res = ResourceManager.getResourceBundle();
        setColumnIdentifiers(new String[]{res.getString("Begin"), res.getString("End"), res.getString("Reason")});
        // The pattern is looked up in the resource bundle by key, so the shown date format depends
        // on the loaded bundle.
        df = new SimpleDateFormat(res.getString("EEEEEEEE, MM/dd/yyyy h:mm a"));
        columnCount = 3;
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
     * The row is an index into the current page. A null entry shows "??", and any column past 2
     * shows "?".
     */
    public Object getValueAt(int row, int column) {
        Vector vTemp = getCurrentPage();
        TimeRange theRow = (TimeRange) vTemp.elementAt(row);

        if (theRow == null)
            return ("??");

        if (column == 0) {
            return (df.format(theRow.getBeginTime()));
        } else if (column == 1) {
            return (df.format(theRow.getEndTime()));
        } else if (column == 2) {
            return (theRow.getReason());
        } else {
            return ("?");
        }
    }

}
