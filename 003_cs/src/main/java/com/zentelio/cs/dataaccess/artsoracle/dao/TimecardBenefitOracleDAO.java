/*
 * Maps benefit timecard transactions to and from Oracle rows. Insert and update statements are
 * returned without being run, for a caller in this package to execute with other statements. A
 * lookup by id turns the matching row into a transaction tied to a store the caller passes in.
 * Minutes move between the object's Integer and the bean's Long in each direction.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.timecard.BenefitTimecardTransaction;
import com.zentelio.cs.dataaccess.TimecardBenefitDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkTimecardBenOracleBean;

import java.sql.SQLException;
import java.util.List;

public class TimecardBenefitOracleDAO extends BaseOracleDAO implements TimecardBenefitDAO {

    private static String selectSql = RkTimecardBenOracleBean.selectSql;
    private static String insertSql = RkTimecardBenOracleBean.insertSql;
    private static String updateSql = RkTimecardBenOracleBean.updateSql + where(RkTimecardBenOracleBean.COL_ID);
    private static String deleteSql = RkTimecardBenOracleBean.deleteSql + where(RkTimecardBenOracleBean.COL_ID);

    public TimecardBenefitOracleDAO() {
    }

    ParametricStatement getInsertSQL(BenefitTimecardTransaction object) throws SQLException {
        return new ParametricStatement(insertSql, fromObjectToBean(object).toList());
    }

    ParametricStatement getUpdateSQL(BenefitTimecardTransaction object) throws SQLException {
        List params = fromObjectToBean(object).toList();
        // The id is appended after the column values so it fills the trailing id condition.
        params.add(object.getId());
        return new ParametricStatement(updateSql, params);
    }

    /**
     * The store is not read from the row; the caller's store is given to each transaction built.
     */
    BenefitTimecardTransaction getById(String id, Store store) throws SQLException {
        String whereSql = where(RkTimecardBenOracleBean.COL_ID);
        BenefitTimecardTransaction[] array =
            fromBeansToObjects(query(new RkTimecardBenOracleBean(), whereSql, id), store);
        // Returns null when no row has the id; if several rows match, only the first is used.
        if (array == null || array.length == 0) {
            return null;
        } else {
            return array[0];
        }
    }

    protected BaseOracleBean getDatabeanInstance() {
        return new RkTimecardBenOracleBean();
    }

    private BenefitTimecardTransaction[] fromBeansToObjects(BaseOracleBean[] beans, Store store) throws SQLException {
        BenefitTimecardTransaction[] array = new BenefitTimecardTransaction[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject(beans[i], store);
        }
        return array;
    }

    private BenefitTimecardTransaction fromBeanToObject(BaseOracleBean baseBean, Store store) throws SQLException {
        RkTimecardBenOracleBean bean = (RkTimecardBenOracleBean) baseBean;
        BenefitTimecardTransaction object = new BenefitTimecardTransaction(store);
        object.doSetId(bean.getId());
        object.doSetBenefitCode(bean.getCode());
        // Narrowing to int keeps only the low 32 bits, so minutes outside the int range would come
        // back changed, and null minutes throw a NullPointerException.
        object.doSetMinutes(new Integer(bean.getMinutes().intValue()));
        object.doSetDate(bean.getBenDate());
        return object;
    }

    private RkTimecardBenOracleBean fromObjectToBean(BenefitTimecardTransaction object) {
        RkTimecardBenOracleBean bean = new RkTimecardBenOracleBean();
        // No store value is placed on the bean, so the store is not written by these statements.
        bean.setId(object.getId());
        bean.setCode(object.getBenefitCode());
        // Widening from Integer to Long never loses a value, but null minutes throw a
        // NullPointerException.
        bean.setMinutes(new Long(object.getMinutes().longValue()));
        bean.setBenDate(object.getDate());
        return bean;
    }

}
