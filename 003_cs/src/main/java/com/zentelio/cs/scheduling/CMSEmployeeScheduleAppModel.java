package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.Shift;
import com.zentelio.cs.employee.CMSEmployee;

import java.io.Serializable;

/**
 * Pairs a schedule with a single employee to expose that employee's shifts.
 */
public class CMSEmployeeScheduleAppModel implements Serializable {

	/**
	 * Neither field may be null, because every lookup calls through the schedule using the
	 * employee's id.
	 */
	private CMSSchedule schedule = null;
	private CMSEmployee employee = null;
	
    /**
     * Construct an CMSEmployeeScheduleAppModel object.
     * @param schedule Schedule associated with this employee
     * @param employee Employee
     */
    public CMSEmployeeScheduleAppModel(CMSSchedule schedule, CMSEmployee employee) {
    	this.employee = employee;
    	this.schedule = schedule;
    }

	/**
	 * This method returns a {@link Shift} array of the shifts scheduled for a single employee.
	 */
	public Shift[] getShiftsScheduled() {
		// The schedule's shifts are filtered by this employee's id.
		return schedule.getShiftsScheduled(this.employee.getId());
	}

	/**
	 * Returns the minutes scheduled for the employee, formatted by the schedule.
	 */
	public String getFormattedMinutesScheduled() {
		// The formatting is done by the schedule, not by this model.
		return schedule.getMinutesScheduledFormated(this.employee.getId());
	}

	public CMSEmployee getEmployee() {
		return this.employee;
	}

	public CMSSchedule getSchedule() {
		return this.schedule;
	}
}
