/*
 * Maps rows of LE_HST_ITM_SLS_PRC to beans that mix a Long, two strings, two Dates and two
 * ArmCurrency values. getDatabeans uses a typed reader for each column to fill a new bean per row.
 * toList emits the seven values tagged DECIMAL, VARCHAR or TIMESTAMP, in the same column order as
 * insertSql and updateSql. The AI_PRC_RT setters accept Long, long or int.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LeHstItmSlsPrcOracleBean extends BaseOracleBean {
    public static String selectSql = "select AI_PRC_RT, ID_STR_RT, ID_EV, TS_PR_EF, TS_PR_END, RP_UN_ITM_HST_SL, RP_UN_ITM_SLS_PRC_OLD from LE_HST_ITM_SLS_PRC ";
    public static String insertSql = "insert into LE_HST_ITM_SLS_PRC (AI_PRC_RT, ID_STR_RT, ID_EV, TS_PR_EF, TS_PR_END, RP_UN_ITM_HST_SL, RP_UN_ITM_SLS_PRC_OLD) values (?, ?, ?, ?, ?, ?, ?)";
    public static String updateSql = "update LE_HST_ITM_SLS_PRC set AI_PRC_RT = ?, ID_STR_RT = ?, ID_EV = ?, TS_PR_EF = ?, TS_PR_END = ?, RP_UN_ITM_HST_SL = ?, RP_UN_ITM_SLS_PRC_OLD = ? ";
    public static String deleteSql = "delete from LE_HST_ITM_SLS_PRC ";
    // Table names...
    public static String TABLE_NAME = "LE_HST_ITM_SLS_PRC";
    // Table column names...
    public static String COL_AI_PRC_RT = "LE_HST_ITM_SLS_PRC.AI_PRC_RT";
    public static String COL_ID_STR_RT = "LE_HST_ITM_SLS_PRC.ID_STR_RT";
    public static String COL_ID_EV = "LE_HST_ITM_SLS_PRC.ID_EV";
    public static String COL_TS_PR_EF = "LE_HST_ITM_SLS_PRC.TS_PR_EF";
    public static String COL_TS_PR_END = "LE_HST_ITM_SLS_PRC.TS_PR_END";
    public static String COL_RP_UN_ITM_HST_SL = "LE_HST_ITM_SLS_PRC.RP_UN_ITM_HST_SL";
    public static String COL_RP_UN_ITM_SLS_PRC_OLD = "LE_HST_ITM_SLS_PRC.RP_UN_ITM_SLS_PRC_OLD";
    // Column declarations...
    private Long aiPrcRt;
    private String idStrRt;
    private String idEv;
    private Date tsPrEf;
    private Date tsPrEnd;
    private ArmCurrency rpUnItmHstSl;
    private ArmCurrency rpUnItmSlsPrcOld;
    public String getSelectSql() {
        return selectSql;
    }
    public String getInsertSql() {
        return insertSql;
    }
    public String getUpdateSql() {
        return updateSql;
    }
    public String getDeleteSql() {
        return deleteSql;
    }
    // AI_PRC_RT column methods...
    public Long getAiPrcRt() {
        return aiPrcRt;
    }
    public void setAiPrcRt(Long aiPrcRt) {
        this.aiPrcRt = aiPrcRt;
    }
    /**
     * Boxes the primitive into a new Long; setAiPrcRt(42L) stores Long 42.
     */
    public void setAiPrcRt(long aiPrcRt) {
        this.aiPrcRt = new Long(aiPrcRt);
    }
    /**
     * An int argument is widened to long before boxing, so setAiPrcRt(7) stores the same Long 7
     * that setAiPrcRt(7L) would.
     */
    public void setAiPrcRt(int aiPrcRt) {
        this.aiPrcRt = new Long(aiPrcRt);
    }
    // ID_STR_RT column methods...
    public String getIdStrRt() {
        return idStrRt;
    }
    public void setIdStrRt(String idStrRt) {
        this.idStrRt = idStrRt;
    }
    // ID_EV column methods...
    public String getIdEv() {
        return idEv;
    }
    public void setIdEv(String idEv) {
        this.idEv = idEv;
    }
    // TS_PR_EF column methods...
    public Date getTsPrEf() {
        return tsPrEf;
    }
    public void setTsPrEf(Date tsPrEf) {
        this.tsPrEf = tsPrEf;
    }
    // TS_PR_END column methods...
    public Date getTsPrEnd() {
        return tsPrEnd;
    }
    public void setTsPrEnd(Date tsPrEnd) {
        this.tsPrEnd = tsPrEnd;
    }
    // RP_UN_ITM_HST_SL column methods...
    public ArmCurrency getRpUnItmHstSl() {
        return rpUnItmHstSl;
    }
    public void setRpUnItmHstSl(ArmCurrency rpUnItmHstSl) {
        this.rpUnItmHstSl = rpUnItmHstSl;
    }
    // RP_UN_ITM_SLS_PRC_OLD column methods...
    public ArmCurrency getRpUnItmSlsPrcOld() {
        return rpUnItmSlsPrcOld;
    }
    public void setRpUnItmSlsPrcOld(ArmCurrency rpUnItmSlsPrcOld) {
        this.rpUnItmSlsPrcOld = rpUnItmSlsPrcOld;
    }
    /**
     * Each row gets a fresh bean, filled by the reader that fits each column's field type. Rows
     * are read from the current cursor position to the end, and a result with no rows gives an
     * empty array.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        LeHstItmSlsPrcOracleBean obj = null;
        ArrayList buff = new ArrayList();
        while (rs.next()) {
            obj = new LeHstItmSlsPrcOracleBean();
            obj.aiPrcRt = getLongFromResultSet(rs, "AI_PRC_RT");
            obj.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
            obj.idEv = getStringFromResultSet(rs, "ID_EV");
            // Both TS_ columns come back as java.util.Date through getDateFromResultSet, and
            // toList tags them TIMESTAMP.
            obj.tsPrEf = getDateFromResultSet(rs, "TS_PR_EF");
            obj.tsPrEnd = getDateFromResultSet(rs, "TS_PR_END");
            obj.rpUnItmHstSl = getCurrencyFromResultSet(rs, "RP_UN_ITM_HST_SL");
            obj.rpUnItmSlsPrcOld = getCurrencyFromResultSet(rs, "RP_UN_ITM_SLS_PRC_OLD");
            buff.add(obj);
        }
        // toArray with an empty typed array returns a LeHstItmSlsPrcOracleBean[] of exactly
        // buff.size() elements, so this cast holds.
        return (LeHstItmSlsPrcOracleBean[])buff.toArray(new LeHstItmSlsPrcOracleBean[0]);
    }
    /**
     * Seven entries in the insertSql column order: the Long goes first, tagged DECIMAL, and the
     * two Dates come fourth and fifth, tagged TIMESTAMP.
     */
    public List toList() {
        List buff = new ArrayList();
        addToList(buff, getAiPrcRt(), Types.DECIMAL);
        addToList(buff, getIdStrRt(), Types.VARCHAR);
        addToList(buff, getIdEv(), Types.VARCHAR);
        addToList(buff, getTsPrEf(), Types.TIMESTAMP);
        addToList(buff, getTsPrEnd(), Types.TIMESTAMP);
        addToList(buff, getRpUnItmHstSl(), Types.VARCHAR);
        addToList(buff, getRpUnItmSlsPrcOld(), Types.VARCHAR);
        return buff;
    }
}
