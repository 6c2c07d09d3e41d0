/*
 * Stores the change dates of a store goal as one row per date, keyed by store id plus a sequence
 * number. getInsertSQL and getDeleteSQL only build statements and return them as arrays, so the
 * store goal code can merge them into its own batch. getByStoreId reads the dates back.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.goaling.StoreGoal;
import com.zentelio.cs.dataaccess.StoreGoalChangeDateDAO;
import com.zentelio.cs.dataaccess.artsoracle.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.RkStrGlChgDateOracleBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StoreGoalChangeDateOracleDAO extends BaseOracleDAO implements StoreGoalChangeDateDAO {

    private static String selectSql = RkStrGlChgDateOracleBean.selectSql;
    private static String insertSql = RkStrGlChgDateOracleBean.insertSql;
    private static String updateSql = RkStrGlChgDateOracleBean.updateSql + where(RkStrGlChgDateOracleBean.COL_ID_STR_RT);
    private static String deleteSql = RkStrGlChgDateOracleBean.deleteSql + where(RkStrGlChgDateOracleBean.COL_ID_STR_RT);

    ParametricStatement[] getInsertSQL(StoreGoal storeGoal)
            throws SQLException {
        String storeId = storeGoal.getStore().getId();
        Date[] dates = storeGoal.getChangeDatesArray();
        List statements = new ArrayList();
        // The sequence number is the date's index, so dates d0, d1 and d2 become rows 0, 1 and 2;
        // an empty date array gives no statements.
        for (int i = 0; i < dates.length; i++) {
            statements.add(new ParametricStatement(insertSql, fromObjectToBean(dates[i], storeId, i).toList()));
        }
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    /**
     * A single statement deletes every change date of the store; it is wrapped in an array to
     * match the insert method's shape.
     */
    ParametricStatement[] getDeleteSQL(String storeId)
            throws SQLException {
        List statements = new ArrayList();
        List params = new ArrayList();
        params.add(storeId);
        statements.add(new ParametricStatement(deleteSql, params));
        return (ParametricStatement[]) statements.toArray(new ParametricStatement[0]);
    }

    Date[] getByStoreId(String storeId)
            throws SQLException {
        String whereSql = where(RkStrGlChgDateOracleBean.COL_ID_STR_RT);
        // The store id is passed as the single bound value; the dates come back in the order the
        // query yields, and an empty result gives an empty array.
        return fromBeansToObjects(query(new RkStrGlChgDateOracleBean(), whereSql, storeId));
    }

    protected BaseOracleBean getDatabeanInstance() {
        return new RkStrGlChgDateOracleBean();
    }

    private Date[] fromBeansToObjects(BaseOracleBean[] beans) {
        Date[] array = new Date[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject(beans[i]);
        }
        return array;
    }

    private Date fromBeanToObject(BaseOracleBean baseBean) {
        RkStrGlChgDateOracleBean bean = (RkStrGlChgDateOracleBean) baseBean;
        return bean.getChangeDate();
    }

    /**
     * The storeGoalId argument receives the store id, because that is the key column written here.
     */
    private RkStrGlChgDateOracleBean fromObjectToBean(Date date, String storeGoalId, int seqNum) {
        RkStrGlChgDateOracleBean bean = new RkStrGlChgDateOracleBean();
        bean.setIdStrRt(storeGoalId);
        bean.setSeqNum(seqNum);
        bean.setChangeDate(date);
        return bean;
    }
}
