package com.zentelio.cs.dataaccess;

import com.zentelio.cr.rms.PosMod;

import java.sql.SQLException;

/**
 *
 * <p>Title: CMSApp</p>
  * <p>Used for DB access for this class  </p>
 */

public interface PosModDAO extends BaseDAO {

    /**
     * The store number is passed as a Long. selectAll ignores the store.
     */
    public PosMod[] selectByStore(Long st) throws SQLException;
    public PosMod[] selectAll() throws SQLException;
    public void insert(com.zentelio.cr.rms.PosMod pMod) throws SQLException;

}
