package com.zentelio.cs.dataaccess.rms.dao;

import com.zentelio.cs.dataaccess.rms.databean.BaseOracleBean;

import java.sql.SQLException;

/**
 * The base of the DAOs over the RMS download tables: the ARTS DAOs' base, with queries that
 * give RMS databeans.
 */
public class BaseOracleDAO extends com.zentelio.cs.dataaccess.artsoracle.dao.BaseOracleDAO {

    /**
     * Runs a query and builds a bean of the given bean's kind from each row.
     */
    protected BaseOracleBean[] query(BaseOracleBean bean, String sql, Object param) throws SQLException {
        return (BaseOracleBean[]) super.query(bean, sql, param);
    }
}
