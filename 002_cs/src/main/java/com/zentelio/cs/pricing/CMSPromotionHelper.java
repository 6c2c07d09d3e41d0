/*
 * Static shortcuts that fetch the service registered under PROMOTION_SRVC from the given
 * repository manager and forward one call to it. The service is looked up again on every call, and
 * the registered object must be a CMSPromotionClientServices or the cast throws
 * ClassCastException.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.pricing.IPromotion;
import com.zentelio.cr.pricing.ThresholdPromotion;
import com.zentelio.cr.store.Store;

public class CMSPromotionHelper {

  public static IPromotion findById(IRepositoryManager theMgr, String id) throws Exception
  {
    CMSPromotionClientServices cs = 
      (CMSPromotionClientServices)theMgr.getGlobalObject("PROMOTION_SRVC");
    return cs.findById(id);
  }

  public static IPromotion[] findAllForStore(IRepositoryManager theMgr, Store aStore) throws Exception
  {
    CMSPromotionClientServices cs = 
      (CMSPromotionClientServices)theMgr.getGlobalObject("PROMOTION_SRVC");
    return cs.findAllForStore(aStore);
  }

  public static ThresholdPromotion findThresholdPromotionById(IRepositoryManager theMgr, String id) throws Exception
  {
    CMSPromotionClientServices cs = 
      (CMSPromotionClientServices)theMgr.getGlobalObject("PROMOTION_SRVC");
    return cs.findThresholdPromotionById(id);
  }

  public static ThresholdPromotion[] findThresholdPromotionsForStore(IRepositoryManager theMgr, Store aStore) throws Exception
  {
    CMSPromotionClientServices cs = 
      (CMSPromotionClientServices)theMgr.getGlobalObject("PROMOTION_SRVC");
    return cs.findThresholdPromotionsForStore(aStore);
  }

  public static void insert(IRepositoryManager theMgr, IPromotion promotion) throws Exception
  {
    CMSPromotionClientServices cs = 
      (CMSPromotionClientServices)theMgr.getGlobalObject("PROMOTION_SRVC");
    // None of these methods catch anything, so every exception from the service reaches the caller
    // unchanged.
    cs.insert(promotion);
  }
}
