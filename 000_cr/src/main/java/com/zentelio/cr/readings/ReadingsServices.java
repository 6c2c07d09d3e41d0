package com.zentelio.cr.readings;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;

import java.util.Date;

/**
 * <p>Title: ReadingsServices</p>
 *
 * <p>Description: The sales readings of a store and its employees. The implementation in use
 * is the one that <code>readings.cfg</code> names under <code>CLIENT_IMPL</code>, unless one is
 * set with {@link #setCurrent}.</p>
 */
public abstract class ReadingsServices {

    private static ReadingsServices current;

    public static synchronized ReadingsServices getCurrent() {
        if (current == null) {
            current = (ReadingsServices) new ConfigMgr("readings.cfg").getObject("CLIENT_IMPL");
        }
        return current;
    }

    public static synchronized void setCurrent(ReadingsServices services) {
        current = services;
    }

    public abstract EmployeeSales[] getSales(Store store, Employee emp) throws Exception;

    public abstract EmployeeSales[] getSales(Store store, Employee emp, Date date) throws Exception;

    public abstract MerchandiseSales[] getSales(Store store) throws Exception;

    public abstract MerchandiseSales[] getSales(Store store, Date date) throws Exception;

    public abstract Employee[] findEmployeesForReadings(Store store, Date date) throws Exception;

    public abstract Commissions[] getCommissions(Employee emp) throws Exception;

    public abstract TrialBalance getTrialBalance(Store store, Date date) throws Exception;

    public abstract TrialBalance getOperatorTrialBalance(Store store, Date date, Employee emp) throws Exception;
}
