/*
 * Builds the employee scheduling screen, where a store operator lists existing weekly schedules,
 * then creates, clones or opens one and edits its shifts in a role-by-day grid. Shifts can be
 * added, deleted, retimed, assigned and unassigned, or filled automatically on a background thread
 * while a progress dialog polls. Schedules can also be printed as a chart, previewed on screen or
 * printed per employee. Button events from the application manager start each action. Multi-step
 * prompts go through setSingleEditArea and come back through editAreaEvent under command keys. The
 * mode field, the current schedule, shiftsModel, isModified and the beginDate/endDate pair are the
 * state these handlers share, and setMode must run after schedule is set whenever it enters edit
 * or preview mode.
 */
package com.zentelio.cs.swing.scheduling;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.receipt.ReceiptLocaleSetter;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.scheduling.EmployeeResource;
import com.zentelio.cr.scheduling.Schedule;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cr.scheduling.Shift;
import com.zentelio.cr.scheduling.TimeRange;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.bean.table.JCMSTableHeader;
import com.zentelio.cr.swing.bean.table.anyselection.JCMSAnySelectionTable;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.util.RatedErrorMessage;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.receipt.ReceiptBlueprintInventory;
import com.zentelio.cs.scheduling.CMSEmployeeResource;
import com.zentelio.cs.scheduling.CMSEmployeeResourceHelper;
import com.zentelio.cs.scheduling.CMSEmployeeScheduleAppModel;
import com.zentelio.cs.scheduling.CMSRole;
import com.zentelio.cs.scheduling.CMSRoleHelper;
import com.zentelio.cs.scheduling.CMSSchedule;
import com.zentelio.cs.scheduling.CMSScheduleHelper;
import com.zentelio.cs.scheduling.CMSShift;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.dlg.GenericChooseFromTableDlg;
import com.zentelio.cs.swing.dlg.GenericChooserRow;
import com.zentelio.cs.swing.dlg.GenericDisplayTableOptionDlg;
import com.zentelio.cs.swing.dlg.ProgressDlg;
import com.zentelio.cs.swing.model.GenericChooseFromTableModel;
import com.zentelio.cs.swing.model.ShiftsModel;
import com.zentelio.rb.ReceiptFactory;
import com.klg.jclass.page.JCDocument;
import com.klg.jclass.page.awt.JCAWTPrinter;
import com.klg.jclass.page.awt.JCAWTScreenPrinter;
import com.klg.jclass.page.awt.JCPrintPage;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import com.zentelio.cs.swing.mask.CMSMaskConstants;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * Applet for the scheduling screen; three modes switch a card panel between the schedule list, the
 * shift grid and a print preview, and each mode installs its own button menu.
 */
public class SchedulingApplet extends CMSApplet {

    /**
     * Shift grid, where column 0 holds the role and columns 1 to 7 hold one day each; only cells
     * that contain a shift can be selected.
     */
    JCMSMyAnySelectionTable shiftsTable;
    /**
     * List of saved schedules shown in initial mode; any mouse click on it opens the selected row
     * for editing.
     */
    JCMSTable schedulesTable;
    ShiftColumnsRenderer shiftColumnsRenderer;
    RoleColumnRenderer roleColumnRenderer;
    MultiLineHeaderRenderer multiLineHeaderRenderer;
    DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
    /**
     * Filled by loadRoles on every start and handed to AddShiftsDialog as the roles a new shift
     * may take.
     */
    private CMSRole[] roles;
    private ShiftsModel shiftsModel;
    /**
     * Three display columns, begin date, end date and name; each row is a GenericChooserRow whose
     * key data is the schedule id used by the open and delete actions.
     */
    private GenericChooseFromTableModel schedulesModel;
    // Modes
    private static final int INITIAL_MODE = 0;
    private static final int EDIT_MODE = 1;
    private static final int PREVIEW_MODE = 2;

    /**
     * Decides what pageUp and pageDown move through and which card and menu setMode shows.
     */
    private int mode = INITIAL_MODE;
    /**
     * Set by every editing action; isHomeAllowed and CLONE read it to ask before unsaved work is
     * thrown away, and a submit or reload clears it.
     */
    private boolean isModified = false;

    // scheduling model objects
    private CMSSchedule schedule;
    /**
     * Filled by loadEmployees with active employees only; also ranks candidates for manual
     * assignment, at the same index as the matching row in availEmployees.
     */
    private EmployeeResource[] availEmployeeResources; // used to pass the array to the schedule.assignShifts method
    /**
     * Chooser rows of short name, first and last name keyed by employee id, used by the
     * per-employee print dialog.
     */
    private GenericChooserRow[] availEmployees;
    private GenericChooserRow[] availRoles;
    /**
     * Cache of the schedule list; loadAvailSchedules rebuilds it only while it is null, so start,
     * new-schedule entry and cloning reset it to force a fresh read.
     */
    private GenericChooserRow[] availSchedules;

    /**
     * beginDate and endDate are reused by three prompt flows: the new schedule week, the cloned
     * schedule week and the default times offered when a shift is modified.
     */
    private Date beginDate;
    private Date endDate;
    private Shift shift;
    /**
     * Time text entered at the begin-time prompt, held until the end-time prompt arrives and both
     * are applied together.
     */
    private String beginTime;
    private String endTime;
    /**
     * Both format patterns are fetched through res, so the schedule list dates and shift times
     * follow whatever pattern that lookup returns.
     */
    private SimpleDateFormat schedDF = new SimpleDateFormat(res.getString("EEEEEEEE, MM/dd/yyyy"));
    private SimpleDateFormat timeDF = new SimpleDateFormat(res.getString("h:mm a"));
    /**
     * First selected shift when MODIFY_SHIFT starts; its time range gives the defaults shown in
     * the time prompts.
     */
    private Shift modifyShift;

    // card layout stuff is used to switch between schedule, table printabble, and edit mode panels
    private CardLayout cardLayout = new CardLayout();
    /**
     * printPreviewComponent shows printPreviewDocument one page at a time; printPreviewPageNo is
     * the page index that pageUp and pageDown change.
     */
    private JCPrintPage printPreviewComponent;
    private JCDocument printPreviewDocument;
    private int printPreviewPageNo;

    JPanel tablePanel;

    JCMSLabel lblHeading;
    JCMSLabel lblBeginCaption = new JCMSLabel();
    JCMSLabel lblEndCaption = new JCMSLabel();
    /**
     * Cleared by CREATE_NEW; the OK action writes the schedule name into its third cell only when
     * it is not null.
     */
    Object[] scheduleDisplayRow;
    NumberFormat nf = NumberFormat.getInstance();
    JPanel printPreviewPanel;
    /**
     * Display cells of the schedule row last opened from the list; SET_COMMENTS writes the new
     * name into index 2 so the list row shows it without a reload.
     */
    Object[] displayRow;

    /**
     * Any exception while building the layout is only printed, so the applet can come up with a
     * partly built screen.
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
     * Initialize component.
     */
    private void jbInit() throws Exception {
        // Builds a heading area above a bottom panel whose west, east and south margins surround
        // one card panel holding the schedule list, the shift grid and the print preview.
        JPanel jPanel1 = new JPanel();
        JPanel headingPnl = new JPanel();
        JPanel topPnl = new JPanel();
        lblHeading = new JCMSLabel();

        JPanel pnlWest = new JPanel();
        JPanel pnlEast = new JPanel();
        JPanel pnlNorth = new JPanel();
        JPanel pnlSouth = new JPanel();
        JPanel bottomPanel = new JPanel();
        tablePanel = new JPanel();

        // SHIFTS TABLE
        shiftsModel = new ShiftsModel(theAppMgr);
        // SCHEDULES TABLE
        schedulesModel = new GenericChooseFromTableModel(new String[]{res
                .getString("Begin Date"), res.getString("End Date"), res
                .getString("Schedule Name")});

        // The grid gets its application manager here; both tables are built on the models created
        // just above, so the models must exist first.
        shiftsTable = new JCMSMyAnySelectionTable(shiftsModel,
                                                  50);
        shiftsTable.setShowVerticalLines(true);
        shiftsTable.setOpaque(false);
        shiftsTable.setAppMgr(theAppMgr);

        schedulesTable = new JCMSTable(schedulesModel,
                                       49);
        // A single click opens the selected schedule; schedulesTableClickEvent itself rejects a
        // click that left no row selected.
        schedulesTable.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent e) {
                schedulesTableClickEvent(e);
            }
        });
        // Only the two date columns are centred; the name column keeps the default alignment.
        centerRenderer.setHorizontalAlignment(SwingConstants.CENTER);
        schedulesTable.getColumnModel().getColumn(0).setCellRenderer(centerRenderer);
        schedulesTable.getColumnModel().getColumn(1).setCellRenderer(centerRenderer);

        schedulesTable.setOpaque(true);
        schedulesTable.setAppMgr(theAppMgr);

        lblHeading.setAppMgr(theAppMgr);
        // Doubles the inherited font size in bold, so a 12 point label font becomes 24 point.
        lblHeading.setFont(new Font(lblHeading.getFont().getName(), Font.BOLD,
                                    lblHeading.getFont().getSize() * 2));
        lblHeading.setText(res.getString("Build Store Schedule"));
        jPanel1.setLayout(new GridLayout(1, 4));
        topPnl.setLayout(new BorderLayout());
        topPnl.add(headingPnl, BorderLayout.NORTH);
        topPnl.add(jPanel1, BorderLayout.SOUTH);
        topPnl.setBackground(theAppMgr.getBackgroundColor());

        getContentPane().add(topPnl, BorderLayout.NORTH);
        headingPnl.add(lblHeading, null);
        headingPnl.setBackground(theAppMgr.getBackgroundColor());
        jPanel1.setBackground(theAppMgr.getBackgroundColor());
        getContentPane().add(bottomPanel, BorderLayout.CENTER);
        // Margin sizes are multiplied by r, the same factor setMode applies to the role column
        // width.
        pnlNorth.setPreferredSize(new Dimension(   (int)(10 * r),  (int)(25 * r)));
        pnlEast.setPreferredSize( (new Dimension( (int)(25 * r),  (int)(10 * r))));
        pnlWest.setPreferredSize(new Dimension(  (int)(25 * r), (int)(10 * r)));
        pnlNorth.setBackground(theAppMgr.getBackgroundColor());
        pnlSouth.setBackground(theAppMgr.getBackgroundColor());
        pnlEast.setBackground(theAppMgr.getBackgroundColor());
        pnlWest.setBackground(theAppMgr.getBackgroundColor());
        bottomPanel.setLayout(new BorderLayout());
        bottomPanel.setLayout(new BorderLayout());
        bottomPanel.setBackground(theAppMgr.getBackgroundColor());
        bottomPanel.add(pnlWest, BorderLayout.WEST);
        bottomPanel.add(pnlEast, BorderLayout.EAST);
        bottomPanel.add(pnlSouth, BorderLayout.SOUTH);
        bottomPanel.add(tablePanel, BorderLayout.CENTER);
        JPanel shiftsPanel = new JPanel();
        shiftsPanel.setBackground(theAppMgr.getBackgroundColor());
        shiftsPanel.setLayout(new BorderLayout());
        shiftsPanel.add(shiftsTable, BorderLayout.CENTER);
        shiftsPanel.add(shiftsTable.getTableHeader(), BorderLayout.NORTH);
        JPanel schedulesPanel = new JPanel();
        schedulesPanel.setBackground(theAppMgr.getBackgroundColor());
        schedulesPanel.setLayout(new BorderLayout());
        schedulesPanel.add(schedulesTable, BorderLayout.CENTER);
        schedulesPanel.add(schedulesTable.getTableHeader(), BorderLayout.NORTH);

        // The card names given here must match the strings setMode passes to cardLayout.show, or
        // the switch shows nothing new.
        tablePanel.setLayout(cardLayout);
        tablePanel.add(schedulesPanel, "SCHEDULES");
        tablePanel.add(shiftsPanel, "SHIFTS");

        printPreviewPanel = new JPanel();
        printPreviewPanel.setLayout(new BorderLayout());
        printPreviewPanel.setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createBevelBorder(BevelBorder.RAISED, Color.white, Color.white, new Color(134, 134, 134), new Color(93, 93, 93)),
                BorderFactory.createLoweredBevelBorder()));

        tablePanel.add(printPreviewPanel, "PRINT_PREVIEW");

        // Renderers are made once here; setMode installs them on the grid columns each time edit
        // mode is entered.
        roleColumnRenderer = new RoleColumnRenderer();
        roleColumnRenderer.setAppMgr(theAppMgr);
        shiftColumnsRenderer = new ShiftColumnsRenderer();
        shiftColumnsRenderer.setAppMgr(theAppMgr);
        multiLineHeaderRenderer = new MultiLineHeaderRenderer();
        multiLineHeaderRenderer.setAppMgr(theAppMgr);
        // Doubles the height of both the header and its inner column header panel so two-line day
        // captions from MultiLineHeaderRenderer fit; a 20 pixel header becomes 40.
        Dimension d = ((JCMSTableHeader)shiftsTable.getTableHeader()).getPreferredSize();
        ((JCMSTableHeader)shiftsTable.getTableHeader()).setPreferredSize(new Dimension((int) d.getWidth(), (int) d.getHeight() * 2));
        d = ((JCMSTableHeader)shiftsTable.getTableHeader()).getColumnHeaderPanel().getPreferredSize();
        ((JCMSTableHeader)shiftsTable.getTableHeader()).getColumnHeaderPanel().setPreferredSize(new Dimension((int) d.getWidth(), (int) d.getHeight() * 2));

        nf.setMinimumIntegerDigits(2);
    }

    public void stop() {
    }

    /**
     * Asks for confirmation only when online with unsaved changes and returns the operator's
     * answer; offline, or with nothing changed, leaving is always allowed. The PREV action reuses
     * this check.
     */
    public boolean isHomeAllowed() {
        if (theAppMgr.isOnLine() && isModified)
            return theAppMgr.showOptionDlg(res
                    .getString("Cancel"), res
                    .getString("Are you sure you want to cancel this session?  None of your changes will be saved."));
        else
            return true;
    }

    public String getScreenName() {
        return res.getString("Employee Scheduling");
    }

    public String getVersion() {
        return ("$Revision: 1.1.1.1 $");
    }


    /**
     * System-invoked method.
     */
    public void start() {
        // Clearing the cache makes the schedule list reload from the server each time the screen
        // is entered.
        availSchedules = null;
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
        // Initial mode loads the schedule list and roles are read before the offline check, while
        // employees are loaded only when still online.
        setMode(INITIAL_MODE);
        loadRoles();
        if (checkOffline()) {
            return;
        }
        loadEmployees();
        // required for editing table
        shiftsModel.setRowsShown((shiftsTable.getHeight() / shiftsTable.getRowHeight()) - 1);
    }

    			/**
    			 * Rebuilds the grid rows from the current schedule's shifts, so it needs schedule
    			 * to be set; every caller that changes the shift set calls it or refills the model
    			 * itself.
    			 */
    			private void reloadModel() {
				shiftsModel.clear();
				// load the shifts from the business model into the table model
				Shift[] shifts = schedule.getShifts();
				for (int i = 0; i < shifts.length; i++) {
					shiftsModel.addRow(shifts[i]);
				}
				shiftsTable.repaint();
			}


    /**
     * Stores the mode, resets the heading, then shows the matching menu and card; edit and preview
     * modes replace the heading with the schedule name, so schedule must already be set.
     */
    private void setMode(int mode) {
        this.mode = mode;
        lblHeading.setText(res.getString("Build Store Schedule"));

        switch (mode) {

            case INITIAL_MODE:
                shiftsModel.clear();
                isModified = false;
                theAppMgr.showMenu("sched_init",
                                   (CMSEmployee) theAppMgr.getStateObject("OPERATOR"));
                loadAvailSchedules();
                // now set the tables in the card layout right...
                cardLayout.show(tablePanel, "SCHEDULES");
                // Row count is computed later on the event thread, after the card switch has given
                // the list its laid-out height.
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        schedulesModel.setRowsShown(
                                (schedulesTable.getHeight() / schedulesTable.getRowHeight()) - 1);
                    }
                });
                break;

            case EDIT_MODE:
                // Edit mode installs the role renderer on column 0 and the shift renderer plus
                // two-line header renderer on the seven day columns, then reloads the rows before
                // showing the grid card.
                setLabels();
                theAppMgr.showMenu("sched",
                                   (CMSEmployee) theAppMgr.getStateObject("OPERATOR"), 4);
                // now set the tables in the card layout right...
                TableColumn role= shiftsTable.getColumnModel().getColumn(0);
                role.setPreferredWidth((int)(120 * r));
                shiftsTable.getColumnModel().getColumn(0).setCellRenderer(roleColumnRenderer);
                shiftsTable.getColumnModel().getColumn(1).setCellRenderer(shiftColumnsRenderer);
                shiftsTable.getColumnModel().getColumn(2).setCellRenderer(shiftColumnsRenderer);
                shiftsTable.getColumnModel().getColumn(3).setCellRenderer(shiftColumnsRenderer);
                shiftsTable.getColumnModel().getColumn(4).setCellRenderer(shiftColumnsRenderer);
                shiftsTable.getColumnModel().getColumn(5).setCellRenderer(shiftColumnsRenderer);
                shiftsTable.getColumnModel().getColumn(6).setCellRenderer(shiftColumnsRenderer);
                shiftsTable.getColumnModel().getColumn(7).setCellRenderer(shiftColumnsRenderer);
                shiftsTable.getColumnModel().getColumn(1).setHeaderRenderer(multiLineHeaderRenderer);
                shiftsTable.getColumnModel().getColumn(2).setHeaderRenderer(multiLineHeaderRenderer);
                shiftsTable.getColumnModel().getColumn(3).setHeaderRenderer(multiLineHeaderRenderer);
                shiftsTable.getColumnModel().getColumn(4).setHeaderRenderer(multiLineHeaderRenderer);
                shiftsTable.getColumnModel().getColumn(5).setHeaderRenderer(multiLineHeaderRenderer);
                shiftsTable.getColumnModel().getColumn(6).setHeaderRenderer(multiLineHeaderRenderer);
                shiftsTable.getColumnModel().getColumn(7).setHeaderRenderer(multiLineHeaderRenderer);
                reloadModel();
                cardLayout.show(tablePanel, "SHIFTS");
                // Computed again after the grid card is shown, because the grid only has its real
                // height once visible.
                shiftsModel.setRowsShown((shiftsTable.getHeight() / shiftsTable.getRowHeight()) - 1);
                TableColumn roleCol = shiftsTable.getColumnModel().getColumn(0);
                roleCol.setPreferredWidth((int)(120 * r));
                break;

            case PREVIEW_MODE:
                setLabels();
                theAppMgr.showMenu("sched_print_preview", "PRINT_PREVIEW",
                                   theOpr);
                cardLayout.show(tablePanel, "PRINT_PREVIEW");
                break;
        }
    }

    /**
     * Private methods.
     */
    private void setLabels() {
        // The heading shows the schedule name, stored on the schedule as its comment.
        lblHeading.setText(schedule.getComment());
    }
    private void selectOption() {
        theAppMgr.setSingleEditArea(res.getString("Select option."));
    }

    /**
     * In initial mode this pages the schedule list, in preview it moves to the next printed page,
     * and in edit mode it pages the grid and selects the first selectable cell.
     */
    public void pageDown(MouseEvent me) {
        if (mode == INITIAL_MODE) {
            schedulesModel.nextPage();
        }
        else if (mode == PREVIEW_MODE) {
            printPreviewPageNo++;
            switchPrintPreviewPage();
        }
        else {
            shiftsTable.clearSelection();
            shiftsModel.nextPage();
            selectFirst();
        }
    }

    /**
     * Keeps the page index within 0 to pageCount minus 1; only an in-range index calls setPage.
     * With 3 pages, an index of 3 is pulled back to 2 and the shown page stays as it was.
     */
    private void switchPrintPreviewPage() {
        if (printPreviewPageNo > printPreviewDocument.getPageCount() - 1)
            printPreviewPageNo = printPreviewDocument.getPageCount() - 1;
        else if (printPreviewPageNo < 0)
            printPreviewPageNo = 0;
        else
            printPreviewComponent.setPage(printPreviewPageNo);
        // The preview panel is emptied and given a new scroll pane around the same component on
        // every page change.
        printPreviewPanel.removeAll();
        JScrollPane scrollPane = new JScrollPane(printPreviewComponent);
        printPreviewPanel.add(scrollPane, BorderLayout.CENTER);
    }

    /**
     * Scans the rows of the current page left to right and top to bottom and selects the first
     * cell holding a shift; a page with no shifts leaves nothing selected.
     */
    private void selectFirst() {
        for (int i = 0; i < shiftsModel.getRowsShown(); i++) {
            for (int j = 0; j < shiftsModel.getColumnCount(); j++) {
                if (shiftsTable.isCellSelectable(i, j)) {
                    shiftsTable.changeSelection(i, j, false, false);
                    return;
                }
            }
        }
    }

    /**
     * Same mode dispatch as pageDown, stepping back one page instead.
     */
    public void pageUp(MouseEvent me) {
        if (mode == INITIAL_MODE) {
            schedulesModel.prevPage();
        }
        else if (mode == PREVIEW_MODE) {
            printPreviewPageNo--;
            switchPrintPreviewPage();
        }
        else {
            shiftsTable.clearSelection();
            shiftsModel.prevPage();
            selectFirst();
        }
    }

    /**
     * Returns true after showing an error when the application has gone offline; going home is
     * queued on the event thread so the current handler finishes first, and callers must stop
     * their action when this returns true.
     */
    private boolean checkOffline() {
        if (!theAppMgr.isOnLine()) {
            theAppMgr.showErrorDlg(res
                    .getString(
                    "The system has gone into offline mode, this part of the application is no longer available."));
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    theAppMgr.goHome();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Handles buttons whose meaning depends on the menu header: cancelling a name prompt or
     * MANAGE_SHIFTS OK returns to edit mode, PREV from MANAGE_SHIFTS or preview returns to edit
     * mode, and any other pair goes to the single-argument handler.
     */
    public void appButtonEvent(String header, CMSActionEvent anEvent) {
        String sAction = anEvent.getActionCommand();
        try {
            if (sAction.equals("CANCEL") && header.equals("CANCEL_COMMENT")) {
                anEvent.consume();
                selectOption();
                setMode(EDIT_MODE);
            }
            else if (sAction.equals("CANCEL") && header.equals("CANCEL_BACK")) {
                appButtonEvent(anEvent);
            }
            else if (sAction.equals("OK") && header.equals("MANAGE_SHIFTS")) {
                anEvent.consume();
                if (!checkOffline()) {
                    selectOption();
                    setMode(EDIT_MODE);
                }
            }
            else if (sAction.equals("PREV") && (header.equals("MANAGE_SHIFTS") || header.equals("PRINT_PREVIEW"))) {
                anEvent.consume();
                selectOption();
                setMode(EDIT_MODE);
            }
            else
                appButtonEvent(anEvent);
        }
        catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
        }
    }

    /**
     * Main button dispatcher. Every branch runs under a work-in-progress flag that the finally
     * block clears, and business rule failures show their message while other exceptions show an
     * exception dialog.
     */
    public void appButtonEvent(CMSActionEvent anEvent) {
        if (checkOffline())
            return;
        String sAction = anEvent.getActionCommand();
        selectOption();
        theAppMgr.setWorkInProgress(true);
        try {
            if (sAction.equals("CREATE_NEW")) {
                // Starts a fresh schedule for the current store and prompts for its start date.
                // The default offered is the first free week found from today, and the
                // SCHED_BEGIN_DATE edit event completes the setup.
                scheduleDisplayRow = null;
                schedule = new CMSSchedule();
                isModified = false;
                schedule.setStore((CMSStore) theStore);
                shiftsModel.clear();
                theAppMgr.setSingleEditArea(res
                        .getString("Enter start date.  (MM/DD/YYYY or \"C\" for calendar)"),
                                                                    "SCHED_BEGIN_DATE",
                                                                    getNextStartDate(new Date(),
                        0), CMSMaskConstants.CALENDAR_MASK);
                isModified = true;
            }
            else if (sAction.equals("SELECT_SCHEDULE")) {
                schedulesTableClickEvent(null);
            }
            else if (sAction.equals("DELETE_SCHEDULE")) {
                // Table row indexes count within the current page, so getRowInPage turns the
                // selection into the model row before its schedule id is used for the delete.
                if (schedulesTable.getSelectedRow() < 0) {
                    theAppMgr.showErrorDlg(res
                            .getString("You must select a schedule first"));
                }
                else {
                    boolean ok = theAppMgr.showOptionDlg(res
                            .getString("Delete Schedule"),
                                                         res.getString("Are you sure you want to delete this schedule?"));
                    if (ok) {
                        theAppMgr.setWorkInProgress(true);
                        checkOffline();
                        isModified = false;
                        // Deletes on the server first, then removes the row from the page model so
                        // the list matches without a reload.
                        CMSScheduleHelper.deleteSchedule(theAppMgr,
                            (String) ((GenericChooserRow) schedulesModel
                                .getRowInPage(schedulesTable.getSelectedRow()))
                                .getRowKeyData());
                        schedulesModel.removeRowInPage(schedulesTable.getSelectedRow());
                        schedulesTable.repaint();
                        theAppMgr.setWorkInProgress(false);
                    }
                }
            }
            else if (sAction.equals("CLONE")) {
                // Abandoning unsaved work needs confirmation. The clone itself happens in the
                // SCHED_BEGIN_CLONE_DATE edit event, which copies whatever schedule the schedule
                // field holds onto the chosen week.
                if (isModified) {
                    if (!theAppMgr.showOptionDlg(res
                                                 .getString("Cancel"),
                                                 res.getString("Copying schedule will abandon your current session.")+
                                                 " "+
                                                 res.getString("Are you sure you want to cancel this session?  None of your changes will be saved.")))
                        return;
                }

                theAppMgr.setSingleEditArea(res
                        .getString("Enter start date.  (MM/DD/YYYY or \"C\" for calendar)"),
                                                                    "SCHED_BEGIN_CLONE_DATE",
                                                                    getNextStartDate(new Date(),
                        0), CMSMaskConstants.CALENDAR_MASK);
            }
            else if (sAction.equals("ADD_SHIFT")) {
              // Work in progress is cleared before the modal dialog opens. Each pass adds
              // getShiftCount shifts of the chosen role to every requested day, reloads the grid
              // and reopens the dialog until it reports a cancel.
              theAppMgr.setWorkInProgress(false);
              AddShiftsDialog addDlg = new AddShiftsDialog(schedule,roles);
              addDlg.setVisible(true);
              try {
                  while (addDlg.cancelled == 0) {
                      //iterate through the days of the week
                      for (int day = 0; day < 7; day++) {
                          // With a count of 2 and two days ticked, one pass adds 4 shifts, each at
                          // that day's start and end times.
                          if (addDlg.isShiftRequestedForDay(day)) {
                              //add a shift for this day
                              for (int shiftsForDay = addDlg.getShiftCount();
                                           shiftsForDay > 0; shiftsForDay--) {
                                  //add one shift to the schedule.  It is a CMSShift
                                  CMSShift theShift = new CMSShift();
                                  theShift.setRole(addDlg.getRole());
                                  theShift.setTimeRange(
                                      addDlg.getStartTime(day),
                                      addDlg.getEndTime(day));
                                  schedule.addShift(theShift);
                                  isModified = true;
                              }
                          }
                      }
                      reloadModel();
                      addDlg.setVisible(true);
                  }
              }
              catch (BusinessRuleException e) {
                 theAppMgr.showErrorDlg(e.getMessage());
              }
            }
            else if (sAction.equals("DELETE_SHIFT")) {
                // Table columns are one ahead of day indexes because column 0 is the role, so
                // column 3 means day 2. Each selected shift is removed from both the schedule and
                // the grid, then rows left with no shifts are dropped.
                JCMSAnySelectionTable.RowColCoordinate[] selectedRowCols =
                        shiftsTable.getSelectedCells();
                if (selectedRowCols.length == 0) {
                    theAppMgr.showErrorDlg(res
                            .getString("Select at least one cell that contains a shift"));
                }
                else {
                    isModified = true;
                    for (int i = 0; i < selectedRowCols.length; i++) {
                        Shift shift =
                                shiftsModel.getShiftForDay(selectedRowCols[i].
                                getRow(),
                                selectedRowCols[i].getCol() - 1);
                        schedule.removeShift(shift);
                        shiftsModel.removeShift(selectedRowCols[i].getRow(),
                                                selectedRowCols[i].getCol() -
                                                1);
                    }
                    shiftsModel.removeEmptyRows();
                    shiftsTable.clearSelection();
                    shiftsTable.repaint();
                }
            }
            else if (sAction.equals("ASSIGN_SHIFT")) {
                // Candidates are ranked for the first selected shift only. The chosen employee is
                // then passed to assignShift for every selected cell, and each assignment gets its
                // own warning check.
                JCMSAnySelectionTable.RowColCoordinate[] selectedRowCols =
                        shiftsTable.getSelectedCells();
                if (selectedRowCols.length == 0) {
                    theAppMgr.showErrorDlg(res
                            .getString("Select at least one cell that contains a shift"));
                }
                else {
                    Shift firstSelectedShift =
                            shiftsModel.getShiftForDay(
                            selectedRowCols[0].getRow(), selectedRowCols[0].getCol() - 1);
                    // Columns are rating, user name, first name and last name; the selected row's
                    // key data is the employee id looked up below.
                    GenericChooseFromTableDlg dlg = new GenericChooseFromTableDlg(
                            theAppMgr.getParentFrame(), theAppMgr,
                            getRankedResourcesAsChooserRows(firstSelectedShift),
                            new String[]{"Raw Score", res.getString("User Name"),
                            res.getString("First Name"),
                            res.getString("Last Name")});
                    dlg.getTable().getColumnModel().getColumn(0).setCellRenderer(
                            centerRenderer);
                    dlg.setVisible(true);
                    if (dlg.isOK()) {
                        CMSEmployee employee = CMSEmployeeHelper.findById(
                                theAppMgr, (String) dlg.getSelectedRow().
                                getRowKeyData());
                        if (employee != null && !checkOffline()) {
                            isModified = true;
                            for (int i = 0; i < selectedRowCols.length; i++) {
                                Shift shift =
                                        shiftsModel.getShiftForDay(
                                        selectedRowCols[i].getRow(),
                                        selectedRowCols[i].getCol() - 1);
                                assignShift(shift, employee);
                            }
                            shiftsTable.repaint();
                        }
                    }
                }
            }
            else if (sAction.equals("UNASSIGN_SHIFT")) {
                JCMSAnySelectionTable.RowColCoordinate[] selectedRowCols =
                        shiftsTable.getSelectedCells();
                if (selectedRowCols.length == 0) {
                    theAppMgr.showErrorDlg(res
                            .getString("Select at least one cell that contains a shift"));
                }
                else {
                    // Clears the employee from each selected shift but keeps the shifts themselves
                    // in the schedule.
                    isModified = true;
                    for (int i = 0; i < selectedRowCols.length; i++) {
                        Shift shift =
                                shiftsModel.getShiftForDay(selectedRowCols[i].
                                getRow(),
                                selectedRowCols[i].getCol() - 1);
                        shift.clearEmployee();
                    }
                    shiftsTable.repaint();
                }
            }
            else if (sAction.equals("UNASSIGN_ALL_EMPLOYEES")) {
                // Clears every assignment in the schedule after a confirmation, whatever cells are
                // selected.
                if (theAppMgr.showOptionDlg(res
                                            .getString("Cancel"), res
                                            .getString("Are you sure you want to clear ALL shift assignments from this schedule?"))) {
                    schedule.clearAllShiftAssignments();
                    isModified = true;
                    shiftsTable.repaint();
                }
            }
            else if (sAction.equals("GENERATE")) {
                // Automatic assignment runs on its own thread while reportOnProgress polls it. The
                // finally block clears work in progress as soon as both threads are started, and
                // the progress thread clears it again when the run finishes.
                isModified = true;
                theAppMgr.setWorkInProgress(true);
                startAssignShiftsThread();
                reportOnProgress();
            }
            else if (sAction.equals("PRINT_EMPLOYEE")) {
                // Offers only active employees; the chosen one and the schedule become the receipt
                // model, whose locale comes from the store and that employee before printing.
                GenericChooseFromTableDlg dlg = new GenericChooseFromTableDlg(
                        theAppMgr.getParentFrame(), theAppMgr, availEmployees,
                        new String[]{res.getString("User Name"),
                        res.getString("First Name"), res.getString("Last Name")});
                dlg.getTable().getColumnModel().getColumn(0).setCellRenderer(
                        centerRenderer);
                dlg.setVisible(true);
                if (dlg.isOK()) {
                    CMSEmployee employee = CMSEmployeeHelper.findById(theAppMgr,
                            (String) dlg.getSelectedRow().getRowKeyData());
                    if (!checkOffline()) {
                        Object[] arguments = {new CMSEmployeeScheduleAppModel(schedule, employee)};
                        ReceiptFactory receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSEmployeeSchedule);
                        ReceiptLocaleSetter localeSetter = new ReceiptLocaleSetter((CMSStore)theStore, employee);
                        localeSetter.setLocale(receiptFactory);
                        receiptFactory.print(theAppMgr);
                    }
                }
            }
            else if (sAction.equals("PRINT_CHART")) {
                printChart(schedule);
            }
            else if (sAction.equals("PRINT_PREVIEW")) {
                printPreview(schedule);
            }
            else if (sAction.equals("ADD_COMMENTS")) {
                // Default name is the schedule's date range; the cancel-only menu is tagged
                // CANCEL_COMMENT so cancelling goes back to edit mode through the header handler.
                isModified = true;
                theAppMgr.setSingleEditArea(res.getString("Enter Schedule Name."),
                                            "SET_COMMENTS", getPromptName());
                theAppMgr.showMenu("cancel_only", "CANCEL_COMMENT", theOpr);
            }
            else if (sAction.equals("OK")) {
                // Updates the list row name when present, submits the schedule, and only when
                // still online clears the modified flag and returns to the list.
                anEvent.consume();
                if (scheduleDisplayRow != null)
                    scheduleDisplayRow[2] = schedule.getComment();
                CMSScheduleHelper.submitSchedule(theAppMgr, schedule);
                if (checkOffline())
                    return;
                isModified = false;
                setMode(INITIAL_MODE);
            }
            else if (sAction.equals("MODIFY_SHIFT")) {
                // Reads the first selected shift's times as prompt defaults. The begin-time and
                // end-time prompts that follow apply the new times to every selected cell in the
                // END_SHIFT_TIME event.
                JCMSAnySelectionTable.RowColCoordinate[] selectedRowCols =
                        shiftsTable.getSelectedCells();
                if (selectedRowCols.length == 0) {
                    theAppMgr.showErrorDlg(res
                            .getString("Select at least one cell that contains a shift"));
                }
                else {
                    modifyShift =
                            shiftsModel.getShiftForDay(
                            selectedRowCols[0].getRow(), selectedRowCols[0].getCol() - 1);
                    TimeRange range = modifyShift.getTimeRange();
                    beginDate = range.getBeginTime();
                    endDate = range.getEndTime();
                    theAppMgr.setSingleEditArea(res
                                                .getString("Enter beginning time. (HH:mm)"),
                                                "BEGIN_SHIFT_TIME",
                                                timeDF.format(beginDate),
                                                MaskConstants.TIME_MASK);
                }
            }
            else if (sAction.equals("MODIFY")) {
                // Shows the shift-management menu under the MANAGE_SHIFTS header, whose OK and
                // PREV buttons are then routed through the header handler.
                anEvent.consume();
                theAppMgr.showMenu("sched_modify", "MANAGE_SHIFTS",
                                    (CMSEmployee) theAppMgr.getStateObject("OPERATOR"));
            }
            else if (sAction.equals("PREV")) {
                // Outside initial mode PREV returns to the schedule list once isHomeAllowed
                // agrees; in initial mode the event is left unconsumed.
                if (mode != INITIAL_MODE) {
                    anEvent.consume();
                    if (isHomeAllowed()) {
                        setMode(INITIAL_MODE);
                    }
                }
            }
        }
        catch (BusinessRuleException r) {
            theAppMgr.showErrorDlg(r.getMessage());
        }
        catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
        }
        finally {
            theAppMgr.setWorkInProgress(false);
        }
    }

    /**
     * Opens the selected schedule by its id, keeps its display cells for later renaming, binds it
     * to the grid model and switches to edit mode with the modified flag cleared.
     */
    void schedulesTableClickEvent(MouseEvent e) {
        try {
            if (schedulesTable.getSelectedRow() < 0) {
                theAppMgr.showErrorDlg(res
                        .getString("You must select a schedule first"));
            }
            else {
                String scheduleID = (String) ((GenericChooserRow) schedulesModel
                        .getRowInPage(schedulesTable.getSelectedRow()))
                        .getRowKeyData();
                displayRow = ((GenericChooserRow) schedulesModel
                        .getRowInPage(schedulesTable.getSelectedRow()))
                        .getDisplayRow();
                schedule = CMSScheduleHelper.findById(theAppMgr, scheduleID);
                shiftsModel.setSchedule(schedule);
                checkOffline();
                isModified = false;

                setMode(EDIT_MODE);
            }
        }
        catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

			/**
			 * Set employee a schedule
			 */
			private void assignShift(Shift shift, Employee employee) throws Exception {
				// Reassigning a shift to the employee it already has shows a message and changes
				// nothing.
				if (
					shift.getEmployee()!=null && 
					shift.getEmployee().equals(employee)
                ) {
					theAppMgr.showErrorDlg(
									   res.getString("Employee already scheduled for shift, no action taken"));
					return;
					}
				// get the resource for this employee
				CMSEmployeeResource employeeResource = CMSEmployeeResourceHelper.findById(theAppMgr, employee.getId());
				// An employee without a schedule resource cannot be assigned; only the error is
				// shown.
				if (employeeResource==null) {
					theAppMgr.showErrorDlg(res.getString("Employee ")
						+ employee.getFirstName() + " " + employee.getLastName() 
						+ res.getString(" has not been set up to be a schedule resource"));
				} else {
					// Any warnings for this employee working the shift are listed in a dialog
					// whose OK forces the assignment and whose cancel leaves the shift as it was;
					// with no warnings the assignment is made at once.
					RatedErrorMessage[] messages = employeeResource
						.getWarningsForWorkingShift(shift, schedule);
					if (messages.length>0) {
						String headerString = res.getString("Shift: ")
							+ shift.getRole().getRoleLabel() + " "
							+ shift.getTimeRange().getDurationFormatedVerbose();
						System.out.println(headerString);
						GenericDisplayTableOptionDlg warningsDlg
							= new GenericDisplayTableOptionDlg(
								theAppMgr.getParentFrame(), theAppMgr, messages,
								new String[]{"merge_right",headerString},
								res.getString("Select \"OK\" to ignore warnings and schedule ") 
								+ employee.getFirstName() + " " + employee.getLastName()
									+ " anyway");
						warningsDlg.setCancelButtonCaption(
							res.getString("Cancel Assignment"), 
							res.getString("Mnemonic_Cancel").charAt(0));
						warningsDlg.setOKButtonCaption(
											res.getString("Force Assignment"), 
											res.getString("Mnemonic_Force").charAt(0));

						warningsDlg.setVisible(true);
						if (warningsDlg.isOK()) {
							shift.setEmployee(employee);
						}
					} else {
						shift.setEmployee(employee);
					}
				}
			}

        /**
         * Runs schedule.assignShifts over the active employee resources on a new thread so the
         * event thread stays free while reportOnProgress polls the same schedule.
         */
        private void startAssignShiftsThread() {
            Thread assignShiftsThread = new Thread(new Runnable() {

                public void run() {
                    schedule.assignShifts(availEmployeeResources);
                }
            });
            assignShiftsThread.start();
        }

			/**
			 * Shows a progress dialog starting at 0, then polls the schedule every 100
			 * milliseconds from a separate thread and passes each reading to the dialog through
			 * the event thread.
			 */
			private void reportOnProgress() {
				final ProgressDlg progressDlg = new ProgressDlg(theAppMgr.getParentFrame(), "Automated Scheduling is in progress, please wait...");
				progressDlg.setProgress(0);
				progressDlg.setVisible(true);
				// need to do this in a thread, otherwise the iteration through the
				// valid date range will lock up the GUI
				Thread progressThread = new Thread(new Runnable() {

					public void run() {
						// The loop ends only when progress reads exactly 1.0; an interrupted sleep
						// simply polls again.
						while (schedule.getProgress() != 1F) {
							try {
								Thread.sleep(100L);
							} catch (InterruptedException ie) {
							}
							SwingUtilities.invokeLater(new Runnable() {

								public void run() {
									progressDlg.setProgress(schedule.getProgress());
								}
							});
						}
						// Once finished, the grid is rebuilt from the schedule's shifts on the
						// event thread, then work in progress is cleared and the dialog hidden.
						SwingUtilities.invokeLater(new Runnable() {

							public void run() {
								isModified = true;
								shiftsModel.clear();
								Shift[] scheduleShifts = schedule.getShifts();
								for (int i = 0; i < scheduleShifts.length; i++) {
									shiftsModel.addRow(scheduleShifts[i]);
								}
								theAppMgr.setWorkInProgress(false);
								progressDlg.setVisible(false);
							}
						});
					}
				});

				progressThread.start();
			}

        /**
         * Retrieve employee resources and convert to array
         */
        private CMSEmployeeResource[] getEmployeeResources() throws Exception {
            // Returns one resource per store employee, in the same order as the employee list,
            // looked up by employee id.
            CMSEmployee[] employees = CMSEmployeeHelper.findByStore(theAppMgr,
                    (CMSStore) theStore);
            CMSEmployeeResource[] employeeResources =
                    new CMSEmployeeResource[employees.length];
            for (int i = 0; i < employees.length; i++) {
                employeeResources[i] =
                        CMSEmployeeResourceHelper.findById(theAppMgr,
                        employees[i].getId());
            }
            return employeeResources;
        }

			/**
			 * Return start of next week which would be a nice time to start
			 * a new schedule.  If there is a schedule for that week, keep going
			 * until you find one that doesn't exist
			 */
			private Date getNextStartDate(Date seed, int limit) {
				// make sure you don't try to run away in the far future
				if (limit>6) {
					// Gives up with null once more than 6 one-day retries have failed, so the date
					// prompt then has no default.
					return null;
				} else {
					// the week ends six days after the seed
					Calendar endCal = Calendar.getInstance();
					endCal.setTime(seed);
					endCal.add(Calendar.DATE,6);
					Calendar beginCal = Calendar.getInstance();
					beginCal.setTime(seed);
					setCalendarTime(beginCal,"00:00");
					setCalendarTime(endCal,"23:59");
					try {
						// A throwaway schedule tests whether the range is acceptable; a rule
						// failure moves the seed one day later and counts one retry.
						new CMSSchedule().setTimeRange(
							beginCal.getTime(),endCal.getTime());
					} catch (BusinessRuleException bre) {
						beginCal.add(Calendar.DATE,1);
						return getNextStartDate(beginCal.getTime(),++limit);
					}
					try {
						// A free week returns the seed itself with its own time of day. An
						// overlapping week moves on six days from the week start and resets the
						// retry count, so a seed on day D is retried from day D plus 6.
						if (!scheduleExistsForTimeRange(beginCal.getTime(),endCal.getTime())) {
							return seed;
						} else {
							// add six more days, you'll eventually get there
							beginCal.add(Calendar.DATE,6);
							return getNextStartDate(beginCal.getTime(),0);
						}
					} catch (Exception e) {
						return null;
					}
				}
			}

        /**
         * The typed overloads all forward to the Object version, which casts the value back
         * according to the command.
         */
        public void editAreaEvent(String command, Date value) {
            editAreaEvent(command, (Object)value);
        }

        public void editAreaEvent(String command, Integer value) {
            editAreaEvent(command, (Object)value);
        }

        public void editAreaEvent(String command, String value) {
            editAreaEvent(command, (Object)value);
        }

        /**
         * @param command String
         * @param value Object
         */
			public void editAreaEvent(String command, Object value) {
				if (!theAppMgr.isOnLine()) {
					theAppMgr.showErrorDlg(res
						.getString(
						"The system has gone into offline mode, this part of the application is no longer available."));
					theAppMgr.goHome();
					return;
				}
				selectOption();
				try {
					// Derives the week end as begin plus 6 days. endDate is captured before the
					// 23:59 time is set, so a begin of 10:15 on day D checks overlap from 10:15 on
					// D to 10:15 on D plus 6, while the schedule is stored from 00:00 on D to
					// 23:59 on D plus 6.
					if (command.equals("SCHED_BEGIN_DATE")) {
						beginDate = (Date) value;
						Calendar plugEndCal = Calendar.getInstance();
						plugEndCal.setTime(beginDate);
						plugEndCal.add(Calendar.DATE, 6);
						value = plugEndCal.getTime();
						Calendar beginCal = Calendar.getInstance();
						beginCal.setTime(beginDate);
						setCalendarTime(beginCal, "00:00");
						Calendar endCal = Calendar.getInstance();
						endCal.setTime((Date)value);
						endDate = endCal.getTime();
						setCalendarTime(endCal, "23:59");
						if (scheduleExistsForTimeRange(beginDate, endDate))
							throw new BusinessRuleException
									(res.getString("There is already a schedule for that week"));
						schedule.setTimeRange(beginCal.getTime(), endCal.getTime());

						shiftsModel.setSchedule(schedule);
						shiftsTable.repaint();

						// Moves straight on to the name prompt and clears the list cache so the
						// new schedule appears on the next list load.
						theAppMgr.setSingleEditArea(res
							.getString("Enter Schedule Name."),
							"SET_COMMENTS", getPromptName(), MaskConstants.NO_MASK);
						availSchedules = null;
					}
					if (command.equals("SCHED_BEGIN_CLONE_DATE")) {
						new SimpleDateFormat(res
								.getString("MM/dd/yyyy hh:mm a"));
						// Both ends are normalised before the overlap check; a begin on day D
						// gives a week from 00:00 on D to 23:59 on D plus 6, stored in beginDate
						// and endDate.
						Calendar beginCal = Calendar.getInstance();
						beginDate = (Date) value;
						beginCal.setTime(beginDate);
						setCalendarTime(beginCal, "00:00");
						beginDate = beginCal.getTime();
						Calendar endCal = Calendar.getInstance();
						endCal.setTime(beginDate);
						endCal.add(Calendar.DATE, 6);
						setCalendarTime(endCal, "23:59");
						endDate = endCal.getTime();

						if (scheduleExistsForTimeRange(beginDate, endDate))
							throw new BusinessRuleException(res
									.getString("There is already a schedule for that week"));

						// Shifts of the current schedule are moved onto the new week, then the
						// grid is reloaded in edit mode before the name prompt appears under a
						// CANCEL_BACK menu.
						schedule.cloneToNewSchedulePeriod(beginDate, endDate);
						shiftsModel.setSchedule(schedule);
						shiftsTable.repaint();
						setMode(EDIT_MODE);
						theAppMgr.setSingleEditArea(res
								.getString("Enter Schedule Name."),
								"SET_COMMENTS", getPromptName(), -1);
						theAppMgr.showMenu("cancel_only", "CANCEL_BACK",
								theOpr);
						availSchedules = null;
					}
					else if (command.equals("BEGIN_SHIFT_DATE")) {
						// Stores the date and asks for the begin time without a default value.
						beginDate = (Date) value;
						theAppMgr
								.setSingleEditArea(res
										.getString("Enter beginning time. (HH:mm)"),
										"BEGIN_SHIFT_TIME",
										MaskConstants.TIME_MASK);
					}
					else if (command.equals("BEGIN_SHIFT_TIME")) {
						// The end-time prompt offers the end time read from the shift when
						// MODIFY_SHIFT began.
						beginTime = (String) value;
						theAppMgr
								.setSingleEditArea(res
										.getString("Enter ending time. (HH:mm)"),
										"END_SHIFT_TIME",
										timeDF.format(endDate),
										MaskConstants.TIME_MASK);
					}
					else if (command.equals("END_SHIFT_TIME")) {
						// Applies the two entered times to every selected shift, and each shift
						// keeps the calendar day of its own begin time.
						endTime = (String) value;
						JCMSAnySelectionTable.RowColCoordinate[] selectedRowCols =
								shiftsTable.getSelectedCells();
						if (selectedRowCols.length == 0) {
							theAppMgr
									.showErrorDlg(res
											.getString("Select at least one cell that contains a shift"));
						}
						else {
							isModified = true;
							for (int i = 0; i < selectedRowCols.length; i++) {
								Shift shift =
										shiftsModel.getShiftForDay(
												selectedRowCols[i].getRow(),
												selectedRowCols[i].getCol()
														- 1);
								TimeRange range = shift.getTimeRange();
								// set the time but don't change the date
								Calendar endCal = Calendar.getInstance();
								Calendar begCal = Calendar.getInstance();
								begCal.setTime(range.getBeginTime());
								endCal.setTime(range.getBeginTime());
								setCalendarTime(begCal, beginTime);
								setCalendarTime(endCal, endTime);
								// An end earlier than the begin is taken as crossing midnight, so
								// 22:00 to 06:00 becomes 22:00 on day D to 06:00 on day D plus 1.
								if (endCal.getTime().before(begCal.getTime())) {
									endCal.add(Calendar.DATE, 1);
								}
								// A shift whose assigned employee's warnings are refused keeps its
								// old times while the other selected shifts still change.
								if (shiftWarningsOKed(shift, begCal.getTime(),
										endCal.getTime())) {
									shift
											.setTimeRange(begCal.getTime(),
													endCal.getTime());
								}
							}

							shiftsTable.repaint();
						}

					}
					else if (command.equals("SET_COMMENTS")) {
						// value is read with toString, so any value type works here; the new name
						// also goes into the opened list row before edit mode redraws the heading.
						schedule.setComment(value.toString());
						if (displayRow != null)
							displayRow[2] = schedule.getComment();
						setMode(EDIT_MODE);
					}
				}
				catch (BusinessRuleException r) {
					theAppMgr.showErrorDlg(r.getMessage());
				}
				catch (Exception e) {
					theAppMgr.showExceptionDlg(e);
				}
			}

      /**
       * True when the server returns at least one schedule of this store that overlaps the range;
       * a null or empty answer counts as free.
       */
      private boolean scheduleExistsForTimeRange(Date beginDate, Date endDate) throws Exception {
        CMSSchedule[] existingSchedulesForDate = CMSScheduleHelper.findByStoreAndOverlapDateRange(
          theAppMgr, (CMSStore)theStore, beginDate, endDate);
        if (existingSchedulesForDate!=null && existingSchedulesForDate.length>0) {
        return true;
        }
        return false;
      }

      /**
       * Formats both schedule dates with the pattern fetched through res and joins them as begin,
       * a spaced dash, then end; used as the default schedule name.
       */
      private String getPromptName() {
        SimpleDateFormat nameFormat = new SimpleDateFormat(res.getString("MM/dd/yyyy"));
        return nameFormat.format(schedule.getBeginDate()) + " - " +
            nameFormat.format(schedule.getEndDate());
      }

			/**
			 * Returns true when the shift may take the new times. An unassigned shift always may.
			 * Otherwise the employee is taken off and the new times put on so warnings describe
			 * the changed shift, and the old time range is always put back afterwards for the
			 * caller to apply the real change.
			 */
			private boolean shiftWarningsOKed(Shift shift,Date newBegin, Date newEnd) throws Exception {
				if (shift.getEmployee()==null) {
					return true;
				} else {
					boolean returnValue = true;
					Employee saveEmployee = shift.getEmployee();
					TimeRange saveTimeRange = shift.getTimeRange();
					try {
						shift.clearEmployee();
						shift.setTimeRange(newBegin,newEnd);
						// get the resource for this employee
						CMSEmployeeResource employeeResource =
							CMSEmployeeResourceHelper.findById(theAppMgr, saveEmployee.getId());
						// A missing resource puts the employee back and refuses the change.
						if (employeeResource==null) {
							theAppMgr.showErrorDlg(res.getString("Employee ")
								+ saveEmployee.getFirstName() + " "
								+ saveEmployee.getLastName() 
								+ res.getString(" has not been set up to be a schedule resource"));
							shift.doSetEmployee(saveEmployee);
							returnValue = false;
						} else {
							RatedErrorMessage[] messages = employeeResource
								.getWarningsForWorkingShift(shift, schedule);
							if (messages.length>0) {
								String headerString = "Shift: "
									+ shift.getRole().getRoleLabel() + " "
									+ shift.getTimeRange().getDurationFormatedVerbose();
								GenericDisplayTableOptionDlg warningsDlg
									= new GenericDisplayTableOptionDlg(
										theAppMgr.getParentFrame(), theAppMgr, messages,
										new String[]{"merge_right",headerString},
										res.getString("Employee: ") 
										+ saveEmployee.getFirstName() + " "
											+ saveEmployee.getLastName()
											+ res.getString("  Select \"OK\" to ignore warnings; \"Clear Employee\" to unassign."));
								warningsDlg.setOKButtonCaption(res.getString("Keep Assignment"),
									res.getString("Mnemonic_Keep").charAt(0));
									warningsDlg.addFifthButton(res.getString("Unassign Employee"),
									res.getString("Mnemonic_Unassign").charAt(0));
								warningsDlg.setVisible(true);
								// OK keeps the employee and allows the change. The fifth button
								// allows it with the employee left off the shift. Any other close
								// puts the employee back and refuses the change.
								if (warningsDlg.isOK()) {
									shift.doSetEmployee(saveEmployee);
								} else if (!warningsDlg.isFifthButton()) {
									// put the employee back
									shift.doSetEmployee(saveEmployee);
									// cancel the update
									returnValue = false;
								}
							} else {
								shift.doSetEmployee(saveEmployee);
							}
						}
					} catch (Exception e) {
						// Rethrown so the caller reports it, after the finally block has restored
						// the time range.
						throw e;
					} finally {
						//put the time back
						shift.doSetTimeRange(saveTimeRange);
					}
					return returnValue;
				}
			}


			/**
			 * Splits at the first colon and sets a 24-hour hour and minute with seconds and
			 * milliseconds zeroed, so "7:05" gives 07:05:00.000; text without a colon throws from
			 * substring, and a non-numeric part throws from parseInt.
			 */
			public static void setCalendarTime(Calendar calendar, String timeHHcMM) {
        String hour = timeHHcMM.substring(0, timeHHcMM.indexOf(":"));
        String minute = timeHHcMM.substring(timeHHcMM.indexOf(":") + 1);
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        calendar.set(Calendar.MINUTE, Integer.parseInt(minute));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Prints in landscape; cancelling the job while the printer is created returns without
     * printing.
     */
    private void printChart(CMSSchedule schedule) {
        JCAWTPrinter printer = null;
        PageFormat pageFormat = new PageFormat();
        pageFormat.setOrientation(PageFormat.LANDSCAPE);
        try {
            printer = new JCAWTPrinter(pageFormat, true);
        }
        catch (JCAWTPrinter.PrinterJobCancelledException e) {
            return;
        }

        SchedulePrinter schedulePrinter = new SchedulePrinter(theAppMgr,
                printer, schedule,
                shiftsModel);
        schedulePrinter.print();
    }

    /**
     * Builds the same schedule document on a screen printer. Its preferred size has width and
     * height swapped for landscape, so 600 by 800 becomes 800 by 600. The preview opens on page 0
     * in preview mode.
     */
    private void printPreview(CMSSchedule schedule) {
        JCAWTScreenPrinter printer = new JCAWTScreenPrinter();
        SchedulePrinter schedulePrinter = new SchedulePrinter(theAppMgr,
                printer, schedule,
                shiftsModel);
        printPreviewComponent = (JCPrintPage) printer.getComponent();

        printPreviewDocument = schedulePrinter.createScheduleDocument();

        printPreviewComponent.setDocument(printPreviewDocument);

        Dimension landscape = new Dimension(printPreviewComponent.getPreferredSize().height,
                                            printPreviewComponent.getPreferredSize().width);
        printPreviewComponent.setPreferredSize(landscape);

        printPreviewPageNo = 0;
        switchPrintPreviewPage();
        setMode(PREVIEW_MODE);
    }

    /**
     * Keeps choices whose key text is not among usedKeys, so keys A, B and C with B used leave A
     * and C; a null usedKeys returns the same array.
     */
    private GenericChooserRow[] getRemainingChoices(GenericChooserRow[]
            availChoices,
            Object[] usedKeys) {
        if (usedKeys == null)
            return availChoices;
        Vector vUsedKey = new Vector(Arrays.asList(usedKeys));
        Vector vRemainingChoices = new Vector();
        for (int i = 0; i < availChoices.length; i++) {
            if (!vUsedKey.contains(availChoices[i].getRowKeyData().toString()))
                vRemainingChoices.add(availChoices[i]);
        }
        return (GenericChooserRow[]) vRemainingChoices.toArray(new
                GenericChooserRow[vRemainingChoices.size()]);
    }

    /**
     * Reads the list only when the cache is null; each header becomes begin date, end date and
     * name keyed by schedule id, and a null answer leaves an empty cache after an offline check.
     */
    private void loadAvailSchedules() {
        if (availSchedules == null) {
            ScheduleHeader[] scheduleHeaders = null;
            try {
                scheduleHeaders = CMSScheduleHelper.findHeaderByStore(
                        theAppMgr, (CMSStore) theStore);
                if (scheduleHeaders != null) {
                    availSchedules = new GenericChooserRow[
                                     scheduleHeaders.length];
                    schedulesModel.clear();
                    for (int i = 0; i < scheduleHeaders.length; i++) {
                        availSchedules[i] =
                                new GenericChooserRow(new String[]{schedDF
                                                      .format(
                                scheduleHeaders[i].getBeginDate()), schedDF
                                .format(scheduleHeaders[i].getEndDate()),
                                                                       scheduleHeaders[i].getComment()},
                                                      scheduleHeaders[i].getId());
                        schedulesModel.addRow(availSchedules[i]);
                    }
                }
                else {
                    checkOffline();
                    availSchedules = new GenericChooserRow[0];
                }
            }
            catch (Exception e) {
                theAppMgr.showExceptionDlg(e);
            }
        }
        else
            System.out.println("not loading new schedules because avail schedules not null");
    }

    /**
     * A failed lookup shows the error and returns with roles null and availRoles unchanged.
     */
    private void loadRoles() {
        roles = null;
        try {
            roles = CMSRoleHelper.findAllRoles(theAppMgr);
        }
        catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
            return;
        }
        // Each role row shows its label and strength and is keyed by role id.
        availRoles = new GenericChooserRow[roles.length];
        for (int i = 0; i < roles.length; i++) {
            availRoles[i] =
                    new GenericChooserRow(new String[]{roles[i].getRoleLabel(),
                                          roles[i].getRoleStrength().toString()},
                                          roles[i].getRoleId());
        }
    }

    /**
     * Retrieve employee resources and convert to array
     */
    private void loadEmployees() {
        try {
            ArrayList currentEmployeeResources = new ArrayList();
            CMSEmployeeResource[] allEmployeeResources =
                    CMSEmployeeResourceHelper.findByStore(theAppMgr,
                    (CMSStore) theStore);
            for (int i = 0; i < allEmployeeResources.length; i++) {
                // Employee status availability checking...
                if (allEmployeeResources[i].getEmployee().
                    isEmploymentStatusActive()) {
                    //got an active employee -- put it in the list for display
                    currentEmployeeResources.add(allEmployeeResources[i]);
                }
            }
            availEmployeeResources = new EmployeeResource[
                                     currentEmployeeResources.size()];
            availEmployees = new GenericChooserRow[currentEmployeeResources.
                             size()];
            Iterator emps = currentEmployeeResources.iterator();
            int y = 0;
            while (emps.hasNext()) {
                CMSEmployeeResource resource = (CMSEmployeeResource) emps.next();
                Employee emp = resource.getEmployee();
                availEmployees[y] =
                        new GenericChooserRow(new String[]{emp.getShortName(),
                                              emp.getFirstName(),
                                              emp.getLastName()}, emp.getId());
                availEmployeeResources[y] = resource;
                y++;
            }
        }
        catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
        }
    }

    /**
     * Returns null after showing the error when the lookup fails.
     */
    private CMSEmployeeResource getEmployeeResource(String id) {
        try {
            return CMSEmployeeResourceHelper.findById(theAppMgr, id);
        }
        catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
            return null;
        }
    }

    /**
     * Turns the schedule's ratings for the shift into chooser rows of rating, short name, first
     * and last name, keyed by employee id and kept in the schedule's order.
     */
    private GenericChooserRow[] getRankedResourcesAsChooserRows(Shift shift) {
        Schedule.RatedResource[] ratedResources =
                schedule.getRatedResourcesForShift(shift,
                availEmployeeResources);
        GenericChooserRow[] chooserRows =
                new GenericChooserRow[ratedResources.length];
        for (int i = 0; i < ratedResources.length; i++) {
            chooserRows[i] =
                    new GenericChooserRow(new String[]{Integer.toString(
                                          ratedResources[i].getRating()),
                                          ratedResources[i].
                                          getEmployeeResource().getEmployee().
                                          getShortName(),
                                          ratedResources[i].
                                          getEmployeeResource().getEmployee().
                                          getFirstName(),
                                          ratedResources[i].
                                          getEmployeeResource().getEmployee().
                                          getLastName()},
                                          ratedResources[i].
                                          getEmployeeResource().getEmployee().getId());
        }
        return chooserRows;
    }


    /**
     * Renders day cells as a text area so each shift's text can span several lines; line wrapping
     * is off, so only newlines in the text break lines.
     */
    public class ShiftColumnsRenderer
	extends JTextArea
	implements TableCellRenderer {

    private Color unselectedForeground;
    private Color unselectedBackground;
    private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

    public ShiftColumnsRenderer() {
				setLineWrap(false);
        setOpaque(true);
				setForeground(new Color(0,0,175));
    }

		public void setAppMgr(IApplicationManager theAppMgr) {
			setFont(theAppMgr.getTheme().getTextFieldFont());
		}

    /**
     * Both setters record the color so selection changes can restore it; the render method calls
     * the superclass setters so those stored colors stay untouched.
     */
    public void setForeground( Color c ) {
        super.setForeground(c);
        unselectedForeground = c;
    }

    public void setBackground( Color c ) {
        super.setBackground(c);
        unselectedBackground = c;
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                    boolean isSelected, boolean hasFocus, int row, int column) {

				// A null cell becomes empty text on the table background, and a cell without a
				// color gets the table background.
				ShiftsModel.ColoredString coloredString = (ShiftsModel.ColoredString)value;
                                if( coloredString == null ) {
                                  coloredString = shiftsModel.new ColoredString("", table.getBackground());
                                }
                                else if( coloredString.getColor() == null ) {
                                  coloredString = shiftsModel.new ColoredString(coloredString.getString(), table.getBackground());
                                }
                                 // Unselected cells take the cell's own color as background and
                                 // the stored foreground, or the table foreground when none was
                                 // set.
                                 if( isSelected ) {
                                    super.setForeground( table.getSelectionForeground() );
                                    super.setBackground( table.getSelectionBackground() );
                                } else {
                                    super.setForeground( (unselectedForeground != null) ?
                                                         unselectedForeground : table.getForeground() );
                                    super.setBackground(  coloredString.getColor());
                                }

				// A focused editable cell switches to the look and feel focus colors on top of the
				// focus border.
				if (hasFocus) {
					setBorder( UIManager.getBorder("Table.focusCellHighlightBorder") );
					if (table.isCellEditable(row, column)) {
						super.setForeground( UIManager.getColor("Table.focusCellForeground") );
						super.setBackground( UIManager.getColor("Table.focusCellBackground") );
					}
				} else {
					setBorder(noFocusBorder);
				}

        if(value == null)
            setText("null");
        else {
            setText(coloredString.getString());
								}

								// The row index equal to the page size, one past the last page
								// row, is drawn in bold 12 point monospaced; with 5 rows on the
								// page, row 5 gets that font.
								Vector vTemp = shiftsModel.getCurrentPage();
				if (row==vTemp.size())
					 setFont(new Font("Monospaced",Font.BOLD,12));
        else {
          setFont(theAppMgr.getTheme().getTextFieldFont());
        }

        return this;
	}
}

/**
 * Renders role cells like the day cells, but with a background 15 steps darker per channel and
 * each space in the role name turned into a line break.
 */
public class RoleColumnRenderer
	extends JTextArea
	implements TableCellRenderer {

    private Color unselectedForeground;
    private Color unselectedBackground;
    private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);
    private String myToString;


    public RoleColumnRenderer() {
				setLineWrap(false);
                                setOpaque(true);
				setForeground(new Color(0,0,175));
    }

                public String toString() {
                  return myToString;
                }

		public void setAppMgr(IApplicationManager theAppMgr) {
			setFont(theAppMgr.getTheme().getTextFieldFont());
		}

    public void setForeground( Color c ) {
        super.setForeground(c);
        unselectedForeground = c;
    }

    public void setBackground( Color c ) {
        super.setBackground(c);
        unselectedBackground = c;
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                    boolean isSelected, boolean hasFocus, int row, int column) {

				ShiftsModel.ColoredString coloredString = (ShiftsModel.ColoredString)value;
								if( coloredString == null ) {
                                  coloredString = shiftsModel.new ColoredString("", table.getBackground());
								}
								else if( coloredString.getColor() == null ) {
									coloredString = shiftsModel.new ColoredString(coloredString.getString(), table.getBackground());
								}
								 if( isSelected ) {
									super.setForeground( table.getSelectionForeground() );
									super.setBackground( table.getSelectionBackground() );
								} else {
									super.setForeground( (unselectedForeground != null) ?
														unselectedForeground : table.getForeground() );
                                    super.setBackground(  slightlyDarker(coloredString.getColor()));
								}

				if (hasFocus) {
					setBorder( UIManager.getBorder("Table.focusCellHighlightBorder") );
					if (table.isCellEditable(row, column)) {
						super.setForeground( UIManager.getColor("Table.focusCellForeground") );
						super.setBackground( UIManager.getColor("Table.focusCellBackground") );
					}
				} else {
					setBorder(noFocusBorder);
				}

        if( value == null )
          setText("null");
        else {
          // The row one past the page keeps its text as is; other rows put each word on its own
          // line, so "Shift Lead" shows as two lines.
          Vector vTemp = shiftsModel.getCurrentPage();
          if (row==vTemp.size())
            setText(coloredString.getString());
          else {

            // put each word of the role on its own line
            String stringValue = coloredString.getString();
            StringBuffer sb = new StringBuffer();
            for(int i=0;i< stringValue.length(); i++)
            {
              if (stringValue.charAt(i)==' ')
                sb.append("\n");
              else
              sb.append(stringValue.charAt(i));
            }

            setText(sb.toString());

          }
					}

					Vector vTemp = shiftsModel.getCurrentPage();
        if(row==vTemp.size())
        setFont(new Font("Monospaced",Font.BOLD,12));
        else {
            setFont(theAppMgr.getTheme().getTextFieldFont());
          }

          return this;
	}

                        /**
                         * Lowers each channel by 15 and stops at 0, so 10, 200, 255 becomes 0,
                         * 185, 240.
                         */
                        private Color slightlyDarker(Color color) {
                          int red = color.getRed();
                          int green = color.getGreen();
                          int blue = color.getBlue();
                          red = (red-15<0 ? 0 : red-15);
                          green = (green-15<0 ? 0 : green-15);
                          blue = (blue-15<0 ? 0 : blue-15);

                          return new Color(red,green,blue);
                        }

                        public void paintComponent(Graphics g) {
                            super.paintComponent(g);
                        }
}

			/**
			 * Header renderer that shows each line of the header value as a centered list item, so
			 * a value containing one newline gives two rows.
			 */
			public class MultiLineHeaderRenderer extends JList implements TableCellRenderer {
				public MultiLineHeaderRenderer() {
						setOpaque(true);
						setForeground(UIManager.getColor("TableHeader.foreground"));
						setBorder(UIManager.getBorder("TableHeader.cellBorder"));
						ListCellRenderer renderer = getCellRenderer();
						((JLabel)renderer).setHorizontalAlignment(JLabel.CENTER);
						setCellRenderer(renderer);
				}

				public void setAppMgr(IApplicationManager theAppMgr) {
					setFont(theAppMgr.getTheme().getTableFont());
					setBackground(theAppMgr.getTheme().getBackground());
				}


				@Override
				public Component getTableCellRendererComponent(
						 JTable table, Object value, boolean isSelected,
						 boolean hasFocus, int row, int column) {
						// The table font is set on every call, overriding the theme font set in
						// setAppMgr.
						setFont(table.getFont());
						// A null header value gives an empty list.
						String str = (value == null) ? "" : value.toString();
						BufferedReader br = new BufferedReader(new StringReader(str));
						Vector v = new Vector();
						String line;
						try {
								while ((line = br.readLine()) != null) {
										v.addElement(line);
								}
						} catch (IOException ex) {
								ex.printStackTrace();
						}
						setListData(v);
						validate();
						return this;
				}

			}

/**
 * Inner table class, so it reads the applet's shiftsModel to decide selectability.
 */
class JCMSMyAnySelectionTable extends JCMSAnySelectionTable {

            public JCMSMyAnySelectionTable(TableModel dm, int rowType) {
                super(dm, rowType);
            }

            /**
             * Overriding this to be able to select only cells containing Shifts
             */
            public boolean isCellSelectable(int row, int column) {
              // The role column is never selectable, and a day cell is selectable only when the
              // model holds a shift for that row and day, with day index equal to column minus 1.
              if (column==0) {
                return false;
              }

              Shift shift = shiftsModel.getShiftForDay(row, column - 1);
              if(shift == null) {
                return false;
              }
              return true;
            }
          }
	}
