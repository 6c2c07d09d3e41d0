package com.zentelio.cs.dataaccess;

/**
 * Employment status DAO interface.
 */
public interface EmploymentStatusDAO extends BaseDAO {
}
