package com.zentelio.cr.goaling;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * <p>Title: StoreGoal</p>
 *
 * <p>Description: A store's sales goal for a period, the dates it was changed on and the goals
 * of its employees. The part of the goal not yet given to an employee is the leftover goal.</p>
 */
public class StoreGoal extends BusinessObject implements Cloneable {

    private Store store;
    private Employee theOperator;
    private Integer goal;
    private Date startingDate;
    private Date endingDate;
    private Vector changeDates = new Vector();
    private Vector employeeGoals = new Vector();

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) throws BusinessRuleException {
        executeRule("setStore", store);
        doSetStore(store);
    }

    public void doSetStore(Store store) {
        this.store = store;
    }

    /**
     * The operator who last set the goal.
     */
    public Employee getOperator() {
        return theOperator;
    }

    public void doSetTheOperator(Employee theOperator) {
        this.theOperator = theOperator;
    }

    public Integer getGoal() {
        return goal;
    }

    /**
     * Sets the goal and records today as a change date.
     */
    public void setGoal(Integer goal) throws BusinessRuleException {
        executeRule("setGoal", goal);
        doSetGoal(goal);
        doAddChangeDate(new Date());
    }

    public void doSetGoal(Integer goal) {
        this.goal = goal;
    }

    public Date getStartingDate() {
        return startingDate;
    }

    public void setStartingDate(Date startingDate) throws BusinessRuleException {
        executeRule("setStartingDate", startingDate);
        doSetStartingDate(startingDate);
    }

    public void doSetStartingDate(Date startingDate) {
        this.startingDate = startingDate;
    }

    public Date getEndingDate() {
        return endingDate;
    }

    public void setEndingDate(Date endingDate) throws BusinessRuleException {
        executeRule("setEndingDate", endingDate);
        doSetEndingDate(endingDate);
    }

    public void doSetEndingDate(Date endingDate) {
        this.endingDate = endingDate;
    }

    public Enumeration getChangeDates() {
        return changeDates.elements();
    }

    public Date[] getChangeDatesArray() {
        return (Date[]) changeDates.toArray(new Date[changeDates.size()]);
    }

    public void doAddChangeDate(Date changeDate) {
        changeDates.addElement(changeDate);
    }

    /**
     * Every employee goal, deleted ones included.
     */
    public Enumeration getEmployeeGoals() {
        return employeeGoals.elements();
    }

    /**
     * The goal of the employee with that id, deleted or not; null when there is none.
     */
    public EmployeeGoal getEmployeeGoal(String employeeId) {
        for (int i = 0; i < employeeGoals.size(); i++) {
            EmployeeGoal employeeGoal = (EmployeeGoal) employeeGoals.elementAt(i);
            if (employeeGoal.getEmployee() != null && employeeGoal.getEmployee().getId().equals(employeeId)) {
                return employeeGoal;
            }
        }
        return null;
    }

    /**
     * Adds the employee goal unless the store goal already holds it.
     */
    public void doAddEmployeeGoal(EmployeeGoal employeeGoal) {
        if (!employeeGoals.contains(employeeGoal)) {
            employeeGoals.addElement(employeeGoal);
        }
    }

    /**
     * The goal less the goals of the employees that are not deleted: a goal of 1000 with
     * employee goals of 300 and 200 leaves 500.
     */
    public Integer getLeftoverGoal() {
        int leftover = goal == null ? 0 : goal.intValue();
        for (int i = 0; i < employeeGoals.size(); i++) {
            EmployeeGoal employeeGoal = (EmployeeGoal) employeeGoals.elementAt(i);
            if (!employeeGoal.isDeleted() && employeeGoal.getGoal() != null) {
                leftover -= employeeGoal.getGoal().intValue();
            }
        }
        return new Integer(leftover);
    }

    /**
     * A copy of the goal with lists of its own: changing the copy's operator, dates or lists
     * leaves this goal as it is. The employee goals themselves are shared.
     */
    public Object clone() {
        try {
            StoreGoal copy = (StoreGoal) super.clone();
            copy.changeDates = (Vector) changeDates.clone();
            copy.employeeGoals = (Vector) employeeGoals.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
