/*
 * Declares timecard transaction access. Two methods build ParametricStatement arrays for a
 * timecard without running them, execute runs such an array, and selectById loads one timecard.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.timecard.TransactionTimecard;

import java.sql.SQLException;

public interface TimecardDAO extends BaseDAO {
    
    ParametricStatement[] getUpdateForDeleteSql(TransactionTimecard timecard) throws SQLException;

    ParametricStatement[] getInsertSQL(TransactionTimecard timecard) throws SQLException;

    TransactionTimecard selectById(String timecardId) throws SQLException;

    void execute(ParametricStatement[] parametricStatementArray) throws SQLException;
}
