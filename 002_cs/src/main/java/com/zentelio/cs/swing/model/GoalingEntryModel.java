/*
 * Shows CMSEmployeeGoal objects as a read-only table with three columns: employee id, full name
 * and goal. Goals are added one at a time with addEmployeeGoal, and each row is read back as its
 * goal object, so the screen can act on that goal directly.
 */
package com.zentelio.cs.swing.model;

import com.zentelio.cr.swing.ScrollableTableModel;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.goaling.CMSEmployeeGoal;

import java.util.ResourceBundle;

/**
 * <p>Title: GoalingEntryModel </p>
 * <p>Description: the goals of the employees of a store goal: employee id, name and goal. Goals
 * marked deleted stay listed until the store goal is saved.</p>
 */
public class GoalingEntryModel extends ScrollableTableModel {

    public GoalingEntryModel() {
        ResourceBundle res = ResourceManager.getResourceBundle();
        this.setColumnIdentifiers(new String[] {res.getString("Employee ID"), res.getString("Name"),
                res.getString("Goal")});
    }

    public void addEmployeeGoal(CMSEmployeeGoal aGoal) {
        this.addRow(aGoal);
    }

    public CMSEmployeeGoal getEmployeeGoal(int row) {
        return (CMSEmployeeGoal) this.getRowInPage(row);
    }

    /**
     * The flag comes from the goal object itself, so a goal marked deleted keeps its row and only
     * reports the flag.
     */
    public boolean isDeleted(int row) {
        return getEmployeeGoal(row).isDeleted();
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * The name is first and last name joined by one space. A goal whose value is null shows an
     * empty cell rather than "null", and any column past the third shows a single space.
     */
    public Object getValueAt(int row, int column) {
        CMSEmployeeGoal goal = getEmployeeGoal(row);
        switch (column) {
            case 0:
                return goal.getEmployee().getId();
            case 1:
                return goal.getEmployee().getFirstName() + " " + goal.getEmployee().getLastName();
            case 2:
                return goal.getGoal() == null ? "" : goal.getGoal().toString();
            default:
                return " ";
        }
    }
}
