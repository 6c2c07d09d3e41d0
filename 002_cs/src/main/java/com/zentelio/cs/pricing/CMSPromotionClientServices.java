package com.zentelio.cs.pricing;

import com.zentelio.cr.pricing.IPromotion;
import com.zentelio.cr.pricing.PromotionServices;
import com.zentelio.cr.pricing.ThresholdPromotion;
import com.zentelio.cr.store.Store;

/**
 * What the register's screens reach the promotion services through: the program registers it as
 * global object "PROMOTION_SRVC", and each call goes to PromotionServices.getCurrent(), which the
 * settings choose.
 */
public class CMSPromotionClientServices {

    public IPromotion findById(String anId) throws Exception {
        return PromotionServices.getCurrent().findById(anId);
    }

    public IPromotion[] findAllForStore(Store aStore) throws Exception {
        return PromotionServices.getCurrent().findAllForStore(aStore);
    }

    public ThresholdPromotion findThresholdPromotionById(String anId) throws Exception {
        return PromotionServices.getCurrent().findThresholdPromotionById(anId);
    }

    public ThresholdPromotion[] findThresholdPromotionsForStore(Store aStore) throws Exception {
        return PromotionServices.getCurrent().findThresholdPromotionsForStore(aStore);
    }

    public void insert(IPromotion aPromotion) throws Exception {
        PromotionServices.getCurrent().insert(aPromotion);
    }
}
