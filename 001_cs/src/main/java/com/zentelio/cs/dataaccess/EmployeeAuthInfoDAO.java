package com.zentelio.cs.dataaccess;

import com.zentelio.cr.user.UserAuthInfo;

import java.sql.SQLException;

/**
 * The interface to the EmployeeAuthInfo data access object. 
 */
public interface EmployeeAuthInfoDAO extends BaseDAO {
    /**
     * Get the login data for a specific employee.
     * @return the object that matches employee ID
     */
    public UserAuthInfo selectByEmployeeId(String pEmployeeID) throws SQLException;
    
    /**
     * Get a set of login data for a specific store ID.
     * @return the objects that match store ID
     */
    public UserAuthInfo[] selectByStoreId(String pStoreID) throws SQLException;
   
    /**
     * Insert a UserAuthInfo object.
     */
    public void insert(UserAuthInfo pAuthInfoBO) throws SQLException;
    
    /** 
     * Update a UserAuthInfo object in the database.
     */
    public void update(UserAuthInfo pAuthInfoBO) throws SQLException;
}
