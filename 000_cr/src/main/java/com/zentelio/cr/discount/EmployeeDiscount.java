package com.zentelio.cr.discount;

/**
 * A discount an employee (or the employee's family) gets; the employee is named on it.
 */
public class EmployeeDiscount extends Discount {
    static final long serialVersionUID = 1L;
}
