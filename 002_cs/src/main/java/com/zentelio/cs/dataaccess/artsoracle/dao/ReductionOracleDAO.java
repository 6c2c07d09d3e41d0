/*
 * Turns price reductions on a transaction line item into parameterised statements and reads them
 * back. A reduction row is keyed by transaction id, line item sequence number and detail sequence
 * number. fromObjectToBean adds these keys to the reduction's amount and reason, and the bean's
 * toList() supplies the values in column order. Updates and reads address one line-item detail,
 * while the delete works on a whole transaction.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.pos.Reduction;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkReductionOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ReductionOracleDAO extends BaseOracleDAO {

    private static String selectSql = RkReductionOracleBean.selectSql;
    private static String insertSql = RkReductionOracleBean.insertSql;
    /**
     * The key order here must match the values getUpdateSQL appends after the bean values:
     * transaction id, then line item, then detail sequence number.
     */
    private static String updateSql = RkReductionOracleBean.updateSql
            + where(RkReductionOracleBean.COL_AI_TRN, RkReductionOracleBean.COL_AI_LN_ITM,
                    RkReductionOracleBean.COL_DETAIL_SEQ_NUMBER);
    /**
     * Only the transaction id is in the WHERE clause, so getDeleteSQL removes the reductions of
     * every line item of that transaction.
     */
    private static String deleteSql = RkReductionOracleBean.deleteSql + where(RkReductionOracleBean.COL_AI_TRN);

    ParametricStatement getInsertSQL(String transactionId, int lineSequenceNumber, int detailSequenceNumber,
            Reduction object)
            throws SQLException {
        return new ParametricStatement(insertSql,
                fromObjectToBean(transactionId, lineSequenceNumber, detailSequenceNumber, object).toList());
    }

    ParametricStatement getUpdateSQL(String transactionId, int lineSequenceNumber, int detailSequenceNumber,
            Reduction object)
            throws SQLException {
        List params = fromObjectToBean(transactionId, lineSequenceNumber, detailSequenceNumber, object).toList();
        params.add(transactionId);
        // The int sequence numbers are bound as Long objects, the same way the lookup query binds
        // them.
        params.add(new Long(lineSequenceNumber));
        params.add(new Long(detailSequenceNumber));
        return new ParametricStatement(updateSql, params);
    }

    ParametricStatement getDeleteSQL(String transactionId)
            throws SQLException {
        List params = new ArrayList();
        params.add(transactionId);
        return new ParametricStatement(deleteSql, params);
    }

    Reduction[] getByTransactionIdAndSequenceNumbers(String transactionId, int lineSequenceNumber,
            int detailSequenceNumber)
            throws SQLException {
        String whereSql = where(RkReductionOracleBean.COL_AI_TRN, RkReductionOracleBean.COL_AI_LN_ITM,
                RkReductionOracleBean.COL_DETAIL_SEQ_NUMBER);
        List params = new ArrayList();
        params.add(transactionId);
        params.add(new Long(lineSequenceNumber));
        params.add(new Long(detailSequenceNumber));
        // All reductions of one detail are returned; if there are none, the array is empty.
        return fromBeansToObjects(query(new RkReductionOracleBean(), whereSql, params));
    }

    private Reduction[] fromBeansToObjects(BaseOracleBean[] beans)
            throws SQLException {
        Reduction[] array = new Reduction[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject(beans[i]);
        }
        return array;
    }

    /**
     * Only amount and reason survive the round trip, because the key columns are not part of the
     * Reduction built here.
     */
    private Reduction fromBeanToObject(BaseOracleBean baseBean)
            throws SQLException {
        RkReductionOracleBean bean = (RkReductionOracleBean) baseBean;
        Reduction object = new Reduction(bean.getAmount(), bean.getReason());
        return object;
    }

    private RkReductionOracleBean fromObjectToBean(String transactionId, int lineSequenceNumber,
            int detailSequenceNumber, Reduction object) {
        RkReductionOracleBean bean = new RkReductionOracleBean();
        bean.setAiTrn(transactionId);
        bean.setAiLnItm(lineSequenceNumber);
        bean.setDetailSeqNumber(detailSequenceNumber);
        bean.setAmount(object.getAmount());
        bean.setReason(object.getReason());
        return bean;
    }
}
