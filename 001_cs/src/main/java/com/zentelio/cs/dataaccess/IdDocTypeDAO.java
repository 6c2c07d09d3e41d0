package com.zentelio.cs.dataaccess;

/**
 * Identification document type DAO interface.
 */
public interface IdDocTypeDAO extends BaseDAO {
}
