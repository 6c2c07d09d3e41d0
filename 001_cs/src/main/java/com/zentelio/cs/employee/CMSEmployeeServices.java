/*
 * Abstract subtype of EmployeeServices that adds no members of its own.
 */
package com.zentelio.cs.employee;

import com.zentelio.cr.employee.EmployeeServices;

public abstract class CMSEmployeeServices extends EmployeeServices {}
