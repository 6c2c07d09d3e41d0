/*
 * Persists and loads an employee's scheduling resource. That is a main row holding employee,
 * store, and preferred and maximum minutes, plus child rows for weekly preferred and unavailable
 * time ranges, special-request unavailability, and preferred and backup roles. insert and update
 * turn one EmployeeResource into an ordered list of ParametricStatements, using the time range and
 * role DAOs to build the child-row statements, and pass the whole list to a single execute call.
 * Reads run the other way: query returns beans, and fromBeanToObject rebuilds each one and has
 * those DAOs attach the child rows.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.scheduling.EmployeeResource;
import com.zentelio.cr.scheduling.Role;
import com.zentelio.cr.scheduling.TimeRange;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.dataaccess.EmpResourceDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoPlnEmCmnOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaEmOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkEmpRscOracleBean;
import com.zentelio.cs.scheduling.CMSEmployeeResource;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EmpResourceOracleDAO extends BaseOracleDAO implements EmpResourceDAO {

	/**
	 * These helper DAOs are static, so every instance of this class shares them. They build the
	 * child-row statements and fill in the employee, store, shifts and roles when objects are
	 * rebuilt.
	 */
	private static EmpResourceRoleOracleDAO empResourceRoleDAO = new EmpResourceRoleOracleDAO();
	private static TimeRangeOracleDAO timeRangeDAO = new TimeRangeOracleDAO();
	private static EmployeeOracleDAO employeeDAO = new EmployeeOracleDAO();
	private static StoreOracleDAO storeDAO = new StoreOracleDAO();
	private static RoleOracleDAO roleDAO = new RoleOracleDAO();

	private static String EMP_RESOURCE_EMPLOYEE_ID = RkEmpRscOracleBean.COL_EMPLOYEE_ID;

    private static String selectSql    = RkEmpRscOracleBean.selectSql;
    private static String insertSql    = RkEmpRscOracleBean.insertSql;
    /**
     * update binds the employee id as its last parameter to satisfy the employee-id condition
     * appended here.
     */
    private static String updateSql    = RkEmpRscOracleBean.updateSql + where(EMP_RESOURCE_EMPLOYEE_ID);
    private static String deleteSql    = RkEmpRscOracleBean.deleteSql + where(EMP_RESOURCE_EMPLOYEE_ID);


	/**
     * @param object To be inserted in the Database
     */
    public void insert(EmployeeResource object) throws SQLException {
        // Statements are collected in order and run together, with the main row first and the
        // child rows carrying the same employee id after it.
        String employeeId = object.getEmployee().getId();
        List statements = new ArrayList();
        statements.add(new ParametricStatement(insertSql, fromObjectToBean(object).toList()));

        // Days 0 to 6 map to the Sunday to Saturday type ids, and j is the slot within that day,
        // restarting at 0. For example, a Monday with two ranges is stored under the Monday type
        // with sequence 0 and 1.
        for(int i = 0; i < 7; i++){
            TimeRange[] shift = object.getPreferred(i);
            Long typeId = getTimeRangeType("PREFERRED", i);
            for(int j = 0; j < shift.length; j++){
                statements.add(timeRangeDAO.getInsertSQL(employeeId, typeId, j, shift[j]));
            }
        }
        for(int i = 0; i < 7; i++){
            TimeRange[] shift = object.getUnavailable(i);
            Long typeId = getTimeRangeType("UNAVAILABLE", i);
            for(int j = 0; j < shift.length; j++){
                statements.add(timeRangeDAO.getInsertSQL(employeeId, typeId, j, shift[j]));
            }
        }
        // Special-request ranges belong to no day, so they all use one fixed type id, numbered
        // from 0.
        TimeRange[] unavailShift = object.getUnavailableSpecialRequests();
        for(int j = 0; j < unavailShift.length; j++){
            statements.add(timeRangeDAO.getInsertSQL(employeeId, TIME_RANGE_TYPE_UNAVAILABLE_SPECIAL_REQUESTS, j, unavailShift[j]));
        }
        // Preferred and backup roles are each numbered from 0 under their own type id.
        Role[] preferred = object.getPreferredRoles();
        for(int j = 0; j < preferred.length; j++){
            statements.add(empResourceRoleDAO.getInsertSQL(employeeId, EMP_RESOURCE_ROLE_TYPE_PREFERRED, j, preferred[j]));
        }
        Role[] backup = object.getBackupRoles();
        for(int j = 0; j < backup.length; j++){
            statements.add(empResourceRoleDAO.getInsertSQL(employeeId, EMP_RESOURCE_ROLE_TYPE_BACKUP, j, backup[j]));
        }
        execute((ParametricStatement[])statements.toArray(new ParametricStatement[0]));
    }
    /**
     * @param object To be updated in the DB
     */
    public void update(EmployeeResource object) throws SQLException {
        String employeeId = object.getEmployee().getId();
        List statements = new ArrayList();
        List params = new ArrayList();
        params = fromObjectToBean(object).toList();
        // The employee id goes after the bean's values, making it the last parameter, the one for
        // the employee-id condition at the end of updateSql.
        params.add(employeeId);
        statements.add(new ParametricStatement(updateSql, params));
        // Child rows are replaced rather than merged: all of the employee's time ranges are
        // deleted and every current range is inserted again. The delete must precede the inserts
        // in the list, or it would remove the rows just added.
        statements.add(timeRangeDAO.getDeleteSQL(employeeId));
        for(int i = 0; i < 7; i++){
            TimeRange[] shift = object.getPreferred(i);
            Long typeId = getTimeRangeType("PREFERRED", i);
            for(int j = 0; j < shift.length; j++){
                statements.add(timeRangeDAO.getInsertSQL(employeeId, typeId, j, shift[j]));
            }
        }
        for(int i = 0; i < 7; i++){
            TimeRange[] shift = object.getUnavailable(i);
            Long typeId = getTimeRangeType("UNAVAILABLE", i);
            for(int j = 0; j < shift.length; j++){
                statements.add(timeRangeDAO.getInsertSQL(employeeId, typeId, j, shift[j]));
            }
        }
        TimeRange[] unavailShift = object.getUnavailableSpecialRequests();
        for(int j = 0; j < unavailShift.length; j++){
            statements.add(timeRangeDAO.getInsertSQL(employeeId, TIME_RANGE_TYPE_UNAVAILABLE_SPECIAL_REQUESTS, j, unavailShift[j]));
        }
        // Roles use the same delete-then-reinsert pattern, so an empty role list leaves the
        // employee with no role rows.
        statements.add(empResourceRoleDAO.getDeleteSQL(employeeId));
        Role[] preferred = object.getPreferredRoles();
        for(int j = 0; j < preferred.length; j++){
            statements.add(empResourceRoleDAO.getInsertSQL(employeeId, EMP_RESOURCE_ROLE_TYPE_PREFERRED, j, preferred[j]));
        }
        Role[] backup = object.getBackupRoles();
        for(int j = 0; j < backup.length; j++){
            statements.add(empResourceRoleDAO.getInsertSQL(employeeId, EMP_RESOURCE_ROLE_TYPE_BACKUP, j, backup[j]));
        }
        execute((ParametricStatement[])statements.toArray(new ParametricStatement[0]));
    }

	/**
	 * Queries the main row by employee id and returns the first rebuilt resource, or null when no
	 * row matches.
	 */
	public EmployeeResource selectByEmployeeId(String employeeId)
			throws SQLException {
        String whereSql = where(EMP_RESOURCE_EMPLOYEE_ID);
        EmployeeResource[] arr =  fromBeansToObjects(query (new RkEmpRscOracleBean(), whereSql, employeeId));
        if(arr != null && arr.length != 0){
            return arr[0];
        } else {
            return null;
        }
    }
	
	public EmployeeResource[] selectByStore(Store store, Map employeeCache)
			throws SQLException {
		String employeeCommissionPlanTableName = CoPlnEmCmnOracleBean.TABLE_NAME;
		String employeeTableName = PaEmOracleBean.TABLE_NAME;
		String empResTableName = RkEmpRscOracleBean.TABLE_NAME;
		
		// The fragment begins with a comma and is appended straight to selectSql, adding the
		// employee and commission plan tables to the query. It joins the resource row to the
		// employee by employee id and the employee to its commission plan. It then keeps rows
		// where CoPlnEmCmnOracleBean.COL_ID_STR_RT equals the single parameter, store.getId().
		String whereSql = ", " + employeeTableName + ", " + employeeCommissionPlanTableName + " "
						+ "where " + EMP_RESOURCE_EMPLOYEE_ID + " = " + PaEmOracleBean.COL_ID_EM +" "
						+ "and " + PaEmOracleBean.COL_ID_PLN_EM_CMN + " = " + CoPlnEmCmnOracleBean.COL_ID_PLN_EM_CMN + " "
						+ "and " + CoPlnEmCmnOracleBean.COL_ID_STR_RT + " = ? ";
		BaseOracleBean[] beans = query(new RkEmpRscOracleBean()
										, selectSql + whereSql, store.getId()
										);
		return fromBeansToObjects(beans);
	}
	
	 protected BaseOracleBean getDatabeanInstance() {
	        return new RkEmpRscOracleBean();
	 }

	    /**
	     * Returns an array the same length as beans, so no rows give an empty array.
	     */
	    private EmployeeResource[] fromBeansToObjects(BaseOracleBean[] beans) throws SQLException{
	        EmployeeResource[] objects = new CMSEmployeeResource[beans.length];
	        for(int i = 0; i < objects.length; i++){
	            objects[i] = fromBeanToObject(beans[i]);
	        }
	        return objects;
	    }

	    /**
	     * Rebuilding one row costs several further queries: the employee and the store by id, then
	     * the time range and role DAOs load and attach the employee's shifts and roles. The
	     * employee is passed to the constructor first, because addRolesToEmployeeResource reads
	     * its id from the object.
	     */
	    private EmployeeResource fromBeanToObject(BaseOracleBean baseBean)throws SQLException  {
	        RkEmpRscOracleBean bean = (RkEmpRscOracleBean)baseBean;
	        EmployeeResource object = new CMSEmployeeResource(employeeDAO.selectById(bean.getEmployeeId()));
	        object.doSetStore(storeDAO.selectById(bean.getStoreId()));
	        object.doSetPreferredMinutes(new Integer(bean.getPreferredMinutes().intValue()));
	        object.doSetMaximumMinutes(new Integer(bean.getMaximumMinutes().intValue()));
	        timeRangeDAO.addShiftsToEmployeeResource(object);
	        empResourceRoleDAO.addRolesToEmployeeResource(object);
	        return object;
	    }

	    /**
	     * Copies only the four main-row values, since time ranges and roles are written by
	     * separate statements. The order of toList on this bean is what insertSql and updateSql
	     * bind against.
	     */
	    private RkEmpRscOracleBean fromObjectToBean(EmployeeResource object) {
	        RkEmpRscOracleBean bean = new RkEmpRscOracleBean();
	        bean.setEmployeeId(object.getEmployee().getId());
	        bean.setStoreId(object.getStore().getId());
	        bean.setPreferredMinutes(object.getPreferredMinutes());
	        bean.setMaximumMinutes(object.getMaximumMinutes());
	        return bean;
	    }

	    // dayOfWeek runs from 0 (Sunday) to 6 (Saturday)
	    private Long getTimeRangeType(String preferredOrUnavailable, int dayOfWeek){
	        // Only the exact strings PREFERRED and UNAVAILABLE match, and any other string or a
	        // day outside 0 to 6 falls through to null. insert and update pass only those strings
	        // and days 0 to 6, so they always get a type id; for example, UNAVAILABLE with 3 gives
	        // the Wednesday unavailable type.
	        if(preferredOrUnavailable.equals("PREFERRED")){
	            if(dayOfWeek == 0){
	                return TIME_RANGE_TYPE_PREFERRED_SUNDAY;
	            } else if(dayOfWeek == 1){
	                return TIME_RANGE_TYPE_PREFERRED_MONDAY;
	            } else if(dayOfWeek == 2){
	                return TIME_RANGE_TYPE_PREFERRED_TUESDAY;
	            } else if(dayOfWeek == 3){
	                return TIME_RANGE_TYPE_PREFERRED_WEDNESDAY;
	            } else if(dayOfWeek == 4){
	                return TIME_RANGE_TYPE_PREFERRED_THURSDAY;
	            } else if(dayOfWeek == 5){
	                return TIME_RANGE_TYPE_PREFERRED_FRIDAY;
	            } else if(dayOfWeek == 6){
	                return TIME_RANGE_TYPE_PREFERRED_SATURDAY;
	            }
	        } else if(preferredOrUnavailable.equals("UNAVAILABLE")){
	            if(dayOfWeek == 0){
	                return TIME_RANGE_TYPE_UNAVAILABLE_SUNDAY;
	            } else if(dayOfWeek == 1){
	                return TIME_RANGE_TYPE_UNAVAILABLE_MONDAY;
	            } else if(dayOfWeek == 2){
	                return TIME_RANGE_TYPE_UNAVAILABLE_TUESDAY;
	            } else if(dayOfWeek == 3){
	                return TIME_RANGE_TYPE_UNAVAILABLE_WEDNESDAY;
	            } else if(dayOfWeek == 4){
	                return TIME_RANGE_TYPE_UNAVAILABLE_THURSDAY;
	            } else if(dayOfWeek == 5){
	                return TIME_RANGE_TYPE_UNAVAILABLE_FRIDAY;
	            } else if(dayOfWeek == 6){
	                return TIME_RANGE_TYPE_UNAVAILABLE_SATURDAY;
	            }
	        }
	        return null;
	    }
    
}
