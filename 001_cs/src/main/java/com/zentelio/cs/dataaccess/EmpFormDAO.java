package com.zentelio.cs.dataaccess;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.forms.EmployeeForm;

import java.sql.SQLException;

/**
 * Employee form DAO interface.
 */
public interface EmpFormDAO extends BaseDAO{

    /**
     * Builds the statements that insert a Form into the database.
     * @param pForm
     * @return an array of ParametricStatements needed to insert this Form.
     */
    public ParametricStatement[] getInsertStatements(EmployeeForm pForm) throws SQLException;

    /**
     * Builds the statements that delete a Form from the database.
     * @param pForm
     * @return an array of ParametricStatements needed to delete this Form.
     */
    public ParametricStatement[] getDeleteStatements(EmployeeForm pForm) throws SQLException;

    /**
     * Select the W4Form by the SSN
     * @return a W4Form that matches the param.
     */
    public EmployeeForm selectW4BySSN(String pSSN) throws SQLException;
    
    /**
     * Select the I9Form by the SSN
     * @return a I9Form that matches the param.
     */
    public EmployeeForm selectI9BySSN(String pSSN) throws SQLException;

    /**
     * Select the VacationRequestForm by the SSN
     * @return a VacationRequestForm that matches the param.
     */
    public EmployeeForm selectVacationRequestBySSN(String pSSN) throws SQLException;
    
    /**
     * Execute a list of ParametricStatements as a batch.
     */
    public void execute(ParametricStatement[] pParametricStatements) throws SQLException;

}
