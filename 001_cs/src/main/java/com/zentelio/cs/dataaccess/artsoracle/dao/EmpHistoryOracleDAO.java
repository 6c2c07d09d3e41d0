/*
 * Maps the employment-history rows attached to an application form; each row is keyed by form id
 * and a sequence number. The write methods only build ParametricStatement objects for a caller to
 * run: one insert per history entry, and one delete that removes every row of a form.
 * selectByFormId queries by form id and converts each row back into an EmploymentHistory.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.forms.EmploymentHistory;
import com.zentelio.cs.dataaccess.EmpHistoryDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkEmpHistoryOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class EmpHistoryOracleDAO extends BaseOracleDAO implements EmpHistoryDAO {
    public EmpHistoryOracleDAO() {
    }

    /**
     * The caller supplies sequenceNumber as the entry's position in the form's list; the
     * application DAO passes the loop index.
     */
    public ParametricStatement getInsertStatement(EmploymentHistory object, String formId, int sequenceNumber)
            throws SQLException {
        return new ParametricStatement(RkEmpHistoryOracleBean.insertSql, toRkEmpHistoryBean(object, formId, sequenceNumber).toList());
    }

    /**
     * A single statement removes every history row for the form, whatever its sequence number.
     */
    public ParametricStatement getDeleteStatement(String formId)
            throws SQLException {
        List params = new ArrayList();
        params.add(formId);
        return new ParametricStatement(RkEmpHistoryOracleBean.deleteSql + where(RkEmpHistoryOracleBean.COL_FORM_ID), params);
    }

    /**
     * @param formId String
     * @return EmploymentHistory[]
     */
    public EmploymentHistory[] selectByFormId(String formId) throws SQLException {
        List params = null;
        BaseOracleBean beans[] = null;

        params = new ArrayList();
        params.add(formId);
        beans = query(new RkEmpHistoryOracleBean(), where(RkEmpHistoryOracleBean.COL_FORM_ID), params);
        // Returns null, not an empty array, when the form has no history rows, so callers must
        // check for null before looping.
        if (beans == null || beans.length == 0)
            return null;

        EmploymentHistory[] histories = toEmploymentHistoryObjects(beans);
        return histories;
    }

    protected BaseOracleBean getDatabeanInstance() {
        return new RkEmpHistoryOracleBean();
    }

    private EmploymentHistory[] toEmploymentHistoryObjects(BaseOracleBean[] beans)
            throws SQLException {
        EmploymentHistory[] array = new EmploymentHistory[beans.length];
        // Each bean must be an RkEmpHistoryOracleBean, or the cast throws.
        for (int i = 0; i < array.length; i++)
            array[i] = toEmploymentHistoryObject((RkEmpHistoryOracleBean) beans[i]);
        return array;
    }

    /**
     * Form id and sequence number stay in the row and are not copied onto the domain object.
     * Employment is unboxed with intValue, so a null column throws NullPointerException.
     */
    private EmploymentHistory toEmploymentHistoryObject(RkEmpHistoryOracleBean bean)
            throws SQLException {
        EmploymentHistory object = new EmploymentHistory();
        object.doSetEmployer(bean.getEmployer());
        object.doSetTypeBusiness(bean.getTypeBusiness());
        object.doSetTitle(bean.getTitle());
        object.doSetAddress(bean.getAddress());
        object.doSetCity(bean.getCity());
        object.doSetState(bean.getState());
        object.doSetZip(bean.getZip());
        object.doSetHireDate(bean.getHired());
        object.doSetLeaveDate(bean.getLeftHanded());
        object.doSetSupervisor(bean.getSupervisor());
        object.doSetPhoneNumber(bean.getPhone());
        object.doSetMayContact(bean.getMayContact());
        object.doSetEmployment(bean.getEmployment().intValue());
        object.doSetDuties(bean.getDuties());
        object.doSetReasonLeft(bean.getReasonLeft());
        object.doSetSalary(bean.getSalary());
        return object;
    }

    /**
     * Writes the form id and sequence number, which together place this entry under its form, then
     * copies each history field across. The leave date goes through setLeftHanded, the same column
     * toEmploymentHistoryObject reads with getLeftHanded.
     */
    private RkEmpHistoryOracleBean toRkEmpHistoryBean(EmploymentHistory object, String formId, int sequenceNumber) {
        RkEmpHistoryOracleBean bean = new RkEmpHistoryOracleBean();
        bean.setFormId(formId);
        bean.setSeqNum(sequenceNumber);
        bean.setEmployer(object.getEmployer());
        bean.setTypeBusiness(object.getTypeBusiness());
        bean.setTitle(object.getTitle());
        bean.setAddress(object.getAddress());
        bean.setCity(object.getCity());
        bean.setState(object.getState());
        bean.setZip(object.getZip());
        bean.setHired(object.getHireDate());
        bean.setLeftHanded(object.getLeaveDate());
        bean.setSupervisor(object.getSupervisor());
        bean.setPhone(object.getPhoneNumber());
        bean.setMayContact(object.getMayContact());
        bean.setEmployment(object.getEmployment());
        bean.setDuties(object.getDuties());
        bean.setReasonLeft(object.getReasonLeft());
        bean.setSalary(object.getSalary());
        return bean;
    }
}
