package com.zentelio.cs.swing.panel;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.pos.TransactionHeader;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cs.swing.model.TxnHistModel;

import java.awt.BorderLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;

/**
 * A customer's transaction history, a page at a time: date, id, type, consultant and total of each
 * transaction. A click on the list goes to the mouse listeners added to the panel.
 */
public class TxnHistPanel extends JPanel {
    TxnHistModel model = new TxnHistModel();
    JCMSTable tblList = new JCMSTable(model, 35);

    public TxnHistPanel() {
        setLayout(new BorderLayout());
        add(tblList.getTableHeader(), BorderLayout.NORTH);
        add(tblList, BorderLayout.CENTER);
        // Rows per page and column widths follow the panel size.
        addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                model.setColumnWidth(tblList);
            }
        });
    }

    public void setAppMgr(IApplicationManager theAppMgr) {
        if (theAppMgr != null) {
            tblList.setAppMgr(theAppMgr);
            setBackground(theAppMgr.getBackgroundColor());
        }
    }

    public void addMouseListener(MouseListener aListener) {
        tblList.addMouseListener(aListener);
    }

    public void clear() {
        model.clear();
        model.fireTableDataChanged();
    }

    /** Shows the headers from the first page; null shows none. */
    public void setTxnHeaders(TransactionHeader[] theHeaders) {
        model.clear();
        for (int i = 0; theHeaders != null && i < theHeaders.length; i++) {
            model.addTxnHeader(theHeaders[i]);
        }
        model.firstPage();
        model.fireTableDataChanged();
    }

    /** The next page of the headers already read. */
    public void nextCachedPage() {
        model.nextPage();
        tblList.clearSelection();
    }

    public void prevPage() {
        model.prevPage();
        tblList.clearSelection();
    }

    public int getCurrentPageNumber() {
        return model.getCurrentPageNumber();
    }

    public int getTotalPages() {
        return model.getPageCount();
    }

    public int getSelectedRow() {
        return tblList.getSelectedRow();
    }

    /** The header of the selected row, null when none is selected. */
    public TransactionHeader getSelectedTransactionHeader() {
        int row = tblList.getSelectedRow();
        return row < 0 ? null : model.getTransactionHeader(row);
    }
}
