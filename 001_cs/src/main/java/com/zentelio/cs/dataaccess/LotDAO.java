package com.zentelio.cs.dataaccess;

import com.zentelio.cs.inventory.Lot;

import java.sql.SQLException;

/**
 * Lot DAO interface.
 */
public interface LotDAO extends BaseDAO {

    /**
     * Persist a Lot.
     */
    public void insert (Lot pLot) throws SQLException;

    /**
     * Update a Lot
     */
    public void update(Lot pLot) throws SQLException;
    
    /**
     * Get the Lots with the given ID from the database
     */
    public Lot[] selectById(String pId) throws SQLException;
    
    /**
     * Get Lots from the database for an item
     */
    public Lot[] selectByItemId(String pItemId) throws SQLException;

    /**
     * Get Lots from the database for a store
     */
    public Lot[] selectByStoreId(String pStoreId) throws SQLException;

    /**
     * Get Lots from the database for an item in a store
     */
    public Lot[] selectByItemStore(String pItemId, String pStoreId) throws SQLException;

    /**
     * Get available Lots from the database for an item in a store
     */
    public Lot[] selectAvailableByItemStore(String pItemId, String pStoreId) throws SQLException;

    /**
     * Get available Lots from the database for an item
     */
    public Lot[] selectAvailableByItem(String pItemId) throws SQLException;
    
}
