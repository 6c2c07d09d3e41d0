package com.zentelio.cs.readings;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.employee.CMSEmployee;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's readings component: serves the readings services of this node (the
 * ones readings.cfg names) to the RMI clients of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSReadingsRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSReadingsRMIServerImpl extends UnicastRemoteObject implements ICMSReadingsRMIServer, ICMSComponent {

    private static final String CONFIG_FILE = "readings.cfg";

    private final String name;
    private final Date startTime = new Date();
    private boolean available = true;

    /**
     * @param name the name the server is bound under (REMOTE_NAME of readings.cfg)
     */
    public CMSReadingsRMIServerImpl(String name) throws RemoteException {
        super();
        this.name = name;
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

    private void checkAvailable() throws RemoteException {
        if (!available) {
            throw new RemoteException(name + " is out of service");
        }
    }

    private RemoteException failed(String method, Exception e) {
        LoggingServices.getCurrent().logMsg(getClass().getName(), method, "Exception", "See Exception", 2, e);
        return new RemoteException(e.getMessage(), e);
    }

    public boolean ping() {
        return true;
    }

    public String getName() {
        return name;
    }

    public String getUID() {
        return name + "@" + startTime.getTime();
    }

    public String getConfigFile() {
        return CONFIG_FILE;
    }

    public String getLogFileName() {
        return LoggingServices.getCurrent().getLogFile().getPath();
    }

    /**
     * Errors go to the same log as the other messages.
     */
    public String getErrorFileName() {
        return getLogFileName();
    }

    /**
     * Standard output is not kept in a file.
     */
    public String getOutFileName() {
        return null;
    }

    public ComponentVitals getVitals() {
        return new ComponentVitals(name, available, startTime);
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
