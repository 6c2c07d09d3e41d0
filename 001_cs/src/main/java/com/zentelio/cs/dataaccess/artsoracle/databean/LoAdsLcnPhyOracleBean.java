/*
 * Maps rows of LO_ADS_LCN_PHY to beans of three string columns, and back. getDatabeans reads each
 * row by column name into a new bean, and toList returns the three values tagged VARCHAR in the
 * column order of insertSql and updateSql.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class LoAdsLcnPhyOracleBean extends BaseOracleBean {
    public static String selectSql = "select CD_LCN_PHY, TY_CRDN, ID_ADS from LO_ADS_LCN_PHY ";
    public static String insertSql = "insert into LO_ADS_LCN_PHY (CD_LCN_PHY, TY_CRDN, ID_ADS) values (?, ?, ?)";
    /**
     * Sets all three columns from positional placeholders and has no WHERE clause of its own; the
     * trailing space keeps concatenated text a separate token.
     */
    public static String updateSql = "update LO_ADS_LCN_PHY set CD_LCN_PHY = ?, TY_CRDN = ?, ID_ADS = ? ";
    public static String deleteSql = "delete from LO_ADS_LCN_PHY ";
    // Table names...
    public static String TABLE_NAME = "LO_ADS_LCN_PHY";
    // Table column names...
    public static String COL_CD_LCN_PHY = "LO_ADS_LCN_PHY.CD_LCN_PHY";
    public static String COL_TY_CRDN = "LO_ADS_LCN_PHY.TY_CRDN";
    public static String COL_ID_ADS = "LO_ADS_LCN_PHY.ID_ADS";
    // Column declarations...
    private String cdLcnPhy;
    private String tyCrdn;
    private String idAds;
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
    // CD_LCN_PHY column methods...
    public String getCdLcnPhy() {
        return cdLcnPhy;
    }
    public void setCdLcnPhy(String cdLcnPhy) {
        this.cdLcnPhy = cdLcnPhy;
    }
    // TY_CRDN column methods...
    public String getTyCrdn() {
        return tyCrdn;
    }
    public void setTyCrdn(String tyCrdn) {
        this.tyCrdn = tyCrdn;
    }
    // ID_ADS column methods...
    public String getIdAds() {
        return idAds;
    }
    public void setIdAds(String idAds) {
        this.idAds = idAds;
    }
    /**
     * Reads rows from the current cursor position until next() returns false, and each row becomes
     * a new bean. An empty result gives a zero-length array, and the typed empty array given to
     * toArray lets the cast succeed.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        LoAdsLcnPhyOracleBean obj = null;
        ArrayList buff = new ArrayList();
        while (rs.next()) {
            obj = new LoAdsLcnPhyOracleBean();
            obj.cdLcnPhy = getStringFromResultSet(rs, "CD_LCN_PHY");
            obj.tyCrdn = getStringFromResultSet(rs, "TY_CRDN");
            obj.idAds = getStringFromResultSet(rs, "ID_ADS");
            buff.add(obj);
        }
        return (LoAdsLcnPhyOracleBean[])buff.toArray(new LoAdsLcnPhyOracleBean[0]);
    }
    /**
     * The order here, CD_LCN_PHY, TY_CRDN, ID_ADS, matches insertSql and updateSql, and changing
     * one without the other breaks that match.
     */
    public List toList() {
        List buff = new ArrayList();
        addToList(buff, getCdLcnPhy(), Types.VARCHAR);
        addToList(buff, getTyCrdn(), Types.VARCHAR);
        addToList(buff, getIdAds(), Types.VARCHAR);
        return buff;
    }
}
