/*
 * Maps rows of the CO_CFG_SPR_PY_TYP table to and from objects of this class, holding one row's
 * six column values in private fields. getDatabeans turns each row of a result set into a new
 * instance. toList goes the other way, giving the fields as typed values in the same order as the
 * placeholders of insertSql and updateSql. The SQL strings are public static and not final, so one
 * assignment changes what every instance's getters return.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CoCfgSprPyTypOracleBean
  extends BaseOracleBean
{
  public static String selectSql = "select ID_SPR_PY_TYP, ID_SPR, CD_PY_TYP, DT_EF, CD_STS, ID_CFG from CO_CFG_SPR_PY_TYP ";
  public static String insertSql = "insert into CO_CFG_SPR_PY_TYP (ID_SPR_PY_TYP, ID_SPR, CD_PY_TYP, DT_EF, CD_STS, ID_CFG) values (?, ?, ?, ?, ?, ?)";
  /**
   * The six placeholders take toList's values in order, the ID_SPR_PY_TYP column included; values
   * for any condition appended after the trailing space are not in that list.
   */
  public static String updateSql = "update CO_CFG_SPR_PY_TYP set ID_SPR_PY_TYP = ?, ID_SPR = ?, CD_PY_TYP = ?, DT_EF = ?, CD_STS = ?, ID_CFG = ? ";
  public static String deleteSql = "delete from CO_CFG_SPR_PY_TYP ";
  public static String TABLE_NAME = "CO_CFG_SPR_PY_TYP";
  /**
   * These are column names qualified by the table, unlike the bare names getDatabeans reads by.
   */
  public static String COL_ID_SPR_PY_TYP = "CO_CFG_SPR_PY_TYP.ID_SPR_PY_TYP";
  public static String COL_ID_SPR = "CO_CFG_SPR_PY_TYP.ID_SPR";
  public static String COL_CD_PY_TYP = "CO_CFG_SPR_PY_TYP.CD_PY_TYP";
  public static String COL_DT_EF = "CO_CFG_SPR_PY_TYP.DT_EF";
  public static String COL_CD_STS = "CO_CFG_SPR_PY_TYP.CD_STS";
  public static String COL_ID_CFG = "CO_CFG_SPR_PY_TYP.ID_CFG";
  private String idSprPyTyp;
  private String idSpr;
  private String cdPyTyp;
  private Date dtEf;
  private String cdSts;
  private String idCfg;
  
  public String getSelectSql()
  {
    return selectSql;
  }
  
  public String getInsertSql()
  {
    return insertSql;
  }
  
  public String getUpdateSql()
  {
    return updateSql;
  }
  
  public String getDeleteSql()
  {
    return deleteSql;
  }
  
  public String getIdSprPyTyp()
  {
    return this.idSprPyTyp;
  }
  
  public void setIdSprPyTyp(String idSprPyTyp)
  {
    this.idSprPyTyp = idSprPyTyp;
  }
  
  public String getIdSpr()
  {
    return this.idSpr;
  }
  
  public void setIdSpr(String idSpr)
  {
    this.idSpr = idSpr;
  }
  
  public String getCdPyTyp()
  {
    return this.cdPyTyp;
  }
  
  public void setCdPyTyp(String cdPyTyp)
  {
    this.cdPyTyp = cdPyTyp;
  }
  
  public Date getDtEf()
  {
    return this.dtEf;
  }
  
  public void setDtEf(Date dtEf)
  {
    this.dtEf = dtEf;
  }
  
  public String getCdSts()
  {
    return this.cdSts;
  }
  
  public void setCdSts(String cdSts)
  {
    this.cdSts = cdSts;
  }
  
  public String getIdCfg()
  {
    return this.idCfg;
  }
  
  public void setIdCfg(String idCfg)
  {
    this.idCfg = idCfg;
  }
  
  /**
   * Calls rs.next() until it returns false and builds one new instance per row, setting its fields
   * directly rather than through the setters, so an empty result gives a zero-length array. The
   * array's runtime type is CoCfgSprPyTypOracleBean[], so callers may cast it back.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs)
    throws SQLException
  {
    ArrayList list = new ArrayList();
    while (rs.next())
    {
      CoCfgSprPyTypOracleBean bean = new CoCfgSprPyTypOracleBean();
      
      bean.idSprPyTyp = getStringFromResultSet(rs, "ID_SPR_PY_TYP");
      bean.idSpr = getStringFromResultSet(rs, "ID_SPR");
      bean.cdPyTyp = getStringFromResultSet(rs, "CD_PY_TYP");
      bean.dtEf = getDateFromResultSet(rs, "DT_EF");
      bean.cdSts = getStringFromResultSet(rs, "CD_STS");
      bean.idCfg = getStringFromResultSet(rs, "ID_CFG");
      
      list.add(bean);
    }
    return (CoCfgSprPyTypOracleBean[])list.toArray(new CoCfgSprPyTypOracleBean[0]);
  }
  
  public List toList()
  {
    // This gives six entries, one per column of insertSql and in the same order.
    List list = new ArrayList();
    
    // java.sql.Types codes: 12 = VARCHAR, 93 = TIMESTAMP
    addToList(list, getIdSprPyTyp(), 12);
    addToList(list, getIdSpr(), 12);
    addToList(list, getCdPyTyp(), 12);
    addToList(list, getDtEf(), 93);
    addToList(list, getCdSts(), 12);
    addToList(list, getIdCfg(), 12);
    
    return list;
  }
}
