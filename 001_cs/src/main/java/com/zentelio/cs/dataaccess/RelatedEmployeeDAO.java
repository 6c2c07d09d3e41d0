package com.zentelio.cs.dataaccess;

/**
 * Related employee DAO interface.
 */
public interface RelatedEmployeeDAO extends BaseDAO {
}
