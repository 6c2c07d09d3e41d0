/*
 * Converts layaway payment transactions to and from rows of their table, keyed by transaction id.
 * The statement builders return ParametricStatement objects for the caller to execute.
 * getByTransactionId queries the rows and turns them into CMSLayawayPaymentTransaction objects
 * bound to the store the caller passes in. Only the original layaway's id is stored and read back;
 * the layaway itself is not loaded.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.layaway.LayawayPaymentTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkLayPayOracleBean;
import com.zentelio.cs.layaway.CMSLayawayPaymentTransaction;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class LayawayPaymentOracleDAO extends BaseOracleDAO {

    // SQL statements
    private static String selectSql = RkLayPayOracleBean.selectSql;
    private static String insertSql = RkLayPayOracleBean.insertSql;
    private static String updateSql = RkLayPayOracleBean.updateSql + where(RkLayPayOracleBean.COL_AI_TRN);
    private static String deleteSql = RkLayPayOracleBean.deleteSql + where(RkLayPayOracleBean.COL_AI_TRN);

    ParametricStatement getInsertSQL( LayawayPaymentTransaction object ) throws SQLException {
        RkLayPayOracleBean bean = fromObjectToBean(object);
        return new ParametricStatement( insertSql, bean.toList() );
    }

    ParametricStatement getUpdateSQL( LayawayPaymentTransaction object ) throws SQLException {
        List params = fromObjectToBean(object).toList();
        params.add( object.getId() );
        // The transaction id is appended last to bind the where clause on the transaction id
        // column.
        return new ParametricStatement( updateSql, params );
    }

    ParametricStatement getDeleteSQL(String transactionId) throws SQLException {
        List params = new ArrayList();
        params.add(transactionId);
        return new ParametricStatement(deleteSql, params);
    }

    LayawayPaymentTransaction getByTransactionId(String transactionId, Store store) throws SQLException {
        String sql = where(RkLayPayOracleBean.COL_AI_TRN);
        // Returns null if no row matches and the first converted transaction if several do.
        LayawayPaymentTransaction[] array = fromBeansToObjects(query(new RkLayPayOracleBean(), sql, transactionId), store);
        if ( array == null || array.length == 0 ) return null;
        return (null == array || 0 == array.length) ? null : (array)[0];
    }

    private LayawayPaymentTransaction[] fromBeansToObjects(BaseOracleBean[] beans, Store store) throws SQLException {
        LayawayPaymentTransaction[] array = new CMSLayawayPaymentTransaction[beans.length];
        for (int i=0; i<array.length; i++) {
            array[i] = fromBeanToObject(beans[i], store);
        }
        return array;
    }

    private LayawayPaymentTransaction fromBeanToObject(BaseOracleBean baseBean, Store store) throws SQLException {
        RkLayPayOracleBean bean = (RkLayPayOracleBean)baseBean;
        // The store is not read from the row. Every object built in one call gets the caller's
        // store.
        LayawayPaymentTransaction object = new CMSLayawayPaymentTransaction(store);
        object.doSetId(bean.getAiTrn());
        // Passes the stored layaway id through unchanged, with no layaway lookup, whereas the RTS
        // DAO loads the full layaway.
        object.doSetOriginalLayaway(bean.getOriginalId());
        object.doSetAmount(bean.getAmount());
        return object;
    }

    private RkLayPayOracleBean fromObjectToBean(LayawayPaymentTransaction object) {
        RkLayPayOracleBean bean = new RkLayPayOracleBean();
        bean.setAiTrn( object.getId() );
        bean.setOriginalId( object.getOriginalLayawayId() );
        bean.setAmount( object.getAmount() );
        return bean;
    }
}
