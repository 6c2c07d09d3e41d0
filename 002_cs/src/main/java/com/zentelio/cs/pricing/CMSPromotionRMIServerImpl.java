package com.zentelio.cs.pricing;

import com.zentelio.cr.pricing.IPromotion;
import com.zentelio.cr.pricing.PromotionServices;
import com.zentelio.cr.pricing.ThresholdPromotion;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

/**
 * The store server's promotion component: serves the promotion services of this node (the
 * ones promotion.cfg names) to the price engines of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSPromotionRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSPromotionRMIServerImpl extends UnicastRemoteObject implements ICMSPromotionRMIServer, ICMSComponent {

    private static final String CONFIG_FILE = "promotion.cfg";

    private final String name;
    private final Date startTime = new Date();
    private boolean available = true;

    /**
     * @param name the name the server is bound under (REMOTE_NAME of promotion.cfg)
     */
    public CMSPromotionRMIServerImpl(String name) throws RemoteException {
        super();
        this.name = name;
    }

    public IPromotion findById(String promotionId) throws RemoteException {
        checkAvailable();
        try {
            return PromotionServices.getCurrent().findById(promotionId);
        } catch (Exception e) {
            throw failed("findById", e);
        }
    }

    public IPromotion[] findAllForStore(Store aStore) throws RemoteException {
        checkAvailable();
        try {
            return PromotionServices.getCurrent().findAllForStore(aStore);
        } catch (Exception e) {
            throw failed("findAllForStore", e);
        }
    }

    public ThresholdPromotion findThresholdPromotionById(String promotionId) throws RemoteException {
        checkAvailable();
        try {
            return PromotionServices.getCurrent().findThresholdPromotionById(promotionId);
        } catch (Exception e) {
            throw failed("findThresholdPromotionById", e);
        }
    }

    public ThresholdPromotion[] findThresholdPromotionsForStore(Store aStore) throws RemoteException {
        checkAvailable();
        try {
            return PromotionServices.getCurrent().findThresholdPromotionsForStore(aStore);
        } catch (Exception e) {
            throw failed("findThresholdPromotionsForStore", e);
        }
    }

    public void insert(IPromotion promotion) throws RemoteException {
        checkAvailable();
        try {
            PromotionServices.getCurrent().insert(promotion);
        } catch (Exception e) {
            throw failed("insert", e);
        }
    }

    private void checkAvailable() throws RemoteException {
        if (!available) {
            throw new RemoteException(name + " is out of service");
        }
    }

    private RemoteException failed(String method, Exception e) {
        LoggingServices.getCurrent().logMsg(getClass().getName(), method, "Exception", "See Exception", 2, e);
        return new RemoteException(e.getMessage(), e);
    }

    public boolean ping() {
        return true;
    }

    public String getName() {
        return name;
    }

    public String getUID() {
        return name + "@" + startTime.getTime();
    }

    public String getConfigFile() {
        return CONFIG_FILE;
    }

    public String getLogFileName() {
        return LoggingServices.getCurrent().getLogFile().getPath();
    }

    /**
     * Errors go to the same log as the other messages.
     */
    public String getErrorFileName() {
        return getLogFileName();
    }

    /**
     * Standard output is not kept in a file.
     */
    public String getOutFileName() {
        return null;
    }

    public ComponentVitals getVitals() {
        return new ComponentVitals(name, available, startTime);
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
