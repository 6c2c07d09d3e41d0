package com.zentelio.cs.dataaccess;

/**
 * Employee history DAO interface.
 */
public interface EmpHistoryDAO extends BaseDAO {
}
