/*
 * Reads and writes configuration objects as single CO_CFG rows, with no child rows. Each write is
 * built as a ParametricStatement array by a public get*Sql method and run through the inherited
 * execute. An update is a delete followed by an insert of the same row. Conversion between the
 * object and the row goes through toCoCfgBean and fromBeanToObject.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.rms.PoscConfigObject;
import com.zentelio.cs.dataaccess.PoscConfigObjectDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PoscConfigObjectOracleDAO extends BaseOracleDAO implements
		PoscConfigObjectDAO {

	public PoscConfigObjectOracleDAO() {
		super();
	}

	public void insert(PoscConfigObject object) throws SQLException {
		execute(getInsertSql(object));
	}

	public void update(PoscConfigObject object) throws SQLException {
		execute(getUpdateSql(object));
	}

	public void delete(PoscConfigObject object) throws SQLException {
		execute(getDeleteSql(object));
	}

	/**
	 * The id is matched against the config-ID column. Only the first matching row is converted,
	 * and with no match the method returns null.
	 */
	public PoscConfigObject selectById(String id) throws SQLException {
		List params = new ArrayList();
		params.add(id);
		BaseOracleBean[] beans = this.query(new CoCfgOracleBean(), where(
				CoCfgOracleBean.COL_ID_CFG), params);
		if ((beans == null) || (beans.length == 0)) {
			return null;
		}
		CoCfgOracleBean bean = (CoCfgOracleBean) beans[0];
		return fromBeanToObject(bean);
	}

	public ParametricStatement[] getInsertSql(PoscConfigObject object) {

		List statements = new ArrayList();

		// create CO_CFG record
		statements.add(new ParametricStatement(CoCfgOracleBean.insertSql, toCoCfgBean(object).toList()));

		return (ParametricStatement[]) statements.toArray(new ParametricStatement[statements.size()]);
	}

	/**
	 * Delete comes before insert so the row is replaced as a whole; both statements are built from
	 * the same object.
	 */
	public ParametricStatement[] getUpdateSql(PoscConfigObject object) {
		List statements = new ArrayList();

		// delete CO_CFG record
		statements.addAll(Arrays.asList(getDeleteSql(object)));

		// insert CO_CFG record
		statements.addAll(Arrays.asList(getInsertSql(object)));

		return (ParametricStatement[]) statements.toArray(new ParametricStatement[statements.size()]);
	}

	public ParametricStatement[] getDeleteSql(PoscConfigObject object) {
		List statements = new ArrayList();

		// define the SQL params
		List params = new ArrayList();
		// The key is read from the bean that toCoCfgBean builds, so the delete uses the same ID
		// value that the insert would write.
		params.add(toCoCfgBean(object).getIdCfg());

		// delete CO_CFG record
		statements.add(new ParametricStatement(CoCfgOracleBean.deleteSql + where(CoCfgOracleBean.COL_ID_CFG), params));

		return (ParametricStatement[]) statements.toArray(new ParametricStatement[statements.size()]);
	}

	// ////////
	// PRIVATE
	// ////////

	private PoscConfigObject[] fromBeansToObjects(BaseOracleBean[] beans) {
		PoscConfigObject[] array = new PoscConfigObject[beans.length];
		for (int i = 0; i < array.length; i++) {
			array[i] = fromBeanToObject(beans[i]);
		}
		return array;
	}

	private PoscConfigObject fromBeanToObject(BaseOracleBean baseBean) {
		CoCfgOracleBean bean = (CoCfgOracleBean) baseBean;
		PoscConfigObject object = null;

		// fill in the POSC Config Object fields IFF necesary

		return object;
	}

	private CoCfgOracleBean toCoCfgBean(PoscConfigObject object) {
		CoCfgOracleBean bean = new CoCfgOracleBean();

		// fill in the Co Cfg Bean fields IFF necesary

		return bean;
	}

}
