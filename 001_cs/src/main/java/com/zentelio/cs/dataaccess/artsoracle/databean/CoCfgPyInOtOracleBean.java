/*
 * Maps rows of the CO_CFG_PY_IN_OT table to and from Java objects. The static SQL strings name
 * eleven columns in one fixed order. getDatabeans turns each ResultSet row into a new bean by
 * reading the columns by name. toList returns a bean's values in that same column order, each with
 * a JDBC type code, to fill the insert and update placeholders. The SQL strings are static and
 * shared by every instance.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Represents a single CO_CFG_PY_IN_OT row. Contains SQL definitions,
 * getters, setters, and a method for generating new instances of this class
 * from a ResultSet.
 */
public class CoCfgPyInOtOracleBean extends BaseOracleBean {
  /**
   * Column order here does not affect reading, since getDatabeans looks each column up by name.
   */
  public static String selectSql =
      "select ID_PY_IN_OT, DE_PY_IN_OT, CD_TYP, ID_PFT_CTR, CD_XPT, CD_TX_CHRT, ID_INVC_LNK, FL_DPLY, DT_EF, CD_STS, ID_CFG from CO_CFG_PY_IN_OT ";
  public static String insertSql =
      "insert into CO_CFG_PY_IN_OT (ID_PY_IN_OT, DE_PY_IN_OT, CD_TYP, ID_PFT_CTR, CD_XPT, CD_TX_CHRT, ID_INVC_LNK, FL_DPLY, DT_EF, CD_STS, ID_CFG) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  /**
   * Sets all eleven columns, ID_PY_IN_OT included, and has no where clause; the trailing space
   * lets condition text be added. The placeholders follow the same order as insertSql and toList,
   * so all three must change together.
   */
  public static String updateSql =
      "update CO_CFG_PY_IN_OT set ID_PY_IN_OT = ?, DE_PY_IN_OT = ?, CD_TYP = ?, ID_PFT_CTR = ?, CD_XPT = ?, CD_TX_CHRT = ?, ID_INVC_LNK = ?, FL_DPLY = ?, DT_EF = ?, CD_STS = ?, ID_CFG = ? ";
  public static String deleteSql = "delete from CO_CFG_PY_IN_OT ";

  /**
   * Table-qualified column names for queries where a bare column name could be ambiguous.
   */
  public static String TABLE_NAME = "CO_CFG_PY_IN_OT";
  public static String COL_ID_PY_IN_OT = "CO_CFG_PY_IN_OT.ID_PY_IN_OT";
  public static String COL_DE_PY_IN_OT = "CO_CFG_PY_IN_OT.DE_PY_IN_OT";
  public static String COL_CD_TYP = "CO_CFG_PY_IN_OT.CD_TYP";
  public static String COL_ID_PFT_CTR = "CO_CFG_PY_IN_OT.ID_PFT_CTR";
  public static String COL_CD_XPT = "CO_CFG_PY_IN_OT.CD_XPT";
  public static String COL_CD_TX_CHRT = "CO_CFG_PY_IN_OT.CD_TX_CHRT";
  public static String COL_ID_INVC_LNK = "CO_CFG_PY_IN_OT.ID_INVC_LNK";
  public static String COL_FL_DPLY = "CO_CFG_PY_IN_OT.FL_DPLY";
  public static String COL_DT_EF = "CO_CFG_PY_IN_OT.DT_EF";
  public static String COL_CD_STS = "CO_CFG_PY_IN_OT.CD_STS";
  public static String COL_ID_CFG = "CO_CFG_PY_IN_OT.ID_CFG";

  private String idPyInOt;
  private String dePyInOt;
  private String cdTyp;
  private String idPftCtr;
  private String cdXpt;
  private String cdTxChrt;
  private String idInvcLnk;
  /**
   * FL_DPLY is the only flag column here and is held as a Boolean object, so it may be null until
   * set.
   */
  private Boolean flDply;
  private Date dtEf;
  private String cdSts;
  private String idCfg;

  /**
   * Return the class-wide static strings; because they are public and not final, a reassignment
   * changes what every instance returns.
   */
  public String getSelectSql() { return this.selectSql; }
  public String getInsertSql() { return this.insertSql; }
  public String getUpdateSql() { return this.updateSql; }
  public String getDeleteSql() { return this.deleteSql; }

  public String getIdPyInOt() { return this.idPyInOt; }

  public void setIdPyInOt(String idPyInOt) { this.idPyInOt = idPyInOt; }

  public String getDePyInOt() { return this.dePyInOt; }

  public void setDePyInOt(String dePyInOt) { this.dePyInOt = dePyInOt; }

  public String getCdTyp() { return this.cdTyp; }

  public void setCdTyp(String cdTyp) { this.cdTyp = cdTyp; }

  public String getIdPftCtr() { return this.idPftCtr; }

  public void setIdPftCtr(String idPftCtr) { this.idPftCtr = idPftCtr; }

  public String getCdXpt() { return this.cdXpt; }

  public void setCdXpt(String cdXpt) { this.cdXpt = cdXpt; }

  public String getCdTxChrt() { return this.cdTxChrt; }

  public void setCdTxChrt(String cdTxChrt) { this.cdTxChrt = cdTxChrt; }

  public String getIdInvcLnk() { return this.idInvcLnk; }

  public void setIdInvcLnk(String idInvcLnk) { this.idInvcLnk = idInvcLnk; }

  public Boolean getFlDply() { return this.flDply; }

  public void setFlDply(Boolean flDply) { this.flDply = flDply; }

  /**
   * Wraps the primitive argument, so flDply cannot be null right after this call; the Boolean
   * overload above can store null.
   */
  public void setFlDply(boolean flDply) { this.flDply = new Boolean(flDply); }

  public Date getDtEf() { return this.dtEf; }

  public void setDtEf(Date dtEf) { this.dtEf = dtEf; }

  public String getCdSts() { return this.cdSts; }

  public void setCdSts(String cdSts) { this.cdSts = cdSts; }

  public String getIdCfg() { return this.idCfg; }

  public void setIdCfg(String idCfg) { this.idCfg = idCfg; }


  /**
   * Creates a new bean for each row and never fills this instance. It loops until rs.next()
   * returns false, so the cursor ends past the last row; a result with no rows gives an empty
   * array whose runtime type is CoCfgPyInOtOracleBean[].
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
      List beans = new ArrayList();
      CoCfgPyInOtOracleBean bean = null;
      while (rs.next()){
          bean = new CoCfgPyInOtOracleBean();
          bean.idPyInOt = getStringFromResultSet(rs, "ID_PY_IN_OT");
          bean.dePyInOt = getStringFromResultSet(rs, "DE_PY_IN_OT");
          bean.cdTyp = getStringFromResultSet(rs, "CD_TYP");
          bean.idPftCtr = getStringFromResultSet(rs, "ID_PFT_CTR");
          bean.cdXpt = getStringFromResultSet(rs, "CD_XPT");
          bean.cdTxChrt = getStringFromResultSet(rs, "CD_TX_CHRT");
          bean.idInvcLnk = getStringFromResultSet(rs, "ID_INVC_LNK");
          bean.flDply = getBooleanFromResultSet(rs, "FL_DPLY");
          bean.dtEf = getDateFromResultSet(rs, "DT_EF");
          bean.cdSts = getStringFromResultSet(rs, "CD_STS");
          bean.idCfg = getStringFromResultSet(rs, "ID_CFG");
          beans.add(bean);
      }
      CoCfgPyInOtOracleBean[] returningBeans = (CoCfgPyInOtOracleBean[])beans.toArray(new CoCfgPyInOtOracleBean[0]);
      return returningBeans;
  }

  /**
   * Builds eleven entries in insertSql column order, so each entry pairs with the placeholder at
   * the same position; for example the eighth entry, flDply, fills the FL_DPLY placeholder.
   * Reordering these calls alone would shift values into the wrong columns.
   */
  public List toList() {
      List beanFields = new ArrayList();
      addToList(beanFields, getIdPyInOt(), Types.VARCHAR);
      addToList(beanFields, getDePyInOt(), Types.VARCHAR);
      addToList(beanFields, getCdTyp(), Types.VARCHAR);
      addToList(beanFields, getIdPftCtr(), Types.VARCHAR);
      addToList(beanFields, getCdXpt(), Types.VARCHAR);
      addToList(beanFields, getCdTxChrt(), Types.VARCHAR);
      addToList(beanFields, getIdInvcLnk(), Types.VARCHAR);
      // The flag is passed with Types.DECIMAL and the date below with Types.TIMESTAMP; every other
      // entry uses Types.VARCHAR.
      addToList(beanFields, getFlDply(), Types.DECIMAL);
      addToList(beanFields, getDtEf(), Types.TIMESTAMP);
      addToList(beanFields, getCdSts(), Types.VARCHAR);
      addToList(beanFields, getIdCfg(), Types.VARCHAR);
      return beanFields;

  }
}
