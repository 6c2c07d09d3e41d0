/*
 * Obtains credit authorizations from a remote session bean, which it finds by name through a
 * naming service. The constructor reads the bean name from one config file, and lookup reads the
 * naming environment and the connect-attempt count from another. A failure to connect becomes a
 * DowntimeException. getAuth retries up to that count and drops the bean on connection-type errors
 * so that the next pass looks it up again. Other errors end the call at once, and the remaining
 * service calls return null.
 */
package com.zentelio.cs.authorization.bankcard;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cs.authorization.bankcard.ejb.creditauth.CMSCreditAuthSessionBeanHome;
import com.zentelio.cs.authorization.bankcard.ejb.creditauth.ICMSCreditAuthEJBServer;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class CMSCreditAuthEJBServices extends CMSCreditAuthServices
    implements IRemoteServerClient {

    private ConfigMgr config = null;
    private ICMSCreditAuthEJBServer creditauthBean = null;
    /**
     * This defaults to 1 until lookup replaces it with the configured attempt count. getAuth makes
     * exactly this many tries, so zero gives an immediate DowntimeException.
     */
    private int maxTries = 1;

    /**
     * Default constructor
     */
    public CMSCreditAuthEJBServices() throws DowntimeException {
        config = new ConfigMgr("credit_auth.cfg");
        init();
    }

    private void init() throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSCreditAuthEJBServices Lookup: Complete");
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(getClass().getName(), "init()",
                "Cannot establish connection to the EJB server.",
                "Make sure that the server is started and that the name of the server and bean are correct in the credit_auth.cfg file.",
                2, e);
            throw new DowntimeException(e.getMessage());
        }
    }

    /**
     *
     * @throws Exception
     */
    public void lookup() throws Exception {
        // the naming environment is taken from the ejb.cfg file.
        EJBMgr mgr = new EJBMgr("ejb.cfg");
        // This is read before the naming lookup runs, so the count is updated even when the lookup
        // later fails.
        maxTries = mgr.getMaxConnectAttempts();
        Properties environment = mgr.getNamingEnvironment();
        InitialContext jndiContext = new InitialContext(environment);
        try {
            String ejbName = config.getString("REMOTE_NAME");
            Object ref = jndiContext.lookup(ejbName);
            CMSCreditAuthSessionBeanHome home = (CMSCreditAuthSessionBeanHome) PortableRemoteObject.narrow(ref,
                CMSCreditAuthSessionBeanHome.class);
            creditauthBean = home.create();
        } finally {
            // Closing the context in finally releases it whether or not the lookup or create
            // succeeded, and the created bean stays in the field.
            jndiContext.close();
        }
    }

    /**
     * Return the health of the EJB server
     * @return true if server is up and ready
     */
    public boolean isRemoteServerAvailable() {
        try {
            // Any failure, including a null bean before a lookup has succeeded, reports the server
            // as unavailable.
            return ((ICMSComponent) creditauthBean).isAvailable();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     *
     * @param oRequests
     * @return
     * @throws Exception
     */
    @Override
    public Object[] getAuth(Object[] oRequests) throws Exception {
        String[] requests = (String[]) oRequests;
        // With three attempts, a ConnectException on each try clears the bean, and the next try
        // looks it up again. After the third try the loop ends in a DowntimeException. A failed
        // re-lookup in checkInit escapes at once.
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return creditauthBean.getAuth(requests);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to "
            + "CMSCreditAuthServices");
    }


	@Override
	public Object getDCC(Object requests) {
    	return null;
	}


	@Override
	public Object setSignatureValidation(Object requests) {
    	return null;
	}
	

	@Override
	// Cancellation not implemented
	public Object setAuthCancelled(Object response) {
    	return null;
	} 


    //*****************  Private Methods *********************
    /**
     *
     * @throws Exception
     */
    private void checkInit() throws Exception {
        if (creditauthBean == null) {
            init();
        }
    }

    /**
     *
     * @param ex
     */
    private void handleException(Exception ex) throws DowntimeException {
        // Only these two remote errors count as a stale connection worth retrying. Clearing the
        // bean makes checkInit redo the lookup.
        if (ex instanceof ConnectException || ex instanceof NoSuchObjectException) {
            creditauthBean = null;
        }
        else {
            throw new DowntimeException(ex.getMessage());
        }
    }
}
