/*
 * Declares threshold promotion persistence. Promotions are read per store or by threshold and
 * store id, and inserted under a given store id.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.pricing.ThresholdPromotion;
import com.zentelio.cr.store.Store;

import java.sql.SQLException;

/**
 *
 * <p>Title: ThresholdPromotionDAO</p>
 * <p>Description: used for db access for this class</p>
 */

public interface ThresholdPromotionDAO extends BaseDAO {

    public ThresholdPromotion[] selectByStore(Store store) throws SQLException;

     public ThresholdPromotion selectById(String thresholdId, String storeId) throws SQLException;

    public void insert(ThresholdPromotion thresholdPromotion, String storeId) throws SQLException;

}
