/*
 * Declares store lookups and writes: one Store by id, insert and update of a Store, and Store
 * arrays selected by city, by state, by both, or with no filter; each method may throw
 * SQLException.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.store.Store;

import java.sql.SQLException;

public interface StoreDAO extends BaseDAO {

    /**
     * <p>Description: Gives access to the store table</p>
     */
    public Store selectById(String StoreId) throws SQLException;

    public void update(Store store) throws SQLException;

    public void insert(Store store) throws SQLException;

    public Store[] selectByCity(String city) throws SQLException;

    public Store[] selectByState(String state) throws SQLException;

    public Store[] selectByCityAndState(String city, String state) throws SQLException;

    public Store[] selectAll() throws SQLException;

}
