/*
 * Client-side proxy that forwards inventory quantity queries to a remote session bean found
 * through JNDI. The constructor reads inventory.cfg and runs init, whose lookup takes the naming
 * environment and attempt count from ejb.cfg, narrows the home object and creates the bean. Every
 * query runs the same loop: checkInit looks the bean up again when the cached reference is null.
 * handleException either clears that reference so the next pass reconnects, or turns the failure
 * into a DowntimeException. When every attempt ends in a lost connection, a DowntimeException is
 * thrown.
 */
package com.zentelio.cs.inventory;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.inventory.StoreInventory;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.inventory.ejb.inventory.CMSInventorySessionBeanHome;
import com.zentelio.cs.inventory.ejb.inventory.ICMSInventoryEJBServer;

import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * <p>Title: CMSInventoryEJBServices</p>
 * Class is a services class that is used to communicate
 * with the inventory bean on the server.
 */
public class CMSInventoryEJBServices extends CMSInventoryServices implements IRemoteServerClient {

    /**
     * Holds inventory.cfg, read only for the JNDI name of the bean's home.
     */
    private ConfigMgr config = null;
    /**
     * Cached bean reference; null means checkInit must create a new one before the next call.
     */
    private ICMSInventoryEJBServer inventoryBean = null;
    /**
     * Starts at 1 and is replaced on every lookup by the attempt count from ejb.cfg; a value of
     * zero or less makes every query throw without contacting the bean.
     */
    private int maxTries = 1;

    public CMSInventoryEJBServices() throws DowntimeException {

        config = new ConfigMgr("inventory.cfg");
        init();
    }

    /**
     * Lookup failures are logged and rethrown as a DowntimeException with only the original
     * message, so the constructor and checkInit both surface a single exception type.
     */
    private void init() throws DowntimeException {

        try {
            lookup();
            System.out.println("CMSInventoryEJBServices Lookup: Complete");
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(
                    this.getClass().getName(),
                    "init()",
                    "Cannot establish connection to the EJB server.",
                    "Make sure that the server is started and that the name of the server and bean are correct in the inventory.cfg file.",
                    2,
                    e);
            throw new DowntimeException(e.getMessage());
        }
    }

    public void lookup() throws Exception {

        EJBMgr mgr = new EJBMgr("ejb.cfg");
        maxTries = mgr.getMaxConnectAttempts();

        Properties environment = mgr.getNamingEnvironment();
        // Which naming provider is used depends entirely on the environment properties taken from
        // ejb.cfg.
        InitialContext jndiContext = new InitialContext(environment);
        try {
        String ejbName = config.getString("REMOTE_NAME");
        Object ref = jndiContext.lookup(ejbName);
        // The JNDI reference is narrowed rather than cast directly, as RMI-IIOP references
        // require, before create asks the home for a bean instance.
        CMSInventorySessionBeanHome home = (CMSInventorySessionBeanHome) PortableRemoteObject.narrow(ref, CMSInventorySessionBeanHome.class);
        inventoryBean = home.create();
        } finally {
            // Closing in finally releases the context whether the lookup, narrow or create
            // succeeds or fails; a bean reference already stored in the field is kept.
            jndiContext.close();
        }
    }

    public boolean isRemoteServerAvailable() {

        try {
            // A null reference raises a NullPointerException, and a bean that is not an
            // ICMSComponent raises a ClassCastException; both are reported as unavailable.
            return ((ICMSComponent) inventoryBean).isAvailable();
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public StoreInventory[] findStoresWithItemAvailable(String item) throws Exception {

        // maxTries is re-read on every pass, so a re-lookup can change the bound. With maxTries 2,
        // pass 1 gets a ConnectException and the reference is cleared, then pass 2 reconnects
        // through checkInit and returns the bean's answer. A second ConnectException ends the
        // loop, and the DowntimeException below is thrown.
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return inventoryBean.findStoresWithItemAvailable(item);
            } catch (Exception ex) {
                // Returns normally only after a lost connection, letting the loop try again; for
                // any other failure it throws out of the method.
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSInventoryServices");
    }

    @Override
    public int findAvailableQuantity(String item, Store store) throws Exception {

        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return inventoryBean.findAvailableQuantity(item, store);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSInventoryServices");
    }

    @Override
    public int[] findAvailableQuantities(String[] itemCodes, Store store) throws Exception {

        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                // The whole itemCodes array goes to the bean in one call, and its answer array is
                // returned as received.
                return inventoryBean.findAvailableQuantities(itemCodes, store);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSInventoryServices");
    }

    @Override
    public int findRemovedQuantity(String item, Store store) throws Exception {

        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return inventoryBean.findRemovedQuantity(item, store);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSInventoryServices");
    }

    @Override
    public int findReservedQuantity(String item, Store store) throws Exception {

        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return inventoryBean.findReservedQuantity(item, store);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSInventoryServices");
    }

    @Override
    public int findLayawayQuantity(String item, Store store) throws Exception {

        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return inventoryBean.findLayawayQuantity(item, store);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSInventoryServices");
    }

    @Override
    public int findInTransitQuantity(String item, Store store) throws Exception {

        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return inventoryBean.findInTransitQuantity(item, store);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSInventoryServices");
    }

    @Override
    public int findRentedQuantity(String item, Store store) throws Exception {

        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return inventoryBean.findRentedQuantity(item, store);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSInventoryServices");
    }

    /**
     * A failed init here throws a DowntimeException straight out of the calling query; it does not
     * use up an attempt and try again.
     */
    private void checkInit() throws Exception {

        if (inventoryBean == null) {
            init();
        }
    }

    private void handleException(Exception ex) throws DowntimeException {

        // ConnectException covers a refused connection, and NoSuchObjectException covers a bean
        // that no longer exists on the server. Both are handled by creating a new bean, so only
        // these two are retried.
        if (ex instanceof java.rmi.ConnectException || ex instanceof java.rmi.NoSuchObjectException) {
            inventoryBean = null;
        } else {
            // Everything else, including RemoteException subclasses other than these two, stops
            // the loop at once.
            throw new DowntimeException(ex.getMessage());
        }
    }

}
