/*
 * Adds the filer's social security number, employee record and store to a form, and each setter
 * runs a rule named after itself before storing. The number also serves as the form's id.
 */
package com.zentelio.cr.forms;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;

/**
 * A form an employee fills in at a store; it is kept under the employee social security number.
 */
public abstract class EmployeeForm extends Form {
  static final long serialVersionUID = 6088617733508640420L;

  private String SSN;
  private Employee employee;
  private Store store;

  /**
   * Returns the SSN, so the id is null until one is set and changes whenever the SSN changes.
   */
  public String getId() {
    return SSN;
  }

  public String getSSN() {
    return SSN;
  }

  public void doSetSSN(String SSN) {
    this.SSN = SSN;
  }

  public void setSSN(String SSN) throws BusinessRuleException {
    executeRule("setSSN", SSN);
    doSetSSN(SSN);
  }

  public Employee getEmployee() {
    return employee;
  }

  public void doSetEmployee(Employee employee) {
    this.employee = employee;
  }

  /**
   * The employee is stored apart from the SSN; nothing here keeps the two matching.
   */
  public void setEmployee(Employee employee) throws BusinessRuleException {
    executeRule("setEmployee", employee);
    doSetEmployee(employee);
  }

  public Store getStore() {
    return store;
  }

  public void doSetStore(Store store) {
    this.store = store;
  }

  public void setStore(Store store) throws BusinessRuleException {
    executeRule("setStore", store);
    doSetStore(store);
  }


}
