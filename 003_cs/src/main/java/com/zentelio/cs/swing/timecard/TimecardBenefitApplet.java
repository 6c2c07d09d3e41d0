/*
 * A Swing screen that shows the benefit-time entries of one employee's weekly timecard with a
 * summary of hours and leave balances, and lets the operator add, remove prior, modify or delete
 * entries. start() reads the operator, employee and timecard from the application state, and
 * displayInfo() fills the table and summary fields from the card. Buttons pick an earnings code
 * with setEarningsCode(), then hand a CMSBenefitTime to a builder whose result returns through
 * objectEvent(); delete and modify prompt for a reason that arrives in editAreaEvent(). Every
 * change becomes one TransactionTimecardMod that is submitted, and the returned card replaces the
 * timecard field. isMod records that a change was made so showButtons() can switch menus, and OK
 * or PREV publish the card under TIME_CARD.
 */
package com.zentelio.cs.swing.timecard;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.timecard.BenefitTime;
import com.zentelio.cr.timecard.BenefitTimecardTransaction;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecardMod;
import com.zentelio.cr.util.FiscalDate;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.store.CMSStoreHelper;
import com.zentelio.cs.swing.dlg.GenericChooseFromTableDlg;
import com.zentelio.cs.swing.dlg.GenericChooserRow;
import com.zentelio.cs.swing.model.TimecardBenefitModel;
import com.zentelio.cs.timecard.CMSBenefitTime;
import com.zentelio.cs.timecard.CMSEmployeeTimecard;
import com.zentelio.cs.timecard.CMSTimecardHelper;
import com.zentelio.cs.timecard.CMSTransactionTimecardMod;
import com.zentelio.cs.timecard.EarningsCodeMgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class TimecardBenefitApplet extends CMSApplet {
    /**
     * Display pattern for dates, read from the resource bundle under the key "MM/dd/yyyy"; used
     * for the week-ending field.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
    /**
     * The card being edited; each successful submit replaces it with the card returned by
     * CMSTimecardHelper.submitTimecard, so later steps always work on the latest saved state.
     */
    private CMSEmployeeTimecard timecard;
    /**
     * Employee whose card is shown, taken from the EMPLOYEE state object; supplies the name, home
     * store and the employee on each mod.
     */
    private CMSEmployee thisEmp;
    /**
     * Earnings code picked in the chooser by setEarningsCode(); read later by objectEvent() and by
     * the MODIFY step, so it must be set before the builder result or reason arrives.
     */
    private String earningsCode;
    /**
     * The edited time returned by the builder for a MOD_BENEFIT request, held until the reason
     * prompt completes in editAreaEvent().
     */
    BenefitTime modBenefit;
    /**
     * True once a change has been submitted on this visit; start() resets it and showButtons()
     * uses it to pick the menu variant.
     */
    private boolean isMod = false;
    JCMSTextField benefitHrsFld = new JCMSTextField();
    JCMSTextField regHrsFld = new JCMSTextField();
    JCMSTextField totHrsFld = new JCMSTextField();
    JCMSTextField NameTxtFld = new JCMSTextField();
    JCMSTextField homeStoreFld = new JCMSTextField();
    JCMSTextField weDateFld = new JCMSTextField();
    /**
     * Paged table model holding the sorted benefit entries; the renderer and the delete/modify
     * steps read entries back from it by row.
     */
    TimecardBenefitModel model = new TimecardBenefitModel();
    JCMSTable timecardTable = new JCMSTable(model, 49);
    JCMSTextField sickTimeFld = new JCMSTextField();
    JCMSTextField vacTimeFld = new JCMSTextField();
    JCMSTextField floatTimeFld = new JCMSTextField();
    JCMSTextField asOfFld = new JCMSTextField();
    /**
     * Pattern for the sort key in displayInfo(), read from the bundle under "yyyyMMdd", so that
     * comparing formatted strings orders entries by date.
     */
    SimpleDateFormat sortFormat = new SimpleDateFormat(res.getString("yyyyMMdd"));
    /**
     * Hides the inherited operator field; start() reassigns it from the OPERATOR state object, and
     * menus and mods use this copy.
     */
    CMSEmployee theOpr = (CMSEmployee) super.theOpr;

    public TimecardBenefitApplet() {
    }

    /**
     * Builds the components once; any layout failure is only printed, so the screen may show
     * partly built.
     */
    public void init() {
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lays out a north area (name, home store, week-ending date on the left, a titled summary grid
     * on the right) above the entries table. All value fields are disabled because they only
     * display computed values.
     */
    private void jbInit() throws Exception {
        JPanel pnlNorth = new JPanel();
        JPanel pnlName = new JPanel();
        JPanel pnlSummary = new JPanel();
        JPanel pnlSouth = new JPanel();
        JPanel pnlCenter = new JPanel();
        JCMSLabel regHrsLbl = new JCMSLabel();
        JCMSLabel benefitHrsLbl = new JCMSLabel();
        JCMSLabel totHrsLbl = new JCMSLabel();
        JCMSLabel homeStoreLbl = new JCMSLabel();
        JCMSLabel NameLbl = new JCMSLabel();
        JCMSLabel weDateLbl = new JCMSLabel();
        JCMSLabel sickTimeLbl = new JCMSLabel();
        JCMSLabel vacTimeLbl = new JCMSLabel();
        JCMSLabel floatTimeLbl = new JCMSLabel();
        JCMSLabel asOfLbl = new JCMSLabel();
        pnlSummary.setBackground(theAppMgr.getBackgroundColor());
        sickTimeLbl.setHorizontalAlignment(SwingConstants.RIGHT);
        sickTimeLbl.setText(res.getString("Available Sick Hours") + ":");
        sickTimeFld.setEnabled(false);
        vacTimeFld.setEnabled(false);
        vacTimeLbl.setHorizontalAlignment(SwingConstants.RIGHT);
        vacTimeLbl.setText(res.getString("Available Vacation Hours") + ":");
        floatTimeFld.setEnabled(false);
        floatTimeLbl.setHorizontalAlignment(SwingConstants.RIGHT);
        floatTimeLbl.setText(res.getString("Available Floating Hours") + ":");
        weDateFld.setEnabled(false);
        weDateLbl.setText(res.getString("Week Ending Date") + ":");
        homeStoreFld.setEnabled(false);
        NameLbl.setText(res.getString("Name") + ":");
        homeStoreFld.setBackground(theAppMgr.getEditAreaColor());
        homeStoreFld.setEnabled(false);
        NameTxtFld.setEnabled(false);
        homeStoreLbl.setText(res.getString("Home Store") + ":");
        totHrsLbl.setText(res.getString("Total Hours") + ":  ");
        totHrsLbl.setHorizontalAlignment(SwingConstants.RIGHT);
        totHrsFld.setEnabled(false);
        regHrsFld.setEnabled(false);
        asOfLbl.setText(res.getString("Hours Available as of") + ":");
        asOfFld.setEnabled(false);
        pnlSouth.setBackground(theAppMgr.getBackgroundColor());
        pnlCenter.setBackground(theAppMgr.getBackgroundColor());
        pnlName.setOpaque(false);
        pnlName.setLayout(new GridBagLayout());
        benefitHrsLbl.setText(res.getString("Benefit Hours") + ":  ");
        benefitHrsLbl.setHorizontalAlignment(SwingConstants.RIGHT);
        pnlSummary.setBorder(BorderFactory.createTitledBorder(res.getString("SUMMARY")));
        pnlSummary.setLayout(new GridBagLayout());
        regHrsLbl.setText(res.getString("Regular Hours") + ":  ");
        regHrsLbl.setHorizontalAlignment(SwingConstants.RIGHT);
        benefitHrsFld.setEnabled(false);
        pnlNorth.setBackground(theAppMgr.getBackgroundColor());
        pnlNorth.setLayout(new BorderLayout());
        pnlCenter.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
        pnlCenter.setLayout(new BorderLayout());
        timecardTable.setAppMgr(theAppMgr);
        timecardTable.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                timecardTable_componentResized(e);
            }
        });
        benefitHrsFld.setAppMgr(theAppMgr);
        regHrsFld.setAppMgr(theAppMgr);
        totHrsFld.setAppMgr(theAppMgr);
        NameTxtFld.setAppMgr(theAppMgr);
        homeStoreFld.setAppMgr(theAppMgr);
        weDateFld.setAppMgr(theAppMgr);
        sickTimeFld.setAppMgr(theAppMgr);
        vacTimeFld.setAppMgr(theAppMgr);
        floatTimeFld.setAppMgr(theAppMgr);
        asOfFld.setAppMgr(theAppMgr);
        this.setLayout(new BorderLayout());
        this.setBackground(theAppMgr.getBackgroundColor());
        this.getContentPane().add(pnlNorth, java.awt.BorderLayout.NORTH);
        pnlNorth.add(pnlName, java.awt.BorderLayout.CENTER);
        // The name grid puts the name label in row 0, the name field in row 1 spanning both
        // columns, and the home store and week-ending labels in row 2 with their fields below in
        // row 3.
        pnlName.add(homeStoreLbl, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        pnlName.add(homeStoreFld, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
        pnlName.add(NameLbl, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        pnlName.add(NameTxtFld, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
        pnlName.add(weDateLbl, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        pnlName.add(weDateFld, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
        pnlNorth.add(pnlSummary, java.awt.BorderLayout.EAST);
        // The summary grid uses columns 0 and 1 for regular, benefit and total hours, and columns
        // 2 and 3 for sick, vacation and floating balances plus the as-of date.
        pnlSummary.add(regHrsLbl, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
        pnlSummary.add(regHrsFld, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        pnlSummary.add(benefitHrsLbl, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
        pnlSummary.add(benefitHrsFld, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        pnlSummary.add(vacTimeFld, new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
        pnlSummary.add(sickTimeLbl, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
        pnlSummary.add(sickTimeFld, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 0, 0));
        pnlSummary.add(totHrsLbl, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5), 0, 0));
        pnlSummary.add(totHrsFld, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 0), 0, 0));
        pnlSummary.add(floatTimeLbl, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        pnlSummary.add(floatTimeFld, new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 5, 5), 1, 1));
        pnlSummary.add(asOfLbl, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        pnlSummary.add(asOfFld, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        pnlSummary.add(vacTimeLbl, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 10, 5, 0), 0, 0));
        this.getContentPane().add(pnlSouth, java.awt.BorderLayout.SOUTH);
        this.getContentPane().add(pnlCenter, java.awt.BorderLayout.CENTER);
        // The table is placed directly rather than in a scroll pane, so its header is added to the
        // north by hand; a JTable only shows its header on its own inside a JScrollPane. Paging
        // replaces scrolling.
        pnlCenter.add(timecardTable, BorderLayout.CENTER);
        pnlCenter.add(timecardTable.getTableHeader(), java.awt.BorderLayout.NORTH);
        NameTxtFld.setPreferredSize(new Dimension((int) (250 * r), (int) (25 * r)));
        homeStoreFld.setPreferredSize(new Dimension((int) (120 * r), (int) (25 * r)));
        weDateFld.setPreferredSize(new Dimension((int) (120 * r), (int) (25 * r)));
        // The summary fields share one preferred width so the two value columns line up.
        vacTimeFld.setPreferredSize(new Dimension((int) (125 * r), (int) (25 * r)));
        sickTimeFld.setPreferredSize(new Dimension((int) (125 * r), (int) (25 * r)));
        totHrsFld.setPreferredSize(new Dimension((int) (125 * r), (int) (25 * r)));
        floatTimeFld.setPreferredSize(new Dimension((int) (125 * r), (int) (25 * r)));
        benefitHrsFld.setPreferredSize(new Dimension((int) (125 * r), (int) (25 * r)));
        regHrsFld.setPreferredSize(new Dimension((int) (125 * r), (int) (25 * r)));
        asOfFld.setPreferredSize(new Dimension((int) (125 * r), (int) (25 * r)));
        // One renderer serves the three columns; it looks up the row's entry in the model to
        // colour negative entries.
        BenefitEntryRenderer renderer = new BenefitEntryRenderer();
        timecardTable.getColumn(timecardTable.getColumnName(0)).setCellRenderer(renderer);
        timecardTable.getColumn(timecardTable.getColumnName(1)).setCellRenderer(renderer);
        timecardTable.getColumn(timecardTable.getColumnName(2)).setCellRenderer(renderer);
    }
    /**
     * Runs each time the screen is shown: state objects are reread so a different employee or card
     * replaces the previous one, and isMod starts false before the menu is built.
     */
    public void start() {
        try {
            theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
            theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
            thisEmp = (CMSEmployee) theAppMgr.getStateObject("EMPLOYEE");
            timecard = (CMSEmployeeTimecard) theAppMgr.getStateObject("TIMECARD");
            isMod = false;
            showButtons();
            displayInfo();
        }
        catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
        }
    }
    public void stop() {}
    public String getScreenName() {
        return res.getString("Timecard Benefit");
    }
    /**
     * Shows the editing menu only when a card is present and adjustable, with a different variant
     * once a change was made; otherwise only a previous/cancel menu is offered. It always ends by
     * prompting for an option.
     */
    private void showButtons() {
        if (timecard != null && timecard.isAdjustable()) {
            if (isMod) {
                theAppMgr.showMenu("timecard_benefit", "CONTROLS", theOpr, 1);
            }
            else {
                theAppMgr.showMenu("timecard_benefit", "CONTROLS", theOpr, 4);
            }
        }
        else {
            theAppMgr.showMenu("prev_only", "CANCEL", theOpr);
        }
        selectOption();
    }
    /**
     * Receives the reason typed after DELETE or MODIFY. The reason is set on a throwaway mod
     * first; a rule failure shows the message and prompts again with the same command, so nothing
     * is submitted until a valid reason is entered.
     */
    public void editAreaEvent(String command, String value) {
        // Let the timecard mod validate the entered reason before it is used
        try {
            CMSStore empHomeStore;
            // The employee's home store is the current store object when the ids match, otherwise
            // it is looked up; the same resolution recurs in several methods below.
            if (timecard.getEmp().getHomeStoreId().equals(theStore.getId()))
                empHomeStore = (CMSStore) theStore;
            else
                empHomeStore = CMSStoreHelper.findById(theAppMgr, timecard.getEmp().getHomeStoreId());
            CMSTransactionTimecardMod mod = new CMSTransactionTimecardMod(empHomeStore);
            mod.setReason(value);
        }
        catch (BusinessRuleException bre) {
            theAppMgr.showErrorDlg(bre.getMessage());
            theAppMgr.setSingleEditArea(res.getString("Enter reason."), command);
            return;
        }
        catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        try {
            // Deletes the entry in the selected row, then redraws from the returned card and
            // switches to the changed-state menu.
            if (command.equals("DELETE")) {
                int row = timecardTable.getSelectedRow();
                BenefitTimecardTransaction benefit = model.getBenefit(row);
                timecard = deleteBenefit(benefit, value);
                displayInfo();
                isMod = true;
                showButtons();
            }
            if (command.equals("MODIFY")) {
                int row = timecardTable.getSelectedRow();
                BenefitTimecardTransaction benefit = model.getBenefit(row);
                // The new minutes, date and code are checked before the modify is submitted. They
                // come from modBenefit and earningsCode, set by the MOD_BENEFIT object event and
                // the chooser before this prompt appears, and are checked on a copy of the card
                // without the original entry, so its time is not counted twice.
                CMSEmployeeTimecard others = new CMSEmployeeTimecard();
                others.copy(timecard);
                others.getBenefitTime().remove(benefit);
                others.validateTimeInTimecard(modBenefit, earningsCode);
                // The original entry is also checked against the card; a rule failure here stops
                // the change before anything is submitted.
                timecard.testAddBenefitTime(benefit);
                // The new entry takes its minutes and date from the builder result and its code
                // from the chooser, and is submitted together with the original.
                timecard = modifyBenefit(benefit, modBenefit.getMinutes(), modBenefit.getDate(), earningsCode, value);
                displayInfo();
                isMod = true;
                showButtons();
            }
        }
        catch (BusinessRuleException e) {
            theAppMgr.showErrorDlg(res.getString(e.getMessage()));
            selectOption();
            return;
        }
        catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }
    /**
     * Dispatches the menu buttons. Any pending reason prompt is unregistered first so a later
     * keystroke cannot trigger an old DELETE or MODIFY.
     */
    public void appButtonEvent(String header, CMSActionEvent anEvent) {
        theAppMgr.unRegisterSingleEditArea();
        String sAction = anEvent.getActionCommand();
        System.out.println("*********the appbutton string is: " + sAction);
        // OK and PREV both publish the current card under TIME_CARD and clear CANCEL_TIME in the
        // application state.
        if (sAction.equals("OK")) {
            theAppMgr.addStateObject("CANCEL_TIME", "");
            theAppMgr.addStateObject("TIME_CARD", timecard);
        }
        else if (sAction.equals("CANCEL")) {
            // Cancel restores the menu for the current state and consumes the event.
            showButtons();
            anEvent.consume();
        }
        else if (sAction.equals("PREV")) {
            theAppMgr.addStateObject("CANCEL_TIME", "");
            theAppMgr.addStateObject("TIME_CARD", timecard);
        }
        else if (sAction.equals("REMOVE_PRIOR_BENEFIT")) {
            theAppMgr.showMenu("cancel_only", "CANCEL", theOpr);
            if (setEarningsCode("PRIOR_REMOVE"))
                theAppMgr.buildObject("PRIOR_REMOVE", "com.zentelio.cs.swing.builder.BenefitTimeBldr", new CMSBenefitTime(earningsCode, timecard));
            else
                showButtons();
        }
        else if (sAction.equals("ADD_BENEFIT")) {
            theAppMgr.showMenu("cancel_only", "CANCEL", theOpr);
            if (setEarningsCode(""))
                theAppMgr.buildObject("ADD_BENEFIT", "com.zentelio.cs.swing.builder.BenefitTimeBldr", new CMSBenefitTime(earningsCode, timecard));
            else
                showButtons();
        }
        else if (sAction.equals("ADD_PRIOR_BENEFIT")) {
            theAppMgr.showMenu("cancel_only", "CANCEL", theOpr);
            if (setEarningsCode("PRIOR"))
                theAppMgr.buildObject("ADD_BENEFIT", "com.zentelio.cs.swing.builder.BenefitTimeBldr", new CMSBenefitTime(earningsCode, timecard));
            else
                showButtons();
        }
        else if (sAction.equals("DELETE_BENEFIT")) {
            if (checkSelectedRow()) {
                theAppMgr.showMenu("cancel_only", "CANCEL", theOpr);
                theAppMgr.setSingleEditArea(res.getString("Enter reason."), "DELETE");
            }
        }
        else if (sAction.equals("MODIFY_BENEFIT")) {
            if (checkSelectedRow()) {
                theAppMgr.showMenu("cancel_only", "CANCEL", theOpr);
                if (setEarningsCode("ADJUST"))
                    theAppMgr.buildObject("MOD_BENEFIT", "com.zentelio.cs.swing.builder.BenefitTimeBldr", new CMSBenefitTime(earningsCode, timecard));
                else
                    showButtons();
            }
        }
    }
    /**
     * Builds the chooser list for a request and stores the picked code in earningsCode. "ADJUST"
     * uses all codes, a value starting with "PRIOR" uses the prior codes, and anything else the
     * regular codes. Each code is kept only if a probe entry for it passes testAddBenefitTime.
     */
    private boolean setEarningsCode(String period) {
        GenericChooserRow earningsCodes[];
        if (period.equals("ADJUST"))
            earningsCodes = EarningsCodeMgr.getInstance().getAllEarningsCodeChoosers();// Get earnings codes
        else if (period.startsWith("PRIOR")) {
            earningsCodes = EarningsCodeMgr.getInstance().getPriorEarningsCodeChoosers();
        }
        else
            earningsCodes = EarningsCodeMgr.getInstance().getEarningsCodeChoosers();// Get earnings codes
        ArrayList validEarningsCodes = new ArrayList();
        String message = "";
        for (int i = 0; i < earningsCodes.length; i++) { // Work through entries

            try {
                CMSStore empHomeStore;
                if (timecard.getEmp().getHomeStoreId().equals(theStore.getId()))
                    empHomeStore = (CMSStore) theStore;
                else
                    empHomeStore = CMSStoreHelper.findById(theAppMgr, timecard.getEmp().getHomeStoreId());
                // The probe has zero minutes, or -1 for PRIOR_REMOVE, and no date, so only the
                // eligibility of the code is tested. For example, with three codes of which two
                // are rejected, the chooser shows a single row.
                BenefitTimecardTransaction benefit = new BenefitTimecardTransaction(empHomeStore);
                benefit.setBenefitType((String) earningsCodes[i].getRowKeyData());
                benefit.setMinutes(new Integer(period.equals("PRIOR_REMOVE") ? -1 : 0));
                benefit.doSetDate(null);
                timecard.testAddBenefitTime(benefit);
                validEarningsCodes.add(earningsCodes[i]);
            }
            catch (BusinessRuleException bre) {
                message = bre.getMessage();
            }
            catch (Exception e) {
                theAppMgr.showExceptionDlg(e);
            }
        }
        // When no code passes, the last rejection message is shown and false is returned, so
        // callers restore the menu.
        if (validEarningsCodes.size() == 0) {
            theAppMgr.showErrorDlg("This employee is not eligible for any of the benefit types: " + message);
            selectOption();
            return false;
        }
        GenericChooseFromTableDlg dlg =
                new GenericChooseFromTableDlg(theAppMgr.getParentFrame(), theAppMgr,
                (com.zentelio.cs.swing.dlg.GenericChooserRow[]) validEarningsCodes.toArray(new GenericChooserRow[validEarningsCodes.size()]),
                new String[]{ res.getString("Earnings Code") });
        dlg.getTable().getColumnModel().getColumn(0).setCellRenderer(GenericChooseFromTableDlg.getCenterRenderer());
        dlg.setVisible(true);
        // Cancelling the dialog returns false and leaves earningsCode at its previous value.
        if (dlg.isOK()) {
            earningsCode = (String) dlg.getSelectedRow().getRowKeyData();
            return true;
        }
        return false;
    }
    /**
     * Returns null when the lookup fails, after showing the exception.
     */
    private CMSStore getStore(String storeId) {
        try {
            return CMSStoreHelper.findById(theAppMgr, storeId);
        }
        catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
            return null;
        }
    }
    /**
     * Rebuilds the table and summary from the current card; a null card yields an empty table
     * while the name and home store fields are still filled.
     */
    private void displayInfo() throws Exception {
        model.clear();
        BenefitTimecardTransaction benefits[] = timecard == null ? new BenefitTimecardTransaction[0]
                : (BenefitTimecardTransaction[]) timecard.getBenefitTime().toArray(new BenefitTimecardTransaction[timecard.getBenefitTime().size()]);
        // Entries sort by their formatted date followed by the benefit code, so entries on the
        // same day group by code.
        Arrays.sort(benefits, new Comparator() {
            public int compare(Object o1, Object o2) {
                BenefitTimecardTransaction benefit1 = (BenefitTimecardTransaction) o1;
                BenefitTimecardTransaction benefit2 = (BenefitTimecardTransaction) o2;
                String benefit1Compare = sortFormat.format(benefit1.getDate()) + benefit1.getBenefitCode();
                String benefit2Compare = sortFormat.format(benefit2.getDate()) + benefit2.getBenefitCode();
                return benefit1Compare.compareTo(benefit2Compare);
            }
        });
        if (timecard != null) {
            for (int x = 0; x < benefits.length; x++) {
                model.addBenefit(benefits[x]);
            }
            weDateFld.setText(dateFormat.format(timecard.getWeekEndingDate()));
            // Regular hours come from the paired work time; total hours add the home store's
            // benefit time as of now to that work time.
            regHrsFld.setText(timecard.formatTime(timecard.getWorkTimeForPairs()));
            CMSStore employeeHomeStore;
            if (theStore.getId().equals(thisEmp.getHomeStoreId()))
                employeeHomeStore = (CMSStore) theStore;
            else
                employeeHomeStore = getStore(thisEmp.getHomeStoreId());
            benefitHrsFld.setText(timecard.formatTime(timecard.getStoreBenefitTimeAsOfNow(employeeHomeStore)));
            totHrsFld.setText(timecard.formatTime(timecard.getStoreBenefitTimeAsOfNow(employeeHomeStore) + timecard.getWorkTimeForPairs()));
            // Leave balances are held in hours and converted to milliseconds for formatTime, which
            // takes the same unit as the work time; for example, 8.5 hours becomes 8.5 × 3,600,000
            // = 30,600,000.
            sickTimeFld.setText(timecard.formatTime((int) (((CMSEmployee) timecard.getEmp()).getSickLeaveBalance().doubleValue() * 60 * 60 * 1000)));
            vacTimeFld.setText(timecard.formatTime((int) (((CMSEmployee) timecard.getEmp()).getVacationLeaveBalance().doubleValue() * 60 * 60 * 1000)));
            NumberFormat formatter = NumberFormat.getNumberInstance();
            floatTimeFld.setText(timecard.formatTime((int) (((CMSEmployee) timecard.getEmp()).getFloatingHolidayBalance().doubleValue() * 60 * 60 * 1000)));
            SimpleDateFormat df = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
            Date lastWeekEndingDate = new Date();
            if (timecard.getEmp().getHomeStoreId().equals(theStore.getId())) {
                CMSStore empHomeStore = (CMSStore) theStore;
            }
            else {
                CMSStoreHelper.findById(theAppMgr, timecard.getEmp().getHomeStoreId());
            }
            // The as-of date is the week-ending date computed from the date seven days before
            // today, that is, the ending date of the previous week.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -7);
            lastWeekEndingDate = FiscalDate.computeWeekEndingDate(calendar.getTime());
            asOfFld.setText(df.format(lastWeekEndingDate));
        }
        NameTxtFld.setText(thisEmp.getFirstName() + " " + thisEmp.getLastName());
        homeStoreFld.setText(thisEmp.getHomeStoreId());
    }
    /**
     * Prompts for an option in the single edit area without a command, so typed input is not
     * routed to a delete or modify.
     */
    private void selectOption() {
        theAppMgr.setSingleEditArea(res.getString("Select option."));
    }
    /**
     * Receives builder results. ADD_BENEFIT and PRIOR_REMOVE are checked against the balance and
     * the card and then submitted; MOD_BENEFIT is only stored until a reason is entered.
     */
    public void objectEvent(String command, Object obj) {
        System.out.println("back in object event with command: " + command);
        if (command.equals("ADD_BENEFIT") || command.equals("PRIOR_REMOVE")) {
            BenefitTime benefit = (BenefitTime) obj;
            try {
                if (command.equals("PRIOR_REMOVE"))
                    benefit.setMinutes(benefit.getMinutes() * -1);
                // The map holds time already given per code in milliseconds as Double values,
                // converted here to minutes. For example, 28,800,000 becomes 480 minutes; adding a
                // 240-minute entry gives 720.
                Map hoursAlreadyGiven = timecard.getHoursForEarningCodes(); // Get hours already given
                int minutesGiven = 0;
                if (hoursAlreadyGiven.get(this.earningsCode) != null) {
                    minutesGiven = (int) (((Double) hoursAlreadyGiven.get(this.earningsCode)).doubleValue() / 1000 / 60);
                    System.out.println("the minutes already given are: " + minutesGiven);
                }
                minutesGiven += benefit.getMinutes();
                Integer balance = null;
                // Only the sick (SKS, SKH), floating (FLO) and vacation (VAC) codes have a
                // balance, converted from hours to minutes. With a 10-hour balance of 600 minutes
                // and 720 minutes given, the operator must confirm, and declining returns to the
                // prompt. Other codes skip the check.
                if (this.earningsCode.equals("SKS") || this.earningsCode.equals("SKH"))
                    balance = new Integer((int) (((CMSEmployee) timecard.getEmp()).getSickLeaveBalance().doubleValue() * 60));
                else if (this.earningsCode.equals("FLO"))
                    balance = new Integer((int) (((CMSEmployee) timecard.getEmp()).getFloatingHolidayBalance().doubleValue() * 60));
                else if (this.earningsCode.equals("VAC"))
                    balance = new Integer((int) (((CMSEmployee) timecard.getEmp()).getVacationLeaveBalance().doubleValue() * 60));
                if (balance != null && balance.intValue() < minutesGiven) { // If the benefit balance is exceeded
                    if (!theAppMgr.showOptionDlg(res.getString("Are you sure?"), res.getString("This employee has exceeded available benefit time.  Do you wish to continue?"))) {
                        this.selectOption();
                        return;
                    }
                }
                timecard.validateTimeInTimecard(benefit, this.earningsCode); // Make sure time is OK to add
                CMSStore empHomeStore;
                if (timecard.getEmp().getHomeStoreId().equals(theStore.getId()))
                    empHomeStore = (CMSStore) theStore;
                else
                    empHomeStore = CMSStoreHelper.findById(theAppMgr, timecard.getEmp().getHomeStoreId());
                // The transaction uses the entry's date both as its date and as its timestamp, and
                // carries the reason entered in the builder.
                BenefitTimecardTransaction benefitTran = new BenefitTimecardTransaction(empHomeStore);
                benefitTran.setEmployee(timecard.getEmp());
                benefitTran.setBenefitType(earningsCode);
                benefitTran.setMinutes(new Integer(benefit.getMinutes()));
                benefitTran.setDate(benefit.getDate());
                benefitTran.setTimeStamp(benefit.getDate());
                benefitTran.setModificationReason(benefit.getModificationReason());
                timecard.testAddBenefitTime(benefitTran);
                // isMod is set before the submit, so a non-rule failure inside addBenefit still
                // leaves the screen in the changed state.
                isMod = true;
                timecard = (CMSEmployeeTimecard) addBenefit(benefitTran);
            }
            catch (BusinessRuleException e) {
                theAppMgr.showErrorDlg(res.getString(e.getMessage()));
                selectOption();
                showButtons();
                return;
            }
            catch (Exception e) {
                theAppMgr.showExceptionDlg(e);
            }
            // The redraw and menu refresh also run after a non-rule failure, so the screen
            // reflects whatever card the field now holds.
            try {
                displayInfo();
            }
            catch (Exception e) {
                theAppMgr.showExceptionDlg(e);
            }
            showButtons();
            selectOption();
        }
        // The modified time is kept in modBenefit, and the reason prompt under MODIFY hands
        // control to editAreaEvent().
        if (command.equals("MOD_BENEFIT")) {
            modBenefit = (BenefitTime) obj;
            theAppMgr.setSingleEditArea(res.getString("Enter reason."), "MODIFY");
        }
    }
    /**
     * Submits a new entry as a mod with action code 101 and no original, and returns the saved
     * card. A missing reason is replaced by a system comment with the benefit code. Rule failures
     * propagate; other failures are shown and null is returned.
     */
    private EmployeeTimecard addBenefit(BenefitTimecardTransaction benefit) throws BusinessRuleException {
        EmployeeTimecard timecard = null;
        try {
            System.out.println("and the modification reason is: " + benefit.getModificationReason());
            if (benefit.getModificationReason() == null)
                benefit.setModificationReason("System comment: " + benefit.getBenefitCode());
            TransactionTimecardMod mod = createTimecardBenefitMod(null, benefit, benefit.getModificationReason(), 101);
            timecard = CMSTimecardHelper.submitTimecard(theAppMgr, new TransactionTimecardMod[]{ mod });
        }
        catch (BusinessRuleException e) {
            throw e;
        }
        catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        return (timecard);
    }
    /**
     * getSelectedRow() is -1 when nothing is selected; an error is shown and the caller does
     * nothing.
     */
    private boolean checkSelectedRow() {
        int row = timecardTable.getSelectedRow();
        if (row < 0) {
            theAppMgr.showErrorDlg(res.getString("You must first select a timecard entry."));
            return false;
        }
        return true;
    }
    /**
     * Builds the mod that carries a change: the old entry is set only when given (modify and
     * delete), and the new entry only when given (add and modify). The id comes from the current
     * time in milliseconds, and the process date from the PROCESS_DATE global. The week-ending
     * date comes from the current card, so timecard must be non-null.
     */
    private TransactionTimecardMod createTimecardBenefitMod(BenefitTimecardTransaction original, BenefitTimecardTransaction benefit, String Reason, int type) throws Exception {
        CMSStore empHomeStore;
        if (timecard.getEmp().getHomeStoreId().equals(theStore.getId()))
            empHomeStore = (CMSStore) theStore;
        else
            empHomeStore = CMSStoreHelper.findById(theAppMgr, timecard.getEmp().getHomeStoreId());
        CMSTransactionTimecardMod mod = new CMSTransactionTimecardMod(empHomeStore);
        mod.setAction(new Integer(type));
        mod.setApproveStatus(new Integer(0));
        mod.setEmployee(thisEmp);
        mod.setId(System.currentTimeMillis() + "");
        if (original != null)
            mod.setOldTransactionTimecard(original);
        if (benefit != null)
            mod.setNewTransactionTimecard(benefit);
        mod.setProcessDate((Date) theAppMgr.getGlobalObject("PROCESS_DATE"));
        mod.setReason(Reason);
        mod.setTheOperator(theOpr);
        mod.setWeekEndingDate(timecard.getWeekEndingDate());
        return (mod);
    }
    /**
     * Submits a mod with action code 103 that carries only the original entry. Rule failures
     * propagate; other failures are shown and null is returned.
     */
    private CMSEmployeeTimecard deleteBenefit(BenefitTimecardTransaction original, String Reason) throws BusinessRuleException {
        try {
            TransactionTimecardMod mod = createTimecardBenefitMod(original, null, Reason, 103);
            return ((CMSEmployeeTimecard) CMSTimecardHelper.submitTimecard(theAppMgr, new TransactionTimecardMod[]{ mod }));
        }
        catch (BusinessRuleException e) {
            throw e;
        }
        catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        return null;
    }
    /**
     * Builds a replacement entry from the given code, minutes and date, and submits it with the
     * original as a mod with action code 102, returning the saved card. Non-rule failures return
     * null after a dialog.
     */
    private CMSEmployeeTimecard modifyBenefit(BenefitTimecardTransaction original, int minutes, Date theDate, String earningsCode, String Reason) throws BusinessRuleException {
        try {
            CMSStore empHomeStore;
            if (timecard.getEmp().getHomeStoreId().equals(theStore.getId()))
                empHomeStore = (CMSStore) theStore;
            else
                empHomeStore = CMSStoreHelper.findById(theAppMgr, timecard.getEmp().getHomeStoreId());
            BenefitTimecardTransaction benefit = new BenefitTimecardTransaction(empHomeStore);
            benefit.setBenefitType(earningsCode);
            benefit.setMinutes(new Integer(minutes));
            benefit.setDate(theDate);
            TransactionTimecardMod mod = createTimecardBenefitMod(original, benefit, Reason, 102);
            return ((CMSEmployeeTimecard) CMSTimecardHelper.submitTimecard(theAppMgr, new TransactionTimecardMod[]{ mod }));
        }
        catch (BusinessRuleException e) {
            throw e;
        }
        catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
        return null;
    }

    void timecardTable_componentResized(ComponentEvent e) {
        // The rows per page follow the table height; for example, a 400-pixel table with 25-pixel
        // rows shows 16 rows.
        model.setRowsShown(timecardTable.getHeight() / timecardTable.getRowHeight());
        TableColumn hoursCol = timecardTable.getColumnModel().getColumn(0);
        hoursCol.setPreferredWidth((int) (160 * r));
        TableColumn dateCol = timecardTable.getColumnModel().getColumn(1);
        dateCol.setPreferredWidth((int) (160 * r));
        TableColumn reasonCol = timecardTable.getColumnModel().getColumn(2);
        // The first two columns get fixed widths and the third takes whatever width is left.
        reasonCol.setPreferredWidth(timecardTable.getWidth() - (hoursCol.getPreferredWidth() + dateCol.getPreferredWidth()));
    }

    /**
     * Returns the revision keyword string embedded in the source.
     */
    public String getVersion() {
        return ("$Revision: 1.1.1.1 $");
    }

    /**
	 * Navigate page down.
	 *
	 * @param e MouseEvent
	 */
    public void pageDown(MouseEvent e) {
        model.nextPage();
        // The model's page index starts at zero, so one is added for the displayed page number.
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }

    /**
	 * Navigate page up.
	 *
	 * @param e MouseEvent
	 */
    public void pageUp(MouseEvent e) {
        model.prevPage();
        theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
    }
    /**
	 * Renderer that highlights the selected benefit row and flags negative entries.
	 */
    public class BenefitEntryRenderer extends DefaultTableCellRenderer {
        /**
         * The renderer instance is reused for every cell, so the original colours are captured
         * once to reset unselected cells.
         */
        Color defaultBackground;
        Color defaultForeground;
        public BenefitEntryRenderer() {
            super();
            defaultBackground = getBackground();
            defaultForeground = getForeground();
            setHorizontalAlignment(SwingConstants.CENTER);
        }
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // The row index from the table is used directly on the model, and the cell value is
            // cast to String, so the model must supply text values.
            BenefitTimecardTransaction benefit = model.getBenefit(row);
            setFont(table.getFont());
            setText((String) value);
            // Selected rows get white text on the theme's danger colour for negative entries,
            // otherwise on navy; unselected negative entries show danger-coloured text on the
            // default background.
            if (isSelected) {
                setForeground(Color.white);
                if (benefit.getMinutes().intValue() < 0)
                    setBackground(theAppMgr.getTheme().getColorSignalDanger());
                else
                    setBackground(new Color(0, 0, 128));
            }
            else {
                setBackground(defaultBackground);
                if (benefit.getMinutes().intValue() < 0)
                    setForeground(theAppMgr.getTheme().getColorSignalDanger());
                else
                    setForeground(defaultForeground);
            }
            return this;
        }
    }

}
