/*
 * Compares what the operator counted with the system's figures and, when asked, closes out the
 * register for the day. start loads the operator's trial balance and clears the counted amounts
 * and the deposit. TotalsModel reads both of them for each medium row, and the edit area fills
 * counted one row at a time. START_EOD refuses while parked transactions exist, and PROCESS_EOD
 * runs endOfDay, which builds the RtLog lines, posts the end of day, writes the file and only then
 * marks the day complete. The button handlers, the edit handler and the table model share the
 * counted array, the deposit and the trial balance.
 */
package com.zentelio.cs.swing.session;

import com.zentelio.cr.appmgr.mask.MaskConstants;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.park.Park;
import com.zentelio.cr.park.ParkFileServices;
import com.zentelio.cr.readings.TrialBalance;
import com.zentelio.cr.resa.transform.file.RtLogFileTransform;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.transaction.CommonTransaction;
import com.zentelio.cs.eod.BankDepositHolder;
import com.zentelio.cs.eod.CMSTransactionEOD;
import com.zentelio.cs.eod.CMSTransactionEODStore;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.pos.CMSTransactionHeader;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.readings.CMSReadingsHelper;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.resa.CMSRtLogMarshaller;
import com.zentelio.cs.resa.CMSTransactionToRtLogMapping;
import com.zentelio.cs.sos.CMSTransactionSOS;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.txnnumber.CMSTransactionNumberHelper;
import com.zentelio.cs.txnposter.CMSTxnPosterHelper;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Operator end of session and register closeout (end of day). The screen shows the operator's
 * figures of the day (the readings' trial balance of the operator) beside the totals the operator
 * counted (Modify Totals, Clear Totals); Verify Deposit takes the bank deposit. OK then ends the
 * operator's session; Start Register Closeout and Process end the day: the store's end of day
 * transaction is posted, EOD_COMPLETE is set (MerchandiseDaemon waits for it) and the day's
 * transactions, between the register's open and close, are written as an RtLog file to
 * resa/RTLOG_store_yyyyMMddHHmmss.dat.
 */
public class OperatorEndofSessionApplet extends CMSApplet {

    /** The media counted: the text shown for each and the trial balance figure beside it. */
    private static final String[] MEDIA = {"Cash", "Check", "Credit Card", "American Express", "Discover Card",
        "Money Order", "Traveller's Check"};

    private TrialBalance trialBalance;
    /**
     * Indexed like MEDIA; a null entry is a medium not yet counted, which shows blank in the table
     * and counts as zero at end of day.
     */
    private ArmCurrency[] counted = new ArmCurrency[MEDIA.length];
    /**
     * Null until the operator enters a deposit amount; endOfDay passes it on as it stands.
     */
    private BankDepositHolder deposit;
    TotalsModel model = new TotalsModel();
    JCMSTable tblTotals = new JCMSTable(model, 25);
    JCMSLabel lblSales = new JCMSLabel();
    JCMSLabel lblDeposit = new JCMSLabel();

    public void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        JPanel pnlCenter = new JPanel();
        JPanel pnlSouth = new JPanel();
        pnlCenter.setLayout(new BorderLayout());
        pnlSouth.setLayout(new BorderLayout());
        pnlCenter.setBackground(theAppMgr.getBackgroundColor());
        pnlSouth.setBackground(theAppMgr.getBackgroundColor());
        pnlCenter.add(tblTotals.getTableHeader(), BorderLayout.NORTH);
        pnlCenter.add(tblTotals, BorderLayout.CENTER);
        pnlSouth.add(lblSales, BorderLayout.NORTH);
        pnlSouth.add(lblDeposit, BorderLayout.SOUTH);
        tblTotals.setAppMgr(theAppMgr);
        this.getContentPane().add(pnlCenter, BorderLayout.CENTER);
        this.getContentPane().add(pnlSouth, BorderLayout.SOUTH);
    }

    public void stop() {
    }

    public String getVersion() {
        return "$Revision: 1.1 $";
    }

    public String getScreenName() {
        return res.getString("Operator End Session");
    }

    /** Each visit starts from the operator's figures of the day, with nothing counted yet. */
    public void start() {
        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        // Home stays off on this screen; it is turned back on only on the way to the parked
        // transactions.
        theAppMgr.setHomeEnabled(false);
        // New arrays and a null deposit mean nothing counted on an earlier visit carries over.
        counted = new ArmCurrency[MEDIA.length];
        deposit = null;
        lblDeposit.setText("");
        try {
            // If this fails, the dialog shows and trialBalance keeps its earlier value, which is
            // null on a first visit, so the System Totals column stays blank.
            trialBalance = CMSReadingsHelper.getOperatorTrialBalance(theAppMgr, theStore, getProcessDate(), theOpr);
            lblSales.setText(res.getString("Sale") + ": " + trialBalance.getSaleTotal().formattedStringValue());
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        model.fireTableDataChanged();
        theAppMgr.showMenu("oper_eos", theOpr);
        theAppMgr.setSingleEditArea(res.getString("Enter media totals.  Select 'Verify Deposit' when done."));
    }

    public void appButtonEvent(CMSActionEvent anEvent) {
        String action = anEvent.getActionCommand();
        if (action.equals("MODIFY_TOTALS")) {
            int row = tblTotals.getSelectedRow();
            // With no row selected, the prompt starts at the first medium, Cash.
            askForTotal(row < 0 ? 0 : row);
        } else if (action.equals("CLEAR_TOTALS")) {
            counted = new ArmCurrency[MEDIA.length];
            model.fireTableDataChanged();
        } else if (action.equals("VERIFY_DEPOSIT")) {
            theAppMgr.setSingleEditArea(res.getString("Enter desired amount of deposit."), "DEPOSIT", MaskConstants.CURRENCY_MASK);
        } else if (action.equals("START_EOD")) {
            // Any parked transaction blocks closeout. The operator may jump to them through the
            // PARK button, and the event is consumed either way so the screen does not move on.
            if (isPendingTxns()) {
                if (theAppMgr.showOptionDlg(res.getString("Register Closeout"),
                        res.getString("Cannot perform Register Closeout until suspended transactions are cleared.  Select 'OK' to view suspended transactions."))) {
                    theAppMgr.setHomeEnabled(true);
                    theAppMgr.fireButtonEvent("PARK");
                }
                anEvent.consume();
                return;
            }
            // The closeout menu replaces the session menu and waits for Process.
            theAppMgr.showMenu("oper_eod", theOpr);
            theAppMgr.setSingleEditArea(res.getString("Select 'Process' to finalize Register Closeout."));
        } else if (action.equals("PROCESS_EOD")) {
            try {
                // On failure the operator sees why and the menu stays as it is; the day is not
                // marked complete, because endOfDay sets EOD_COMPLETE as its last step.
                endOfDay();
                theAppMgr.showMenu("ok_only", theOpr);
                theAppMgr.setSingleEditArea(res.getString("Register Closeout successfully completed on this machine."));
            } catch (Exception ex) {
                theAppMgr.showExceptionDlg(ex);
                theAppMgr.setSingleEditArea(res.getString("Register Closeout process halts."));
            }
        }
    }

    private void askForTotal(int row) {
        tblTotals.getSelectionModel().setSelectionInterval(row, row);
        theAppMgr.setSingleEditArea(res.getString(MEDIA[row]) + ": " + res.getString("Enter media totals.  Select 'Verify Deposit' when done."), "TOTAL", MaskConstants.CURRENCY_MASK);
    }

    public void editAreaEvent(String command, Object value) {
        if (value == null) {
            return;
        }
        if (command.equals("TOTAL")) {
            // The value goes to the highlighted row; askForTotal selects the row it prompts for,
            // so this is the row the prompt named.
            int row = Math.max(tblTotals.getSelectedRow(), 0);
            // For example, after Cash (row 0) the prompt moves to Check (row 1); after Traveller's
            // Check (row 6) it stays on row 6, so another entry replaces that value.
            counted[row] = (ArmCurrency)value;
            model.fireTableDataChanged();
            // on to the next medium, until the last
            askForTotal(Math.min(row + 1, MEDIA.length - 1));
        } else if (command.equals("DEPOSIT")) {
            // A new deposit replaces any earlier one, and the oper_eos_deposit menu then offers
            // the ways to go on.
            deposit = new BankDepositHolder(res.getString("Total Bank Deposit"), (ArmCurrency)value);
            lblDeposit.setText(deposit.getDescription() + ": " + deposit.getAmount().formattedStringValue());
            theAppMgr.showMenu("oper_eos_deposit", theOpr);
            theAppMgr.setSingleEditArea(res.getString("Select option."));
        }
    }

    /**
     * Posts the store's end of day with the totals counted and the deposit, writes the day's
     * RtLog to resa/RTLOG_store_yyyyMMddHHmmss.dat and sets EOD_COMPLETE.
     */
    private void endOfDay() throws Exception {
        CMSStore store = (CMSStore)theAppMgr.getGlobalObject("STORE");
        CMSRegister register = (CMSRegister)theAppMgr.getGlobalObject("REGISTER");
        Date processDate = getProcessDate();
        CMSTransactionEOD eod = new CMSTransactionEODStore(store);
        // The end of day takes the register's next transaction number, like any other transaction.
        eod.doSetId(CMSTransactionNumberHelper.getNextTransactionNumber(theAppMgr, store, register));
        eod.doSetRegisterId(register.getId());
        eod.doSetTheOperator(theOpr);
        eod.doSetProcessDate(processDate);
        eod.doSetSubmitDate(new Date());
        // Rows 0 to 6 of counted map onto the media in MEDIA order, and an uncounted medium posts
        // as zero.
        eod.doSetMgrSaysCash(countedOrZero(0));
        eod.doSetMgrSaysChecks(countedOrZero(1));
        eod.doSetMgrSaysBcrd(countedOrZero(2));
        eod.doSetMgrSaysAmex(countedOrZero(3));
        eod.doSetMgrSaysDisc(countedOrZero(4));
        eod.doSetMgrSaysMoneyOrders(countedOrZero(5));
        eod.doSetMgrSaysTravelersChecks(countedOrZero(6));
        eod.doSetBankDeposit(deposit);
        Date fileDate = new Date();
        // The RtLog lines are built before posting, so a failure while reading the day's
        // transactions leaves nothing posted and no file written.
        String[] lines = toRtLog(store, register, processDate, eod, fileDate);
        // A refused post throws, so no file is written and EOD_COMPLETE stays unset.
        if (!CMSTxnPosterHelper.post(theAppMgr, eod)) {
            throw new Exception(res.getString("Register Closeout process halts."));
        }
        File dir = new File(FileMgr.getLocalDirectory("resa"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // fileDate is the same instant given to the RtLog mapping, so the file name and the log
        // carry one timestamp.
        String name = "RTLOG_" + store.getId() + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(fileDate) + ".dat";
        // The writer is closed in finally even when a write fails; the exception still reaches
        // PROCESS_EOD, and EOD_COMPLETE stays unset.
        FileWriter fw = new FileWriter(FileMgr.getLocalFile("resa", name));
        try {
            for (int i = 0; i < lines.length; i++) {
                fw.write(lines[i] + "\n");
            }
        } finally {
            fw.close();
        }
        // Set last, so it marks only a day whose end of day was posted and whose file was written.
        theAppMgr.addGlobalObject("EOD_COMPLETE", new Date());
    }

    /**
     * The RtLog lines of the register's open of the day (nothing records a start of session, so it
     * is made here from the day), the store's transactions of the day as the POS services find
     * them, and the end of day.
     */
    private String[] toRtLog(CMSStore store, CMSRegister register, Date processDate, CMSTransactionEOD eod,
            Date fileDate) throws Exception {
        Vector txns = new Vector();
        // The start of session is built in memory from the register, operator and process date,
        // and is only used for the log here.
        CMSTransactionSOS sos = new CMSTransactionSOS(store);
        sos.doSetRegisterId(register.getId());
        sos.doSetTheOperator(theOpr);
        sos.doSetProcessDate(processDate);
        txns.add(sos);
        // The search is by store, with the process date at both ends of the range; each header is
        // then loaded in full by id for the mapping.
        CMSTransactionHeader[] headers = CMSTransactionPOSHelper.findByDate(theAppMgr, store.getId(), processDate, processDate);
        for (int i = 0; headers != null && i < headers.length; i++) {
            txns.add(CMSTransactionPOSHelper.findById(theAppMgr, headers[i].getId()));
        }
        // The end of day goes last, so the log runs from the open through the day's transactions
        // to the close.
        txns.add(eod);
        CMSTransactionToRtLogMapping mapping = CMSTransactionToRtLogMapping.createMapping(
            (CommonTransaction[])txns.toArray(new CommonTransaction[txns.size()]), fileDate);
        return new RtLogFileTransform().toRtLogFileText(new CMSRtLogMarshaller().toValueObject(mapping.getLog()));
    }

    private ArmCurrency countedOrZero(int row) {
        return counted[row] == null ? new ArmCurrency(0.0) : counted[row];
    }

    private Date getProcessDate() {
        Date processDate = (Date)theAppMgr.getGlobalObject("PROCESS_DATE");
        // Without a PROCESS_DATE global, the current time is used as the process date.
        return processDate == null ? new Date() : processDate;
    }

    private boolean isPendingTxns() {
        try {
            // If reading the parked transactions fails, closeout is not blocked.
            Park[] parked = new ParkFileServices().recall();
            return parked != null && parked.length > 0;
        } catch (Exception ex) {
            return false;
        }
    }

    /** The operator's figure of a medium in the trial balance. */
    private ArmCurrency systemTotal(int row) {
        if (trialBalance == null) {
            return null;
        }
        switch (row) {
            case 0: return trialBalance.getCashTendered();
            case 1: return trialBalance.getCheckTendered();
            case 2: return trialBalance.getBankcardTendered();
            case 3: return trialBalance.getAmexTendered();
            case 4: return trialBalance.getDiscoverTendered();
            case 5: return trialBalance.getMoneyOrderTendered();
            // Any row past 5 reads the traveller's check figure, which belongs to row 6.
            default: return trialBalance.getTravelersCheckTendered();
        }
    }

    /** A row for each medium: its name, the system's total and the operator's. */
    private class TotalsModel extends ScrollableTableModel {
        TotalsModel() {
            super(new String[] {res.getString("Payment Type"), res.getString("System Totals"), res.getString("Your Totals")});
        }

        public int getRowCount() {
            return MEDIA.length;
        }

        public Object getValueAt(int row, int column) {
            if (column == 0) {
                return res.getString(MEDIA[row]);
            }
            // Column 1 is the system figure and column 2 is what the operator counted; a null in
            // either shows as blank.
            ArmCurrency amount = column == 1 ? systemTotal(row) : counted[row];
            return amount == null ? "" : amount.formattedStringValue();
        }

        public boolean isCellEditable(int row, int column) {
            // Cells are read-only; totals change only through the edit area.
            return false;
        }
    }
}
