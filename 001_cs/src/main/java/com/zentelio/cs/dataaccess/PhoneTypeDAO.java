package com.zentelio.cs.dataaccess;

/**
 * Phone type DAO interface.
 */
public interface PhoneTypeDAO extends BaseDAO {
}
