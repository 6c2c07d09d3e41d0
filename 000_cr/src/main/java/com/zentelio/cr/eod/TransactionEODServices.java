package com.zentelio.cr.eod;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;

/**
 * Stores and finds end of day transactions.
 * The implementation in use is named by the SERVICES entry of eod.cfg and made on the first call
 * to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class TransactionEODServices {
    private static TransactionEODServices current = null;

    public static synchronized TransactionEODServices getCurrent() {
        if (current == null) {
            String className = null;
            try {
                className = new ConfigMgr("eod.cfg").getString("SERVICES");
                current = (TransactionEODServices) Class.forName(className.trim()).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                LoggingServices.getCurrent().logMsg("com.zentelio.cr.eod.TransactionEODServices", "getCurrent()",
                        "Cannot create the services named " + className + ".",
                        "Make sure SERVICES in eod.cfg names a services class.", LoggingServices.ERROR, e);
                throw new IllegalStateException("No TransactionEODServices: " + e);
            }
        }
        return current;
    }

    public static synchronized void setCurrent(TransactionEODServices services) {
        current = services;
    }

    public abstract boolean submit(TransactionEOD aTransactionEOD) throws Exception;

    public abstract TransactionEOD findById(String anId) throws Exception;
}
