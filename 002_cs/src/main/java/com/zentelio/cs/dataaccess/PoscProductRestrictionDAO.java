package com.zentelio.cs.dataaccess;

/**
 *
 * <p> Description: used for db access for this class </p>
 */

public interface PoscProductRestrictionDAO extends BaseDAO {



}
