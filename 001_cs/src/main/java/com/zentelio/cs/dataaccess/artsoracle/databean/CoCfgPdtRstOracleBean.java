/*
 * Maps rows of the CO_CFG_PDT_RST table to and from Java objects. The static SQL strings use eight
 * columns in one fixed order. getDatabeans builds a new bean per ResultSet row by reading columns
 * by name, and toList returns the bean's values as typed entries in that order to fill the insert
 * and update placeholders.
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
 * Represents a single CO_CFG_PDT_RST row. Contains SQL definitions,
 * getters, setters, and a method for generating new instances of this class
 * from a ResultSet.
 */
public class CoCfgPdtRstOracleBean extends BaseOracleBean {
  /**
   * getDatabeans reads by column name, so the column order here matters to nothing else; the order
   * that must agree is the one shared by insertSql, updateSql and toList.
   */
  public static String selectSql =
      "select ID_PDT_RST, DE_PDT_RST, TY_PDT_RST, DT_EF, CD_CNY, MO_AMT, DT_AG_MNM, ID_CFG from CO_CFG_PDT_RST ";
  public static String insertSql =
      "insert into CO_CFG_PDT_RST (ID_PDT_RST, DE_PDT_RST, TY_PDT_RST, DT_EF, CD_CNY, MO_AMT, DT_AG_MNM, ID_CFG) values (?, ?, ?, ?, ?, ?, ?, ?)";
  /**
   * Sets all eight columns, ID_PDT_RST included, with no where clause; the trailing space lets
   * condition text follow. Its placeholder order must match toList.
   */
  public static String updateSql =
      "update CO_CFG_PDT_RST set ID_PDT_RST = ?, DE_PDT_RST = ?, TY_PDT_RST = ?, DT_EF = ?, CD_CNY = ?, MO_AMT = ?, DT_AG_MNM = ?, ID_CFG = ? ";
  public static String deleteSql = "delete from CO_CFG_PDT_RST ";

  /**
   * Table-qualified column names for queries where a bare column name could be ambiguous.
   */
  public static String TABLE_NAME = "CO_CFG_PDT_RST";
  public static String COL_ID_PDT_RST = "CO_CFG_PDT_RST.ID_PDT_RST";
  public static String COL_DE_PDT_RST = "CO_CFG_PDT_RST.DE_PDT_RST";
  public static String COL_TY_PDT_RST = "CO_CFG_PDT_RST.TY_PDT_RST";
  public static String COL_DT_EF = "CO_CFG_PDT_RST.DT_EF";
  public static String COL_CD_CNY = "CO_CFG_PDT_RST.CD_CNY";
  public static String COL_MO_AMT = "CO_CFG_PDT_RST.MO_AMT";
  public static String COL_DT_AG_MNM = "CO_CFG_PDT_RST.DT_AG_MNM";
  public static String COL_ID_CFG = "CO_CFG_PDT_RST.ID_CFG";

  private String idPdtRst;
  private String dePdtRst;
  private String tyPdtRst;
  private Date dtEf;
  private String cdCny;
  private ArmCurrency moAmt;
  private Date dtAgMnm;
  private String idCfg;

  /**
   * Return the class-wide static strings; these are public and not final, so a reassignment is
   * seen by every instance.
   */
  public String getSelectSql() { return this.selectSql; }
  public String getInsertSql() { return this.insertSql; }
  public String getUpdateSql() { return this.updateSql; }
  public String getDeleteSql() { return this.deleteSql; }

  public String getIdPdtRst() { return this.idPdtRst; }

  public void setIdPdtRst(String idPdtRst) { this.idPdtRst = idPdtRst; }

  public String getDePdtRst() { return this.dePdtRst; }

  public void setDePdtRst(String dePdtRst) { this.dePdtRst = dePdtRst; }

  public String getTyPdtRst() { return this.tyPdtRst; }

  public void setTyPdtRst(String tyPdtRst) { this.tyPdtRst = tyPdtRst; }

  public Date getDtEf() { return this.dtEf; }

  public void setDtEf(Date dtEf) { this.dtEf = dtEf; }

  public String getCdCny() { return this.cdCny; }

  public void setCdCny(String cdCny) { this.cdCny = cdCny; }

  public ArmCurrency getMoAmt() { return this.moAmt; }

  public void setMoAmt(ArmCurrency moAmt) { this.moAmt = moAmt; }

  public Date getDtAgMnm() { return this.dtAgMnm; }

  public void setDtAgMnm(Date dtAgMnm) { this.dtAgMnm = dtAgMnm; }

  public String getIdCfg() { return this.idCfg; }

  public void setIdCfg(String idCfg) { this.idCfg = idCfg; }


  /**
   * Builds a new bean per row and leaves this instance unchanged. It stops when rs.next() returns
   * false, so the cursor ends past the last row, and a result with no rows gives an empty array.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
      List beans = new ArrayList();
      CoCfgPdtRstOracleBean bean = null;
      while (rs.next()){
          bean = new CoCfgPdtRstOracleBean();
          bean.idPdtRst = getStringFromResultSet(rs, "ID_PDT_RST");
          bean.dePdtRst = getStringFromResultSet(rs, "DE_PDT_RST");
          bean.tyPdtRst = getStringFromResultSet(rs, "TY_PDT_RST");
          bean.dtEf = getDateFromResultSet(rs, "DT_EF");
          bean.cdCny = getStringFromResultSet(rs, "CD_CNY");
          bean.moAmt = getCurrencyFromResultSet(rs, "MO_AMT");
          bean.dtAgMnm = getDateFromResultSet(rs, "DT_AG_MNM");
          bean.idCfg = getStringFromResultSet(rs, "ID_CFG");
          beans.add(bean);
      }
      CoCfgPdtRstOracleBean[] returningBeans = (CoCfgPdtRstOracleBean[])beans.toArray(new CoCfgPdtRstOracleBean[0]);
      return returningBeans;
  }

  /**
   * Entry order mirrors insertSql: for example the sixth entry, moAmt, pairs with the sixth
   * placeholder, MO_AMT, so these calls and the SQL column lists must be reordered together.
   */
  public List toList() {
      List beanFields = new ArrayList();
      addToList(beanFields, getIdPdtRst(), Types.VARCHAR);
      addToList(beanFields, getDePdtRst(), Types.VARCHAR);
      addToList(beanFields, getTyPdtRst(), Types.VARCHAR);
      addToList(beanFields, getDtEf(), Types.TIMESTAMP);
      addToList(beanFields, getCdCny(), Types.VARCHAR);
      // The ArmCurrency amount is passed with Types.VARCHAR, while DT_EF and DT_AG_MNM above and
      // below use Types.TIMESTAMP.
      addToList(beanFields, getMoAmt(), Types.VARCHAR);
      addToList(beanFields, getDtAgMnm(), Types.TIMESTAMP);
      addToList(beanFields, getIdCfg(), Types.VARCHAR);
      return beanFields;

  }
}
