/*
 * Stores and loads work schedules, and the shifts that belong to them, in Oracle tables through
 * the base-class query and execute helpers. A write puts one statement for the schedule row and
 * one per shift into a list, and that list goes to a single execute call. ShiftOracleDAO builds
 * the shift statements, so each shift row carries its schedule's id and its position in the array.
 * A read turns each schedule row into a full Schedule, fetching its store and shifts with further
 * queries, or into a lighter ScheduleHeader that skips both. Update replaces every shift instead
 * of editing shift rows in place.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.scheduling.Schedule;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cr.scheduling.Shift;
import com.zentelio.cs.dataaccess.ScheduleDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkScheduleOracleBean;
import com.zentelio.cs.scheduling.CMSSchedule;
import com.zentelio.cs.scheduling.CMSScheduleHeader;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleOracleDAO extends BaseOracleDAO implements ScheduleDAO {
    /**
     * The helper DAOs are static, so every ScheduleOracleDAO shares one instance of each.
     */
    private static StoreOracleDAO storeDAO = new StoreOracleDAO();
    private static EmployeeOracleDAO employeeDAO = new EmployeeOracleDAO();
    private static ShiftOracleDAO shiftDAO = new ShiftOracleDAO();
    private static String SCHEDULE_ID = RkScheduleOracleBean.COL_ID;
    private static String STORE_ID = RkScheduleOracleBean.COL_STORE_ID;
    private static String SCHEDULE_BEGIN_DATE = RkScheduleOracleBean.COL_BEGIN_DATE;
    private static String SCHEDULE_END_DATE = RkScheduleOracleBean.COL_END_DATE;
    private static String selectSql = RkScheduleOracleBean.selectSql;
    private static String insertSql = RkScheduleOracleBean.insertSql;
    /**
     * The update and delete statements end with a condition on the schedule id column, so the id
     * must be the last bound parameter.
     */
    private static String updateSql = RkScheduleOracleBean.updateSql + where(SCHEDULE_ID);
    private static String deleteSql = RkScheduleOracleBean.deleteSql + where(SCHEDULE_ID);

    public ScheduleOracleDAO() {
    }

    public void insert(Schedule object) throws SQLException {
        // A new id is assigned before the bean is built so that the schedule row and every shift
        // row share it; any id already on the object is overwritten.
        object.doSetId(getNextChelseaId());
        List statements = new ArrayList();
        statements.add(new ParametricStatement(insertSql, fromObjectToBean(object).toList()));
        Shift[] shifts = object.getShifts();
        for (int i = 0; i < shifts.length; i++) {
            // The loop index becomes the shift's sequence number, so shifts are stored as 0, 1, 2
            // and so on in array order.
            statements.add(shiftDAO.getInsertSQL(object.getId(), i, shifts[i]));
        }
        // Nothing reaches the database before this call; the whole list is handed over at once.
        this.execute((ParametricStatement[]) statements.toArray(new ParametricStatement[0]));
    }

    public void update(Schedule object) throws SQLException {
        List statements = new ArrayList();
        List list = fromObjectToBean(object).toList();
        // The id goes after the bean's column values so it fills the placeholder of the trailing
        // id condition.
        list.add(object.getId());
        statements.add(new ParametricStatement(updateSql, list));
        // All existing shift rows are deleted before the current ones are inserted; in the reverse
        // order the delete would remove the rows just written. A schedule with no shifts ends up
        // with none stored.
        statements.add(shiftDAO.getDeleteSQL(object.getId()));
        Shift[] shifts = object.getShifts();
        for (int i = 0; i < shifts.length; i++) {
            statements.add(shiftDAO.getInsertSQL(object.getId(), i, shifts[i]));
        }
        this.execute((ParametricStatement[]) statements.toArray(new ParametricStatement[0]));
    }

    public void delete(String scheduleId) throws SQLException {
        List statements = new ArrayList();
        // Shift rows are removed first so that none is left referring to a schedule row that no
        // longer exists.
        statements.add(shiftDAO.getDeleteSQL(scheduleId));
        List params = new ArrayList();
        params.add(scheduleId);
        statements.add(new ParametricStatement(deleteSql, params));
        this.execute((ParametricStatement[]) statements.toArray(new ParametricStatement[0]));
    }

    public Schedule selectById(String id) throws SQLException {
        String whereSql = where(SCHEDULE_ID);
        Schedule[] schedules = fromBeansToObjects(query(new RkScheduleOracleBean(), selectSql + whereSql, id));
        // Returns null when no row matches; if several rows match, only the first is used.
        if (schedules == null || schedules.length == 0) {
            return null;
        } else {
            return schedules[0];
        }
    }

    /* (non-Javadoc)
     * @see com.zentelio.cs.dataaccess.ScheduleDAO#selectByStoreId(java.lang.String)
     */
    public Schedule[] selectByStoreId(String storeId) throws SQLException {
        String whereSql = where(STORE_ID);
        return fromBeansToObjects(query(new RkScheduleOracleBean(), selectSql + whereSql, storeId));
    }

    /* (non-Javadoc)
     * @see com.zentelio.cs.dataaccess.ScheduleDAO#selectByStoreIdAndOverlapDateRange(java.lang.String, java.util.Date, java.util.Date)
     */
    public Schedule[] selectByStoreIdAndOverlapDateRange(String storeId, Date beginDate, Date endDate) throws SQLException {
        // Matches schedules that overlap the range, with both ends inclusive: a schedule from day
        // 1 to day 7 matches a range from day 7 to day 14 because 7 >= 7 and 1 <= 14, while a
        // schedule ending on day 6 does not.
        String whereSql =
            "where " + STORE_ID + " = ? " + "and " + SCHEDULE_END_DATE + " >= ? " + "and " + SCHEDULE_BEGIN_DATE + " <= ?";
        List param = new ArrayList();
        // The order must match the placeholders: store id, then beginDate compared with the end
        // column, then endDate compared with the begin column.
        param.add(storeId);
        param.add(beginDate);
        param.add(endDate);
        return fromBeansToObjects(query(new RkScheduleOracleBean(), selectSql + whereSql, param));
    }

    /* (non-Javadoc)
     * @see com.zentelio.cs.dataaccess.ScheduleDAO#selectHeaderByStoreId(java.lang.String)
     */
    public ScheduleHeader[] selectHeaderByStoreId(String storeId) throws SQLException {
        String whereSql = where(STORE_ID);
        // Headers carry only id, dates and comment, so no store or shift query runs for each row.
        return fromBeansToObjectHeaders(query(new RkScheduleOracleBean(), selectSql + whereSql, storeId));
    }

    /* (non-Javadoc)
     * @see com.zentelio.cs.dataaccess.ScheduleDAO#selectHeaderByStoreIdAndOverlapDateRange(java.lang.String, java.util.Date, java.util.Date)
     */
    public ScheduleHeader[] selectHeaderByStoreIdAndOverlapDateRange(String storeId, Date beginDate, Date endDate)
        throws SQLException {
        // Uses the same inclusive overlap test as the full-schedule version, with the parameters
        // in the same order.
        String whereSql =
            "where " + STORE_ID + " = ? " + "and " + SCHEDULE_END_DATE + " >= ? " + "and " + SCHEDULE_BEGIN_DATE + " <= ?";
        List param = new ArrayList();
        param.add(storeId);
        param.add(beginDate);
        param.add(endDate);
        return fromBeansToObjectHeaders(query(new RkScheduleOracleBean(), selectSql + whereSql, param));
    }

    protected BaseOracleBean getDatabeanInstance() {
        return new RkScheduleOracleBean();
    }

    private ScheduleHeader[] fromBeansToObjectHeaders(BaseOracleBean[] beans) throws SQLException {
        // The array's runtime type is CMSScheduleHeader[], so it can hold only that class.
        ScheduleHeader[] array = new CMSScheduleHeader[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObjectHeader(beans[i]);
        }
        return array;
    }

    private ScheduleHeader fromBeanToObjectHeader(BaseOracleBean baseBean) throws SQLException {
        RkScheduleOracleBean bean = (RkScheduleOracleBean) baseBean;
        ScheduleHeader objectHeader = new CMSScheduleHeader();
        objectHeader.doSetId(bean.getId());
        objectHeader.doSetBeginDate(bean.getBeginDate());
        objectHeader.doSetEndDate(bean.getEndDate());
        objectHeader.doSetComment(bean.getComments());
        return objectHeader;
    }

    private Schedule[] fromBeansToObjects(BaseOracleBean[] beans) throws SQLException {
        Schedule[] array = new CMSSchedule[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject(beans[i]);
        }
        return array;
    }

    /**
     * Each row costs a store query and a shift query, and the shift query looks up an employee and
     * a role for each shift, so loading many schedules issues many queries.
     */
    private Schedule fromBeanToObject(BaseOracleBean baseBean) throws SQLException {
        RkScheduleOracleBean bean = (RkScheduleOracleBean) baseBean;
        Schedule object = new CMSSchedule();
        object.doSetId(bean.getId());
        object.doSetStore(storeDAO.selectById(bean.getStoreId()));
        object.doSetBeginDate(bean.getBeginDate());
        object.doSetEndDate(bean.getEndDate());
        object.doSetComment(bean.getComments());
        // Get and add the shifts
        Shift[] shifts = shiftDAO.getByScheduleId(bean.getId());
        for (int i = 0; i < shifts.length; i++) {
            object.doAddShift(shifts[i]);
        }
        return object;
    }

    private RkScheduleOracleBean fromObjectToBean(Schedule object) {
        RkScheduleOracleBean bean = new RkScheduleOracleBean();
        bean.setId(object.getId());
        // The schedule must have a store; a null store throws a NullPointerException here.
        bean.setStoreId(object.getStore().getId());
        bean.setBeginDate(object.getBeginDate());
        bean.setEndDate(object.getEndDate());
        bean.setComments(object.getComment());
        return bean;
    }

}
