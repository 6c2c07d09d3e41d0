package com.zentelio.cr.pricing;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A promotion activated by the items of a transaction that take part in it.
 */
public class ActivatedPromotion implements IActivatedPromotion, Serializable {
    static final long serialVersionUID = 1L;

    private IPromotion promotion;
    private List itemIds = new ArrayList();

    public ActivatedPromotion(IPromotion aPromotion) {
        this.promotion = aPromotion;
    }

    public IPromotion getPromotion() {
        return promotion;
    }

    public String[] getItemIdsArray() {
        return (String[]) itemIds.toArray(new String[itemIds.size()]);
    }

    /** Adds an item id once. */
    public void addItemId(String anItemId) {
        if (!itemIds.contains(anItemId)) {
            itemIds.add(anItemId);
        }
    }
}
