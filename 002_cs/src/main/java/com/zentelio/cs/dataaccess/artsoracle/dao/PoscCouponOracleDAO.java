/*
 * Persists coupons as a CO_CFG row, a CO_CFG_CPN row holding the coupon fields, and the store rows
 * built by PoscStoreOracleDAO, all keyed by the coupon ID written as a decimal string. Writes are
 * assembled as ParametricStatement arrays and run through the inherited execute. An update joins
 * the delete statements and the insert statements, so every row is rewritten. A read maps the
 * first CO_CFG_CPN row to a CMSPoscCoupon and attaches the stores found under the same ID.
 * Indicator, amount and currency fields pass through DataUtility on the way in and out.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.rms.DataUtility;
import com.zentelio.cs.dataaccess.PoscCouponDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgCpnOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgOracleBean;
import com.zentelio.cs.rms.CMSPoscCoupon;
import com.zentelio.cs.rms.CMSPoscStore;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PoscCouponOracleDAO extends BaseOracleDAO implements
		PoscCouponDAO {

	public PoscCouponOracleDAO() {
		super();
	}

	public void insert(CMSPoscCoupon object) throws SQLException {
		execute(getInsertSql(object));
	}

	public void update(CMSPoscCoupon object) throws SQLException {
		execute(getUpdateSql(object));
	}

	public void delete(CMSPoscCoupon object) throws SQLException {
		execute(getDeleteSql(object));
	}

	/**
	 * The id string is the coupon ID in decimal form; it keys both the coupon-row query and the
	 * store lookup. Null is returned when no coupon row matches, and only the first match is used.
	 */
	public CMSPoscCoupon selectById(String id) throws SQLException {

		List params = new ArrayList();
		params.add(id);

		// retrieve CO_CFG_CPN record
		BaseOracleBean[] beans = this.query(new CoCfgCpnOracleBean(), where(
				CoCfgCpnOracleBean.COL_ID_CFG), params);

		if ((beans == null) || (beans.length == 0)) {
			return null;
		}

		// retrieve CO_ITM_CFG records
		CoCfgCpnOracleBean bean = (CoCfgCpnOracleBean) beans[0];
		CMSPoscCoupon poscCoupon = fromBeanToObject(bean);
		PoscStoreOracleDAO poscStoreDao = new PoscStoreOracleDAO();
		CMSPoscStore[] poscStores = poscStoreDao.selectById(id);
		for (int i = 0; i < poscStores.length; i++) {
			poscCoupon.addStore(poscStores[i]);
		}
		return poscCoupon;
	}

	/**
	 * Rows are listed as CO_CFG, stores, CO_CFG_CPN, the reverse of getDeleteSql; for a coupon
	 * with ID 42, all three use the key "42".
	 */
	public ParametricStatement[] getInsertSql(CMSPoscCoupon object) {

		List statements = new ArrayList();

		// create CO_CFG record
		CoCfgOracleBean coCfgBean = toCoCfgBean(object);
		statements.add(new ParametricStatement(CoCfgOracleBean.insertSql,
				coCfgBean.toList()));

		// create CO_ITM_CFG record(s) if necessary
		PoscStoreOracleDAO poscStoreDAO = new PoscStoreOracleDAO();
		statements.addAll(poscStoreDAO.getUpdateSql(object.getStores(),
				Long.toString(object.getId())));

		// create CO_CFG_CPN record
		CoCfgCpnOracleBean coCfgCpnBean = toCoCfgCpnBean(object);
		statements.add(new ParametricStatement(CoCfgCpnOracleBean.insertSql,
				coCfgCpnBean.toList()));

		return (ParametricStatement[]) statements
				.toArray(new ParametricStatement[statements.size()]);
	}

	public ParametricStatement[] getUpdateSql(CMSPoscCoupon object) throws SQLException {
		List statements = new ArrayList();

		// delete CO_CFG_CPN, CO_ITM_CFG(s), and CO_CFG records
		statements.addAll(Arrays.asList(getDeleteSql(object)));

		// insert CO_CFG, CO_CFG_CPN, and CO_ITM_CFG(s) records
		statements.addAll(Arrays.asList(getInsertSql(object)));

		return (ParametricStatement[]) statements
				.toArray(new ParametricStatement[statements.size()]);
	}

	public ParametricStatement[] getDeleteSql(CMSPoscCoupon object) throws SQLException {
		List statements = new ArrayList();

		// define the SQL params
		List params = new ArrayList();
		// One parameter list serves both single-row deletes below, since CO_CFG_CPN and CO_CFG are
		// matched on the same ID.
		params.add(Long.toString(object.getId()));

		// delete CO_ITM_CFG records if necessary
		PoscStoreOracleDAO poscStoreDao = new PoscStoreOracleDAO();
		// Store rows are listed first, then the coupon row, then the CO_CFG row.
		statements.addAll(poscStoreDao.getDeleteSql(Long.toString(object.getId())));

		// delete CO_CFG_CPN record
		statements.add(new ParametricStatement(CoCfgCpnOracleBean.deleteSql
				+ where(CoCfgCpnOracleBean.COL_ID_CFG), params));

		// delete CO_CFG record
		statements.add(new ParametricStatement(CoCfgOracleBean.deleteSql
				+ where(CoCfgOracleBean.COL_ID_CFG), params));

		return (ParametricStatement[]) statements
				.toArray(new ParametricStatement[statements.size()]);
	}

	// ////////
	// PRIVATE
	// ////////

	private CMSPoscCoupon[] fromBeansToObjects(BaseOracleBean[] beans) {
		CMSPoscCoupon[] array = new CMSPoscCoupon[beans.length];
		for (int i = 0; i < array.length; i++) {
			array[i] = fromBeanToObject(beans[i]);
		}
		return array;
	}

	/**
	 * The coupon ID is parsed with Long.parseLong, which throws NumberFormatException for a null
	 * or non-numeric column; flag and money columns are converted by DataUtility instead of being
	 * copied.
	 */
	private CMSPoscCoupon fromBeanToObject(BaseOracleBean baseBean) {
		CoCfgCpnOracleBean bean = (CoCfgCpnOracleBean) baseBean;
		CMSPoscCoupon object = new CMSPoscCoupon();

		// values from CoCfgCpn
		object.doSetId(Long.parseLong(bean.getIdCpn()));
		object.doSetStatus(bean.getCdSts());
		object.doSetDisplayInd(DataUtility.toConfigIndicator(bean.getFlDply()));
		object.doSetPromptedInd(DataUtility.toConfigIndicator(bean
				.getFlPrmpt()));
		object.doSetExpirationDate(bean.getDtEx());
		object.doSetEffectiveDate(bean.getDtEf());
		object.doSetExportCode(bean.getCdXpt());
		object.doSetTaxClass(bean.getCdTxCls());
		object.doSetProfitCenter(bean.getIdPftCtr());
		object.doSetPercentInd(DataUtility.toConfigIndicator(bean.getFlPct()));
		object.doSetAmount(DataUtility.toLong(bean.getMoAmt()));
		object.doSetMaxDiscountAmt(DataUtility.toLong(bean.getMoMxDscAmt()));
		object.doSetCurrencyCode(bean.getCdCny());
		object.doSetDescription(bean.getDeCpn());
		return object;
	}

	/**
	 * The coupon ID fills both the coupon-ID and config-ID columns, which lets getDeleteSql and
	 * selectById find this row by a single key.
	 */
	private CoCfgCpnOracleBean toCoCfgCpnBean(CMSPoscCoupon object) {
		CoCfgCpnOracleBean bean = new CoCfgCpnOracleBean();
		bean.setIdCpn(Long.toString(object.getId()));
		bean.setCdSts(object.getStatus());
		bean.setFlDply(DataUtility.isPositive(object.getDisplayInd()));
		bean.setFlPrmpt(DataUtility.isPositive(object.getPromptedInd()));
		bean.setDtEx(object.getExpirationDate());
		bean.setDtEf(object.getEffectiveDate());
		bean.setCdXpt(object.getExportCode());
		bean.setCdTxCls(object.getTaxClass());
		bean.setIdPftCtr(object.getProfitCenter());
		bean.setFlPct(DataUtility.isPositive(object.getPercentInd()));
		// Both amounts are converted with the coupon's own currency code, which is also written to
		// its own column below.
		bean
				.setMoAmt(DataUtility.toCurrency(object.getCurrencyCode(),
						object.getAmount()));
		bean.setMoMxDscAmt(DataUtility.toCurrency(object.getCurrencyCode(),
				object.getMaxDiscountAmt()));
		bean.setCdCny(object.getCurrencyCode());
		bean.setDeCpn(object.getDescription());
		bean.setIdCfg(Long.toString(object.getId()));
		return bean;
	}

	/**
	 * Only the config ID is set, to the coupon ID, matching the key that the store rows and the
	 * coupon row use.
	 */
	private CoCfgOracleBean toCoCfgBean(CMSPoscCoupon object) {
		CoCfgOracleBean bean = new CoCfgOracleBean();
		bean.setIdCfg(Long.toString(object.getId()));
		return bean;
	}

}
