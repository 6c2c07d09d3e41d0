/*
 * Stores a shared header row for employee forms (W4, I9 and vacation request) and hands the
 * type-specific part to one DAO per form type. The header's row id joins the social security
 * number and a numeric form type with an asterisk, so each SSN and type pair maps to a single id.
 * Inserts list the header first and the typed statements after it; deletes list the typed
 * statements first and the header last. Reads fetch the header, have the typed DAO load the form
 * body by the same id, then attach employee, store, SSN and signed date.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.forms.EmployeeForm;
import com.zentelio.cr.forms.Form;
import com.zentelio.cr.forms.I9;
import com.zentelio.cr.forms.VacationRequest;
import com.zentelio.cr.forms.W4;
import com.zentelio.cs.dataaccess.EmpFormDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkEmpFormOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EmpFormOracleDAO extends BaseOracleDAO implements EmpFormDAO {
    private static EmployeeOracleDAO
            employeeDAO;
    private static StoreOracleDAO
            storeDAO;
    private static W4FormOracleDAO
            w4FormDAO;
    private static I9FormOracleDAO
            i9FormDAO;
    private static VacRequestFormOracleDAO
            vacRequestFormOracleDAO;

    static {
        employeeDAO = new EmployeeOracleDAO();
        storeDAO = new StoreOracleDAO();
        w4FormDAO = new W4FormOracleDAO();
        i9FormDAO = new I9FormOracleDAO();
        vacRequestFormOracleDAO = new VacRequestFormOracleDAO();
    }

    /**
     * @param object EmployeeForm
     * @return ParametricStatement[]
     */
    public ParametricStatement[] getInsertStatements(EmployeeForm object)
            throws SQLException {
        ArrayList statements = new ArrayList();
        // The header goes first. The W4 DAO returns one statement, which is added directly; the I9
        // and vacation DAOs return arrays that are appended in order. An object matching none of
        // the three types adds only the header, whose type id is null.
        statements.add(new ParametricStatement(RkEmpFormOracleBean.insertSql, toRkEmpFormBean(object).toList()));
        // Insert referenced
        if (object instanceof W4)
            statements.add(w4FormDAO.getInsertStatement((W4) object));
        else if (object instanceof I9)
            statements.addAll(Arrays.asList(i9FormDAO.getInsertStatement((I9) object)));
        else if (object instanceof VacationRequest)
            statements.addAll(Arrays.asList(vacRequestFormOracleDAO.getInsertStatements((VacationRequest) object)));
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    /**
     * The id is recomputed from the object's SSN and form type, so these must equal the values
     * used at insert time or the deletes match no rows.
     */
    public ParametricStatement[] getDeleteStatements(EmployeeForm object)
            throws SQLException {
        // Get Id
        String ssn = object.getSSN();
        Long formTypeId = getFormIdType(object);
        String id = getFormId(ssn, formTypeId);
        ArrayList statements = new ArrayList();

        // Delete referenced
        if (object instanceof W4)
            statements.add(w4FormDAO.getDeleteStatement(id));
        else if (object instanceof I9)
            statements.addAll(Arrays.asList(i9FormDAO.getDeleteStatement(id)));
        else if (object instanceof VacationRequest)
            statements.addAll(Arrays.asList(vacRequestFormOracleDAO.getDeleteStatements(id)));

        // Delete master
        List params = new ArrayList();
        params.add(id);
        // The header delete comes after the typed deletes, reversing the insert order.
        statements.add(
                new ParametricStatement(RkEmpFormOracleBean.deleteSql + where(RkEmpFormOracleBean.COL_ID), params));

        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    /**
     * @param ssn String
     * @return W4
     */
    public EmployeeForm selectW4BySSN(String ssn)
            throws SQLException {
        // Each typed selector only fixes the form type. The declared return type is still
        // EmployeeForm, so callers cast to the concrete form.
        return selectBySsnAndType(ssn, FORM_TYPE_W4);
    }

    /**
     * @param ssn String
     * @return I9
     */
    public EmployeeForm selectI9BySSN(String ssn)
            throws SQLException {
        return selectBySsnAndType(ssn, FORM_TYPE_I9);
    }

    /**
     * @param ssn String
     * @return VacationRequest
     */
    public EmployeeForm selectVacationRequestBySSN(String ssn)
            throws SQLException {
        return selectBySsnAndType(ssn, FORM_TYPE_VAC_REQ);
    }

    /**
     * Rebuilds the composite id used on insert, for example SSN "111" with type 2 gives "111*2",
     * and returns null when no header row has that id.
     */
    public EmployeeForm selectBySsnAndType(String ssn, Long formTypeId)
            throws SQLException {
        EmployeeForm object = null;
        List params = null;
        BaseOracleBean beans[] = null;

        // Load document header
        params = new ArrayList();
        params.add(getFormId(ssn, formTypeId));
        beans = query(new RkEmpFormOracleBean(), where(RkEmpFormOracleBean.COL_ID), params);
        if (beans == null || beans.length == 0)
            return null;

        RkEmpFormOracleBean rkEmpFormBean = (RkEmpFormOracleBean) beans[0];
        // Only the first matching bean is converted.
        object = toEmployeeFormObject(rkEmpFormBean);

        return object;
    }

    protected BaseOracleBean getDatabeanInstance() {
        return new RkEmpFormOracleBean();
    }

    /**
     * Converts the beans in order; each one must be an RkEmpFormOracleBean or the cast throws.
     */
    private EmployeeForm[] toEmployeeFormObjects(BaseOracleBean[] beans)
            throws SQLException {
        EmployeeForm[] array = new EmployeeForm[beans.length];
        for (int i = 0; i < array.length; i++)
            array[i] = toEmployeeFormObject((RkEmpFormOracleBean) beans[i]);
        return array;
    }

    private EmployeeForm toEmployeeFormObject(RkEmpFormOracleBean bean)
            throws SQLException {
        Form form = null;
        // The stored type id picks which typed DAO loads the body; the Long values are compared
        // with equals rather than ==. For any other type id, form stays null and the casts below
        // throw NullPointerException.
        Long formTypeId = bean.getTypeId();

        if (formTypeId.equals(FORM_TYPE_W4))
            form = w4FormDAO.getById(bean.getId());
        else if (formTypeId.equals(FORM_TYPE_I9))
            form = i9FormDAO.selectById(bean.getId());
        else if (formTypeId.equals(FORM_TYPE_VAC_REQ))
            form = vacRequestFormOracleDAO.selectById(bean.getId());

        ((EmployeeForm) form).doSetEmployee(employeeDAO.selectById(bean.getIdEm()));
        ((EmployeeForm) form).doSetStore(storeDAO.selectById(bean.getIdStrRt()));
        ((EmployeeForm) form).doSetSSN(bean.getSsn());
        ((EmployeeForm) form).doSetSignedDate(bean.getSigned());

        return (EmployeeForm) form;
    }

    /**
     * getEmployee() and getStore() must not be null, because their ids are read directly. The type
     * id is worked out from the object's class.
     */
    private RkEmpFormOracleBean toRkEmpFormBean(EmployeeForm object) {
        RkEmpFormOracleBean bean = new RkEmpFormOracleBean();

        Long formTypeId = getFormIdType(object);
        bean.setId(getFormId(object.getSSN(), formTypeId));
        bean.setTypeId(formTypeId);
        bean.setIdEm(object.getEmployee().getId());
        bean.setIdStrRt(object.getStore().getId());
        bean.setSsn(object.getSSN());
        bean.setSigned(object.getSignedDate());

        return bean;
    }

    /**
     * String concatenation turns a null type into the text "null", so a form of unknown type gets
     * an id like "111*null".
     */
    public static String getFormId(String ssn, Long formTypeId) {
        return ssn + "*" + formTypeId;
    }

    /**
     * The checks run W4, then I9, then vacation request, so the first match wins. Any other Form
     * gives null.
     */
    public static Long getFormIdType(Form form) {
        if (form instanceof W4) {
            return FORM_TYPE_W4;
        } else if (form instanceof I9) {
            return FORM_TYPE_I9;
        } else if (form instanceof VacationRequest) {
            return FORM_TYPE_VAC_REQ;
        } else {
            return null;
        }
    }

}
