package com.zentelio.cs.dataaccess;

/**
 * I-9 form DAO interface.
 */
public interface I9FormDAO extends BaseDAO {
}
