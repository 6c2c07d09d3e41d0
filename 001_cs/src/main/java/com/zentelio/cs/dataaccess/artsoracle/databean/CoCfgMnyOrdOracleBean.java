/*
 * Maps rows of the CO_CFG_MNY_ORD table to and from Java objects. The static SQL strings name the
 * same fifteen columns in one fixed order. getDatabeans walks a ResultSet and builds one new bean
 * per row, reading each column by name through BaseOracleBean helpers. toList gives back the
 * bean's values as typed entries in that same order, to fill the insert and update placeholders.
 * The static strings are shared by every instance, and the instance getters return them unchanged.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Represents a single CO_CFG_MNY_ORD row. Contains SQL definitions,
 * getters, setters, and a method for generating new instances of this class
 * from a ResultSet.
 */
public class CoCfgMnyOrdOracleBean extends BaseOracleBean {
  /**
   * Lists all fifteen columns, but getDatabeans reads them by name, so their order here does not
   * change how rows are read.
   */
  public static String selectSql =
      "select ID_MNY_ORD, DE_MNY_ORD, CD_CNY, MO_FE, MO_MX_FC_VL, MO_MX_SL_AMT, CD_TX_CLS, FL_CSH, FL_SRZ, QV_PCK_SZ, FL_RFD_FE, DT_EX, DT_EF, CD_STS, ID_CFG from CO_CFG_MNY_ORD ";
  public static String insertSql =
      "insert into CO_CFG_MNY_ORD (ID_MNY_ORD, DE_MNY_ORD, CD_CNY, MO_FE, MO_MX_FC_VL, MO_MX_SL_AMT, CD_TX_CLS, FL_CSH, FL_SRZ, QV_PCK_SZ, FL_RFD_FE, DT_EX, DT_EF, CD_STS, ID_CFG) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  /**
   * Sets every column, ID_MNY_ORD included, and has no where clause of its own; it ends in a space
   * so that condition text added after it joins cleanly. Its placeholders follow the column order
   * of insertSql and toList, so the three must change together.
   */
  public static String updateSql =
      "update CO_CFG_MNY_ORD set ID_MNY_ORD = ?, DE_MNY_ORD = ?, CD_CNY = ?, MO_FE = ?, MO_MX_FC_VL = ?, MO_MX_SL_AMT = ?, CD_TX_CLS = ?, FL_CSH = ?, FL_SRZ = ?, QV_PCK_SZ = ?, FL_RFD_FE = ?, DT_EX = ?, DT_EF = ?, CD_STS = ?, ID_CFG = ? ";
  /**
   * Like updateSql, ends in a space and carries no where clause of its own.
   */
  public static String deleteSql = "delete from CO_CFG_MNY_ORD ";

  /**
   * The COL_ constants prefix each column with the table name, so they stay unambiguous in a query
   * that names more than one table.
   */
  public static String TABLE_NAME = "CO_CFG_MNY_ORD";
  public static String COL_ID_MNY_ORD = "CO_CFG_MNY_ORD.ID_MNY_ORD";
  public static String COL_DE_MNY_ORD = "CO_CFG_MNY_ORD.DE_MNY_ORD";
  public static String COL_CD_CNY = "CO_CFG_MNY_ORD.CD_CNY";
  public static String COL_MO_FE = "CO_CFG_MNY_ORD.MO_FE";
  public static String COL_MO_MX_FC_VL = "CO_CFG_MNY_ORD.MO_MX_FC_VL";
  public static String COL_MO_MX_SL_AMT = "CO_CFG_MNY_ORD.MO_MX_SL_AMT";
  public static String COL_CD_TX_CLS = "CO_CFG_MNY_ORD.CD_TX_CLS";
  public static String COL_FL_CSH = "CO_CFG_MNY_ORD.FL_CSH";
  public static String COL_FL_SRZ = "CO_CFG_MNY_ORD.FL_SRZ";
  public static String COL_QV_PCK_SZ = "CO_CFG_MNY_ORD.QV_PCK_SZ";
  public static String COL_FL_RFD_FE = "CO_CFG_MNY_ORD.FL_RFD_FE";
  public static String COL_DT_EX = "CO_CFG_MNY_ORD.DT_EX";
  public static String COL_DT_EF = "CO_CFG_MNY_ORD.DT_EF";
  public static String COL_CD_STS = "CO_CFG_MNY_ORD.CD_STS";
  public static String COL_ID_CFG = "CO_CFG_MNY_ORD.ID_CFG";

  private String idMnyOrd;
  private String deMnyOrd;
  private String cdCny;
  /**
   * The three monetary columns are held as ArmCurrency, while CD_CNY is kept apart as a plain
   * string.
   */
  private ArmCurrency moFe;
  private ArmCurrency moMxFcVl;
  private ArmCurrency moMxSlAmt;
  private String cdTxCls;
  private Boolean flCsh;
  private Boolean flSrz;
  private Double qvPckSz;
  private Boolean flRfdFe;
  private Date dtEx;
  private Date dtEf;
  private String cdSts;
  private String idCfg;

  /**
   * These getters read static fields through this, so each returns the class-wide string; the
   * fields are public and not final, so reassigning one changes what every instance returns.
   */
  public String getSelectSql() { return this.selectSql; }
  public String getInsertSql() { return this.insertSql; }
  public String getUpdateSql() { return this.updateSql; }
  public String getDeleteSql() { return this.deleteSql; }

  public String getIdMnyOrd() { return this.idMnyOrd; }

  public void setIdMnyOrd(String idMnyOrd) { this.idMnyOrd = idMnyOrd; }

  public String getDeMnyOrd() { return this.deMnyOrd; }

  public void setDeMnyOrd(String deMnyOrd) { this.deMnyOrd = deMnyOrd; }

  public String getCdCny() { return this.cdCny; }

  public void setCdCny(String cdCny) { this.cdCny = cdCny; }

  public ArmCurrency getMoFe() { return this.moFe; }

  public void setMoFe(ArmCurrency moFe) { this.moFe = moFe; }

  public ArmCurrency getMoMxFcVl() { return this.moMxFcVl; }

  public void setMoMxFcVl(ArmCurrency moMxFcVl) { this.moMxFcVl = moMxFcVl; }

  public ArmCurrency getMoMxSlAmt() { return this.moMxSlAmt; }

  public void setMoMxSlAmt(ArmCurrency moMxSlAmt) { this.moMxSlAmt = moMxSlAmt; }

  public String getCdTxCls() { return this.cdTxCls; }

  public void setCdTxCls(String cdTxCls) { this.cdTxCls = cdTxCls; }

  public Boolean getFlCsh() { return this.flCsh; }

  public void setFlCsh(Boolean flCsh) { this.flCsh = flCsh; }

  /**
   * The primitive overload wraps its argument, so flCsh cannot be null right after this call; the
   * Boolean overload above can store null.
   */
  public void setFlCsh(boolean flCsh) { this.flCsh = new Boolean(flCsh); }

  public Boolean getFlSrz() { return this.flSrz; }

  public void setFlSrz(Boolean flSrz) { this.flSrz = flSrz; }

  public void setFlSrz(boolean flSrz) { this.flSrz = new Boolean(flSrz); }

  public Double getQvPckSz() { return this.qvPckSz; }

  public void setQvPckSz(Double qvPckSz) { this.qvPckSz = qvPckSz; }

  public void setQvPckSz(double qvPckSz) { this.qvPckSz = new Double(qvPckSz); }

  public Boolean getFlRfdFe() { return this.flRfdFe; }

  public void setFlRfdFe(Boolean flRfdFe) { this.flRfdFe = flRfdFe; }

  public void setFlRfdFe(boolean flRfdFe) { this.flRfdFe = new Boolean(flRfdFe); }

  public Date getDtEx() { return this.dtEx; }

  public void setDtEx(Date dtEx) { this.dtEx = dtEx; }

  public Date getDtEf() { return this.dtEf; }

  public void setDtEf(Date dtEf) { this.dtEf = dtEf; }

  public String getCdSts() { return this.cdSts; }

  public void setCdSts(String cdSts) { this.cdSts = cdSts; }

  public String getIdCfg() { return this.idCfg; }

  public void setIdCfg(String idCfg) { this.idCfg = idCfg; }


  /**
   * Creates a fresh bean for each row and never fills this instance, which acts only as a factory
   * here. The loop runs until rs.next() returns false, leaving the cursor past the last row, and a
   * result with no rows gives an empty array. The array's runtime type is CoCfgMnyOrdOracleBean[],
   * so callers can cast the result back.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
      List beans = new ArrayList();
      CoCfgMnyOrdOracleBean bean = null;
      while (rs.next()){
          bean = new CoCfgMnyOrdOracleBean();
          bean.idMnyOrd = getStringFromResultSet(rs, "ID_MNY_ORD");
          bean.deMnyOrd = getStringFromResultSet(rs, "DE_MNY_ORD");
          bean.cdCny = getStringFromResultSet(rs, "CD_CNY");
          bean.moFe = getCurrencyFromResultSet(rs, "MO_FE");
          bean.moMxFcVl = getCurrencyFromResultSet(rs, "MO_MX_FC_VL");
          bean.moMxSlAmt = getCurrencyFromResultSet(rs, "MO_MX_SL_AMT");
          bean.cdTxCls = getStringFromResultSet(rs, "CD_TX_CLS");
          bean.flCsh = getBooleanFromResultSet(rs, "FL_CSH");
          bean.flSrz = getBooleanFromResultSet(rs, "FL_SRZ");
          bean.qvPckSz = getDoubleFromResultSet(rs, "QV_PCK_SZ");
          bean.flRfdFe = getBooleanFromResultSet(rs, "FL_RFD_FE");
          bean.dtEx = getDateFromResultSet(rs, "DT_EX");
          bean.dtEf = getDateFromResultSet(rs, "DT_EF");
          bean.cdSts = getStringFromResultSet(rs, "CD_STS");
          bean.idCfg = getStringFromResultSet(rs, "ID_CFG");
          beans.add(bean);
      }
      CoCfgMnyOrdOracleBean[] returningBeans = (CoCfgMnyOrdOracleBean[])beans.toArray(new CoCfgMnyOrdOracleBean[0]);
      return returningBeans;
  }

  /**
   * Adds one entry per column in exactly the insertSql column order, so the nth entry pairs with
   * the nth placeholder; for example the eighth entry, flCsh, goes with FL_CSH. Reordering these
   * calls without reordering the SQL would put values into the wrong columns.
   */
  public List toList() {
      List beanFields = new ArrayList();
      addToList(beanFields, getIdMnyOrd(), Types.VARCHAR);
      addToList(beanFields, getDeMnyOrd(), Types.VARCHAR);
      addToList(beanFields, getCdCny(), Types.VARCHAR);
      // The ArmCurrency amounts are passed with Types.VARCHAR, not a numeric type code.
      addToList(beanFields, getMoFe(), Types.VARCHAR);
      addToList(beanFields, getMoMxFcVl(), Types.VARCHAR);
      addToList(beanFields, getMoMxSlAmt(), Types.VARCHAR);
      addToList(beanFields, getCdTxCls(), Types.VARCHAR);
      // The three Boolean flags and the Double pack size are all passed with Types.DECIMAL.
      addToList(beanFields, getFlCsh(), Types.DECIMAL);
      addToList(beanFields, getFlSrz(), Types.DECIMAL);
      addToList(beanFields, getQvPckSz(), Types.DECIMAL);
      addToList(beanFields, getFlRfdFe(), Types.DECIMAL);
      // Both java.util.Date values are passed with Types.TIMESTAMP.
      addToList(beanFields, getDtEx(), Types.TIMESTAMP);
      addToList(beanFields, getDtEf(), Types.TIMESTAMP);
      addToList(beanFields, getCdSts(), Types.VARCHAR);
      addToList(beanFields, getIdCfg(), Types.VARCHAR);
      return beanFields;

  }
}
