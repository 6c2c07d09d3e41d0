package com.zentelio.cr.goaling;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.rules.BusinessRuleException;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * <p>Title: EmployeeGoal</p>
 *
 * <p>Description: The part of a store goal given to one employee for a period. Deleting it only
 * marks it, so that it can be restored; every change through the rule-checked setters marks it
 * modified, and a new goal amount records the day as a change date.</p>
 */
public class EmployeeGoal extends BusinessObject {

    private Employee employee;
    private StoreGoal storeGoal;
    private Integer goal;
    private Date startingDate;
    private Date endingDate;
    private Vector changeDates = new Vector();
    private boolean deleted;
    private boolean modified;

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) throws BusinessRuleException {
        executeRule("setEmployee", employee);
        doSetEmployee(employee);
        changed();
    }

    public void doSetEmployee(Employee employee) {
        this.employee = employee;
    }

    public StoreGoal getStoreGoal() {
        return storeGoal;
    }

    /**
     * Ties the goal to the store goal and adds it to the store goal's employee goals.
     */
    public void setStoreGoal(StoreGoal storeGoal) throws BusinessRuleException {
        executeRule("setStoreGoal", storeGoal);
        doSetStoreGoal(storeGoal);
        storeGoal.doAddEmployeeGoal(this);
        changed();
    }

    public void doSetStoreGoal(StoreGoal storeGoal) {
        this.storeGoal = storeGoal;
    }

    public Integer getGoal() {
        return goal;
    }

    public void setGoal(Integer goal) throws BusinessRuleException {
        executeRule("setGoal", goal);
        doSetGoal(goal);
        doAddChangeDate(new Date());
        changed();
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
        changed();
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
        changed();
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

    public boolean isDeleted() {
        return deleted;
    }

    public void doSetIsDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isModified() {
        return modified;
    }

    /**
     * Marks the goal deleted; it stays with its store goal but no longer counts against it.
     */
    public void delete() throws BusinessRuleException {
        executeRule("delete", new Object[0]);
        doSetIsDeleted(true);
        changed();
    }

    public void restore() throws BusinessRuleException {
        executeRule("restore", new Object[0]);
        doSetIsDeleted(false);
        changed();
    }

    private void changed() {
        modified = true;
    }
}
