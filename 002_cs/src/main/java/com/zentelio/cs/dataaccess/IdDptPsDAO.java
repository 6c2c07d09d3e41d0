package com.zentelio.cs.dataaccess;

import com.zentelio.cs.rms.CMSPosgDept;

import java.sql.SQLException;

/**
 * <p>Title: CMSApp</p>
 * <p>Description: used for db access of this class</p>
 */

public interface IdDptPsDAO extends BaseDAO {

    /**
     * Both store id and department id are needed to identify a department.
     */
    CMSPosgDept selectById(String StoreId, String deptId) throws SQLException;

    public void insert(CMSPosgDept pDept) throws SQLException;

    public void update(CMSPosgDept pDept) throws SQLException;
}
