/*
 * Maps the related employees of a form to and from rows through RkRelatedEmpOracleBean. The insert
 * and delete methods only build ParametricStatement objects, so the caller runs them and decides
 * their order and transaction. selectByFormId queries by form id and turns each returned bean back
 * into a RelatedEmployee that carries a name and a store.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.forms.RelatedEmployee;
import com.zentelio.cs.dataaccess.RelatedEmployeeDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkRelatedEmpOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RelatedEmployeeOracleDAO extends BaseOracleDAO implements RelatedEmployeeDAO {

    /**
     * The values come from toRkRelatedEmployeeBean, so the order of toList must match the
     * placeholders of insertSql. seqNum is stored exactly as given and is not checked here.
     */
    public ParametricStatement getInsertStatement(RelatedEmployee relatedEmployee, String formId, int seqNum) throws SQLException {
        ParametricStatement pstmt =
            new ParametricStatement(
                    RkRelatedEmpOracleBean.insertSql,
                    toRkRelatedEmployeeBean(relatedEmployee, formId, seqNum).toList());
        return pstmt;
    }

    /**
     * The single parameter binds to the form id filter, so one statement removes every
     * related-employee row of that form.
     */
    public ParametricStatement getDeleteStatement(String formId) throws SQLException {
        List parameters = new ArrayList();
        parameters.add(formId);
        ParametricStatement pstmt =
            new ParametricStatement(
                    RkRelatedEmpOracleBean.deleteSql +
                    where(RkRelatedEmpOracleBean.COL_FORM_ID),
                    parameters);
        return pstmt;
    }

    public RelatedEmployee[] selectByFormId(String formId) throws SQLException {
        List params = null;
        BaseOracleBean objects[] = null;
        params = new ArrayList();
        params.add(formId);
        objects =
            query(
                    new RkRelatedEmpOracleBean(),
                    where(RkRelatedEmpOracleBean.COL_FORM_ID),
                    params);
        // Only name and store are copied back, so the form id and sequence number written on
        // insert are not set on the returned objects.
        RelatedEmployee relatedEmployees[] = toRelatedEmployeeObjects(objects);
        return relatedEmployees;
    }

    private RelatedEmployee[] toRelatedEmployeeObjects(BaseOracleBean[] beans) {
        RelatedEmployee[] array = new RelatedEmployee[beans.length];
        for (int i = 0; i < array.length; i++) {
            // The cast relies on query returning beans of the prototype type passed in. An empty
            // result gives an empty array.
            array[i] = toRelatedEmployeeObject((RkRelatedEmpOracleBean) beans[i]);
        }
        return array;
    }

    private RelatedEmployee toRelatedEmployeeObject(RkRelatedEmpOracleBean bean) {
        RelatedEmployee object = new RelatedEmployee();
        object.doSetName(bean.getName());
        object.doSetStore(bean.getStore());
        return object;
    }

    private RkRelatedEmpOracleBean toRkRelatedEmployeeBean(RelatedEmployee object, String formId, int seqNum) {
        RkRelatedEmpOracleBean bean = new RkRelatedEmpOracleBean();
        bean.setSeqNum(seqNum);
        bean.setFormId(formId);
        bean.setName(object.getName());
        bean.setStore(object.getStore());
        return bean;
    }

}
