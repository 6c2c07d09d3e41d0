/*
 * Loads and saves a store goal together with its change dates and employee goals. Writes collect
 * statements from this class, StoreGoalChangeDateOracleDAO and EmployeeGoalOracleDAO into one list
 * and pass it to a single execute call. Update replaces everything for the store: it deletes the
 * employee goals, the change dates and the goal row, then inserts them again in the same way
 * insert does. Reads build a CMSStoreGoal and fill its store, operator, change dates and employee
 * goals through the other DAOs, then link each employee goal back to the goal.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.goaling.EmployeeGoal;
import com.zentelio.cr.goaling.StoreGoal;
import com.zentelio.cs.dataaccess.StoreGoalDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkStrGoalOracleBean;
import com.zentelio.cs.goaling.CMSStoreGoal;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

public class StoreGoalOracleDAO extends BaseOracleDAO implements StoreGoalDAO {

    /**
     * These static instances are shared by every StoreGoalOracleDAO and used for the associated
     * rows.
     */
    private static StoreOracleDAO storeDAO = new StoreOracleDAO();
    private static EmployeeOracleDAO employeeDAO = new EmployeeOracleDAO();
    private static StoreGoalChangeDateOracleDAO storeGoalChangeDateDAO = new StoreGoalChangeDateOracleDAO();
    private static EmployeeGoalOracleDAO employeeGoalDAO = new EmployeeGoalOracleDAO();
    private static String selectSql = RkStrGoalOracleBean.selectSql;
    private static String insertSql = RkStrGoalOracleBean.insertSql;
    private static String updateSql = RkStrGoalOracleBean.updateSql + where(RkStrGoalOracleBean.COL_ID_STR_RT);
    private static String deleteSql = RkStrGoalOracleBean.deleteSql + where(RkStrGoalOracleBean.COL_ID_STR_RT);

    public StoreGoal selectByStoreId(String storeId)
            throws SQLException {
        String whereSql = where(RkStrGoalOracleBean.COL_ID_STR_RT);
        // If several rows match the store id, only the first goal is returned; if none match, the
        // result is null.
        StoreGoal[] storeGoals = fromBeansToObjects(query(new RkStrGoalOracleBean(), whereSql, storeId));
        if (storeGoals == null || storeGoals.length == 0) {
            return null;
        } else {
            return storeGoals[0];
        }
    }

    public void insert(StoreGoal object)
            throws SQLException {
        List statements = new ArrayList();
        // The goal row comes first, followed by its change dates and then each employee goal's
        // statements.
        statements.add(new ParametricStatement(insertSql, fromObjectToBean(object).toList()));
        statements.addAll(Arrays.asList(storeGoalChangeDateDAO.getInsertSQL(object)));
        // The loop body is empty; the update clause adds each employee goal's insert statements,
        // in enumeration order, before the next element is taken.
        for (Enumeration em = object.getEmployeeGoals(); em.hasMoreElements(); statements.addAll(Arrays.asList(employeeGoalDAO.getInsertSQL((EmployeeGoal) em.nextElement()))));
        execute((ParametricStatement[]) statements.toArray(new ParametricStatement[0]));
    }

    public void update(StoreGoal object)
            throws SQLException {
        // The store id taken from the object is the key for all three deletes, so the rows stored
        // under it are replaced as a whole.
        String storeId = object.getStore().getId();
        // delete all
        List statements = new ArrayList();
        // Deletes run employee goals first, then change dates, then the goal row, which is the
        // reverse of the insert order below.
        statements.addAll(Arrays.asList(employeeGoalDAO.getDeleteSQL(storeId)));
        statements.addAll(Arrays.asList(storeGoalChangeDateDAO.getDeleteSQL(storeId)));
        List params = new ArrayList();
        params.add(storeId);
        statements.add(new ParametricStatement(deleteSql, params));
        // insert all
        statements.add(new ParametricStatement(insertSql, fromObjectToBean(object).toList()));
        statements.addAll(Arrays.asList(storeGoalChangeDateDAO.getInsertSQL(object)));
        for (Enumeration em = object.getEmployeeGoals(); em.hasMoreElements(); statements.addAll(Arrays.asList(employeeGoalDAO.getInsertSQL((EmployeeGoal) em.nextElement()))));
        // persist
        execute((ParametricStatement[]) statements.toArray(new ParametricStatement[0]));
    }

    protected BaseOracleBean getDatabeanInstance() {
        return new RkStrGoalOracleBean();
    }

    private StoreGoal[] fromBeansToObjects(BaseOracleBean[] beans)
            throws SQLException {
        // The array is typed CMSStoreGoal[], which works because fromBeanToObject always creates a
        // CMSStoreGoal.
        StoreGoal[] array = new CMSStoreGoal[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject(beans[i]);
        }
        return array;

    }

    private StoreGoal fromBeanToObject(BaseOracleBean baseBean)
            throws SQLException {
        RkStrGoalOracleBean bean = (RkStrGoalOracleBean) baseBean;
        StoreGoal object = new CMSStoreGoal();
        // assoc
        object.doSetStore(storeDAO.selectById(bean.getIdStrRt()));
        // A null or empty operator id leaves the operator unset instead of looking up an employee.
        if (bean.getTheOperatorId() != null && bean.getTheOperatorId().length() > 0) {
            object.doSetTheOperator(employeeDAO.selectById(bean.getTheOperatorId()));
        }
        // attrs
        object.doSetGoal(new Integer(bean.getGoal().intValue()));
        object.doSetStartingDate(bean.getStartingDate());
        object.doSetEndingDate(bean.getEndingDate());
        // changeDate
        Date changeDates[] = storeGoalChangeDateDAO.getByStoreId(bean.getIdStrRt());
        for (int i = 0; i < changeDates.length; i++) {
            object.doAddChangeDate(changeDates[i]);
        }
        // employeeGoals
        EmployeeGoal employeeGoals[] = employeeGoalDAO.getByStoreId(bean.getIdStrRt());
        for (int i = 0; i < employeeGoals.length; i++) {
            object.doAddEmployeeGoal(employeeGoals[i]);
            // Both sides of the link are set here, so each employee goal can reach this store
            // goal.
            employeeGoals[i].doSetStoreGoal(object);
        }

        return object;
    }

    private RkStrGoalOracleBean fromObjectToBean(StoreGoal object) {
        RkStrGoalOracleBean bean = new RkStrGoalOracleBean();
        // assoc
        bean.setIdStrRt(object.getStore().getId());
        // attrs
        if (object.getOperator() != null) {
            bean.setTheOperatorId(object.getOperator().getId());
        }
        bean.setGoal(object.getGoal());
        bean.setStartingDate(object.getStartingDate());
        bean.setEndingDate(object.getEndingDate());

        return bean;
    }
}
