/*
 * Declares a transfer access type adding nothing beyond BaseDAO.
 */
package com.zentelio.cs.dataaccess;

public interface TransferDAO extends BaseDAO {

}
