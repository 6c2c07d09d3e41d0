/*
 * Maps a composite POS transaction's layaway terms to and from rows keyed by the composite
 * transaction id. Reads query by that id, take the first row and copy its values onto the layaway
 * transaction the composite already holds. Writes turn the layaway into a bean whose column values
 * feed a parameterized insert.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.LayawayTransaction;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkPosLayOracleBean;

import java.sql.SQLException;

public class PosLayawayOracleDAO extends BaseOracleDAO {
	/**
	 * Shared by all instances; used here only to find the linked original layaway when reading.
	 */
	private static LayawayOracleDAO layawayDAO = new LayawayOracleDAO();

	private static String selectSql = RkPosLayOracleBean.selectSql;

	private static String insertSql = RkPosLayOracleBean.insertSql;

	/**
	 * Update and delete statements limit their rows by the composite transaction id column.
	 */
	private static String updateSql = RkPosLayOracleBean.updateSql
			+ where(RkPosLayOracleBean.COL_AI_TRN);

	private static String deleteSql = RkPosLayOracleBean.deleteSql
			+ where(RkPosLayOracleBean.COL_AI_TRN);

	/**
	 * Only builds the statement; nothing is run against the database here.
	 */
	ParametricStatement getInsertSQL(LayawayTransaction layawayTransaction)
			throws SQLException {
		return (new ParametricStatement(insertSql,
				fromObjectToBean(layawayTransaction).toList()));
	}

	LayawayTransaction getLayawayTransaction(
			CompositePOSTransaction compositePOSTransaction) throws SQLException {
		String whereSql = where(RkPosLayOracleBean.COL_AI_TRN);
		BaseOracleBean[] beans = query(new RkPosLayOracleBean(),
				whereSql, compositePOSTransaction.getId());
		// A null or empty result gives null rather than an exception, and when several rows match
		// only the first is used.
		return beans == null || beans.length == 0 ? null : fromBeanToObject(
				compositePOSTransaction, (RkPosLayOracleBean) beans[0]);
	}

	protected BaseOracleBean getDatabeanInstance() {
		return new RkPosLayOracleBean();
	}

	private LayawayTransaction fromBeanToObject(
			CompositePOSTransaction compositePOSTransaction,
			BaseOracleBean baseBean) throws SQLException {
		RkPosLayOracleBean bean = (RkPosLayOracleBean) baseBean;
		// Fills in and returns the composite's own layaway object instead of creating a new one,
		// so the caller sees the loaded values through the composite.
		LayawayTransaction object = compositePOSTransaction
				.getLayawayTransaction();
		object.doSetDepositPercent(bean.getDepositPercent());
		object.doSetRestockingFeePercent(bean.getRestockingPercent());
		object.doSetRestockingFree(bean.getRestockingFree());
		object.doSetDesiredTotalAmountDue(bean.getDesiredAmountDue());
		object.doSetPaymentFrequency(new Integer(bean.getPaymentFrequency()
				.intValue()));
		// The original layaway comes from a second lookup that uses this row's transaction id.
		object.doSetLayaway(this.layawayDAO.selectOriginalTransactionId(bean
				.getAiTrn()));
		return object;
	}

	private RkPosLayOracleBean fromObjectToBean(LayawayTransaction object) {
		RkPosLayOracleBean bean = new RkPosLayOracleBean();
		bean.setAiTrn(object.getCompositeTransaction().getId());
		bean.setDepositPercent(object.getDepositPercent());
		bean.setRestockingPercent(object.getRestockingPercent());
		bean.setRestockingFree(object.isRestockingFree());
		bean.setDesiredAmountDue(object.getDesiredTotalAmountDue());
		bean.setPaymentFrequency(new Long(object.getPaymentFrequency()
				.longValue()));
		// The layaway id is set only when a linked layaway exists; otherwise the bean leaves it
		// unset.
		if (object.getLayaway() != null)
			bean.setLayawayId(object.getLayaway().getId());
		return bean;
	}
}
