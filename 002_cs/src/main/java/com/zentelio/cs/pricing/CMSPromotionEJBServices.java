/*
 * Client for a remote promotion session bean: the constructor reads promotion.cfg and looks the
 * bean up immediately, throwing DowntimeException if that fails. Every query and insert runs the
 * same retry loop. That loop calls checkInit to look the bean up again whenever handleException
 * has cleared it after a lost connection or a vanished remote object. The bean reference and the
 * attempt limit are shared state, and each lookup resets both from the two config files.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.EJBMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.pricing.IPromotion;
import com.zentelio.cr.pricing.ThresholdPromotion;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.pricing.ejb.promotion.CMSPromotionSessionBeanHome;
import com.zentelio.cs.pricing.ejb.promotion.ICMSPromotionEJBServer;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 *
 * The EJB Client class for Promotion
 *
 */
public class CMSPromotionEJBServices extends CMSPromotionServices implements IRemoteServerClient {

    private ConfigMgr config = null;
    /**
     * Null means the next call must look the bean up again before using it.
     */
    private ICMSPromotionEJBServer promotionBean = null;
    /**
     * Attempts per call, replaced by the ejb.cfg value on every lookup; at 0 or below each call
     * throws DowntimeException without contacting the server.
     */
    private int maxTries = 1;

    public CMSPromotionEJBServices() throws DowntimeException {
        config = new ConfigMgr("promotion.cfg");
        init();
    }

    private void init() throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSPromotionEJBServices Lookup: Complete");
        } catch (Exception e) {
            // Naming and remote failures alike are logged and turned into DowntimeException, so
            // the constructor fails when the server cannot be reached.
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
                                                "init()",
                                                "Cannot establish connection to the EJB server.",
                                                "Make sure that the server is started and that the" +
                                                " name of the server and bean are correct in " +
                                                "the promotion.cfg file.", 2, e);
            throw new DowntimeException(e.getMessage());
        }
    }

    public void lookup() throws Exception {
    	EJBMgr mgr = new EJBMgr("ejb.cfg");
		// Set before any JNDI work, so maxTries takes the ejb.cfg value even when the lookup below
		// fails.
		maxTries = mgr.getMaxConnectAttempts();
		Properties environment = mgr.getNamingEnvironment();
		InitialContext jndiContext = new InitialContext(environment);	
		try {
		String ejbName = config.getString("REMOTE_NAME");
		Object ref = jndiContext.lookup(ejbName);
		CMSPromotionSessionBeanHome home = (CMSPromotionSessionBeanHome) PortableRemoteObject.narrow(ref, CMSPromotionSessionBeanHome.class);
		promotionBean = home.create();
		} finally {
		    // Closed in finally so the naming context is released whether or not the bean was
		    // created.
		    jndiContext.close();
		}
    }

    
    /**
     * @return boolean - true if the server is available, false otherwise.
     */
    public boolean isRemoteServerAvailable() {
        try {
            // Any failure, including calling through a still-null bean, reports false rather than
            // throwing.
            return ((ICMSComponent)promotionBean).isAvailable();
        } catch (Exception ex) {
            return false;
        }
    }

    public IPromotion findById(String id) throws Exception {

        // With maxTries 3, ConnectExceptions on attempts one and two clear the bean, and attempt
        // three looks it up again and returns its result; a third failure falls through to the
        // throw below. A failed lookup inside checkInit escapes at once instead of using up
        // attempts.
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return promotionBean.findById(id);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSPromotionServices");
    }

    public IPromotion[] findAllForStore(Store aStore) throws Exception {

        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return promotionBean.findAllForStore(aStore);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSPromotionServices");
    }

    public ThresholdPromotion findThresholdPromotionById(String id) throws Exception {        
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return promotionBean.findThresholdPromotionById(id);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSPromotionServices");
    }

    public ThresholdPromotion[] findThresholdPromotionsForStore(Store aStore) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                return promotionBean.findThresholdPromotionsForStore(aStore);
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSPromotionServices");
    }

    public void insert(IPromotion promotion) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            checkInit();
            try {
                promotionBean.insert(promotion);
                return;
            } catch (Exception ex) {
                handleException(ex);
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSPromotionServices");
    }

    private void checkInit() throws Exception {
        if (promotionBean == null) {
            init();
        }
    }

    private void handleException(Exception ex) throws DowntimeException {
        // Only these two remote errors are retried: clearing the bean makes the next checkInit
        // look it up afresh, while any other error ends the call with its message in a
        // DowntimeException.
        if (ex instanceof ConnectException || ex instanceof NoSuchObjectException) {
            promotionBean = null;
        } else {
            throw new DowntimeException(ex.getMessage());
        }
    }
    
}
