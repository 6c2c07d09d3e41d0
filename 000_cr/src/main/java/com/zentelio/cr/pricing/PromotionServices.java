/*
 * Keeps one process-wide promotion services instance behind synchronized static accessors.
 * getCurrent builds it on first use from configuration. Callers then find promotions and threshold
 * promotions by id or by store, or insert a promotion.
 */
package com.zentelio.cr.pricing;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.store.Store;

/**
 * Finds and stores the store's promotions.
 * The implementation in use is named by the CLIENT_IMPL entry of promotion.cfg and made on the
 * first call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class PromotionServices {
    private static PromotionServices current = null;

    public static synchronized PromotionServices getCurrent() {
        if (current == null) {
            String className = null;
            try {
                className = new ConfigMgr("promotion.cfg").getString("CLIENT_IMPL");
                // The configured name is trimmed and loaded through its no-argument constructor. A
                // missing entry leaves the name null, so it fails at trim.
                current = (PromotionServices) Class.forName(className.trim()).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                // Any failure is logged and rethrown as IllegalStateException. The instance stays
                // null, so the next call tries again.
                LoggingServices.getCurrent().logMsg("com.zentelio.cr.pricing.PromotionServices", "getCurrent()",
                        "Cannot create the services named " + className + ".",
                        "Make sure CLIENT_IMPL in promotion.cfg names a services class.", LoggingServices.ERROR, e);
                throw new IllegalStateException("No PromotionServices: " + e);
            }
        }
        return current;
    }

    public static synchronized void setCurrent(PromotionServices services) {
        // Replaces the instance for every caller. Null makes the next getCurrent load it from
        // configuration again.
        current = services;
    }

    public abstract IPromotion findById(String anId) throws Exception;

    public abstract IPromotion[] findAllForStore(Store aStore) throws Exception;

    public abstract ThresholdPromotion findThresholdPromotionById(String anId) throws Exception;

    public abstract ThresholdPromotion[] findThresholdPromotionsForStore(Store aStore) throws Exception;

    public abstract void insert(IPromotion aPromotion) throws Exception;
}
