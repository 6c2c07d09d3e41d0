/*
 * Maps rows of the CO_EV table to and from a plain object that holds its sixteen columns. The four
 * SQL texts are exposed through getter overrides. getDatabeans turns a query result into one new
 * object per row, reading each column by name. toList flattens one object into a typed value list
 * in the column order that the insert and update statements use. Reading therefore depends on
 * column names and writing on column positions, and the two must be kept in step separately. Only
 * the static strings are shared; each object carries just its own values.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CoEvOracleBean extends BaseOracleBean {

    /**
     * There is no WHERE clause, and the text ends with a space so that any condition appended to
     * it stays a separate token. Run as it stands, it reads every row of CO_EV.
     */
    public static String selectSql =
            "select ID_STR_RT, ID_EV, DC_DY_BSN_SS, DC_DY_BSN_SE, DC_DY_BSN_AS, DC_DY_BSN_AE, TY_EV, DE_EV, NM_EV, SC_EV, CC_EV, NM_EV_OWNR, TS_EV_PL_EF, TS_EV_PL_EP, TS_EV_ACT_EF, TS_EV_ACT_EP from CO_EV ";
    /**
     * The sixteen placeholders follow this column list exactly and are filled by position from the
     * list toList returns. Adding or moving a column here needs the same change in toList.
     */
    public static String insertSql =
            "insert into CO_EV (ID_STR_RT, ID_EV, DC_DY_BSN_SS, DC_DY_BSN_SE, DC_DY_BSN_AS, DC_DY_BSN_AE, TY_EV, DE_EV, NM_EV, SC_EV, CC_EV, NM_EV_OWNR, TS_EV_PL_EF, TS_EV_PL_EP, TS_EV_ACT_EF, TS_EV_ACT_EP) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * This uses the same column order as the insert, so the same toList output fills its sixteen
     * placeholders. Without an appended condition it would set every row of CO_EV to the one
     * object's values.
     */
    public static String updateSql =
            "update CO_EV set ID_STR_RT = ?, ID_EV = ?, DC_DY_BSN_SS = ?, DC_DY_BSN_SE = ?, DC_DY_BSN_AS = ?, DC_DY_BSN_AE = ?, TY_EV = ?, DE_EV = ?, NM_EV = ?, SC_EV = ?, CC_EV = ?, NM_EV_OWNR = ?, TS_EV_PL_EF = ?, TS_EV_PL_EP = ?, TS_EV_ACT_EF = ?, TS_EV_ACT_EP = ? ";
    /**
     * The text stops at the table name plus a trailing space. As written it removes all rows, so
     * any row selection has to be appended after it.
     */
    public static String deleteSql =
            "delete from CO_EV ";

    public static String TABLE_NAME = "CO_EV";
    /**
     * These names are table-qualified, which keeps them unambiguous in a statement that joins
     * CO_EV with other tables sharing column names such as ID_STR_RT.
     */
    public static String COL_ID_STR_RT = "CO_EV.ID_STR_RT";
    public static String COL_ID_EV = "CO_EV.ID_EV";
    public static String COL_DC_DY_BSN_SS = "CO_EV.DC_DY_BSN_SS";
    public static String COL_DC_DY_BSN_SE = "CO_EV.DC_DY_BSN_SE";
    public static String COL_DC_DY_BSN_AS = "CO_EV.DC_DY_BSN_AS";
    public static String COL_DC_DY_BSN_AE = "CO_EV.DC_DY_BSN_AE";
    public static String COL_TY_EV = "CO_EV.TY_EV";
    public static String COL_DE_EV = "CO_EV.DE_EV";
    public static String COL_NM_EV = "CO_EV.NM_EV";
    public static String COL_SC_EV = "CO_EV.SC_EV";
    public static String COL_CC_EV = "CO_EV.CC_EV";
    public static String COL_NM_EV_OWNR = "CO_EV.NM_EV_OWNR";
    public static String COL_TS_EV_PL_EF = "CO_EV.TS_EV_PL_EF";
    public static String COL_TS_EV_PL_EP = "CO_EV.TS_EV_PL_EP";
    public static String COL_TS_EV_ACT_EF = "CO_EV.TS_EV_ACT_EF";
    public static String COL_TS_EV_ACT_EP = "CO_EV.TS_EV_ACT_EP";

    /**
     * This returns the class's shared static text, so every instance gives the same statement, and
     * a reassignment of selectSql is seen through this call too.
     */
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

    /**
     * The fields start null and stay so until a setter or getDatabeans fills them.
     */
    private String idStrRt;
    private String idEv;
    /**
     * The four DC_DY_BSN and four TS_EV fields are java.util.Date here but are tagged as TIMESTAMP
     * when toList builds the bind values.
     */
    private Date dcDyBsnSs;
    private Date dcDyBsnSe;
    private Date dcDyBsnAs;
    private Date dcDyBsnAe;
    private String tyEv;
    private String deEv;
    private String nmEv;
    private String scEv;
    private String ccEv;
    private String nmEvOwnr;
    private Date tsEvPlEf;
    private Date tsEvPlEp;
    private Date tsEvActEf;
    private Date tsEvActEp;

    public String getIdStrRt() {
        return idStrRt;
    }
    public void setIdStrRt(String idStrRt) {
        this.idStrRt = idStrRt;
    }
    public String getIdEv() {
      return idEv;
    }
    public void setIdEv(String idEv) {
      this.idEv = idEv;
    }
    public Date getDcDyBsnSs() {
      return dcDyBsnSs;
    }
    public void setDcDyBsnSs(Date dcDyBsnSs) {
      this.dcDyBsnSs = dcDyBsnSs;
    }
    public Date getDcDyBsnSe() {
      return dcDyBsnSe;
    }
    public void setDcDyBsnSe(Date dcDyBsnSe) {
      this.dcDyBsnSe= dcDyBsnSe;
    }

    public Date getDcDyBsnAs() {
        return dcDyBsnAs;
      }
      public void setDcDyBsnAs(Date dcDyBsnAs) {
        this.dcDyBsnAs = dcDyBsnAs;
      }
      public Date getDcDyBsnAe() {
        return dcDyBsnAe;
      }
      public void setDcDyBsnAe(Date dcDyBsnAe) {
        this.dcDyBsnAe= dcDyBsnAe;
      }

      public String getTyEv() {
        return tyEv;
      }
      public void setTyEv(String tyEv) {
        this.tyEv = tyEv;
      }
      public String getDeEv() {
        return deEv;
      }
      public void setDeEv(String deEv) {
        this.deEv = deEv;
      }
      public String getNmEv() {
        return nmEv;
      }
      public void setNmEv(String nmEv) {
        this.nmEv = nmEv;
      }
       public String getScEv() {
        return scEv;
      }
      public void setScEv(String scEv) {
        this.scEv = scEv;
      }

     public String getCcEv() {
        return ccEv;
      }
      public void setCcEv(String ccEv) {
        this.ccEv = ccEv;
      }
      public String getNmEvOwnr() {
        return nmEvOwnr;
      }
      public void setNmEvOwnr(String nmEvOwnr) {
        this.nmEvOwnr = nmEvOwnr;
      }
      public Date getTsEvPlEf() {
        return tsEvPlEf;
      }
      public void setTsEvPlEf(Date tsEvPlEf) {
        this.tsEvPlEf = tsEvPlEf;
      }

      public Date getTsEvPlEp() {
        return tsEvPlEp;
      }
      public void setTsEvPlEp(Date tsEvPlEp) {
        this.tsEvPlEp = tsEvPlEp;
      }
   public Date getTsEvActEf() {
        return tsEvActEf;
      }
      public void setTsEvActEf(Date tsEvActEf) {
        this.tsEvActEf = tsEvActEf;
      }

      public Date getTsEvActEp() {
        return tsEvActEp;
      }
      public void setTsEvActEp(Date tsEvActEp) {
        this.tsEvActEp = tsEvActEp;
      }

    // Reads one databean per row, returned in their superclass form.
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        // Rows are gathered in a raw list because their count is unknown until the cursor is
        // exhausted. An empty result yields a zero-length array, not null.
        List list = new ArrayList();
        // Reading advances from wherever the cursor currently sits, so rows the caller already
        // consumed are skipped, and the result set is left past its last row.
        while (rs.next()) {
            // A fresh bean is built for each row rather than filling this one, so the bean
            // getDatabeans is called on keeps its own values.
            CoEvOracleBean db = new CoEvOracleBean();
            // Columns are read by label, not position, so these labels must match the names in
            // selectSql but their order there does not matter. Private fields are written directly
            // because the access happens within the same class.
            db.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
            db.idEv = getStringFromResultSet(rs, "ID_EV");
            db.dcDyBsnSs = getDateFromResultSet(rs, "DC_DY_BSN_SS");
            db.dcDyBsnSe = getDateFromResultSet(rs, "DC_DY_BSN_SE");
            db.dcDyBsnAs = getDateFromResultSet(rs, "DC_DY_BSN_AS");
            db.dcDyBsnAe = getDateFromResultSet(rs, "DC_DY_BSN_AE");
            db.tyEv = getStringFromResultSet(rs, "TY_EV");
            db.deEv = getStringFromResultSet(rs, "DE_EV");
            db.nmEv = getStringFromResultSet(rs, "NM_EV");
            db.scEv = getStringFromResultSet(rs, "SC_EV");
            db.ccEv = getStringFromResultSet(rs, "CC_EV");
            db.nmEvOwnr = getStringFromResultSet(rs, "NM_EV_OWNR");
            db.tsEvPlEf = getDateFromResultSet(rs, "TS_EV_PL_EF");
            db.tsEvPlEp = getDateFromResultSet(rs, "TS_EV_PL_EP");
             db.tsEvActEf = getDateFromResultSet(rs, "TS_EV_ACT_EF");
            db.tsEvActEp = getDateFromResultSet(rs, "TS_EV_ACT_EP");
            list.add(db);
        }
        // The array's runtime type is CoEvOracleBean[], so storing any other BaseOracleBean
        // subtype into the returned array throws ArrayStoreException.
        return (CoEvOracleBean[]) list.toArray(new CoEvOracleBean[0]);
    }

    /**
     * This produces the bind values for insertSql and updateSql. Each call adds one value with its
     * java.sql.Types code, and the call order is the placeholder order. For example, the third
     * entry is dcDyBsnSs tagged TIMESTAMP, matching DC_DY_BSN_SS as the third column in both
     * statements.
     */
    public List toList() {
        List list = new ArrayList();
        addToList(list, this.getIdStrRt(), Types.VARCHAR);
        addToList(list, this.getIdEv(), Types.VARCHAR);
        addToList(list, this.getDcDyBsnSs(), Types.TIMESTAMP);
        addToList(list, this.getDcDyBsnSe(), Types.TIMESTAMP);
        addToList(list, this.getDcDyBsnAs(), Types.TIMESTAMP);
        addToList(list, this.getDcDyBsnAe(), Types.TIMESTAMP);
        addToList(list, this.getTyEv(), Types.VARCHAR);
        addToList(list, this.getDeEv(), Types.VARCHAR);
        addToList(list, this.getNmEv(), Types.VARCHAR);
        addToList(list, this.getScEv(), Types.VARCHAR);
        addToList(list, this.getCcEv(), Types.VARCHAR);
        addToList(list, this.getNmEvOwnr(), Types.VARCHAR);
        addToList(list, this.getTsEvPlEf(), Types.TIMESTAMP);
        addToList(list, this.getTsEvPlEp(), Types.TIMESTAMP);
        addToList(list, this.getTsEvActEf(), Types.TIMESTAMP);
        addToList(list, this.getTsEvActEp(), Types.TIMESTAMP);
        return list;
    }

}
