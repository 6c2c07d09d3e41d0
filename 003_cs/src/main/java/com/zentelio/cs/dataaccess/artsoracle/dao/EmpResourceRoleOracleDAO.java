/*
 * Reads and writes an employee resource's role rows, each tagged as preferred or backup and given
 * a sequence number. EmpResourceOracleDAO calls the package-level methods. getDeleteSQL and
 * getInsertSQL build statements that it runs later in one batch. addRolesToEmployeeResource fills
 * roles into a resource it is rebuilding.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.scheduling.EmployeeResource;
import com.zentelio.cr.scheduling.Role;
import com.zentelio.cs.dataaccess.EmpResourceRoleDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkEmpRscRolOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;

public class EmpResourceRoleOracleDAO extends BaseOracleDAO implements EmpResourceRoleDAO {

	private static EmployeeOracleDAO employeeDAO = new EmployeeOracleDAO();
	private static RoleOracleDAO roleDAO = new RoleOracleDAO();

	
    private static String EMP_RESOURCE_ROLE_EMPLOYEE_ID = RkEmpRscRolOracleBean.COL_EMPLOYEE_ID;

    private static String selectSql    = RkEmpRscRolOracleBean.selectSql;
    private static String insertSql    = RkEmpRscRolOracleBean.insertSql;
    private static String updateSql    = RkEmpRscRolOracleBean.updateSql + where(EMP_RESOURCE_ROLE_EMPLOYEE_ID);
    private static String deleteSql    = RkEmpRscRolOracleBean.deleteSql + where(EMP_RESOURCE_ROLE_EMPLOYEE_ID);

    
    ParametricStatement getInsertSQL(String employeeId, Long typeId, int index, Role role)
    throws SQLException {
        // typeId is unboxed with intValue, so it must not be null, and index becomes the row's
        // sequence number.
        return new ParametricStatement(insertSql, toBean(employeeId, typeId.intValue(), index, role.getRoleId()).toList());
    }

    /**
     * Removes every role row of the employee, of both types, with the employee id as the only
     * parameter.
     */
    ParametricStatement getDeleteSQL(String employeeId) throws SQLException{
        ArrayList params = new ArrayList();
        params.add(employeeId);
        return new ParametricStatement(deleteSql, params);
    }

    void addRolesToEmployeeResource(EmployeeResource employeeResource)
    throws SQLException {
        String whereSql = where(EMP_RESOURCE_ROLE_EMPLOYEE_ID);
        // Rows whose type is neither preferred nor backup are skipped. Each kept row costs one
        // role lookup by id, and roles are added in the order the query returns the rows.
        BaseOracleBean[] beans =  query (new RkEmpRscRolOracleBean(), whereSql, employeeResource.getEmployee().getId());
        for(int i = 0; i < beans.length; i++){
            RkEmpRscRolOracleBean bean = (RkEmpRscRolOracleBean)beans[i];
            if(bean.getTypeId().equals(EMP_RESOURCE_ROLE_TYPE_PREFERRED)){
                employeeResource.doAddPreferredRole(roleDAO.selectById(bean.getRoleId()));
            } else if(bean.getTypeId().equals(EMP_RESOURCE_ROLE_TYPE_BACKUP)){
                employeeResource.doAddBackupRole(roleDAO.selectById(bean.getRoleId()));
            }
        }
    }
    protected BaseOracleBean getDatabeanInstance() {
        return new RkEmpRscRolOracleBean();
    }

    private RkEmpRscRolOracleBean toBean(String employeeId, int typeId, int seqNo, String roleId) {
    	RkEmpRscRolOracleBean bean = new RkEmpRscRolOracleBean();
        bean.setEmployeeId(employeeId);
        bean.setTypeId(typeId);
        bean.setSeqNum(seqNo);
        bean.setRoleId(roleId);
        return bean;
    }
    
}
