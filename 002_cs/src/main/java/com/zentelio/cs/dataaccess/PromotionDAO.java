/*
 * Declares promotion persistence: lookup of all promotions for a store, lookup by two string keys,
 * and two insert forms. One insert form also takes a string argument.
 */
package com.zentelio.cs.dataaccess;

import java.sql.SQLException;

/**
 * <p>Title: PromotionDAO</p>
 * <p> used for db access for this class</p>
 */
public interface PromotionDAO extends BaseDAO {

  public com.zentelio.cr.pricing.IPromotion[] selectByStore(com.zentelio.cr.store.Store store) throws SQLException;
  public com.zentelio.cr.pricing.IPromotion selectById(String String1,String String2) throws SQLException;
  public void insert(com.zentelio.cr.pricing.IPromotion pIPromotion) throws SQLException;
  public void insert(com.zentelio.cr.pricing.IPromotion pIPromotion, String st) throws SQLException;
}
