/*
 * Declares storage of schedules: insert, update and delete by id, plus lookups by id or by store.
 * The overlap variants take a start and end date in addition to the store id. The header variants
 * return ScheduleHeader objects instead of full Schedule objects.
 */
package com.zentelio.cs.dataaccess;

import com.zentelio.cr.scheduling.Schedule;
import com.zentelio.cr.scheduling.ScheduleHeader;

import java.sql.SQLException;
import java.util.Date;

public interface ScheduleDAO extends BaseDAO{

    public abstract void insert(Schedule schedule) throws SQLException;
    public abstract void update(Schedule schedule) throws SQLException;
    public abstract void delete(String scheduleId)throws SQLException;
    public abstract Schedule selectById(String scheduleId) throws SQLException;
    public abstract Schedule[] selectByStoreId(String storeId) throws SQLException;
    public abstract Schedule[] selectByStoreIdAndOverlapDateRange(String storeId, Date startDate, Date endDate) throws SQLException;
    public abstract ScheduleHeader[] selectHeaderByStoreId(String storeId) throws SQLException;
    public abstract ScheduleHeader[] selectHeaderByStoreIdAndOverlapDateRange(String storeId, Date startDate, Date endDate) throws SQLException;

}
