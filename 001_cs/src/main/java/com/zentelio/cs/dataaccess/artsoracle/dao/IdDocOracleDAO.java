/*
 * Maps identity documents to and from their row beans, which are keyed by a form id and a slot
 * type id. Inserts and deletes are returned as statements for a caller to run, while the lookup
 * queries at once.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.forms.IdentityDocument;
import com.zentelio.cs.dataaccess.IdDocDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkIdDocOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class IdDocOracleDAO extends BaseOracleDAO implements IdDocDAO {

    public IdDocOracleDAO() {
    }

    /**
     * Builds one insert statement for the document, stored under the given form id and slot type.
     */
    public ParametricStatement getInsertSql(IdentityDocument object, String formId, Long docTypeId) throws SQLException {
        RkIdDocOracleBean rkIdDocBean = this.toRkIdDocBean(object, formId, docTypeId);
        return new ParametricStatement(rkIdDocBean.getInsertSql(), rkIdDocBean.toList());
    }

    /**
     * Matches only the form id, so it removes every document slot of that form in one statement.
     */
    public ParametricStatement getDeleteSql(String formId) throws SQLException {
        List params = new ArrayList();
        params.add(formId);

        return new ParametricStatement(RkIdDocOracleBean.deleteSql + where(RkIdDocOracleBean.COL_FORM_ID), params);
    }

    /**
     * The parameters are added in the same order as the two columns passed to where(). Only the
     * first matching row is converted.
     */
    public IdentityDocument selectByFormIdAndTypeId(String formId, Long typeId) throws SQLException {
        IdentityDocument object = null;
        List params = null;
        BaseOracleBean[] beans = null;

        // Select the id document by i9 form's id and id document's type id
        params = new ArrayList();
        params.add(formId);
        params.add(typeId);
        beans = query(new RkIdDocOracleBean(), where(RkIdDocOracleBean.COL_FORM_ID, RkIdDocOracleBean.COL_TYPE_ID), params);

        if (beans != null && beans.length != 0) {
            RkIdDocOracleBean rkIdDocBean = ((RkIdDocOracleBean) beans[0]);
            object = this.toIdentityDocumentObject(rkIdDocBean);
            return object;
        } else {
            return null;
        }
    }

    private IdentityDocument[] toIdentityDocumentObjects(BaseOracleBean[] beans) {
        IdentityDocument[] array = new IdentityDocument[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = this.toIdentityDocumentObject((RkIdDocOracleBean) beans[i]);
        }

        return array;
    }

    /**
     * Rebuilds the document from its own type, number, issuer and expiration. The slot type id is
     * not carried back onto the object.
     */
    private IdentityDocument toIdentityDocumentObject(RkIdDocOracleBean rkIdDocBean) {

        IdentityDocument object = new IdentityDocument(rkIdDocBean.getType().intValue());
        object.setDocumentNumber(rkIdDocBean.getDocumentNumber());
        object.setIssuer(rkIdDocBean.getIssuer());
        object.setExpirationDate(rkIdDocBean.getExpirationDate());

        return object;
    }

    private RkIdDocOracleBean toRkIdDocBean(IdentityDocument object, String formId, Long docTypeId) {
        RkIdDocOracleBean bean = new RkIdDocOracleBean();
        bean.setFormId(formId);
        // The slot id given by the caller and the document's own type are stored in two separate
        // columns.
        bean.setTypeId(docTypeId);
        bean.setType(object.getType());
        bean.setDocumentNumber(object.getDocumentNumber());
        bean.setIssuer(object.getIssuer());
        bean.setExpirationDate(object.getExpirationDate());
        return bean;
    }
}
