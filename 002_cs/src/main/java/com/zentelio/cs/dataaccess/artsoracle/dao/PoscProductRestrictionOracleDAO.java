/*
 * Persists a product-restriction configuration as a CO_CFG row, a CO_CFG_PDT_RST detail row and
 * store links written through PoscStoreOracleDAO, all keyed by the object's id as a decimal
 * string. Insert adds the CO_CFG row, then the stores, then the detail row. Delete runs in the
 * reverse order, and update is that delete followed by the insert. selectById reads the detail row
 * through its CO_CFG id and attaches the stores saved under the same id. The minimum age travels
 * between the object and the row as a long wrapped in a java.util.Date.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.rms.DataUtility;
import com.zentelio.cs.dataaccess.PoscProductRestrictionDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgPdtRstOracleBean;
import com.zentelio.cs.rms.CMSPoscProductRestriction;
import com.zentelio.cs.rms.CMSPoscStore;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PoscProductRestrictionOracleDAO extends BaseOracleDAO implements PoscProductRestrictionDAO {

    public PoscProductRestrictionOracleDAO() {
    }

    public void insert(CMSPoscProductRestriction object) throws SQLException {

        execute(getInsertSql(object));
    }

    public void update(CMSPoscProductRestriction object) throws SQLException {

        execute(getUpdateSql(object));
    }

    public void delete(CMSPoscProductRestriction object) throws SQLException {

        execute(getDeleteSql(object));
    }

    public CMSPoscProductRestriction selectById(String id) throws SQLException {

        List parameters = new ArrayList();

        parameters.add(id);

        // The filter is on COL_ID_CFG. toCoCfgPdtRstBean stores the object id there and in the
        // restriction id column, so a restriction saved with id 7 is found with "7".
        BaseOracleBean[] beans = query(new CoCfgPdtRstOracleBean(),
                                       where(CoCfgPdtRstOracleBean.COL_ID_CFG),
                                       parameters);
        // When no row matches, null is returned and stores are not queried.
        if (beans == null || beans.length == 0) {
            return null;
        }

        // If several rows match, only the first is mapped.
        CoCfgPdtRstOracleBean bean = (CoCfgPdtRstOracleBean) beans[0];

        CMSPoscProductRestriction poscProductRestriction = fromBeanToObject(bean);

        // retrieve associated stores

        PoscStoreOracleDAO poscStoreDao = new PoscStoreOracleDAO();

        // The stores are read with the same id string the caller passed, matching the
        // Long.toString form that getInsertSql writes.
        CMSPoscStore[] poscStores = poscStoreDao.selectById(id);

        for (int i = 0; i < poscStores.length; i++) {
            poscProductRestriction.addStore(poscStores[i]);
        }

        return poscProductRestriction;
    }


    /**
     * The order is the CO_CFG row, then the store statements from the object's current store set,
     * then the detail row.
     */
    public ParametricStatement[] getInsertSql(CMSPoscProductRestriction object) {

        List statements = new ArrayList();

        // insert into CO_CFG table

        CoCfgOracleBean coCfgBean = toCoCfgBean(object);

        statements.add(new ParametricStatement(CoCfgOracleBean.insertSql,
                                               coCfgBean.toList()));

        // insert associated stores

        PoscStoreOracleDAO poscStoreDAO = new PoscStoreOracleDAO();

        statements.addAll(poscStoreDAO.getUpdateSql(object.getStores(),
                                                    Long.toString(object
                .getId())));

        // insert into CO_CFG_PDT_RST table

        CoCfgPdtRstOracleBean coCfgPdtRstBean = toCoCfgPdtRstBean(object);

        statements.add(new ParametricStatement(CoCfgPdtRstOracleBean.insertSql,
                                               coCfgPdtRstBean.toList()));

        return (ParametricStatement[]) statements
                .toArray(new ParametricStatement[statements.size()]);
    }


    /**
     * Replaces everything stored for the id: all delete statements come first, then all insert
     * statements, so no earlier column or store link survives.
     */
    public ParametricStatement[] getUpdateSql(CMSPoscProductRestriction object) throws
            SQLException {

        List statements = new ArrayList();

        statements.addAll(Arrays.asList(getDeleteSql(object)));

        statements.addAll(Arrays.asList(getInsertSql(object)));

        return (ParametricStatement[]) statements
                .toArray(new ParametricStatement[statements.size()]);
    }


    public ParametricStatement[] getDeleteSql(CMSPoscProductRestriction object)
            throws SQLException {

        List statements = new ArrayList();

        List parameters = new ArrayList();

        // This single id parameter is bound by both DELETE statements built below.
        parameters.add(Long.toString(object.getId()));

        // delete associated stores

        PoscStoreOracleDAO poscStoreDao = new PoscStoreOracleDAO();

        // Store links are removed first, then the detail row, then the CO_CFG row, which is the
        // reverse of getInsertSql.
        statements.addAll(poscStoreDao.getDeleteSql(Long.toString(object
                .getId())));

        // delete from co_cfg_pdt_rst table

        statements.add(
                new ParametricStatement(CoCfgPdtRstOracleBean.deleteSql +
                                        where(CoCfgPdtRstOracleBean.COL_ID_CFG),
                                        parameters));

        // delete from co_cfg table

        statements.add(new ParametricStatement(CoCfgOracleBean.deleteSql +
                                               where(CoCfgOracleBean.COL_ID_CFG),
                                               parameters));

        return (ParametricStatement[]) statements
                .toArray(new ParametricStatement[statements.size()]);
    }


    /**
     * Maps the beans in order through fromBeanToObject without attaching stores; an empty array
     * gives an empty result.
     */
    private CMSPoscProductRestriction[] fromBeansToObjects(BaseOracleBean[] beans) {

        CMSPoscProductRestriction[] array = new CMSPoscProductRestriction[beans.length];

        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject(beans[i]);
        }

        return array;
    }


    private CMSPoscProductRestriction fromBeanToObject(BaseOracleBean baseBean) {

        // Any bean type other than CoCfgPdtRstOracleBean fails this cast.
        CoCfgPdtRstOracleBean bean = (CoCfgPdtRstOracleBean) baseBean;

        CMSPoscProductRestriction object = new CMSPoscProductRestriction();

        // The minimum age is stored as a Date whose millisecond value is the object's long, so
        // getTime() returns the same number. For example, 1000 becomes new Date(1000) on write and
        // comes back as 1000. A null date in the row throws NullPointerException here.
        object.doSetAgeMinimum(bean.getDtAgMnm().getTime());
        // DataUtility.toLong reverses the DataUtility.toCurrency conversion used on write.
        object.doSetAmount(DataUtility.toLong(bean.getMoAmt()));
        object.doSetCurrencyCode(bean.getCdCny());
        object.doSetEffectiveDate(bean.getDtEf());
        object.doSetType(bean.getTyPdtRst());
        object.doSetDescription(bean.getDePdtRst());
        // Long.parseLong throws NumberFormatException if the stored restriction id is not a
        // decimal number.
        object.doSetId(Long.parseLong(bean.getIdPdtRst()));

        return object;
    }


    private CoCfgPdtRstOracleBean toCoCfgPdtRstBean(CMSPoscProductRestriction object) {

        CoCfgPdtRstOracleBean bean = new CoCfgPdtRstOracleBean();

        // Wraps the long minimum-age value as a java.util.Date; fromBeanToObject unwraps it with
        // getTime().
        bean.setDtAgMnm(new Date(object.getAgeMinimum()));
        // The amount is converted together with the object's currency code, which is also stored
        // in its own column.
        bean.setMoAmt(DataUtility.toCurrency(object.getCurrencyCode(),
                                             object.getAmount()));
        bean.setCdCny(object.getCurrencyCode());
        bean.setDtEf(object.getEffectiveDate());
        bean.setTyPdtRst(object.getType());
        bean.setDePdtRst(object.getDescription());
        bean.setIdPdtRst(Long.toString(object.getId()));
        // The CO_CFG id repeats the restriction id; selectById and getDeleteSql filter on it.
        bean.setIdCfg(Long.toString(object.getId()));

        return bean;
    }


    /**
     * The CO_CFG row holds only the id. getInsertSql writes it first and getDeleteSql removes it
     * last.
     */
    private CoCfgOracleBean toCoCfgBean(CMSPoscProductRestriction object) {

        CoCfgOracleBean bean = new CoCfgOracleBean();

        bean.setIdCfg(Long.toString(object.getId()));

        return bean;
    }
}
