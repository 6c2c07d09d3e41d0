/*
 * Builds and runs the SQL for the shift rows that a schedule owns. Insert and delete statements
 * are only built here and are returned for ScheduleOracleDAO to run with its own statements.
 * Loading runs a query by schedule id and turns each row into a CMSShift with its employee, role
 * and time range. A shift's time range is kept in columns of the shift row itself.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.scheduling.Shift;
import com.zentelio.cs.dataaccess.ShiftDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkShiftOracleBean;
import com.zentelio.cs.scheduling.CMSShift;
import com.zentelio.cs.scheduling.CMSTimeRange;

import java.sql.SQLException;
import java.util.ArrayList;

public class ShiftOracleDAO extends BaseOracleDAO implements ShiftDAO {

    private static EmployeeOracleDAO employeeDAO = new EmployeeOracleDAO();
    private static RoleOracleDAO roleDAO = new RoleOracleDAO();
    private static String SHIFT_SCHEDULE_ID = RkShiftOracleBean.COL_SCHEDULE_ID;
    private static String selectSql = RkShiftOracleBean.selectSql;
    private static String insertSql = RkShiftOracleBean.insertSql;
    private static String updateSql = RkShiftOracleBean.updateSql + where(SHIFT_SCHEDULE_ID);
    /**
     * The delete condition is on the schedule id, so one statement removes every shift of a
     * schedule.
     */
    private static String deleteSql = RkShiftOracleBean.deleteSql + where(SHIFT_SCHEDULE_ID);

    public ShiftOracleDAO() {
    }

    /**
     * Package-private; it returns a statement without running it, and seqNum is the shift's
     * position in its schedule.
     */
    ParametricStatement getInsertSQL(String scheduleId, int seqNum, Shift object) throws SQLException {
        return new ParametricStatement(insertSql, fromObjectToBean(scheduleId, seqNum, object).toList());
    }

    ParametricStatement getDeleteSQL(String scheduleId) throws SQLException {
        ArrayList params = new ArrayList();
        params.add(scheduleId);
        return new ParametricStatement(deleteSql, params);
    }

    Shift[] getByScheduleId(String scheduleId) throws SQLException {
        String whereSql = where(SHIFT_SCHEDULE_ID);
        return fromBeansToObjects(query(new RkShiftOracleBean(), selectSql + whereSql, scheduleId));
    }

    protected BaseOracleBean getDatabeanInstance() {
        return new RkShiftOracleBean();
    }

    private Shift[] fromBeansToObjects(BaseOracleBean[] beans) throws SQLException {
        Shift[] array = new Shift[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject(beans[i]);
        }
        return array;
    }

    private Shift fromBeanToObject(BaseOracleBean baseBean) throws SQLException {
        RkShiftOracleBean bean = (RkShiftOracleBean) baseBean;
        CMSShift object = new CMSShift();
        // A null or empty employee id marks an unassigned shift, which gets no employee; the role
        // lookup below runs for every row.
        if (bean.getEmployeeId() != null && bean.getEmployeeId().length() > 0) {
            object.doSetEmployee(employeeDAO.selectById(bean.getEmployeeId()));
        }
        object.doSetRole(roleDAO.selectById(bean.getRoleId()));
        object.doSetDisplayName(bean.getDisplayName());
        CMSTimeRange timeRange = new CMSTimeRange();
        timeRange.doSetTimeRange(bean.getTmRngBeginTime(), bean.getTmRngEndTime());
        timeRange.doSetReason(bean.getTmRngReason());
        timeRange.doSetPreferred(bean.getTmRngPreferred());
        object.doSetTimeRange(timeRange);
        return object;
    }

    private RkShiftOracleBean fromObjectToBean(String scheduleId, int seqNum, Shift object) {
        RkShiftOracleBean bean = new RkShiftOracleBean();
        bean.setScheduleId(scheduleId);
        bean.setSeqNum(seqNum);
        // An unassigned shift leaves the employee id unset, but the role and time range must be
        // present or a NullPointerException is thrown.
        if (object.getEmployee() != null)
            bean.setEmployeeId(object.getEmployee().getId());
        bean.setRoleId(object.getRole().getRoleId());
        bean.setDisplayName(object.getDisplayName());
        bean.setTmRngBeginTime(object.getTimeRange().getBeginTime());
        bean.setTmRngEndTime(object.getTimeRange().getEndTime());
        bean.setTmRngReason(object.getTimeRange().getReason());
        bean.setTmRngPreferred(object.getTimeRange().getPreferred());
        return bean;
    }

}
