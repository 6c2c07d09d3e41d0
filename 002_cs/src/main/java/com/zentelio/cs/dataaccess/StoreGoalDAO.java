package com.zentelio.cs.dataaccess;

import com.zentelio.cr.goaling.StoreGoal;

import java.sql.SQLException;

/**
 *
 * <p>Title: StoreGoalDAO</p>
 * <p>Description: used for db access for this class</p>
 */

public interface StoreGoalDAO extends BaseDAO {

    /**
     * Returns a single goal for the store id.
     */
    public StoreGoal selectByStoreId(String str) throws SQLException;

    public void insert(StoreGoal sto) throws SQLException;

    public void update(StoreGoal sto) throws SQLException;


}
