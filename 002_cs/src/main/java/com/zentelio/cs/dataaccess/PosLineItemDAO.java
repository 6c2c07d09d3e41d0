package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Description: used for db access of ths class  </p>
 */

public interface PosLineItemDAO extends BaseDAO {

}
