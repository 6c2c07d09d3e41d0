/*
 * Maps rows of the RK_LOT_TRN table to and from Java objects, one bean per row, in the same way as
 * the other beans here that extend BaseOracleBean. Each bean holds a lot id, a transaction id and
 * ten quantity columns. getDatabeans reads query results into new beans by column name. toList
 * produces values paired with JDBC type codes in the order of the insert and update placeholders.
 * The SQL strings, the fields, getDatabeans and toList must therefore be kept in step.
 */
package com.zentelio.cs.dataaccess.artsoracle.databean;

import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class RkLotTrnOracleBean extends BaseOracleBean{

	public RkLotTrnOracleBean() {
	}
	
	/**
	 * Lists all twelve columns and has no WHERE clause; run unchanged it returns every row of the
	 * table.
	 */
	public static String selectSql = 
		"select LOT_ID, REMOVED_QTY, RETURNED_QTY, RESERVED_QTY, RELEASED_QTY, IN_TRANSIT_QTY, CNCL_TRANSIT_QTY, LAID_AWAY_QTY, RTN_TO_STOCK_QTY, RENTED_QTY, RENTAL_RTN_QTY, TRANSACTION_ID from RK_LOT_TRN "; 
		
	/**
	 * The twelve placeholders are filled positionally from toList: the first from getLotId, the
	 * second from getRemovedQty and so on, ending with getTransactionId in the twelfth.
	 */
	public static String insertSql = 
		"insert into RK_LOT_TRN (LOT_ID, REMOVED_QTY, RETURNED_QTY, RESERVED_QTY, RELEASED_QTY, IN_TRANSIT_QTY, CNCL_TRANSIT_QTY, LAID_AWAY_QTY, RTN_TO_STOCK_QTY, RENTED_QTY, RENTAL_RTN_QTY, TRANSACTION_ID) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	
	/**
	 * Sets all twelve columns, LOT_ID and TRANSACTION_ID included, so values for every field are
	 * bound even when only one quantity changes; with no appended condition it updates every row.
	 */
	public static String updateSql = 
		"update RK_LOT_TRN set LOT_ID = ?, REMOVED_QTY = ?, RETURNED_QTY = ?, RESERVED_QTY = ?, RELEASED_QTY = ?, IN_TRANSIT_QTY = ?, CNCL_TRANSIT_QTY = ?, LAID_AWAY_QTY = ?, RTN_TO_STOCK_QTY = ?, RENTED_QTY = ?, RENTAL_RTN_QTY = ?, TRANSACTION_ID = ? ";
	
	/**
	 * With no appended condition this removes every row of RK_LOT_TRN.
	 */
	public static String deleteSql = 
		"delete from RK_LOT_TRN ";

	public static String TABLE_NAME = "RK_LOT_TRN";
		
	/**
	 * These are table-qualified names, distinct from the bare names the SQL strings and
	 * getDatabeans use; both sets must be kept in step when a column is renamed.
	 */
	public static String COL_LOT_ID = "RK_LOT_TRN.LOT_ID";
	public static String COL_REMOVED_QTY = "RK_LOT_TRN.REMOVED_QTY";
	public static String COL_RETURNED_QTY = "RK_LOT_TRN.RETURNED_QTY";
	public static String COL_RESERVED_QTY = "RK_LOT_TRN.RESERVED_QTY";
	public static String COL_RELEASED_QTY = "RK_LOT_TRN.RELEASED_QTY";
	public static String COL_IN_TRANSIT_QTY = "RK_LOT_TRN.IN_TRANSIT_QTY";
	public static String COL_CNCL_TRANSIT_QTY = "RK_LOT_TRN.CNCL_TRANSIT_QTY";
	public static String COL_LAID_AWAY_QTY = "RK_LOT_TRN.LAID_AWAY_QTY";
	public static String COL_RTN_TO_STOCK_QTY = "RK_LOT_TRN.RTN_TO_STOCK_QTY";
	public static String COL_RENTED_QTY = "RK_LOT_TRN.RENTED_QTY";
	public static String COL_RENTAL_RTN_QTY = "RK_LOT_TRN.RENTAL_RTN_QTY";
	public static String COL_TRANSACTION_ID = "RK_LOT_TRN.TRANSACTION_ID";

	/**
	 * These return the static, non-final strings above, which all instances share.
	 */
	public String getSelectSql() { return selectSql;  }
	public String getInsertSql() { return insertSql;  }
	public String getUpdateSql() { return updateSql;  }
	public String getDeleteSql() { return deleteSql;  }

		
	/**
	 * The ten quantity fields use Long so each can be null, which a primitive could not.
	 */
	private String lotId;
	private Long removedQty;
	private Long returnedQty;
	private Long reservedQty;
	private Long releasedQty;
	private Long inTransitQty;
	private Long cnclTransitQty;
	private Long laidAwayQty;
	private Long rtnToStockQty;
	private Long rentedQty;
	private Long rentalRtnQty;
	private String transactionId;


	public String getLotId() {
		return this.lotId;
	}
	public void setLotId(String lotId) {
		this.lotId = lotId;
	}
	
	public Long getRemovedQty() {
		return this.removedQty;
	}
	public void setRemovedQty(Long removedQty) {
		this.removedQty = removedQty;
	}
	/**
	 * The long and int overloads wrap their argument in a new Long; for example, setRemovedQty(3)
	 * stores Long 3, and an int is first widened to long. Only the Long overload accepts null.
	 * Each quantity field below repeats this trio.
	 */
	public void setRemovedQty(long removedQty) {
		this.removedQty = new Long(removedQty);
	}
	public void setRemovedQty(int removedQty) {
		this.removedQty = new Long(removedQty);
	}
	
	public Long getReturnedQty() {
		return this.returnedQty;
	}
	public void setReturnedQty(Long returnedQty) {
		this.returnedQty = returnedQty;
	}
	public void setReturnedQty(long returnedQty) {
		this.returnedQty = new Long(returnedQty);
	}
	public void setReturnedQty(int returnedQty) {
		this.returnedQty = new Long(returnedQty);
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
	
	public Long getReleasedQty() {
		return this.releasedQty;
	}
	public void setReleasedQty(Long releasedQty) {
		this.releasedQty = releasedQty;
	}
	public void setReleasedQty(long releasedQty) {
		this.releasedQty = new Long(releasedQty);
	}
	public void setReleasedQty(int releasedQty) {
		this.releasedQty = new Long(releasedQty);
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
	
	public Long getCnclTransitQty() {
		return this.cnclTransitQty;
	}
	public void setCnclTransitQty(Long cnclTransitQty) {
		this.cnclTransitQty = cnclTransitQty;
	}
	public void setCnclTransitQty(long cnclTransitQty) {
		this.cnclTransitQty = new Long(cnclTransitQty);
	}
	public void setCnclTransitQty(int cnclTransitQty) {
		this.cnclTransitQty = new Long(cnclTransitQty);
	}
	
	public Long getLaidAwayQty() {
		return this.laidAwayQty;
	}
	public void setLaidAwayQty(Long laidAwayQty) {
		this.laidAwayQty = laidAwayQty;
	}
	public void setLaidAwayQty(long laidAwayQty) {
		this.laidAwayQty = new Long(laidAwayQty);
	}
	public void setLaidAwayQty(int laidAwayQty) {
		this.laidAwayQty = new Long(laidAwayQty);
	}
	
	public Long getRtnToStockQty() {
		return this.rtnToStockQty;
	}
	public void setRtnToStockQty(Long rtnToStockQty) {
		this.rtnToStockQty = rtnToStockQty;
	}
	public void setRtnToStockQty(long rtnToStockQty) {
		this.rtnToStockQty = new Long(rtnToStockQty);
	}
	public void setRtnToStockQty(int rtnToStockQty) {
		this.rtnToStockQty = new Long(rtnToStockQty);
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
	
	public Long getRentalRtnQty() {
		return this.rentalRtnQty;
	}
	public void setRentalRtnQty(Long rentalRtnQty) {
		this.rentalRtnQty = rentalRtnQty;
	}
	public void setRentalRtnQty(long rentalRtnQty) {
		this.rentalRtnQty = new Long(rentalRtnQty);
	}
	public void setRentalRtnQty(int rentalRtnQty) {
		this.rentalRtnQty = new Long(rentalRtnQty);
	}
	
	public String getTransactionId() {
		return this.transactionId;
	}
	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
	
	/**
	 * Advances the result set row by row until next returns false, so it consumes whatever rows
	 * remain and leaves the cursor past the last one. Each row becomes a new bean whose fields are
	 * read by column name; a result set with no rows gives an empty array. The method does not
	 * close the result set.
	 */
	public BaseOracleBean[] getDatabeans(java.sql.ResultSet rs) throws SQLException {
			
			java.util.ArrayList list = new java.util.ArrayList();
			
			while ( rs.next() ) {
		
				// Only the new bean's fields are written; this instance is used only to reach the
				// inherited read helpers.
				RkLotTrnOracleBean b = new RkLotTrnOracleBean();
				b.lotId = getStringFromResultSet(rs, "LOT_ID");
				b.removedQty = getLongFromResultSet(rs, "REMOVED_QTY");
				b.returnedQty = getLongFromResultSet(rs, "RETURNED_QTY");
				b.reservedQty = getLongFromResultSet(rs, "RESERVED_QTY");
				b.releasedQty = getLongFromResultSet(rs, "RELEASED_QTY");
				b.inTransitQty = getLongFromResultSet(rs, "IN_TRANSIT_QTY");
				b.cnclTransitQty = getLongFromResultSet(rs, "CNCL_TRANSIT_QTY");
				b.laidAwayQty = getLongFromResultSet(rs, "LAID_AWAY_QTY");
				b.rtnToStockQty = getLongFromResultSet(rs, "RTN_TO_STOCK_QTY");
				b.rentedQty = getLongFromResultSet(rs, "RENTED_QTY");
				b.rentalRtnQty = getLongFromResultSet(rs, "RENTAL_RTN_QTY");
				b.transactionId = getStringFromResultSet(rs, "TRANSACTION_ID");
				list.add(b);
			}
			// Passing a typed empty array makes toArray return RkLotTrnOracleBean[], which
			// satisfies the BaseOracleBean[] return type through array covariance and lets callers
			// cast back.
			return (RkLotTrnOracleBean[])list.toArray( new RkLotTrnOracleBean[0] );
		}
	
	/**
	 * Builds a fresh list on each call, with one addToList call per column: VARCHAR for the two
	 * ids and DECIMAL for the ten quantities. A new column must be added here in the same position
	 * as in insertSql and updateSql.
	 */
	public List toList() {
				
			List list = new ArrayList();
			
			addToList(list, this.getLotId(),  Types.VARCHAR);
			addToList(list, this.getRemovedQty(),  Types.DECIMAL);
			addToList(list, this.getReturnedQty(),  Types.DECIMAL);
			addToList(list, this.getReservedQty(),  Types.DECIMAL);
			addToList(list, this.getReleasedQty(),  Types.DECIMAL);
			addToList(list, this.getInTransitQty(),  Types.DECIMAL);
			addToList(list, this.getCnclTransitQty(),  Types.DECIMAL);
			addToList(list, this.getLaidAwayQty(),  Types.DECIMAL);
			addToList(list, this.getRtnToStockQty(),  Types.DECIMAL);
			addToList(list, this.getRentedQty(),  Types.DECIMAL);
			addToList(list, this.getRentalRtnQty(),  Types.DECIMAL);
			addToList(list, this.getTransactionId(),  Types.VARCHAR);
			
			return list;
	}

	
}
