/*
 * Shows the current store's employees in a paged list and lets the operator pick one, either by
 * clicking the list or by typing a short name into the edit area. Either way, the chosen employee
 * is stored as the "EMPLOYEE" state object and an "OK" button event is fired. init lays out the
 * panels once. Each start reloads the operator from the "OPERATOR" state object, clears and
 * refills the list, shows the cancel-only menu and prompts for input.
 */
package com.zentelio.cs.swing.timecard;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.panel.EmpListPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import com.zentelio.cr.appmgr.mask.MaskConstants;

public class IdentifyEmployeeApplet extends CMSApplet {

    EmpListPanel pnlEmp = new EmpListPanel();

    public IdentifyEmployeeApplet() {}

    /**
     * Layout errors are printed rather than thrown, so the applet still loads with whatever was
     * built.
     */
    public void init() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        JPanel pnlWest = new JPanel();
        JPanel pnlEast = new JPanel();
        JPanel pnlNorth = new JPanel();
        JPanel pnlSouth = new JPanel();
        JLabel lblTitle = new JLabel();
        getContentPane().add(pnlSouth, BorderLayout.SOUTH);
        getContentPane().add(pnlWest, BorderLayout.WEST);
        getContentPane().add(pnlEast, BorderLayout.EAST);
        getContentPane().add(pnlNorth, BorderLayout.NORTH);
        getContentPane().add(pnlEmp, BorderLayout.CENTER);
        pnlNorth.add(lblTitle, null);
        lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
        // theStore, res and theAppMgr are inherited, not declared here; the title reads the store
        // label, the store id, then the employees label.
        lblTitle.setText(res.getString("Store") + " " + theStore.getId() + " " + res.getString("Employees"));
        lblTitle.setFont(theAppMgr.getTheme().getHeaderFont());
        pnlNorth.setBackground(theAppMgr.getBackgroundColor());
        pnlSouth.setBackground(theAppMgr.getBackgroundColor());
        pnlEast.setBackground(theAppMgr.getBackgroundColor());
        pnlWest.setBackground(theAppMgr.getBackgroundColor());
        pnlEmp.setAppMgr(theAppMgr);
        // A click with nothing selected is ignored; otherwise the selection follows the same
        // store-then-OK path as a typed short name.
        pnlEmp.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                Employee emp = pnlEmp.getSelectedEmployee();
                if (emp != null)
                    employeeSelected(emp);
            }
        });


        // sizing
        lblTitle.setPreferredSize(new Dimension((int) (200 * r), (int) (50 * r)));
        // Every preferred size is a base value scaled by the same factor and truncated to int.
        pnlNorth.setPreferredSize(new Dimension((int) (10 * r), (int) (56 * r)));
        pnlSouth.setPreferredSize(new Dimension((int) (10 * r), (int) (37 * r)));
        pnlEast.setPreferredSize(new Dimension((int) (50 * r), (int) (10 * r)));
        pnlWest.setPreferredSize(new Dimension((int) (50 * r), (int) (10 * r)));
    }

    public void start() {
        theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
        theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
        // The list is cleared before refilling so that an earlier visit's list is not shown if
        // loading fails.
        pnlEmp.clear();
        theAppMgr.showMenu("cancel_only", theOpr, 4);
        populateEmployees();
        // Text entered in the edit area comes back through editAreaEvent.
        enterEmployee();
    }

    public void stop() {}

    private void enterEmployee() {
        theAppMgr.setSingleEditArea(res.getString("Select employee or enter user name."), "EMPLOYEE", MaskConstants.NO_MASK);
    }

    public void clickEvent(MouseEvent anEvent) {
        pnlEmp.doClick();
    }

    public void appButtonEvent(CMSActionEvent anEvent) {
        try {
            String sAction = anEvent.getActionCommand();
            if (sAction.equals("PREV") || sAction.equals("CANCEL")) {
            }
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    public String getScreenName() {
        return res.getString("Identify Employee");
    }

    public String getVersion() {
        return ("$Revision: 1.1.1.1 $");
    }

    /**
     * A null result shows an error and leaves the list empty; exceptions go to the exception
     * dialog.
     */
    public void populateEmployees() {
        try {
            final CMSEmployee[] emps = CMSEmployeeHelper.findByStore(theAppMgr, (CMSStore) theStore);
            System.out.println("emps returned: " + (emps == null ? 0 : emps.length));
            if (emps == null) {
                theAppMgr.showErrorDlg(res.getString("The employee list is not available."));
                pnlEmp.clear();
            } 
            else
                pnlEmp.setEmployees(emps);
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
        }
    }

    public void editAreaEvent(String Command, String sEdit) {
        try {
            // The not-found case and the exception case both re-prompt, so the edit area stays
            // open for another try.
            final CMSEmployee emp = CMSEmployeeHelper.findByShortName(theAppMgr, sEdit);
            if (emp == null) {
                theAppMgr.showErrorDlg(res.getString("Cannot find employee."));
                enterEmployee();
                return;
            } 
            setEmployee(emp);
            theAppMgr.fireButtonEvent("OK");
        } catch (Exception ex) {
            theAppMgr.showExceptionDlg(ex);
            enterEmployee();
        }
    }

    private void setEmployee(CMSEmployee employee) {
        // The employee is stored before OK is fired, so the state object is already in place when
        // OK is handled.
        theAppMgr.addStateObject("EMPLOYEE", employee);
    }

    public void employeeSelected(Employee emp) {
        // The cast holds for list selections because this class fills the list only from a
        // CMSEmployee array.
        setEmployee((CMSEmployee) emp);
        theAppMgr.fireButtonEvent("OK");
    }

    public void pageDown(MouseEvent me) {
        pnlEmp.nextPage();
        // One is added to the panel's current page number before it is displayed.
        theAppMgr.showPageNumber(me, pnlEmp.getCurrentPageNumber() + 1, pnlEmp.getTotalPages());
    }

    public void pageUp(MouseEvent me) {
        pnlEmp.prevPage();
        theAppMgr.showPageNumber(me, pnlEmp.getCurrentPageNumber() + 1, pnlEmp.getTotalPages());
    }

}
