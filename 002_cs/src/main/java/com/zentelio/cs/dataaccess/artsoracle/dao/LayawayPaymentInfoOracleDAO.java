/*
 * Builds SQL for the payment-info rows of a layaway, each keyed by the layaway id plus a
 * zero-based sequence number. The layaway DAO calls the package-private statement builders while
 * writing a layaway, and calls getLayawayPaymentInfos while reading one. The builders return
 * statements without running them, so the caller executes them together with its own.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.layaway.LayawayPaymentInfo;
import com.zentelio.cs.dataaccess.LayawayPaymentInfoDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkLayPayInfoOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class LayawayPaymentInfoOracleDAO extends BaseOracleDAO implements LayawayPaymentInfoDAO {

    // SQL statements
    private static String selectSql = RkLayPayInfoOracleBean.selectSql;
    private static String insertSql = RkLayPayInfoOracleBean.insertSql;
    /**
     * Update targets one payment by layaway id and sequence number. The first delete removes every
     * payment of a layaway at once, and the second removes rows by payment transaction id.
     */
    private static String updateSql = RkLayPayInfoOracleBean.updateSql + where(RkLayPayInfoOracleBean.COL_ID, RkLayPayInfoOracleBean.COL_SEQUENCE_NUMBER);
    private static String deleteSql = RkLayPayInfoOracleBean.deleteSql + where(RkLayPayInfoOracleBean.COL_ID);
    private static String deleteSqlByLayawayPaymentTransactionId = RkLayPayInfoOracleBean.deleteSql + where(RkLayPayInfoOracleBean.COL_TXN_ID);

    ParametricStatement getInsertSQL(String layawayId, int sequenceNumber, LayawayPaymentInfo layawayPaymentInfo) throws SQLException {
        RkLayPayInfoOracleBean bean = this.fromObjectToBean(layawayId, sequenceNumber, layawayPaymentInfo);
        return new ParametricStatement(insertSql, bean.toList());
    }

    ParametricStatement getUpdateSQL(String layawayId, int sequenceNumber, LayawayPaymentInfo layawayPaymentInfo ) throws SQLException {
        RkLayPayInfoOracleBean bean = this.fromObjectToBean(layawayId, sequenceNumber, layawayPaymentInfo);
        List params = bean.toList();
        params.add(layawayId);
        // The two trailing parameters bind the where clause in order: layaway id first, then
        // sequence number as a Long.
        params.add(new Long(sequenceNumber));
        return new ParametricStatement(updateSql,  params );
    }

    ParametricStatement getDeleteSQL(String layawayId) throws SQLException {
        List params = new ArrayList();
        params.add(layawayId);
        return new ParametricStatement(deleteSql,  params );
    }

    public ParametricStatement getDeleteSQLByLayawayPaymentTransactionId(String layawayPaymentTransacitonId) throws SQLException {
        List params = new ArrayList();
        params.add(layawayPaymentTransacitonId);
        return new ParametricStatement(deleteSqlByLayawayPaymentTransactionId,  params );
    }

    /**
     * The stored sequence numbers must be exactly 0 to n-1 for the n rows found, as the layaway
     * DAO's insert loop writes them. For example, rows stored with sequences 2, 0, 1 come back
     * ordered 0, 1, 2. A sequence number of n or more throws ArrayIndexOutOfBoundsException, and a
     * repeated one leaves a null slot.
     */
    LayawayPaymentInfo[] getLayawayPaymentInfos(String layawayId) throws SQLException {
        String sql = where(RkLayPayInfoOracleBean.COL_ID);
        BaseOracleBean[] beans = query(new RkLayPayInfoOracleBean(), sql,  layawayId);
        LayawayPaymentInfo[] layawayPaymentInfos = new LayawayPaymentInfo[beans.length];
        // place each payment at the index given by its stored sequence number
        for (int i=0; i<beans.length; i++) {
            int sequenceNumber = ((RkLayPayInfoOracleBean)beans[i]).getSequenceNumber().intValue();
            layawayPaymentInfos[sequenceNumber] = fromBeanToObject(beans[i]);
        }
        return layawayPaymentInfos;
    }

    protected BaseOracleBean getDatabeanInstance() {
        return new RkLayPayInfoOracleBean();
    }

    private LayawayPaymentInfo[] fromBeansToObjects(BaseOracleBean[] beans) throws SQLException {
        LayawayPaymentInfo[] array = new LayawayPaymentInfo[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject(beans[i]);
        }
        return array;
    }

    private LayawayPaymentInfo fromBeanToObject(BaseOracleBean baseBean) throws SQLException {
        RkLayPayInfoOracleBean bean = (RkLayPayInfoOracleBean)baseBean;
        // The layaway id and sequence number are not carried into the object. Its position in the
        // array returned by getLayawayPaymentInfos holds the sequence.
        LayawayPaymentInfo info = new LayawayPaymentInfo(bean.getPaidDate(), bean.getAmount(), bean.getStoreId(), bean.getTxnId());
        return info;
    }

    /**
     * The caller supplies the sequence number, which the layaway DAO takes from the payment's
     * index in the layaway's array.
     */
    private RkLayPayInfoOracleBean fromObjectToBean(String layawayId, int sequenceNumber, LayawayPaymentInfo object) {
        RkLayPayInfoOracleBean bean = new RkLayPayInfoOracleBean();
        bean.setId(layawayId);
        bean.setSequenceNumber(sequenceNumber);
        bean.setPaidDate(object.getDate());
        bean.setAmount(object.getAmount());
        bean.setStoreId(object.getStoreId());
        bean.setTxnId(object.getLayawayPaymentTransactionId());
        return bean;
    }

}
