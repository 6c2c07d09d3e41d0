/*
 * Declares no methods beyond those inherited from BaseDAO.
 */
package com.zentelio.cs.dataaccess;

public interface EmpResourceRoleDAO extends BaseDAO{
}
