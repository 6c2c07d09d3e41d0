package com.zentelio.cr.layaway;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;

import java.util.Date;

/**
 * Finds the store's layaways.
 * The implementation in use is named by the SERVICES entry of layaway.cfg and made on the first
 * call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class LayawayServices {
    private static LayawayServices current = null;

    public static synchronized LayawayServices getCurrent() {
        if (current == null) {
            String className = null;
            try {
                className = new ConfigMgr("layaway.cfg").getString("SERVICES");
                current = (LayawayServices) Class.forName(className.trim()).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                LoggingServices.getCurrent().logMsg("com.zentelio.cr.layaway.LayawayServices", "getCurrent()",
                        "Cannot create the services named " + className + ".",
                        "Make sure SERVICES in layaway.cfg names a services class.", LoggingServices.ERROR, e);
                throw new IllegalStateException("No LayawayServices: " + e);
            }
        }
        return current;
    }

    public static synchronized void setCurrent(LayawayServices services) {
        current = services;
    }

    public abstract Layaway findById(String anId) throws Exception;

    public abstract Layaway[] findByCustomerId(String aCustomerId) throws Exception;

    public abstract Layaway[] findCurrentByStoreId(String aStoreId) throws Exception;

    /** The store's layaways past their due date. */
    public abstract Layaway[] findOverDueByStoreId(String aStoreId, String aShortName) throws Exception;

    /** The store's layaways that fell due before the date. */
    public abstract Layaway[] findOverDueByStoreId(String aStoreId, String aShortName, Date aBeginDate) throws Exception;
}
