package com.zentelio.cs.readings;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.employee.CMSEmployee;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * The store server's readings component: serves the readings services of this node (the
 * ones readings.cfg names) to the RMI clients of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSReadingsRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSReadingsRMIServerImpl extends RMIServerComponent implements ICMSReadingsRMIServer {

    /**
     * @param name the name the server is bound under (REMOTE_NAME of readings.cfg)
     */
    public CMSReadingsRMIServerImpl(String name) throws RemoteException {
        super(name, "readings.cfg");
    }

    /**
     * The readings come from CMSReadingsClientServices, which hands them over in their CMS classes.
     */
    private final CMSReadingsClientServices readings = new CMSReadingsClientServices();

    public CMSEmployeeSales[] getSales(Store store, Employee employee) throws RemoteException {
        checkAvailable();
        try {
            return readings.getSales(store, employee);
        } catch (Exception e) {
            throw failed("getSales", e);
        }
    }

    public CMSEmployeeSales[] getSales(Store store, Employee employee, Date date) throws RemoteException {
        checkAvailable();
        try {
            return readings.getSales(store, employee, date);
        } catch (Exception e) {
            throw failed("getSales", e);
        }
    }

    public CMSMerchandiseSales[] getSales(Store store) throws RemoteException {
        checkAvailable();
        try {
            return readings.getSales(store);
        } catch (Exception e) {
            throw failed("getSales", e);
        }
    }

    public CMSMerchandiseSales[] getSales(Store store, Date date) throws RemoteException {
        checkAvailable();
        try {
            return readings.getSales(store, date);
        } catch (Exception e) {
            throw failed("getSales", e);
        }
    }

    public CMSEmployee[] findEmployeesForReadings(Store store, Date date) throws RemoteException {
        checkAvailable();
        try {
            return readings.findEmployeesForReadings(store, date);
        } catch (Exception e) {
            throw failed("findEmployeesForReadings", e);
        }
    }

    public CMSCommissions[] getCommissions(Employee employee) throws RemoteException {
        checkAvailable();
        try {
            return readings.getCommissions(employee);
        } catch (Exception e) {
            throw failed("getCommissions", e);
        }
    }

    public CMSTrialBalance getTrialBalance(Store store, Date date) throws RemoteException {
        checkAvailable();
        try {
            return readings.getTrialBalance(store, date);
        } catch (Exception e) {
            throw failed("getTrialBalance", e);
        }
    }

    public CMSTrialBalance getOperatorTrialBalance(Store store, Date date, Employee operator) throws RemoteException {
        checkAvailable();
        try {
            return readings.getOperatorTrialBalance(store, date, operator);
        } catch (Exception e) {
            throw failed("getOperatorTrialBalance", e);
        }
    }
}
