/*
 * Builds and reads CO_ITM_CFG rows, each an item linked to a button under one store config ID. The
 * get*Sql methods execute nothing; they return plain Lists of ParametricStatement for a caller to
 * run, while selectById queries directly. A row is identified by the pair of item ID and store ID,
 * and an update is a delete of that pair followed by an insert.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.rms.PoscItem;
import com.zentelio.cs.dataaccess.PoscItemDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoItmCfgOracleBean;
import com.zentelio.cs.rms.CMSPoscItem;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PoscItemOracleDAO extends BaseOracleDAO implements PoscItemDAO {

	public PoscItemOracleDAO() {
		super();
	}

	/**
	 * Every item row under the given store ID is returned, in whatever order the query yields.
	 */
	public CMSPoscItem[] selectById(String storeId) throws SQLException {
		List params = new ArrayList();
		params.add(storeId);

		// retrieve CO_ITM_CFG records
		BaseOracleBean[] beans = this.query(new CoItmCfgOracleBean(), where(
				CoItmCfgOracleBean.COL_ID_STR_CFG), params);

		return fromBeansToObjects(beans);
	}

	public List getInsertSql(CMSPoscItem object, String storeId) {

		List statements = new ArrayList();

		// create CO_ITM_CFG record
		CoItmCfgOracleBean coItmCfgBean = toCoItmCfgBean(object, storeId);
		statements.add(new ParametricStatement(CoItmCfgOracleBean.insertSql,
				coItmCfgBean.toList()));

		return statements;
	}

	/**
	 * Each item gets its own delete-then-insert pair, so n items yield 2n statements and an empty
	 * array yields an empty list. Each element is cast to CMSPoscItem, so any other PoscItem
	 * subtype throws ClassCastException.
	 */
	public List getUpdateSql(PoscItem[] objects, String storeId) {
		List statements = new ArrayList();

		for (int i = 0; i < objects.length; i++) {
			statements.addAll(getUpdateSql((CMSPoscItem) objects[i], storeId));
		}
		return statements;
	}

	private List getUpdateSql(CMSPoscItem object, String storeId) {
		List statements = new ArrayList();

		// delete CO_ITM_CFG record
		statements.addAll(getDeleteSql(object, storeId));

		// insert CO_ITM_CFG record
		statements.addAll(getInsertSql(object, storeId));

		return statements;
	}

	public List getDeleteSql(CMSPoscItem object, String storeId) {
		List statements = new ArrayList();

		// define the SQL params
		List params = new ArrayList();
		// Parameter order must follow the column order passed to where: item ID first, then store
		// ID.
		params.add(object.getId());
		params.add(storeId);

		// delete CO_ITM_CFG record
		statements.add(new ParametricStatement(CoItmCfgOracleBean.deleteSql
				+ where(CoItmCfgOracleBean.COL_ID_ITM_CFG,
						CoItmCfgOracleBean.COL_ID_STR_CFG), params));

		return statements;
	}

	/**
	 * Removes every item row of the store with one statement, without needing the item list.
	 */
	public List getDeleteSql(String storeId) {
		List statements = new ArrayList();

		// define the SQL params
		List params = new ArrayList();
		params.add(storeId);

		// delete CO_ITM_CFG records of the store
		statements.add(new ParametricStatement(CoItmCfgOracleBean.deleteSql
				+ where(CoItmCfgOracleBean.COL_ID_STR_CFG), params));

		return statements;
	}

	// ////////
	// PRIVATE
	// ////////

	private CMSPoscItem[] fromBeansToObjects(BaseOracleBean[] beans) {
		CMSPoscItem[] array = new CMSPoscItem[beans.length];
		for (int i = 0; i < array.length; i++) {
			array[i] = fromBeanToObject(beans[i]);
		}
		return array;
	}

	/**
	 * The button-ID column is parsed with Long.parseLong, so a null or non-numeric value throws
	 * NumberFormatException.
	 */
	private CMSPoscItem fromBeanToObject(BaseOracleBean baseBean) {
		CoItmCfgOracleBean bean = (CoItmCfgOracleBean) baseBean;
		CMSPoscItem object = new CMSPoscItem();

		// values from CoItmCfg
		object.doSetButtonId(Long.parseLong(bean.getIdBttn()));
		object.doSetStatus(bean.getCdSts());
		object.doSetId(bean.getIdItmCfg());
		return object;
	}

	/**
	 * The store ID comes from the caller rather than from the item, so the same item can be
	 * written under several stores.
	 */
	private CoItmCfgOracleBean toCoItmCfgBean(CMSPoscItem object, String storeId) {
		CoItmCfgOracleBean bean = new CoItmCfgOracleBean();
		bean.setIdBttn(Long.toString(object.getButtonId()));
		bean.setCdSts(object.getStatus());
		bean.setIdItmCfg(object.getId());
		bean.setIdStrCfg(storeId);
		return bean;
	}

}
