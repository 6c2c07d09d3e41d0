/*
 * Passes each reading request to ReadingsServices.getCurrent(), which is looked up again on every
 * call, and changes the type of the answer. Arrays are copied element by element into CMS-typed
 * arrays, and trial balances are cast. The copy and the cast both check each object's class, so if
 * the service returns a plain reading type, the call throws instead.
 */
package com.zentelio.cs.readings;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.readings.Commissions;
import com.zentelio.cr.readings.EmployeeSales;
import com.zentelio.cr.readings.MerchandiseSales;
import com.zentelio.cr.readings.ReadingsServices;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.employee.CMSEmployee;

import java.util.Date;

/**
 * The client's access to the readings services, registered as global object "READINGS_SRVC":
 * each call goes to the services that readings.cfg names, and the readings come back as their
 * CMS classes. A null result stays null.
 */
public class CMSReadingsClientServices {

    /**
     * Keeps no state, so one instance can serve many calls, as the RMI server's single field does.
     */
    public CMSReadingsClientServices() {
    }

    public CMSEmployeeSales[] getSales(Store store, Employee emp) throws Exception {
        return toCMSEmployeeSales(ReadingsServices.getCurrent().getSales(store, emp));
    }

    public CMSEmployeeSales[] getSales(Store store, Employee emp, Date date) throws Exception {
        return toCMSEmployeeSales(ReadingsServices.getCurrent().getSales(store, emp, date));
    }

    public CMSMerchandiseSales[] getSales(Store store) throws Exception {
        return toCMSMerchandiseSales(ReadingsServices.getCurrent().getSales(store));
    }

    public CMSMerchandiseSales[] getSales(Store store, Date date) throws Exception {
        return toCMSMerchandiseSales(ReadingsServices.getCurrent().getSales(store, date));
    }

    public CMSEmployee[] findEmployeesForReadings(Store store, Date date) throws Exception {
        Employee[] employees = ReadingsServices.getCurrent().findEmployeesForReadings(store, date);
        if (employees == null) {
            return null;
        }
        CMSEmployee[] result = new CMSEmployee[employees.length];
        // System.arraycopy throws ArrayStoreException if an element is not a CMSEmployee; null
        // elements copy as null.
        System.arraycopy(employees, 0, result, 0, employees.length);
        return result;
    }

    public CMSCommissions[] getCommissions(Employee emp) throws Exception {
        Commissions[] commissions = ReadingsServices.getCurrent().getCommissions(emp);
        if (commissions == null) {
            return null;
        }
        CMSCommissions[] result = new CMSCommissions[commissions.length];
        System.arraycopy(commissions, 0, result, 0, commissions.length);
        return result;
    }

    public CMSTrialBalance getTrialBalance(Store store, Date date) throws Exception {
        // A null result casts to null; any other object that is not a CMSTrialBalance throws
        // ClassCastException.
        return (CMSTrialBalance) ReadingsServices.getCurrent().getTrialBalance(store, date);
    }

    public CMSTrialBalance getOperatorTrialBalance(Store store, Date date, Employee oper) throws Exception {
        return (CMSTrialBalance) ReadingsServices.getCurrent().getOperatorTrialBalance(store, date, oper);
    }

    /**
     * An empty array gives an empty CMS array; the elements are the same objects, not copies.
     */
    private static CMSEmployeeSales[] toCMSEmployeeSales(EmployeeSales[] sales) {
        if (sales == null) {
            return null;
        }
        CMSEmployeeSales[] result = new CMSEmployeeSales[sales.length];
        System.arraycopy(sales, 0, result, 0, sales.length);
        return result;
    }

    /**
     * Copies and checks the same way against CMSMerchandiseSales.
     */
    private static CMSMerchandiseSales[] toCMSMerchandiseSales(MerchandiseSales[] sales) {
        if (sales == null) {
            return null;
        }
        CMSMerchandiseSales[] result = new CMSMerchandiseSales[sales.length];
        System.arraycopy(sales, 0, result, 0, sales.length);
        return result;
    }
}
