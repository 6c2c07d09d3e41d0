/*
 * Carries out register operations by delegating to a remote session bean that is found through
 * JNDI. The constructor reads register.cfg and looks up the bean at once, and it fails with
 * DowntimeException if the bean cannot be reached. Each remote call runs a loop of up to maxTries
 * attempts. A connection-type failure clears the cached bean so that the next attempt looks it up
 * again. Any other failure is rethrown as DowntimeException.
 */
package com.zentelio.cs.register;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.register.Register;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.register.ejb.register.CMSRegisterSessionBeanHome;
import com.zentelio.cs.register.ejb.register.ICMSRegisterEJBServer;
import com.zentelio.cs.store.CMSStore;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class CMSRegisterEJBServices extends CMSRegisterServices implements IRemoteServerClient
{
   
    /**
     * Read once in the constructor; it supplies REMOTE_NAME for every later lookup.
     */
    private ConfigMgr config = null;
    /**
     * A null value means the next call must look the bean up again; handleException clears it.
     */
    private ICMSRegisterEJBServer registerBean = null;
    /**
     * Stays 1 until a lookup reads the limit from ejb.cfg; if the limit is zero or negative, every
     * call throws at once.
     */
    private int maxTries = 1;

   
    public CMSRegisterEJBServices() throws DowntimeException {
        config = new ConfigMgr("register.cfg");
        init();
    }

   
    private void init() throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSRegisterEJBServices Lookup: Complete");
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(getClass().getName(),
                                                "init()",
                                                "Cannot establish connection to the EJB server.",
                                                "Make sure that the server is started and that the name of the server and bean are correct in the register.cfg file.",
                                                2, e);
            throw new DowntimeException(e.getMessage());
        }
    }

   
    /**
     * maxTries is set before any JNDI work, so it is updated even when the lookup fails; the
     * finally block closes the context on both success and failure.
     */
    public void lookup() throws Exception {
        EJBMgr mgr = new EJBMgr("ejb.cfg");
        maxTries = mgr.getMaxConnectAttempts(); // used for retrying connections to bean while bean is not available
        Properties environment = mgr.getNamingEnvironment();
        InitialContext jndiContext = new InitialContext(environment);
        try {
        String ejbName = config.getString("REMOTE_NAME");
        Object ref = jndiContext.lookup(ejbName);
        CMSRegisterSessionBeanHome home = (CMSRegisterSessionBeanHome) PortableRemoteObject.narrow(ref, CMSRegisterSessionBeanHome.class);
        registerBean = home.create();
        } finally {
            jndiContext.close();
        }
    }

   
    /**
     * A null bean or a failed cast throws, and that exception is reported as unavailable.
     */
    public boolean isRemoteServerAvailable() {
        try {
            return ((ICMSComponent) registerBean).isAvailable();
        } catch (Exception ex) {
            // Any failure while checking the status means the server is unavailable.
            return false;
        }
    }

    @Override
    public Register getNextRegister(Store store) throws Exception {
        // With maxTries = 3, a ConnectException on the first attempt clears the bean, the second
        // attempt looks it up again, and three connect failures in a row end in the
        // DowntimeException below. checkInit sits outside the try block, so a failed lookup
        // propagates at once.
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return registerBean.getNextRegister((CMSStore) store);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSRegisterServices");
    }


    @Override
    public void updateRegister(Register register) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                // Returning here ends the retry loop after the first successful update.
                registerBean.updateRegister(register);
                return;
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSRegisterServices");
    }

   
    private void checkInit() throws Exception {
        if (registerBean == null) {
            init();
        }
    }

   
    /**
     * Only ConnectException and NoSuchObjectException let the loop retry; any other exception ends
     * the call.
     */
    private void handleException(Exception ex) throws DowntimeException {
        if (ex instanceof ConnectException || ex instanceof NoSuchObjectException) {
            registerBean = null;
        } else {
            throw new DowntimeException(ex.getMessage());
        }
    }

}
