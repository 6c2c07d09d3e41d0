/*
 * Read-only list of the store's merchandise. init lays out a paged table whose rows per page
 * follow the table's height. start clears the table and reloads every item from
 * CMSMerchandiseHelper each time the screen opens, so it shows the merchandise as it stands then.
 * pageUp and pageDown page through the rows and show a page number counted from one.
 */
package com.zentelio.cs.swing.merchandise;

import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.merchandise.CMSMerchandiseHelper;

import java.awt.BorderLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

/**
 * Merchandise lookup: the merchandise head office published to the store (what MerchandiseAdmin
 * saved), one row each with its name, short and long description and media file.
 */
public class MerchandiseLookupApplet extends CMSApplet {

    /**
     * The four headers line up with the row texts start adds: name, short description, long
     * description and media.
     */
    MerchandiseRowsModel model = new MerchandiseRowsModel(new String[] {res.getString("Name"),
            res.getString("Description"), res.getString("Message"), res.getString("Media")});
    JCMSTable tbl = new JCMSTable(model, 35);

    public void init() {
        JPanel pnlCenter = new JPanel(new BorderLayout());
        pnlCenter.add(tbl.getTableHeader(), BorderLayout.NORTH);
        pnlCenter.add(tbl, BorderLayout.CENTER);
        getContentPane().add(pnlCenter, BorderLayout.CENTER);
        tbl.setAppMgr(theAppMgr);
        tbl.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                // Integer division: only whole rows count toward a page.
                model.setRowsShown(tbl.getHeight() / tbl.getRowHeight());
            }
        });
    }

    public void start() {
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theAppMgr.showMenu("prev_only", theOpr, 2);
        theAppMgr.setSingleEditArea(res.getString("Select option."));
        model.clear();
        try {
            Merchandise[] merchandise = CMSMerchandiseHelper.getMerchandise(theAppMgr);
            // A null result is treated as no merchandise, which leaves the table empty.
            for (int i = 0; merchandise != null && i < merchandise.length; i++) {
                model.addRow(new String[] {merchandise[i].getName(), merchandise[i].getShortDesc(),
                        merchandise[i].getLongDesc(), merchandise[i].getMedia()});
            }
        } catch (Exception ex) {
            // A failure to load shows a dialog, and the screen still opens with whatever rows were
            // already added.
            theAppMgr.showExceptionDlg(ex);
        }
    }

    public void pageDown(MouseEvent e) {
        model.nextPage();
        // The page number shown is the model's zero-based page plus one.
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    public void pageUp(MouseEvent e) {
        model.prevPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    public String getScreenName() {
        return res.getString("Merchandise Lookup");
    }

    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }
}
