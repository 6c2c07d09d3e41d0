/*
 * Builds and reads I-9 form records: inserts and deletes are returned as ordered lists of
 * parametric statements for the caller to run, while reads are done directly. Converters map
 * between the form object and its row bean. The form id is derived from the employee's SSN and the
 * I-9 form type, and that same id keys the identity-document rows. Identity documents and the
 * preparer and examiner employees are delegated to the helper DAOs held in static fields. Building
 * a full form from a row takes one query per person set on it and three identity-document queries.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.forms.I9;
import com.zentelio.cs.dataaccess.I9FormDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkI9FormOracleBean;
import com.zentelio.cs.forms.CMSI9;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class I9FormOracleDAO extends BaseOracleDAO implements I9FormDAO {

    /**
     * One instance of each helper DAO is shared by every I9FormOracleDAO, because the fields are
     * static.
     */
    private static EmployeeOracleDAO employeeDAO = new EmployeeOracleDAO();
    private static StoreOracleDAO storeDAO = new StoreOracleDAO();
    private static IdDocOracleDAO idDocDAO = new IdDocOracleDAO();

    public I9FormOracleDAO() {
    }

    /**
     * Returns the form-row insert first, then one insert for each identity document that is set.
     * So the result holds one to four statements.
     */
    public ParametricStatement[] getInsertStatement(I9 object) throws SQLException {

        List statements = new ArrayList();
        statements.add(new ParametricStatement(RkI9FormOracleBean.insertSql, this.toRkI9FormBean(object).toList()));

        // Get the id for the I9 insertion
        String formId = EmpFormOracleDAO.getFormId(object.getSSN(), FORM_TYPE_I9);

        // Insert the identity documents, Primary, Secondary, and Rehire
        if (object.getIdentificationPrimary() != null) {
            statements.add(idDocDAO.getInsertSql(object.getIdentificationPrimary(), formId, ArtsConstants.FORM_I9_DOC_PRIMARY));
        }
        if (object.getIdentificationSecondary() != null) {
            statements.add(idDocDAO.getInsertSql(object.getIdentificationSecondary(), formId, ArtsConstants.FORM_I9_DOC_SECONDARY));
        }
        if (object.getIdentificationRehire() != null) {
            statements.add(idDocDAO.getInsertSql(object.getIdentificationRehire(), formId, ArtsConstants.FORM_I9_DOC_REHIRE));
        }
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    /**
     * Returns two statements in order: all identity documents under this form id, then the form
     * row itself.
     */
    public ParametricStatement[] getDeleteStatement(String id) throws SQLException {
        List statements = new ArrayList();

        // Delete the Id Docs
        statements.add(idDocDAO.getDeleteSql(id));

        // Delete the I-9
        List params = new ArrayList();
        params.add(id);
        statements.add(new ParametricStatement(RkI9FormOracleBean.deleteSql + where(RkI9FormOracleBean.COL_ID), params));

        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    public I9 selectById(String id) throws SQLException {

        I9 object = null;
        List params = null;
        BaseOracleBean[] beans = null;

        // Select the i9 by its id
        params = new ArrayList();
        params.add(id);
        // Only the first matching row is used; no match gives null, not an exception.
        beans = query(new RkI9FormOracleBean(), where(RkI9FormOracleBean.COL_ID), params);

        if (beans != null && beans.length != 0) {
            RkI9FormOracleBean rkI9FormBean = ((RkI9FormOracleBean) beans[0]);
            object = this.toI9Object(rkI9FormBean);
            return object;
        } else {
            return null;
        }
    }

    protected BaseOracleBean getDatabeanInstance() {
        return new RkI9FormOracleBean();
    }

    private I9[] toI9Objects(BaseOracleBean[] beans) throws SQLException {
        I9[] array = new CMSI9[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = (CMSI9) this.toI9Object((RkI9FormOracleBean) beans[i]);
        }

        return array;
    }

    /**
     * Each person id stored on the row triggers a separate employee lookup. A null id leaves that
     * person unset on the object.
     */
    private I9 toI9Object(RkI9FormOracleBean bean) throws SQLException {
        I9 object = new CMSI9();

        if (bean.getPreparerId() != null)
            object.doSetPreparer(employeeDAO.selectById(bean.getPreparerId()));

        if (bean.getExaminerId() != null)
            object.doSetExaminer(employeeDAO.selectById(bean.getExaminerId()));

        object.doSetExaminedDate(bean.getExaminedDate());
        object.doSetMaidenName(bean.getMaidenSurname());
        object.doSetEmployeesNewName(bean.getNewName());
        object.doSetBirthDate(bean.getBirthDate());
        object.doSetPreparedDate(bean.getPreparedDate());
        object.doSetRehireDate(bean.getRehireDate());
        // Citizenship, alien id and authorization expiration are set together through one call,
        // unlike the single-field setters above.
        object.doSetCitizenship(bean.getCitizenship().intValue(), bean.getAlienId(), bean.getAuthExpiration());
        // Each identity-document slot is looked up by this row's id and its slot constant. A slot
        // with no row comes back as null.
        object.doSetIdentificationPrimary(idDocDAO.selectByFormIdAndTypeId(bean.getId(), ArtsConstants.FORM_I9_DOC_PRIMARY));
        object.doSetIdentificationSecondary(idDocDAO.selectByFormIdAndTypeId(bean.getId(), ArtsConstants.FORM_I9_DOC_SECONDARY));
        object.doSetIdentificationRehire(idDocDAO.selectByFormIdAndTypeId(bean.getId(), ArtsConstants.FORM_I9_DOC_REHIRE));

        return object;
    }

    private RkI9FormOracleBean toRkI9FormBean(I9 object) {
        RkI9FormOracleBean bean = new RkI9FormOracleBean();
        bean.setId(EmpFormOracleDAO.getFormId(object.getSSN(), FORM_TYPE_I9));

        // The preparer id is copied only when it is non-null, non-empty and not the fixed literal
        // tested here. Otherwise the bean's preparer id stays unset.
        if (object.getPreparer() != null && object.getPreparer().getId() != null && object.getPreparer().getId().length() > 0 && !object.getPreparer().getId().equals("000-00-0000"))
            bean.setPreparerId(object.getPreparer().getId());

        if (object.getExaminer() != null && object.getExaminer().getId() != null && object.getExaminer().getId().length() > 0 && !object.getExaminer().getId().equals("000-00-0000"))
            bean.setExaminerId(object.getExaminer().getId());

        bean.setExaminedDate(object.getExaminedDate());
        bean.setMaidenSurname(object.getMaidenName());
        bean.setNewName(object.getEmployeesNewName());
        bean.setBirthDate(object.getBirthDate());
        bean.setPreparedDate(object.getPreparedDate());
        bean.setAuthExpiration(object.getAuthorizationExpiration());
        bean.setRehireDate(object.getRehireDate());
        bean.setCitizenship(object.getCitizenship());
        bean.setAlienId(object.getAlienId());
        return bean;
    }

}
