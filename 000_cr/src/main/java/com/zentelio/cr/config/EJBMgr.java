package com.zentelio.cr.config;

import java.util.Iterator;
import java.util.Properties;

/**
 * The settings of the EJB clients (<code>ejb.cfg</code>): how often a call is tried
 * (MAX_CONNECT_ATTEMPTS) and the JNDI naming environment, every key that starts with
 * <code>java.naming.</code> (java.naming.factory.initial, java.naming.provider.url, ...).
 */
public class EJBMgr extends ConfigMgr {

    public EJBMgr(String fileName) {
        super(fileName);
    }

    /**
     * @throws NumberFormatException when MAX_CONNECT_ATTEMPTS is missing or not a number.
     */
    public int getMaxConnectAttempts() {
        return getInt("MAX_CONNECT_ATTEMPTS");
    }

    public Properties getNamingEnvironment() {
        Properties env = new Properties();
        for (Iterator it = keys().iterator(); it.hasNext();) {
            String key = (String) it.next();
            if (key.startsWith("java.naming.")) {
                env.setProperty(key, getString(key));
            }
        }
        return env;
    }
}
