/*
 * Lets a manager view and adjust one employee's weekly timecard from a Swing screen, and print it.
 * start() takes the employee and operator from the app manager's state, then either restores a
 * timecard handed back under TIME_CARD or shows the week-selection menu. populateTimecard loads a
 * week, and displayInfo fills the grid and summary fields. Each adjustment runs from a menu button
 * to a time builder (objectEvent), then to the reason chooser (SolicitReason), then to
 * editAreaEvent, which submits modification transactions through CMSTimecardHelper, prints a
 * receipt and swaps in the returned timecard. The fields timecard, weDate, modDate, insertInDate
 * and insertOutDate carry values between these callbacks, so the steps must run in that order.
 */
package com.zentelio.cs.swing.timecard;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.swing.report.Reportable;
import com.zentelio.cr.swing.report.SimpleReportPrinter;
import com.zentelio.cr.timecard.BenefitTimecardTransaction;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cr.timecard.TransactionTimecardIn;
import com.zentelio.cr.timecard.TransactionTimecardMod;
import com.zentelio.cr.timecard.TransactionTimecardOut;
import com.zentelio.cr.util.DateUtil;
import com.zentelio.cr.util.FiscalDate;
import com.zentelio.cr.util.ResourceBundleKey;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.receipt.ReceiptBlueprintInventory;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreHelper;
import com.zentelio.cs.swing.dlg.GenericChooseFromTableDlg;
import com.zentelio.cs.swing.dlg.GenericChooserRow;
import com.zentelio.cs.timecard.CMSEmployeeTimecard;
import com.zentelio.cs.timecard.CMSTimecardHelper;
import com.zentelio.cs.timecard.CMSTransactionTimecardMod;
import com.zentelio.cs.timecard.EarningsCodeMgr;
import com.zentelio.cs.timecard.TimecardModAppModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import com.zentelio.cs.swing.mask.CMSMaskConstants;
import com.zentelio.cr.appmgr.mask.MaskConstants;

public class TimecardManagementApplet extends CMSApplet {
    /**
     * Display format for week-ending dates; editAreaEvent(String, Date) also uses it to turn a
     * Date into text. The pattern string is looked up in the resource bundle, using the pattern
     * itself as the key.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
    /**
     * A yyyyMMdd text sorts in the same order as the dates it stands for, because the year digits
     * come first, then month, then day. The WE_DATE check in editAreaEvent relies on this so it
     * can compare week-ending dates as plain strings.
     */
    private SimpleDateFormat compareFormat = new SimpleDateFormat(res.getString("yyyyMMdd"));
    /**
     * The employee whose timecard is shown. start() sets it from the EMPLOYEE state object, and
     * every modification built here names it as the employee.
     */
    private CMSEmployee thisEmp = null;
    /**
     * The loaded timecard. Every successful submit replaces it with the card the helper returns,
     * and stop() sets it to null. Many button handlers call methods on it directly, so they need a
     * card to be loaded first.
     */
    private CMSEmployeeTimecard timecard = null;
    /**
     * The time from the MOD_IN, MOD_OUT, ADD_IN or ADD_OUT builder. It is held here until the
     * reason reaches editAreaEvent.
     */
    private Date modDate;
    /**
     * The week-ending date written onto every modification transaction built in this class.
     * populateTimecard sets it, and so does start() when it restores a handed-back card.
     */
    private Date weDate;
    /**
     * The two INSERT times are kept between the INSERT_IN and INSERT_OUT builder callbacks and the
     * later INSERT_REASON step, which validates and submits them as one pair.
     */
    private Date insertInDate;
    private Date insertOutDate;

    /**
     * All eight fields are display-only: jbInit disables each of them, and displayInfo and clear()
     * are what change their text.
     */
    JCMSTextField benefitHrsFld = new JCMSTextField();
    JCMSTextField regHrsFld = new JCMSTextField();
    JCMSTextField totHrsFld = new JCMSTextField();
    JCMSTextField NameTxtFld = new JCMSTextField();
    JCMSTextField homeStoreFld = new JCMSTextField();
    JCMSTextField weDateFld = new JCMSTextField();
    JCMSTextField overtimeHrsFld = new JCMSTextField();
    JCMSTextField commentFld = new JCMSTextField();

    /**
     * Six columns, and jbInit gives each column index 0 to 5 its own renderer. TimecardReporter
     * takes its report width from this column count and builds literal six-entry rows, so adding a
     * column means updating jbInit and both reporters together.
     */
    ScrollableTableModel model = new ScrollableTableModel(new String[]{res.getString("Store"), res.getString("Clock In"), res.getString("Adjust Reason In"), res.getString("Clock Out"), res.getString("Adjust Reason Out"), res.getString("Total Hours")});
    JCMSTable tblTime = new JCMSTable(model, 49);
    /**
     * One chooser row per configured reason, filled by loadManagementReasons. SolicitReason shows
     * these rows, so they must be loaded before any reason is asked for.
     */
    private GenericChooserRow[] managementReasons;

    CMSStore theStore = (CMSStore) CMSApplet.theStore;
    /**
     * Taken from the superclass at construction. start() overwrites it with the OPERATOR state
     * object, so menus and modifications use the operator current at that time.
     */
    CMSEmployee theOpr = (CMSEmployee) super.theOpr;

    //......................................................................
    // INITIALIZE
    //......................................................................
    /** initialize the applet */
    public void init() {
        // If jbInit throws, the selection listener and the reason list are both skipped, because
        // the catch only prints the stack trace.
        try {
            jbInit();

            theAppMgr.setHomeEnabled(true);
            // Any change of selected row drops whatever single edit area is pending and returns to
            // the "Select option." prompt. It also recomputes the menu, so a half-finished typed
            // entry never applies to a row other than the one it began on.
            tblTime.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    theAppMgr.unRegisterSingleEditArea();
                    selectOption();
                    showButtons();
                }
            });
            // Loaded last. Until this runs, managementReasons is null and SolicitReason could not
            // build its chooser.
            loadManagementReasons();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both comma lists are read from timecard.cfg. The array is sized from the two token counts
     * before either loop runs, so the two loops fill it exactly. For example, a regular list "A,B"
     * and a manual list "C" give three rows with keys A, B and SOLICIT_MANUAL.
     */
    void loadManagementReasons() {
        //-- load the configured reasons; manual ones ask for a typed-in reason
        ConfigMgr config = new ConfigMgr("timecard.cfg");
        StringTokenizer toker = new StringTokenizer(config.getString("TIMECARD_MGMT_REASONS"), ",");
        StringTokenizer toker2 = new StringTokenizer(config.getString("TIMECARD_MGMT_MANUAL_REASONS"), ",");
        managementReasons = new GenericChooserRow[toker.countTokens() + toker2.countTokens()];

        int i = 0;
        while (toker.hasMoreElements()) {
            String key = (String) toker.nextElement();
            // The display text is the resource lookup of the key. SolicitReason hands this
            // translated text, not the key, on as the reason.
            String reason = res.getString(key);
            managementReasons[i++] = new GenericChooserRow(new String[]{reason}, key);
        }

        while (toker2.hasMoreElements()) {
            String key = (String) toker2.nextElement();
            String reason = res.getString(key);
            // Every manual reason shares the single row key SOLICIT_MANUAL; SolicitReason tests
            // for this key to tell a manual reason from a regular one.
            managementReasons[i++] = new GenericChooserRow(new String[]{reason}, "SOLICIT_MANUAL");
        }
    }

    private void jbInit() throws Exception {
        JPanel pnlNorth = new JPanel();
        JPanel pnlName = new JPanel();
        JPanel pnlSummary = new JPanel();
        JPanel pnlSouth = new JPanel();
        JPanel pnlCenter = new JPanel();
        JCMSLabel regHrsLbl = new JCMSLabel();
        JCMSLabel holHrsLbl = new JCMSLabel();
        JCMSLabel otHrsLbl = new JCMSLabel();
        JCMSLabel otFld = new JCMSLabel();
        JCMSLabel benefitHrsLbl = new JCMSLabel();
        JCMSLabel totHrsLbl = new JCMSLabel();
        JCMSLabel overtimeHrsLbl = new JCMSLabel();
        FlowLayout flowLayout1 = new FlowLayout();
        FlowLayout flowLayout2 = new FlowLayout();
        JCMSLabel homeStoreLbl = new JCMSLabel();
        JCMSLabel NameLbl = new JCMSLabel();
        JCMSLabel weDateLbl = new JCMSLabel();
        JCMSLabel commentLbl = new JCMSLabel();
        commentLbl.setHorizontalAlignment(SwingConstants.LEFT);
        TitledBorder titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString("Summary"));

        pnlNorth.setLayout(new BorderLayout());
        pnlCenter.setLayout(new BorderLayout());
        pnlCenter.setBackground(theAppMgr.getBackgroundColor());
        pnlSummary.setBackground(theAppMgr.getBackgroundColor());
        pnlSummary.setLayout(flowLayout2);
        pnlName.setLayout(flowLayout1);
        pnlCenter.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
        flowLayout1.setAlignment(FlowLayout.LEFT);
        flowLayout1.setHgap(10);
        overtimeHrsLbl.setHorizontalAlignment(SwingConstants.LEFT);
        overtimeHrsLbl.setText(res.getString("Overtime Hours"));
        overtimeHrsFld.setEnabled(false);
        flowLayout2.setVgap(2);

        // The table is not inside a scroll pane, so its header has to be added to the panel by
        // hand or no column titles would appear.
        pnlCenter.add(tblTime.getTableHeader(), BorderLayout.NORTH);
        pnlCenter.add(tblTime, BorderLayout.CENTER);
        weDateFld.setEnabled(false);
        weDateLbl.setText(res.getString("Week Ending Date"));
        homeStoreFld.setEnabled(false);
        commentFld.setEnabled(false);
        commentLbl.setText(res.getString("Comment"));

        NameLbl.setText(res.getString("Name"));
        homeStoreFld.setEnabled(false);
        NameTxtFld.setEnabled(false);
        homeStoreLbl.setText(res.getString("Home Store"));
        totHrsLbl.setText(res.getString("Total Hours"));
        totHrsLbl.setHorizontalAlignment(SwingConstants.LEFT);
        totHrsFld.setEnabled(false);
        regHrsFld.setEnabled(false);

        pnlSouth.setBackground(theAppMgr.getBackgroundColor());

        pnlName.setOpaque(false);
        benefitHrsLbl.setText(res.getString("Benefit Hours"));
        benefitHrsLbl.setHorizontalAlignment(SwingConstants.LEFT);
        pnlSummary.setBorder(titledBorder1);
        regHrsLbl.setText(res.getString("Regular Hours"));
        holHrsLbl.setText(res.getString("Holiday Hours"));
        regHrsLbl.setHorizontalAlignment(SwingConstants.LEFT);
        holHrsLbl.setHorizontalAlignment(SwingConstants.LEFT);
        benefitHrsFld.setEnabled(false);
        pnlNorth.setBackground(theAppMgr.getBackgroundColor());
        pnlName.add(NameLbl, null);
        pnlName.add(NameTxtFld, null);
        pnlName.add(homeStoreLbl, null);
        pnlName.add(weDateLbl, null);
        pnlName.add(homeStoreFld, null);
        pnlName.add(weDateFld, null);
        pnlName.add(commentLbl, null);
        this.getContentPane().add(pnlNorth, BorderLayout.NORTH);
        pnlNorth.add(pnlName, BorderLayout.CENTER);
        pnlNorth.add(pnlSummary, BorderLayout.EAST);
        JPanel pnlComment = new JPanel();
        pnlNorth.add(pnlComment, BorderLayout.SOUTH);
        pnlComment.setBackground(theAppMgr.getBackgroundColor());
        pnlComment.add(commentFld, null);
        pnlSummary.add(regHrsLbl, null);
        pnlSummary.add(overtimeHrsLbl, null);
        pnlSummary.add(regHrsFld, null);
        pnlSummary.add(overtimeHrsFld, null);
        pnlSummary.add(benefitHrsLbl, null);
        pnlSummary.add(totHrsLbl, null);
        pnlSummary.add(benefitHrsFld, null);
        pnlSummary.add(totHrsFld, null);
        this.getContentPane().add(pnlSouth, BorderLayout.SOUTH);
        this.getContentPane().add(pnlCenter, BorderLayout.CENTER);
        tblTime.setAppMgr(theAppMgr);
        tblTime.setShowVerticalLines(true);

        // The reason columns 2 and 4 use the text-area renderer so that long reasons wrap; the
        // other columns use the label renderer. Both renderers implement iGetText, and
        // TimecardReporter depends on that when it casts the rendered components.
        ClockInOutRowRenderer clockRenderer = new ClockInOutRowRenderer();
        TextAreaClockInOutRowRenderer taClockRenderer = new TextAreaClockInOutRowRenderer();
        tblTime.getColumnModel().getColumn(0).setCellRenderer(clockRenderer);
        tblTime.getColumnModel().getColumn(1).setCellRenderer(clockRenderer);
        tblTime.getColumnModel().getColumn(2).setCellRenderer(taClockRenderer);
        tblTime.getColumnModel().getColumn(3).setCellRenderer(clockRenderer);
        tblTime.getColumnModel().getColumn(4).setCellRenderer(taClockRenderer);
        tblTime.getColumnModel().getColumn(5).setCellRenderer(clockRenderer);


        // Each resize recomputes how many rows fit on a page, which keeps model paging in step
        // with the table's height.
        tblTime.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                tblTime_componentResized(e);
            }
        });

        benefitHrsFld.setAppMgr(theAppMgr);
        regHrsFld.setAppMgr(theAppMgr);
        totHrsFld.setAppMgr(theAppMgr);
        NameTxtFld.setAppMgr(theAppMgr);
        homeStoreFld.setAppMgr(theAppMgr);
        weDateFld.setAppMgr(theAppMgr);
        overtimeHrsFld.setAppMgr(theAppMgr);
        commentFld.setAppMgr(theAppMgr);
        commentLbl.setAppMgr(theAppMgr);

        NameTxtFld.setPreferredSize(new Dimension((int) (300.0 * r), (int) (25.0 * r)));
        homeStoreFld.setPreferredSize(new Dimension((int) (200.0 * r), (int) (25.0 * r)));
        weDateFld.setPreferredSize(new Dimension((int) (175.0 * r), (int) (25.0 * r)));
        regHrsFld.setPreferredSize(new Dimension((int) (175.0 * r), (int) (23.0 * r)));
        benefitHrsFld.setPreferredSize(new Dimension((int) (175.0 * r), (int) (23.0 * r)));
        totHrsFld.setPreferredSize(new Dimension((int) (175.0 * r), (int) (23.0 * r)));
        weDateLbl.setPreferredSize(new Dimension((int) (175.0 * r), (int) (20.0 * r)));
        commentFld.setPreferredSize(new Dimension((int) (824.0 * r), (int) (25.0 * r)));
        commentLbl.setPreferredSize(new Dimension((int) (824.0 * r), (int) (20.0 * r)));
        pnlComment.setPreferredSize(new Dimension((int) (1000.0 * r), (int) (40.0 * r)));
        NameLbl.setPreferredSize(new Dimension((int) (250.0 * r), (int) (20.0 * r)));
        homeStoreLbl.setPreferredSize(new Dimension((int) (200.0 * r), (int) (20.0 * r)));
        overtimeHrsLbl.setPreferredSize(new Dimension((int) (175.0 * r), (int) (15.0 * r)));
        overtimeHrsFld.setPreferredSize(new Dimension((int) (175.0 * r), (int) (23.0 * r)));
        regHrsLbl.setPreferredSize(new Dimension((int) (175.0 * r), (int) (15.0 * r)));
        holHrsLbl.setPreferredSize(new Dimension((int) (175.0 * r), (int) (15.0 * r)));
        benefitHrsLbl.setPreferredSize(new Dimension((int) (175.0 * r), (int) (15.0 * r)));
        totHrsLbl.setPreferredSize(new Dimension((int) (175.0 * r), (int) (15.0 * r)));
        pnlSummary.setPreferredSize(new Dimension((int) (420.0 * r), (int) (90.0 * r)));
        pnlName.setPreferredSize(new Dimension((int) (350.0 * r), (int) (100.0 * r)));
        pnlNorth.setPreferredSize(new Dimension((int) (700.0 * r), (int) (180.0 * r)));
        pnlSouth.setPreferredSize(new Dimension((int) (10.0 * r), (int) (10.0 * r)));
    }

    //......................................................................
    // START
    //......................................................................
    /** start the applet */
    public void start() {
        // The flags CANCEL_TIME and CANCEL_SALE_COMM mark a return from another screen. Each
        // branch restores the timecard passed back under TIME_CARD, removes the state objects it
        // used so the next start takes the normal path, and returns before priorOrCurrent could
        // clear the grid.
        try {
            thisEmp = (CMSEmployee) theAppMgr.getStateObject("EMPLOYEE");

            // refresh the operator from the application state
            this.theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");

            if (theAppMgr.getStateObject("CANCEL_TIME") != null) {
                if (theAppMgr.getStateObject("TIME_CARD") != null) {
                    timecard = (CMSEmployeeTimecard) theAppMgr.getStateObject("TIME_CARD");
                    theAppMgr.removeStateObject("TIME_CARD");
                    weDate = timecard.getWeekEndingDate();
                    displayInfo();
                }

                // If no TIME_CARD was passed, this check uses the timecard field as it already
                // stands. A card that cannot be adjusted gets the timecard_sales menu; any other
                // card gets the clock-in or clock-out menu from showButtons.
                if (!timecard.isAdjustable()) {
                    theAppMgr.showMenu("timecard_sales", theOpr, 2);
                } else {
                    showButtons();
                }
                theAppMgr.removeStateObject("CANCEL_TIME");
                selectOption();
                return;
            } else if (theAppMgr.getStateObject("CANCEL_SALE_COMM") != null) {
                if (theAppMgr.getStateObject("TIME_CARD") != null) {
                    timecard = (CMSEmployeeTimecard) theAppMgr.getStateObject("TIME_CARD");
                    theAppMgr.removeStateObject("TIME_CARD");
                    weDate = timecard.getWeekEndingDate();
                    displayInfo();
                }
                // Unlike the CANCEL_TIME branch, this branch shows timecard_sales whether or not
                // the card can be adjusted.
                theAppMgr.showMenu("timecard_sales", theOpr, 2);
                theAppMgr.removeStateObject("CANCEL_SALE_COMM");
                selectOption();
                return;
            }

            // Normal entry: no timecard is loaded yet, so the screen waits for the user to choose
            // a week.
            priorOrCurrent();

        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * Clears the grid and every field, refills name and home store, and shows the timecard_mgmt
     * menu. The timecard field itself is not cleared here, so a card loaded earlier is still held
     * afterwards.
     */
    private void priorOrCurrent() {
        System.out.println("PRIOR OR CURRENT SHOW MENU");
        model.clear();
        clear();
        NameTxtFld.setText(thisEmp.getFirstName() + " " + thisEmp.getLastName());
        homeStoreFld.setText(thisEmp.getHomeStoreId());
        theAppMgr.showMenu("timecard_mgmt", theOpr, 2);
        selectOption();
    }

    //......................................................................
    // STOP
    //......................................................................
    /** stop the applet */
    public void stop() {
        // Without this, the next start could show the previous card. A card only comes back
        // through the TIME_CARD state object.
        timecard = null;
    }

    //......................................................................
    // GET TITLE
    //......................................................................
    public String getScreenName() {
        return res.getString("Timecard Management");
    }

    //......................................................................
    // DISPLAY INFO
    //......................................................................
    /** display the info allowing modifications in a grid */
    private void displayInfo() throws Exception {
        // The model is cleared first so that reloading after each submit does not duplicate rows.
        // With a null timecard, only the name and home store are refilled.
        model.clear();

        if (timecard != null) {

            loadModel();

            // Regular time is work time from in/out pairs minus overtime; the total is benefit
            // plus regular plus overtime. For example, 42 h of pairs with 2 h overtime and 8 h
            // benefit gives 40 h regular and 50 h total.
            long timecardWork = timecard.getWorkTimeForPairs();
            CMSStore employeeHomeStore;
            // When the employee's home store is the current store, the existing object is reused
            // and no lookup is made. Otherwise getStore looks the store up; on failure it shows a
            // dialog and returns null, and that null is then passed to getStoreBenefitTimeAsOfNow.
            if (theStore.getId().equals(thisEmp.getHomeStoreId())) {
                employeeHomeStore = theStore;
            } else {
                employeeHomeStore = getStore(thisEmp.getHomeStoreId());
            }

            long timecardBenefitTime = timecard.getStoreBenefitTimeAsOfNow(employeeHomeStore);
            long timecardOverTime = timecard.getOvertime();
            long timecardRegular = timecardWork - timecard.getOvertime();

            weDateFld.setText(dateFormat.format(timecard.getWeekEndingDate()));
            regHrsFld.setText(timecard.formatTime(timecardRegular));
            overtimeHrsFld.setText(timecard.formatTime(timecardOverTime));
            benefitHrsFld.setText(timecard.formatTime(timecardBenefitTime));
            totHrsFld.setText(timecard.formatTime(timecardBenefitTime + timecardRegular + timecardOverTime));
            commentFld.setText(timecard.getComment());
        }

        NameTxtFld.setText(thisEmp.getFirstName() + " " + thisEmp.getLastName());
        homeStoreFld.setText(thisEmp.getHomeStoreId());
    }

    /**
     * Any lookup failure is shown as an exception dialog and then swallowed, so callers get null
     * rather than an exception.
     */
    private CMSStore getStore(String storeId) {
        CMSStore st = null;

        try {
            st = CMSStoreHelper.findById(theAppMgr, storeId);
        } catch (Exception ex) {
            this.theAppMgr.showExceptionDlg(ex);
        }

        return st;
    }

    /**
     * Turns the timecard's time list, in order, into one row per in/out pair. An In that is
     * followed by another In becomes a row with only an in, and an Out with no pending In becomes
     * a row with only an out. For example, In1, In2, Out2, Out3 gives the rows (In1,–),
     * (In2,Out2), (–,Out3).
     */
    private void loadModel() {
        Vector inOutTransactions = timecard.getTimeInOut();
        Iterator itr = inOutTransactions.iterator();
        Object tran = null;
        TransactionTimecardIn in = null;
        TransactionTimecardOut out = null;

        while (itr.hasNext()) {
            tran = itr.next();
            if (tran instanceof TransactionTimecardIn) {
                if (in != null) {
                    model.addRow(new ClockInOutRow(in, out));
                }
                in = (TransactionTimecardIn) tran;
            } else {
                // Any element that is not an In is cast to an Out, so the list must hold only
                // these two kinds.
                out = (TransactionTimecardOut) tran;
                model.addRow(new ClockInOutRow(in, out));
                out = null;
                in = null;
            }
        }

        // A trailing In with no Out yet, meaning the employee is still on the clock, becomes a row
        // of its own.
        if (in != null) {
            model.addRow(new ClockInOutRow(in));
        }
    }

    // GENERAL
    //......................................................................
    /** clear all of the info fields of the calling form */
    private void clear() {
        NameTxtFld.setText("");
        homeStoreFld.setText("");
        weDateFld.setText("");
        regHrsFld.setText("");
        overtimeHrsFld.setText("");
        benefitHrsFld.setText("");
        totHrsFld.setText("");
        commentFld.setText("");
    }

    void tblTime_componentResized(ComponentEvent e) {
        // Integer division gives the number of whole rows that fit. For example, a 520-pixel table
        // with 50-pixel rows shows 10 rows per page.
        model.setRowsShown(tblTime.getHeight() / tblTime.getRowHeight());
    }

    // receives the times entered through the time builders
    public void objectEvent(String command, Object obj) {

        // Each command is tested with its own if rather than else-if, but only one of them can
        // match. Every time is stored first and then sent to the reason chooser with a callback
        // key, so editAreaEvent knows which action to carry out.
        if (command.equals("MOD_IN")) {
            modDate = (Date) obj;
            SolicitReason("MOD_IN_REASON");
        }

        if (command.equals("MOD_OUT")) {
            modDate = (Date) obj;
            SolicitReason("MOD_OUT_REASON");
        }

        if (command.equals("INSERT_IN")) {
            insertInDate = (Date) obj;
            // The in time is passed to the second builder as well, and the insert continues when
            // INSERT_OUT comes back.
            theAppMgr.buildObject("INSERT_OUT", "com.zentelio.cs.swing.builder.MilitaryTimeBldr", new Object[]{res.getString("Enter time out. (hh:mm -> 0-23:0-59)"), insertInDate});
        }

        if (command.equals("INSERT_OUT")) {
            insertOutDate = (Date) obj;
            // before() is strict, so an out equal to the in is allowed here; validateInOut checks
            // the pair further once the reason is given.
            if (insertOutDate.before(insertInDate)) {
                selectOption();
                showButtons();
                theAppMgr.showErrorDlg(res.getString("In time must be before out time"));
                this.repaint();
            } else {
                SolicitReason("INSERT_REASON");
            }
        }

        if (command.equals("ADD_IN")) {
            modDate = (Date) obj;
            SolicitReason("ADD_IN_REASON");
        }

        if (command.equals("ADD_OUT")) {
            modDate = (Date) obj;
            SolicitReason("ADD_OUT_REASON");
        }
    }

    /**
     * Shows the reason chooser and reads the choice as soon as setVisible returns, so it needs the
     * dialog to block until it is closed. A manual reason re-prompts for typed text under the same
     * callback key, which brings the text back to editAreaEvent. Any other reason goes straight to
     * editAreaEvent as its translated display text, where validateReason still requires at least
     * four characters. Cancel returns to the option prompt.
     */
    void SolicitReason(String callBackKey) {

        System.out.println("about to solicit reason...");

        GenericChooseFromTableDlg dlg =
                new GenericChooseFromTableDlg(theAppMgr.getParentFrame(), theAppMgr, managementReasons, new String[]{res.getString("Reason")});

        //-- modify the renderers
        dlg.getTable().getColumnModel().getColumn(0).setCellRenderer(GenericChooseFromTableDlg.getCenterRenderer());

        dlg.setVisible(true);
        paintImmediately();
        String reason = "";
        // If the chosen translation is shorter than four characters, validateReason rejects it and
        // re-prompts "Enter reason." under the same command.
        if (dlg.isOK()) {
            String[] displayColumns = (String[]) dlg.getSelectedRow().getDisplayRow();
            reason = displayColumns[0];
            System.out.println("row key data: " + (String) dlg.getSelectedRow().getRowKeyData());
            if (((String) dlg.getSelectedRow().getRowKeyData()).equals("SOLICIT_MANUAL")) {
                //-- go again to solicited reason
                theAppMgr.setSingleEditArea(res.getString("Enter reason."), callBackKey);
            } else {
                //-- otherwise, truck thru to action
                editAreaEvent(callBackKey, reason);
            }
        } else {

            //-- go back to select option
            selectOption();
            showButtons();
        }
    }

    public boolean isHomeAllowed() {
        return true;
    }

    //-- go here to get the menu option
    public void selectOption() {
        // The prompt has no callback key, so typed input here triggers none of the commands in
        // editAreaEvent.
        theAppMgr.setSingleEditArea(res.getString("Select option."));
    }

    private void askConfirmation() {
        // Only the exact answer Y continues, and it calls exitApplet. Any other answer returns to
        // the option prompt. The OK and OTHER_TIMECARD buttons both end up here.
        theAppMgr.setSingleEditArea(res.getString("The employee is working past midnight.  Is this OK? (Y/N)"), "MIDNIGHT", MaskConstants.ALPHANUMERIC_MASK);
    }

    private void exitApplet() {
        // Only the EMPLOYEE state object is removed here; this method does no other teardown.
        theAppMgr.removeStateObject("EMPLOYEE");
    }

    // stores the comment on the timecard through a modification transaction
    public void setTimecardComment(String comment) throws BusinessRuleException {
        try {
            timecard.testSetComment(comment);

            CMSTransactionTimecardMod[] mods = new CMSTransactionTimecardMod[1];
            mods[0] = new CMSTransactionTimecardMod(this.theStore);
            TransactionTimecardMod mod = (TransactionTimecardMod) mods[0];
            mod.setReason(comment);
            mod.setId(System.currentTimeMillis() + "");
            mod.setTheOperator(theOpr);
            mod.setEmployee(thisEmp);

            mod.setWeekEndingDate(weDate);
            mod.setProcessDate((Date) theAppMgr.getGlobalObject("PROCESS_DATE"));

            CMSEmployeeTimecard tc = (CMSEmployeeTimecard) CMSTimecardHelper.submitTimecard(theAppMgr, mods);

            // A null result from the helper keeps the current card and the current display.
            if (tc != null) {
                timecard = tc;
                displayInfo();
            }
        } catch (BusinessRuleException bre) {
            throw bre;
        } catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
        }
    }

    // this is the catch for the action events in the menus
    public void appButtonEvent(String sHeader, CMSActionEvent anEvent) {
        String sAction = anEvent.getActionCommand();
        try {
            if (sAction.equals("FINALIZE")) {
                if (theAppMgr.showOptionDlg(res.getString("Finalize all Timecards"), res.getString("I certify all timecards have been reviewed and are accurate."))) {
                    theAppMgr.setWorkInProgress(true);
                    try {
                        finalizeAllTimecards();
                    } finally {
                        theAppMgr.setWorkInProgress(false);
                    }
                    theAppMgr.reShowMenu();
                    theAppMgr.showErrorDlg(res.getString("Thank you.  All timecards have now been finalized."));
                }
                anEvent.consume();
            } else if (sAction.equals("CANCEL") && sHeader.equals("COMMENT_MENU")) {
                // Leaving the comment menu puts back the stored comment and discards any edit.
                commentFld.setText(timecard.getComment());
                commentFld.setEnabled(false);
            }
        } catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
        }

        // The timecard null check lets this run before any week is loaded, in which case
        // showButtons picks the timecard_in menu.
        if (timecard != null && !timecard.isAdjustable()) {
            theAppMgr.showMenu("timecard_sales", (CMSEmployee) theOpr, 2);
        } else {
            showButtons();
        }
        selectOption();
        anEvent.consume();
    }

    /**
     * Finalizes the timecards of every employee of this store for the most recent Saturday on or
     * before today. Today is kept if it is already Saturday. For example, from a Wednesday the
     * loop steps back four days. The time of day is left as now, and a fresh Calendar for now is
     * passed along as well.
     */
    public void finalizeAllTimecards() throws Exception {
        CMSEmployee[] employees = CMSEmployeeHelper.findByStore(theAppMgr, theStore);

        Calendar weekEndingDate = Calendar.getInstance();

        while (weekEndingDate.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            weekEndingDate.add(Calendar.DAY_OF_MONTH, -1);
        }

        System.out.println("finalizing all timecard for week ending: " + new SimpleDateFormat(res.getString("MM/dd/yyyy")).format(weekEndingDate.getTime()));

        CMSTimecardHelper.processFinalization(theAppMgr, employees, Calendar.getInstance(), theOpr, weekEndingDate);

    }

    // THE MAIN CATCH-ALL METHOD FOR WHEN THE USER CLICKS A BUTTON
    public void appButtonEvent(CMSActionEvent anEvent) {

        String sAction = anEvent.getActionCommand();

        if (sAction.equals("ENTER_COMMENT")) {
            // The typed comment comes back through editAreaEvent under ENTER_COMMENT.
            theAppMgr.setSingleEditArea(res.getString("Enter comment."), "ENTER_COMMENT", MaskConstants.NO_MASK);
            return;
        } else if (sAction.equals("OTHER_TIMECARD")) {
            System.out.println("applet responding to other timecards");

            // Both this branch and OK call methods on the timecard without a null check, so a week
            // must be loaded first. Only adjustable cards are checked: a pair over 24 hours blocks
            // leaving, and a pair that crosses midnight asks for confirmation.
            if (timecard.isAdjustable()) {
                if (isOver24Hours()) {
                    theAppMgr.showErrorDlg(res.getString("You cannot leave an employee 'on the clock' for more than 24 hours straight."));
                    this.repaint();
                    anEvent.consume();
                    return;
                } else if (isPastMidnight()) {
                    askConfirmation();
                    return;
                }
            }
            anEvent.consume();
            priorOrCurrent();
            return;
        } else if (sAction.equals("OK")) {
            if (timecard.isAdjustable()) {
                if (isOver24Hours()) {
                    theAppMgr.showErrorDlg(res.getString("You cannot leave an employee 'on the clock' for more than 24 hours straight."));
                    this.repaint();
                    anEvent.consume();
                    return;
                } else if (isPastMidnight()) {
                    askConfirmation();
                    return;
                }
            }
            exitApplet();
        }

        if (sAction.equals("CANCEL")) {
            exitApplet();
        } else if (sAction.equals("CW_TIME")) {
            System.out.println("Current week button pressed... getting timecard.");
            // Uses today, so the card loaded is the one for the current week.
            populateTimecard(new Date());
            System.out.println("Current week button pressed... show buttons.");
            showButtons();
            selectOption();
            return;
        } else if (sAction.equals("LW_TIME")) {
            // Goes back seven days, so populateTimecard resolves the previous week's ending day.
            // Unlike CW_TIME, this branch does not reset the option prompt.
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            cal.add(Calendar.DAY_OF_MONTH, -7);
            populateTimecard(cal.getTime());
            showButtons();

            return;
        } else if (sAction.equals("PW_TIME")) {
            // The entered date comes back as WE_DATE, where a date in the current week or any
            // later week is rejected.
            theAppMgr.setSingleEditArea(res.getString("Enter date. (MM/DD/YYYY or \"C\" for calendar)"), "WE_DATE", CMSMaskConstants.CALENDAR_MASK);

        } else if (sAction.equals("BENEFIT")) {
            // These two actions only publish the card under TIMECARD. This code does nothing else
            // for them.
            theAppMgr.addStateObject("TIMECARD", timecard);

        } else if (sAction.equals("VIEW_ADJUSTMENTS")) {
            theAppMgr.addStateObject("TIMECARD", timecard);
        } else if (sAction.equals("MOD_IN")) {
            // checkSelectedRow has already made sure there is a selected row with an out and that
            // editing it is allowed. An in is also required here, because the builder starts from
            // that in's rounded time.
            if (checkSelectedRow(sAction)) {
                ClockInOutRow theRow = (ClockInOutRow) model.getRowInPage(tblTime.getSelectedRow());
                if (theRow.in == null) {
                    theAppMgr.showErrorDlg(res.getString("The row must contain a 'clock in' and/or a 'clock out'."));
                    this.repaint();
                    return;
                }
                theAppMgr.showMenu("cancel_only", "CANCEL", (CMSEmployee) theOpr);

                theAppMgr.buildObject("MOD_IN", "com.zentelio.cs.swing.builder.MilitaryTimeBldr", new Object[]{res.getString("Enter time in. (hh:mm -> 0-23:0-59)"), theRow.in.getRoundedTimeStamp()});
            }

        } else if (sAction.equals("MOD_OUT")) {
            // checkSelectedRow guarantees an out on this row, so the builder can start from the
            // out's rounded time without a further check.
            if (checkSelectedRow(sAction)) {
                theAppMgr.showMenu("cancel_only", "CANCEL", theOpr);
                ClockInOutRow theRow = (ClockInOutRow) model.getRowInPage(tblTime.getSelectedRow());

                theAppMgr.buildObject("MOD_OUT", "com.zentelio.cs.swing.builder.MilitaryTimeBldr", new Object[]{res.getString("Enter time out. (hh:mm -> 0-23:0-59)"), theRow.out.getRoundedTimeStamp()});
            }

        } else if (sAction.equals("INS_IN_OUT")) {
            // Starts the two-step builder chain INSERT_IN then INSERT_OUT; the pair is submitted
            // only after a reason is given.
            theAppMgr.showMenu("cancel_only", "CANCEL", theOpr);
            theAppMgr.buildObject("INSERT_IN", "com.zentelio.cs.swing.builder.MilitaryTimeBldr", res.getString("Enter time in. (hh:mm -> 0-23:0-59)"));

        } else if (sAction.equals("ADD_IN")) {
            theAppMgr.showMenu("cancel_only", "CANCEL", theOpr);
            // The add builders get only a prompt and no starting time. The time they return is
            // checked by validateTimeIn or validateTimeOut once the reason is given.
            theAppMgr.buildObject("ADD_IN", "com.zentelio.cs.swing.builder.MilitaryTimeBldr", res.getString("Enter time in. (hh:mm -> 0-23:0-59)"));

        } else if (sAction.equals("ADD_OUT")) {
            theAppMgr.showMenu("cancel_only", "CANCEL", theOpr);
            theAppMgr.buildObject("ADD_OUT", "com.zentelio.cs.swing.builder.MilitaryTimeBldr", res.getString("Enter time out. (hh:mm -> 0-23:0-59)"));

        } else if (sAction.equals("DEL_IN_OUT")) {
            if (!checkSelectedRow(sAction)) {
                return;
            }

            // getSelectedRow gives an index within the visible page, which matches getRowInPage in
            // getDailyTimeCard. The reason is typed, not chosen, and comes back as DELETE_IN_OUT.
            int row = tblTime.getSelectedRow();
            DailyTimecard tc = getDailyTimeCard(row);
            if (tc.in == null) {
                theAppMgr.showErrorDlg(res.getString("The row must contain a 'clock in' and/or a 'clock out'."));
                this.repaint();
                return;
            }
            theAppMgr.showMenu("cancel_only", "CANCEL", theOpr);
            theAppMgr.setSingleEditArea(res.getString("Enter reason."), "DELETE_IN_OUT");


        } else if (sAction.equals("PRINT")) {
            anEvent.consume();
            // Prints two reports in turn: first the hours report, then the adjustments report.
            SimpleReportPrinter reportPrinter = new SimpleReportPrinter(new TimecardReporter());
            reportPrinter.print();

            reportPrinter = new SimpleReportPrinter(new AdjReporter());
            reportPrinter.print();

        }
    }

    /**
     * True when any complete pair has its in and out on different day-of-month numbers; rows with
     * only one side are skipped. For example, an in on the 5th at 22:00 with an out on the 6th at
     * 02:00 counts.
     */
    private boolean isPastMidnight() {
        Vector vRows = model.getAllRows();

        for (Enumeration enm = vRows.elements(); enm.hasMoreElements();) {
            ClockInOutRow clockRow = (ClockInOutRow) enm.nextElement();
            DailyTimecard tc = new DailyTimecard(clockRow.in, clockRow.out);

            if (tc.out == null || tc.in == null) {
                continue;
            } else {
                Calendar calIn = Calendar.getInstance();
                calIn.setTime(tc.in.getExactTimeStampCalendar().getTime());

                Calendar calOut = Calendar.getInstance();
                calOut.setTime(tc.out.getExactTimeStampCalendar().getTime());

                if (calIn.get(Calendar.DAY_OF_MONTH) != calOut.get(Calendar.DAY_OF_MONTH)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Adds 24 hours to each complete pair's in time and tests whether the out is strictly later.
     * For example, 08:00 to 08:30 the next day is over; exactly 24 hours is not.
     */
    private boolean isOver24Hours() {
        Vector vRows = model.getAllRows();

        for (Enumeration enm = vRows.elements(); enm.hasMoreElements();) {
            ClockInOutRow clockRow = (ClockInOutRow) enm.nextElement();
            DailyTimecard tc = new DailyTimecard(clockRow.in, clockRow.out);

            if (tc.out == null || tc.in == null) {
                continue;
            } else {
                Calendar calIn = Calendar.getInstance();
                calIn.setTime(tc.in.getExactTimeStampCalendar().getTime());

                Calendar calOut = Calendar.getInstance();
                calOut.setTime(tc.out.getExactTimeStampCalendar().getTime());

                calIn.add(Calendar.HOUR, 24);

                if (calOut.after(calIn)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Three checks in order: a row is selected, the row has an out, and the business rule
     * testIfEditAllowed accepts this timecard and operator. Each failure shows its message and
     * returns false. The row is read from the current page.
     */
    private boolean checkSelectedRow(String action) {
        int row = tblTime.getSelectedRow();
        if (row < 0) {
            theAppMgr.showErrorDlg(res.getString("You must first select a timecard entry."));
            this.repaint();
            return false;
        }
        ClockInOutRow theRow = (ClockInOutRow) model.getRowInPage(row);

        if (theRow.out == null) {
            theAppMgr.showErrorDlg(res.getString("You must first select a timecard entry with an existing OUT."));
            this.repaint();
            return false;
        }

        try {
            theRow.testIfEditAllowed(timecard, theOpr);
        } catch (BusinessRuleException e) {
            theAppMgr.showErrorDlg(e.getMessage());
            this.repaint();
            return false;
        }

        return true;
    }

    public void pageDown(MouseEvent e) {
        // The page number shown is one more than getCurrentPageNumber, so if that returns 0 the
        // display reads page 1 of the page count.
        this.model.nextPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    public void pageUp(MouseEvent e) {
        this.model.prevPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    //......................................................................
    // EDIT AREA EVENT
    //......................................................................
    public void editAreaEvent(String Command, Date sEdit) {
        // Turns the date into MM/dd/yyyy text and reuses the String handler, so every date command
        // is parsed from that text.
        editAreaEvent(Command, this.dateFormat.format(sEdit));

    }

    /**
     * ENTER_COMMENT, MIDNIGHT and WE_DATE are handled first and return without any reason check.
     * Every other command needs a reason of at least four characters, or it re-prompts under the
     * same command. The reason is upper-cased before it is stored. Each reason branch replaces the
     * timecard only when a non-null card comes back.
     */
    public void editAreaEvent(String Command, String sEdit) {
        try {
            String errorMessage = "";
            if (Command.equals("ENTER_COMMENT")) {
                try {
                    setTimecardComment(sEdit);
                    commentFld.setText(timecard.getComment());

                } catch (BusinessRuleException bre) {
                    theAppMgr.showErrorDlg(bre.getMessage());
                    this.repaint();
                }
                selectOption();
                return;
            } else if (Command.equals("MIDNIGHT")) {
                if (sEdit.equals("Y")) {
                    exitApplet();
                } else {
                    selectOption();
                }
                return;
            } else if (Command.equals("WE_DATE")) {
                Date date = getDate(sEdit);
                if (date == null) {
                    // An unparseable date restarts the screen; with no return flags set, start()
                    // goes through priorOrCurrent.
                    start();
                    return;
                }
                //-- make sure it is not in the current week
                if (compareFormat.format(FiscalDate.computeWeekEndingDate(date)).compareTo(compareFormat.format(FiscalDate.computeWeekEndingDate(new Date()))) >= 0) {
                    theAppMgr.showErrorDlg(res.getString("Please enter a date from a prior week.  To view the current timecard for this employee, select \"Current Timecard\" from the menu."));
                    this.repaint();
                    start();
                    return;
                }

                populateTimecard(date);
                if (!timecard.isAdjustable()) {
                    theAppMgr.showMenu("timecard_sales", theOpr, 2);
                } else {
                    showButtons();
                }
                theAppMgr.setSingleEditArea(res.getString("Select option."));
                return;
            }

            if (validateReason(sEdit) == false) {
                theAppMgr.setSingleEditArea(res.getString("Enter reason."), Command);

                return;
            }

            if (Command.equals("MOD_IN_REASON")) {
                theAppMgr.setWorkInProgress(true);

                // Works on whichever row is selected now. Changing the selection clears the
                // pending edit area, so this is the row on which the edit began.
                DailyTimecard time = getDailyTimeCard(tblTime.getSelectedRow());

                CMSEmployeeTimecard tc;
                //-- if this is a 'made up' entry
                //   gotta treat it add instead
                if (time.in.getIsMadeUp()) {
                    // addIn here skips validateTimeIn, unlike the ADD_IN_REASON branch.
                    tc = (CMSEmployeeTimecard) addIn(modDate, sEdit.toUpperCase());
                } else {
                    tc = (CMSEmployeeTimecard) modifyIn(time.in, modDate, sEdit.toUpperCase());
                }

                if (tc != null) {
                    timecard = tc;
                    displayInfo();
                }
                theAppMgr.setWorkInProgress(false);

            } else if (Command.equals("MOD_OUT_REASON")) {
                theAppMgr.setWorkInProgress(true);

                DailyTimecard time = getDailyTimeCard(tblTime.getSelectedRow());

                CMSEmployeeTimecard tc;
                //-- if this is a 'made up' entry
                //   gotta treat it add instead
                if (time.out.getIsMadeUp()) {
                    tc = (CMSEmployeeTimecard) addOut(modDate, sEdit.toUpperCase());
                } else {
                    tc = (CMSEmployeeTimecard) modifyOut(time.out, modDate, sEdit.toUpperCase());
                }
                if (tc != null) {
                    timecard = tc;
                    displayInfo();
                }
                theAppMgr.setWorkInProgress(false);
            } else if (Command.equals("INSERT_REASON")) {
                theAppMgr.setWorkInProgress(true);
                // An empty message means the pair passed. Any other message is shown, and nothing
                // is submitted.
                errorMessage = validateInOut(insertInDate, insertOutDate);
                if (errorMessage.length() > 0) {
                    theAppMgr.showErrorDlg(errorMessage);
                    this.repaint();
                } else {
                    CMSEmployeeTimecard tc = (CMSEmployeeTimecard) insertInOut(insertInDate, insertOutDate, sEdit.toUpperCase());
                    if (tc != null) {
                        timecard = tc;
                        displayInfo();
                    }
                }
                theAppMgr.setWorkInProgress(false);
            } else if (Command.equals("ADD_IN_REASON")) {
                theAppMgr.setWorkInProgress(true);
                errorMessage = validateTimeIn(modDate);
                if (errorMessage.length() > 0) {
                    theAppMgr.showErrorDlg(errorMessage);
                    this.repaint();
                } else {
                    CMSEmployeeTimecard tc = (CMSEmployeeTimecard) addIn(modDate, sEdit.toUpperCase());
                    if (tc != null) {
                        timecard = tc;
                        displayInfo();
                    }
                }
                theAppMgr.setWorkInProgress(false);
            } else if (Command.equals("ADD_OUT_REASON")) {
                theAppMgr.setWorkInProgress(true);
                errorMessage = validateTimeOut(modDate);
                if (errorMessage.length() > 0) {
                    theAppMgr.showErrorDlg(errorMessage);
                    this.repaint();
                } else {
                    CMSEmployeeTimecard tc = (CMSEmployeeTimecard) addOut(modDate, sEdit.toUpperCase());
                    if (tc != null) {
                        timecard = tc;
                        displayInfo();
                    }
                }
                theAppMgr.setWorkInProgress(false);
            } else if (Command.equals("DELETE_IN_OUT")) {
                theAppMgr.setWorkInProgress(true);

                DailyTimecard dailyTimecard = getDailyTimeCard(tblTime.getSelectedRow());
                // Both sides of the selected row are passed in; deleteInOut leaves out any side
                // that is made up.
                CMSEmployeeTimecard tc = (CMSEmployeeTimecard) deleteInOut(dailyTimecard.in, dailyTimecard.out, sEdit.toUpperCase());
                if (tc != null) {
                    timecard = tc;
                    displayInfo();
                }
                theAppMgr.setWorkInProgress(false);
            }

            // After any reason command, the prompt and menu are rebuilt from the current card.
            selectOption();
            showButtons();
        } catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
        }

    }

    private Date getDate(String sDate) {
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
            // into a later date instead of failing. Only text that cannot be parsed returns null.
            SimpleDateFormat fmt = new SimpleDateFormat(res.getString("M/d/yyyy"));
            Date dt = fmt.parse(sDate);
            return dt;
        } catch (Exception ex) {
            theAppMgr.showErrorDlg(res.getString("Invalid date format."));
            this.repaint();
            return null;
        }
    }

    /**
     * Resolves the week-ending day from the given date, loads that week's card and publishes it
     * under TIMECARD. The week-ending dates are compared as MM/dd/yyyy text, so the time of day is
     * ignored. On a mismatch the found card is already stored; the error is shown and the screen
     * restarts. A null card fails at this comparison and ends in the exception dialog.
     */
    private void populateTimecard(Date date) {
        try {
            weDate = DateUtil.getWeekEndingDay(date);
            timecard = (CMSEmployeeTimecard) CMSTimecardHelper.findTimecard(theAppMgr, thisEmp, weDate);

            theAppMgr.addStateObject("TIMECARD", timecard);

            SimpleDateFormat compareDate = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
            if (compareDate.format(timecard.getWeekEndingDate()).equals(compareDate.format(weDate))) {
                displayInfo();
            } else {
                theAppMgr.showErrorDlg("Timecard not found for week ending date " + compareDate.format(weDate));
                this.repaint();
                start();
            }
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    /**
     * Builds a new In at newDate in this store and wraps it in a modification with approve status
     * 0 and the given action code. The original is attached as the old transaction only when one
     * is given. The operator comes from the OPERATOR state object. Both ids are the current time
     * in milliseconds as text. Unlike the out version, a BusinessRuleException propagates to the
     * caller.
     */
    private TransactionTimecardMod getTimecardInMod(TransactionTimecardIn originalIn, Date newDate, String reason, int type) throws BusinessRuleException {
        CMSTransactionTimecardMod mod = null;
        CMSEmployee emp = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");

        TransactionTimecardIn in = new TransactionTimecardIn(this.theStore);
        in.setId(System.currentTimeMillis() + "");
        in.setTimeStamp(newDate);
        //-- 101 - insert & 102 - modified
        mod = new CMSTransactionTimecardMod(theStore);
        mod.setReason(reason);
        mod.setApproveStatus(new Integer(0));
        mod.setAction(new Integer(type));
        if (originalIn != null) {
            mod.setOldTransactionTimecard(originalIn);
        }
        mod.setNewTransactionTimecard(in);
        mod.setId(System.currentTimeMillis() + "");
        mod.setTheOperator(emp);
        mod.setEmployee(thisEmp);

        mod.setWeekEndingDate(weDate);
        mod.setProcessDate((Date) theAppMgr.getGlobalObject("PROCESS_DATE"));

        return mod;
    }

    /**
     * Same structure as the in version, but any BusinessRuleException is shown and turned into a
     * null return, so every caller checks for null. The exception message is used as a resource
     * key for the dialog text.
     */
    private TransactionTimecardMod getTimecardOutMod(TransactionTimecardOut originalOut, Date newDate, String reason, int type) {
        CMSTransactionTimecardMod mod = null;
        CMSEmployee emp = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");

        TransactionTimecardOut out = new TransactionTimecardOut(theStore);
        try {
            out.setTimeStamp(newDate);
            out.setId(System.currentTimeMillis() + "");
        } catch (BusinessRuleException e) {

            theAppMgr.showErrorDlg(res.getString(e.getMessage()));
            this.repaint();
            return null;
        }

        mod = new CMSTransactionTimecardMod(theStore);
        try {
            mod.setReason(reason);
            mod.setApproveStatus(new Integer(0));
            mod.setAction(new Integer(type));
            if (originalOut != null) {
                mod.setOldTransactionTimecard(originalOut);
            }
            mod.setNewTransactionTimecard(out);
            mod.setId(System.currentTimeMillis() + "");
            mod.setTheOperator(emp);
            mod.setEmployee(thisEmp);

            mod.setWeekEndingDate(weDate);
            mod.setProcessDate((Date) theAppMgr.getGlobalObject("PROCESS_DATE"));

            return mod;
        } catch (BusinessRuleException e) {

            theAppMgr.showErrorDlg(res.getString(e.getMessage()));
            this.repaint();
            return null;
        }
    }

    /**
     * modifyInOut is called on the loaded card first. If it throws a BusinessRuleException, the
     * message is shown and nothing is submitted or printed. Otherwise the single modification is
     * submitted, and a receipt carrying the original transaction and the new time is printed. The
     * helper's result is returned; any other failure gives null after the exception dialog.
     */
    private EmployeeTimecard modifyIn(TransactionTimecardIn originalIn, Date newDate, String reason) {
        try {
            EmployeeTimecard timecard;

            TransactionTimecardMod[] mod = new TransactionTimecardMod[1];
            try {
                mod[0] = getTimecardInMod(originalIn, newDate, reason, 102);
                this.timecard.modifyInOut(mod[0]);
            } catch (BusinessRuleException e) {
                theAppMgr.showErrorDlg(res.getString(e.getMessage()));
                this.repaint();
                return null;
            }
            timecard = CMSTimecardHelper.submitTimecard(theAppMgr, mod);
            TimecardModAppModel appModel = new TimecardModAppModel(new ResourceBundleKey("MOD IN_ra"), timecard, originalIn, newDate, reason, theOpr);
            appModel.print(theAppMgr, ReceiptBlueprintInventory.CMSTimecardModInOut);
            return timecard;
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        return null;
    }

    /**
     * Mirrors modifyIn for an out, with one extra step first: a null modification from
     * getTimecardOutMod stops the method before modifyInOut is called.
     */
    private EmployeeTimecard modifyOut(TransactionTimecardOut originalOut, Date newDate, String reason) {
        try {
            EmployeeTimecard timecard;

            TransactionTimecardMod[] mod = new TransactionTimecardMod[1];
            mod[0] = getTimecardOutMod(originalOut, newDate, reason, 102);
            if (mod[0] == null) {
                return null;
            }
            try {
                this.timecard.modifyInOut(mod[0]);
            } catch (BusinessRuleException e) {
                theAppMgr.showErrorDlg(res.getString(e.getMessage()));
                this.repaint();
                return null;
            }
            timecard = CMSTimecardHelper.submitTimecard(theAppMgr, mod);
            TimecardModAppModel appModel = new TimecardModAppModel(new ResourceBundleKey("MOD OUT_ra"), timecard, originalOut, newDate, reason, theOpr);
            appModel.print(theAppMgr, ReceiptBlueprintInventory.CMSTimecardModInOut);
            return timecard;
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        return null;
    }

    /**
     * Submits the in and out modifications together in one batch, both with action 101 and the in
     * first. Only mod[1] is checked for null, because getTimecardInMod throws rather than
     * returning null. The receipt gets both modifications.
     */
    private EmployeeTimecard insertInOut(Date in, Date out, String reason) {
        try {
            EmployeeTimecard timecard = null;

            TransactionTimecardMod[] mod = new TransactionTimecardMod[2];
            mod[0] = getTimecardInMod(null, in, reason, 101);
            mod[1] = getTimecardOutMod(null, out, reason, 101);
            if (mod[1] == null) {
                return null;
            }

            timecard = CMSTimecardHelper.submitTimecard(theAppMgr, mod);
            TimecardModAppModel appModel = new TimecardModAppModel(new ResourceBundleKey("INS IN OUT_ra"), timecard, mod[0], mod[1], reason, theOpr);
            appModel.print(theAppMgr, ReceiptBlueprintInventory.CMSTimecardInsInOut);
            return timecard;
        } catch (BusinessRuleException e) {
            theAppMgr.showErrorDlg(res.getString(e.getMessage()));
            this.repaint();
            return null;
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        return null;
    }

    /**
     * A single action-101 modification with no old transaction. Validation is done by the caller,
     * either validateTimeIn or the made-up branch, which skips it.
     */
    private EmployeeTimecard addIn(Date in, String reason) {
        try {

            EmployeeTimecard timecard = null;

            TransactionTimecardMod[] mod = new TransactionTimecardMod[1];
            mod[0] = getTimecardInMod(null, in, reason, 101);

            timecard = CMSTimecardHelper.submitTimecard(theAppMgr, mod);

            TimecardModAppModel appModel = new TimecardModAppModel(new ResourceBundleKey("ADD IN_ra"), timecard, mod[0], reason, theOpr);
            appModel.print(theAppMgr, ReceiptBlueprintInventory.CMSTimecardAddInOut);
            return timecard;
        } catch (BusinessRuleException e) {
            theAppMgr.showErrorDlg(res.getString(e.getMessage()));
            this.repaint();
            return null;
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        return null;
    }

    /**
     * Builds a window around the current week. The end is the coming Saturday at 23:59:00, reached
     * by adding 7 minus DAY_OF_WEEK days. The start is seven days before that, at 00:01 on the
     * previous Saturday. For example, on a Wednesday (day 4), 3 days are added. Milliseconds are
     * left as now, and dates exactly on a bound count as inside.
     */
    private boolean validateTimeInTimecard(Date date) {
        Calendar refTime = Calendar.getInstance();
        refTime.setTime(new Date());
        int dayOfWeek = refTime.get(refTime.DAY_OF_WEEK);
        refTime.add(refTime.DAY_OF_MONTH, 7 - dayOfWeek);
        refTime.set(refTime.HOUR_OF_DAY, 23);
        refTime.set(refTime.MINUTE, 59);
        refTime.set(refTime.SECOND, 0);
        Date weekEndingDate = refTime.getTime();
        refTime.add(refTime.DAY_OF_MONTH, -7);
        refTime.set(refTime.HOUR_OF_DAY, 00);
        refTime.set(refTime.MINUTE, 01);
        Date weekStartingDate = refTime.getTime();
        return !(date.before(weekStartingDate) | date.after(weekEndingDate));
    }

    /**
     * Mirrors addIn for an out, except that a null modification from getTimecardOutMod stops the
     * method before anything is submitted.
     */
    private EmployeeTimecard addOut(Date out, String reason) {
        try {
            EmployeeTimecard timecard = null;

            TransactionTimecardMod[] mod = new TransactionTimecardMod[1];
            mod[0] = getTimecardOutMod(null, out, reason, 101);
            if (mod[0] == null) {
                return null;
            }

            timecard = CMSTimecardHelper.submitTimecard(theAppMgr, mod);
            TimecardModAppModel appModel = new TimecardModAppModel(new ResourceBundleKey("ADD OUT_ra"), timecard, mod[0], reason, theOpr);
            appModel.print(theAppMgr, ReceiptBlueprintInventory.CMSTimecardAddInOut);
            return timecard;
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        return null;
    }

    /**
     * The card-level check runs first, and an empty time list then accepts. Otherwise only the
     * last transaction matters: if it is an In, the employee is already on the clock; if it is an
     * Out, the new in must be strictly after that out's exact time. The rejection message adds the
     * last out's rounded time in US short format.
     */
    private String validateTimeIn(Date in) {
        Vector vTime = timecard.getTimeInOut();

        //-- only care if there's no time
        try {
            timecard.validateTimeInTimecard(in);
            if (vTime == null | vTime.size() == 0) {
                return "";
            }
        } catch (BusinessRuleException e) {
            return e.getMessage();
        }

        TransactionTimecard time = (TransactionTimecard) vTime.lastElement();

        if (time instanceof TransactionTimecardIn) {
            return res.getString("Already 'on the clock'.");
        } else {
            TransactionTimecardOut out = (TransactionTimecardOut) time;
            if (out.getExactTimeStampCalendar().getTime().before(in)) {
                return "";
            } else {
                return res.getString("'Clock in' cannot be before the last 'clock out'.") + "  " + DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.US).format(out.getRoundedTimeStamp());
            }
        }
    }

    /**
     * Here the empty-list check comes before the card-level check, so an out on an empty card
     * skips validateTimeInTimecard. A non-empty card needs the last transaction to be an In that
     * is strictly before the new out.
     */
    private String validateTimeOut(Date out) {
        Vector vTime = timecard.getTimeInOut();

        //-- only care if there's no time
        if (vTime == null | vTime.size() == 0) {
            return "";
        }

        try {
            timecard.validateTimeInTimecard(out);
        } catch (BusinessRuleException e) {
            return e.getMessage();
        }

        TransactionTimecard time = (TransactionTimecard) vTime.lastElement();

        if (time instanceof TransactionTimecardOut) {
            return res.getString("Already 'off the clock'.");
        } else {
            TransactionTimecardIn in = (TransactionTimecardIn) time;
            if (in.getExactTimeStampCalendar().getTime().before(out)) {
                return "";
            } else {
                return res.getString("'Clock out' cannot be before the last 'clock in'.") + "  " + DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.US).format(in.getRoundedTimeStamp());
            }
        }
    }

    /**
     * Both times must pass the card-level check. Then any existing stamp strictly between in and
     * out is rejected, and so is an in or out falling strictly inside a pair that is complete by
     * then. For example, with 09:00–17:00 on the card, 12:00–13:00 gets the inside message and
     * 08:00–18:00 the coincide message, while 17:00–18:00 passes because equal endpoints do not
     * count.
     */
    private String validateInOut(Date in, Date out) {
        try {
            this.timecard.validateTimeInTimecard(out);
            this.timecard.validateTimeInTimecard(in);
        } catch (BusinessRuleException e) {
            System.out.println("throwing BRE");
            return e.getMessage();
        }

        //-- validate that there is not another in/out pair that 
        //   coincides with the inserting one
        Date theDate = null;
        Date existingInDate = null;
        Date existingOutDate = null;

        for (Enumeration enm = this.timecard.getTimeInOut().elements(); enm.hasMoreElements();) {
            TransactionTimecard time = (TransactionTimecard) enm.nextElement();
            if (time instanceof TransactionTimecardIn) {
                TransactionTimecardIn timecard = (TransactionTimecardIn) time;
                theDate = timecard.getExactTimeStampCalendar().getTime();
                existingInDate = timecard.getExactTimeStampCalendar().getTime();
                // A new In starts a fresh pair, so the inside check is done only after its Out has
                // been seen.
                existingOutDate = null;
            } else {
                TransactionTimecardOut timecard = (TransactionTimecardOut) time;
                theDate = timecard.getExactTimeStampCalendar().getTime();
                existingOutDate = timecard.getExactTimeStampCalendar().getTime();
            }

            //-- is there an in and out time that coincides with the adding one
            if (theDate.after(in) && theDate.before(out)) {
                return res.getString("You may not insert an in/out that coincides with an existing in/out pair");
            } //-- is the added in/out time inside an existing pair
            else if (existingInDate != null && existingOutDate != null) {
                if ((out.after(existingInDate) && out.before(existingOutDate)) || (in.after(existingInDate) && in.before(existingOutDate))) {
                    return res.getString("You may not insert an in/out inside an existing in/out pair");
                }
            }


        }

        return "";
    }

    /**
     * Builds an action-103 modification for each side that is present and not made up, so the
     * batch holds zero, one or two entries. The mods are submitted as a TransactionTimecard array.
     * The receipt gets modIn and modOut, and either of them may be null.
     */
    private EmployeeTimecard deleteInOut(TransactionTimecardIn in, TransactionTimecardOut out, String reason) {
        try {
            EmployeeTimecard timecard = null;
            CMSEmployee emp = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");


            ArrayList modList = new ArrayList(2);
            TransactionTimecardMod mod = null;

            System.out.println("in = " + in);
            System.out.println("out = " + out);

            TransactionTimecardMod modIn = null;
            if (in != null && !in.getIsMadeUp()) {
                modIn = createDeleteMod(in, emp, reason);
                modList.add(modIn);
            }

            TransactionTimecardMod modOut = null;
            if (out != null && !out.getIsMadeUp()) {
                modOut = createDeleteMod(out, emp, reason);
                modList.add(modOut);
            }

            TransactionTimecard[] cards = (TransactionTimecard[]) modList.toArray(new TransactionTimecard[0]);

            timecard = CMSTimecardHelper.submitTimecard(theAppMgr, cards);
            TimecardModAppModel appModel = new TimecardModAppModel(new ResourceBundleKey("DEL IN OUT_ra"), timecard, modIn, modOut, reason, theOpr);
            appModel.print(theAppMgr, ReceiptBlueprintInventory.CMSTimecardDelInOut);
            return timecard;
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        return null;
    }

    /**
     * A delete carries only the old transaction and no new one, with approve status 0 and the same
     * employee, week-ending date and process-date stamping as the other modifications.
     */
    private TransactionTimecardMod createDeleteMod(TransactionTimecard transactionTimecard, CMSEmployee emp, String reason) throws Exception {
        CMSTransactionTimecardMod mod = new CMSTransactionTimecardMod(theStore);
        mod.setReason(reason);
        mod.setApproveStatus(new Integer(0));
        mod.setAction(new Integer(103));
        mod.setOldTransactionTimecard(transactionTimecard);
        mod.setId(System.currentTimeMillis() + "");
        mod.setTheOperator(emp);
        mod.setEmployee(thisEmp);

        mod.setWeekEndingDate(weDate);
        mod.setProcessDate((Date) theAppMgr.getGlobalObject("PROCESS_DATE"));

        return mod;
    }

    private boolean validateReason(String reason) {
        // Counts characters before upper-casing and spaces count. For example, "abc" is rejected
        // and "abcd" accepted.
        if (reason.length() < 4) {
            System.out.println("Inside Validate Reason");
            theAppMgr.showErrorDlg(res.getString("Reason must be at least four characters long."));
            this.repaint();
            return false;
        }
        return true;
    }

    public String getVersion() {
        return "$Revision: 1.1.1.1 $";
    }

    /**
     * Holder for one grid row's in and out, either of which may be null. getDailyTimeCard and the
     * two clock checks build one from a row.
     */
    public class DailyTimecard {

        public TransactionTimecardIn in;
        public TransactionTimecardOut out;

        public DailyTimecard(TransactionTimecardIn in, TransactionTimecardOut out) {
            this.in = in;
            this.out = out;
        }
    } // inner class

    /**
     * The first section renders each model row through the table's own column renderers and reads
     * the text back, so the print matches the screen. It uses getAllRows, which covers every page
     * rather than just the visible one. Benefit entries and summary lines follow.
     */
    private class TimecardReporter implements Reportable {

        SimpleDateFormat dateOnly = new SimpleDateFormat(res.getString("M/dd/yy"));
        SimpleDateFormat dateTime = new SimpleDateFormat(res.getString("M/dd/yy h:mm a"));

        public String[][] getReportElements() {
            try {
                // Any failure is shown as a dialog, and null is returned to the printer.
                return getReportElementsDelegate();
            } catch (Exception e) {
                theAppMgr.showExceptionDlg(e);
            }
            return null;
        }

        public String[][] getReportElementsDelegate() throws Exception {

            int width = model.getColumnCount();
            int length = 0;
            long totalTime = 0;

            Vector benefitTime = timecard.getBenefitTime();
            Enumeration enm = benefitTime.elements();
            ArrayList reportLines = new ArrayList();
            String storeId = null;
            String reason = null;
            String time = null;

            for (int i = 0; i < model.getTotalRowCount(); i++) {
                String[] reportLine = new String[width];
                reportLines.add(reportLine);
                for (int j = 0; j < width; j++) {
                    // The component is cast to iGetText, which both renderer classes implement;
                    // any new column renderer must implement it too. isSelected is false, so the
                    // selection colours never apply here.
                    iGetText label = (iGetText) tblTime.getColumnModel().getColumn(j).getCellRenderer().getTableCellRendererComponent(tblTime, model.getAllRows().elementAt(i), false, false, i, j);

                    reportLine[j] = label.getText();
                }
            }
            reportLines.add(new String[]{"", "", "", "", "", ""});
            for (int i = 0; i < benefitTime.size(); i++) {
                BenefitTimecardTransaction currentItem = (BenefitTimecardTransaction) benefitTime.elementAt(i);
                // Converts minutes to milliseconds for formatTime. For example, 480 minutes gives
                // 28,800,000 ms, which is 8 hours.
                long mls = currentItem.getMinutes().intValue() * 1000 * 60L;
                totalTime += mls;
                time = timecard.formatTime(mls);
                storeId = currentItem.getStore().getId();
                reason = currentItem.getModificationReason();

                // Benefit rows reuse the six columns: store, date, reason, an empty column, the
                // earnings-code display, and the time.
                reportLines.add(new String[]{storeId, dateOnly.format(currentItem.getDate()), reason, "", EarningsCodeMgr.getInstance().getEarningsCodeDisplay(currentItem.getBenefitCode()), time});
            }

            CMSStore employeeHomeStore;
            if (theStore.getId().equals(thisEmp.getHomeStoreId())) {
                employeeHomeStore = theStore;
            } else {
                employeeHomeStore = getStore(thisEmp.getHomeStoreId());
            }

            long timecardWork = timecard.getWorkTimeForPairs();
            long timecardOverTime = timecard.getOvertime();
            long timecardRegular = timecardWork - timecard.getOvertime();
            long timecardBenefitTime = timecard.getStoreBenefitTimeAsOfNow(employeeHomeStore);

            // totalTime sums the benefit rows, regular time, OVT, OV2 and HWK to give Total
            // Current Hours; holiday time is added afterwards. For example, 8 h benefit plus 32 h
            // regular gives 40 h current, and 8 h holiday makes 48 h total.
            reportLines.add(new String[]{"", "", "", "", "Regular Hours", timecard.formatTime(timecardRegular)});
            totalTime += timecardRegular;
            // The Paid Time Off line appears only when benefit time is zero, and then it always
            // shows a zero time.
            if (timecardBenefitTime == 0) {
                reportLines.add(new String[]{"", "", "", "", "Paid Time Off", timecard.formatTime(0)});
            }

            long ovt = timecard.getOVT();
            totalTime += ovt;
            if (ovt != 0) {
                reportLines.add(new String[]{"", "", "", "", "Overtime", timecard.formatTime(ovt)});
            }

            long ov2 = timecard.getOV2();
            totalTime += ov2;
            if (ov2 != 0) {
                reportLines.add(new String[]{"", "", "", "", "Double Time", timecard.formatTime(ov2)});
            }

            long hwk = timecard.getHWK();
            totalTime += hwk;
            if (hwk != 0) {
                reportLines.add(new String[]{"", "", "", "", "Holiday Worked", timecard.formatTime(hwk)});
            }

            reportLines.add(new String[]{"", "", "", "", "Total Current Hours", timecard.formatTime(totalTime)});

            long holiday = timecard.getHolidayTimeAsOfNow(employeeHomeStore);
            totalTime += holiday;

            // Holiday lines, including the grand total, print only when holiday time is non-zero;
            // otherwise Total Current Hours is the last total.
            if (holiday != 0) {
                reportLines.add(new String[]{"", "", "", "", "", "-------------------------"});
                reportLines.add(new String[]{"", "", "", "", "Holiday Paid", timecard.formatTime(holiday)});
                reportLines.add(new String[]{"", "", "", "", "Total Hours", timecard.formatTime(totalTime)});
            }

            reportLines.add(new String[]{"", "", "", "Comment:", timecard.getComment(), ""});
            reportLines.add(new String[]{"", "", "", "Employee Signature:", "", ""});

            // Each literal row has six entries, which matches the model's six columns used as
            // width.
            return (String[][]) reportLines.toArray(new String[reportLines.size()][width]);

        }

        public double[] getReportColumnWidths() {
            return null;
        }

        public String[] getReportHeadings() {
            String[] columnNames = new String[model.getColumnCount()];

            for (int i = 0; i < model.getColumnCount(); i++) {
                columnNames[i] = model.getColumnName(i);
            }

            return columnNames;
        }

        public String[] getReportTotals() {
            return null;
        }

        public String getReportTitle() {
            return "Timecard Report - " + thisEmp.getFirstName() + " " + thisEmp.getLastName() + " " + dateOnly.format(timecard.getWeekEndingDate());
        }

        public int[] getReportColumnAlignments() {
            int[] reportColumnAlignments = new int[model.getColumnCount()];
            reportColumnAlignments[0] = reportColumnAlignments[1] = reportColumnAlignments[2] = reportColumnAlignments[3] = reportColumnAlignments[4] = SwingConstants.LEFT;

            reportColumnAlignments[5] = 3;
            return reportColumnAlignments;
        }
    }

    /**
     * One row per entry of getModTime, then a blank row and a signature row. This is why the array
     * is sized at the entry count plus two.
     */
    private class AdjReporter implements Reportable {

        SimpleDateFormat dateOnly = new SimpleDateFormat(res.getString("M/dd/yy"));
        SimpleDateFormat dateTime = new SimpleDateFormat(res.getString("M/dd/yy h:mm a"));

        public String[][] getReportElements() {

            int width = 4;
            int length = 0;

            length = timecard.getModTime().size() + 2;
            Enumeration adj = timecard.getModTime().elements();
            String[][] reportElements = new String[length][width];
            int i = 0;
            while (adj.hasMoreElements()) {
                String[] reportEntry = new String[4];
                TransactionTimecardMod adjEntry = (TransactionTimecardMod) adj.nextElement();
                // Columns hold the adjustment description, reason, operator short name and rounded
                // timestamp, in the order of the headings.
                reportEntry[0] = adjEntry.getAdjustmentDesc();
                reportEntry[1] = adjEntry.getReason();
                reportEntry[2] = adjEntry.getTheOperator().getShortName();
                reportEntry[3] = dateTime.format(adjEntry.getRoundedTimeStamp());
                reportElements[i] = reportEntry;
                i++;
            }

            reportElements[i++] = new String[]{"", "", "", ""};
            reportElements[i++] = new String[]{"", "Employee Signature:", "", ""};

            return reportElements;
        }

        public double[] getReportColumnWidths() {
            // The four fractions add up to 1.
            return new double[]{.25, .35, .2, .2};
        }

        public String[] getReportHeadings() {
            return new String[]{"Adjustment Type", "Reason", "Made By", "Made When"};
        }

        public String[] getReportTotals() {
            return null;
        }

        public String getReportTitle() {
            return "Timecard Adjustments - " + thisEmp.getFirstName() + " " + thisEmp.getLastName() + " " + dateOnly.format(timecard.getWeekEndingDate());
        }

        public int[] getReportColumnAlignments() {
            int[] reportColumnAlignments = new int[4];
            reportColumnAlignments[0] = reportColumnAlignments[1] = reportColumnAlignments[2] = reportColumnAlignments[3] = SwingConstants.LEFT;

            return reportColumnAlignments;
        }
    }

    /**
     * Lets TimecardReporter read the rendered text from either renderer. JTextArea and
     * DefaultTableCellRenderer already have a public getText(), so the inherited method meets the
     * interface.
     */
    public interface iGetText {

        public String getText();
    }

    /**
     * Renders the reason columns with word wrap. One instance paints every cell, so text and
     * colours are set again on each call, and the default colours are captured when it is built.
     */
    public class TextAreaClockInOutRowRenderer extends JTextArea implements TableCellRenderer, iGetText {

        Color defaultBackground = getBackground();
        Color defaultForeground = getForeground();

        public TextAreaClockInOutRowRenderer() {
            super();
            this.setLineWrap(true);
            this.setWrapStyleWord(true);
            this.setMargin(new Insets(5, 5, 0, 0));
        }

        /**
         * getTableCellRendererComponent implementation
         * @param table JTable - JTable to be serviced
         * @param value Object - The Model
         * @param isSelected boolean - Whether the value is selected
         * @param hasFocus boolean - Has focus
         * @param row int - row being rendered
         * @param column int - column being rendered
         * @return Component
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            ClockInOutRow clockRow = (ClockInOutRow) value;
            setFont(table.getFont());

            boolean isMadeUp = false;
            boolean isBreakTime = false;

            switch (column) {
                case 2:
                    this.setText(clockRow.inModificationReason);
                    // A side is flagged when it is made up or has any reason. A reason equal to
                    // the paid-break key is shown translated and greyed; any other flagged side
                    // uses the theme's danger colour. The raw text is set first and is replaced
                    // only for the break key.
                    if (clockRow.inIsMadeUp || clockRow.inModificationReason.length() > 0) {
                        if (clockRow.inModificationReason.equals("Paid Break_Rsrc_Key")) {
                            this.setText(res.getString(clockRow.inModificationReason));
                            isBreakTime = true;
                        } else {
                            isMadeUp = true;
                        }
                    } else {
                        isMadeUp = false;
                    }
                    break;
                case 4:
                    this.setText(clockRow.outModificationReason);
                    if (clockRow.outIsMadeUp || clockRow.outModificationReason.length() > 0) {
                        if (clockRow.outModificationReason.equals("Paid Break_Rsrc_Key")) {
                            this.setText(res.getString(clockRow.outModificationReason));
                            isBreakTime = true;
                        } else {
                            isMadeUp = true;
                        }
                    } else {
                        isMadeUp = false;
                    }
            }

            // Selected cells get white text on a danger, gray or navy background. Unselected cells
            // get the default background, with danger, gray or default text.
            if (isSelected) {
                this.setForeground(Color.white);
                if (isMadeUp) {
                    setBackground(theAppMgr.getTheme().getColorSignalDanger());
                } else if (isBreakTime) {
                    this.setBackground(Color.gray);
                } else {
                    this.setBackground(new Color(0, 0, 128));
                }
            } else {
                this.setBackground(defaultBackground);
                if (isMadeUp) {
                    this.setForeground(theAppMgr.getTheme().getColorSignalDanger());
                } else if (isBreakTime) {
                    this.setForeground(Color.gray);
                } else {
                    this.setForeground(this.defaultForeground);
                }

            }

            return this;
        }
    } // inner class

    /**
     * Renders store, clock times and duration centered, using the same flagging rule as the
     * text-area renderer. Only the in-time and out-time columns can be flagged; store and duration
     * always use the plain colours.
     */
    public class ClockInOutRowRenderer extends DefaultTableCellRenderer implements iGetText {

        Color defaultBackground = getBackground();
        Color defaultForeground = getForeground();

        public ClockInOutRowRenderer() {
            super();
            this.setHorizontalAlignment(SwingConstants.CENTER);
        }

        /**
         * getTableCellRendererComponent implementation
         * @param table JTable - JTable to be serviced
         * @param value Object - The Model
         * @param isSelected boolean - Whether the value is selected
         * @param hasFocus boolean - Has focus
         * @param row int - row being rendered
         * @param column int - column being rendered
         * @return Component
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            ClockInOutRow clockRow = (ClockInOutRow) value;
            setFont(table.getFont());

            boolean isMadeUp = false;
            boolean isBreakTime = false;

            switch (column) {
                case 0:
                    this.setText(clockRow.storeId);
                    break;
                case 1:
                    this.setText(clockRow.clockInTime);
                    if (clockRow.inIsMadeUp || clockRow.inModificationReason.length() > 0) {
                        if (clockRow.inModificationReason.equals("Paid Break_Rsrc_Key")) {
                            isBreakTime = true;
                        } else {
                            isMadeUp = true;
                        }
                    } else {
                        isMadeUp = false;
                    }
                    break;
                case 3:
                    this.setText(clockRow.clockOutTime);
                    if (clockRow.outIsMadeUp || clockRow.outModificationReason.length() > 0) {
                        if (clockRow.outModificationReason.equals("Paid Break_Rsrc_Key")) {
                            isBreakTime = true;
                        } else {
                            isMadeUp = true;
                        }
                    } else {
                        isMadeUp = false;
                    }
                    break;
                case 5:
                    this.setText(clockRow.duration);
                    isMadeUp = false;
            }

            if (isSelected) {
                this.setForeground(Color.white);
                if (isMadeUp) {
                    this.setBackground(theAppMgr.getTheme().getColorSignalDanger());
                } else if (isBreakTime) {
                    this.setBackground(Color.gray);
                } else {
                    this.setBackground(new Color(0, 0, 128));
                }
            } else {
                this.setBackground(defaultBackground);
                if (isMadeUp) {
                    this.setForeground(theAppMgr.getTheme().getColorSignalDanger());
                } else if (isBreakTime) {
                    this.setForeground(Color.gray);
                } else {
                    this.setForeground(this.defaultForeground);
                }

            }

            return this;
        }
    } // inner class

    /**
     * Always returns a holder, even when no row is found; in that case both sides are null and
     * callers check the side they need.
     */
    private DailyTimecard getDailyTimeCard(int row) {
        ClockInOutRow theRow = (ClockInOutRow) model.getRowInPage(row);

        if (theRow == null) {
            return new DailyTimecard(null, null);
        } else {
            return new DailyTimecard(theRow.in, theRow.out);
        }
    }

    /**
     * With no card, the clock-in menu is shown; a card that cannot be adjusted gets
     * timecard_sales. Otherwise the last time entry decides: an In shows the clock-out menu,
     * anything else the clock-in menu. An empty list makes Vector.lastElement throw, and the catch
     * then shows the clock-in menu.
     */
    private void showButtons() {
        try {
            if (timecard == null) {
                theAppMgr.showMenu("timecard_in", theOpr, 1);
                return;
            } else {
                if (!timecard.isAdjustable()) {
                    theAppMgr.showMenu("timecard_sales", theOpr);
                    return;
                } else {
                    TransactionTimecard entry = (TransactionTimecard) timecard.getTimeInOut().lastElement();
                    if (entry == null) {
                        theAppMgr.showMenu("timecard_in", theOpr, 1);
                        return;
                    } else if (entry instanceof TransactionTimecardIn) {
                        theAppMgr.showMenu("timecard_out", theOpr, 1);
                    } else {
                        theAppMgr.showMenu("timecard_in", theOpr, 1);
                        return;
                    }
                }
            }
        } catch (Exception ex) {
            theAppMgr.showMenu("timecard_in", theOpr, 1);
        }
    }
}
