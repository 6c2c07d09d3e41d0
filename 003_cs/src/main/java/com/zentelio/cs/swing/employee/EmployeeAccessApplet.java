/*
 * Runs the employee access screen as a small state machine over the fields mode and employee.
 * start clears both and opens FIND; a user name typed in the edit area or a double click in the
 * list opens VIEW for that employee; NEW_EMPLOYEE and MODIFY_EMPLOYEE open EDIT. Every change of
 * mode or card goes through showCard, which switches the rolodex card and then redraws the button
 * menu named after the mode for the operator. fill copies an employee into the fields and the
 * roles table, and save reads them back on OK in EDIT mode. loadAccessRoles must have run before
 * fill or addRole, since both read vAllRoles.
 */
package com.zentelio.cs.swing.employee;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.user.UserAccessRole;
import com.zentelio.cr.util.INIFile;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.swing.model.EmployeeAccessDlgModel;
import com.zentelio.cs.swing.model.EmployeeAccessModel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Employee access: find an employee of the store by user name or from the store's list, see the
 * employee's standard and additional information and assigned access roles, add a new employee,
 * change one (information and roles) or terminate one. The information sits on the cards of a
 * rolodex: "pnlSearch" (the store's employees), "pnlEmp" (standard information and roles) and
 * "pnlAddEmp" (additional information). The applet is the state object "EmployeeAccessApplet"
 * while it shows, so the rules of the ADDITIONAL_EMP_INFO buttons can see which card is current.
 * Employees are read and written through CMSEmployeeHelper; the access roles are those of
 * employee.cfg (ROLE_LIST, each role's LEVEL its bit in the employee's privileges).
 */
public class EmployeeAccessApplet extends CMSApplet {
    /**
     * The mode names are also the menu names passed to theAppMgr.showMenu. mode is only ever
     * assigned one of these three objects, which lets appButtonEvent compare it with ==.
     */
    private static final String FIND = "emp_access_find";
    private static final String VIEW = "emp_access_view";
    private static final String EDIT = "emp_access_edit";

    /**
     * The field keeps this instance so getRolodexLayout can hand it out. pnlRolodex uses the same
     * instance, so getCard and getCurrent see the cards that pnlRolodex holds.
     */
    private RolodexLayout rolodexLayout = new RolodexLayout();
    private JPanel pnlRolodex = new JPanel(rolodexLayout);

    /**
     * Null from start until an employee is shown or NEW_EMPLOYEE builds one. showEdit and save
     * expect it to be set, and terminate returns early while it is null.
     */
    private CMSEmployee employee;
    private String mode = FIND;
    /**
     * Every role of employee.cfg, in ROLE_LIST order. It is filled once in init, and fill, addRole
     * and the roles page size all depend on it.
     */
    private Vector vAllRoles;

    private EmployeeAccessModel modelRoles = new EmployeeAccessModel();
    private JCMSTable tblRoles = new JCMSTable(modelRoles);
    private JList lstEmployees = new JList();

    private JCMSTextField fldUserName = new JCMSTextField();
    private JCMSTextField fldFirst = new JCMSTextField();
    private JCMSTextField fldLast = new JCMSTextField();
    private JCMSTextField fldSSN = new JCMSTextField();
    private JCMSTextField fldStore = new JCMSTextField();
    private JCMSTextField fldStatus = new JCMSTextField();
    private JCMSTextField fldHireDate = new JCMSTextField();
    private JCMSTextField fldMiddle = new JCMSTextField();
    private JCMSTextField fldAddress = new JCMSTextField();
    private JCMSTextField fldCity = new JCMSTextField();
    private JCMSTextField fldState = new JCMSTextField();
    private JCMSTextField fldZip = new JCMSTextField();
    private JCMSTextField fldBirthDate = new JCMSTextField();
    private JCMSTextField fldTermDate = new JCMSTextField();
    /**
     * The fields that setEditable turns on for editing. fldStatus and fldTermDate are left out, so
     * only terminate ever changes status or termination date.
     */
    private JCMSTextField[] editable = {fldUserName, fldFirst, fldLast, fldSSN, fldStore, fldHireDate,
        fldMiddle, fldAddress, fldCity, fldState, fldZip, fldBirthDate};

    public EmployeeAccessApplet() {
    }

    /**
     * jbInit runs first, because loadAccessRoles sizes modelRoles after the table is built. A
     * failure in either step is only logged, and the screen is left with whatever was built so
     * far.
     */
    public void init() {
        try {
            jbInit();
            loadAccessRoles();
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(getClass().getName(), "init", "Employee access screen not set up.", "See Exception", 2, e);
        }
    }

    /**
     * Builds the three cards and adds them to the rolodex under the names showCard uses.
     * CardLayout shows the first card added, pnlSearch, until another is chosen.
     */
    private void jbInit() throws Exception {
        Color bgColor = theAppMgr.getBackgroundColor();
        setBackground(bgColor);
        pnlRolodex.setBackground(bgColor);

        JPanel pnlSearch = new JPanel(new BorderLayout());
        pnlSearch.setBackground(bgColor);
        pnlSearch.add(title(res.getString("Employees")), BorderLayout.NORTH);
        lstEmployees.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        lstEmployees.setFont(theAppMgr.getTheme().getTableFont());
        // Each list entry must be an Employee; a different value would fail the cast. The entry
        // shows as the employee's toString followed by the user name in parentheses, with empty
        // parentheses when the short name is null.
        lstEmployees.setCellRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                Employee emp = (Employee)value;
                return super.getListCellRendererComponent(list, emp + "  (" + nz(emp.getShortName()) + ")", index, isSelected, cellHasFocus);
            }
        });
        lstEmployees.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Only a double click on a selected entry opens the employee; a single click just
                // selects it.
                if (e.getClickCount() == 2 && lstEmployees.getSelectedValue() != null) {
                    showEmployee((CMSEmployee)lstEmployees.getSelectedValue());
                }
            }
        });
        pnlSearch.add(new JScrollPane(lstEmployees), BorderLayout.CENTER);

        JPanel pnlEmp = new JPanel(new BorderLayout());
        pnlEmp.setBackground(bgColor);
        pnlEmp.add(title(res.getString("Employee Access")), BorderLayout.NORTH);
        // The labels are resource keys looked up through text, so a key missing from the bundle
        // shows as the key itself.
        JPanel pnlFields = fields(new String[] {"Short Name", "First Name", "Last Name", "Social Security Number", "Store Id", "Status", "Hire Date"},
            new JCMSTextField[] {fldUserName, fldFirst, fldLast, fldSSN, fldStore, fldStatus, fldHireDate});
        pnlEmp.add(pnlFields, BorderLayout.CENTER);
        JPanel pnlRoles = new JPanel(new BorderLayout());
        pnlRoles.setBackground(bgColor);
        pnlRoles.add(new JCMSLabel(res.getString("ASSIGNED ACCESS ROLES")), BorderLayout.NORTH);
        tblRoles.setAppMgr(theAppMgr);
        tblRoles.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        pnlRoles.add(new JScrollPane(tblRoles), BorderLayout.CENTER);
        pnlEmp.add(pnlRoles, BorderLayout.SOUTH);

        JPanel pnlAddEmp = new JPanel(new BorderLayout());
        pnlAddEmp.setBackground(bgColor);
        pnlAddEmp.add(title(res.getString("ADDITIONAL INFORMATION")), BorderLayout.NORTH);
        JPanel pnlAddFields = new JPanel(new BorderLayout());
        pnlAddFields.setBackground(bgColor);
        // Termination Date is shown on this card but is never editable, since it is not in the
        // editable array.
        pnlAddFields.add(fields(new String[] {"Middle Name", "Address", "City", "State", "Zip Code", "Birth Date", "Termination Date"},
            new JCMSTextField[] {fldMiddle, fldAddress, fldCity, fldState, fldZip, fldBirthDate, fldTermDate}), BorderLayout.NORTH);
        pnlAddEmp.add(pnlAddFields, BorderLayout.CENTER);

        // These three names are the only card names that showCard and the ADDITIONAL_EMP_INFO
        // buttons switch between.
        pnlRolodex.add(pnlSearch, "pnlSearch");
        pnlRolodex.add(pnlEmp, "pnlEmp");
        pnlRolodex.add(pnlAddEmp, "pnlAddEmp");
        getContentPane().add(pnlRolodex, BorderLayout.CENTER);
        // Every field starts read-only; start then moves the screen to FIND.
        setEditable(false);
    }

    private JCMSLabel title(String text) {
        JCMSLabel lbl = new JCMSLabel(text);
        lbl.setFont(theAppMgr.getTheme().getHeaderFont());
        return lbl;
    }

    /**
     * Pairs each label with the field at the same index, one grid row per label, so both arrays
     * must be the same length; for example, seven labels give a seven-row, two-column grid. Each
     * field also receives the app manager here.
     */
    private JPanel fields(String[] labels, JCMSTextField[] fields) {
        JPanel pnl = new JPanel(new GridLayout(labels.length, 2, 5, 5));
        pnl.setBackground(theAppMgr.getBackgroundColor());
        for (int i = 0; i < labels.length; i++) {
            pnl.add(new JCMSLabel(text(labels[i]) + ":"));
            fields[i].setAppMgr(theAppMgr);
            pnl.add(fields[i]);
        }
        return pnl;
    }

    /**
     * Returns the key unchanged when the bundle lacks it. loadAccessRoles relies on this to tell a
     * found label from a missing one.
     */
    private static String text(String key) {
        try {
            return res.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /**
     * The access roles of employee.cfg: ROLE_LIST names them, each role's LEVEL is its bit in an
     * employee's privileges; the label is "employee.cfg.ROLE.LABEL" in the texts, else the name.
     */
    private void loadAccessRoles() throws Exception {
        INIFile file = new INIFile(FileMgr.getLocalFile("config", "employee.cfg"), false);
        // ROLE_LIST is split on commas and each name is trimmed, so "A, B" gives the roles A and
        // B.
        StringTokenizer st = new StringTokenizer(file.getValue("ROLE_LIST"), ",");
        vAllRoles = new Vector();
        while (st.hasMoreTokens()) {
            String sRole = st.nextToken().trim();
            String label = text("employee.cfg." + sRole + ".LABEL");
            // A result that still begins with the key prefix means the bundle has no label for
            // this role, so the plain role name is shown instead.
            if (label.startsWith("employee.cfg.")) {
                label = sRole;
            }
            // LEVEL must hold a whole number for parseLong. Otherwise the exception ends the loop,
            // init logs it, and vAllRoles keeps only the roles read before it.
            vAllRoles.add(new UserAccessRole(Long.parseLong(file.getValue(sRole, "LEVEL", "")), label));
        }
        // an employee holds at most every role: all fit on one page
        modelRoles.setRowsShown(vAllRoles.size());
    }

    public void start() {
        // stop removes the same key, so this state object exists only while the screen shows.
        theAppMgr.addStateObject("EmployeeAccessApplet", this);
        // The operator is read again on each start, because showMenu receives theOpr on every card
        // change.
        theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
        // Each start forgets the previous employee and the previous search result, then opens
        // FIND.
        employee = null;
        lstEmployees.setListData(new Object[0]);
        showFind();
    }

    public void stop() {
        theAppMgr.removeStateObject("EmployeeAccessApplet");
    }

    public String getVersion() {
        return "$Revision: 1.1 $";
    }

    /**
     * This uses res.getString directly, so a missing key throws MissingResourceException rather
     * than falling back the way text does.
     */
    public String getScreenName() {
        return res.getString("Employee Access");
    }

    // ------------------------------------------------------------------ the rolodex

    public RolodexLayout getRolodexLayout() {
        return rolodexLayout;
    }

    public Container getRolodexContainer() {
        return pnlRolodex;
    }

    /**
     * The card is switched before the menu is built. In the other order, the button rules would
     * see the previous card as current.
     */
    private void showCard(String name) {
        rolodexLayout.show(pnlRolodex, name);
        // the ADDITIONAL_EMP_INFO buttons show by the card now current
        theAppMgr.showMenu(mode, theOpr);
    }

    // ------------------------------------------------------------------ modes

    private void showFind() {
        mode = FIND;
        setEditable(false);
        showCard("pnlSearch");
        // USER_NAME is the only command editAreaEvent acts on.
        theAppMgr.setSingleEditArea(res.getString("Enter the employee user name or select option."), "USER_NAME");
    }

    /**
     * employee and mode are set before showCard, because showCard builds the menu for VIEW.
     */
    private void showEmployee(CMSEmployee emp) {
        employee = emp;
        mode = VIEW;
        fill(emp);
        setEditable(false);
        showCard("pnlEmp");
        theAppMgr.setSingleEditArea(res.getString("Select option."));
    }

    /**
     * Works on whatever employee is already set, either the one viewed or the one NEW_EMPLOYEE
     * built. The fields keep what fill put in them.
     */
    private void showEdit() {
        mode = EDIT;
        setEditable(true);
        // a known employee keeps the user name, SSN and id it has
        boolean isNew = employee.isNew();
        fldUserName.setEnabled(isNew);
        fldSSN.setEnabled(isNew);
        showCard("pnlEmp");
        theAppMgr.setSingleEditArea(res.getString("Select option."));
    }

    /**
     * Turns the whole editable set on or off, then forces fldStatus and fldTermDate off in both
     * cases, so those two stay read-only even when on is true.
     */
    private void setEditable(boolean on) {
        for (int i = 0; i < editable.length; i++) {
            editable[i].setEnabled(on);
        }
        fldStatus.setEnabled(false);
        fldTermDate.setEnabled(false);
    }

    /**
     * Replaces null values with empty text and rebuilds the roles table from scratch. modelRoles
     * is cleared, then only the configured roles the employee holds are added.
     */
    private void fill(Employee emp) {
        fldUserName.setText(nz(emp.getShortName()));
        fldFirst.setText(nz(emp.getFirstName()));
        fldLast.setText(nz(emp.getLastName()));
        fldSSN.setText(nz(emp.getSSN()));
        fldStore.setText(nz(emp.getHomeStoreId()));
        // A terminated status takes precedence over on leave; anything else shows as Active.
        fldStatus.setText(emp.isEmploymentStatusTerminated() ? res.getString("Terminated") : emp.isEmploymentStatusOnLeave() ? "On Leave" : "Active");
        fldHireDate.setText(date(emp.getHireDate()));
        fldMiddle.setText(nz(emp.getMiddleName()));
        fldAddress.setText(nz(emp.getAddress()));
        fldCity.setText(nz(emp.getCity()));
        fldState.setText(nz(emp.getState()));
        fldZip.setText(nz(emp.getZipCode()));
        fldBirthDate.setText(date(emp.getBirthDate()));
        fldTermDate.setText(date(emp.getTerminationDate()));
        modelRoles.clear();
        Vector held = emp.hasWhichAccessRoles(vAllRoles.elements());
        for (int i = 0; i < held.size(); i++) {
            modelRoles.addAccessRole((UserAccessRole)held.get(i));
        }
        // A single change event is fired after all rows are added, not one per row.
        modelRoles.fireTableDataChanged();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /**
     * Uses the same MM/dd/yyyy pattern that parseDate reads, so a date shown here can be saved
     * back unchanged; null gives empty text.
     */
    private static String date(Date d) {
        return d == null ? "" : new SimpleDateFormat("MM/dd/yyyy").format(d);
    }

    /**
     * Blank or spaces-only text gives null, so an optional date can be left empty.
     * setLenient(false) makes values such as month 13 or day 32 throw ParseException instead of
     * rolling over, and save turns that into the date-format message.
     */
    private static Date parseDate(String s) throws Exception {
        if (s.trim().length() == 0) {
            return null;
        }
        SimpleDateFormat fmt = new SimpleDateFormat("MM/dd/yyyy");
        fmt.setLenient(false);
        return fmt.parse(s.trim());
    }

    // ------------------------------------------------------------------ entries and buttons

    public void editAreaEvent(String command, String value) {
        // Entries with any other command are ignored.
        if (!"USER_NAME".equals(command)) {
            return;
        }
        try {
            // A null result means no employee has that user name. The prompt is set again so the
            // user can retry or choose New Employee.
            CMSEmployee emp = CMSEmployeeHelper.findByShortName(theAppMgr, value);
            if (emp == null) {
                theAppMgr.showErrorDlg(res.getString("Employee was not found, try again or select 'New Employee' option."));
                theAppMgr.setSingleEditArea(res.getString("Enter the employee user name or select option."), "USER_NAME");
                return;
            }
            showEmployee(emp);
        } catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
        }
    }

    /**
     * Dispatches on the button's action command. OK is handled only in EDIT mode and passes
     * through untouched in the other modes.
     */
    public void appButtonEvent(CMSActionEvent anEvent) {
        String action = anEvent.getActionCommand();
        // fill runs before Status and Store are preset; otherwise it would overwrite those two
        // with the new employee's empty values. With no store, Store is left empty.
        if (action.equals("NEW_EMPLOYEE")) {
            CMSEmployee emp = new CMSEmployee();
            emp.setNew();
            employee = emp;
            fill(emp);
            fldStatus.setText("Active");
            fldStore.setText(theStore == null ? "" : theStore.getId());
            showEdit();
        } else if (action.equals("MODIFY_EMPLOYEE")) {
            showEdit();
        } else if (action.equals("REMOVE_EMPLOYEE")) {
            terminate();
        } else if (action.equals("ADDITIONAL_EMP_INFO")) {
            showCard("pnlAddEmp");
        } else if (action.equals("ADDITIONAL_EMP_INFO_PREV")) {
            showCard("pnlEmp");
        } else if (action.equals("EMPLOYEE_SEARCH")) {
            search();
        } else if (action.equals("ADD_ROLE")) {
            addRole();
        } else if (action.equals("DELETE_ROLE")) {
            // getSelectedRow returns -1 when nothing is selected.
            int row = tblRoles.getSelectedRow();
            if (row < 0) {
                theAppMgr.showErrorDlg(res.getString("You must first select a role to delete."));
            } else {
                modelRoles.deleteAccessRole(row);
            }
        } else if (action.equals("OK") && mode == EDIT) {
            // the employee not saved, the screen stays
            if (!save()) {
                anEvent.consume();
            }
        }
    }

    /** The store's employees, to pick one from (double click) or to enter the user name of. */
    private void search() {
        try {
            // A null result counts as no employees. Arrays.sort uses the employees' natural
            // ordering, so they must be Comparable or the sort throws ClassCastException.
            CMSEmployee[] emps = CMSEmployeeHelper.findByStore(theAppMgr, theStore);
            if (emps == null) {
                emps = new CMSEmployee[0];
            }
            Arrays.sort(emps);
            lstEmployees.setListData(emps);
            // showFind sets its own prompt, and the next line replaces it with one that mentions
            // the list.
            showFind();
            theAppMgr.setSingleEditArea(res.getString("Select employee or enter employee user name."), "USER_NAME");
        } catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
        }
    }

    /** Picks one of the configured access roles and assigns it. */
    private void addRole() {
        // The dialog lists every configured role, including roles the employee already holds.
        EmployeeAccessDlgModel dlgModel = new EmployeeAccessDlgModel();
        for (int i = 0; i < vAllRoles.size(); i++) {
            dlgModel.addAccessRole((UserAccessRole)vAllRoles.get(i));
        }
        dlgModel.setRowsShown(vAllRoles.size());
        JCMSTable tbl = new JCMSTable(dlgModel);
        tbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane scroll = new JScrollPane(tbl);
        scroll.setPreferredSize(new java.awt.Dimension(400, 200));
        int answer = JOptionPane.showConfirmDialog(this, scroll, res.getString("Employee Access Roles"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
        // Focus returns to the edit area whatever the answer.
        theAppMgr.setEditAreaFocus();
        // Cancel, or closing the dialog, adds nothing; OK with no row selected shows an error and
        // adds nothing.
        if (answer != JOptionPane.OK_OPTION) {
            return;
        }
        if (tbl.getSelectedRow() < 0) {
            theAppMgr.showErrorDlg(res.getString("An access role must be selected."));
            return;
        }
        modelRoles.addAccessRole(dlgModel.getAccessRole(tbl.getSelectedRow()));
        modelRoles.fireTableDataChanged();
    }

    /**
     * Puts the fields and roles into the employee, through its setters (and so its rules), and
     * submits it. A new employee's id is its social security number.
     */
    private boolean save() {
        try {
            // Both dates are parsed before any setter runs, so a mistyped date returns false with
            // the employee not yet changed by this call.
            Date hireDate = parseDate(fldHireDate.getText());
            Date birthDate = parseDate(fldBirthDate.getText());
            // User name and SSN are written only for a new employee, matching showEdit, which
            // disables them otherwise. Dashes are dropped from the SSN, so 111-22-3333 becomes
            // 111223333, and that value also becomes the id.
            if (employee.isNew()) {
                employee.setShortName(fldUserName.getText().trim());
                employee.setSSN(fldSSN.getText().trim().replace("-", ""));
                employee.doSetId(employee.getSSN());
            }
            employee.setFirstName(fldFirst.getText().trim());
            employee.setLastName(fldLast.getText().trim());
            employee.setHomeStoreId(fldStore.getText().trim());
            employee.setHireDate(hireDate);
            employee.setMiddleName(fldMiddle.getText().trim());
            employee.setAddress(fldAddress.getText().trim());
            employee.setCity(fldCity.getText().trim());
            employee.setState(fldState.getText().trim());
            employee.setZipCode(fldZip.getText().trim());
            employee.setBirthDate(birthDate);
            // privileges is the bitwise OR of the role ids in the table; for example, ids 1 and 4
            // give 5. A role listed twice ORs the same value again and changes nothing, and an
            // empty table gives 0.
            long privileges = 0;
            Vector roles = modelRoles.getAllRows();
            for (int i = 0; i < roles.size(); i++) {
                privileges |= ((UserAccessRole)roles.get(i)).getRoleId();
            }
            employee.doSetPrivileges(privileges);
            // The confirmation comes after every setter, so a rule failure is reported before the
            // user is asked. Answering no returns false, which keeps the edit open.
            if (!theAppMgr.showOptionDlg(res.getString("Employee Access"), res.getString("The employee file will take a few minutes to update.  Once the update has finished, the new employee information will be available.  It is not necessary to perform an 'End of Session' for the update to take effect.  Do you want to continue?"))) {
                return false;
            }
            // The helper's result is returned as it is; false also keeps the screen in EDIT.
            return CMSEmployeeHelper.submit(theAppMgr, employee);
        } catch (BusinessRuleException e) {
            // The rule message is treated as a resource key: it is shown translated when the
            // bundle has it, and as it is otherwise.
            theAppMgr.showErrorDlg(text(e.getMessage()));
        } catch (java.text.ParseException e) {
            theAppMgr.showErrorDlg(res.getString("Enter date. (MM/DD/YYYY)"));
        } catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
        }
        return false;
    }

    /** Terminates the employee shown as of today and submits it. */
    private void terminate() {
        // Nothing happens when no employee is shown or the user declines.
        if (employee == null || !theAppMgr.showOptionDlg(res.getString("Terminate Employee"), res.getString("Terminate Employee") + " " + employee + "?")) {
            return;
        }
        try {
            // The termination date is the current date and time, and both values are set on the
            // shown object itself before the submit.
            employee.setTerminationDate(new Date());
            employee.doSetEmploymentStatus(Employee.EMPLOYMENT_STATUS_TERMINATED);
            if (!CMSEmployeeHelper.submit(theAppMgr, employee)) {
                // nothing stored: show the employee as stored, not the terminated copy
                CMSEmployee stored = CMSEmployeeHelper.findByShortName(theAppMgr, employee.getShortName());
                // When the reload finds nothing, fill is not called and the fields keep the values
                // shown before termination.
                if (stored != null) {
                    showEmployee(stored);
                }
                return;
            }
            // On success the same object is shown again, so Status and Termination Date reflect
            // the change.
            showEmployee(employee);
        } catch (BusinessRuleException e) {
            theAppMgr.showErrorDlg(text(e.getMessage()));
        } catch (Exception e) {
            theAppMgr.showExceptionDlg(e);
        }
    }

    /**
     * A card layout that tells its cards by name and which one shows.
     */
    public static class RolodexLayout extends CardLayout {
        /**
         * Maps each constraint, here the card name, to its card. Only getCard reads this map;
         * CardLayout keeps its own list of cards.
         */
        private final Map cards = new HashMap();

        public void addLayoutComponent(Component comp, Object constraints) {
            super.addLayoutComponent(comp, constraints);
            // A second card added under the same name replaces the first in this map.
            cards.put(constraints, comp);
        }

        public void removeLayoutComponent(Component comp) {
            super.removeLayoutComponent(comp);
            // The component is removed from the map through its values view, whatever name it was
            // added under.
            cards.values().remove(comp);
        }

        /** The card added under that name, or null. */
        public Component getCard(String name) {
            return (Component)cards.get(name);
        }

        /** The card of the container that shows now, or null. */
        public Component getCurrent(Container parent) {
            // CardLayout keeps only the shown card visible, so the first visible child is the
            // current card; with no visible child the result is null.
            Component[] children = parent.getComponents();
            for (int i = 0; i < children.length; i++) {
                if (children[i].isVisible()) {
                    return children[i];
                }
            }
            return null;
        }
    }
}
