/*
 * Turns timecard transactions into parametrized SQL statements and rebuilds them from RK_TIMECARD
 * rows. An insert yields the common row's statement, followed by the statement from
 * TimecardBenefitOracleDAO or TimecardModOracleDAO for those kinds. A delete only sets the row's
 * deleted flag. A read maps each row to a class by its type column, takes benefit and mod objects
 * from their DAO, and then sets the shared fields on every object. Store and employee lookups go
 * through TimecardDAOCache with a map that lasts for one read.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.timecard.BenefitTimecardTransaction;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cr.timecard.TransactionTimecardIn;
import com.zentelio.cr.timecard.TransactionTimecardMod;
import com.zentelio.cr.timecard.TransactionTimecardOut;
import com.zentelio.cr.timecard.TransactionTimecardTransit;
import com.zentelio.cs.dataaccess.TimecardDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkTimecardOracleBean;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Data Access Object for timecard transactions. Every one has its RK_TIMECARD row (who, where,
 * when, which week, its type); benefit time and mods also have the row of their own kind, through
 * TimecardBenefitOracleDAO and TimecardModOracleDAO. A deleted entry keeps its row, flagged.
 */
public class TimecardOracleDAO extends BaseOracleDAO implements TimecardDAO {

    /**
     * Static, so every TimecardOracleDAO shares one benefit DAO and one mod DAO.
     */
    private static TimecardBenefitOracleDAO benefitDAO = new TimecardBenefitOracleDAO();
    private static TimecardModOracleDAO modDAO = new TimecardModOracleDAO();

    /**
     * Built once, with the row's id as its only parameter; it sets the flag to 1 and never removes
     * the row.
     */
    private static String updateForDeleteSql = "update " + RkTimecardOracleBean.TABLE_NAME + " set "
            + RkTimecardOracleBean.COL_DELETED + " = 1 " + where(RkTimecardOracleBean.COL_ID);

    public TimecardOracleDAO() {
    }

    public ParametricStatement[] getInsertSQL(TransactionTimecard timecard) throws SQLException {
        List statements = new ArrayList();
        RkTimecardOracleBean bean = fromObjectToBean(timecard);
        // The common row's statement always comes first, then the row of the entry's kind, so the
        // array holds one or two statements.
        statements.add(new ParametricStatement(bean.getInsertSql(), bean.toList()));
        if (timecard instanceof BenefitTimecardTransaction) {
            statements.add(benefitDAO.getInsertSQL((BenefitTimecardTransaction) timecard));
        } else if (timecard instanceof TransactionTimecardMod) {
            statements.add(modDAO.getInsertSQL((TransactionTimecardMod) timecard));
        }
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    public ParametricStatement[] getUpdateForDeleteSql(TransactionTimecard timecard) throws SQLException {
        List params = new ArrayList();
        // The entry's id is the single parameter of updateForDeleteSql.
        params.add(timecard.getId());
        return new ParametricStatement[] {new ParametricStatement(updateForDeleteSql, params)};
    }

    /**
     * Returns null when no entry has this id.
     */
    public TransactionTimecard selectById(String timecardId) throws SQLException {
        // Ids select at most the rows matching timecardId; only the first built entry is returned.
        TransactionTimecard[] timecards = fromBeansToObjects(query(new RkTimecardOracleBean(),
                where(RkTimecardOracleBean.COL_ID), timecardId));
        return timecards.length == 0 ? null : timecards[0];
    }

    /**
     * The entries of an employee's week that are not deleted, oldest first.
     *
     * @param weekEndingDate the week-ending date as TransactionTimecard keeps it as text
     */
    public TransactionTimecard[] getByEmployeeIdAndWeekEndingDate(String employeeId, String weekEndingDate)
            throws SQLException {
        List params = new ArrayList();
        params.add(employeeId);
        params.add(weekEndingDate);
        // A deleted value of 0 or null both count as not deleted, and inserts from
        // fromObjectToBean set it to false.
        String sql = where(RkTimecardOracleBean.COL_ID_EM, RkTimecardOracleBean.COL_WEEK_ENDING) + "and ("
                + RkTimecardOracleBean.COL_DELETED + " = 0 or " + RkTimecardOracleBean.COL_DELETED + " is null)";
        TransactionTimecard[] timecards = fromBeansToObjects(query(new RkTimecardOracleBean(), sql, params));
        // Arrays.sort uses the entries' own natural order, which has to be a comparison the
        // TransactionTimecard objects define.
        java.util.Arrays.sort(timecards);
        return timecards;
    }

    /**
     * Builds the entries in row order; a mod finds the entries it changes among those built before
     * it, else reads them.
     */
    private TransactionTimecard[] fromBeansToObjects(BaseOracleBean[] beans) throws SQLException {
        // One map per read, passed to every TimecardDAOCache lookup made while these rows are
        // built.
        Map cache = new Hashtable();
        List built = new ArrayList();
        for (int i = 0; i < beans.length; i++) {
            // The list built so far is passed along so a mod can find the entries it changes among
            // the earlier rows.
            built.add(fromBeanToObject((RkTimecardOracleBean) beans[i], cache, built));
        }
        return (TransactionTimecard[]) built.toArray(new TransactionTimecard[0]);
    }

    private TransactionTimecard fromBeanToObject(RkTimecardOracleBean bean, Map cache, List built)
            throws SQLException {
        Store store = TimecardDAOCache.getStoreById(bean.getIdStrRt(), cache);
        String type = bean.getTyTrn();
        TransactionTimecard object;
        // In, out and transit entries are created empty here; benefit and mod entries come from
        // their own DAO, which reads the row of their kind.
        if (TRANSACTION_TYPE_TIMECARD_IN.equals(type)) {
            object = new TransactionTimecardIn(store);
        } else if (TRANSACTION_TYPE_TIMECARD_OUT.equals(type)) {
            object = new TransactionTimecardOut(store);
        } else if (TRANSACTION_TYPE_TIMECARD_TRANSIT.equals(type)) {
            object = new TransactionTimecardTransit(store);
        } else if (TRANSACTION_TYPE_TIMECARD_BENEFIT.equals(type)) {
            object = benefitDAO.getById(bean.getId(), store);
        } else if (TRANSACTION_TYPE_TIMECARD_MOD.equals(type)) {
            object = modDAO.getById(bean.getId(), store, built);
        } else {
            // An unrecognized type throws and ends the whole read, so one bad row fails every
            // entry in the result.
            throw new SQLException("Timecard entry " + bean.getId() + " has an unknown type: " + type);
        }
        // A benefit or mod id with no row of its kind comes back null from its DAO, and that is
        // turned into an error too.
        if (object == null) {
            throw new SQLException("Timecard entry " + bean.getId() + " of type " + type + " has no row of its kind");
        }
        // The common row's values are set last, on every kind, over whatever the kind's DAO filled
        // in.
        object.doSetId(bean.getId());
        object.doSetEmployee(TimecardDAOCache.getEmployeeById(bean.getIdEm(), cache));
        object.doSetTheOperator(TimecardDAOCache.getEmployeeById(bean.getIdOp(), cache));
        // A null timestamp or week-ending column leaves the object's own value unchanged.
        if (bean.getTimeStamp() != null) {
            object.doSetTimeStamp(bean.getTimeStamp().getTime());
        }
        if (bean.getWeekEnding() != null) {
            try {
                // The formatter is one static instance shared by all callers, so it is locked
                // while it parses.
                synchronized (TransactionTimecard.weekEndingDateFormatter) {
                    object.doSetWeekEndingDate(TransactionTimecard.weekEndingDateFormatter.parse(bean.getWeekEnding()));
                }
            } catch (ParseException e) {
                // An unparsable week-ending text is rethrown as an SQLException, so callers see a
                // single exception type.
                throw new SQLException("Timecard entry " + bean.getId() + " has no week-ending date: "
                        + bean.getWeekEnding());
            }
        }
        object.doSetModificationReason(bean.getManagerReason());
        return object;
    }

    private RkTimecardOracleBean fromObjectToBean(TransactionTimecard object) {
        RkTimecardOracleBean bean = new RkTimecardOracleBean();
        bean.setTimeStamp(object.getExactTimeStampCalendar());
        // Every new row starts not deleted; only getUpdateForDeleteSql sets the flag.
        bean.setDeleted(false);
        bean.setId(object.getId());
        bean.setWeekEnding(object.getWeekEndingString());
        bean.setManagerReason(object.getModificationReason());
        bean.setTyTrn(getTransactionType(object));
        // A missing operator, employee or store is stored as a null id.
        bean.setIdOp(object.getTheOperator() == null ? null : object.getTheOperator().getId());
        bean.setIdEm(object.getEmployee() == null ? null : object.getEmployee().getId());
        bean.setIdStrRt(object.getStore() == null ? null : object.getStore().getId());
        return bean;
    }

    private String getTransactionType(TransactionTimecard object) {
        if (object instanceof TransactionTimecardIn) {
            return TRANSACTION_TYPE_TIMECARD_IN;
        } else if (object instanceof TransactionTimecardOut) {
            return TRANSACTION_TYPE_TIMECARD_OUT;
        } else if (object instanceof TransactionTimecardTransit) {
            return TRANSACTION_TYPE_TIMECARD_TRANSIT;
        } else if (object instanceof BenefitTimecardTransaction) {
            return TRANSACTION_TYPE_TIMECARD_BENEFIT;
        } else if (object instanceof TransactionTimecardMod) {
            return TRANSACTION_TYPE_TIMECARD_MOD;
        }
        // Any timecard that is none of the five kinds gets the generic timecard type.
        return TRANSACTION_TYPE_TIMECARD;
    }
}
