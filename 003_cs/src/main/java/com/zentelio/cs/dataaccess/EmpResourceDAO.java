/*
 * Declares storage operations for employee scheduling resources: insert and update of one
 * resource, lookup by employee id, and loading every resource linked to a given store.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.scheduling.EmployeeResource;
import com.zentelio.cr.store.Store;

import java.sql.SQLException;
import java.util.Map;

public interface EmpResourceDAO extends BaseDAO {

    public abstract void insert(EmployeeResource empResource) throws SQLException;
    public abstract void update(EmployeeResource empResource) throws SQLException;
    public abstract EmployeeResource selectByEmployeeId(String employeeId) throws SQLException;
    public abstract EmployeeResource[] selectByStore(Store store, Map employeeCache) throws SQLException;
}
