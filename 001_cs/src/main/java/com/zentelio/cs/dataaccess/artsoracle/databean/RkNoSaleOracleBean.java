/*
 * Maps rows of the RK_NO_SALE table, which has two string columns, to and from Java objects.
 * getDatabeans builds one bean per result-set row by column name, and toList returns the two
 * values with VARCHAR type codes in the order of the insert and update placeholders.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkNoSaleOracleBean extends BaseOracleBean{

	public RkNoSaleOracleBean() {
	}
	
	public static String selectSql = 
		"select COMMENTS, AI_TRN from RK_NO_SALE "; 
		
	public static String insertSql = 
		"insert into RK_NO_SALE (COMMENTS, AI_TRN) values (?, ?)";
	
	/**
	 * Has no WHERE clause, so without an appended condition it sets both columns on every row.
	 */
	public static String updateSql = 
		"update RK_NO_SALE set COMMENTS = ?, AI_TRN = ? ";
	
	public static String deleteSql = 
		"delete from RK_NO_SALE ";

	public static String TABLE_NAME = "RK_NO_SALE";
		
	public static String COL_COMMENTS = "RK_NO_SALE.COMMENTS";
	public static String COL_AI_TRN = "RK_NO_SALE.AI_TRN";

	public String getSelectSql() { return selectSql;  }
	public String getInsertSql() { return insertSql;  }
	public String getUpdateSql() { return updateSql;  }
	public String getDeleteSql() { return deleteSql;  }

		
	private String comments;
	private String aiTrn;


	public String getComments() {
		return this.comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	
	public String getAiTrn() {
		return this.aiTrn;
	}
	public void setAiTrn(String aiTrn) {
		this.aiTrn = aiTrn;
	}
	
	/**
	 * Reads from the result set's current position to its end; with no rows it returns an empty
	 * array typed as RkNoSaleOracleBean[].
	 */
	public BaseOracleBean[] getDatabeans(java.sql.ResultSet rs) throws SQLException {
			
			java.util.ArrayList list = new java.util.ArrayList();
			
			while ( rs.next() ) {
		
				RkNoSaleOracleBean b = new RkNoSaleOracleBean();
				b.comments = getStringFromResultSet(rs, "COMMENTS");
				b.aiTrn = getStringFromResultSet(rs, "AI_TRN");
				list.add(b);
			}
			return (RkNoSaleOracleBean[])list.toArray( new RkNoSaleOracleBean[0] );
		}
	
	public List toList() {
				
			List list = new ArrayList();
			
			addToList(list, this.getComments(),  Types.VARCHAR);
			addToList(list, this.getAiTrn(),  Types.VARCHAR);
			
			return list;
	}

	
}
