package com.zentelio.cr.pricing;

import com.zentelio.cr.pos.CompositePOSTransaction;

/**
 * Works out the deal markdowns one kind of promotion gives the units of a transaction.
 */
public interface IPromotionEngine {
    void assignPromotionMarkdown(CompositePOSTransaction aCompositeTransaction, IActivatedPromotion anActivatedPromotion);
}
