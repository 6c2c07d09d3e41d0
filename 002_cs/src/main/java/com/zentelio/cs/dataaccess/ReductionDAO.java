package com.zentelio.cs.dataaccess;

/**
 * <p>Title: Reduction</p>
 * <p> used to retrieve from database</p>
 */
public interface ReductionDAO extends BaseDAO {

}
