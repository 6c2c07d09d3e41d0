/*
 * Loads every promotion once, at class initialization, from the service named CLIENT_IMPL in
 * promotion.cfg into a static id table that all instances share. Each instance prices one
 * composite transaction, plugging in CMS engines for sale, return and layaway lines, resolving
 * promotion ids against the shared table and wrapping each promotion it activates in
 * ActivatedPromotion.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pricing.ActivatedPromotion;
import com.zentelio.cr.pricing.IActivatedPromotion;
import com.zentelio.cr.pricing.IPromotion;
import com.zentelio.cr.pricing.PromotionBasedPriceEngine;
import com.zentelio.cr.pricing.PromotionServices;

import java.util.Hashtable;

public class CMSPromotionBasedPriceEngine extends PromotionBasedPriceEngine {

    private static final long serialVersionUID = -4457008504271082751L;

    /**
     * Stays this empty table if loading fails before the rebuild below, so every id lookup then
     * returns null.
     */
    private static Hashtable promotions = new Hashtable();

    //------------------------------------------------------------
    //Loading promotions at class initialization time
    //------------------------------------------------------------
    static {
        ConfigMgr config = new ConfigMgr("promotion.cfg");
        // The lookup and cast sit outside the try, so a failure here escapes class initialization
        // instead of being logged.
        PromotionServices promotionServices = (PromotionServices) config.getObject("CLIENT_IMPL");
        try {
            IPromotion[] promotionArray = promotionServices.findAllForStore(null);
            System.out.println("Number of Promotion loaded: " + promotionArray.length);
            promotions = new Hashtable();
            for (int i = 0; i < promotionArray.length; i++) {
                // A duplicate id replaces the earlier promotion. A promotion with a null id is
                // logged and skipped.
                if (promotionArray[i].getId() == null) {
                    LoggingServices.getCurrent().logMsg("CMSPromotionBasedPriceEngine", "static", "Promotion with null id skipped", "See promotion data.", 1);
                    continue;
                }
                // Hashtable rejects null keys, which is why null ids are filtered out before this
                // put.
                promotions.put(promotionArray[i].getId(), promotionArray[i]);
            }
        } catch (Exception exp) {
            LoggingServices.getCurrent().logMsg("CMSPromotionBasedPriceEngine", "static", "" + exp, "See exception.", 1);
            System.out.println("Excpetion --> " + exp);
            exp.printStackTrace();
        }
    }

    public CMSPromotionBasedPriceEngine(CompositePOSTransaction aCompositeTransaction) {
        super(aCompositeTransaction);
    }

    protected void assignLineItemDetailPriceEngines() {
        setSaleLineItemDetailPriceEngine(new CMSSaleLineItemDetailPriceEngine());
        setReturnLineItemDetailPriceEngine(new CMSReturnLineItemDetailPriceEngine());
        setLayawayLineItemDetailPriceEngine(new CMSLayawayLineItemDetailPriceEngine());
    }

    /**
     * Returns null for an unknown id; a null anId makes Hashtable.get throw NullPointerException.
     */
    protected IPromotion getPromotionById(String anId) {
        return (IPromotion) promotions.get(anId);
    }

    /**
     * Builds a fresh wrapper on every call.
     */
    protected IActivatedPromotion createActivationPromotion(IPromotion aPromotion) {
        return new ActivatedPromotion(aPromotion);
    }
}
