package com.zentelio.cr.pricing;

import java.io.Serializable;

/**
 * A promotion on items: an id, and the engine that works out its markdowns.
 */
public interface IPromotion extends Serializable {
    String getId();

    IPromotionEngine getPromotionEngine();
}
