package com.zentelio.cs.dataaccess;

import com.zentelio.cr.rms.PosPromDetail;

import java.sql.SQLException;

/**
 * <p>Title: CMSApp </p>
 * <p>Description: Used for DB access for this class  </p>
 */

public interface PosPromDetailDAO extends BaseDAO {

    /**
     * Details for one store number. selectAll returns them for every store.
     */
    public PosPromDetail[] selectByStore(Long storeNum) throws SQLException;

    public PosPromDetail[] selectAll() throws SQLException;

    public void insert(PosPromDetail pDetail) throws SQLException;


}
