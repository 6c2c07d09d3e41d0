/*
 * Maps rows of CO_ITM_CFG, four text columns, to and from a plain object. getDatabeans builds one
 * new object per result row, reading each column by its name. toList returns the four values
 * tagged VARCHAR, in the order in which the insert and update statements place their placeholders.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class CoItmCfgOracleBean extends BaseOracleBean {

    /**
     * There is no WHERE clause, and the trailing space keeps an appended condition a separate
     * token. Run alone, it reads the whole table.
     */
    public static String selectSql =
            "select ID_ITM_CFG, CD_STS, ID_BTTN, ID_STR_CFG from CO_ITM_CFG ";
    /**
     * The four placeholders are filled by position from toList, so this column order and that
     * method's call order must change together.
     */
    public static String insertSql =
            "insert into CO_ITM_CFG (ID_ITM_CFG, CD_STS, ID_BTTN, ID_STR_CFG) values (?, ?, ?, ?)";
    /**
     * Without an appended condition, this would overwrite every row of CO_ITM_CFG with one
     * object's four values.
     */
    public static String updateSql =
            "update CO_ITM_CFG set ID_ITM_CFG = ?, CD_STS = ?, ID_BTTN = ?, ID_STR_CFG = ? ";
    public static String deleteSql =
            "delete from CO_ITM_CFG ";

    public static String TABLE_NAME = "CO_ITM_CFG";
    public static String COL_ID_ITM_CFG = "CO_ITM_CFG.ID_ITM_CFG";
    public static String COL_CD_STS = "CO_ITM_CFG.CD_STS";
    public static String COL_ID_BTTN = "CO_ITM_CFG.ID_BTTN";
    public static String COL_ID_STR_CFG = "CO_ITM_CFG.ID_STR_CFG";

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

    private String idItmCfg;
    private String cdSts;
    private String idBttn;
    private String idStrCfg;

    public String getIdItmCfg() {
        return idItmCfg;
    }
    public void setIdItmCfg(String idItmCfg) {
        this.idItmCfg = idItmCfg;
    }
    public String getCdSts() {
      return cdSts;
    }
    public void setCdSts(String cdSts) {
      this.cdSts = cdSts;
    }
    public String getIdBttn() {
      return idBttn;
    }
    public void setIdBttn(String idBttn) {
      this.idBttn = idBttn;
    }
    public String getIdStrCfg() {
      return idStrCfg;
    }
    public void setIdStrCfg(String idStrCfg) {
      this.idStrCfg= idStrCfg;
    }

    // Reads one databean per row, returned in their superclass form.
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        List list = new ArrayList();
        // The cursor is consumed from its current position, and a result with no rows gives a
        // zero-length array.
        while (rs.next()) {
            CoItmCfgOracleBean db = new CoItmCfgOracleBean();
            // Values are read by column label, so selectSql's column order does not matter here,
            // but its names must match these strings.
            db.idItmCfg = getStringFromResultSet(rs, "ID_ITM_CFG");
            db.cdSts = getStringFromResultSet(rs, "CD_STS");
            db.idBttn = getStringFromResultSet(rs, "ID_BTTN");
            db.idStrCfg = getStringFromResultSet(rs, "ID_STR_CFG");
            list.add(db);
        }
        // The array is created as CoItmCfgOracleBean[], so only that type can be stored into it
        // later.
        return (CoItmCfgOracleBean[]) list.toArray(new CoItmCfgOracleBean[0]);
    }

    public List toList() {
        List list = new ArrayList();
        // The order here is ID_ITM_CFG, CD_STS, ID_BTTN, ID_STR_CFG, matching insertSql and
        // updateSql placeholder by placeholder.
        addToList(list, this.getIdItmCfg(), Types.VARCHAR);
        addToList(list, this.getCdSts(), Types.VARCHAR);
        addToList(list, this.getIdBttn(), Types.VARCHAR);
        addToList(list, this.getIdStrCfg(), Types.VARCHAR);
        return list;
    }

}
