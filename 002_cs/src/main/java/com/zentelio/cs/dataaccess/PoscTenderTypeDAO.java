package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Description: Used for DB access for this class.</p>
 */

public interface PoscTenderTypeDAO extends BaseDAO {



}
