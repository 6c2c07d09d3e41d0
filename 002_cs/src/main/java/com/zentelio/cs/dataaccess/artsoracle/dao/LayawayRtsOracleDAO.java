/*
 * Reads and writes layaway RTS transactions in their table, keyed by transaction id. The statement
 * builders produce ParametricStatement objects for the caller to run. getByTransactionId queries
 * the table and turns each row into a CMSLayawayRTSTransaction for the caller's store. It loads
 * the full original layaway through a shared LayawayOracleDAO, which in turn loads that layaway's
 * customer, store, consultant and payments.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.layaway.LayawayRTSTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkLayRtsOracleBean;
import com.zentelio.cs.layaway.CMSLayawayRTSTransaction;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class LayawayRtsOracleDAO extends BaseOracleDAO {

    /**
     * Static, so all instances share it, and it is used only to load the original layaway when
     * reading.
     */
    private static LayawayOracleDAO layawayDAO = new LayawayOracleDAO();

    // SQL statements
    private static String selectSql = RkLayRtsOracleBean.selectSql;
    private static String insertSql = RkLayRtsOracleBean.insertSql;
    private static String updateSql = RkLayRtsOracleBean.updateSql + where(RkLayRtsOracleBean.COL_AI_TRN);
    private static String deleteSql = RkLayRtsOracleBean.deleteSql + where(RkLayRtsOracleBean.COL_AI_TRN);

    public ParametricStatement getInsertSQL( LayawayRTSTransaction object ) throws SQLException {
        RkLayRtsOracleBean bean = fromObjectToBean(object);
        return new ParametricStatement( insertSql, bean.toList() );
    }

    ParametricStatement getUpdateSQL( LayawayRTSTransaction object ) throws SQLException {
        List params = fromObjectToBean(object).toList();
        // The id goes last to fill the where placeholder on the transaction id column.
        params.add( object.getId() );
        return new ParametricStatement( updateSql, params );
    }

    ParametricStatement getDeleteSQL(String transactionId) throws SQLException {
        List params = new ArrayList();
        params.add(transactionId);
        return new ParametricStatement(deleteSql, params);
    }

    LayawayRTSTransaction getByTransactionId(String transactionId, Store store) throws SQLException {
        String sql = where(RkLayRtsOracleBean.COL_AI_TRN);
        // Returns null when nothing matches and the first converted transaction otherwise.
        LayawayRTSTransaction[] array = fromBeansToObjects(query(new RkLayRtsOracleBean(), sql, transactionId), store);
        if ( array == null || array.length == 0 ) return null;
        return (null == array || 0 == array.length) ? null : (array)[0];
    }

    private LayawayRTSTransaction[] fromBeansToObjects(BaseOracleBean[] beans, Store store) throws SQLException {
        LayawayRTSTransaction[] array = new CMSLayawayRTSTransaction[beans.length];
        for (int i=0; i<array.length; i++) {
            array[i] = fromBeanToObject(beans[i], store);
        }
        return array;
    }

    private LayawayRTSTransaction fromBeanToObject(BaseOracleBean baseBean, Store store) throws SQLException {
        RkLayRtsOracleBean bean = (RkLayRtsOracleBean)baseBean;
        LayawayRTSTransaction object = new CMSLayawayRTSTransaction(store);
        object.doSetId(bean.getAiTrn());
        // Uses the lookup that ignores the deleted flag, so the original layaway is still found
        // after a logical delete. If no layaway row has that id, null is set here.
        object.doSetOriginalLayaway(layawayDAO.selectIncludingDeletedById(bean.getOrgnLayId()));
        object.doSetRefundAmount(bean.getRefundAmount());
        object.doSetRestockingFee(bean.getRestockingFee());
        return object;
    }

    private RkLayRtsOracleBean fromObjectToBean(LayawayRTSTransaction object) {
        RkLayRtsOracleBean bean = new RkLayRtsOracleBean();
        bean.setAiTrn( object.getId() );
        // The original layaway must be set, since only its id is stored.
        bean.setOrgnLayId( object.getOriginalLayaway().getId() );
        bean.setRefundAmount(object.getRefundAmount());
        bean.setRestockingFee(object.getRestockingFee());
        return bean;
    }
}
