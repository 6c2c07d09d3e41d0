/*
 * Lists the ReturnReasonStruct entries, all passed in at construction, as a read-only table of
 * code and reason. Turning a page forward or back also clears the selection of the table
 * registered through setTblReason. Without that, a selected row number would point at a different
 * reason on the new page.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.swing.returns.ReturnReasonStruct;

import java.util.ResourceBundle;

/**
 * <p>Title: ReasonReturnModel </p>
 * <p>Description: the return reasons to pick from: the reason id and the reason text.</p>
 */
public class ReasonReturnModel extends ScrollableTableModel {
    /**
     * This field is optional; while it is null, turning a page clears nothing.
     */
    private JCMSTable tblReason;

    public ReasonReturnModel(ReturnReasonStruct[] theReasons) {
        ResourceBundle res = ResourceManager.getResourceBundle();
        this.setColumnIdentifiers(new String[] {res.getString("Code"), res.getString("Reason")});
        this.addRows(theReasons);
    }

    /** The table showing the reasons; a new page clears its selection. */
    public void setTblReason(JCMSTable aTable) {
        this.tblReason = aTable;
    }

    public ReturnReasonStruct getReasonStructAt(int row) {
        return (ReturnReasonStruct) this.getRowInPage(row);
    }

    public void nextPage() {
        super.nextPage();
        clearSelection();
    }

    public void prevPage() {
        super.prevPage();
        clearSelection();
    }

    private void clearSelection() {
        if (tblReason != null) {
            tblReason.clearSelection();
        }
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * Column 0 shows the struct's key, and every other column shows its reason text.
     */
    public Object getValueAt(int row, int column) {
        ReturnReasonStruct reason = getReasonStructAt(row);
        return column == 0 ? reason.key : reason.reason;
    }
}
