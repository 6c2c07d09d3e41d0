package com.zentelio.cr.payment;

/**
 * A pay check of an employee cashed at the store.
 */
public class EmployeeCheck extends BankCheck {
    static final long serialVersionUID = 1L;

    public EmployeeCheck(String aTypeCode) {
        super(aTypeCode);
    }
}
