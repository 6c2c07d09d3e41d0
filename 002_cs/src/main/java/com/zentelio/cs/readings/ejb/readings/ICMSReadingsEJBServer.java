/*
 * Declares the session bean's readings calls with CMS parameter types: stores, employees and
 * operators must be passed as CMSStore and CMSEmployee, unlike the Store and Employee that the
 * client services and the RMI server accept.
 */
package com.zentelio.cs.readings.ejb.readings;

import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.readings.CMSCommissions;
import com.zentelio.cs.readings.CMSEmployeeSales;
import com.zentelio.cs.readings.CMSMerchandiseSales;
import com.zentelio.cs.readings.CMSTrialBalance;
import com.zentelio.cs.store.CMSStore;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

/**
 * The remote interface of the readings session bean: the readings services as the EJB server
 * offers them.
 */
public interface ICMSReadingsEJBServer extends EJBObject {

    /**
     * The overloads differ by their parameters: with an employee they return employee sales, with
     * only a store they return merchandise sales.
     */
    public CMSEmployeeSales[] getSales(CMSStore store, CMSEmployee employee) throws RemoteException;

    public CMSEmployeeSales[] getSales(CMSStore store, CMSEmployee employee, Date date) throws RemoteException;

    public CMSMerchandiseSales[] getSales(CMSStore store) throws RemoteException;

    public CMSMerchandiseSales[] getSales(CMSStore store, Date date) throws RemoteException;

    public CMSEmployee[] findEmployeesForReadings(CMSStore store, Date date) throws RemoteException;

    public CMSCommissions[] getCommissions(CMSEmployee employee) throws RemoteException;

    public CMSTrialBalance getTrialBalance(CMSStore store, Date date) throws RemoteException;

    public CMSTrialBalance getOperatorTrialBalance(CMSStore store, Date date, CMSEmployee operator) throws RemoteException;
}
