/*
 * Maps employment-reference rows attached to an application form, each keyed by form id and
 * sequence number. It builds insert and delete statements for a caller to run. selectByFormId
 * turns the stored rows back into EmploymentReference objects, or returns null when there are
 * none.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.forms.EmploymentReference;
import com.zentelio.cs.dataaccess.EmpReferenceDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkEmpReferenceOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class EmpReferenceOracleDAO extends BaseOracleDAO implements EmpReferenceDAO {
    public EmpReferenceOracleDAO() {
    }

    public ParametricStatement getInsertStatement(EmploymentReference object, String formId, int sequenceNumber)
            throws SQLException {
        // The caller supplies sequenceNumber; the application DAO passes each reference's position
        // in its array.
        return new ParametricStatement(RkEmpReferenceOracleBean.insertSql, toRkEmpReferenceBean(object, formId, sequenceNumber).toList());
    }

    public ParametricStatement getDeleteStatement(String formId)
            throws SQLException {
        List params = new ArrayList();
        params.add(formId);
        // Removes every reference row of the form in a single statement.
        return new ParametricStatement(RkEmpReferenceOracleBean.deleteSql + where(RkEmpReferenceOracleBean.COL_FORM_ID), params);
    }

    /**
     * @param formId String
     * @return EmploymentReference[]
     */
    public EmploymentReference[] selectByFormId(String formId)
            throws SQLException {
        List params = null;
        BaseOracleBean beans[] = null;

        params = new ArrayList();
        params.add(formId);
        beans = query(new RkEmpReferenceOracleBean(), where(RkEmpReferenceOracleBean.COL_FORM_ID), params);
        // Callers must check for null, because an empty result gives null rather than an empty
        // array.
        if (beans == null || beans.length == 0)
            return null;

        EmploymentReference[] references = toEmploymentReferenceObjects(beans);
        return references;
    }

    protected BaseOracleBean getDatabeanInstance() {
        return new RkEmpReferenceOracleBean();
    }

    private EmploymentReference[] toEmploymentReferenceObjects(BaseOracleBean[] beans) {
        EmploymentReference[] array = new EmploymentReference[beans.length];
        for (int i = 0; i < array.length; i++)
            array[i] = toEmploymentReferenceObject((RkEmpReferenceOracleBean) beans[i]);
        return array;
    }

    /**
     * Only name, occupation and phone come back from the row; form id and sequence number are not
     * copied.
     */
    private EmploymentReference toEmploymentReferenceObject(RkEmpReferenceOracleBean bean) {
        EmploymentReference object = new EmploymentReference();
        object.doSetName(bean.getName());
        object.doSetOccupation(bean.getOccupation());
        object.doSetPhone(bean.getPhone());
        return object;
    }

    /**
     * Form id and sequence number come from the caller, not from the reference object.
     */
    private RkEmpReferenceOracleBean toRkEmpReferenceBean(EmploymentReference object, String formId, int sequenceNumber) {
        RkEmpReferenceOracleBean bean = new RkEmpReferenceOracleBean();
        bean.setFormId(formId);
        bean.setSeqNum(sequenceNumber);
        bean.setName(object.getName());
        bean.setOccupation(object.getOccupation());
        bean.setPhone(object.getPhone());
        return bean;
    }
}
