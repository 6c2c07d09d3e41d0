/*
 * Builds a transaction search from constraints the operator picks and lists the headers it finds.
 * Three structures move together: the AdHocQueryConstraints sent to the search, the types vector
 * that sets the table's row order, and the shown table that holds each row's text. setConstraint
 * and the remove loop update all three. TYPES, LABELS, PROMPTS and MASKS are parallel arrays,
 * indexed by a type's position as found by indexOf.
 */
package com.zentelio.cs.swing.transaction;

import com.zentelio.cr.appmgr.mask.MaskConstants;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pos.AdHocQueryConstraints;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.customer.CMSCustomerHelper;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.pos.CMSTransactionHeader;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.swing.panel.TxnHistPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * The ad hoc transaction query: the operator adds, edits and removes constraints (store,
 * register, begin and end date, least and most amount, the customer by phone), submits them to
 * the transaction services (findByAdHocQueryConstraints) and sees the transactions found.
 */
public class TxnAdHocQueryApplet extends CMSApplet {

    /** The constraint types, in the order of the constraint type menu. */
    private static final String[] TYPES = {AdHocQueryConstraints.STORE_ID, AdHocQueryConstraints.REGISTER_ID,
        AdHocQueryConstraints.BEGIN_DATE, AdHocQueryConstraints.END_DATE, AdHocQueryConstraints.MIN_AMOUNT,
        AdHocQueryConstraints.MAX_AMOUNT, "CUSTOMER_PHONE"};
    /**
     * LABELS, PROMPTS and MASKS are indexed like TYPES, so an entry added to one needs the
     * matching entry in each of the others.
     */
    private static final String[] LABELS = {"Store", "Register", "Begin Date", "End Date", "Least Amount",
        "Most Amount", "Customer"};
    private static final String[] PROMPTS = {"Enter the ID of the store where the transaction was made.",
        "Enter the ID of the register that created the transactions.",
        "Enter the EARLIEST time that the transactions should have occured.",
        "Enter the LATEST time that the transactions should have occured.",
        "Enter the LEAST amount the transactions should be for.",
        "Enter the MOST amount that the transactions should be for.",
        "Enter the phone number of the customer that the transactions are for."};
    private static final int[] MASKS = {MaskConstants.ALPHANUMERIC_MASK, MaskConstants.ALPHANUMERIC_MASK,
        MaskConstants.DATE_MASK, MaskConstants.DATE_MASK, MaskConstants.CURRENCY_MASK, MaskConstants.CURRENCY_MASK,
        MaskConstants.AREA_CODE_PHONE_MASK};

    /**
     * Null only before the first start; start replaces it for each new query.
     */
    private AdHocQueryConstraints constraints;
    /** The constraint types set, in the order they were added, and the text shown for each. */
    private Vector types = new Vector();
    /**
     * Maps a constraint type to the text in the Value column, such as a customer's name and phone
     * rather than the id that is searched on.
     */
    private Hashtable shown = new Hashtable();
    /**
     * The headers from the last Submit; null before it and after a new query starts.
     */
    private CMSTransactionHeader[] found;
    ConstraintModel model = new ConstraintModel();
    JCMSTable tblConstraints = new JCMSTable(model, 25);
    TxnHistPanel pnlHist = new TxnHistPanel();

    public void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        JPanel pnlNorth = new JPanel();
        pnlNorth.setLayout(new BorderLayout());
        pnlNorth.setBackground(theAppMgr.getBackgroundColor());
        pnlNorth.add(tblConstraints.getTableHeader(), BorderLayout.NORTH);
        pnlNorth.add(tblConstraints, BorderLayout.CENTER);
        pnlNorth.setPreferredSize(new Dimension((int)(680 * r), (int)(200 * r)));
        tblConstraints.setAppMgr(theAppMgr);
        pnlHist.setAppMgr(theAppMgr);
        this.getContentPane().add(pnlNorth, BorderLayout.NORTH);
        this.getContentPane().add(pnlHist, BorderLayout.CENTER);
    }

    public void stop() {
    }

    public String getVersion() {
        return "$Revision: 1.1 $";
    }

    public String getScreenName() {
        return res.getString("Txn Ad Hoc Query");
    }

    /**
     * A new query starts with the store's constraint; after Submit (which leads back here) the
     * constraints stay and the transactions found are listed.
     */
    public void start() {
        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        showQueryMenu();
        pnlHist.clear();
        // The class name check tells a return from Submit apart from entering the screen from
        // elsewhere, and the null check covers a first visit.
        if (getClass().getName().equals(theAppMgr.getCallingApplet()) && constraints != null) {
            if (found == null || found.length == 0) {
                theAppMgr.setSingleEditArea(res.getString("No transactions were found."));
            } else {
                pnlHist.setTxnHeaders(found);
                // The headers are also put in state under TXN_HEADER_LIST.
                theAppMgr.addStateObject("TXN_HEADER_LIST", found);
            }
            return;
        }
        constraints = new AdHocQueryConstraints();
        types.clear();
        shown.clear();
        found = null;
        if (theStore != null) {
            // The store constraint uses the store id both to search and to display.
            setConstraint(AdHocQueryConstraints.STORE_ID, theStore.getId(), theStore.getId());
        }
        model.fireTableDataChanged();
    }

    private void showQueryMenu() {
        theAppMgr.showMenu("adhoc_query", theOpr);
        theAppMgr.setSingleEditArea(res.getString("Select constraints for the transaction report."));
    }

    public void appButtonEvent(CMSActionEvent anEvent) {
        String action = anEvent.getActionCommand();
        // Worked out before the branches: a button named like a constraint type, for example
        // BEGIN_DATE, falls through to the prompt for that type.
        int type = indexOf(action);
        if (action.equals("ADD_CONSTRAINT")) {
            theAppMgr.showMenu("adhoc_constraint_types", theOpr);
            theAppMgr.setSingleEditArea(res.getString("Constraint Types."));
        } else if (action.equals("EDIT_CONSTRAINT")) {
            int row = tblConstraints.getSelectedRow();
            if (row < 0 || row >= types.size()) {
                theAppMgr.showErrorDlg(res.getString("No row is selected."));
                return;
            }
            // The selected row gives its type through the types vector, whose order matches the
            // rows.
            askFor(indexOf((String)types.get(row)));
        } else if (action.equals("REMOVE_CONSTRAINTS")) {
            int[] rows = tblConstraints.getSelectedRows();
            if (rows.length == 0) {
                theAppMgr.showErrorDlg(res.getString("No row is selected."));
                return;
            }
            // Rows are removed from the highest index down, so one removal does not shift rows
            // still waiting; with rows 1 and 3 selected, row 3 goes first and row 1 is still row
            // 1.
            for (int i = rows.length - 1; i >= 0; i--) {
                if (rows[i] < types.size()) {
                    String name = (String)types.remove(rows[i]);
                    // The customer row is kept under its phone type but searched as CUSTOMER_ID,
                    // so the name is translated before the removal.
                    constraints.removeConstraint(toConstraint(name));
                    shown.remove(name);
                }
            }
            model.fireTableDataChanged();
        } else if (action.equals("SUBMIT")) {
            try {
                // An empty result is kept too, and start then reports that nothing was found; on
                // failure the event is consumed so the screen does not move on.
                found = CMSTransactionPOSHelper.findByAdHocQueryConstraints(theAppMgr, constraints);
            } catch (Exception ex) {
                theAppMgr.showExceptionDlg(ex);
                anEvent.consume();
            }
        } else if (type >= 0) {
            askFor(type);
            // Consuming stops the constraint type button from going any further than the prompt.
            anEvent.consume();
        } else if (action.equals("CANCEL")) {
            showQueryMenu();
            anEvent.consume();
        }
    }

    private void askFor(int type) {
        theAppMgr.setSingleEditArea(res.getString(PROMPTS[type]), TYPES[type], MASKS[type]);
    }

    public void editAreaEvent(String command, Object value) {
        int type = indexOf(command);
        if (type < 0 || value == null) {
            return;
        }
        try {
            // A phone number becomes a customer id: the first customer found with that number is
            // used, and if none is found the constraints are left unchanged.
            if (value instanceof Telephone) {
                CMSCustomer[] custs = CMSCustomerHelper.findByTelephone(theAppMgr,
                    ((Telephone)value).newTelephoneType(TelephoneType.UNKNOWN));
                if (custs == null || custs.length == 0) {
                    theAppMgr.showErrorDlg(res.getString("No customer was found with this phone number."));
                    return;
                }
                setConstraint(command, custs[0].getId(), custs[0].getFirstName() + " " + custs[0].getLastName()
                    + " " + ((Telephone)value).getFormattedNumber());
            } else if (value instanceof Date) {
                // The date pattern comes from the resources, so the shown text follows the bundle
                // in use.
                setConstraint(command, value, new SimpleDateFormat(res.getString("MM/dd/yyyy")).format((Date)value));
            } else if (value instanceof ArmCurrency) {
                setConstraint(command, value, ((ArmCurrency)value).formattedStringValue());
            } else {
                // Other values, such as store and register ids, are searched and shown as text.
                setConstraint(command, value.toString(), value.toString());
            }
            model.fireTableDataChanged();
            showQueryMenu();
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    private void setConstraint(String type, Object value, String text) {
        // Setting a type again replaces its value and text but keeps its row position.
        if (!types.contains(type)) {
            types.add(type);
        }
        constraints.addConstraint(toConstraint(type), value);
        shown.put(type, text);
    }

    /** The customer is asked for by phone and kept as the customer's id. */
    private String toConstraint(String type) {
        return type.equals("CUSTOMER_PHONE") ? AdHocQueryConstraints.CUSTOMER_ID : type;
    }

    private int indexOf(String type) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(type)) {
                return i;
            }
        }
        // Returns -1 for any command not in TYPES; callers then ignore the edit or go on to the
        // other buttons.
        return -1;
    }

    public void pageDown(MouseEvent e) {
        // Forward paging uses the panel's cached pages; the panel counts pages from zero, so one
        // is added for display.
        pnlHist.nextCachedPage();
        theAppMgr.showPageNumber(e, pnlHist.getCurrentPageNumber() + 1, pnlHist.getTotalPages());
    }

    public void pageUp(MouseEvent e) {
        pnlHist.prevPage();
        theAppMgr.showPageNumber(e, pnlHist.getCurrentPageNumber() + 1, pnlHist.getTotalPages());
    }

    /** The constraints set: the constraint and its value. */
    private class ConstraintModel extends ScrollableTableModel {
        ConstraintModel() {
            super(new String[] {res.getString("Constraint"), res.getString("Value")});
        }

        public int getRowCount() {
            return types.size();
        }

        public Object getValueAt(int row, int column) {
            String type = (String)types.get(row);
            // The label is found through the type's position in TYPES, so every type in the vector
            // must be one of TYPES.
            return column == 0 ? res.getString(LABELS[indexOf(type)]) : shown.get(type);
        }

        public boolean isCellEditable(int row, int column) {
            return false;
        }
    }
}
