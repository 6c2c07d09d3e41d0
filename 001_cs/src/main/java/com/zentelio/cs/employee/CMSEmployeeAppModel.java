/*
 * Wraps a CMSEmployee in the EmployeeAppModel type, so code working with that base type gets the
 * same employee object back from getEmployee.
 */
package com.zentelio.cs.employee;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.employee.EmployeeAppModel;

import java.io.Serializable;

public class CMSEmployeeAppModel extends EmployeeAppModel implements Serializable {
    static final long serialVersionUID = -961089241233184366L;
	private CMSEmployee employee;

	/**
	 * This is the constructor.
	 * @param employee CMSEmployee
	 */
	public CMSEmployeeAppModel(CMSEmployee employee) {
		super();
		this.employee = employee;
	}
	public Employee getEmployee() {
		return employee;
	}

}
