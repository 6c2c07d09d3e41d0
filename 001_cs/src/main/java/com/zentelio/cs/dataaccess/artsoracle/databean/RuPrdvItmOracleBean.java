/*
 * Holds one row of RU_PRDV_ITM and converts between that row and a bean. getDatabeans reads each
 * row by column name into a new bean. toList emits the six values in the same order as the columns
 * in insertSql and updateSql. The two ArmCurrency amounts are read with the currency reader and
 * written tagged VARCHAR, while peRdn is a Double tagged DECIMAL. The currency code is kept as its
 * own string column beside the amounts.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RuPrdvItmOracleBean extends BaseOracleBean {
    public static String selectSql =
        "select ID_RU_PRDV, CURRENCY_CODE, CD_RDN_MTH, MO_RDN, PE_RDN, MO_PRC from RU_PRDV_ITM ";
    public static String insertSql =
        "insert into RU_PRDV_ITM (ID_RU_PRDV, CURRENCY_CODE, CD_RDN_MTH, MO_RDN, PE_RDN, MO_PRC) values (?, ?, ?, ?, ?, ?)";
    public static String updateSql =
        "update RU_PRDV_ITM set ID_RU_PRDV = ?, CURRENCY_CODE = ?, CD_RDN_MTH = ?, MO_RDN = ?, PE_RDN = ?, MO_PRC = ? ";
    public static String deleteSql = "delete from RU_PRDV_ITM ";
    /**
     * Must stay above the COL_ fields, which reach it through the class name; a forward reference
     * of that kind compiles but would see null, and concat would then throw when the class
     * initializes.
     */
    public static String TABLE_NAME = "RU_PRDV_ITM";
    public static String COL_ID_RU_PRDV =
        RuPrdvItmOracleBean.TABLE_NAME.concat(".").concat("ID_RU_PRDV");
    public static String COL_CURRENCY_CODE =
        RuPrdvItmOracleBean.TABLE_NAME.concat(".").concat("CURRENCY_CODE");
    public static String COL_CD_RDN_MTH =
        RuPrdvItmOracleBean.TABLE_NAME.concat(".").concat("CD_RDN_MTH");
    public static String COL_MO_RDN =
        RuPrdvItmOracleBean.TABLE_NAME.concat(".").concat("MO_RDN");
    public static String COL_PE_RDN =
        RuPrdvItmOracleBean.TABLE_NAME.concat(".").concat("PE_RDN");
    public static String COL_MO_PRC =
        RuPrdvItmOracleBean.TABLE_NAME.concat(".").concat("MO_PRC");
    //Field level variables.
    private String idRuPrdv;
    private String currencyCode;
    private String cdRdnMth;
    /**
     * ArmCurrency rather than a number type, unlike peRdn, so reads go through
     * getCurrencyFromResultSet and writes through a VARCHAR tag.
     */
    private ArmCurrency moRdn;
    private Double peRdn;
    private ArmCurrency moPrc;

    public RuPrdvItmOracleBean() {
    }

    public String getSelectSql() {
        return this.selectSql;
    }

    public String getInsertSql() {
        return this.insertSql;
    }

    public String getUpdateSql() {
        return this.updateSql;
    }

    public String getDeleteSql() {
        return this.deleteSql;
    }

    //Accessor methods
    public String getIdRuPrdv() {
        return this.idRuPrdv;
    }

    public void setIdRuPrdv(String value) {
        this.idRuPrdv = value;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public void setCurrencyCode(String value) {
        this.currencyCode = value;
    }

    public String getCdRdnMth() {
        return this.cdRdnMth;
    }

    public void setCdRdnMth(String value) {
        this.cdRdnMth = value;
    }

    public ArmCurrency getMoRdn() {
        return this.moRdn;
    }

    public void setMoRdn(ArmCurrency value) {
        this.moRdn = value;
    }

    public Double getPeRdn() {
        return this.peRdn;
    }

    public void setPeRdn(Double value) {
        this.peRdn = value;
    }

    /**
     * Boxes the primitive so a plain double can be passed; the field is then never null.
     */
    public void setPeRdn(double value) {
        this.peRdn = new Double(value);
    }

    public ArmCurrency getMoPrc() {
        return this.moPrc;
    }

    public void setMoPrc(ArmCurrency value) {
        this.moPrc = value;
    }

    /**
     * Each call to next() advances one row, and the loop leaves the result set past its last row,
     * so it cannot be read again from here without repositioning.
     */
    public BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
        List list = new ArrayList();
        while (rs.next()) {
            RuPrdvItmOracleBean bean = new RuPrdvItmOracleBean();
            bean.idRuPrdv = getStringFromResultSet(rs, "ID_RU_PRDV");
            bean.currencyCode = getStringFromResultSet(rs, "CURRENCY_CODE");
            bean.cdRdnMth = getStringFromResultSet(rs, "CD_RDN_MTH");
            // MO_RDN and MO_PRC use the currency reader and PE_RDN the double reader; using a
            // different reader for a column changes the Java type stored in the field.
            bean.moRdn = getCurrencyFromResultSet(rs, "MO_RDN");
            bean.peRdn = getDoubleFromResultSet(rs, "PE_RDN");
            bean.moPrc = getCurrencyFromResultSet(rs, "MO_PRC");
            list.add(bean);
        }
        return (RuPrdvItmOracleBean[]) list.toArray(new RuPrdvItmOracleBean[0]);
    }

    /**
     * Six values in ID_RU_PRDV, CURRENCY_CODE, CD_RDN_MTH, MO_RDN, PE_RDN, MO_PRC order, matching
     * the six placeholders of insertSql and updateSql.
     */
    public List toList() {
        List list = new ArrayList();
        this.addToList(list,this.getIdRuPrdv(),Types.VARCHAR);
        this.addToList(list,this.getCurrencyCode(),Types.VARCHAR);
        this.addToList(list,this.getCdRdnMth(),Types.VARCHAR);
        this.addToList(list,this.getMoRdn(),Types.VARCHAR);
        this.addToList(list,this.getPeRdn(),Types.DECIMAL);
        this.addToList(list,this.getMoPrc(),Types.VARCHAR);
        return list;
    }
}
