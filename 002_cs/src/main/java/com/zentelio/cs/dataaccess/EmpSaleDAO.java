package com.zentelio.cs.dataaccess;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.employee.Employee;

import java.sql.SQLException;
import java.util.Date;

/**
 * Reads the sales that employees made, for the readings. An amounts row holds the sales amount
 * at index 0 and the net amount at index 1.
 */
public interface EmpSaleDAO extends BaseDAO {

    /**
     * The amounts of the employee's sales between the two dates, both included.
     */
    public ArmCurrency[][] selectByEmployeeAndDates(String employeeId, Date from, Date to) throws SQLException;

    /**
     * The amounts of the store's employee sales between the two dates, both included.
     */
    public ArmCurrency[][] selectByStoreAndDates(String storeId, Date from, Date to) throws SQLException;

    /**
     * The employees with sales in the store between the two dates, both included.
     */
    public Employee[] selectEmployeesByStoreAndDates(String storeId, Date from, Date to) throws SQLException;
}
