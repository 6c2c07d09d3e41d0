/*
 * Maps rows of the CO_CFG_TND_TYP table to and from objects of this class, one instance per row,
 * with its 27 columns held in private fields of four kinds: text, a date, two ArmCurrency amounts
 * and thirteen Boolean flags. getDatabeans builds instances from a result set by reading each
 * column by name. toList turns one instance back into a list of typed values in the column order
 * of insertSql and updateSql, so the list can fill their placeholders one for one. The SQL strings
 * and column constants are public static and not final, so reassigning one changes it for every
 * instance.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CoCfgTndTypOracleBean
  extends BaseOracleBean
{
  /**
   * Selects all 27 columns with no condition and ends in a space, so a clause appended to it joins
   * cleanly. getDatabeans reads the result by column name, so the column order here does not
   * matter to it.
   */
  public static String selectSql = "select ID_TND_TYP, DE_TND_TYP, ID_GRP, DT_EF, CD_CNY, MO_PST_AMT, MO_AUTH_MNM, FL_OPN_DRW, FL_XCT_CHN, FL_ACCM_CSH, FL_NXT_DLLR, FL_DS_BK, FL_DS_OVRD, FL_AUTO_DS, FL_PY_IN_DS, FL_ASK_INVC, FL_IMPT, CD_TYP_TND_IMPT, FL_SHW_IN_BRDN, FL_DPLY, FL_DSCP_DPLY, CD_TYP_PRO, CD_XPT, ID_PFT_CTR, CD_TYP_PH_AZN, CD_STS, ID_CFG from CO_CFG_TND_TYP ";
  public static String insertSql = "insert into CO_CFG_TND_TYP (ID_TND_TYP, DE_TND_TYP, ID_GRP, DT_EF, CD_CNY, MO_PST_AMT, MO_AUTH_MNM, FL_OPN_DRW, FL_XCT_CHN, FL_ACCM_CSH, FL_NXT_DLLR, FL_DS_BK, FL_DS_OVRD, FL_AUTO_DS, FL_PY_IN_DS, FL_ASK_INVC, FL_IMPT, CD_TYP_TND_IMPT, FL_SHW_IN_BRDN, FL_DPLY, FL_DSCP_DPLY, CD_TYP_PRO, CD_XPT, ID_PFT_CTR, CD_TYP_PH_AZN, CD_STS, ID_CFG) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  /**
   * The 27 placeholders take toList's values in order, the ID_TND_TYP column included; values for
   * any condition appended after the trailing space are not part of that list.
   */
  public static String updateSql = "update CO_CFG_TND_TYP set ID_TND_TYP = ?, DE_TND_TYP = ?, ID_GRP = ?, DT_EF = ?, CD_CNY = ?, MO_PST_AMT = ?, MO_AUTH_MNM = ?, FL_OPN_DRW = ?, FL_XCT_CHN = ?, FL_ACCM_CSH = ?, FL_NXT_DLLR = ?, FL_DS_BK = ?, FL_DS_OVRD = ?, FL_AUTO_DS = ?, FL_PY_IN_DS = ?, FL_ASK_INVC = ?, FL_IMPT = ?, CD_TYP_TND_IMPT = ?, FL_SHW_IN_BRDN = ?, FL_DPLY = ?, FL_DSCP_DPLY = ?, CD_TYP_PRO = ?, CD_XPT = ?, ID_PFT_CTR = ?, CD_TYP_PH_AZN = ?, CD_STS = ?, ID_CFG = ? ";
  public static String deleteSql = "delete from CO_CFG_TND_TYP ";
  public static String TABLE_NAME = "CO_CFG_TND_TYP";
  /**
   * Each COL_ constant is the column name qualified by the table, unlike the bare names
   * getDatabeans passes to the result-set helpers.
   */
  public static String COL_ID_TND_TYP = "CO_CFG_TND_TYP.ID_TND_TYP";
  public static String COL_DE_TND_TYP = "CO_CFG_TND_TYP.DE_TND_TYP";
  public static String COL_ID_GRP = "CO_CFG_TND_TYP.ID_GRP";
  public static String COL_DT_EF = "CO_CFG_TND_TYP.DT_EF";
  public static String COL_CD_CNY = "CO_CFG_TND_TYP.CD_CNY";
  public static String COL_MO_PST_AMT = "CO_CFG_TND_TYP.MO_PST_AMT";
  public static String COL_MO_AUTH_MNM = "CO_CFG_TND_TYP.MO_AUTH_MNM";
  public static String COL_FL_OPN_DRW = "CO_CFG_TND_TYP.FL_OPN_DRW";
  public static String COL_FL_XCT_CHN = "CO_CFG_TND_TYP.FL_XCT_CHN";
  public static String COL_FL_ACCM_CSH = "CO_CFG_TND_TYP.FL_ACCM_CSH";
  public static String COL_FL_NXT_DLLR = "CO_CFG_TND_TYP.FL_NXT_DLLR";
  public static String COL_FL_DS_BK = "CO_CFG_TND_TYP.FL_DS_BK";
  public static String COL_FL_DS_OVRD = "CO_CFG_TND_TYP.FL_DS_OVRD";
  public static String COL_FL_AUTO_DS = "CO_CFG_TND_TYP.FL_AUTO_DS";
  public static String COL_FL_PY_IN_DS = "CO_CFG_TND_TYP.FL_PY_IN_DS";
  public static String COL_FL_ASK_INVC = "CO_CFG_TND_TYP.FL_ASK_INVC";
  public static String COL_FL_IMPT = "CO_CFG_TND_TYP.FL_IMPT";
  public static String COL_CD_TYP_TND_IMPT = "CO_CFG_TND_TYP.CD_TYP_TND_IMPT";
  public static String COL_FL_SHW_IN_BRDN = "CO_CFG_TND_TYP.FL_SHW_IN_BRDN";
  public static String COL_FL_DPLY = "CO_CFG_TND_TYP.FL_DPLY";
  public static String COL_FL_DSCP_DPLY = "CO_CFG_TND_TYP.FL_DSCP_DPLY";
  public static String COL_CD_TYP_PRO = "CO_CFG_TND_TYP.CD_TYP_PRO";
  public static String COL_CD_XPT = "CO_CFG_TND_TYP.CD_XPT";
  public static String COL_ID_PFT_CTR = "CO_CFG_TND_TYP.ID_PFT_CTR";
  public static String COL_CD_TYP_PH_AZN = "CO_CFG_TND_TYP.CD_TYP_PH_AZN";
  public static String COL_CD_STS = "CO_CFG_TND_TYP.CD_STS";
  public static String COL_ID_CFG = "CO_CFG_TND_TYP.ID_CFG";
  private String idTndTyp;
  private String deTndTyp;
  private String idGrp;
  private Date dtEf;
  private String cdCny;
  /**
   * Both money columns are held as ArmCurrency objects, built from the row by
   * getCurrencyFromResultSet and handed back unchanged by their getters.
   */
  private ArmCurrency moPstAmt;
  private ArmCurrency moAuthMnm;
  /**
   * The flags are Boolean objects rather than primitives, so each can be null: it stays null on a
   * new instance until set, and after a read it holds whatever getBooleanFromResultSet returned.
   */
  private Boolean flOpnDrw;
  private Boolean flXctChn;
  private Boolean flAccmCsh;
  private Boolean flNxtDllr;
  private Boolean flDsBk;
  private Boolean flDsOvrd;
  private Boolean flAutoDs;
  private Boolean flPyInDs;
  private Boolean flAskInvc;
  private Boolean flImpt;
  private String cdTypTndImpt;
  private Boolean flShwInBrdn;
  private Boolean flDply;
  private Boolean flDscpDply;
  private String cdTypPro;
  private String cdXpt;
  private String idPftCtr;
  private String cdTypPhAzn;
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
  
  public String getIdTndTyp()
  {
    return this.idTndTyp;
  }
  
  public void setIdTndTyp(String idTndTyp)
  {
    this.idTndTyp = idTndTyp;
  }
  
  public String getDeTndTyp()
  {
    return this.deTndTyp;
  }
  
  public void setDeTndTyp(String deTndTyp)
  {
    this.deTndTyp = deTndTyp;
  }
  
  public String getIdGrp()
  {
    return this.idGrp;
  }
  
  public void setIdGrp(String idGrp)
  {
    this.idGrp = idGrp;
  }
  
  public Date getDtEf()
  {
    return this.dtEf;
  }
  
  public void setDtEf(Date dtEf)
  {
    this.dtEf = dtEf;
  }
  
  public String getCdCny()
  {
    return this.cdCny;
  }
  
  public void setCdCny(String cdCny)
  {
    this.cdCny = cdCny;
  }
  
  public ArmCurrency getMoPstAmt()
  {
    return this.moPstAmt;
  }
  
  public void setMoPstAmt(ArmCurrency moPstAmt)
  {
    this.moPstAmt = moPstAmt;
  }
  
  public ArmCurrency getMoAuthMnm()
  {
    return this.moAuthMnm;
  }
  
  public void setMoAuthMnm(ArmCurrency moAuthMnm)
  {
    this.moAuthMnm = moAuthMnm;
  }
  
  public Boolean getFlOpnDrw()
  {
    return this.flOpnDrw;
  }
  
  /**
   * Stores the given object as is, null included, which the primitive overload below cannot
   * produce.
   */
  public void setFlOpnDrw(Boolean flOpnDrw)
  {
    this.flOpnDrw = flOpnDrw;
  }
  
  /**
   * Wraps the primitive in a new Boolean, so after this call the flag is never null; every flag
   * from here to setFlDscpDply has the same pair of overloads.
   */
  public void setFlOpnDrw(boolean flOpnDrw)
  {
    this.flOpnDrw = new Boolean(flOpnDrw);
  }
  
  public Boolean getFlXctChn()
  {
    return this.flXctChn;
  }
  
  public void setFlXctChn(Boolean flXctChn)
  {
    this.flXctChn = flXctChn;
  }
  
  public void setFlXctChn(boolean flXctChn)
  {
    this.flXctChn = new Boolean(flXctChn);
  }
  
  public Boolean getFlAccmCsh()
  {
    return this.flAccmCsh;
  }
  
  public void setFlAccmCsh(Boolean flAccmCsh)
  {
    this.flAccmCsh = flAccmCsh;
  }
  
  public void setFlAccmCsh(boolean flAccmCsh)
  {
    this.flAccmCsh = new Boolean(flAccmCsh);
  }
  
  public Boolean getFlNxtDllr()
  {
    return this.flNxtDllr;
  }
  
  public void setFlNxtDllr(Boolean flNxtDllr)
  {
    this.flNxtDllr = flNxtDllr;
  }
  
  public void setFlNxtDllr(boolean flNxtDllr)
  {
    this.flNxtDllr = new Boolean(flNxtDllr);
  }
  
  public Boolean getFlDsBk()
  {
    return this.flDsBk;
  }
  
  public void setFlDsBk(Boolean flDsBk)
  {
    this.flDsBk = flDsBk;
  }
  
  public void setFlDsBk(boolean flDsBk)
  {
    this.flDsBk = new Boolean(flDsBk);
  }
  
  public Boolean getFlDsOvrd()
  {
    return this.flDsOvrd;
  }
  
  public void setFlDsOvrd(Boolean flDsOvrd)
  {
    this.flDsOvrd = flDsOvrd;
  }
  
  public void setFlDsOvrd(boolean flDsOvrd)
  {
    this.flDsOvrd = new Boolean(flDsOvrd);
  }
  
  public Boolean getFlAutoDs()
  {
    return this.flAutoDs;
  }
  
  public void setFlAutoDs(Boolean flAutoDs)
  {
    this.flAutoDs = flAutoDs;
  }
  
  public void setFlAutoDs(boolean flAutoDs)
  {
    this.flAutoDs = new Boolean(flAutoDs);
  }
  
  public Boolean getFlPyInDs()
  {
    return this.flPyInDs;
  }
  
  public void setFlPyInDs(Boolean flPyInDs)
  {
    this.flPyInDs = flPyInDs;
  }
  
  public void setFlPyInDs(boolean flPyInDs)
  {
    this.flPyInDs = new Boolean(flPyInDs);
  }
  
  public Boolean getFlAskInvc()
  {
    return this.flAskInvc;
  }
  
  public void setFlAskInvc(Boolean flAskInvc)
  {
    this.flAskInvc = flAskInvc;
  }
  
  public void setFlAskInvc(boolean flAskInvc)
  {
    this.flAskInvc = new Boolean(flAskInvc);
  }
  
  public Boolean getFlImpt()
  {
    return this.flImpt;
  }
  
  public void setFlImpt(Boolean flImpt)
  {
    this.flImpt = flImpt;
  }
  
  public void setFlImpt(boolean flImpt)
  {
    this.flImpt = new Boolean(flImpt);
  }
  
  public String getCdTypTndImpt()
  {
    return this.cdTypTndImpt;
  }
  
  public void setCdTypTndImpt(String cdTypTndImpt)
  {
    this.cdTypTndImpt = cdTypTndImpt;
  }
  
  public Boolean getFlShwInBrdn()
  {
    return this.flShwInBrdn;
  }
  
  public void setFlShwInBrdn(Boolean flShwInBrdn)
  {
    this.flShwInBrdn = flShwInBrdn;
  }
  
  public void setFlShwInBrdn(boolean flShwInBrdn)
  {
    this.flShwInBrdn = new Boolean(flShwInBrdn);
  }
  
  public Boolean getFlDply()
  {
    return this.flDply;
  }
  
  public void setFlDply(Boolean flDply)
  {
    this.flDply = flDply;
  }
  
  public void setFlDply(boolean flDply)
  {
    this.flDply = new Boolean(flDply);
  }
  
  public Boolean getFlDscpDply()
  {
    return this.flDscpDply;
  }
  
  public void setFlDscpDply(Boolean flDscpDply)
  {
    this.flDscpDply = flDscpDply;
  }
  
  public void setFlDscpDply(boolean flDscpDply)
  {
    this.flDscpDply = new Boolean(flDscpDply);
  }
  
  public String getCdTypPro()
  {
    return this.cdTypPro;
  }
  
  public void setCdTypPro(String cdTypPro)
  {
    this.cdTypPro = cdTypPro;
  }
  
  public String getCdXpt()
  {
    return this.cdXpt;
  }
  
  public void setCdXpt(String cdXpt)
  {
    this.cdXpt = cdXpt;
  }
  
  public String getIdPftCtr()
  {
    return this.idPftCtr;
  }
  
  public void setIdPftCtr(String idPftCtr)
  {
    this.idPftCtr = idPftCtr;
  }
  
  public String getCdTypPhAzn()
  {
    return this.cdTypPhAzn;
  }
  
  public void setCdTypPhAzn(String cdTypPhAzn)
  {
    this.cdTypPhAzn = cdTypPhAzn;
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
   * Calls rs.next() until it returns false and builds a fresh instance for each row, so an empty
   * result set gives a zero-length array and the cursor ends past the last row. The instance this
   * is called on is not changed, and each new bean's fields are set directly, bypassing the
   * setters.
   */
  public BaseOracleBean[] getDatabeans(ResultSet rs)
    throws SQLException
  {
    ArrayList list = new ArrayList();
    while (rs.next())
    {
      CoCfgTndTypOracleBean bean = new CoCfgTndTypOracleBean();
      
      bean.idTndTyp = getStringFromResultSet(rs, "ID_TND_TYP");
      bean.deTndTyp = getStringFromResultSet(rs, "DE_TND_TYP");
      bean.idGrp = getStringFromResultSet(rs, "ID_GRP");
      bean.dtEf = getDateFromResultSet(rs, "DT_EF");
      bean.cdCny = getStringFromResultSet(rs, "CD_CNY");
      // The two amounts each go through the currency helper with only their own column name; the
      // row's CD_CNY text is read separately and is not passed to it.
      bean.moPstAmt = getCurrencyFromResultSet(rs, "MO_PST_AMT");
      bean.moAuthMnm = getCurrencyFromResultSet(rs, "MO_AUTH_MNM");
      // Each FL_ column is read as a Boolean and goes straight into its field, without the
      // wrapping the primitive setters do.
      bean.flOpnDrw = getBooleanFromResultSet(rs, "FL_OPN_DRW");
      bean.flXctChn = getBooleanFromResultSet(rs, "FL_XCT_CHN");
      bean.flAccmCsh = getBooleanFromResultSet(rs, "FL_ACCM_CSH");
      bean.flNxtDllr = getBooleanFromResultSet(rs, "FL_NXT_DLLR");
      bean.flDsBk = getBooleanFromResultSet(rs, "FL_DS_BK");
      bean.flDsOvrd = getBooleanFromResultSet(rs, "FL_DS_OVRD");
      bean.flAutoDs = getBooleanFromResultSet(rs, "FL_AUTO_DS");
      bean.flPyInDs = getBooleanFromResultSet(rs, "FL_PY_IN_DS");
      bean.flAskInvc = getBooleanFromResultSet(rs, "FL_ASK_INVC");
      bean.flImpt = getBooleanFromResultSet(rs, "FL_IMPT");
      bean.cdTypTndImpt = getStringFromResultSet(rs, "CD_TYP_TND_IMPT");
      bean.flShwInBrdn = getBooleanFromResultSet(rs, "FL_SHW_IN_BRDN");
      bean.flDply = getBooleanFromResultSet(rs, "FL_DPLY");
      bean.flDscpDply = getBooleanFromResultSet(rs, "FL_DSCP_DPLY");
      bean.cdTypPro = getStringFromResultSet(rs, "CD_TYP_PRO");
      bean.cdXpt = getStringFromResultSet(rs, "CD_XPT");
      bean.idPftCtr = getStringFromResultSet(rs, "ID_PFT_CTR");
      bean.cdTypPhAzn = getStringFromResultSet(rs, "CD_TYP_PH_AZN");
      bean.cdSts = getStringFromResultSet(rs, "CD_STS");
      bean.idCfg = getStringFromResultSet(rs, "ID_CFG");
      
      list.add(bean);
    }
    // The array has runtime type CoCfgTndTypOracleBean[] even though the method returns
    // BaseOracleBean[], so a caller may cast it back; toArray with a zero-length array allocates
    // one sized to the list.
    return (CoCfgTndTypOracleBean[])list.toArray(new CoCfgTndTypOracleBean[0]);
  }
  
  public List toList()
  {
    // Builds a fresh list on each call with 27 entries, one per column and in insertSql's order.
    // Moving a line here without changing the SQL strings would bind values to the wrong columns.
    List list = new ArrayList();
    
    // java.sql.Types codes: 12 = VARCHAR, 93 = TIMESTAMP, 3 = DECIMAL
    addToList(list, getIdTndTyp(), 12);
    addToList(list, getDeTndTyp(), 12);
    addToList(list, getIdGrp(), 12);
    addToList(list, getDtEf(), 93);
    addToList(list, getCdCny(), 12);
    // The two ArmCurrency amounts are passed with code 12 like the text columns, so how each
    // becomes a bound value is left to addToList.
    addToList(list, getMoPstAmt(), 12);
    addToList(list, getMoAuthMnm(), 12);
    // The flag fields are passed with code 3; each holds null unless it was set or read from a
    // row, and addToList receives whatever it holds.
    addToList(list, getFlOpnDrw(), 3);
    addToList(list, getFlXctChn(), 3);
    addToList(list, getFlAccmCsh(), 3);
    addToList(list, getFlNxtDllr(), 3);
    addToList(list, getFlDsBk(), 3);
    addToList(list, getFlDsOvrd(), 3);
    addToList(list, getFlAutoDs(), 3);
    addToList(list, getFlPyInDs(), 3);
    addToList(list, getFlAskInvc(), 3);
    addToList(list, getFlImpt(), 3);
    // CD_TYP_TND_IMPT sits between FL_IMPT and FL_SHW_IN_BRDN in the SQL too, which is why one
    // text value breaks the run of flag entries here.
    addToList(list, getCdTypTndImpt(), 12);
    addToList(list, getFlShwInBrdn(), 3);
    addToList(list, getFlDply(), 3);
    addToList(list, getFlDscpDply(), 3);
    addToList(list, getCdTypPro(), 12);
    addToList(list, getCdXpt(), 12);
    addToList(list, getIdPftCtr(), 12);
    addToList(list, getCdTypPhAzn(), 12);
    addToList(list, getCdSts(), 12);
    // ID_CFG is last in every SQL string and in getDatabeans, so it fills the 27th placeholder.
    addToList(list, getIdCfg(), 12);
    
    return list;
  }
}
