package com.zentelio.cs.employee;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.rules.IRuleEngine;

/**
 * The store's employee, whose setters and tests run the rules configured for this class.
 */
public class CMSEmployee extends Employee implements IRuleEngine {
  static final long serialVersionUID = 7261054481956230187L;

  public CMSEmployee() {
    super();
  }

  public CMSEmployee(String id) {
    super(id);
  }
}
