/*
 * Reads and writes the store rows of one configuration, along with each store's items, which it
 * hands off to PoscItemOracleDAO. Reads run their queries at once. The write methods only build
 * lists of ParametricStatement for a caller to run. On delete, item statements come before the
 * store row, and on insert they come after it. An update is a delete followed by an insert, so a
 * store is replaced rather than compared field by field.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.rms.PoscStore;
import com.zentelio.cs.dataaccess.PoscStoreDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoStrCfgOracleBean;
import com.zentelio.cs.rms.CMSPoscItem;
import com.zentelio.cs.rms.CMSPoscStore;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the PoscStoreDAO interface.
 */
public class PoscStoreOracleDAO extends BaseOracleDAO implements PoscStoreDAO {
	/**
	 * Creates a new <code>PoscStoreOracleDAO</code> instance.
	 *
	 */
	public PoscStoreOracleDAO() {
	}

	/**
	 * Loads every store row whose config id equals id, then runs one item query per store, keyed
	 * by the store's numeric id as text, and attaches those items. A config with three stores
	 * costs four queries.
	 */
	public CMSPoscStore[] selectById(String id) throws SQLException {
		List queryParams = new ArrayList();
		queryParams.add(id);
		BaseOracleBean[] coStrCfgBeans =
				query(new CoStrCfgOracleBean(), where(CoStrCfgOracleBean.COL_ID_CFG), queryParams);
		CMSPoscStore[] poscStoreHelpers = fromBeansToObjects((CoStrCfgOracleBean[]) coStrCfgBeans);
		PoscItemOracleDAO poscItemOracleDAO = new PoscItemOracleDAO();

		for (int i = 0; i < poscStoreHelpers.length; i++) {
			CMSPoscItem[] poscItemHelpers =
					poscItemOracleDAO.selectById(Long.toString(poscStoreHelpers[i].getId()));
			for (int j = 0; j < poscItemHelpers.length; j++) {
				poscStoreHelpers[i].addItem(poscItemHelpers[j]);
			}
		}

		return poscStoreHelpers;
	}

	/**
	 * Each element must be a CMSPoscStore or the cast throws ClassCastException. The per-store
	 * lists are joined in array order, and an empty array gives an empty list.
	 */
	public List getUpdateSql(PoscStore[] objects, String id) {
		List pstmts = new ArrayList();
		for (int i = 0; i < objects.length; i++) {
			List items = getUpdateSql((CMSPoscStore) objects[i], id);
			pstmts.addAll(items);
		}
		return pstmts;
	}

	public List getInsertSql(CMSPoscStore object, String id) {
		List pstmts = new ArrayList();

		// store config
		CoStrCfgOracleBean bean = toCoStrCfgBean(object, id);
		// The store row is written with idCfg set to the owning config id. The item statements
		// that follow are keyed by the store id, so store 42 gives "42".
		pstmts.add(new ParametricStatement(CoStrCfgOracleBean.insertSql, bean.toList()));

		// item config
		PoscItemOracleDAO poscItemOracleDAO = new PoscItemOracleDAO();
		pstmts.addAll(poscItemOracleDAO.getUpdateSql(object.getItems(), Long.toString(object.getId())));
		return pstmts;
	}

	public List getUpdateSql(CMSPoscStore object, String id) {
		List pstmts = new ArrayList();
		// The delete comes first so that the reinserted rows replace the current ones instead of
		// sitting beside them.
		pstmts.addAll(getDeleteSql(object, id));
		pstmts.addAll(getInsertSql(object, id));
		return pstmts;
	}

	public List getDeleteSql(CMSPoscStore object, String id) {
		List pstmts = new ArrayList();
		List queryParams = new ArrayList();

		PoscItemOracleDAO poscItemOracleDAO = new PoscItemOracleDAO();
		pstmts.addAll(poscItemOracleDAO.getDeleteSql(Long.toString(object.getId())));

		// Parameter order matches the where clause: store config id first, then config id. Only
		// that one store under that config is removed.
		queryParams.add(Long.toString(object.getId()));
		queryParams.add(id);
		pstmts.add(
				new ParametricStatement(
				CoStrCfgOracleBean.deleteSql + where(CoStrCfgOracleBean.COL_ID_STR_CFG, CoStrCfgOracleBean.COL_ID_CFG),
				queryParams));
		return pstmts;
	}

	public List getDeleteSql(String id) throws SQLException {
		List pstmts = new ArrayList();
		List queryParams = new ArrayList();

		PoscItemOracleDAO poscItemOracleDAO = new PoscItemOracleDAO();

		queryParams.add(id);
		// The current store rows are read now, while the statements are built, to learn which
		// store ids need item deletes. A query failure surfaces here as SQLException.
		BaseOracleBean[] coStrCfgBeans =
				query(new CoStrCfgOracleBean(), where(CoStrCfgOracleBean.COL_ID_CFG), queryParams);

		for (int i = 0; i < coStrCfgBeans.length; i++) {
			pstmts.addAll(poscItemOracleDAO.getDeleteSql(((CoStrCfgOracleBean) coStrCfgBeans[i]).getIdStrCfg()));
		}

		pstmts.add(
				new ParametricStatement(
				CoStrCfgOracleBean.deleteSql + where(CoStrCfgOracleBean.COL_ID_CFG),
				queryParams));

		return pstmts;
	}

	private CMSPoscStore[] fromBeansToObjects(CoStrCfgOracleBean[] beans) throws SQLException {
		CMSPoscStore[] objects = new CMSPoscStore[beans.length];
		for (int i = 0; i < objects.length; i++) {
			objects[i] = fromBeanToObject(beans[i]);
		}
		return objects;
	}

	private CMSPoscStore fromBeanToObject(CoStrCfgOracleBean bean) throws SQLException {
		CMSPoscStore object = new CMSPoscStore();
		// Long.parseLong throws NumberFormatException on a null or non-numeric store config id.
		object.doSetId(Long.parseLong(bean.getIdStrCfg()));
		object.doSetStatus(bean.getCdSts());
		return object;
	}

	private CoStrCfgOracleBean toCoStrCfgBean(CMSPoscStore object, String id) {
		CoStrCfgOracleBean bean = new CoStrCfgOracleBean();
		bean.setIdStrCfg(Long.toString(object.getId()));
		bean.setCdSts(object.getStatus());
		bean.setIdCfg(id);
		return bean;
	}
}
