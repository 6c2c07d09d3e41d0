/*
 * Declares CommonTransaction writes: insert stores one, getInsertSQL returns its
 * ParametricStatement array, and execute takes any such array.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.transaction.CommonTransaction;

import java.sql.SQLException;

public interface TransactionDAO extends BaseDAO {

    public ParametricStatement[] getInsertSQL(CommonTransaction trans) throws SQLException;

    public void insert(CommonTransaction cadTrans) throws SQLException;

    public void execute(ParametricStatement[] stmts) throws SQLException;

}
