/*
 * Maps no-sale transactions to and from rows keyed by the transaction id column. The insert,
 * update and delete methods only build statements and leave running them to the caller.
 * getByTransactionId reads one transaction back, building it as a CMSNoSaleTransaction for the
 * given store that carries only the id and the comment.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.pos.NoSaleTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.dataaccess.NoSaleDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkNoSaleOracleBean;
import com.zentelio.cs.pos.CMSNoSaleTransaction;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class NoSaleOracleDAO extends BaseOracleDAO implements NoSaleDAO {

    private static String selectSql = RkNoSaleOracleBean.selectSql;
    private static String insertSql = RkNoSaleOracleBean.insertSql;
    private static String updateSql = RkNoSaleOracleBean.updateSql + where(RkNoSaleOracleBean.COL_AI_TRN);
    private static String deleteSql = RkNoSaleOracleBean.deleteSql + where(RkNoSaleOracleBean.COL_AI_TRN);

    ParametricStatement getInsertSQL(NoSaleTransaction object) throws SQLException {
        return new ParametricStatement(insertSql, fromObjectToBean(object).toList());
    }

    ParametricStatement getUpdateSQL(NoSaleTransaction object) throws SQLException {
        List params = fromObjectToBean(object).toList();
        // The id goes after the bean's column values so that it binds the WHERE placeholder of
        // updateSql.
        params.add(object.getId());
        return new ParametricStatement(updateSql, params);
    }

    ParametricStatement getDeleteSQL(String transactionId) throws SQLException {
        List params = new ArrayList();
        params.add(transactionId);
        // The only bound value is the id, which fills the single WHERE placeholder on the
        // transaction id column.
        return new ParametricStatement(deleteSql, params);
    }

    /**
     * Filters on the transaction id only. The store does not narrow the query; it is only handed
     * to each object built. When several rows match, the first is returned.
     */
    NoSaleTransaction getByTransactionId(String transactionId, Store store) throws SQLException {
        String whereSql = where(RkNoSaleOracleBean.COL_AI_TRN);
        NoSaleTransaction[] noSaleTransactions = fromBeansToObjects(query(new RkNoSaleOracleBean(), whereSql, transactionId), store);
        // if the no sale transaction is not found then return null
        if (noSaleTransactions == null || noSaleTransactions.length == 0) {
            return null;
        }
        return noSaleTransactions[0];
    }

    private NoSaleTransaction[] fromBeansToObjects(BaseOracleBean[] beans, Store store) {
        NoSaleTransaction[] array = new NoSaleTransaction[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject(beans[i], store);
        }
        return array;
    }

    private NoSaleTransaction fromBeanToObject(BaseOracleBean baseBean, Store store) {
        RkNoSaleOracleBean bean = (RkNoSaleOracleBean) baseBean;
        // Only the id and the comment are restored, so any other state comes from the
        // CMSNoSaleTransaction constructor and the given store.
        NoSaleTransaction object = new CMSNoSaleTransaction(store);
        object.doSetId(bean.getAiTrn());
        object.doSetComment(bean.getComments());
        return object;
    }

    private RkNoSaleOracleBean fromObjectToBean(NoSaleTransaction object) {
        RkNoSaleOracleBean bean = new RkNoSaleOracleBean();
        bean.setAiTrn(object.getId());
        bean.setComments(object.getComment());
        return bean;
    }
}
