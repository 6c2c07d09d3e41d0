/*
 * Moves pending item and price change records between their table and CMSPosMod objects, and
 * applies them to the store POS configuration. The insert and select methods convert objects to
 * beans and back, and turn nullable numeric columns into 0 or 0.0 when reading. processAll is the
 * batch path: it takes one timestamp, reads every record created before it, and calls the
 * check_item stored function for each add or delete record. It then deletes the same records and
 * commits, all on one pooled connection. Any SQLException rolls that connection back and is
 * rethrown to the caller.
 */
package com.zentelio.cs.dataaccess.rms.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.database.connection.ConnectionPool;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rms.PosMod;
import com.zentelio.cs.dataaccess.DAOConnectionPool;
import com.zentelio.cs.dataaccess.rms.databean.BaseOracleBean;
import com.zentelio.cs.dataaccess.rms.databean.PosModOracleBean;
import com.zentelio.cs.rms.CMSPosMod;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;

public class PosModOracleDAO extends BaseOracleDAO {

    /**
     * Runs a single insert built from the bean's own SQL and its value list, so the placeholder
     * order is set by PosModOracleBean.
     */
    public void insert(PosMod object) throws SQLException {
        PosModOracleBean dataBean = fromObjectToBean(object);
        ParametricStatement statement = new ParametricStatement(dataBean.getInsertSql(), dataBean.toList());
        execute(statement);
    }

    /**
     * Passes an empty parameter list because the plain select has no placeholders.
     */
    public PosMod[] selectAll() throws SQLException {
        BaseOracleBean[] beans = query(new PosModOracleBean(), PosModOracleBean.selectSql, new ArrayList(0));
        return fromBeansToObjects(beans);
    }

    /**
     * Returns the records it read even when some have a transaction type that check_item skips. An
     * empty result still runs the delete and commit. A failed check_item call stops the loop at
     * that record and rolls back every earlier call and the delete.
     */
    public PosMod[] processAll() throws SQLException {
        // One timestamp bounds both the select and the delete, so rows created after the select
        // are neither applied nor removed and wait for the next run.
        Date date = new Date();
        StringBuffer sqlBuffer = new StringBuffer(PosModOracleBean.selectSql)
                .append("where ").append(PosModOracleBean.COL_CREATE_DATETIME).append(" < ?");
        BaseOracleBean[] beans = query(new PosModOracleBean(), sqlBuffer.toString(), date);
        PosMod[] posMods = fromBeansToObjects(beans);

        // The config calls, the delete and the commit share this connection so that they end in
        // one commit or one rollback.
        ConnectionPool pool = DAOConnectionPool.getPool();
        Connection conn = pool.getConnection();
        try {
            updateConfig(posMods, conn);
            deleteAllCreatedBefore(date, conn);
            conn.commit();
        } catch (SQLException exp) {

            // Rollback comes before logging and rethrowing so that no partial config update or
            // delete is left behind.
            if (conn != null) {
                conn.rollback();
            }
            LoggingServices.getCurrent().logMsg(getClass().getName(), "processAllCreatedBefore(Date)",
                    "SQLException errorMessage: ", "See Exception", 2, exp);
            System.out.println("SQLException -> " + exp);
            exp.printStackTrace();
            throw exp;
        } finally {
            // The connection goes back to the pool on both success and failure.
            if (pool != null && conn != null) {
                pool.releaseConnection(conn);
            }
        }
        return posMods;
    }

    /**
     * Filters on the store column, with the store number bound to the single placeholder from
     * where().
     */
    public PosMod[] selectByStore(Long store) throws SQLException {
        BaseOracleBean[] beans = query(new PosModOracleBean(), where(PosModOracleBean.COL_STORE), store);
        return fromBeansToObjects(beans);
    }

    /**
     * Returns a new, empty bean on each call.
     */
    protected BaseOracleBean getDatabeanInstance() {
        return new PosModOracleBean();
    }

    /**
     * The strict less-than keeps rows whose creation time equals the cutoff, which matches the
     * select in processAll.
     */
    private void deleteAllCreatedBefore(Date date, Connection connection) throws SQLException {
        StringBuffer sqlBuffer = new StringBuffer(PosModOracleBean.deleteSql)
                .append("where ").append(PosModOracleBean.COL_CREATE_DATETIME).append(" < ?");

        PreparedStatement preparedStatement = connection.prepareStatement(sqlBuffer.toString());
        try {
            // A java.sql.Timestamp keeps the time of day and milliseconds, so the cutoff matches
            // the select instead of being cut to a whole day.
            preparedStatement.setObject(1, new Timestamp(date.getTime()));
            preparedStatement.execute();
        } finally {
            preparedStatement.close();
        }
    }


    /**
     * Calls check_item once per record whose action is known, using a new CallableStatement each
     * time and closing it in finally. The function's result is read from parameter 1, and any
     * failure is thrown as an SQLException.
     */
    private void updateConfig(PosMod[] objects, Connection connection) throws SQLException {
        String sql = "{? = call pos_config_sql.check_item (?, ?, ?, ?, ?, ?, ?)}";
        for (int i = 0; i < objects.length; i++) {
            long tranType = objects[i].getTranType();
            String action = null;
            // Transaction type 1 maps to add "A" and 21 to delete "D"; for example a record with
            // type 21 is sent as "D", and any other type, such as 2, makes no call.
            if (tranType == 1L) {
                action = "A";
            } else if (tranType == 21L) {
                action = "D";
            }
            if (action != null) {
                CallableStatement cStatement = connection.prepareCall(sql);
                try {
                // Parameter 2 is both input and output: it carries the item in and, on failure,
                // the error text back.
                cStatement.registerOutParameter(1, Types.BIT);
                cStatement.registerOutParameter(2, Types.VARCHAR);
                cStatement.setString(2, objects[i].getItem());
                cStatement.setLong(3, objects[i].getDept());
                cStatement.setLong(4, objects[i].getItemClass());
                cStatement.setLong(5, objects[i].getSubclass());
                cStatement.setLong(6, objects[i].getStore());
                cStatement.setString(7, action);
                cStatement.execute();
                // False from the function means the change was refused; parameter 2 is read while
                // the statement is still open.
                boolean retVal = cStatement.getBoolean(1);
                if (!retVal) {
                    // Read the error text before the statement is closed
                    String errorString = cStatement.getString(2);
                    throw new SQLException("Failed to update config by check_item call. Error meesage : " + errorString);
                }
                } finally {
                    cStatement.close();
                }
            }
        }
    }

    /**
     * The array is typed as CMSPosMod, so only CMSPosMod instances can be stored in it.
     */
    private PosMod[] fromBeansToObjects(BaseOracleBean[] beans) {
        PosMod[] array = new CMSPosMod[beans.length];
        for (int i = 0; i < array.length; i++) {
            array[i] = fromBeanToObject(beans[i]);
        }
        return array;
    }

    /**
     * Text, date and indicator fields are copied as they are. The nullable numeric wrappers are
     * unboxed further down with a default when null.
     */
    private PosMod fromBeanToObject(BaseOracleBean baseBean) {
        PosModOracleBean bean = (PosModOracleBean) baseBean;
        CMSPosMod object = new CMSPosMod();

        object.doSetTranType(bean.getTranType());
        object.doSetItem(bean.getItem());
        object.doSetItemNumberType(bean.getItemNumberType());
        object.doSetFormatId(bean.getFormatId());
        object.doSetItemLongDesc(bean.getItemLongDesc());
        object.doSetItemShortDesc(bean.getItemShortDesc());
        object.doSetRefItem(bean.getRefItem());
        object.doSetRefItemNumberType(bean.getRefItemNumberType());
        object.doSetRefFormatId(bean.getRefFormatId());
        object.doSetNewSellingUom(bean.getNewSellingUom());
        object.doSetOldSellingUom(bean.getOldSellingUom());
        object.doSetStartDate(bean.getStartDate());
        object.doSetNewMultiSellingUom(bean.getNewMultiSellingUom());
        object.doSetOldMultiSellingUom(bean.getOldMultiSellingUom());
        object.doSetStatus(bean.getStatus());
        object.doSetTaxableInd(bean.getTaxableInd());
        object.doSetMixMatchType(bean.getMixMatchType());
        object.doSetStartTime(bean.getStartTime());
        object.doSetEndTime(bean.getEndTime());
        object.doSetLaunchDate(bean.getLaunchDate());
        object.doSetQtyKeyOptions(bean.getQtyKeyOptions());
        object.doSetManualPriceEntry(bean.getManualPriceEntry());
        object.doSetDepositCode(bean.getDepositCode());
        object.doSetFoodStampInd(bean.getFoodStampInd());
        object.doSetWicInd(bean.getWicInd());
        object.doSetFixedTareUom(bean.getFixedTareUom());
        object.doSetRewardEligibleInd(bean.getRewardEligibleInd());
        object.doSetElectMtkClubs(bean.getElectMtkClubs());
        object.doSetReturnPolicy(bean.getReturnPolicy());
        object.doSetStopSaleInd(bean.getStopSaleInd());
        object.doSetReturnableInd(bean.getReturnableInd());
        object.doSetRefundableInd(bean.getRefundableInd());
        object.doSetBackOrderInd(bean.getBackOrderInd());
        object.doSetVatCode(bean.getVatCode());
        object.doSetClassVatInd(bean.getClassVatInd());
        object.doSetCreateDatetime(bean.getCreateDatetime());
        object.doSetLastUpdateDatetime(bean.getLastUpdateDatetime());
        object.doSetLastUpdateId(bean.getLastUpdateId());

        // A null in any of these id columns becomes 0L, so an object cannot tell a missing value
        // from a stored zero.
        object.doSetPrefix(bean.getPrefix() == null ? 0L : bean.getPrefix().longValue());
        object.doSetRefPrefix(bean.getRefPrefix() == null ? 0L : bean.getRefPrefix().longValue());
        object.doSetItemClass(bean.getItemClass() == null ? 0L : bean.getItemClass().longValue());
        object.doSetSubclass(bean.getSubclass() == null ? 0L : bean.getSubclass().longValue());
        object.doSetStore(bean.getStore() == null ? 0L : bean.getStore().longValue());
        object.doSetNewMultiUnits(bean.getNewMultiUnits() == null ? 0.0D : bean.getNewMultiUnits().doubleValue());
        object.doSetOldMultiUnits(bean.getOldMultiUnits() == null ? 0.0D : bean.getOldMultiUnits().doubleValue());
        object.doSetDept(bean.getDept() == null ? 0L : bean.getDept().longValue());
        object.doSetPromotion(bean.getPromotion() == null ? 0L : bean.getPromotion().longValue());
        object.doSetMixMatchNo(bean.getMixMatchNo() == null ? 0L : bean.getMixMatchNo().longValue());
        object.doSetThresholdNo(bean.getThresholdNo() == null ? 0L : bean.getThresholdNo().longValue());

        // We will have a default of 0 in cases where data can be null
        object.doSetNewPrice(bean.getNewPrice() == null ? 0.0D : bean.getNewPrice().doubleValue());
        object.doSetOldPrice(bean.getOldPrice() == null ? 0.0D : bean.getOldPrice().doubleValue());

        object.doSetNewMultiUnitRetail(bean.getNewMultiUnitRetail() == null ? 0.0D
                        : bean.getNewMultiUnitRetail().doubleValue());
        object.doSetOldMultiUnitRetail(bean.getOldMultiUnitRetail() == null ? 0.0D
                        : bean.getOldMultiUnitRetail().doubleValue());
        object.doSetProportionalTarePct(bean.getProportionalTarePct() == null ? 0.0D
                        : bean.getProportionalTarePct().doubleValue());
        object.doSetFixedTareValue(bean.getFixedTareValue() == null ? 0.0D : bean.getFixedTareValue().doubleValue());
        object.doSetVatRate(bean.getVatRate() == null ? 0.0D : bean.getVatRate().doubleValue());
        return object;
    }

    /**
     * Mirrors fromBeanToObject for insert, handing every object value to the bean setter. Numbers
     * that were null in the database and read back as 0 are written as 0, not as null.
     */
    private PosModOracleBean fromObjectToBean(PosMod object) {
        PosModOracleBean bean = new PosModOracleBean();

        bean.setTranType(object.getTranType());
        bean.setItem(object.getItem());
        bean.setItemNumberType(object.getItemNumberType());
        bean.setFormatId(object.getFormatId());
        bean.setPrefix(object.getPrefix());
        bean.setItemLongDesc(object.getItemLongDesc());
        bean.setItemShortDesc(object.getItemShortDesc());
        bean.setRefItem(object.getRefItem());
        bean.setRefItemNumberType(object.getRefItemNumberType());
        bean.setRefFormatId(object.getRefFormatId());
        bean.setRefPrefix(object.getRefPrefix());
        bean.setDept(object.getDept());
        bean.setItemClass(object.getItemClass());
        bean.setSubclass(object.getSubclass());

        // Store, price and multi-unit values follow the item hierarchy fields in the same order as
        // the bean setters.
        bean.setStore(object.getStore());
        bean.setNewPrice(object.getNewPrice());
        bean.setNewSellingUom(object.getNewSellingUom());
        bean.setOldPrice(object.getOldPrice());
        bean.setOldSellingUom(object.getOldSellingUom());
        bean.setStartDate(object.getStartDate());
        bean.setNewMultiUnits(object.getNewMultiUnits());
        bean.setOldMultiUnits(object.getOldMultiUnits());
        bean.setNewMultiUnitRetail(object.getNewMultiUnitRetail());
        bean.setNewMultiSellingUom(object.getNewMultiSellingUom());
        bean.setOldMultiUnitRetail(object.getOldMultiUnitRetail());
        bean.setOldMultiSellingUom(object.getOldMultiSellingUom());
        bean.setStatus(object.getStatus());
        bean.setTaxableInd(object.getTaxableInd());

        bean.setPromotion(object.getPromotion());
        bean.setMixMatchNo(object.getMixMatchNo());
        bean.setMixMatchType(object.getMixMatchType());
        bean.setThresholdNo(object.getThresholdNo());
        bean.setStartTime(object.getStartTime());
        bean.setEndTime(object.getEndTime());
        bean.setLaunchDate(object.getLaunchDate());

        bean.setQtyKeyOptions(object.getQtyKeyOptions());
        bean.setManualPriceEntry(object.getManualPriceEntry());
        bean.setDepositCode(object.getDepositCode());
        bean.setFoodStampInd(object.getFoodStampInd());
        bean.setWicInd(object.getWicInd());
        bean.setProportionalTarePct(object.getProportionalTarePct());
        bean.setFixedTareValue(object.getFixedTareValue());
        bean.setFixedTareUom(object.getFixedTareUom());
        bean.setRewardEligibleInd(object.getRewardEligibleInd());
        bean.setElectMtkClubs(object.getElectMtkClubs());
        bean.setReturnPolicy(object.getReturnPolicy());
        bean.setStopSaleInd(object.getStopSaleInd());
        bean.setReturnableInd(object.getReturnableInd());
        bean.setRefundableInd(object.getRefundableInd());
        bean.setBackOrderInd(object.getBackOrderInd());
        bean.setVatCode(object.getVatCode());
        bean.setVatRate(object.getVatRate());
        bean.setClassVatInd(object.getClassVatInd());
        bean.setCreateDatetime(object.getCreateDatetime());
        bean.setLastUpdateDatetime(object.getLastUpdateDatetime());
        bean.setLastUpdateId(object.getLastUpdateId());
        return bean;
    }
}
