/*
 * Both lookups follow one pattern: check the caller's map first, and on a miss query through a
 * static DAO and store the result under its id. How long results stay cached depends on how long
 * the caller keeps the map.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;

import java.sql.SQLException;
import java.util.Map;

/**
 * Looks up stores and employees by id, remembering results in the given cache map.
 */
class TimecardDAOCache {

    private static StoreOracleDAO storeDAO = new StoreOracleDAO();
    private static EmployeeOracleDAO employeeDAO = new EmployeeOracleDAO();

    public static Store getStoreById(String id, Map cache) throws SQLException {
        // Using containsKey rather than a null check means a lookup that found nothing is cached
        // too, so that id is not queried again.
        if (cache.containsKey(id)) {
            // Stores and employees need separate maps, because this cast fails if the same map
            // holds the other type under that id.
            return (Store) cache.get(id);
        } else {
            Store object = storeDAO.selectById(id);
            // The map is written without locking, so a map used from several threads must be
            // guarded by the caller.
            cache.put(id, object);
            return object;
        }
    }

    public static Employee getEmployeeById(String id, Map cache) throws SQLException {
        if (cache.containsKey(id)) {
            return (Employee) cache.get(id);
        } else {
            Employee object = employeeDAO.selectById(id);
            cache.put(id, object);
            return object;
        }
    }

}
