package com.zentelio.cr.authorization.bankcard;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;

/**
 * Sends card and check authorization requests to the authorization host and returns its replies.
 * The implementation in use is named by the SERVICES entry of credit_auth.cfg and made on the first
 * call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class CreditAuthServices {
    private static CreditAuthServices current = null;

    public static synchronized CreditAuthServices getCurrent() {
        if (current == null) {
            String className = null;
            try {
                className = new ConfigMgr("credit_auth.cfg").getString("SERVICES");
                current = (CreditAuthServices) Class.forName(className.trim()).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                LoggingServices.getCurrent().logMsg("com.zentelio.cr.authorization.bankcard.CreditAuthServices", "getCurrent()",
                        "Cannot create the services named " + className + ".",
                        "Make sure SERVICES in credit_auth.cfg names a services class.", LoggingServices.ERROR, e);
                throw new IllegalStateException("No CreditAuthServices: " + e);
            }
        }
        return current;
    }

    public static synchronized void setCurrent(CreditAuthServices services) {
        current = services;
    }

    /** One reply a request, in order. */
    public abstract Object[] getAuth(Object[] requests) throws Exception;

    /** The reply to a dynamic currency conversion request. */
    public abstract Object getDCC(Object request) throws Exception;

    public abstract Object setSignatureValidation(Object request) throws Exception;

    public abstract Object setAuthCancelled(Object request) throws Exception;
}
