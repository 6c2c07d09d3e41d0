package com.zentelio.cs.dataaccess;

/**
 * Form type DAO interface.
 */
public interface FormTypeDAO extends BaseDAO {
}
