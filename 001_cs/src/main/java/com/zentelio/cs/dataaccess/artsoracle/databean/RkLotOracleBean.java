/*
 * Maps rows of the RK_LOT table to and from Java objects, one bean per row. The static SQL strings
 * are exposed through the instance getters. getDatabeans turns each row of a query result into a
 * new bean, and toList flattens a bean's fields into values paired with JDBC type codes, in the
 * same order as the placeholders of the insert and update statements. Each bean holds a lot's id,
 * received date, item and store ids and six quantity counts.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkLotOracleBean extends BaseOracleBean{

	public RkLotOracleBean() {
	}
	
	public static String selectSql = 
		"select ID, RECEIVED_DATE, INITIAL_QTY, REMOVED_QTY, RESERVED_QTY, IN_TRANSIT_QTY, LAYAWAY_QTY, RENTED_QTY, ITEM_ID, STORE_ID from RK_LOT "; 
		
	/**
	 * The placeholder order must match the order in which toList adds values; reordering one
	 * without the other binds values to the wrong columns.
	 */
	public static String insertSql = 
		"insert into RK_LOT (ID, RECEIVED_DATE, INITIAL_QTY, REMOVED_QTY, RESERVED_QTY, IN_TRANSIT_QTY, LAYAWAY_QTY, RENTED_QTY, ITEM_ID, STORE_ID) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	
	/**
	 * Sets every column, ID included, and has no WHERE clause, so unless a condition is appended
	 * it rewrites every row.
	 */
	public static String updateSql = 
		"update RK_LOT set ID = ?, RECEIVED_DATE = ?, INITIAL_QTY = ?, REMOVED_QTY = ?, RESERVED_QTY = ?, IN_TRANSIT_QTY = ?, LAYAWAY_QTY = ?, RENTED_QTY = ?, ITEM_ID = ?, STORE_ID = ? ";
	
	/**
	 * Without an appended condition this removes every row of RK_LOT.
	 */
	public static String deleteSql = 
		"delete from RK_LOT ";

	public static String TABLE_NAME = "RK_LOT";
		
	/**
	 * These are table-qualified column names, while the SQL strings and getDatabeans use bare
	 * names.
	 */
	public static String COL_ID = "RK_LOT.ID";
	public static String COL_RECEIVED_DATE = "RK_LOT.RECEIVED_DATE";
	public static String COL_INITIAL_QTY = "RK_LOT.INITIAL_QTY";
	public static String COL_REMOVED_QTY = "RK_LOT.REMOVED_QTY";
	public static String COL_RESERVED_QTY = "RK_LOT.RESERVED_QTY";
	public static String COL_IN_TRANSIT_QTY = "RK_LOT.IN_TRANSIT_QTY";
	public static String COL_LAYAWAY_QTY = "RK_LOT.LAYAWAY_QTY";
	public static String COL_RENTED_QTY = "RK_LOT.RENTED_QTY";
	public static String COL_ITEM_ID = "RK_LOT.ITEM_ID";
	public static String COL_STORE_ID = "RK_LOT.STORE_ID";

	/**
	 * These return static fields that are not final and are shared by all instances, so
	 * reassigning one changes the SQL for every bean.
	 */
	public String getSelectSql() { return selectSql;  }
	public String getInsertSql() { return insertSql;  }
	public String getUpdateSql() { return updateSql;  }
	public String getDeleteSql() { return deleteSql;  }

		
	private String id;
	private java.util.Date receivedDate;
	private Long initialQty;
	private Long removedQty;
	private Long reservedQty;
	private Long inTransitQty;
	private Long layawayQty;
	private Long rentedQty;
	private String itemId;
	private String storeId;


	public String getId() {
		return this.id;
	}
	public void setId(String id) {
		this.id = id;
	}
	
	public java.util.Date getReceivedDate() {
		return this.receivedDate;
	}
	public void setReceivedDate(java.util.Date receivedDate) {
		this.receivedDate = receivedDate;
	}
	public Long getInitialQty() {
		return this.initialQty;
	}
	public void setInitialQty(Long initialQty) {
		this.initialQty = initialQty;
	}
	/**
	 * The long and int overloads box the argument, so setInitialQty(5) stores Long 5; only the
	 * Long overload can set the field to null. The other quantity setters follow the same pattern.
	 */
	public void setInitialQty(long initialQty) {
		this.initialQty = new Long(initialQty);
	}
	public void setInitialQty(int initialQty) {
		this.initialQty = new Long(initialQty);
	}
	
	public Long getRemovedQty() {
		return this.removedQty;
	}
	public void setRemovedQty(Long removedQty) {
		this.removedQty = removedQty;
	}
	public void setRemovedQty(long removedQty) {
		this.removedQty = new Long(removedQty);
	}
	public void setRemovedQty(int removedQty) {
		this.removedQty = new Long(removedQty);
	}
	
	public Long getReservedQty() {
		return this.reservedQty;
	}
	public void setReservedQty(Long reservedQty) {
		this.reservedQty = reservedQty;
	}
	public void setReservedQty(long reservedQty) {
		this.reservedQty = new Long(reservedQty);
	}
	public void setReservedQty(int reservedQty) {
		this.reservedQty = new Long(reservedQty);
	}
	
	public Long getInTransitQty() {
		return this.inTransitQty;
	}
	public void setInTransitQty(Long inTransitQty) {
		this.inTransitQty = inTransitQty;
	}
	public void setInTransitQty(long inTransitQty) {
		this.inTransitQty = new Long(inTransitQty);
	}
	public void setInTransitQty(int inTransitQty) {
		this.inTransitQty = new Long(inTransitQty);
	}
	
	public Long getLayawayQty() {
		return this.layawayQty;
	}
	public void setLayawayQty(Long layawayQty) {
		this.layawayQty = layawayQty;
	}
	public void setLayawayQty(long layawayQty) {
		this.layawayQty = new Long(layawayQty);
	}
	public void setLayawayQty(int layawayQty) {
		this.layawayQty = new Long(layawayQty);
	}
	
	public Long getRentedQty() {
		return this.rentedQty;
	}
	public void setRentedQty(Long rentedQty) {
		this.rentedQty = rentedQty;
	}
	public void setRentedQty(long rentedQty) {
		this.rentedQty = new Long(rentedQty);
	}
	public void setRentedQty(int rentedQty) {
		this.rentedQty = new Long(rentedQty);
	}
	
	public String getItemId() {
		return this.itemId;
	}
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}
	
	public String getStoreId() {
		return this.storeId;
	}
	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}
	
	/**
	 * Reads from the result set's current position to its end, building one bean per row and
	 * reading columns by name, so the order of the select list does not matter here. If no rows
	 * remain, the result is an empty array. The array's runtime type is RkLotOracleBean[], so
	 * callers may cast it to that type.
	 */
	public BaseOracleBean[] getDatabeans(java.sql.ResultSet rs) throws SQLException {
			
			java.util.ArrayList list = new java.util.ArrayList();
			
			while ( rs.next() ) {
		
				// Fields are set on the new bean only; this instance serves just to reach the
				// helper methods.
				RkLotOracleBean b = new RkLotOracleBean();
				b.id = getStringFromResultSet(rs, "ID");
				b.receivedDate = getDateFromResultSet(rs, "RECEIVED_DATE");
				b.initialQty = getLongFromResultSet(rs, "INITIAL_QTY");
				b.removedQty = getLongFromResultSet(rs, "REMOVED_QTY");
				b.reservedQty = getLongFromResultSet(rs, "RESERVED_QTY");
				b.inTransitQty = getLongFromResultSet(rs, "IN_TRANSIT_QTY");
				b.layawayQty = getLongFromResultSet(rs, "LAYAWAY_QTY");
				b.rentedQty = getLongFromResultSet(rs, "RENTED_QTY");
				b.itemId = getStringFromResultSet(rs, "ITEM_ID");
				b.storeId = getStringFromResultSet(rs, "STORE_ID");
				list.add(b);
			}
			return (RkLotOracleBean[])list.toArray( new RkLotOracleBean[0] );
		}
	
	/**
	 * Makes one addToList call per column, pairing each value with a java.sql.Types code: VARCHAR
	 * for ids, TIMESTAMP for the received date and DECIMAL for quantities. Adding a column means
	 * changing the SQL strings, getDatabeans and this method together.
	 */
	public List toList() {
				
			List list = new ArrayList();
			
			addToList(list, this.getId(),  Types.VARCHAR);
			addToList(list, this.getReceivedDate(),  Types.TIMESTAMP);
			addToList(list, this.getInitialQty(),  Types.DECIMAL);
			addToList(list, this.getRemovedQty(),  Types.DECIMAL);
			addToList(list, this.getReservedQty(),  Types.DECIMAL);
			addToList(list, this.getInTransitQty(),  Types.DECIMAL);
			addToList(list, this.getLayawayQty(),  Types.DECIMAL);
			addToList(list, this.getRentedQty(),  Types.DECIMAL);
			addToList(list, this.getItemId(),  Types.VARCHAR);
			addToList(list, this.getStoreId(),  Types.VARCHAR);
			
			return list;
	}

	
}
