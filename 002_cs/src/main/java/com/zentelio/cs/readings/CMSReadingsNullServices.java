package com.zentelio.cs.readings;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.readings.Commissions;
import com.zentelio.cr.readings.EmployeeSales;
import com.zentelio.cr.readings.MerchandiseSales;
import com.zentelio.cr.readings.TrialBalance;
import com.zentelio.cr.store.Store;

import java.util.Date;

/**
 * An implementation in which every reading method returns null without any lookup and without
 * throwing. Callers that can be given this class must check each result for null before using it.
 */
public class CMSReadingsNullServices extends CMSReadingsServices {

    /**
     * Returns null
     *
     * @param store Store
     * @param emp Employee
     * @return EmployeeSales[] the sales
     * @exception Exception
     */
    @Override
    public EmployeeSales[] getSales(Store store, Employee emp) throws Exception {
        // Returns null rather than an empty array, so code that indexes or iterates the result
        // must test for null first.
        return null;
    }

    /**
     * Returns null
     *
     * @param store Store
     * @param emp Employee
     * @param date Date
     * @return EmployeeSales[] the sales
     * @exception Exception
     */
    @Override
    public EmployeeSales[] getSales(Store store, Employee emp, Date date) throws Exception {
        return null;
    }

    /**
     * Returns null
     *
     * @param store Store
     * @return MerchandiseSales[] the sales
     * @exception Exception
     */
    @Override
    public MerchandiseSales[] getSales(Store store) throws Exception {
        return null;
    }

    /**
     *  Returns null
     *
     * @param store Store
     * @param date Date
     * @return MerchandiseSales[] the sales
     * @exception Exception
     */
    @Override
    public MerchandiseSales[] getSales(Store store, Date date) throws Exception {
        return null;
    }

    /**
     * Returns null
     *
     * @param store Store
     * @param date Date
     * @return Employee[] the employee information
     * @exception Exception
     */
    @Override
    public Employee[] findEmployeesForReadings(Store store, Date date) throws Exception{
        return null;
    }

    /**
     * Returns null
     *
     * @param emp Employee
     * @return Commissions[] the commissions
     * @exception Exception
     */
    @Override
    public Commissions[] getCommissions(Employee emp) throws Exception {
        return null;
    }

    /**
     * Returns null
     *
     * @param store Store
     * @param date Date
     * @return TrialBalance
     * @exception Exception
     */
    @Override
    public TrialBalance getTrialBalance(Store store, Date date) throws Exception{
        return null;
    }

    /**
     *  Returns null
     *
     * @param store Store
     * @param date Date
     * @param emp Employee
     * @return TrialBalance
     * @exception Exception
     */
    @Override
    public TrialBalance getOperatorTrialBalance(Store store, Date date, Employee emp) throws Exception {
        return null;
    }
}
