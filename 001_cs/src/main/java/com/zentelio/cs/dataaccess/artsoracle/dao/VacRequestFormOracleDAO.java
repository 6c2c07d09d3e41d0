/*
 * Stores a vacation request as one form row plus a dated row for each requested date. Both kinds
 * of row are keyed by a form id made from the employee's SSN and the vacation form type. Insert
 * and delete only build statement lists for a caller to run. selectById reads the form row,
 * resolves the supervisor and manager through the employee DAO, and rebuilds the time-off periods
 * from the date DAO's sorted dates.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.forms.VacationRequest;
import com.zentelio.cs.dataaccess.VacRequestFormDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkVacReqFormOracleBean;
import com.zentelio.cs.forms.CMSVacationRequest;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VacRequestFormOracleDAO extends BaseOracleDAO implements VacRequestFormDAO {

	private static EmployeeOracleDAO employeeDAO = new EmployeeOracleDAO();
	private static VacRequestDateOracleDAO vacRequestDateDAO = new VacRequestDateOracleDAO();

	public VacRequestFormOracleDAO() {
	}

	/**
	 * The form row goes first, then one date row for each entry of getTimeOff, with sequence
	 * numbers 0, 1, 2 in array order. The form id is computed the same way as in
	 * toRkVacReqFormBean, so the date rows match the form row.
	 */
	public ParametricStatement[] getInsertStatements(VacationRequest vacationRequest) throws SQLException {
		List stmts = new ArrayList();
		ParametricStatement ps = new ParametricStatement(RkVacReqFormOracleBean.insertSql, toRkVacReqFormBean(vacationRequest).toList());
		stmts.add(ps);
		String formId = EmpFormOracleDAO.getFormId(vacationRequest.getSSN(), FORM_TYPE_VAC_REQ);
		Date[] datesRequested = vacationRequest.getTimeOff();
		for(int i=0; i<datesRequested.length; i++) {
			stmts.add(vacRequestDateDAO.getInsertStatement(datesRequested[i], formId, i));
		}
		return (ParametricStatement[]) stmts.toArray(new ParametricStatement[0]);
	}

	/**
	 * The date rows come first in the list and the form row last, so the form is removed after its
	 * dates. The id here is the form id, not the SSN.
	 */
	public ParametricStatement[] getDeleteStatements(String id) throws SQLException {
		List stmts = new ArrayList();
		stmts.add(vacRequestDateDAO.getDeleteStatement(id));
		List minp = new ArrayList();
		minp.add(id);
		ParametricStatement ps = new ParametricStatement(RkVacReqFormOracleBean.deleteSql + where(RkVacReqFormOracleBean.COL_ID), minp);
		stmts.add(ps);
		return (ParametricStatement[]) stmts.toArray(new ParametricStatement[0]);
	}

	/**
	 * Uses only the first matching form row, and returns null when none exists.
	 */
	public VacationRequest selectById(String id) throws java.sql.SQLException {
		VacationRequest vacationRequest = null;
		List minp = null;
		BaseOracleBean[] data = null;
		minp = new ArrayList();
		minp.add(id);
		data = this.query(new RkVacReqFormOracleBean(), where(RkVacReqFormOracleBean.COL_ID), minp);
		if (data == null || data.length == 0)
			return null;
		RkVacReqFormOracleBean rkVacReqFormBean = (RkVacReqFormOracleBean) data[0];
		vacationRequest = toVacationRequestObject(rkVacReqFormBean);
		return vacationRequest;
	}

	protected BaseOracleBean getDatabeanInstance() {
		return new RkVacReqFormOracleBean();
	}

	private VacationRequest[] toVacationRequestObjects(BaseOracleBean[] beans) throws SQLException {
		VacationRequest[] vacationRequests = new CMSVacationRequest[beans.length];
		for (int i = 0; i < vacationRequests.length; i++) {
			vacationRequests[i] = (CMSVacationRequest) toVacationRequestObject((RkVacReqFormOracleBean) beans[i]);
		}
		return vacationRequests;
	}

	/**
	 * Leave type and form id are not read back onto the object. Total hours are taken as an int.
	 */
	private VacationRequest toVacationRequestObject(RkVacReqFormOracleBean rkVacReqFormBean) throws SQLException {
		VacationRequest vacationRequest = new CMSVacationRequest();
		vacationRequest.doSetReason(rkVacReqFormBean.getReason());
		vacationRequest.doSetTotalHoursRequested(rkVacReqFormBean.getTotalHours().intValue());
		vacationRequest.doSetSupervisor(employeeDAO.selectById(rkVacReqFormBean.getSupervisorId()));
		vacationRequest.doSetAuthorizingManager(employeeDAO.selectById(rkVacReqFormBean.getAuthMgrId()));
		Date[] datesRequested = vacRequestDateDAO.selectByFormId(rkVacReqFormBean.getId());
		// Dates are stored as consecutive start/end pairs
		if (datesRequested != null) {
			// Integer division pairs the sorted dates. For example, four dates d0 to d3 give the
			// periods d0–d1 and d2–d3.
			for(int i=0; i<(datesRequested.length/2); i++) {
				vacationRequest.doAddTimeOff(datesRequested[2*i], datesRequested[2*i+1]);
			}
		}
		return vacationRequest;
	}

	/**
	 * Supervisor and manager ids are left unset when the request has none.
	 */
	private RkVacReqFormOracleBean toRkVacReqFormBean(VacationRequest vacationRequest) {
		RkVacReqFormOracleBean rkVacReqFormBean = new RkVacReqFormOracleBean();
		rkVacReqFormBean.setId(EmpFormOracleDAO.getFormId(vacationRequest.getSSN(), FORM_TYPE_VAC_REQ));
		rkVacReqFormBean.setType(vacationRequest.getLeaveType());
		rkVacReqFormBean.setReason(vacationRequest.getReason());
		rkVacReqFormBean.setTotalHours(vacationRequest.getTotalHoursRequested());
		if(vacationRequest.getSupervisor() != null)
			rkVacReqFormBean.setSupervisorId(vacationRequest.getSupervisor().getId());
		if(vacationRequest.getAuthorizingManager() != null)
			rkVacReqFormBean.setAuthMgrId(vacationRequest.getAuthorizingManager().getId());
		return rkVacReqFormBean;
	}

}
