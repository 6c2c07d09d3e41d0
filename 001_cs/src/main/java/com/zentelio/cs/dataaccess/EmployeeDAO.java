/*
 * Declares employee lookups by ID, SSN, home store and short name, plus insert and update, on top
 * of BaseDAO's ID source.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.employee.Employee;

import java.sql.SQLException;

/**
 * Employee DAO interface.
 */
public interface EmployeeDAO extends BaseDAO {

    public Employee selectById(String pId) throws SQLException;
    
    /**
     * Every lookup except by ID returns an array, so one SSN can match several employees.
     */
    public Employee[] selectBySSN(String pSSN) throws SQLException;

    public Employee[] selectByHomeStoreId(String pStoreId) throws SQLException;
    
    public Employee[] selectByShortName(String pNickName) throws SQLException;
    
    public void insert(Employee pCorporate) throws SQLException;
    public void update(Employee pCorporate) throws SQLException;

}
