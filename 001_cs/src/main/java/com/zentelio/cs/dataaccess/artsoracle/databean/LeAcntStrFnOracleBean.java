/*
 * Maps rows of LE_ACNT_STR_FN to beans of four string columns and two ArmCurrency columns, and
 * back. getDatabeans reads each row by column name into a new bean and turns the two MO_ columns
 * into ArmCurrency objects through getCurrencyFromResultSet. toList lists a bean's six values in
 * the column order used by insertSql and updateSql. The statement getters return shared static
 * text, so every instance hands out the same strings.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class LeAcntStrFnOracleBean extends BaseOracleBean {
    public static String selectSql = "select ID_ACNT_LDG, TY_ACNT_FN_LDG, ID_STR_RT, DE_ACNT_FN_LDG, MO_BLNC_BGN_FN_LDG, MO_BLNC_CRT_FN_LDG from LE_ACNT_STR_FN ";
    public static String insertSql = "insert into LE_ACNT_STR_FN (ID_ACNT_LDG, TY_ACNT_FN_LDG, ID_STR_RT, DE_ACNT_FN_LDG, MO_BLNC_BGN_FN_LDG, MO_BLNC_CRT_FN_LDG) values (?, ?, ?, ?, ?, ?)";
    /**
     * All six columns are set from positional placeholders in the order listed here, and the
     * statement carries no WHERE clause of its own; the trailing space keeps any concatenated text
     * apart.
     */
    public static String updateSql = "update LE_ACNT_STR_FN set ID_ACNT_LDG = ?, TY_ACNT_FN_LDG = ?, ID_STR_RT = ?, DE_ACNT_FN_LDG = ?, MO_BLNC_BGN_FN_LDG = ?, MO_BLNC_CRT_FN_LDG = ? ";
    public static String deleteSql = "delete from LE_ACNT_STR_FN ";
    // Table names...
    public static String TABLE_NAME = "LE_ACNT_STR_FN";
    // Table column names...
    public static String COL_ID_ACNT_LDG = "LE_ACNT_STR_FN.ID_ACNT_LDG";
    public static String COL_TY_ACNT_FN_LDG = "LE_ACNT_STR_FN.TY_ACNT_FN_LDG";
    public static String COL_ID_STR_RT = "LE_ACNT_STR_FN.ID_STR_RT";
    public static String COL_DE_ACNT_FN_LDG = "LE_ACNT_STR_FN.DE_ACNT_FN_LDG";
    public static String COL_MO_BLNC_BGN_FN_LDG = "LE_ACNT_STR_FN.MO_BLNC_BGN_FN_LDG";
    public static String COL_MO_BLNC_CRT_FN_LDG = "LE_ACNT_STR_FN.MO_BLNC_CRT_FN_LDG";
    // Column declarations...
    private String idAcntLdg;
    private String tyAcntFnLdg;
    private String idStrRt;
    private String deAcntFnLdg;
    /**
     * The two MO_ fields are ArmCurrency rather than String, and they are filled only by
     * getCurrencyFromResultSet in getDatabeans or by the setters below.
     */
    private ArmCurrency moBlncBgnFnLdg;
    private ArmCurrency moBlncCrtFnLdg;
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
    // ID_ACNT_LDG column methods...
    public String getIdAcntLdg() {
        return idAcntLdg;
    }
    public void setIdAcntLdg(String idAcntLdg) {
        this.idAcntLdg = idAcntLdg;
    }
    // TY_ACNT_FN_LDG column methods...
    public String getTyAcntFnLdg() {
        return tyAcntFnLdg;
    }
    public void setTyAcntFnLdg(String tyAcntFnLdg) {
        this.tyAcntFnLdg = tyAcntFnLdg;
    }
    // ID_STR_RT column methods...
    public String getIdStrRt() {
        return idStrRt;
    }
    public void setIdStrRt(String idStrRt) {
        this.idStrRt = idStrRt;
    }
    // DE_ACNT_FN_LDG column methods...
    public String getDeAcntFnLdg() {
        return deAcntFnLdg;
    }
    public void setDeAcntFnLdg(String deAcntFnLdg) {
        this.deAcntFnLdg = deAcntFnLdg;
    }
    // MO_BLNC_BGN_FN_LDG column methods...
    public ArmCurrency getMoBlncBgnFnLdg() {
        return moBlncBgnFnLdg;
    }
    public void setMoBlncBgnFnLdg(ArmCurrency moBlncBgnFnLdg) {
        this.moBlncBgnFnLdg = moBlncBgnFnLdg;
    }
    // MO_BLNC_CRT_FN_LDG column methods...
    public ArmCurrency getMoBlncCrtFnLdg() {
        return moBlncCrtFnLdg;
    }
    public void setMoBlncCrtFnLdg(ArmCurrency moBlncCrtFnLdg) {
        this.moBlncCrtFnLdg = moBlncCrtFnLdg;
    }
    /**
     * Reads from wherever the cursor stands to the end of rs and creates one bean per row. A
     * result with no rows returns an empty array. An SQLException from rs stops the loop and
     * propagates, and the rows read so far are discarded with the local list.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        LeAcntStrFnOracleBean obj = null;
        ArrayList buff = new ArrayList();
        while (rs.next()) {
            obj = new LeAcntStrFnOracleBean();
            obj.idAcntLdg = getStringFromResultSet(rs, "ID_ACNT_LDG");
            obj.tyAcntFnLdg = getStringFromResultSet(rs, "TY_ACNT_FN_LDG");
            obj.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
            obj.deAcntFnLdg = getStringFromResultSet(rs, "DE_ACNT_FN_LDG");
            obj.moBlncBgnFnLdg = getCurrencyFromResultSet(rs, "MO_BLNC_BGN_FN_LDG");
            obj.moBlncCrtFnLdg = getCurrencyFromResultSet(rs, "MO_BLNC_CRT_FN_LDG");
            buff.add(obj);
        }
        // toArray, given the empty LeAcntStrFnOracleBean[], allocates a typed array of
        // buff.size(), so the cast to the subclass array holds and the result still satisfies the
        // BaseOracleBean[] return type.
        return (LeAcntStrFnOracleBean[])buff.toArray(new LeAcntStrFnOracleBean[0]);
    }
    public List toList() {
        List buff = new ArrayList();
        // Six entries, one for each column of insertSql and in the same order; a column added to
        // the SQL needs a matching entry here at the same position.
        addToList(buff, getIdAcntLdg(), Types.VARCHAR);
        addToList(buff, getTyAcntFnLdg(), Types.VARCHAR);
        addToList(buff, getIdStrRt(), Types.VARCHAR);
        addToList(buff, getDeAcntFnLdg(), Types.VARCHAR);
        addToList(buff, getMoBlncBgnFnLdg(), Types.VARCHAR);
        addToList(buff, getMoBlncCrtFnLdg(), Types.VARCHAR);
        return buff;
    }
}
