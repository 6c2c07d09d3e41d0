/*
 * Reads and writes the individual dates of a vacation request, one row per date, keyed by form id
 * and sequence number. The form DAO builds its insert and delete statements through this class,
 * and selectByFormId returns the dates sorted.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cs.dataaccess.VacRequestDateDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkVacReqDateOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class VacRequestDateOracleDAO extends BaseOracleDAO implements VacRequestDateDAO {

	public VacRequestDateOracleDAO() {
		
	}
	
	/**
	 * The statement is only built, not run; the caller adds it to its own batch.
	 */
	public ParametricStatement getInsertStatement(Date vacDate, String formId, int seqNum) throws SQLException {
		ParametricStatement ps = new ParametricStatement(RkVacReqDateOracleBean.insertSql, toRkVacRequestDateBean(vacDate, formId, seqNum).toList());
			return ps;
	}
	
	public ParametricStatement getDeleteStatement(String formId) throws SQLException {
		List minp = new ArrayList();
		minp.add(formId);
		ParametricStatement ps = new ParametricStatement(RkVacReqDateOracleBean.deleteSql + where(RkVacReqDateOracleBean.COL_FORM_ID), minp);
		return ps;
	}

	/**
	 * Returns null, not an empty array, when the form has no dates. The dates are sorted ascending
	 * rather than by sequence number, so the form DAO's start/end pairing depends on each pair
	 * following in time.
	 */
	public Date[] selectByFormId(String formId) throws java.sql.SQLException {
		List minp = null;
		BaseOracleBean[] data = null;
		minp = new ArrayList();
		minp.add(formId);
		data = this.query(new RkVacReqDateOracleBean(), where(RkVacReqDateOracleBean.COL_FORM_ID), minp);
		if (data == null || data.length == 0)
			return null;
		Date[] d = toDateObjects(data);
		Arrays.sort(d);
		return d;
	}

	protected BaseOracleBean getDatabeanInstance() {
		return new RkVacReqDateOracleBean();
	}

	private Date[] toDateObjects(BaseOracleBean[] beans) {
		Date[] d = new Date[beans.length];
		for (int i = 0; i < d.length; i++) {
			d[i] = toDateObject((RkVacReqDateOracleBean) beans[i]);
		}
		return d;
	}

	private Date toDateObject(RkVacReqDateOracleBean vacRequestDateBean) {
		return vacRequestDateBean.getVacDate();
	}

	private RkVacReqDateOracleBean toRkVacRequestDateBean(Date vacDate, String formId, int seqNum) {
		RkVacReqDateOracleBean vacRequestDateBean = new RkVacReqDateOracleBean();
		vacRequestDateBean.setFormId(formId);
		vacRequestDateBean.setSeqNum(seqNum);
		vacRequestDateBean.setVacDate(vacDate);
		return vacRequestDateBean;
	}
	
}
