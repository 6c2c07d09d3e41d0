/*
 * Forwards layaway lookups to a remote session bean found through JNDI and reconnects when the
 * connection is lost. The constructor reads layaway.cfg and looks up the bean at once, so
 * construction throws DowntimeException if the server cannot be reached. Every finder runs the
 * same loop. checkInit re-creates the bean if it has been dropped, then the remote call is tried.
 * handleException either drops the bean so the next pass reconnects, or ends the call at once with
 * DowntimeException.
 */
package com.zentelio.cs.layaway;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cs.layaway.ejb.layaway.CMSLayawaySessionBeanHome;
import com.zentelio.cs.layaway.ejb.layaway.ICMSLayawayEJBServer;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Date;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class CMSLayawayEJBServices extends CMSLayawayServices implements IRemoteServerClient {
	
	private ConfigMgr config = null;
	/**
	 * Remote bean. Null means it was never connected or was dropped after a lost connection, which
	 * makes checkInit look it up again.
	 */
	private ICMSLayawayEJBServer layawayBean = null;
	/**
	 * Number of attempts per finder call. It starts at 1 and is replaced from ejb.cfg by each
	 * lookup. With 0, a finder makes no call and throws DowntimeException straight away.
	 */
	private int maxTries = 1;
	
	public CMSLayawayEJBServices() throws DowntimeException {
		// Must be set before init, because lookup reads REMOTE_NAME from it.
		config = new ConfigMgr("layaway.cfg");
		init();
	}
	
	private void init() throws DowntimeException {
		try {
			lookup();
			System.out.println("CMSLayawayEJBServices Lookup: Complete");
		} catch (Exception e) {
			// Any failure, such as a wrong name or a bean creation error, is logged and turned
			// into a DowntimeException that carries the cause's message.
			LoggingServices.getCurrent().logMsg(getClass().getName(), "init()", 
			 "Cannot establish connection to the EJB server.",
			 "Make sure that the server is started and that the name of the server and bean are correct in the layaway.cfg file.",
			  2, e);
			throw new DowntimeException(e.getMessage());
		}				
	}

	public void lookup() throws Exception {
		EJBMgr mgr = new EJBMgr("ejb.cfg");
        // Read before the naming lookup, so maxTries is refreshed even when the lookup then fails.
        maxTries = mgr.getMaxConnectAttempts();
		Properties environment = mgr.getNamingEnvironment();  
        InitialContext jndiContext = new InitialContext(environment); 
        try {
		String ejbName = config.getString("REMOTE_NAME");
        Object ref = jndiContext.lookup(ejbName);
        CMSLayawaySessionBeanHome home = (CMSLayawaySessionBeanHome) PortableRemoteObject.narrow(ref, CMSLayawaySessionBeanHome.class);
        layawayBean = home.create();
        } finally {
            // The context is closed whether the lookup and create succeed or throw.
            jndiContext.close();
        }
	}
	
    
    public boolean isRemoteServerAvailable() {
        try {
            // A null bean, a bean that is not an ICMSComponent, or a failing remote call all give
            // false rather than an exception.
            return ((ICMSComponent)layawayBean).isAvailable();            
        }
        catch (Exception ex) {            
            return false;
        }
    }
    
	/**
	* Find the Layaway matching the Layaway ID
	* @param anId String - Layaway ID
	* @return a Layaway Object;
	*/
	public Layaway findById(String anId) throws Exception {
		
		// x grows only in the catch, so a successful call returns from inside the loop. Example
		// with maxTries 3: two ConnectExceptions each drop the bean and force a fresh lookup, and
		// the third pass succeeds. Three connection failures in a row end in the DowntimeException
		// below.
		for (int x = 0; x < maxTries;) {	
			// If the re-lookup here fails, its DowntimeException leaves the loop directly without
			// using up an attempt.
			checkInit();
			try {
				return layawayBean.findById(anId);				
			}
			catch (Exception ex) {
				handleException(ex);
				x++;
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSLayawayServices");		
	}
    
    public Layaway[] findByCustomerId(String aCustomerId) throws Exception {
    
        for (int x = 0; x < maxTries;) {   
            checkInit();
            try {                
                return layawayBean.findByCustomerId(aCustomerId);                
            }
            catch (Exception ex) {
                handleException(ex);
                x++;
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSLayawayServices");     
    }
    
    public Layaway[] findCurrentByStoreId(String aStoreId) throws Exception  {
    
        for (int x = 0; x < maxTries;) {
            checkInit();
            try {                
                return layawayBean.findCurrentByStoreId(aStoreId);               
            }
            catch (Exception ex) {
                handleException(ex);
                x++;
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSLayawayServices");     
    }
	
	public Layaway[] findOverDueByStoreId(String aStoreId, String aShortName) throws Exception  {
	
		for (int x = 0; x < maxTries;) {
			checkInit();
			try {                
				return layawayBean.findOverDueByStoreId(aStoreId, aShortName);               
			}
			catch (Exception ex) {
				handleException(ex);
				x++;
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSLayawayServices");     
	}
   
	public Layaway[] findOverDueByStoreId(String aStoreId, String aShortName, Date aBeginDate) throws Exception {
		for (int x = 0; x < maxTries;) {
			checkInit();
			try {                
				return layawayBean.findOverDueByStoreId(aStoreId, aShortName, aBeginDate);
			}
			catch (Exception ex) {
				handleException(ex);
				x++;
			}
		}
		throw new DowntimeException("Unable to establish connection to CMSLayawayServices");     
	}
	private void checkInit() throws Exception {
		if (layawayBean == null) init();		
	}
    
    private void handleException(Exception ex) throws DowntimeException {
        // Only these two lost-connection cases are retried; any other remote error ends the call
        // at once.
        if (ex instanceof ConnectException || ex instanceof NoSuchObjectException){ 
            layawayBean = null;   
		}
        else {            
			throw new DowntimeException(ex.getMessage());
        }       
    }
}
