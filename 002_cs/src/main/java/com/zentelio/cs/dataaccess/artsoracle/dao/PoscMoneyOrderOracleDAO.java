/*
 * Persists a money-order configuration as three linked parts: a shared CO_CFG row, a
 * CO_CFG_MNY_ORD detail row and a set of store links that PoscStoreOracleDAO handles. All three
 * are keyed by the object's numeric id written as a decimal string. The public insert, update and
 * delete methods only pass the statement arrays from getInsertSql, getUpdateSql and getDeleteSql
 * to execute, so the order set in those builders is the order the statements run in. Reading goes
 * the other way: selectById loads the detail row, maps it back with fromBeanToObject and then
 * attaches the stores saved under the same id.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.rms.DataUtility;
import com.zentelio.cs.dataaccess.PoscMoneyOrderDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgMnyOrdOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgOracleBean;
import com.zentelio.cs.rms.CMSPoscMoneyOrder;
import com.zentelio.cs.rms.CMSPoscStore;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PoscMoneyOrderOracleDAO extends BaseOracleDAO implements PoscMoneyOrderDAO {

    public PoscMoneyOrderOracleDAO() {
    }

    public void insert(CMSPoscMoneyOrder object) throws SQLException {

        execute(getInsertSql(object));
    }

    public void update(CMSPoscMoneyOrder object) throws SQLException {

        execute(getUpdateSql(object));
    }

    public void delete(CMSPoscMoneyOrder object) throws SQLException {

        execute(getDeleteSql(object));
    }

    /**
     * Looks up by the CO_CFG id column, not the money-order id column. Both hold the same string
     * because toCoCfgMnyOrdBean writes object.getId() into each, so an order saved with id 42 is
     * found with "42".
     */
    public CMSPoscMoneyOrder selectById(String id) throws SQLException {

        List parameters = new ArrayList();

        parameters.add(id);

        BaseOracleBean[] beans = query(new CoCfgMnyOrdOracleBean(),
                                       where(CoCfgMnyOrdOracleBean.COL_ID_CFG),
                                       parameters);
        // When no row matches, the result is null rather than an exception, and the stores are not
        // queried.
        if (beans == null || beans.length == 0) {
            return null;
        }

        // If the query returns several rows, only the first is used.
        CoCfgMnyOrdOracleBean bean = (CoCfgMnyOrdOracleBean) beans[0];

        CMSPoscMoneyOrder poscMoneyOrder = fromBeanToObject(bean);

        // retrieve associated stores

        PoscStoreOracleDAO poscStoreDao = new PoscStoreOracleDAO();

        // Stores are fetched with the caller's id string, so they match only if they were saved
        // under Long.toString of the order id, as getInsertSql does.
        CMSPoscStore[] poscStores = poscStoreDao.selectById(id);

        for (int i = 0; i < poscStores.length; i++) {
            poscMoneyOrder.addStore(poscStores[i]);
        }

        return poscMoneyOrder;
    }


    /**
     * Builds the statements in a fixed order: the CO_CFG row, then the store statements, then the
     * detail row. getDeleteSql removes them in the reverse order.
     */
    public ParametricStatement[] getInsertSql(CMSPoscMoneyOrder object) {

        List statements = new ArrayList();

        // insert into CO_CFG table

        CoCfgOracleBean coCfgBean = toCoCfgBean(object);

        statements.add(new ParametricStatement(CoCfgOracleBean.insertSql,
                                               coCfgBean.toList()));

        // insert associated stores

        PoscStoreOracleDAO poscStoreDAO = new PoscStoreOracleDAO();

        // The store statements come from PoscStoreOracleDAO.getUpdateSql with the id as a string,
        // so the stores written are whatever object.getStores() holds at the time of the call.
        statements.addAll(poscStoreDAO.getUpdateSql(object.getStores(),
                                                    Long.toString(object
                .getId())));

        // insert into CO_CFG_MNY_ORD table

        CoCfgMnyOrdOracleBean coCfgMnyOrdBean = toCoCfgMnyOrdBean(object);

        statements.add(new ParametricStatement(CoCfgMnyOrdOracleBean.insertSql,
                                               coCfgMnyOrdBean.toList()));

        return (ParametricStatement[]) statements
                .toArray(new ParametricStatement[statements.size()]);
    }


    /**
     * An update is a full delete followed by a full insert for the same id. Every column and the
     * whole store set are therefore replaced from the object, and nothing is kept from the
     * existing rows.
     */
    public ParametricStatement[] getUpdateSql(CMSPoscMoneyOrder object) throws
            SQLException {

        List statements = new ArrayList();

        statements.addAll(Arrays.asList(getDeleteSql(object)));

        statements.addAll(Arrays.asList(getInsertSql(object)));

        return (ParametricStatement[]) statements
                .toArray(new ParametricStatement[statements.size()]);
    }


    public ParametricStatement[] getDeleteSql(CMSPoscMoneyOrder object) throws
            SQLException {

        List statements = new ArrayList();

        List parameters = new ArrayList();

        // This one-element parameter list is shared by both DELETE statements below, each of which
        // binds only the id.
        parameters.add(Long.toString(object.getId()));

        // delete associated stores

        PoscStoreOracleDAO poscStoreDao = new PoscStoreOracleDAO();

        // Store links are deleted first, then the detail row, then the CO_CFG row.
        statements.addAll(poscStoreDao.getDeleteSql(Long.toString(object
                .getId())));

        // delete from co_cfg_mny_ord table

        statements.add(
                new ParametricStatement(CoCfgMnyOrdOracleBean.deleteSql +
                                        where(CoCfgMnyOrdOracleBean.COL_ID_CFG),
                                        parameters));

        // delete from co_cfg table

        statements.add(new ParametricStatement(CoCfgOracleBean.deleteSql +
                                               where(CoCfgOracleBean.COL_ID_CFG),
                                               parameters));

        return (ParametricStatement[]) statements
                .toArray(new ParametricStatement[statements.size()]);
    }


    /**
     * Maps each bean in order through fromBeanToObject. An empty array gives an empty result, and
     * no stores are attached.
     */
    private CMSPoscMoneyOrder[] fromBeansToObjects(BaseOracleBean[] beans) {

        CMSPoscMoneyOrder[] array = new CMSPoscMoneyOrder[beans.length];

        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject(beans[i]);
        }

        return array;
    }


    /**
     * Expects a CoCfgMnyOrdOracleBean; any other bean type fails the cast with ClassCastException.
     * Store links are not filled in here; selectById adds them afterwards.
     */
    private CMSPoscMoneyOrder fromBeanToObject(BaseOracleBean baseBean) {

        CoCfgMnyOrdOracleBean bean = (CoCfgMnyOrdOracleBean) baseBean;

        CMSPoscMoneyOrder object = new CMSPoscMoneyOrder();

        // Long.parseLong throws NumberFormatException if the stored id is not a decimal number.
        object.doSetId(Long.parseLong(bean.getIdMnyOrd()));
        object.doSetStatus(bean.getCdSts());
        object.doSetEffectiveDate(bean.getDtEf());
        object.doSetExpirationDate(bean.getDtEx());
        // DataUtility.toConfigIndicator turns the stored flags back into indicators, reversing the
        // isPositive calls in toCoCfgMnyOrdBean.
        object.doSetRefundFeeInd(DataUtility.toConfigIndicator(bean
                .getFlRfdFe()));
        // A null pack size in the row makes this line throw NullPointerException.
        object.doSetPackSize(bean.getQvPckSz().longValue());
        object.doSetSerialInputInd(DataUtility.toConfigIndicator(bean
                .getFlSrz()));
        object.doSetCashOnlyInd(DataUtility.toConfigIndicator(bean.getFlCsh()));
        object.doSetTaxClass(bean.getCdTxCls());
        // DataUtility.toLong turns the money columns back into longs; they were written by
        // DataUtility.toCurrency together with the currency code.
        object.doSetMaxSaleAmount(DataUtility.toLong(bean.getMoMxSlAmt()));
        object.doSetMaxFaceValue(DataUtility.toLong(bean.getMoMxFcVl()));
        object.doSetFee(DataUtility.toLong(bean.getMoFe()));
        object.doSetCurrencyCode(bean.getCdCny());
        object.doSetDescription(bean.getDeMnyOrd());

        return object;
    }


    private CoCfgMnyOrdOracleBean toCoCfgMnyOrdBean(CMSPoscMoneyOrder object) {

        CoCfgMnyOrdOracleBean bean = new CoCfgMnyOrdOracleBean();

        bean.setIdMnyOrd(Long.toString(object.getId()));
        bean.setCdSts(object.getStatus());
        bean.setDtEf(object.getEffectiveDate());
        bean.setDtEx(object.getExpirationDate());
        // Each indicator is stored as the result of DataUtility.isPositive on the object's
        // indicator value.
        bean.setFlRfdFe(DataUtility.isPositive(object.getRefundFeeInd()));
        bean.setQvPckSz(object.getPackSize());
        bean.setFlSrz(DataUtility.isPositive(object.getSerialInputInd()));
        bean.setFlCsh(DataUtility.isPositive(object.getCashOnlyInd()));
        bean.setCdTxCls(object.getTaxClass());
        // All three amounts are paired with the same currency code from the object, so the code
        // affects how every amount is written.
        bean.setMoMxSlAmt(DataUtility.toCurrency(object.getCurrencyCode(),
                                                 object.getMaxSaleAmount()));
        bean.setMoMxFcVl(DataUtility.toCurrency(object.getCurrencyCode(),
                                                object.getMaxFaceValue()));
        bean.setMoFe(DataUtility.toCurrency(object.getCurrencyCode(),
                                            object.getFee()));
        bean.setCdCny(object.getCurrencyCode());
        bean.setDeMnyOrd(object.getDescription());
        // The CO_CFG id column repeats the money-order id; selectById and getDeleteSql rely on
        // this to find the row through COL_ID_CFG.
        bean.setIdCfg(Long.toString(object.getId()));

        return bean;
    }


    /**
     * The CO_CFG row carries only the id. It is written first by getInsertSql and removed last by
     * getDeleteSql.
     */
    private CoCfgOracleBean toCoCfgBean(CMSPoscMoneyOrder object) {

        CoCfgOracleBean bean = new CoCfgOracleBean();

        bean.setIdCfg(Long.toString(object.getId()));

        return bean;
    }
}
