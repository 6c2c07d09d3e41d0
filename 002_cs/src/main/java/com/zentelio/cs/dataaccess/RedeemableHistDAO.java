package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.ParametricStatement;

/**
 *
 * <p>Title: RedeemableHist</p>
 * <p>Description: data access object use to store and retrieve history of a redeemable item </p>
 */

public interface RedeemableHistDAO extends BaseDAO {

    /**
     * Builds the delete statement for a single redeemable history record.
     */
    public ParametricStatement getDeleteSQL(String redeemHistId) throws java.sql.SQLException;
}
