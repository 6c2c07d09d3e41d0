package com.zentelio.cs.dataaccess;

/**
 * Employee reference DAO interface.
 */
public interface EmpReferenceDAO extends BaseDAO {
}
