/*
 * Stores a supplier payment type as three kinds of rows: a generic config row, store rows handled
 * by PoscStoreOracleDAO, and a supplier payment type row. All of them are keyed by the supplier
 * payment type id, which also serves as the config id. insert, update and delete each build an
 * ordered statement array and pass it to the inherited execute. selectById converts the first
 * matching type row, attaches the stores found under the same id, and returns null when no row
 * matches.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cs.dataaccess.PoscSupplierPaymentTypeDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgSprPyTypOracleBean;
import com.zentelio.cs.rms.CMSPoscStore;
import com.zentelio.cs.rms.CMSPoscSupplierPaymentType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the PoscSupplierPaymentTypeDAO interface.
 */
public class PoscSupplierPaymentTypeOracleDAO extends BaseOracleDAO implements PoscSupplierPaymentTypeDAO {
	/**
	 * Creates a new <code>PoscSupplierPaymentTypeOracleDAO</code> instance.
	 *
	 */
	public PoscSupplierPaymentTypeOracleDAO() {
	}

	/**
	 * Persist this object in the database.
	 */
	public void insert(CMSPoscSupplierPaymentType object) throws SQLException {
		execute(getInsertSql(object));
	}

	/**
	 * Update this object in the database.
	 */
	public void update(CMSPoscSupplierPaymentType object) throws SQLException {
		// Runs the delete statements, built from the stores currently stored, and then the full
		// insert, in one execute call.
		execute(getUpdateSql(object));
	}

	/**
	 * Delete this object in the database.
	 */
	public void delete(CMSPoscSupplierPaymentType object) throws SQLException {
		execute(getDeleteSql(object));
	}

	/**
	 * Query the database for posc supplier payment type.
	 * Returns null if no posc supplier payment type is found.
	 * @param id the configuration id.
	 */
	public CMSPoscSupplierPaymentType selectById(String id) throws SQLException {
		List queryParams = new ArrayList();
		queryParams.add(id);
		BaseOracleBean[] coCfgSupPaymTypBeans =
				query(new CoCfgSprPyTypOracleBean(), where(CoCfgSprPyTypOracleBean.COL_ID_CFG), queryParams);
		// Only the first row is used; any further rows for the same config id are ignored.
		if (coCfgSupPaymTypBeans == null || coCfgSupPaymTypBeans.length == 0)
			return null;
		CoCfgSprPyTypOracleBean coCfgSupPaymTypBean = (CoCfgSprPyTypOracleBean) coCfgSupPaymTypBeans[0];
		CMSPoscSupplierPaymentType poscSupplierPaymentType = fromBeanToObject(coCfgSupPaymTypBean);
		PoscStoreOracleDAO poscStoreOracleDAO = new PoscStoreOracleDAO();
		// Stores are looked up with the same config id and come back with their items already
		// attached.
		CMSPoscStore[] poscStores = poscStoreOracleDAO.selectById(id);
		for (int i = 0; i < poscStores.length; i++) {
			poscSupplierPaymentType.addStore(poscStores[i]);
		}
		return poscSupplierPaymentType;
	}

	/**
	 * Get the insert sql statements.
	 */
	public ParametricStatement[] getInsertSql(CMSPoscSupplierPaymentType object) {
		List pstmts = new ArrayList();
		// The config row goes first and the type row last, with the store statements between them.
		// Those statements are keyed by the id as text, so 17 becomes "17".
		pstmts.add(new ParametricStatement(CoCfgOracleBean.insertSql, toCoCfgBean(object).toList()));
		// Store statements come from getUpdateSql, so each store gets a delete ahead of its insert
		// even inside an insert.
		pstmts.addAll(new PoscStoreOracleDAO().getUpdateSql(object.getStores(), Long.toString(object.getSupplierPaymentTypeId())));
		pstmts.add(
				new ParametricStatement(CoCfgSprPyTypOracleBean.insertSql, toCoCfgSprPyTypBean(object).toList()));
		return (ParametricStatement[]) pstmts.toArray(new ParametricStatement[pstmts.size()]);
	}

	/**
	 * Get the update sql statements.
	 */
	public ParametricStatement[] getUpdateSql(CMSPoscSupplierPaymentType object) throws SQLException {
		List pstmts = new ArrayList();
		// getDeleteSql queries the current store rows, which is why this method declares
		// SQLException while getInsertSql does not.
		pstmts.addAll(Arrays.asList(getDeleteSql(object)));
		pstmts.addAll(Arrays.asList(getInsertSql(object)));
		return (ParametricStatement[]) pstmts.toArray(new ParametricStatement[pstmts.size()]);
	}

	/**
	 * Get the delete sql statements.
	 */
	public ParametricStatement[] getDeleteSql(CMSPoscSupplierPaymentType object) throws SQLException {
		List pstmts = new ArrayList();
		List queryParams = new ArrayList();
		queryParams.add(Long.toString(object.getSupplierPaymentTypeId()));

		PoscStoreOracleDAO poscStoreOracleDAO = new PoscStoreOracleDAO();
		// Stores and their items are removed first, then the type row, and the config row last,
		// the reverse of the insert order.
		pstmts.addAll(poscStoreOracleDAO.getDeleteSql(Long.toString(object.getSupplierPaymentTypeId())));

		pstmts.add(
				new ParametricStatement(
				CoCfgSprPyTypOracleBean.deleteSql + where(CoCfgSprPyTypOracleBean.COL_ID_CFG),
				queryParams));

		// Both deletes share the single-element queryParams list, which works because nothing
		// changes the list after it is filled.
		pstmts.add(
				new ParametricStatement(CoCfgOracleBean.deleteSql + where(CoCfgOracleBean.COL_ID_CFG), queryParams));

		return (ParametricStatement[]) pstmts.toArray(new ParametricStatement[pstmts.size()]);
	}

	/**
	 * Converts each bean in array order; the result has the same length as beans.
	 */
	private CMSPoscSupplierPaymentType[] fromBeansToObjects(BaseOracleBean[] beans) {
		CMSPoscSupplierPaymentType[] objects = new CMSPoscSupplierPaymentType[beans.length];
		for (int i = 0; i < objects.length; i++) {
			objects[i] = fromBeanToObject(beans[i]);
		}
		return objects;
	}

	private CMSPoscSupplierPaymentType fromBeanToObject(BaseOracleBean baseBean) {
		CoCfgSprPyTypOracleBean bean = (CoCfgSprPyTypOracleBean) baseBean;
		CMSPoscSupplierPaymentType object = new CMSPoscSupplierPaymentType();
		object.doSetStatus(bean.getCdSts());
		object.doSetEffectiveDate(bean.getDtEf());
		object.doSetPayType(bean.getCdPyTyp());
		// A supplier column left empty reads as no supplier; Long.parseLong throws
		// NumberFormatException if the id column is null or not numeric.
		object.doSetSupplier(bean.getIdSpr() == null ? null : Long.valueOf(bean.getIdSpr()));
		object.doSetSupplierPaymentTypeId(Long.parseLong(bean.getIdSprPyTyp()));
		return object;
	}

	private CoCfgSprPyTypOracleBean toCoCfgSprPyTypBean(CMSPoscSupplierPaymentType object) {
		CoCfgSprPyTypOracleBean bean = new CoCfgSprPyTypOracleBean();
		bean.setCdSts(object.getStatus());
		bean.setDtEf(object.getEffectiveDate());
		bean.setCdPyTyp(object.getPayType());
		// A null supplier is stored as a null column, which fromBeanToObject reads back as null.
		bean.setIdSpr(object.getSupplier() == null ? null : object.getSupplier().toString());
		bean.setIdSprPyTyp(Long.toString(object.getSupplierPaymentTypeId()));
		// The same id fills both the type id and the config id, which is what lets selectById and
		// getDeleteSql find this row by config id.
		bean.setIdCfg(Long.toString(object.getSupplierPaymentTypeId()));

		return bean;
	}

	private CoCfgOracleBean toCoCfgBean(CMSPoscSupplierPaymentType object) {
		CoCfgOracleBean bean = new CoCfgOracleBean();

		bean.setIdCfg(Long.toString(object.getSupplierPaymentTypeId()));

		return bean;
	}
}
