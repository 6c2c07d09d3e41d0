/*
 * Maps an employee's W-4 form to and from a single row keyed by a form id built from the SSN and
 * the W-4 form type. Insert and delete only build statements for a caller to run. getById reads
 * the row and copies its withholding fields onto a new form object.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.forms.W4;
import com.zentelio.cs.dataaccess.W4FormDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkW4FormOracleBean;
import com.zentelio.cs.forms.CMSW4;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class W4FormOracleDAO extends BaseOracleDAO implements W4FormDAO {

	public W4FormOracleDAO() {
	}

	public ParametricStatement getInsertStatement(W4 w4) throws SQLException {
		ParametricStatement ps = new ParametricStatement(RkW4FormOracleBean.insertSql, toRkW4FormBean(w4).toList());
		return ps;
	}

	public ParametricStatement getDeleteStatement(String id) throws SQLException {
		List minp = new ArrayList();
		minp.add(id);
		ParametricStatement ps = new ParametricStatement(RkW4FormOracleBean.deleteSql + where(RkW4FormOracleBean.COL_ID), minp);
		return ps;
	}

	/**
	 * Returns the first matching form, or null if none matches. The id is the form id, not the
	 * SSN.
	 */
	public W4 getById(String id) throws SQLException {
		ArrayList minp = new ArrayList();
		minp.add(id);
		BaseOracleBean[] data =
			this.query(new RkW4FormOracleBean(), where(RkW4FormOracleBean.COL_ID), minp);
		W4[] objects = toW4FormObjects(data);
		if (objects == null || objects.length == 0)
			return null;
		return objects[0];
	}

	protected BaseOracleBean getDatabeanInstance() {
		return new RkW4FormOracleBean();
	}

	private W4[] toW4FormObjects(BaseOracleBean[] beans) {
		W4[] w4s = new CMSW4[beans.length];
		for(int i=0; i<w4s.length; i++) {
			w4s[i] = (CMSW4) toW4Object((RkW4FormOracleBean) beans[i]);
		}
		return w4s;
	}
	
	/**
	 * Status and allowances are unboxed to int, so both columns must hold values. The SSN is not
	 * set on the result.
	 */
	private W4 toW4Object(RkW4FormOracleBean w4FormBean) {
		W4 w4 = new CMSW4();
		w4.doSetExempt(w4FormBean.getExempt());
		w4.doSetLastNameDiscrepency(w4FormBean.getDiffers());
		w4.doSetWithHoldingStatus(w4FormBean.getStatus().intValue());
		w4.doSetTotalAllowances(w4FormBean.getAllowances().intValue());
		w4.doSetAdditionalAmount(w4FormBean.getAdditionalAmount());
		w4.doSetEmployerIdentification(w4FormBean.getIdentification());
		w4.doSetOfficeCode(w4FormBean.getOfficeCode());
		return w4;
	}

	/**
	 * The id is derived from the SSN each time, which gives the form id that getById and
	 * getDeleteStatement expect.
	 */
	private RkW4FormOracleBean toRkW4FormBean(W4 w4) {
		RkW4FormOracleBean rkW4FormBean = new RkW4FormOracleBean();
		rkW4FormBean.setId(EmpFormOracleDAO.getFormId(w4.getSSN(), FORM_TYPE_W4));
		rkW4FormBean.setExempt(w4.isClaimingExempt());
		rkW4FormBean.setDiffers(w4.isLastNameDiscrepency());
		rkW4FormBean.setStatus(w4.getWithHoldingStatus());
		rkW4FormBean.setAllowances(w4.getTotalAllowances());
		rkW4FormBean.setAdditionalAmount(w4.getAdditionalAmount());
		rkW4FormBean.setIdentification(w4.getEmployerIdentification());
		rkW4FormBean.setOfficeCode(w4.getOfficeCode());
		return rkW4FormBean;
	}

}
