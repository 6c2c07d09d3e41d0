package com.zentelio.cs.dataaccess;

/**
 * Item promotion DAO interface.
 */
public interface ItemPromotionDAO extends BaseDAO {
}
