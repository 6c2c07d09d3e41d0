package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.forms.EmploymentApplication;

import java.sql.SQLException;

/**
 * Employment Application form DAO interface.
 */
public interface EmpAppFormDAO extends BaseDAO{

    /**
     * Builds the statements that insert an entire Employment Application and its Form objects 
     * into the database.
     * @param pEmpApp
     * @return an array of ParametricStatements needed to insert this Form.
     */
    public ParametricStatement[] getInsertStatements(EmploymentApplication pEmpApp) throws SQLException;

    /**
     * Builds the statements that delete an entire Employment Application and its Form objects 
     * from the database.
     * @param pFormId
     * @return an array of ParametricStatements needed to delete this Form.
     */
    public ParametricStatement[] getDeleteStatements(String pFormId) throws SQLException;
    
    /**
     * Select the form with associated objects by the form id
     * @return an Employment Application Form matching the id param.
     */
    public EmploymentApplication selectById(String pAppId) throws SQLException;
    
}
