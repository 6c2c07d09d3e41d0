/*
 * Serves employee scheduling resources from the database through two data-access objects read from
 * jdbc.cfg: one for stored resources and one for employees. Lookups return the stored resource
 * when there is one. Otherwise they build a fresh CMSEmployeeResource capped at MAX_MINUTES, so
 * callers get a resource for each employee found without anything being written. Nothing is saved
 * until submitEmployeeResource is called, which chooses insert or update by first checking for an
 * existing row. Every method logs a failure at level 2 and rethrows the same exception, so callers
 * see the original exception type.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.scheduling.EmployeeResource;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.dataaccess.EmpResourceDAO;
import com.zentelio.cs.dataaccess.EmployeeDAO;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class CMSEmployeeResourceJDBCServices extends CMSEmployeeResourceServices {
	
	/**
	 * Default maximum for newly built resources: 40 * 60 = 2400 minutes.
	 */
	public static final Integer MAX_MINUTES =  new Integer( 40 * 60 );
	
	private EmpResourceDAO empResourceDAO;
	private EmployeeDAO employeeDAO;

    /**
     * Both DAOs come from the jdbc.cfg entries EMPRESOURCE_DAO and EMPLOYEE_DAO; the casts throw
     * ClassCastException if the configured objects are of other types.
     */
    public CMSEmployeeResourceJDBCServices() {
    	ConfigMgr configMgr = new ConfigMgr("jdbc.cfg");
    	empResourceDAO = (EmpResourceDAO)configMgr.getObject("EMPRESOURCE_DAO");
    	employeeDAO = (EmployeeDAO)configMgr.getObject("EMPLOYEE_DAO");
    }

    /**
     * Returns the stored resource for the employee, or a new one with the
     * default maximum minutes if none is stored yet.
     */
    public EmployeeResource findById(String employeeId) throws Exception {
        try {
	    	EmployeeResource employeeResource = empResourceDAO.selectByEmployeeId(employeeId);
	        if( employeeResource != null )
	    		return employeeResource;
	        else {
	    		// With no stored row, the employee is loaded by id and wrapped in a default
	    		// resource; an unknown id raises an exception there, which is logged by the helper
	    		// and again here before reaching the caller.
	    		return createNewEmployeeResource(employeeId);
	    	}
        } catch (Exception exception) {
        	LoggingServices.getCurrent().logMsg(getClass().getName(), "findById", "Exception", "See Exception", 2, exception);        	
            throw exception; 
        }
    }

    /**
     * Returns one resource per employee of the store's home employees, creating
     * new resources for employees that have none stored.
     */
    public EmployeeResource[] findByStore(Store store) throws Exception {
        try {
	    	// The store's home employees drive the result, whose length and order match this
	    	// array: for example, 3 employees give 3 resources even if only 1 is stored.
	    	Employee[] employees = employeeDAO.selectByHomeStoreId(store.getId());
    		if( employees == null || employees.length == 0)
	        	return new EmployeeResource[0];

	    	// Employees keyed by id, handed to the DAO with the store; a repeated id keeps only
	    	// the last employee put.
	    	Hashtable employeeCache = new Hashtable();
	    	for( int i = 0; i < employees.length; i++)
	    		employeeCache.put(employees[i].getId(), employees[i]);

	    	EmployeeResource[] employeeResource = empResourceDAO.selectByStore(store, employeeCache);
	    	List returnList = new ArrayList();
	    	// Linear search per employee: the first stored resource whose employee id matches is
	    	// used, otherwise a default one is built.
	    	for( int i=0; i < employees.length; i++) {
	    		EmployeeResource er = null;
	    		for( int j = 0; j < employeeResource.length; j++) {
	    			if(employeeResource[j].getEmployee().getId().equals(employees[i].getId()) ) {
	    				er = employeeResource[j];
	    				break;
	    			}
	    		} 

	    		if( er != null )
	    			returnList.add(er);
	    		else {
	    			returnList.add(createNewEmployeeResource(employees[i]));
	    		}
	    	}
	    	// The array's runtime type is CMSEmployeeResource[], so every element must be a
	    	// CMSEmployeeResource or toArray throws ArrayStoreException.
	    	return (EmployeeResource[]) returnList.toArray(new CMSEmployeeResource[0]);
        } catch (Exception exception) {
        	LoggingServices.getCurrent().logMsg(getClass().getName(), "findByStore", "Exception", "See Exception", 2, exception);        	
            throw exception;
        }
    }

    /**
     * Inserts the resource if none is stored for the employee, otherwise updates it.
     */
    public void submitEmployeeResource(EmployeeResource employeeResource) throws Exception {
        try {
    		String employeeId = employeeResource.getEmployee().getId();
    		// Existence is checked with a separate select before writing, so insert or update is
    		// chosen from the state seen at that moment.
    		if( empResourceDAO.selectByEmployeeId(employeeId) == null) {
    			empResourceDAO.insert(employeeResource);
    		} else {
    			empResourceDAO.update(employeeResource);
    		}
        } catch (Exception exception) {
        	LoggingServices.getCurrent().logMsg(getClass().getName(), "submitEmployeeResource", "Exception", "See Exception", 2, exception);        	
            throw exception;
        }
    }

    private EmployeeResource createNewEmployeeResource(Employee employee) throws Exception {
   		try {
    		EmployeeResource employeeResource = new CMSEmployeeResource(employee);
    		// Every new resource starts at MAX_MINUTES, 2400.
    		employeeResource.doSetMaximumMinutes(MAX_MINUTES);
    		return employeeResource;
   		} catch (Exception exception) {
        	LoggingServices.getCurrent().logMsg(getClass().getName(), "createNewEmployeeResource", "Exception", "See Exception", 2, exception);        	
            throw exception;
   		}
    }

    private EmployeeResource createNewEmployeeResource(String employeeId) throws Exception {
   		try {
	    	Employee employee = employeeDAO.selectById(employeeId);
	    	if( employee == null )
	    		throw new Exception("Employee not found. Employee id = " + employeeId);

	    	return createNewEmployeeResource(employee);
   		} catch (Exception exception) {
        	LoggingServices.getCurrent().logMsg(getClass().getName(), "createNewEmployeeResource", "Exception", "See Exception", 2, exception);        	
            throw exception;
   		}
    }

}
