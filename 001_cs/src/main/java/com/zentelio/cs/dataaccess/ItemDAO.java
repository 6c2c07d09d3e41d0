package com.zentelio.cs.dataaccess;

import com.zentelio.cr.item.Item;

import java.sql.SQLException;

/**
 * Item DAO interface.
 */
public interface ItemDAO extends BaseDAO {

    /**
     * Persist a Item.
     */
    public void insert (Item pItem) throws SQLException;

    /**
     * Get one Item from the database
     */
    public Item selectById(String pId, String pStoreId) throws SQLException;
    
    /**
     * Get Items from the database with a similar description
     */
    public Item[] selectByDescription(String pDescription, String pStoreId) throws SQLException;
    
    /**
     * Get all Items of a store from the database
     */
    public Item[] selectAll(String pStoreId) throws SQLException;
}
