/*
 * Stores and reads void transactions through RkVoidTrnOracleBean, turning them into parameterised
 * insert, update and delete statements for a caller to run, and loading rows back by transaction
 * id. Building an insert gives two statements: the void row, then an update of the original
 * transaction made by the shared TransactionOracleDAO. Reads rebuild CMSVoidTransaction objects
 * bound to the given store, while the original transaction's id is read separately through
 * getOriginalTransactionId.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.pos.Transaction;
import com.zentelio.cr.pos.VoidTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.dataaccess.VoidTransactionDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkVoidTrnOracleBean;
import com.zentelio.cs.pos.CMSVoidTransaction;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class VoidTransactionOracleDAO extends BaseOracleDAO implements VoidTransactionDAO {

    /**
     * One static instance shared by every void DAO; here it only builds the statement that flags
     * the original transaction as voided.
     */
    private static TransactionOracleDAO transactionDAO = new TransactionOracleDAO();
    private static String selectSql = RkVoidTrnOracleBean.selectSql;
    private static String insertSql = RkVoidTrnOracleBean.insertSql;
    /**
     * Update and delete both select the row by its transaction id column, so the last parameter of
     * each must be that id.
     */
    private static String updateSql = RkVoidTrnOracleBean.updateSql + where(RkVoidTrnOracleBean.COL_AI_TRN);
    private static String deleteSql = RkVoidTrnOracleBean.deleteSql + where(RkVoidTrnOracleBean.COL_AI_TRN);

    /**
     * The array keeps execution order: the void row comes before the original's update. A null
     * original transaction fails inside fromObjectToBean, and an original that is not a
     * Transaction fails on the cast.
     */
    ParametricStatement[] getInsertSQL(VoidTransaction object) throws SQLException {
        List statements = new ArrayList();
        // Insert the void record itself
        statements.add(new ParametricStatement(insertSql, fromObjectToBean(object).toList()));
        // Then mark the original transaction as voided
        statements.add(transactionDAO.getUpdateSQLForVoid((Transaction) object.getOriginalTransaction()));
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    ParametricStatement getUpdateSQL(VoidTransaction object) throws SQLException {
        // Bean column values come first, in the bean's own order, and the id is appended last to
        // fill the where placeholder; changing this order binds values to the wrong columns.
        List params = fromObjectToBean(object).toList();
        params.add(object.getId());
        return new ParametricStatement(updateSql, params);
    }

    ParametricStatement getDeleteSQL(String transactionId) throws SQLException {
        List params = new ArrayList();
        params.add(transactionId);
        return new ParametricStatement(deleteSql, params);
    }

    /**
     * Only the first match is returned, and null stands for no matching row.
     */
    VoidTransaction getByTransactionId(String transactionId, Store store) throws SQLException {
        String whereSql = where(RkVoidTrnOracleBean.COL_AI_TRN);
        VoidTransaction[] voidTransactions = fromBeansToObjects(query(new RkVoidTrnOracleBean(), whereSql,
                transactionId), store);
        if (voidTransactions == null || voidTransactions.length == 0)
            return null;
        else
            return voidTransactions[0];
    }


    /**
     * Reads the raw bean instead of a VoidTransaction, because fromBeanToObject does not copy the
     * original id onto the object.
     */
    public String getOriginalTransactionId(String voidTransactionId) throws SQLException {
        String whereSql = where(RkVoidTrnOracleBean.COL_AI_TRN);
        BaseOracleBean[] beans = query(new RkVoidTrnOracleBean(), whereSql, voidTransactionId);
        if (beans == null || beans.length == 0) {
            return null;
        } else {
            return ((RkVoidTrnOracleBean) beans[0]).getOriginalId();
        }
    }

    private VoidTransaction[] fromBeansToObjects(BaseOracleBean[] beans, Store store) throws SQLException {
        VoidTransaction[] array = new CMSVoidTransaction[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject(beans[i], store);
        }
        return array;
    }

    /**
     * Restores only the id, reason and voided amount; the returned object has no original
     * transaction set.
     */
    private VoidTransaction fromBeanToObject(BaseOracleBean baseBean, Store store) throws SQLException {
        RkVoidTrnOracleBean bean = (RkVoidTrnOracleBean) baseBean;
        VoidTransaction object = new CMSVoidTransaction(store);
        object.doSetId(bean.getAiTrn());
        object.doSetReason(bean.getReason());
        object.doSetVoidedAmount(bean.getVoidedAmount());
        return object;
    }

    /**
     * Needs the original transaction set, because its id is copied into the bean for both insert
     * and update.
     */
    private RkVoidTrnOracleBean fromObjectToBean(VoidTransaction object) {
        RkVoidTrnOracleBean bean = new RkVoidTrnOracleBean();
        bean.setAiTrn(object.getId());
        bean.setOriginalId(object.getOriginalTransaction().getId());
        bean.setReason(object.getReason());
        bean.setVoidedAmount(object.getVoidedAmount());
        return bean;
    }
}
