/*
 * Stock lookup screen for one item across stores. start resets the table and heading and prompts
 * for an item number under the ITEM command. editAreaEvent looks the item up, shows its id,
 * description and retail price in the heading, and adds one row per store reporting it available,
 * with the store's id, name and quantity. The table is paged, with a page size that follows the
 * table's height, and pageUp and pageDown move through the pages.
 */
package com.zentelio.cs.swing.merchandise;

import com.zentelio.cr.inventory.StoreInventory;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.inventory.CMSInventoryHelper;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.item.CMSItemHelper;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreHelper;

import java.awt.BorderLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Find it: the operator enters an item number; the screen shows the item (item services) and
 * each store that has it available, with the quantity (inventory services).
 */
public class FindItApplet extends CMSApplet {

    /**
     * Column order here must match the three texts each row gets in editAreaEvent: store id, store
     * name, quantity.
     */
    MerchandiseRowsModel model = new MerchandiseRowsModel(new String[] {res.getString("Store"),
            res.getString("Name"), res.getString("Quantity")});
    JCMSTable tbl = new JCMSTable(model, 35);
    JCMSLabel lblItem = new JCMSLabel();

    public void init() {
        JPanel pnlCenter = new JPanel(new BorderLayout());
        pnlCenter.add(tbl.getTableHeader(), BorderLayout.NORTH);
        pnlCenter.add(tbl, BorderLayout.CENTER);
        getContentPane().add(lblItem, BorderLayout.NORTH);
        getContentPane().add(pnlCenter, BorderLayout.CENTER);
        lblItem.setHorizontalAlignment(SwingConstants.CENTER);
        lblItem.setFont(theAppMgr.getTheme().getHeaderFont());
        tbl.setAppMgr(theAppMgr);
        tbl.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                // Rows per page are the whole rows that fit: a table 420 pixels high with 30-pixel
                // rows shows 14, and any leftover part of a row is dropped.
                model.setRowsShown(tbl.getHeight() / tbl.getRowHeight());
            }
        });
    }

    public void start() {
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theAppMgr.showMenu("prev_only", theOpr, 2);
        // Clearing here means each visit starts from an empty table rather than from the last
        // search.
        model.clear();
        lblItem.setText("");
        enterItem();
    }

    private void enterItem() {
        theAppMgr.setSingleEditArea(res.getString("Enter the item number you want to find stock for."), "ITEM");
    }

    public void editAreaEvent(String command, String value) {
        if (!command.equals("ITEM")) {
            return;
        }
        try {
            // Cleared before the lookup, so an unknown item or a failed search leaves nothing from
            // the previous item on screen.
            model.clear();
            lblItem.setText("");
            CMSItem item = CMSItemHelper.findById(theAppMgr, value.trim());
            if (item == null) {
                theAppMgr.showErrorDlg(res.getString("Cannot find item."));
            } else {
                lblItem.setText(item.getId() + "  " + item.getDescription() + "  " + item.getRetailPrice().formattedStringValue());
                StoreInventory[] stores = CMSInventoryHelper.findStoresWithItemAvailable(theAppMgr, item.getId());
                for (int i = 0; i < stores.length; i++) {
                    CMSStore store = CMSStoreHelper.findById(theAppMgr, stores[i].getStoreId());
                    // A store id with no store found still gets a row, with a blank name.
                    model.addRow(new String[] {stores[i].getStoreId(), store == null ? "" : store.getName(),
                            String.valueOf(stores[i].getAvailableQuantity())});
                }
            }
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        // Reached after a success, a not-found item and an exception alike, so the operator can
        // always search again.
        enterItem();
    }

    public void pageDown(MouseEvent e) {
        model.nextPage();
        // The model counts pages from zero, so one is added for display: the first page shows as
        // 1.
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    public void pageUp(MouseEvent e) {
        model.prevPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    public String getScreenName() {
        return res.getString("Find Item");
    }

    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }
}
