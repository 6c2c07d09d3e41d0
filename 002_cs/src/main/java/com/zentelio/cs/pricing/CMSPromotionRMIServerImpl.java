package com.zentelio.cs.pricing;

import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.pricing.IPromotion;
import com.zentelio.cr.pricing.PromotionServices;
import com.zentelio.cr.pricing.ThresholdPromotion;
import com.zentelio.cr.store.Store;

import java.rmi.RemoteException;

/**
 * The store server's promotion component: serves the promotion services of this node (the
 * ones promotion.cfg names) to the price engines of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSPromotionRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSPromotionRMIServerImpl extends RMIServerComponent implements ICMSPromotionRMIServer {

    /**
     * @param name the name the server is bound under (REMOTE_NAME of promotion.cfg)
     */
    public CMSPromotionRMIServerImpl(String name) throws RemoteException {
        super(name, "promotion.cfg");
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
}
