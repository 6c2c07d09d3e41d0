/*
 * Builds the parameterised insert, update and delete statements for redeemable usage history rows
 * and reads those rows back as RedeemableHist objects. Each row is keyed by a redeemable issue id,
 * a redeemable type and a sequence number. fromObjectToBean adds these keys to the domain object's
 * date, amount and transaction id, and the bean's toList() gives the values to bind. The
 * statements are returned, not run, so callers decide when to execute them and what to batch them
 * with. Reads go through the inherited query and come back with only the usage fields filled.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.payment.RedeemableHist;
import com.zentelio.cs.dataaccess.RedeemableHistDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkRedmHistOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RedeemableHistOracleDAO extends BaseOracleDAO implements RedeemableHistDAO {

    private static String selectSql = RkRedmHistOracleBean.selectSql;
    private static String insertSql = RkRedmHistOracleBean.insertSql;
    /**
     * The WHERE clause names issue id, type and sequence number in that order, and getUpdateSQL
     * appends its key values in the same order after the bean values, so the two must be changed
     * together.
     */
    private static String updateSql = RkRedmHistOracleBean.updateSql
            + where(RkRedmHistOracleBean.COL_ID_NMB_SRZ_GF_CF, RkRedmHistOracleBean.COL_TY_GF_CF,
                    RkRedmHistOracleBean.COL_SEQ_NUM);
    /**
     * Keyed on issue id and type only, so one delete removes every sequence number recorded for
     * that redeemable.
     */
    private static String deleteSql = RkRedmHistOracleBean.deleteSql
            + where(RkRedmHistOracleBean.COL_ID_NMB_SRZ_GF_CF, RkRedmHistOracleBean.COL_TY_GF_CF);
    /**
     * Removes all history rows recorded against one transaction, whatever redeemable they belong
     * to.
     */
    private static String deleteByTransactionUsedIdSql = RkRedmHistOracleBean.deleteSql
            + where(RkRedmHistOracleBean.COL_TRANS_ID_USED);

    ParametricStatement getInsertSQL(String redeemableIssueId, String redeemableType, int sequenceNumber,
            RedeemableHist object)
            throws SQLException {
        return new ParametricStatement(insertSql,
                fromObjectToBean(redeemableIssueId, redeemableType, sequenceNumber, object).toList());
    }

    ParametricStatement getUpdateSQL(String redeemableIssueId, String redeemableType, int sequenceNumber,
            RedeemableHist object)
            throws SQLException {
        // For example, issue "A", type "G" and sequence 3 bind the bean's column values first and
        // then "A", "G" and 3 (as a Long) for the WHERE clause.
        List params = fromObjectToBean(redeemableIssueId, redeemableType, sequenceNumber, object).toList();
        params.add(redeemableIssueId);
        params.add(redeemableType);
        params.add(new Long(sequenceNumber));
        return new ParametricStatement(updateSql, params);
    }

    ParametricStatement getDeleteSQL(String redeemableIssueId, String redeemableType)
            throws SQLException {
        ArrayList params = new ArrayList();
        params.add(redeemableIssueId);
        params.add(redeemableType);
        return new ParametricStatement(deleteSql, params);
    }

    public ParametricStatement getDeleteSQL(String transactionUsedId)
            throws SQLException {
        ArrayList params = new ArrayList();
        params.add(transactionUsedId);
        return new ParametricStatement(deleteByTransactionUsedIdSql, params);
    }

    public RedeemableHist[] getByRedeemableIssueIdAndType(String redeemableIssueId,
            String redeemableType)
            throws SQLException {
        String whereSql = where(RkRedmHistOracleBean.COL_ID_NMB_SRZ_GF_CF, RkRedmHistOracleBean.COL_TY_GF_CF);
        List params = new ArrayList();
        params.add(redeemableIssueId);
        params.add(redeemableType);
        // Every row of that redeemable is returned in the order the query yields, and an empty
        // result gives an empty array.
        return fromBeansToObjects(query(new RkRedmHistOracleBean(), whereSql, params));
    }

    protected BaseOracleBean getDatabeanInstance() {
        return new RkRedmHistOracleBean();
    }

    private RedeemableHist[] fromBeansToObjects(BaseOracleBean[] beans)
            throws SQLException {
        RedeemableHist[] array = new RedeemableHist[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject(beans[i]);
        }
        return array;
    }

    /**
     * The key columns are not copied back, so the result holds only the date used, the amount used
     * and the transaction id.
     */
    private RedeemableHist fromBeanToObject(BaseOracleBean baseBean)
            throws SQLException {
        RkRedmHistOracleBean bean = (RkRedmHistOracleBean) baseBean;
        RedeemableHist object = new RedeemableHist();
        object.setDateUsed(bean.getDateUsed());
        object.setAmountUsed(bean.getAmountUsed());
        object.setTransactionsIdUsed(bean.getTransIdUsed());
        return object;
    }

    private RkRedmHistOracleBean fromObjectToBean(String redeemableIssueId, String redeemableType, int sequenceNumber,
            RedeemableHist object) {
        RkRedmHistOracleBean bean = new RkRedmHistOracleBean();
        bean.setIdNmbSrzGfCf(redeemableIssueId);
        bean.setTyGfCf(redeemableType);
        bean.setSeqNum(sequenceNumber);
        bean.setDateUsed(object.getDateUsed());
        bean.setAmountUsed(object.getAmountUsed());
        bean.setTransIdUsed(object.getTransactionIdUsed());
        return bean;
    }
}
