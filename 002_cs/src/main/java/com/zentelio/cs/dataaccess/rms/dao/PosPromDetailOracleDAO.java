/*
 * Reads, inserts and deletes promotion-detail rows, converting between PosPromDetail objects and
 * PosPromDetailOracleBean rows. Beans supply the SQL text and column values, and execute and query
 * run them. processAll reads all rows and then deletes each row it read, matching on sixteen
 * columns. The fields array and the parameter list must follow the same column order, because the
 * delete depends on that match.
 */
package com.zentelio.cs.dataaccess.rms.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.rms.PosPromDetail;
import com.zentelio.cs.dataaccess.rms.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.rms.databean.PosPromDetailOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PosPromDetailOracleDAO extends BaseOracleDAO {

    /**
     * These sixteen columns make up the delete's where clause, and fromObjectToParameterList must
     * add its values in exactly this order, or each value would bind against the wrong column.
     */
    public static final String[] fields = {
        PosPromDetailOracleBean.COL_PROMOTION
        , PosPromDetailOracleBean.COL_STORE
        , PosPromDetailOracleBean.COL_PROM_TRAN_TYPE
        , PosPromDetailOracleBean.COL_START_TIME
        , PosPromDetailOracleBean.COL_END_TIME
        , PosPromDetailOracleBean.COL_MIX_MATCH_NO
        , PosPromDetailOracleBean.COL_THRESHOLD_NO
        , PosPromDetailOracleBean.COL_APPLY_TO
        , PosPromDetailOracleBean.COL_BUY_TYPE
        , PosPromDetailOracleBean.COL_BUY_AMT
        , PosPromDetailOracleBean.COL_GET_TYPE
        , PosPromDetailOracleBean.COL_GET_AMT
        , PosPromDetailOracleBean.COL_SELLING_UOM
        , PosPromDetailOracleBean.COL_THRESHOLD_AMT
        , PosPromDetailOracleBean.COL_DISCOUNT_AMT
        , PosPromDetailOracleBean.COL_DISCOUNT_TYPE
    };

    //===========================================
    // METHODS
    //===========================================

    public void insert (PosPromDetail object) 
        throws SQLException {
        
        // The bean supplies both the insert SQL and its parameter list, so the values bound are
        // whatever the bean holds after it is copied from the object.
        PosPromDetailOracleBean dataBean = fromObjectToBean(object);
        ParametricStatement statement = new ParametricStatement(dataBean.getInsertSql(), dataBean.toList());
        execute(statement);
    }

    public PosPromDetail[] selectAll() 
        throws SQLException {

        // An empty parameter list is passed because the select takes no placeholders, and a fresh
        // bean is passed as the row type.
        BaseOracleBean[] beans = query(new PosPromDetailOracleBean(), PosPromDetailOracleBean.selectSql, new ArrayList(0));
        return fromBeansToObjects(beans);
    }

    public PosPromDetail[] processAll () 
        throws SQLException {

        // The select runs first so that the rows can still be returned after deleteAll removes
        // them; the delete targets only these rows, matched by their values, instead of clearing
        // the table.
        PosPromDetail[] posPromDetails = selectAll();
        deleteAll(posPromDetails);
        return posPromDetails;
    }

    public void deleteAll(PosPromDetail[] posPromDetails) 
        throws SQLException {

        String sql = PosPromDetailOracleBean.deleteSql + where(fields);
        // One statement is built per object, and all of them share the same SQL text; an empty
        // array gives no statements, and a null array throws NullPointerException when its length
        // is read.
        ParametricStatement[] statements = new ParametricStatement[posPromDetails.length];

        for (int index = 0; index < posPromDetails.length; index++) {
            PosPromDetail posPromDetail = posPromDetails[index];
            List params = fromObjectToParameterList(posPromDetail);
            statements[index] = new ParametricStatement(sql, params);
        }

        execute(statements);
    }

    public PosPromDetail[] selectByStore(Long store)
        throws SQLException {
        
        // Unlike selectAll, this call passes only a clause on the store column, with the store
        // value as its single parameter.
        BaseOracleBean[] beans = query(new PosPromDetailOracleBean(), where(PosPromDetailOracleBean.COL_STORE) , store);
        return fromBeansToObjects(beans);
    }

    protected BaseOracleBean getDatabeanInstance() {

        // A new bean is returned on every call, so callers never share one instance.
        return new PosPromDetailOracleBean();
    }

    //========================================
    // COMPOSITE OBJECT MANIPULATION 
    //========================================

    private PosPromDetail[] fromBeansToObjects(BaseOracleBean[] beans) {

        // The output keeps the input's length and order, so an empty result gives an empty array
        // rather than null.
        PosPromDetail[] array = new PosPromDetail[beans.length];

        for (int i = 0; i < array.length; i++)
            array[i] = fromBeanToObject(beans[i]);

        return array;
    }

    private PosPromDetail fromBeanToObject(BaseOracleBean baseBean) {

        // This cast throws ClassCastException if it gets a bean of any other type; the queries in
        // this class pass a PosPromDetailOracleBean as the row type.
        PosPromDetailOracleBean bean = (PosPromDetailOracleBean)baseBean;
        PosPromDetail object = new PosPromDetail();

        object.doSetPromotion (                 bean.getPromotion());       
        object.doSetStore (                     bean.getStore());
        object.doSetPromTranType (              bean.getPromTranType());
        object.doSetStartTime (                 bean.getStartTime());
        object.doSetEndTime (                   bean.getEndTime());
        object.doSetMixMatchNo (                bean.getMixMatchNo());
        object.doSetThresholdNo (               bean.getThresholdNo());
        object.doSetApplyTo (                   bean.getApplyTo());
        object.doSetBuyType (                   bean.getBuyType());
        object.doSetBuyAmt (                    bean.getBuyAmt());
        object.doSetGetType (                   bean.getGetType());
        object.doSetGetAmt (                    bean.getGetAmt());
        object.doSetSellingUom (                bean.getSellingUom());
        object.doSetThresholdAmt (              bean.getThresholdAmt());
        object.doSetDiscountAmt (               bean.getDiscountAmt());
        object.doSetDiscountType (              bean.getDiscountType());

        return object;
    }

    private PosPromDetailOracleBean fromObjectToBean(PosPromDetail object) {

        PosPromDetailOracleBean bean = new PosPromDetailOracleBean();

        bean.setPromotion (     object.getPromotion());      
        bean.setStore (         object.getStore());
        bean.setPromTranType (  object.getPromTranType());
        bean.setStartTime (     object.getStartTime());
        bean.setEndTime (       object.getEndTime());
        bean.setMixMatchNo (    object.getMixMatchNo());
        bean.setThresholdNo (   object.getThresholdNo());
        bean.setApplyTo (       object.getApplyTo());
        bean.setBuyType (       object.getBuyType());
        bean.setBuyAmt (        object.getBuyAmt());
        bean.setGetType (       object.getGetType());
        bean.setGetAmt (        object.getGetAmt());
        bean.setSellingUom (    object.getSellingUom());
        bean.setThresholdAmt (  object.getThresholdAmt());
        bean.setDiscountAmt (   object.getDiscountAmt());
        bean.setDiscountType (  object.getDiscountType());

        return bean;
    }

    private List fromObjectToParameterList(PosPromDetail posPromDetail) {

        // The values come from the bean rather than straight from the object, so they match the
        // values an insert of the same object binds.
        PosPromDetailOracleBean bean = fromObjectToBean(posPromDetail);
        List list = new ArrayList();

        // These sixteen adds must match the fields array one for one, starting with promotion and
        // ending with discount type.
        list.add(bean.getPromotion());
        list.add(bean.getStore());
        list.add(bean.getPromTranType());
        list.add(bean.getStartTime());
        list.add(bean.getEndTime());
        list.add(bean.getMixMatchNo());
        list.add(bean.getThresholdNo());
        list.add(bean.getApplyTo());
        list.add(bean.getBuyType());
        list.add(bean.getBuyAmt());
        list.add(bean.getGetType());
        list.add(bean.getGetAmt());
        list.add(bean.getSellingUom());
        list.add(bean.getThresholdAmt());
        list.add(bean.getDiscountAmt());
        list.add(bean.getDiscountType());

        return list;
    }

}
