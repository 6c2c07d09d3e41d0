/*
 * Maps rows of CO_PLN_EM_CMN, four text columns, to and from a plain object. getDatabeans reads a
 * result set by column name, producing one new object per row. toList returns the object's values,
 * each tagged VARCHAR, in the order the insert and update placeholders expect. Reading and writing
 * thus depend on names and positions respectively, and both must follow any column change.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class CoPlnEmCmnOracleBean extends BaseOracleBean {

    /**
     * The statement has no WHERE clause and ends with a space, so a condition can be appended to
     * it. Run alone, it returns the whole table.
     */
    public static String selectSql =
            "select ID_PLN_EM_CMN, ID_STR_RT, ID_ACNT_LDG, DE_PLN_EM_CMN from CO_PLN_EM_CMN ";
    /**
     * The four placeholders map positionally to the four entries toList adds, first ID_PLN_EM_CMN
     * and last DE_PLN_EM_CMN.
     */
    public static String insertSql =
            "insert into CO_PLN_EM_CMN (ID_PLN_EM_CMN, ID_STR_RT, ID_ACNT_LDG, DE_PLN_EM_CMN) values (?, ?, ?, ?)";
    /**
     * This sets all four columns, including ID_PLN_EM_CMN, from one object, and without an
     * appended condition it reaches every row.
     */
    public static String updateSql =
            "update CO_PLN_EM_CMN set ID_PLN_EM_CMN = ?, ID_STR_RT = ?, ID_ACNT_LDG = ?, DE_PLN_EM_CMN = ? ";
    /**
     * As written, this removes all rows of CO_PLN_EM_CMN.
     */
    public static String deleteSql =
            "delete from CO_PLN_EM_CMN ";

    public static String TABLE_NAME = "CO_PLN_EM_CMN";
    public static String COL_ID_PLN_EM_CMN = "CO_PLN_EM_CMN.ID_PLN_EM_CMN";
    public static String COL_ID_STR_RT = "CO_PLN_EM_CMN.ID_STR_RT";
    public static String COL_ID_ACNT_LDG = "CO_PLN_EM_CMN.ID_ACNT_LDG";
    public static String COL_DE_PLN_EM_CMN = "CO_PLN_EM_CMN.DE_PLN_EM_CMN";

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

    private String idPlnEmCmn;
    private String idStrRt;
    private String idAcntLdg;
    private String dePlnEmCmn;

    public String getIdPlnEmCmn() {
        return idPlnEmCmn;
    }
    public void setIdPlnEmCmn(String idPlnEmCmn) {
        this.idPlnEmCmn = idPlnEmCmn;
    }
    public String getIdStrRt() {
      return idStrRt;
    }
    public void setIdStrRt(String idStrRt) {
      this.idStrRt = idStrRt;
    }
    public String getIdAcntLdg() {
      return idAcntLdg;
    }
    public void setIdAcntLdg(String idAcntLdg) {
      this.idAcntLdg = idAcntLdg;
    }
    public String getDePlnEmCmn() {
      return dePlnEmCmn;
    }
    public void setDePlnEmCmn(String dePlnEmCmn) {
      this.dePlnEmCmn= dePlnEmCmn;
    }

    // Reads one databean per row, returned in their superclass form.
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        List list = new ArrayList();
        // The cursor is consumed from wherever it stands, and with no rows the result is a
        // zero-length array.
        while (rs.next()) {
            CoPlnEmCmnOracleBean db = new CoPlnEmCmnOracleBean();
            // Values are looked up by column label, so selectSql may list its columns in any order
            // as long as the names match these strings.
            db.idPlnEmCmn = getStringFromResultSet(rs, "ID_PLN_EM_CMN");
            db.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
            db.idAcntLdg = getStringFromResultSet(rs, "ID_ACNT_LDG");
            db.dePlnEmCmn = getStringFromResultSet(rs, "DE_PLN_EM_CMN");
            list.add(db);
        }
        // The runtime array type is CoPlnEmCmnOracleBean[], so only that type can be stored into
        // the returned array.
        return (CoPlnEmCmnOracleBean[]) list.toArray(new CoPlnEmCmnOracleBean[0]);
    }

    public List toList() {
        List list = new ArrayList();
        // The entries are added in the same order as the columns in insertSql and updateSql, since
        // the values are bound by position.
        addToList(list, this.getIdPlnEmCmn(), Types.VARCHAR);
        addToList(list, this.getIdStrRt(), Types.VARCHAR);
        addToList(list, this.getIdAcntLdg(), Types.VARCHAR);
        addToList(list, this.getDePlnEmCmn(), Types.VARCHAR);
        return list;
    }

}
