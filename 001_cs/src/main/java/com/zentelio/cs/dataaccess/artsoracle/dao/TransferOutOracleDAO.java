/*
 * Handles outgoing transfers. It builds statements for their own table, for TransferOracleDAO to
 * batch. It flips a completion flag straight away. It also loads full outgoing transfers, each
 * linked to its incoming transfers. Every search follows the same path: a join of the shared and
 * outgoing tables yields matching ids, and each id is then loaded on its own through selectById.
 * That lookup goes through the transaction DAO and then attaches the incoming transfers. The
 * pending searches also filter on completion status 0 in SQL, and then drop voided transfers after
 * loading.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transaction.CommonTransaction;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cs.dataaccess.TransferOutDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkTransferOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkTransferOutOracleBean;
import com.zentelio.cs.transfer.CMSTransferOut;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Provides CRUD functionality for TransferOut sub-classes.
 */
public class TransferOutOracleDAO extends BaseOracleDAO implements TransferOutDAO {

    /**
     * Static, so every instance of this DAO shares the same helper DAOs.
     */
    private static TransferInOracleDAO transferInDAO = new TransferInOracleDAO();
    private static TransferTransactionOracleDAO transferTransactionDAO = new TransferTransactionOracleDAO();

    /**
     * Completion is stored as 1 for completed and 0 for not completed. Both statements take the
     * transfer id as their only parameter.
     */
    private static String updateForCompletion = "update " + RkTransferOutOracleBean.TABLE_NAME + " set " + RkTransferOutOracleBean.COL_COMPLETION_STATUS + " = 1 where " + RkTransferOutOracleBean.COL_ID + " = ?";
    private static String updateForIncompletion = "update " + RkTransferOutOracleBean.TABLE_NAME + " set " + RkTransferOutOracleBean.COL_COMPLETION_STATUS + " = 0 where " + RkTransferOutOracleBean.COL_ID + " = ?";
    /**
     * The join matches the outgoing id column to the shared id column. The string ends in a space
     * with no trailing condition, so each search appends a fragment that starts with "and".
     */
    private static String selectJoinSql = "select " + RkTransferOutOracleBean.COL_ID + ", " + RkTransferOutOracleBean.COL_DATE_SENT + ", " + RkTransferOutOracleBean.COL_COMPLETION_STATUS + " from " + RkTransferOracleBean.TABLE_NAME + ", " + RkTransferOutOracleBean.TABLE_NAME + " where " + RkTransferOutOracleBean.COL_ID + " = " + RkTransferOracleBean.COL_ID + " ";

    /**
     * Returns a one-element array, the form execute takes. For example, completed true selects the
     * statement that sets status 1.
     */
    public ParametricStatement[] getUpdateForCompletionSQL(TransferOut object, boolean completed) throws SQLException {
        ParametricStatement[] parametricStatements = new ParametricStatement[1];
        List params = new ArrayList();
        params.add(object.getId()); // PK
        if (completed)
            parametricStatements[0] = new ParametricStatement(updateForCompletion, params);
        else
            parametricStatements[0] = new ParametricStatement(updateForIncompletion, params);
        return parametricStatements;
    }

    /**
     * Unlike the package-private builders, this runs the statement at once rather than returning
     * it for a caller's batch.
     */
    public void updateForCompletion(TransferOut object, boolean completed) throws SQLException {
        this.execute(this.getUpdateForCompletionSQL(object, completed));
    }

    /**
     * Used by TransferOracleDAO as the subtype step of its insert batch.
     */
    ParametricStatement getInsertSQL(TransferOut object) throws SQLException {
        return new ParametricStatement(RkTransferOutOracleBean.insertSql, toRkTransferOutBean(object).toList());
    }

    ParametricStatement getUpdateSQL(TransferOut object) throws SQLException {
        // The id goes after the bean values so it binds the placeholder in the appended where
        // clause.
        List params = toRkTransferOutBean(object).toList();
        params.add(object.getId()); // PK
        return new ParametricStatement(RkTransferOutOracleBean.updateSql + where(RkTransferOutOracleBean.COL_ID), params);
    }

    ParametricStatement getDeleteSQL(TransferOut object) throws SQLException {
        ArrayList params = new ArrayList();
        params.add(object.getId());
        return new ParametricStatement(RkTransferOutOracleBean.deleteSql + where(RkTransferOutOracleBean.COL_ID), params);
    }

    /**
     * A null id returns null without querying. The transfer itself comes from the transaction DAO,
     * and anything not found, or not a TransferOut, gives null. Incoming transfers are loaded
     * through selectByIdWithoutLinksToTransferOut, which skips the ones that come back null. This
     * method then sets the link in both directions, so each incoming transfer points back at this
     * exact object.
     */
    public TransferOut selectById(String id) throws SQLException {
        if (id == null) {
            return null;
        }
        // First, get transfer (out) data
        CommonTransaction transaction = transferTransactionDAO.selectById(id);
        if ((transaction == null) || !(transaction instanceof TransferOut)) {
            return null;
        }
        TransferOut transferOut = (TransferOut) transaction;
        // Then, get transfer in data
        String[] transferInIds = transferInDAO.getTransferInIds(id);
        for (int i = 0; i < transferInIds.length; i++) {
            TransferIn transferIn = transferInDAO.selectByIdWithoutLinksToTransferOut(transferInIds[i]);
            if (transferIn != null) {
                transferOut.doAddTransferIn(transferIn);
                transferIn.doSetTransferOut(transferOut);
            }
        }
        return transferOut;
    }

    /**
     * Ids that resolve to nothing are dropped, so the result can be shorter than the input. For
     * example, 3 ids with one unknown give an array of 2.
     */
    public TransferOut[] selectByIds(String[] id) throws SQLException {
        List transferOuts = new ArrayList();
        TransferOut transferOut = null;
        for (int i = 0; i < id.length; i++) {
            transferOut = this.selectById(id[i]);
            if (transferOut != null) {
                transferOuts.add(transferOut);
            }
        }
        return (TransferOut[]) transferOuts.toArray(new TransferOut[0]);
    }

    /**
     * Same as selectByIds, except that voided transfers are also left out.
     */
    public TransferOut[] selectPendingByIds(String[] id) throws SQLException {
        List transferOuts = new ArrayList();
        TransferOut transferOut = null;
        for (int i = 0; i < id.length; i++) {
            transferOut = this.selectById(id[i]);
            if (transferOut != null && !transferOut.isVoided()) {
                transferOuts.add(transferOut);
            }
        }
        return (TransferOut[]) transferOuts.toArray(new TransferOut[0]);
    }

    public TransferOut[] selectByFromStoreIdAndDates(String fromStoreId, Date beginDateSent, Date endDateSent) throws
            SQLException {
        // Both date bounds are exclusive. A transfer sent exactly at beginDateSent or endDateSent
        // is not returned. The parameters below are added in placeholder order: store id, begin,
        // end.
        String whereSql = "and " + RkTransferOracleBean.COL_FROM_STORE_ID + " = ? and " + RkTransferOutOracleBean.COL_DATE_SENT + " > ? and " + RkTransferOutOracleBean.COL_DATE_SENT + " < ?";

        List params = new ArrayList();
        params.add(fromStoreId);
        params.add(beginDateSent);
        params.add(endDateSent);
        // This query only supplies ids. Each id is then loaded again through selectByIds, which
        // costs several queries per match.
        BaseOracleBean[] beans = query(new RkTransferOutOracleBean(), selectJoinSql + whereSql, params);
        String[] transferOutIds = new String[beans.length];
        for (int i = 0; i < beans.length; i++) {
            transferOutIds[i] = ((RkTransferOutOracleBean) beans[i]).getId();
        }
        return this.selectByIds(transferOutIds);
    }

    public TransferOut[] selectByToStoreIdAndDates(String toStoreId, Date beginDateSent, Date endDateSent) throws
            SQLException {
        // Mirrors the from-store date search, but filters on the destination store instead.
        String whereSql = "and " + RkTransferOracleBean.COL_TO_STORE_ID + " = ? and " + RkTransferOutOracleBean.COL_DATE_SENT + " > ? and " + RkTransferOutOracleBean.COL_DATE_SENT + " < ?";

        List params = new ArrayList();
        params.add(toStoreId);
        params.add(beginDateSent);
        params.add(endDateSent);
        BaseOracleBean[] beans = query(new RkTransferOutOracleBean(), selectJoinSql + whereSql, params);
        String[] transferOutIds = new String[beans.length];
        for (int i = 0; i < beans.length; i++) {
            transferOutIds[i] = ((RkTransferOutOracleBean) beans[i]).getId();
        }
        return this.selectByIds(transferOutIds);
    }

    public TransferOut[] selectPendingByFromStoreId(String fromStoreId) throws Exception {
        // Pending here means two things: completion status 0 in the query, and not voided, which
        // selectPendingByIds checks after loading. No date limit is applied.
        String whereSql =
                "and " + RkTransferOracleBean.COL_FROM_STORE_ID + " = ? and " + RkTransferOutOracleBean.COL_COMPLETION_STATUS + " = 0";
        ArrayList params = new ArrayList();
        params.add(fromStoreId);
        BaseOracleBean[] beans = query(new RkTransferOutOracleBean(), this.selectJoinSql + whereSql, params);
        String[] transferOutIds = new String[beans.length];
        for (int i = 0; i < beans.length; i++) {
            transferOutIds[i] = ((RkTransferOutOracleBean) beans[i]).getId();
        }
        return this.selectPendingByIds(transferOutIds);
    }

    public TransferOut[] selectPendingByToStoreId(String toStoreId) throws Exception {
        // Same as the from-store pending search, keyed on the destination store.
        String whereSql =
                "and " + RkTransferOracleBean.COL_TO_STORE_ID + " = ? and " + RkTransferOutOracleBean.COL_COMPLETION_STATUS + " = 0";
        ArrayList params = new ArrayList();
        params.add(toStoreId);
        BaseOracleBean[] beans = query(new RkTransferOutOracleBean(), this.selectJoinSql + whereSql, params);
        String[] transferOutIds = new String[beans.length];
        for (int i = 0; i < beans.length; i++) {
            transferOutIds[i] = ((RkTransferOutOracleBean) beans[i]).getId();
        }
        return this.selectPendingByIds(transferOutIds);
    }

    public TransferOut[] selectPendingByFromStoreIdAndDates(String fromStoreId, Date beginDateSent,
                                                            Date endDateSent) throws SQLException {
        // Combines completion status 0 with the from-store match and the exclusive date range. The
        // parameter order still follows the placeholders, since the status test has no
        // placeholder.
        String whereSql = "and " + RkTransferOutOracleBean.COL_COMPLETION_STATUS + " = 0 and " + RkTransferOracleBean.COL_FROM_STORE_ID + " = ? and " + RkTransferOutOracleBean.COL_DATE_SENT + " > ? and " + RkTransferOutOracleBean.COL_DATE_SENT + " < ?";
        List params = new ArrayList();
        params.add(fromStoreId);
        params.add(beginDateSent);
        params.add(endDateSent);
        BaseOracleBean[] beans = query(new RkTransferOutOracleBean(), selectJoinSql + whereSql, params);
        String[] transferOutIds = new String[beans.length];
        for (int i = 0; i < beans.length; i++) {
            transferOutIds[i] = ((RkTransferOutOracleBean) beans[i]).getId();
        }
        return this.selectPendingByIds(transferOutIds);
    }

    public TransferOut[] selectPendingByToStoreIdAndDates(String toStoreId, Date beginDateSent,
                                                          Date endDateSent) throws SQLException {
        // Destination-store counterpart of the pending date search above.
        String whereSql = "and " + RkTransferOutOracleBean.COL_COMPLETION_STATUS + " = 0 and " + RkTransferOracleBean.COL_TO_STORE_ID + " = ? and " + RkTransferOutOracleBean.COL_DATE_SENT + " > ? and " + RkTransferOutOracleBean.COL_DATE_SENT + " < ?";
        List params = new ArrayList();
        params.add(toStoreId);
        params.add(beginDateSent);
        params.add(endDateSent);
        BaseOracleBean[] beans = query(new RkTransferOutOracleBean(), selectJoinSql + whereSql, params);
        String[] transferOutIds = new String[beans.length];
        for (int i = 0; i < beans.length; i++) {
            transferOutIds[i] = ((RkTransferOutOracleBean) beans[i]).getId();
        }
        return this.selectPendingByIds(transferOutIds);
    }

    /**
     * Called by TransferOracleDAO.toTransferObject. It returns an object holding only this table's
     * fields, or null when no row matches. The id is passed to query directly instead of in a
     * list.
     */
    TransferOut getById(String id, Store store) throws SQLException {
        String whereSql = where(RkTransferOutOracleBean.COL_ID);
        TransferOut[] transferOuts = toTransferOutObjects(query(new RkTransferOutOracleBean(), whereSql, id), store);
        if (transferOuts == null || transferOuts.length == 0) {
            return null;
        } else {
            return transferOuts[0];
        }
    }

    //Abstract method implementations
    protected BaseOracleBean getDatabeanInstance() {
        return new RkTransferOutOracleBean();
    }

    private TransferOut[] toTransferOutObjects(BaseOracleBean[] beans, Store store) {
        // The array's runtime type is CMSTransferOut[], so it accepts only CMSTransferOut
        // elements. toTransferOutObject always creates one.
        TransferOut[] array = new CMSTransferOut[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = toTransferOutObject((RkTransferOutOracleBean) beans[i], store);
        }
        return array;
    }

    /**
     * Fills only the id, the date sent and the completion status. TransferOracleDAO sets the
     * stores, comments and line items afterwards.
     */
    private TransferOut toTransferOutObject(RkTransferOutOracleBean bean, Store store) {
        TransferOut object = new CMSTransferOut(store);
        object.doSetId(bean.getId());
        object.doSetDateSent(bean.getDateSent());
        object.doSetCompletionStatus(bean.getCompletionStatus());
        return object;
    }

    private RkTransferOutOracleBean toRkTransferOutBean(TransferOut object) {
        RkTransferOutOracleBean bean = new RkTransferOutOracleBean();
        bean.setId(object.getId());
        bean.setDateSent(object.getDateSent());
        // The boolean from isCompleted is what gets written to the completion status column that
        // the pending searches test against 0.
        bean.setCompletionStatus(object.isCompleted());
        return bean;
    }
}
