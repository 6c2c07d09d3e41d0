/*
 * Declares layaway persistence: lookups by id, customer or store, plus direct insert and update.
 * It also declares methods that build parametric statements for insert, update and logical delete,
 * so callers can group them with other statements.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.layaway.Layaway;

import java.sql.SQLException;

/**
 * <p>Title: CMSApp</p>
 * <p>Description: Used for DB access for this class</p>
 */

public interface LayawayDAO extends BaseDAO {

    public ParametricStatement getUpdateSQLForLogicalDelete(String layaway_id) throws SQLException;

    public Layaway selectById(String layaway_id) throws SQLException;

    public Layaway[] selectByCustomerId(String cust_id) throws SQLException;

    public Layaway[] selectByStoreId(String store_id) throws SQLException;

    public Layaway[] selectCurrentByStoreId(String store_id) throws SQLException;

    /**
     * Returns an array, so saving one layaway may take several statements.
     */
    public ParametricStatement[] getInsertSQL(Layaway layaway) throws SQLException;

    public ParametricStatement[] getUpdateSQL(Layaway layaway) throws SQLException;

    public void insert(Layaway layaway) throws SQLException;

    public void update(Layaway layaway) throws SQLException;
}
