package com.zentelio.cr.employee;

/**
 * What a screen shows of an employee; subclasses hold the employee.
 */
public abstract class EmployeeAppModel {

  public abstract Employee getEmployee();
}
