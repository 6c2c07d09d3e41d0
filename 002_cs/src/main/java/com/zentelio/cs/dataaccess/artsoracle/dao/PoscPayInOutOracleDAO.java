/*
 * Persists a pay-in/pay-out configuration as a CO_CFG row, a CO_CFG_PY_IN_OT detail row and store
 * links written through PoscStoreOracleDAO, all keyed by the object's id as a decimal string. The
 * statement builders fix the order: CO_CFG, then stores, then the detail row on insert, and the
 * reverse on delete. Update reuses the two builders as a delete followed by an insert. selectById
 * reads the detail row by its CO_CFG id and then attaches the stores saved under the same id
 * string.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.rms.DataUtility;
import com.zentelio.cs.dataaccess.PoscPayInOutDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgPyInOtOracleBean;
import com.zentelio.cs.rms.CMSPoscPayInOut;
import com.zentelio.cs.rms.CMSPoscStore;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PoscPayInOutOracleDAO extends BaseOracleDAO implements PoscPayInOutDAO {

    public PoscPayInOutOracleDAO() {
    }

    public void insert(CMSPoscPayInOut object) throws SQLException {

        execute(getInsertSql(object));
    }

    public void update(CMSPoscPayInOut object) throws SQLException {

        execute(getUpdateSql(object));
    }

    public void delete(CMSPoscPayInOut object) throws SQLException {

        execute(getDeleteSql(object));
    }

    public CMSPoscPayInOut selectById(String id) throws SQLException {

        List parameters = new ArrayList();

        parameters.add(id);

        // The query filters on COL_ID_CFG. toCoCfgPyInOtBean stores the same id there and in the
        // pay-in/out id column, so both match the caller's string.
        BaseOracleBean[] beans = query(new CoCfgPyInOtOracleBean(),
                                               where(CoCfgPyInOtOracleBean.COL_ID_CFG),
                                               parameters);
        // When no row matches, null is returned and no store lookup happens.
        if(beans == null || beans.length == 0) {
			return null;
		}

		// If several rows match, only the first is mapped.
		CoCfgPyInOtOracleBean bean = (CoCfgPyInOtOracleBean) beans[0];

        CMSPoscPayInOut poscPayInOut = fromBeanToObject(bean);

		// retrieve associated stores

		PoscStoreOracleDAO poscStoreDao = new PoscStoreOracleDAO();

		// The stores are read with the caller's id string, which must equal the Long.toString form
		// that getInsertSql used.
		CMSPoscStore[] poscStores = poscStoreDao.selectById(id);

		for (int i = 0; i < poscStores.length; i++) {
			poscPayInOut.addStore(poscStores[i]);
		}

		return poscPayInOut;
	}


    /**
     * The CO_CFG row is added first, the store statements next, and the detail row last;
     * getDeleteSql reverses this order.
     */
    public ParametricStatement[] getInsertSql(CMSPoscPayInOut object) {

        List statements = new ArrayList();

		// insert into CO_CFG table

		CoCfgOracleBean coCfgBean = toCoCfgBean(object);

		statements.add(new ParametricStatement(CoCfgOracleBean.insertSql,
				coCfgBean.toList()));

		// insert associated stores

		PoscStoreOracleDAO poscStoreDAO = new PoscStoreOracleDAO();

		// The stores written are the object's current store set; PoscStoreOracleDAO builds their
		// statements from that set and the id string.
		statements.addAll(poscStoreDAO.getUpdateSql(object.getStores(),
				Long.toString(object.getId())));

		// insert into CO_CFG_PY_IN_OT table

        CoCfgPyInOtOracleBean coCfgPyInOtBean = toCoCfgPyInOtBean(object);

		statements.add(new ParametricStatement(CoCfgPyInOtOracleBean.insertSql,
                coCfgPyInOtBean.toList()));

		return (ParametricStatement[]) statements
				.toArray(new ParametricStatement[statements.size()]);
	}


    /**
     * Deleting everything for the id and then reinserting means the row and the store links are
     * replaced outright from the object.
     */
    public ParametricStatement[] getUpdateSql(CMSPoscPayInOut object) throws
            SQLException {

        List statements = new ArrayList();

        statements.addAll(Arrays.asList(getDeleteSql(object)));

		statements.addAll(Arrays.asList(getInsertSql(object)));

		return (ParametricStatement[]) statements
				.toArray(new ParametricStatement[statements.size()]);
	}


    public ParametricStatement[] getDeleteSql(CMSPoscPayInOut object) throws
            SQLException {

        List statements = new ArrayList();

        List parameters = new ArrayList();

        // Both DELETE statements below share this one parameter, the id as a string.
        parameters.add(Long.toString(object.getId()));

        // delete associated stores

		PoscStoreOracleDAO poscStoreDao = new PoscStoreOracleDAO();

		// Store links are removed before the detail row, and the CO_CFG row is removed last.
		statements.addAll(poscStoreDao.getDeleteSql(Long.toString(object
				.getId())));

        // delete from co_cfg_py_in_ot table

        statements.add(new ParametricStatement(CoCfgPyInOtOracleBean.deleteSql+
                                               where(CoCfgPyInOtOracleBean.COL_ID_CFG),
                                               parameters));

		// delete from co_cfg table

		statements.add(new ParametricStatement(CoCfgOracleBean.deleteSql
				+ where(CoCfgOracleBean.COL_ID_CFG), parameters));

		return (ParametricStatement[]) statements
				.toArray(new ParametricStatement[statements.size()]);
	}


    /**
     * Converts the beans one by one through fromBeanToObject, with no store lookup; an empty array
     * yields an empty array.
     */
    private CMSPoscPayInOut[] fromBeansToObjects(BaseOracleBean[] beans) {

        CMSPoscPayInOut[] array = new CMSPoscPayInOut[beans.length];

        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject(beans[i]);
        }

        return array;
    }


    private CMSPoscPayInOut fromBeanToObject(BaseOracleBean baseBean) {

        // Any bean type other than CoCfgPyInOtOracleBean fails this cast.
        CoCfgPyInOtOracleBean bean = (CoCfgPyInOtOracleBean) baseBean;

        CMSPoscPayInOut object = new CMSPoscPayInOut();

        // Long.parseLong throws NumberFormatException if the stored id is not a decimal number.
        object.doSetId(Long.parseLong(bean.getIdPyInOt()));
        object.doSetStatus(bean.getCdSts());
        object.doSetEffectiveDate(bean.getDtEf());
        // The display flag is the only indicator here. It is read back with toConfigIndicator and
        // written with DataUtility.isPositive.
        object.doSetDisplayInd(DataUtility.toConfigIndicator(bean.getFlDply()));
        object.doSetInvoiceLink(bean.getIdInvcLnk());
        object.doSetTaxChartCode(bean.getCdTxChrt());
        object.doSetExportCode(bean.getCdXpt());
        object.doSetProfitCenter(bean.getIdPftCtr());
        object.doSetType(bean.getCdTyp());
        object.doSetDescription(bean.getDePyInOt());

        return object;
    }


    private CoCfgPyInOtOracleBean toCoCfgPyInOtBean(CMSPoscPayInOut object) {

        CoCfgPyInOtOracleBean bean = new CoCfgPyInOtOracleBean();

        bean.setIdPyInOt(Long.toString(object.getId()));
        bean.setCdSts(object.getStatus());
        bean.setDtEf(object.getEffectiveDate());
        bean.setFlDply(DataUtility.isPositive(object.getDisplayInd()));
        bean.setIdInvcLnk(object.getInvoiceLink());
        bean.setCdTxChrt(object.getTaxChartCode());
        bean.setCdXpt(object.getExportCode());
        bean.setIdPftCtr(object.getProfitCenter());
        bean.setCdTyp(object.getType());
        bean.setDePyInOt(object.getDescription());
        // The CO_CFG id is the same id string that selectById and getDeleteSql filter on.
        bean.setIdCfg(Long.toString(object.getId()));

        return bean;
    }


    private CoCfgOracleBean toCoCfgBean(CMSPoscPayInOut object) {

        CoCfgOracleBean bean = new CoCfgOracleBean();

        bean.setIdCfg(Long.toString(object.getId()));

        return bean;
    }
}
