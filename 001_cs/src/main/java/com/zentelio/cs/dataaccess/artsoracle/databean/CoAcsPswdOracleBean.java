/*
 * Maps rows of the CO_ACS_PSWD table to beans and back. The static SQL strings, returned by the
 * four get...Sql methods, name the same four columns in the same order. getDatabeans builds one
 * bean per result row, and toList turns a bean into typed values for the insert and update
 * placeholders. Values are bound by position, so the column order in the SQL and the call order in
 * toList must stay in step.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class CoAcsPswdOracleBean extends BaseOracleBean {


   public static String selectSql = "select " +
         "ID_OPR, ID_STR_RT, PS_ACS_OPR, PS_SCND_ACS_OPR from CO_ACS_PSWD ";


   public static String insertSql = "insert into CO_ACS_PSWD (" +
         "ID_OPR, ID_STR_RT, PS_ACS_OPR, PS_SCND_ACS_OPR) values (?, ?, ?, ?)";


   /**
    * Has no WHERE clause and ends in a space, so a condition concatenated after it stays
    * separated; its four placeholders come before any in such a condition.
    */
   public static String updateSql = "update CO_ACS_PSWD set " +
         "ID_OPR = ?, ID_STR_RT = ?, PS_ACS_OPR = ?, PS_SCND_ACS_OPR = ? ";


   public static String deleteSql = "delete from CO_ACS_PSWD ";


   public static String TABLE_NAME = "CO_ACS_PSWD";

   /**
    * Built once at class initialization from TABLE_NAME, which must be declared above; declared
    * below, these would read null and give "null.ID_OPR".
    */
   public static String COL_ID_OPR = TABLE_NAME + ".ID_OPR";
   public static String COL_ID_STR_RT = TABLE_NAME + ".ID_STR_RT";
   public static String COL_PS_ACS_OPR = TABLE_NAME + ".PS_ACS_OPR";
   public static String COL_PS_SCND_ACS_OPR = TABLE_NAME + ".PS_SCND_ACS_OPR";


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


   /* ID_OPR */
   private String idOpr;
   /* ID_STR_RT */
   private String idStrRt;
   /* PS_ACS_OPR */
   private String psAcsOpr;
   /* PS_SCND_ACS_OPR */
   private String psScndAcsOpr;


   public String getIdOpr() {
      return this.idOpr;
   }

   public void setIdOpr(String idOpr) {
      this.idOpr = idOpr;
   }

   public String getIdStrRt() {
      return this.idStrRt;
   }

   public void setIdStrRt(String idStrRt) {
      this.idStrRt = idStrRt;
   }

   public String getPsAcsOpr() {
      return this.psAcsOpr;
   }

   public void setPsAcsOpr(String psAcsOpr) {
      this.psAcsOpr = psAcsOpr;
   }

   public String getPsScndAcsOpr() {
      return this.psScndAcsOpr;
   }

   public void setPsScndAcsOpr(String psScndAcsOpr) {
      this.psScndAcsOpr = psScndAcsOpr;
   }


   /**
    * Reads from the cursor's current position to its end, one new bean per row, by column name, so
    * the select's column order does not matter. No rows gives an empty array, and since its
    * runtime type is CoAcsPswdOracleBean[] callers can cast the result back.
    */
   public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {

      ArrayList list = new ArrayList();

      while (rs.next()) {
         CoAcsPswdOracleBean bean = new CoAcsPswdOracleBean();

         bean.idOpr = getStringFromResultSet(rs, "ID_OPR");
         bean.idStrRt = getStringFromResultSet(rs, "ID_STR_RT");
         bean.psAcsOpr = getStringFromResultSet(rs, "PS_ACS_OPR");
         bean.psScndAcsOpr = getStringFromResultSet(rs, "PS_SCND_ACS_OPR");

         list.add(bean);
      }
      return (CoAcsPswdOracleBean[])list.toArray(new CoAcsPswdOracleBean[0]);
   }


   /**
    * The four addToList calls follow the insert column order, and the order of the SET clause in
    * updateSql.
    */
   public List toList() {
      List list = new ArrayList();
      addToList(list, getIdOpr(), Types.VARCHAR);

      addToList(list, getIdStrRt(), Types.VARCHAR);

      addToList(list, getPsAcsOpr(), Types.VARCHAR);

      addToList(list, getPsScndAcsOpr(), Types.VARCHAR);

      return list;
   }

}
