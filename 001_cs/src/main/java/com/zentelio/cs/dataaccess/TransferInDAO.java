package com.zentelio.cs.dataaccess;

import com.zentelio.cr.transfer.TransferIn;

import java.sql.SQLException;

/**
 * Adds only a lookup by id to the BaseDAO methods.
 */
public interface TransferInDAO extends BaseDAO {

    /**
     * <p>Description: Gives access to the transfer in table</p>
     */

    public TransferIn selectById(String id) throws SQLException;

}
