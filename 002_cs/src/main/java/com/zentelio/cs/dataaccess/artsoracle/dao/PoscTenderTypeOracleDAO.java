/*
 * Stores a tender type configuration as three kinds of rows: a generic config row, store rows with
 * their items through PoscStoreOracleDAO, and a tender type row. The tender type row holds the
 * status, the deposit and display flags, amounts, currency, group and description. All of them are
 * keyed by the tender type id, used as the config id. insert, update and delete pass an ordered
 * statement array to the inherited execute, and an update is the delete array followed by the
 * insert array. selectById fills a CMSPoscTenderType field by field from the first tender type row
 * and attaches its stores, or returns null when there is no row. fromBeanToObject and
 * toCoCfgTndTypBean are the two directions of one column mapping.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.rms.DataUtility;
import com.zentelio.cs.dataaccess.PoscTenderTypeDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoCfgTndTypOracleBean;
import com.zentelio.cs.rms.CMSPoscStore;
import com.zentelio.cs.rms.CMSPoscTenderType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the PoscTenderTypeDAO interface.
 */
public class PoscTenderTypeOracleDAO extends BaseOracleDAO implements PoscTenderTypeDAO {
	/**
	 * Creates a new <code>PoscTenderTypeOracleDAO</code> instance.
	 *
	 */
	public PoscTenderTypeOracleDAO() {
	}

	/**
	 * Persist this object in the database.
	 */
	public void insert(CMSPoscTenderType object) throws SQLException {
		execute(getInsertSql(object));
	}

	/**
	 * Update this object in the database.
	 */
	public void update(CMSPoscTenderType object) throws SQLException {
		execute(getUpdateSql(object));
	}

	/**
	 * Delete this object in the database.
	 */
	public void delete(CMSPoscTenderType object) throws SQLException {
		execute(getDeleteSql(object));
	}

	/**
	 * Query the database for posc Tender Type.
	 * Returns null if no posc Tender Type is found.
	 * @param id the configuration id.
	 */
	public CMSPoscTenderType selectById(String id) throws SQLException {
		List queryParams = new ArrayList();
		queryParams.add(id);
		BaseOracleBean[] coCfgTndTypBeans =
				query(new CoCfgTndTypOracleBean(), where(CoCfgTndTypOracleBean.COL_ID_CFG), queryParams);
		// A null or empty result means there is no tender type for this config id; otherwise only
		// the first row is converted.
		if (coCfgTndTypBeans == null || coCfgTndTypBeans.length == 0)
			return null;
		CoCfgTndTypOracleBean coCfgTndTypBean = (CoCfgTndTypOracleBean) coCfgTndTypBeans[0];
		CMSPoscTenderType poscTenderType = fromBeanToObject(coCfgTndTypBean);
		PoscStoreOracleDAO poscStoreOracleDAO = new PoscStoreOracleDAO();
		// Stores are fetched with the same config id and added in query order.
		CMSPoscStore[] poscStores = poscStoreOracleDAO.selectById(id);
		for (int i = 0; i < poscStores.length; i++) {
			poscTenderType.addStore(poscStores[i]);
		}

		return poscTenderType;

	}

	/**
	 * Get the insert sql statements.
	 */
	public ParametricStatement[] getInsertSql(CMSPoscTenderType object) {
		List pstmts = new ArrayList();

		// config
		CoCfgOracleBean coCfgBean = toCoCfgBean(object);
		// The config row goes first, then the store statements, then the tender type row. The
		// tender type id string is passed straight through as the config id, with no numeric
		// conversion.
		pstmts.add(new ParametricStatement(CoCfgOracleBean.insertSql, coCfgBean.toList()));

		// store config
		PoscStoreOracleDAO poscStoreOracleDAO = new PoscStoreOracleDAO();
		// The store DAO's getUpdateSql puts a delete before each store insert in getStores.
		pstmts.addAll(poscStoreOracleDAO.getUpdateSql(object.getStores(), object.getId()));

		// tender type config
		CoCfgTndTypOracleBean coCfgTndTypBean = toCoCfgTndTypBean(object);

		pstmts.add(
				new ParametricStatement(CoCfgTndTypOracleBean.insertSql, coCfgTndTypBean.toList()));

		return (ParametricStatement[]) pstmts.toArray(new ParametricStatement[pstmts.size()]);
	}

	/**
	 * Get the update sql statements.
	 */
	public ParametricStatement[] getUpdateSql(CMSPoscTenderType object) throws SQLException {
		List pstmts = new ArrayList();
		// The deletes are built from the store rows currently in the database, and the insert is
		// appended after them, so the whole configuration is replaced.
		pstmts.addAll(Arrays.asList(getDeleteSql(object)));
		pstmts.addAll(Arrays.asList(getInsertSql(object)));
		return (ParametricStatement[]) pstmts.toArray(new ParametricStatement[pstmts.size()]);
	}

	/**
	 * Get the delete sql statements.
	 */
	public ParametricStatement[] getDeleteSql(CMSPoscTenderType object) throws SQLException {
		List pstmts = new ArrayList();
		List queryParams = new ArrayList();
		// This one parameter, the tender type id, serves both single-column deletes below.
		queryParams.add(object.getId());

		PoscStoreOracleDAO poscStoreOracleDAO = new PoscStoreOracleDAO();
		// Store and item deletes go first and the config row last, the reverse of getInsertSql.
		pstmts.addAll(poscStoreOracleDAO.getDeleteSql(object.getId()));

		pstmts.add(
				new ParametricStatement(
				CoCfgTndTypOracleBean.deleteSql + where(CoCfgTndTypOracleBean.COL_ID_CFG),
				queryParams));
		pstmts.add(
				new ParametricStatement(CoCfgOracleBean.deleteSql + where(CoCfgOracleBean.COL_ID_CFG), queryParams));

		return (ParametricStatement[]) pstmts.toArray(new ParametricStatement[pstmts.size()]);
	}

	/**
	 * Maps each bean in array order into a new array of equal length; each element must be a
	 * CoCfgTndTypOracleBean.
	 */
	private CMSPoscTenderType[] fromBeansToObjects(BaseOracleBean[] beans) {
		CMSPoscTenderType[] objects = new CMSPoscTenderType[beans.length];
		for (int i = 0; i < objects.length; i++) {
			objects[i] = fromBeanToObject(beans[i]);
		}
		return objects;
	}

	private CMSPoscTenderType fromBeanToObject(BaseOracleBean baseBean) {
		// A bean of any other type throws ClassCastException here.
		CoCfgTndTypOracleBean bean = (CoCfgTndTypOracleBean) baseBean;
		CMSPoscTenderType object = new CMSPoscTenderType();
		object.doSetStatus(bean.getCdSts());
		object.doSetPhoneAuthorizationType(bean.getCdTypPhAzn());
		object.doSetProfitCenter(bean.getIdPftCtr());
		object.doSetExportCode(bean.getCdXpt());
		object.doSetProcessorType(bean.getCdTypPro());
		// Flag columns become indicators through DataUtility.toConfigIndicator, and
		// toCoCfgTndTypBean writes them back with DataUtility.isPositive. A field added here needs
		// the matching write there.
		object.doSetDiscrepencyDisplayType(DataUtility.toConfigIndicator(bean.getFlDscpDply()));
		object.doSetDisplayInd(DataUtility.toConfigIndicator(bean.getFlDply()));
		object.doSetShowInBreakdownInd(DataUtility.toConfigIndicator(bean.getFlShwInBrdn()));
		object.doSetImprintTenderType(bean.getCdTypTndImpt());
		object.doSetImprintInd(DataUtility.toConfigIndicator(bean.getFlImpt()));
		object.doSetAskForInvoiceInd(DataUtility.toConfigIndicator(bean.getFlAskInvc()));
		object.doSetPayInDepositInd(DataUtility.toConfigIndicator(bean.getFlPyInDs()));
		object.doSetAutomaticDepositInd(DataUtility.toConfigIndicator(bean.getFlAutoDs()));
		object.doSetDepositOverrideInd(DataUtility.toConfigIndicator(bean.getFlDsOvrd()));
		object.doSetDepositInBankInd(DataUtility.toConfigIndicator(bean.getFlDsBk()));
		object.doSetNextDollarInd(DataUtility.toConfigIndicator(bean.getFlNxtDllr()));
		object.doSetAccumulateCashInd(DataUtility.toConfigIndicator(bean.getFlAccmCsh()));
		object.doSetExactChangeInd(DataUtility.toConfigIndicator(bean.getFlXctChn()));
		object.doSetOpenDrawerInd(DataUtility.toConfigIndicator(bean.getFlOpnDrw()));
		// Stored amounts are read back as longs through DataUtility.toLong. toCoCfgTndTypBean
		// writes them through the currency code, so the two sides must change together.
		object.doSetAuthorizeMinimum(DataUtility.toLong(bean.getMoAuthMnm()));
		object.doSetPresetAmount(DataUtility.toLong(bean.getMoPstAmt()));
		object.doSetCurrencyCode(bean.getCdCny());
		object.doSetEffectiveDate(bean.getDtEf());
		object.doSetGroup(bean.getIdGrp());
		object.doSetDescription(bean.getDeTndTyp());
		// The tender type id is copied as a string, so no parsing happens and no
		// NumberFormatException can arise here.
		object.doSetId(bean.getIdTndTyp());
		return object;
	}

	private CoCfgTndTypOracleBean toCoCfgTndTypBean(CMSPoscTenderType object) {
		CoCfgTndTypOracleBean bean = new CoCfgTndTypOracleBean();
		bean.setCdSts(object.getStatus());
		bean.setCdTypPhAzn(object.getPhoneAuthorizationType());
		bean.setIdPftCtr(object.getProfitCenter());
		bean.setCdXpt(object.getExportCode());
		bean.setCdTypPro(object.getProcessorType());
		bean.setFlDscpDply(DataUtility.isPositive(object.getDiscrepencyDisplayType()));
		bean.setFlDply(DataUtility.isPositive(object.getDisplayInd()));
		bean.setFlShwInBrdn(DataUtility.isPositive(object.getShowInBreakdownInd()));
		bean.setCdTypTndImpt(object.getImprintTenderType());
		bean.setFlImpt(DataUtility.isPositive(object.getImprintInd()));
		bean.setFlAskInvc(DataUtility.isPositive(object.getAskForInvoiceInd()));
		bean.setFlPyInDs(DataUtility.isPositive(object.getPayInDepositInd()));
		bean.setFlAutoDs(DataUtility.isPositive(object.getAutomaticDepositInd()));
		bean.setFlDsOvrd(DataUtility.isPositive(object.getDepositOverrideInd()));
		bean.setFlDsBk(DataUtility.isPositive(object.getDepositInBankInd()));
		bean.setFlNxtDllr(DataUtility.isPositive(object.getNextDollarInd()));
		bean.setFlAccmCsh(DataUtility.isPositive(object.getAccumulateCashInd()));
		bean.setFlXctChn(DataUtility.isPositive(object.getExactChangeInd()));
		bean.setFlOpnDrw(DataUtility.isPositive(object.getOpenDrawerInd()));
		// Amounts are converted with the object's own currency code, the same code written to the
		// currency column two lines below, so both columns describe one currency.
		bean.setMoAuthMnm(DataUtility.toCurrency(object.getCurrencyCode(), object.getAuthorizeMinimum()));
		bean.setMoPstAmt(DataUtility.toCurrency(object.getCurrencyCode(), object.getPresetAmount()));
		bean.setCdCny(object.getCurrencyCode());
		bean.setDtEf(object.getEffectiveDate());
		bean.setIdGrp(object.getGroup());
		bean.setDeTndTyp(object.getDescription());
		bean.setIdTndTyp(object.getId());
		// The tender type id doubles as the config id, which selectById and getDeleteSql rely on
		// to find this row.
		bean.setIdCfg(object.getId());
		return bean;
	}

	private CoCfgOracleBean toCoCfgBean(CMSPoscTenderType object) {
		CoCfgOracleBean bean = new CoCfgOracleBean();
		// Only the config id is set; the config row carries nothing else from the tender type.
		bean.setIdCfg(object.getId());
		return bean;
	}
}
