/*
 * Static shortcuts that fetch the readings service registered under READINGS_SRVC in the given
 * repository manager and pass each query straight to it. The employee-sales variants take the
 * store from the STORE global object rather than from a parameter. The others use the store that
 * is supplied. Exceptions from the service are passed on unchanged.
 */
package com.zentelio.cs.readings;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.employee.CMSEmployee;

import java.util.Date;

public class CMSReadingsHelper {

    public static CMSEmployeeSales[] getSales(IRepositoryManager theAppMgr, Employee emp) throws Exception {
	    // The object registered as the service must be a CMSReadingsClientServices, or this cast
	    // throws ClassCastException.
	    CMSReadingsClientServices cs = (CMSReadingsClientServices) theAppMgr.getGlobalObject("READINGS_SRVC");
	    // The STORE global object must be a Store, and the employee is passed on as given.
	    return cs.getSales((Store)theAppMgr.getGlobalObject("STORE"), emp);
	}
	
	public static CMSEmployeeSales[] getSales(IRepositoryManager theAppMgr, Employee emp, Date date) throws Exception {
	    CMSReadingsClientServices cs = (CMSReadingsClientServices) theAppMgr.getGlobalObject("READINGS_SRVC");
	    return cs.getSales((Store)theAppMgr.getGlobalObject("STORE"), emp, date);
	}
	
	public static CMSMerchandiseSales[] getSales(IRepositoryManager theAppMgr, Store store) throws Exception {
	    CMSReadingsClientServices cs = (CMSReadingsClientServices) theAppMgr.getGlobalObject("READINGS_SRVC");
	    return cs.getSales(store);
	}
	
	public static CMSMerchandiseSales[] getSales(IRepositoryManager theAppMgr, Store store, Date date) throws Exception {
	    CMSReadingsClientServices cs = (CMSReadingsClientServices) theAppMgr.getGlobalObject("READINGS_SRVC");
	    return cs.getSales(store, date);
	}
	
	public static CMSEmployee[] findEmployeesForReadings(IRepositoryManager theAppMgr, Store store, Date date) throws Exception {
	    CMSReadingsClientServices cs = (CMSReadingsClientServices) theAppMgr.getGlobalObject("READINGS_SRVC");
	    return cs.findEmployeesForReadings(store, date);
	}
	
	public static CMSCommissions[] getCommissions(IRepositoryManager theAppMgr, Employee emp) throws Exception {
	    CMSReadingsClientServices cs = (CMSReadingsClientServices) theAppMgr.getGlobalObject("READINGS_SRVC");
	    return cs.getCommissions(emp);
	}
	
	public static CMSTrialBalance getTrialBalance(IRepositoryManager theAppMgr, Store store, Date date) throws Exception {
	   CMSReadingsClientServices cs = (CMSReadingsClientServices) theAppMgr.getGlobalObject("READINGS_SRVC");
	   return cs.getTrialBalance(store, date);
	}
	
	public static CMSTrialBalance getOperatorTrialBalance(IRepositoryManager theAppMgr, Store store, Date date, Employee oper) throws Exception {
	   CMSReadingsClientServices cs = (CMSReadingsClientServices) theAppMgr.getGlobalObject("READINGS_SRVC");
	   // Same service lookup as getTrialBalance, with the operator passed along to narrow the
	   // trial balance to that employee.
	   return cs.getOperatorTrialBalance(store, date, oper);
	}    
}
