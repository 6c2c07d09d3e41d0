/*
 * Maps rows of the RK_PAY_TRN table to and from Java objects. getDatabeans builds one bean per
 * result-set row, reading four string columns and a TOTAL_AMT amount that becomes an ArmCurrency.
 * toList returns the five values with type codes in the order of the insert and update
 * placeholders.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import com.zentelio.cr.currency.ArmCurrency;

import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkPayTrnOracleBean extends BaseOracleBean{

	public RkPayTrnOracleBean() {
	}
	
	public static String selectSql = 
		"select PAY_TYPES, TOTAL_AMT, CUST_ID, AI_TRN, TYPE_ID from RK_PAY_TRN "; 
		
	public static String insertSql = 
		"insert into RK_PAY_TRN (PAY_TYPES, TOTAL_AMT, CUST_ID, AI_TRN, TYPE_ID) values (?, ?, ?, ?, ?)";
	
	/**
	 * Without an appended condition, this update and the delete below affect every row.
	 */
	public static String updateSql = 
		"update RK_PAY_TRN set PAY_TYPES = ?, TOTAL_AMT = ?, CUST_ID = ?, AI_TRN = ?, TYPE_ID = ? ";
	
	public static String deleteSql = 
		"delete from RK_PAY_TRN ";

	public static String TABLE_NAME = "RK_PAY_TRN";
		
	public static String COL_PAY_TYPES = "RK_PAY_TRN.PAY_TYPES";
	public static String COL_TOTAL_AMT = "RK_PAY_TRN.TOTAL_AMT";
	public static String COL_CUST_ID = "RK_PAY_TRN.CUST_ID";
	public static String COL_AI_TRN = "RK_PAY_TRN.AI_TRN";
	public static String COL_TYPE_ID = "RK_PAY_TRN.TYPE_ID";

	public String getSelectSql() { return selectSql;  }
	public String getInsertSql() { return insertSql;  }
	public String getUpdateSql() { return updateSql;  }
	public String getDeleteSql() { return deleteSql;  }

		
	private String payTypes;
	/**
	 * This is the only non-string field; getDatabeans fills it through getCurrencyFromResultSet.
	 */
	private ArmCurrency totalAmt;
	private String custId;
	private String aiTrn;
	private String typeId;


	public String getPayTypes() {
		return this.payTypes;
	}
	public void setPayTypes(String payTypes) {
		this.payTypes = payTypes;
	}
	
	public ArmCurrency getTotalAmt() {
		return this.totalAmt;
	}
	public void setTotalAmt(ArmCurrency totalAmt) {
		this.totalAmt = totalAmt;
	}
	

	public String getCustId() {
		return this.custId;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}
	
	public String getAiTrn() {
		return this.aiTrn;
	}
	public void setAiTrn(String aiTrn) {
		this.aiTrn = aiTrn;
	}
	
	public String getTypeId() {
		return this.typeId;
	}
	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}
	
	/**
	 * Loops until the result set is exhausted, creating one new bean per row and reading columns
	 * by name. TOTAL_AMT goes through getCurrencyFromResultSet and the rest through
	 * getStringFromResultSet. No rows give an empty array.
	 */
	public BaseOracleBean[] getDatabeans(java.sql.ResultSet rs) throws SQLException {
			
			java.util.ArrayList list = new java.util.ArrayList();
			
			while ( rs.next() ) {
		
				RkPayTrnOracleBean b = new RkPayTrnOracleBean();
				b.payTypes = getStringFromResultSet(rs, "PAY_TYPES");
				b.totalAmt = getCurrencyFromResultSet(rs, "TOTAL_AMT");
				b.custId = getStringFromResultSet(rs, "CUST_ID");
				b.aiTrn = getStringFromResultSet(rs, "AI_TRN");
				b.typeId = getStringFromResultSet(rs, "TYPE_ID");
				list.add(b);
			}
			return (RkPayTrnOracleBean[])list.toArray( new RkPayTrnOracleBean[0] );
		}
	
	/**
	 * Every entry, the ArmCurrency total included, is paired with Types.VARCHAR; the order must
	 * match insertSql and updateSql so each value binds to its column.
	 */
	public List toList() {
				
			List list = new ArrayList();
			
			addToList(list, this.getPayTypes(),  Types.VARCHAR);
			addToList(list, this.getTotalAmt(),  Types.VARCHAR);
			addToList(list, this.getCustId(),  Types.VARCHAR);
			addToList(list, this.getAiTrn(),  Types.VARCHAR);
			addToList(list, this.getTypeId(),  Types.VARCHAR);
			
			return list;
	}

	
}
