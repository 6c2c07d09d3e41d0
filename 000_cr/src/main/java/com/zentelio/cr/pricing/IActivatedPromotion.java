package com.zentelio.cr.pricing;

/**
 * A promotion that items of the transaction take part in, with the ids of those items.
 */
public interface IActivatedPromotion {
    IPromotion getPromotion();

    String[] getItemIdsArray();

    void addItemId(String anItemId);
}
