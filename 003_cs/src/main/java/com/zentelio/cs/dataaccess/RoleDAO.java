/*
 * Declares role lookups: a single role by its id, or every role.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.scheduling.Role;

import java.sql.SQLException;

public interface RoleDAO extends BaseDAO{
    public abstract Role selectById(String roleId) throws SQLException;
    public abstract Role[] selectAll() throws SQLException;
}
