/*
 * Client-side timecard service that forwards each call to a remote session bean found through
 * JNDI. The constructor loads timecard.cfg and looks the bean up at once, and fails with
 * DowntimeException if it cannot. Every remote method uses the same retry loop: checkInit repeats
 * the lookup when the bean reference is null, and a ConnectException or NoSuchObjectException
 * clears that reference so the next pass reconnects. Any other exception ends the call at once as
 * a DowntimeException. maxTries, read from ejb.cfg during lookup, limits the number of passes.
 */
package com.zentelio.cs.timecard;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.timecard.ejb.timecard.CMSTimecardSessionBeanHome;
import com.zentelio.cs.timecard.ejb.timecard.ICMSTimecardEJBServer;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class CMSTimecardEJBServices extends CMSTimecardServices implements IRemoteServerClient {

    private ConfigMgr config = null;
    /**
     * Null means not connected; handleException sets it back to null so that checkInit reconnects
     * on the next attempt.
     */
    private ICMSTimecardEJBServer timecardBean = null;
    /**
     * Starts at 1 and is replaced by the configured value each time lookup reads ejb.cfg.
     */
    private int maxTries = 1;

    /**
     * initialize the config and connection to the EJB Server
     * @throws DowntimeException
     */  
    public CMSTimecardEJBServices() throws DowntimeException {
        // Must be loaded before init, because lookup reads the bean name REMOTE_NAME from it.
        config = new ConfigMgr("timecard.cfg");
        init();
    }
    
    
    private void init() throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSTimecardEJBServices Lookup: Complete");
        } catch(Exception e) {
            // Any failure, including a missing config entry, is logged and rethrown carrying only
            // the original message.
            LoggingServices.getCurrent().logMsg(getClass().getName(), "init()",
                "Cannot establish connection to the EJB server.",
                "Make sure that the server is started and that the name of the server and bean are correct in the timecard.cfg file.",
                2,
                e);
            throw new DowntimeException(e.getMessage());
        }
    }


    /**
     * lookup the remote object
     * @exception Exception
     */
    public void lookup() throws Exception {
            // ejb.cfg supplies both the retry limit and the JNDI environment used for the context
            // below.
            EJBMgr mgr = new EJBMgr("ejb.cfg");
            maxTries = mgr.getMaxConnectAttempts();
            Properties environment = mgr.getNamingEnvironment();
            InitialContext jndiContext = new InitialContext(environment);
            try {


        String ejbName = config.getString("REMOTE_NAME");
        Object ref = jndiContext.lookup(ejbName);

        // Narrowing converts the RMI-IIOP stub to the home interface, where a plain cast may fail
        // on such references.
        CMSTimecardSessionBeanHome home = (CMSTimecardSessionBeanHome) PortableRemoteObject.narrow(ref, CMSTimecardSessionBeanHome.class);

        // create reference to remote server object
        timecardBean = home.create();
            } finally {
                // Closes the context even when the lookup or create throws.
                jndiContext.close();
            }
    }


    /**
     * check to see if the server is available
     * @return
     */
    public boolean isRemoteServerAvailable() {
        try {
            // A null bean and a failed remote call both surface as an exception here and report
            // false.
            return ((ICMSComponent) timecardBean).isAvailable();
        } catch(Exception ex) {
            return false;
        }
    }  
    
    
    /**
     * submit a timecard transaction to the server
     * @param transactionTimecards
     * @return
     * @throws Exception
     */
    public boolean submitTimecard(TransactionTimecard transactionTimecards) throws Exception 	{
        int x = 0;
        // Example with maxTries 3: a ConnectException on passes one and two nulls the bean,
        // checkInit looks it up again, and a third failure leaves the loop for the
        // DowntimeException below. With maxTries 0 or less the server is never called. A failed
        // reconnect in checkInit throws straight out instead of using up a pass.
        while(x < maxTries) {
            checkInit();	    
            try {
                return timecardBean.submitTimecard(transactionTimecards);
            } catch (Exception ex) {
                handleException(ex);
			}        
            x++; 
		}
        throw new DowntimeException("Unable to establish connection to CMSTimecardServices");      
    }

    
    /**
     * submit transactions to the server
     * @param transactionTimecards
     * @return
     * @throws Exception
     */
    public EmployeeTimecard submitTimecard(TransactionTimecard[] transactionTimecards) throws Exception       {
        int x = 0;
        // Same retry loop as the single-transaction overload, but it returns the server's
        // EmployeeTimecard.
        while(x < maxTries) {
            checkInit();	    
            try {
                return timecardBean.submitTimecard(transactionTimecards); 
            } catch (Exception ex) {
                handleException(ex);
			}        
            x++; 
		}
        throw new DowntimeException("Unable to establish connection to CMSTimecardServices");      
    }
    
    
    /**
     * search for an employee timecard
     * @param employee
     * @param requestDate
     * @return
     * @throws Exception
     */
    public EmployeeTimecard findTimecard(Employee employee, Date requestDate) throws Exception {	
        int x = 0;
        while(x < maxTries) {
            checkInit();	    
            try {
                // The CMSEmployee cast sits inside the try, so a plain Employee fails with a
                // ClassCastException that handleException turns into a DowntimeException; it is
                // not retried.
                return timecardBean.findTimecard((CMSEmployee)employee, requestDate);
            } catch (Exception ex) {
                handleException(ex);
			}        
            x++;
        }
        throw new DowntimeException("Unable to establish connection to CMSTimecardServices");      
    }

    
    public EmployeeTimecard findTimecard(Employee employee, String requestDate) throws Exception {	
        int x = 0;
        while(x < maxTries) {
            checkInit();	    
            try {
                return timecardBean.findTimecard((CMSEmployee)employee, requestDate);
            } catch (Exception ex) {
                handleException(ex);
			}        
            x++;
        }
        throw new DowntimeException("Unable to establish connection to CMSTimecardServices");      
    }      
    
    
    /**
     * get a list of employees that are on clock for a store
     * @param storeId
     * @return
     * @throws Exception
     */
    public EmployeeTimecard[] getOnClockEmployees(String storeId) throws Exception {
        int x = 0;	
        while(x < maxTries) {
            checkInit();	    
            try {
                return timecardBean.getOnClockEmployees(storeId);
            } catch (Exception ex) {
                handleException(ex);
			}        
            x++; 
		}
        throw new DowntimeException("Unable to establish connection to CMSTimecardServices");      
    }

    /**
     * find the employee timecards for a store
     * @param store
     * @return
     * @throws Exception
     */
    public EmployeeTimecard[] getEmployees(Store store) throws Exception  {
        int x = 0;
        while(x < maxTries) {
            checkInit();	    
            try {
                // As with findTimecard, an argument that is not a CMSStore ends the call with a
                // DowntimeException.
                return timecardBean.getEmployees((CMSStore) store);
            } catch (Exception ex) {
                handleException(ex);
			}        
            x++;
        }
        throw new DowntimeException("Unable to establish connection to CMSTimecardServices");      
    }

    /**
     * process finalization time for a store's employees
     * @param empArray
     * @param finalizedTime
     * @param finalizedManager
     * @param weekEndingDate
     * @return
     * @throws Exception
     */
    public boolean processFinalization(Employee[] empArray, Calendar finalizedTime, Employee finalizedManager, Calendar weekEndingDate) throws Exception  {	
        int x = 0;
        while(x < maxTries) {
            checkInit();	    
            try {
                return timecardBean.processFinalization(empArray, finalizedTime, finalizedManager, weekEndingDate);
            } catch (Exception ex) {
                handleException(ex);
			}        
            x++; 
		}
        throw new DowntimeException("Unable to establish connection to CMSTimecardServices");      
    }
  
    /**
     * check to see if lookup needs to be performed again
     * @throws Exception
     */
    private void checkInit() throws Exception {
		// Reconnects only when needed; init throws DowntimeException if the lookup still fails.
		if(timecardBean == null) 
            init();
	}

    /**
     * handle a server exception
     * @param ex
     * @throws DowntimeException
     */
    private void handleException(Exception ex) throws DowntimeException {
		// Only these two remote exceptions count as a lost connection worth retrying.
		if(ex instanceof ConnectException || ex instanceof NoSuchObjectException) 
            timecardBean = null;
        else 
            throw new DowntimeException(ex.getMessage());
	}

	
}
