/*
 * Maps rows of the CO_CFG_BTTN table, fourteen columns of strings, two Long amounts and one date,
 * to beans and back. The static SQL strings list the columns in one fixed order, and the get...Sql
 * methods return them. getDatabeans reads each column by name with a type-specific helper (string,
 * long, date), and toList emits the values in that same fixed order with a java.sql.Types code per
 * value. Any column added or moved must be changed in all four SQL strings, the field list,
 * getDatabeans and toList together.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class CoCfgBttnOracleBean extends BaseOracleBean {


   public static String selectSql = "select " +
         "ID_BTTN, DE_BTTN, DE_CFG, AM_LYR, AM_SQNC, TY_BTTN, DT_EF, CD_CLR, CO_BKGD, NM_DPT, ME_TXT, ID_BTTN_PRNT, CD_STS, ID_CFG from CO_CFG_BTTN ";


   public static String insertSql = "insert into CO_CFG_BTTN (" +
         "ID_BTTN, DE_BTTN, DE_CFG, AM_LYR, AM_SQNC, TY_BTTN, DT_EF, CD_CLR, CO_BKGD, NM_DPT, ME_TXT, ID_BTTN_PRNT, CD_STS, ID_CFG) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";


   /**
    * The fourteen SET placeholders take the first fourteen bound values; because the string ends
    * in a space and has no WHERE clause, a condition concatenated after it adds its own
    * placeholders after these.
    */
   public static String updateSql = "update CO_CFG_BTTN set " +
         "ID_BTTN = ?, DE_BTTN = ?, DE_CFG = ?, AM_LYR = ?, AM_SQNC = ?, TY_BTTN = ?, DT_EF = ?, CD_CLR = ?, CO_BKGD = ?, NM_DPT = ?, ME_TXT = ?, ID_BTTN_PRNT = ?, CD_STS = ?, ID_CFG = ? ";


   public static String deleteSql = "delete from CO_CFG_BTTN ";


   public static String TABLE_NAME = "CO_CFG_BTTN";

   /**
    * These are evaluated at class initialization in declaration order, so TABLE_NAME above them
    * must already be set; each yields, for example, "CO_CFG_BTTN.AM_LYR".
    */
   public static String COL_ID_BTTN = TABLE_NAME + ".ID_BTTN";
   public static String COL_DE_BTTN = TABLE_NAME + ".DE_BTTN";
   public static String COL_DE_CFG = TABLE_NAME + ".DE_CFG";
   public static String COL_AM_LYR = TABLE_NAME + ".AM_LYR";
   public static String COL_AM_SQNC = TABLE_NAME + ".AM_SQNC";
   public static String COL_TY_BTTN = TABLE_NAME + ".TY_BTTN";
   public static String COL_DT_EF = TABLE_NAME + ".DT_EF";
   public static String COL_CD_CLR = TABLE_NAME + ".CD_CLR";
   public static String COL_CO_BKGD = TABLE_NAME + ".CO_BKGD";
   public static String COL_NM_DPT = TABLE_NAME + ".NM_DPT";
   public static String COL_ME_TXT = TABLE_NAME + ".ME_TXT";
   public static String COL_ID_BTTN_PRNT = TABLE_NAME + ".ID_BTTN_PRNT";
   public static String COL_CD_STS = TABLE_NAME + ".CD_STS";
   public static String COL_ID_CFG = TABLE_NAME + ".ID_CFG";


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


   /* ID_BTTN */
   private String idBttn;
   /* DE_BTTN */
   private String deBttn;
   /* DE_CFG */
   private String deCfg;
   /* AM_LYR */
   private Long amLyr;
   /* AM_SQNC */
   private Long amSqnc;
   /* TY_BTTN */
   private String tyBttn;
   /* DT_EF */
   private java.util.Date dtEf;
   /* CD_CLR */
   private String cdClr;
   /* CO_BKGD */
   private String coBkgd;
   /* NM_DPT */
   private String nmDpt;
   /* ME_TXT */
   private String meTxt;
   /* ID_BTTN_PRNT */
   private String idBttnPrnt;
   /* CD_STS */
   private String cdSts;
   /* ID_CFG */
   private String idCfg;


   public String getIdBttn() {
      return this.idBttn;
   }

   public void setIdBttn(String idBttn) {
      this.idBttn = idBttn;
   }

   public String getDeBttn() {
      return this.deBttn;
   }

   public void setDeBttn(String deBttn) {
      this.deBttn = deBttn;
   }

   public String getDeCfg() {
      return this.deCfg;
   }

   public void setDeCfg(String deCfg) {
      this.deCfg = deCfg;
   }

   public Long getAmLyr() {
      return this.amLyr;
   }

   public void setAmLyr(Long amLyr) {
      this.amLyr = amLyr;
   }

   /**
    * Primitive overload that boxes the value. setAmLyr(5) picks the int overload and stores Long
    * 5, while setAmLyr(null) can only match the Long overload and clears the field.
    */
   public void setAmLyr(long amLyr) {
      this.amLyr = new Long(amLyr);
   }

   /**
    * An int argument widens to long without loss, so this stores the same value the long overload
    * would.
    */
   public void setAmLyr(int amLyr) {
      this.amLyr = new Long(amLyr);
   }

   public Long getAmSqnc() {
      return this.amSqnc;
   }

   public void setAmSqnc(Long amSqnc) {
      this.amSqnc = amSqnc;
   }

   public void setAmSqnc(long amSqnc) {
      this.amSqnc = new Long(amSqnc);
   }

   public void setAmSqnc(int amSqnc) {
      this.amSqnc = new Long(amSqnc);
   }

   public String getTyBttn() {
      return this.tyBttn;
   }

   public void setTyBttn(String tyBttn) {
      this.tyBttn = tyBttn;
   }

   public java.util.Date getDtEf() {
      return this.dtEf;
   }

   public void setDtEf(java.util.Date dtEf) {
      this.dtEf = dtEf;
   }

   public String getCdClr() {
      return this.cdClr;
   }

   public void setCdClr(String cdClr) {
      this.cdClr = cdClr;
   }

   public String getCoBkgd() {
      return this.coBkgd;
   }

   public void setCoBkgd(String coBkgd) {
      this.coBkgd = coBkgd;
   }

   public String getNmDpt() {
      return this.nmDpt;
   }

   public void setNmDpt(String nmDpt) {
      this.nmDpt = nmDpt;
   }

   public String getMeTxt() {
      return this.meTxt;
   }

   public void setMeTxt(String meTxt) {
      this.meTxt = meTxt;
   }

   public String getIdBttnPrnt() {
      return this.idBttnPrnt;
   }

   public void setIdBttnPrnt(String idBttnPrnt) {
      this.idBttnPrnt = idBttnPrnt;
   }

   public String getCdSts() {
      return this.cdSts;
   }

   public void setCdSts(String cdSts) {
      this.cdSts = cdSts;
   }

   public String getIdCfg() {
      return this.idCfg;
   }

   public void setIdCfg(String idCfg) {
      this.idCfg = idCfg;
   }


   /**
    * Builds a new bean per row from the cursor's current position onward, reading by column name,
    * so the select list may come in any order. With no rows the result is an empty array whose
    * runtime type is CoCfgBttnOracleBean[].
    */
   public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {

      ArrayList list = new ArrayList();

      while (rs.next()) {
         CoCfgBttnOracleBean bean = new CoCfgBttnOracleBean();

         bean.idBttn = getStringFromResultSet(rs, "ID_BTTN");
         bean.deBttn = getStringFromResultSet(rs, "DE_BTTN");
         bean.deCfg = getStringFromResultSet(rs, "DE_CFG");
         // The two amount columns go through the long helper into the Long fields, so a bean's
         // amounts are Long objects, not primitives, and may be null.
         bean.amLyr = getLongFromResultSet(rs, "AM_LYR");
         bean.amSqnc = getLongFromResultSet(rs, "AM_SQNC");
         bean.tyBttn = getStringFromResultSet(rs, "TY_BTTN");
         // Assigned to a java.util.Date field, matching the Types.TIMESTAMP code toList sends back
         // for the same column.
         bean.dtEf = getDateFromResultSet(rs, "DT_EF");
         bean.cdClr = getStringFromResultSet(rs, "CD_CLR");
         bean.coBkgd = getStringFromResultSet(rs, "CO_BKGD");
         bean.nmDpt = getStringFromResultSet(rs, "NM_DPT");
         bean.meTxt = getStringFromResultSet(rs, "ME_TXT");
         bean.idBttnPrnt = getStringFromResultSet(rs, "ID_BTTN_PRNT");
         bean.cdSts = getStringFromResultSet(rs, "CD_STS");
         bean.idCfg = getStringFromResultSet(rs, "ID_CFG");

         list.add(bean);
      }
      return (CoCfgBttnOracleBean[])list.toArray(new CoCfgBttnOracleBean[0]);
   }


   /**
    * The order of these calls must match the insertSql column list: ID_BTTN first, ID_CFG
    * fourteenth.
    */
   public List toList() {
      List list = new ArrayList();
      addToList(list, getIdBttn(), Types.VARCHAR);

      addToList(list, getDeBttn(), Types.VARCHAR);

      addToList(list, getDeCfg(), Types.VARCHAR);

      // The Long amounts are sent with Types.DECIMAL rather than a string type, the only numeric
      // codes in this list.
      addToList(list, getAmLyr(), Types.DECIMAL);

      addToList(list, getAmSqnc(), Types.DECIMAL);

      addToList(list, getTyBttn(), Types.VARCHAR);

      // DT_EF is the only date column and is sent as Types.TIMESTAMP, so any time of day held in
      // the java.util.Date goes along with it.
      addToList(list, getDtEf(), Types.TIMESTAMP);

      addToList(list, getCdClr(), Types.VARCHAR);

      addToList(list, getCoBkgd(), Types.VARCHAR);

      addToList(list, getNmDpt(), Types.VARCHAR);

      addToList(list, getMeTxt(), Types.VARCHAR);

      addToList(list, getIdBttnPrnt(), Types.VARCHAR);

      addToList(list, getCdSts(), Types.VARCHAR);

      addToList(list, getIdCfg(), Types.VARCHAR);

      return list;
   }

}
