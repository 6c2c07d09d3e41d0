/*
 * Maps an employee's weekly availability to and from Oracle rows; each row is one time range
 * tagged with a type id, an employee id and a sequence number. Insert and delete statements are
 * built without being run, for a caller in this package to execute. Reading queries all rows for
 * one employee and sorts them into the EmployeeResource. The type id decides where a row lands: a
 * preferred range for one weekday, an unavailable range for one weekday, or a special request.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.scheduling.EmployeeResource;
import com.zentelio.cr.scheduling.TimeRange;
import com.zentelio.cs.dataaccess.TimeRangeDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkTimeRangeOracleBean;
import com.zentelio.cs.scheduling.CMSTimeRange;

import java.sql.SQLException;
import java.util.ArrayList;

public class TimeRangeOracleDAO extends BaseOracleDAO implements TimeRangeDAO {

    private static String TIME_RANGE_EMPLOYEE_ID = RkTimeRangeOracleBean.COL_EMPLOYEE_ID;
    private static String selectSql = RkTimeRangeOracleBean.selectSql;
    private static String insertSql = RkTimeRangeOracleBean.insertSql;
    private static String updateSql = RkTimeRangeOracleBean.updateSql + where(TIME_RANGE_EMPLOYEE_ID);
    /**
     * Both statements are keyed by employee id, so one delete clears all of that employee's time
     * ranges.
     */
    private static String deleteSql = RkTimeRangeOracleBean.deleteSql + where(TIME_RANGE_EMPLOYEE_ID);

    public TimeRangeOracleDAO() {
    }

    /**
     * The Long type is narrowed with intValue, so a null type throws a NullPointerException.
     */
    ParametricStatement getInsertSQL(String employeeId, Long type, int seqNum, TimeRange object) throws SQLException {
        return new ParametricStatement(
            insertSql,
            fromObjectToBean(employeeId, type.intValue(), seqNum, object).toList());
    }

    ParametricStatement getDeleteSQL(String employeeId) throws SQLException {
        ArrayList params = new ArrayList();
        params.add(employeeId);
        return new ParametricStatement(deleteSql, params);
    }

    /**
     * Loads the employee's stored time ranges and adds them to the resource.
     * Day indexes run from 0 (Sunday) to 6 (Saturday).
     */
    void addShiftsToEmployeeResource(EmployeeResource employeeResource) throws SQLException {
        String whereSql = where(TIME_RANGE_EMPLOYEE_ID);
        // The employee on the resource must be non-null; its id is the only parameter.
        BaseOracleBean[] beans = query(new RkTimeRangeOracleBean(), whereSql, employeeResource.getEmployee().getId());
        for (int i = 0; i < beans.length; ++i) {
            RkTimeRangeOracleBean bean = (RkTimeRangeOracleBean) beans[i];
            // A row whose type id is null throws on the first equals call below.
            Long type = bean.getTypeId();
            TimeRange timeRange = fromBeanToObject(bean);
            // Each row is checked against fourteen weekday types and then the one special-request
            // type; a type that matches none of them is skipped without error.
            if (type.equals(TIME_RANGE_TYPE_PREFERRED_SUNDAY)) {
                employeeResource.doAddPreferred(0, timeRange);
            } else if (type.equals(TIME_RANGE_TYPE_PREFERRED_MONDAY)) {
                employeeResource.doAddPreferred(1, timeRange);
            } else if (type.equals(TIME_RANGE_TYPE_PREFERRED_TUESDAY)) {
                employeeResource.doAddPreferred(2, timeRange);
            } else if (type.equals(TIME_RANGE_TYPE_PREFERRED_WEDNESDAY)) {
                employeeResource.doAddPreferred(3, timeRange);
            } else if (type.equals(TIME_RANGE_TYPE_PREFERRED_THURSDAY)) {
                employeeResource.doAddPreferred(4, timeRange);
            } else if (type.equals(TIME_RANGE_TYPE_PREFERRED_FRIDAY)) {
                employeeResource.doAddPreferred(5, timeRange);
            } else if (type.equals(TIME_RANGE_TYPE_PREFERRED_SATURDAY)) {
                employeeResource.doAddPreferred(6, timeRange);
            } else if (type.equals(TIME_RANGE_TYPE_UNAVAILABLE_SUNDAY)) {
                employeeResource.doAddUnavailable(0, timeRange);
            } else if (type.equals(TIME_RANGE_TYPE_UNAVAILABLE_MONDAY)) {
                employeeResource.doAddUnavailable(1, timeRange);
            } else if (type.equals(TIME_RANGE_TYPE_UNAVAILABLE_TUESDAY)) {
                employeeResource.doAddUnavailable(2, timeRange);
            } else if (type.equals(TIME_RANGE_TYPE_UNAVAILABLE_WEDNESDAY)) {
                employeeResource.doAddUnavailable(3, timeRange);
            } else if (type.equals(TIME_RANGE_TYPE_UNAVAILABLE_THURSDAY)) {
                employeeResource.doAddUnavailable(4, timeRange);
            } else if (type.equals(TIME_RANGE_TYPE_UNAVAILABLE_FRIDAY)) {
                employeeResource.doAddUnavailable(5, timeRange);
            } else if (type.equals(TIME_RANGE_TYPE_UNAVAILABLE_SATURDAY)) {
                employeeResource.doAddUnavailable(6, timeRange);
            } else if (type.equals(TIME_RANGE_TYPE_UNAVAILABLE_SPECIAL_REQUESTS)) {
                // Special requests are added without a day index.
                employeeResource.doAddSpecialRequest(timeRange);
            }
        }
    }

    protected BaseOracleBean getDatabeanInstance() {
        return new RkTimeRangeOracleBean();
    }

    private TimeRange[] fromBeansToObjects(BaseOracleBean[] beans) {
        TimeRange[] array = new TimeRange[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject(beans[i]);
        }
        return array;
    }

    private TimeRange fromBeanToObject(BaseOracleBean baseBean) {
        RkTimeRangeOracleBean bean = (RkTimeRangeOracleBean) baseBean;
        CMSTimeRange object = new CMSTimeRange();
        // Only the times, reason and preferred flag are copied; the employee, type and sequence
        // number stay on the bean.
        object.doSetTimeRange(bean.getBeginTime(), bean.getEndTime());
        object.doSetReason(bean.getReason());
        object.doSetPreferred(bean.getPrefer());
        return object;
    }

    private RkTimeRangeOracleBean fromObjectToBean(String employeeId, int type, int seqNum, TimeRange object) {
        RkTimeRangeOracleBean bean = new RkTimeRangeOracleBean();
        // The type arrives already narrowed to int by getInsertSQL.
        bean.setTypeId(type);
        bean.setEmployeeId(employeeId);
        bean.setSeqNum(seqNum);
        bean.setBeginTime(object.getBeginTime());
        bean.setEndTime(object.getEndTime());
        bean.setReason(object.getReason());
        bean.setPrefer(object.getPreferred());
        return bean;
    }

}
