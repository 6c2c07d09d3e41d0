/*
 * Subclass of EmployeeGoal adding nothing beyond the superclass constructor call.
 */
package com.zentelio.cs.goaling;

import com.zentelio.cr.goaling.EmployeeGoal;

public class CMSEmployeeGoal extends EmployeeGoal {
	public CMSEmployeeGoal() {
		super();
	}
}
