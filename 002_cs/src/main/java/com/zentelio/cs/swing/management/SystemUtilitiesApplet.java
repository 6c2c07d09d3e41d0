/*
 * Menu screen of register utilities, built from the "sys_utils" menu for the current operator.
 * init lays out the menu panel once, and start reads the operator from OPERATOR and shows the menu
 * each time the screen opens. appButtonEvent carries out the resend and delete actions on this
 * screen, and any exception they throw is shown in a dialog.
 */
package com.zentelio.cs.swing.management;

import com.zentelio.cr.park.Park;
import com.zentelio.cr.park.ParkFileServices;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.swing.panel.MenuPanel;
import com.zentelio.cs.txnposter.CMSTxnPosterHelper;

import java.awt.BorderLayout;

/**
 * The register's utilities: resend the transactions that could not be posted (the broken
 * folder), and delete all the transactions parked (suspended) on this register.
 */
public class SystemUtilitiesApplet extends CMSApplet {

    public void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        MenuPanel pnlMenu = new MenuPanel();
        this.add(pnlMenu, BorderLayout.CENTER);
        pnlMenu.setTitle(res.getString("System Utilites Menu"));
        pnlMenu.setAppMgr(theAppMgr);
    }

    public void start() {
        theAppMgr.setTransitionColor(theAppMgr.getTheme().getMenuBackground());
        // Read on each start, so the menu is built for whoever is in OPERATOR now.
        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        theAppMgr.showMenu("sys_utils", theOpr);
        theAppMgr.setSingleEditArea(res.getString("Select option."));
    }

    public void stop() {
    }

    public String getVersion() {
        return "$Revision: 1.1 $";
    }

    public String getScreenName() {
        return res.getString("System Utilities");
    }

    /** The utilities are done here; only Previous changes the screen. */
    public void appButtonEvent(CMSActionEvent anEvent) {
        String action = anEvent.getActionCommand();
        try {
            if (action.equals("RESEND_BROKEN")) {
                // Consumed so the button is handled only here and the screen stays as it is.
                anEvent.consume();
                CMSTxnPosterHelper.repostBrokenTransactions(theAppMgr);
                // After the repost, the edit area shows the application manager's count of broken
                // transactions still left.
                theAppMgr.setSingleEditArea(res.getString("Broken transactions left") + ": " + theAppMgr.getBrokenTxnCount());
            } else if (action.equals("DELETE_SUSPENDED")) {
                anEvent.consume();
                ParkFileServices parkServices = new ParkFileServices();
                Park[] parked = parkServices.recall();
                // With nothing parked, the operator is told so and no confirmation is asked.
                if (parked.length == 0) {
                    theAppMgr.showErrorDlg(res.getString("There are no suspended transactions to delete."));
                    return;
                }
                if (theAppMgr.showOptionDlg(res.getString("Suspended Transactions"),
                        res.getString("Are you sure you want to delete ALL of the suspended transactions for this store?"))) {
                    // Runs only once the operator confirms: each parked transaction is recalled by
                    // its transaction id, and the prompt then shows zero suspended.
                    for (int i = 0; i < parked.length; i++) {
                        parkServices.recall(parked[i].getTransaction().getId());
                    }
                    theAppMgr.setSingleEditArea(res.getString("Suspended Transactions") + ": 0");
                }
            }
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }
}
