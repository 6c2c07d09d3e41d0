/*
 * Declares transfer-out access: fetching one TransferOut by id, searching by sending or receiving
 * store, optionally within a start and end date, and marking a transfer complete. Completion comes
 * in two forms, a direct update and ParametricStatement arrays returned to the caller.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.transfer.TransferOut;

import java.sql.SQLException;
import java.util.Date;

public interface TransferOutDAO extends BaseDAO {

    /**
     * <p>Description: Gives access to the transfer out table</p>
     */

    public ParametricStatement[] getUpdateForCompletionSQL(TransferOut transferOut, boolean compleOutSide) throws
            SQLException;

    /**
     * Takes the same TransferOut and boolean flag as getUpdateForCompletionSQL.
     */
    public void updateForCompletion(TransferOut transOut, boolean completedOutside) throws SQLException;

    public TransferOut selectById(String outId) throws SQLException;

    /**
     * Matches on the store the transfer leaves, within the given start and end dates.
     */
    public TransferOut[] selectByFromStoreIdAndDates(String fromStoreId,
                                                     Date startDate,
                                                     Date endDate) throws
            SQLException;

    public TransferOut[] selectByToStoreIdAndDates(String toStoreId,
                                                   Date startDate,
                                                   Date endDate) throws
            SQLException;

    /**
     * Unlike the dated searches, the two undated pending searches declare Exception, so callers
     * must catch more than SQLException.
     */
    public TransferOut[] selectPendingByFromStoreId(String fromStoreId) throws Exception;

    public TransferOut[] selectPendingByToStoreId(String fromStoreId) throws Exception;

    /**
     * Pending searches narrowed to the window between the given start and end dates.
     */
    public TransferOut[] selectPendingByFromStoreIdAndDates(String fromStoreId,
                                                            Date startDate,
                                                            Date endDate) throws
            SQLException;

    public TransferOut[] selectPendingByToStoreIdAndDates(String toStoreId,
                                                          Date startDate,
                                                          Date endDate) throws
            SQLException;

}
