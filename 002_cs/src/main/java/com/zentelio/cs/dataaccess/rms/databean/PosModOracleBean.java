/*
 * Maps rows of the POS_MODS table to Java objects and back, one object per row with a private
 * field for each of its 56 columns. Reads go through getDatabeans, which walks a JDBC ResultSet
 * and fills a new bean per row using the column-reading helpers inherited from BaseOracleBean.
 * Writes go the other way: toList flattens the fields, each tagged with a java.sql.Types code, in
 * the same column order that insertSql and updateSql list, so the list can bind those statements'
 * placeholders one after another. The SQL strings and the qualified COL_ names are static, so
 * every instance shares them.
 */
package com.zentelio.cs.dataaccess.rms.databean;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PosModOracleBean extends BaseOracleBean  {

	/**
	 * Column order here is the order getDatabeans expects to find by name and the order toList
	 * emits, so a column added here also needs a field, a line in getDatabeans and a line in
	 * toList. The string ends with a space, so any clause appended directly after it stays
	 * separated from the table name.
	 */
	public static String selectSql = "select TRAN_TYPE, ITEM, ITEM_NUMBER_TYPE, FORMAT_ID, PREFIX, ITEM_LONG_DESC, ITEM_SHORT_DESC, REF_ITEM, REF_ITEM_NUMBER_TYPE, REF_FORMAT_ID, REF_PREFIX, DEPT, CLASS, SUBCLASS, STORE, NEW_PRICE, NEW_SELLING_UOM, OLD_PRICE, OLD_SELLING_UOM, START_DATE, NEW_MULTI_UNITS, OLD_MULTI_UNITS, NEW_MULTI_UNIT_RETAIL, NEW_MULTI_SELLING_UOM, OLD_MULTI_UNIT_RETAIL, OLD_MULTI_SELLING_UOM, STATUS, TAXABLE_IND, PROMOTION, MIX_MATCH_NO, MIX_MATCH_TYPE, THRESHOLD_NO, START_TIME, END_TIME, LAUNCH_DATE, QTY_KEY_OPTIONS, MANUAL_PRICE_ENTRY, DEPOSIT_CODE, FOOD_STAMP_IND, WIC_IND, PROPORTIONAL_TARE_PCT, FIXED_TARE_VALUE, FIXED_TARE_UOM, REWARD_ELIGIBLE_IND, ELECT_MTK_CLUBS, RETURN_POLICY, STOP_SALE_IND, RETURNABLE_IND, REFUNDABLE_IND, BACK_ORDER_IND, VAT_CODE, VAT_RATE, CLASS_VAT_IND, CREATE_DATETIME, LAST_UPDATE_DATETIME, LAST_UPDATE_ID from POS_MODS ";
	/**
	 * Placeholders are positional: the first binds TRAN_TYPE and the twentieth binds START_DATE,
	 * matching the first and twentieth entries toList adds. Reordering the column list without
	 * reordering toList would silently write values into the wrong columns.
	 */
	public static String insertSql = "insert into POS_MODS (TRAN_TYPE, ITEM, ITEM_NUMBER_TYPE, FORMAT_ID, PREFIX, ITEM_LONG_DESC, ITEM_SHORT_DESC, REF_ITEM, REF_ITEM_NUMBER_TYPE, REF_FORMAT_ID, REF_PREFIX, DEPT, CLASS, SUBCLASS, STORE, NEW_PRICE, NEW_SELLING_UOM, OLD_PRICE, OLD_SELLING_UOM, START_DATE, NEW_MULTI_UNITS, OLD_MULTI_UNITS, NEW_MULTI_UNIT_RETAIL, NEW_MULTI_SELLING_UOM, OLD_MULTI_UNIT_RETAIL, OLD_MULTI_SELLING_UOM, STATUS, TAXABLE_IND, PROMOTION, MIX_MATCH_NO, MIX_MATCH_TYPE, THRESHOLD_NO, START_TIME, END_TIME, LAUNCH_DATE, QTY_KEY_OPTIONS, MANUAL_PRICE_ENTRY, DEPOSIT_CODE, FOOD_STAMP_IND, WIC_IND, PROPORTIONAL_TARE_PCT, FIXED_TARE_VALUE, FIXED_TARE_UOM, REWARD_ELIGIBLE_IND, ELECT_MTK_CLUBS, RETURN_POLICY, STOP_SALE_IND, RETURNABLE_IND, REFUNDABLE_IND, BACK_ORDER_IND, VAT_CODE, VAT_RATE, CLASS_VAT_IND, CREATE_DATETIME, LAST_UPDATE_DATETIME, LAST_UPDATE_ID) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
	/**
	 * Every column is assigned, in the same order as toList, so an update built from a bean
	 * overwrites all 56 columns, including CREATE_DATETIME, with whatever the bean currently
	 * holds. The statement carries no WHERE clause of its own and ends with a space, so any
	 * condition must be appended by the caller before execution.
	 */
	public static String updateSql = "update POS_MODS set TRAN_TYPE = ?, ITEM = ?, ITEM_NUMBER_TYPE = ?, FORMAT_ID = ?, PREFIX = ?, ITEM_LONG_DESC = ?, ITEM_SHORT_DESC = ?, REF_ITEM = ?, REF_ITEM_NUMBER_TYPE = ?, REF_FORMAT_ID = ?, REF_PREFIX = ?, DEPT = ?, CLASS = ?, SUBCLASS = ?, STORE = ?, NEW_PRICE = ?, NEW_SELLING_UOM = ?, OLD_PRICE = ?, OLD_SELLING_UOM = ?, START_DATE = ?, NEW_MULTI_UNITS = ?, OLD_MULTI_UNITS = ?, NEW_MULTI_UNIT_RETAIL = ?, NEW_MULTI_SELLING_UOM = ?, OLD_MULTI_UNIT_RETAIL = ?, OLD_MULTI_SELLING_UOM = ?, STATUS = ?, TAXABLE_IND = ?, PROMOTION = ?, MIX_MATCH_NO = ?, MIX_MATCH_TYPE = ?, THRESHOLD_NO = ?, START_TIME = ?, END_TIME = ?, LAUNCH_DATE = ?, QTY_KEY_OPTIONS = ?, MANUAL_PRICE_ENTRY = ?, DEPOSIT_CODE = ?, FOOD_STAMP_IND = ?, WIC_IND = ?, PROPORTIONAL_TARE_PCT = ?, FIXED_TARE_VALUE = ?, FIXED_TARE_UOM = ?, REWARD_ELIGIBLE_IND = ?, ELECT_MTK_CLUBS = ?, RETURN_POLICY = ?, STOP_SALE_IND = ?, RETURNABLE_IND = ?, REFUNDABLE_IND = ?, BACK_ORDER_IND = ?, VAT_CODE = ?, VAT_RATE = ?, CLASS_VAT_IND = ?, CREATE_DATETIME = ?, LAST_UPDATE_DATETIME = ?, LAST_UPDATE_ID = ? ";
	/**
	 * Carries no condition of its own, so as it stands the statement addresses every row of
	 * POS_MODS; any restriction has to be appended to this string.
	 */
	public static String deleteSql = "delete from POS_MODS ";
	
	/**
	 * The COL_ constants below read this value while the class initializes, so it has to stay
	 * declared above them; assigning a new value later changes this field only, not the COL_
	 * strings already built from it.
	 */
	public static String TABLE_NAME = "POS_MODS";	
	/**
	 * Each COL_ constant is the column name qualified by the table, for example
	 * "POS_MODS.TRAN_TYPE", which is usable in clauses that join other tables.
	 */
	public  static String COL_TRAN_TYPE = TABLE_NAME + ".TRAN_TYPE";
	public  static String COL_ITEM = TABLE_NAME + ".ITEM";
	public  static String COL_ITEM_NUMBER_TYPE = TABLE_NAME + ".ITEM_NUMBER_TYPE";
	public  static String COL_FORMAT_ID = TABLE_NAME + ".FORMAT_ID";
	public  static String COL_PREFIX = TABLE_NAME + ".PREFIX";
	public  static String COL_ITEM_LONG_DESC = TABLE_NAME + ".ITEM_LONG_DESC";
	public  static String COL_ITEM_SHORT_DESC = TABLE_NAME + ".ITEM_SHORT_DESC";
	public  static String COL_REF_ITEM = TABLE_NAME + ".REF_ITEM";
	public  static String COL_REF_ITEM_NUMBER_TYPE = TABLE_NAME + ".REF_ITEM_NUMBER_TYPE";
	public  static String COL_REF_FORMAT_ID = TABLE_NAME + ".REF_FORMAT_ID";
	public  static String COL_REF_PREFIX = TABLE_NAME + ".REF_PREFIX";
	public  static String COL_DEPT = TABLE_NAME + ".DEPT";
	/**
	 * The database column CLASS maps to the Java field itemClass, because class is a reserved word
	 * in Java and cannot name a field.
	 */
	public  static String COL_CLASS = TABLE_NAME + ".CLASS";
	public  static String COL_SUBCLASS = TABLE_NAME + ".SUBCLASS";
	public  static String COL_STORE = TABLE_NAME + ".STORE";
	public  static String COL_NEW_PRICE = TABLE_NAME + ".NEW_PRICE";
	public  static String COL_NEW_SELLING_UOM = TABLE_NAME + ".NEW_SELLING_UOM";
	public  static String COL_OLD_PRICE = TABLE_NAME + ".OLD_PRICE";
	public  static String COL_OLD_SELLING_UOM = TABLE_NAME + ".OLD_SELLING_UOM";
	public  static String COL_START_DATE = TABLE_NAME + ".START_DATE";
	public  static String COL_NEW_MULTI_UNITS = TABLE_NAME + ".NEW_MULTI_UNITS";
	public  static String COL_OLD_MULTI_UNITS = TABLE_NAME + ".OLD_MULTI_UNITS";
	public  static String COL_NEW_MULTI_UNIT_RETAIL = TABLE_NAME + ".NEW_MULTI_UNIT_RETAIL";
	public  static String COL_NEW_MULTI_SELLING_UOM = TABLE_NAME + ".NEW_MULTI_SELLING_UOM";
	public  static String COL_OLD_MULTI_UNIT_RETAIL = TABLE_NAME + ".OLD_MULTI_UNIT_RETAIL";
	public  static String COL_OLD_MULTI_SELLING_UOM = TABLE_NAME + ".OLD_MULTI_SELLING_UOM";
	public  static String COL_STATUS = TABLE_NAME + ".STATUS";
	public  static String COL_TAXABLE_IND = TABLE_NAME + ".TAXABLE_IND";
	public  static String COL_PROMOTION = TABLE_NAME + ".PROMOTION";
	public  static String COL_MIX_MATCH_NO = TABLE_NAME + ".MIX_MATCH_NO";
	public  static String COL_MIX_MATCH_TYPE = TABLE_NAME + ".MIX_MATCH_TYPE";
	public  static String COL_THRESHOLD_NO = TABLE_NAME + ".THRESHOLD_NO";
	public  static String COL_START_TIME = TABLE_NAME + ".START_TIME";
	public  static String COL_END_TIME = TABLE_NAME + ".END_TIME";
	public  static String COL_LAUNCH_DATE = TABLE_NAME + ".LAUNCH_DATE";
	public  static String COL_QTY_KEY_OPTIONS = TABLE_NAME + ".QTY_KEY_OPTIONS";
	public  static String COL_MANUAL_PRICE_ENTRY = TABLE_NAME + ".MANUAL_PRICE_ENTRY";
	public  static String COL_DEPOSIT_CODE = TABLE_NAME + ".DEPOSIT_CODE";
	public  static String COL_FOOD_STAMP_IND = TABLE_NAME + ".FOOD_STAMP_IND";
	public  static String COL_WIC_IND = TABLE_NAME + ".WIC_IND";
	public  static String COL_PROPORTIONAL_TARE_PCT = TABLE_NAME + ".PROPORTIONAL_TARE_PCT";
	public  static String COL_FIXED_TARE_VALUE = TABLE_NAME + ".FIXED_TARE_VALUE";
	public  static String COL_FIXED_TARE_UOM = TABLE_NAME + ".FIXED_TARE_UOM";
	public  static String COL_REWARD_ELIGIBLE_IND = TABLE_NAME + ".REWARD_ELIGIBLE_IND";
	public  static String COL_ELECT_MTK_CLUBS = TABLE_NAME + ".ELECT_MTK_CLUBS";
	public  static String COL_RETURN_POLICY = TABLE_NAME + ".RETURN_POLICY";
	public  static String COL_STOP_SALE_IND = TABLE_NAME + ".STOP_SALE_IND";
	public  static String COL_RETURNABLE_IND = TABLE_NAME + ".RETURNABLE_IND";
	public  static String COL_REFUNDABLE_IND = TABLE_NAME + ".REFUNDABLE_IND";
	public  static String COL_BACK_ORDER_IND = TABLE_NAME + ".BACK_ORDER_IND";
	public  static String COL_VAT_CODE = TABLE_NAME + ".VAT_CODE";
	public  static String COL_VAT_RATE = TABLE_NAME + ".VAT_RATE";
	public  static String COL_CLASS_VAT_IND = TABLE_NAME + ".CLASS_VAT_IND";
	/**
	 * These three audit columns are read and written like every other column; nothing in this
	 * class sets them automatically.
	 */
	public  static String COL_CREATE_DATETIME = TABLE_NAME + ".CREATE_DATETIME";
	public  static String COL_LAST_UPDATE_DATETIME = TABLE_NAME + ".LAST_UPDATE_DATETIME";
	public  static String COL_LAST_UPDATE_ID = TABLE_NAME + ".LAST_UPDATE_ID";
	
	/**
	 * Fields use wrapper types (Long, Double) instead of primitives so that a column with no value
	 * can be held as null rather than forced to zero.
	 */
	private Long tranType;
	private String item;
	private String itemNumberType;
	private String formatId;
	private Long prefix;
	private String itemLongDesc;
	private String itemShortDesc;
	private String refItem;
	private String refItemNumberType;
	private String refFormatId;
	private Long refPrefix;
	private Long dept;
	/**
	 * Holds the CLASS column; see the note on COL_CLASS for why the name differs.
	 */
	private Long itemClass;
	private Long subclass;
	private Long store;
	private Double newPrice;
	private String newSellingUom;
	private Double oldPrice;
	private String oldSellingUom;
	/**
	 * Date values are stored by reference: a setter keeps the caller's Date object and a getter
	 * hands out the same object, so mutating it afterwards changes what this bean holds.
	 */
	private Date startDate;
	private Double newMultiUnits;
	private Double oldMultiUnits;
	private Double newMultiUnitRetail;
	private String newMultiSellingUom;
	private Double oldMultiUnitRetail;
	private String oldMultiSellingUom;
	private String status;
	private String taxableInd;
	private Long promotion;
	private Long mixMatchNo;
	private String mixMatchType;
	private Long thresholdNo;
	private Date startTime;
	private Date endTime;
	private Date launchDate;
	private String qtyKeyOptions;
	private String manualPriceEntry;
	private String depositCode;
	private String foodStampInd;
	private String wicInd;
	private Double proportionalTarePct;
	private Double fixedTareValue;
	private String fixedTareUom;
	private String rewardEligibleInd;
	private String electMtkClubs;
	private String returnPolicy;
	private String stopSaleInd;
	private String returnableInd;
	private String refundableInd;
	private String backOrderInd;
	private String vatCode;
	private Double vatRate;
	private String classVatInd;
	private Date createDatetime;
	private Date lastUpdateDatetime;
	private String lastUpdateId;	

	
   /**
    * The four SQL getters return the shared static strings, so a change to one of those statics is
    * seen through these getters on every instance.
    */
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

 /**
  * Numeric Long fields each have three setters: a Long version that stores the given object (null
  * included), and long and int versions that box the value into a new Long. A call with a literal
  * such as setTranType(5) picks the int version, while setTranType(null) can only match the Long
  * version.
  */
 public Long getTranType() { 
	return tranType;
 }

 public void setTranType(Long tranType) {
	this.tranType = tranType;
 }	

 /**
  * Boxes the primitive into a new Long, so the field can never be null after this call.
  */
 public void setTranType(long tranType) {
	this.tranType = new Long(tranType);
 }	 

 /**
  * An int widens to long without loss, so 7 is stored as the Long value 7.
  */
 public void setTranType(int tranType) {
	this.tranType = new Long(tranType);
 }	 

 public String getItem() { 
	return item;
 }

 public void setItem(String item) {
	this.item = item;
 }	

 public String getItemNumberType() { 
	return itemNumberType;
 }

 public void setItemNumberType(String itemNumberType) {
	this.itemNumberType = itemNumberType;
 }	

 public String getFormatId() { 
	return formatId;
 }

 public void setFormatId(String formatId) {
	this.formatId = formatId;
 }	

 /**
  * Same three-setter pattern as tranType: the Long overload accepts null, the primitive overloads
  * always store a value.
  */
 public Long getPrefix() { 
	return prefix;
 }

 public void setPrefix(Long prefix) {
	this.prefix = prefix;
 }	

 public void setPrefix(long prefix) {
	this.prefix = new Long(prefix);
 }	 

 public void setPrefix(int prefix) {
	this.prefix = new Long(prefix);
 }	 

 public String getItemLongDesc() { 
	return itemLongDesc;
 }

 public void setItemLongDesc(String itemLongDesc) {
	this.itemLongDesc = itemLongDesc;
 }	

 public String getItemShortDesc() { 
	return itemShortDesc;
 }

 public void setItemShortDesc(String itemShortDesc) {
	this.itemShortDesc = itemShortDesc;
 }	

 public String getRefItem() { 
	return refItem;
 }

 public void setRefItem(String refItem) {
	this.refItem = refItem;
 }	

 public String getRefItemNumberType() { 
	return refItemNumberType;
 }

 public void setRefItemNumberType(String refItemNumberType) {
	this.refItemNumberType = refItemNumberType;
 }	

 public String getRefFormatId() { 
	return refFormatId;
 }

 public void setRefFormatId(String refFormatId) {
	this.refFormatId = refFormatId;
 }	

 public Long getRefPrefix() { 
	return refPrefix;
 }

 public void setRefPrefix(Long refPrefix) {
	this.refPrefix = refPrefix;
 }	

 public void setRefPrefix(long refPrefix) {
	this.refPrefix = new Long(refPrefix);
 }	 

 public void setRefPrefix(int refPrefix) {
	this.refPrefix = new Long(refPrefix);
 }	 

 public Long getDept() { 
	return dept;
 }

 public void setDept(Long dept) {
	this.dept = dept;
 }	

 public void setDept(long dept) {
	this.dept = new Long(dept);
 }	 

 public void setDept(int dept) {
	this.dept = new Long(dept);
 }	 

 /**
  * Reads and writes the CLASS column.
  */
 public Long getItemClass() { 
	return itemClass;
 }

 public void setItemClass(Long itemClass) {
	this.itemClass = itemClass;
 }	

 /**
  * Boxes the primitive class number; the result is never null.
  */
 public void setItemClass(long itemClass) {
	this.itemClass = new Long(itemClass);
 }	 

 public void setItemClass(int itemClass) {
	this.itemClass = new Long(itemClass);
 }	 

 public Long getSubclass() { 
	return subclass;
 }

 public void setSubclass(Long subclass) {
	this.subclass = subclass;
 }	

 public void setSubclass(long subclass) {
	this.subclass = new Long(subclass);
 }	 

 public void setSubclass(int subclass) {
	this.subclass = new Long(subclass);
 }	 

 public Long getStore() { 
	return store;
 }

 public void setStore(Long store) {
	this.store = store;
 }	

 public void setStore(long store) {
	this.store = new Long(store);
 }	 

 public void setStore(int store) {
	this.store = new Long(store);
 }	 

 /**
  * Double fields get two setters: a Double version that stores the given object or null, and a
  * double version that boxes the value.
  */
 public Double getNewPrice() { 
	return newPrice;
 }

 public void setNewPrice(Double newPrice) {
	this.newPrice = newPrice;
 }	

 /**
  * Boxes the primitive, so after this call newPrice is never null; to clear the price, call the
  * Double overload with null.
  */
 public void setNewPrice(double newPrice) {
	this.newPrice = new Double(newPrice);
 }	 

 public String getNewSellingUom() { 
	return newSellingUom;
 }

 public void setNewSellingUom(String newSellingUom) {
	this.newSellingUom = newSellingUom;
 }	

 public Double getOldPrice() { 
	return oldPrice;
 }

 public void setOldPrice(Double oldPrice) {
	this.oldPrice = oldPrice;
 }	

 public void setOldPrice(double oldPrice) {
	this.oldPrice = new Double(oldPrice);
 }	 

 public String getOldSellingUom() { 
	return oldSellingUom;
 }

 public void setOldSellingUom(String oldSellingUom) {
	this.oldSellingUom = oldSellingUom;
 }	

 /**
  * Returns the same Date object the bean holds, not a copy.
  */
 public Date getStartDate() { 
	return startDate;
 }

 /**
  * Stores the caller's Date object itself; later changes to that object show up here and in what
  * toList sends to the database.
  */
 public void setStartDate(Date startDate) {
	this.startDate = startDate;
 }	

 public Double getNewMultiUnits() { 
	return newMultiUnits;
 }

 public void setNewMultiUnits(Double newMultiUnits) {
	this.newMultiUnits = newMultiUnits;
 }	

 public void setNewMultiUnits(double newMultiUnits) {
	this.newMultiUnits = new Double(newMultiUnits);
 }	 

 public Double getOldMultiUnits() { 
	return oldMultiUnits;
 }

 public void setOldMultiUnits(Double oldMultiUnits) {
	this.oldMultiUnits = oldMultiUnits;
 }	

 public void setOldMultiUnits(double oldMultiUnits) {
	this.oldMultiUnits = new Double(oldMultiUnits);
 }	 

 public Double getNewMultiUnitRetail() { 
	return newMultiUnitRetail;
 }

 public void setNewMultiUnitRetail(Double newMultiUnitRetail) {
	this.newMultiUnitRetail = newMultiUnitRetail;
 }	

 public void setNewMultiUnitRetail(double newMultiUnitRetail) {
	this.newMultiUnitRetail = new Double(newMultiUnitRetail);
 }	 

 public String getNewMultiSellingUom() { 
	return newMultiSellingUom;
 }

 public void setNewMultiSellingUom(String newMultiSellingUom) {
	this.newMultiSellingUom = newMultiSellingUom;
 }	

 public Double getOldMultiUnitRetail() { 
	return oldMultiUnitRetail;
 }

 public void setOldMultiUnitRetail(Double oldMultiUnitRetail) {
	this.oldMultiUnitRetail = oldMultiUnitRetail;
 }	

 public void setOldMultiUnitRetail(double oldMultiUnitRetail) {
	this.oldMultiUnitRetail = new Double(oldMultiUnitRetail);
 }	 

 public String getOldMultiSellingUom() { 
	return oldMultiSellingUom;
 }

 public void setOldMultiSellingUom(String oldMultiSellingUom) {
	this.oldMultiSellingUom = oldMultiSellingUom;
 }	

 public String getStatus() { 
	return status;
 }

 public void setStatus(String status) {
	this.status = status;
 }	

 public String getTaxableInd() { 
	return taxableInd;
 }

 public void setTaxableInd(String taxableInd) {
	this.taxableInd = taxableInd;
 }	

 /**
  * Promotion number; three setters as for the other Long fields.
  */
 public Long getPromotion() { 
	return promotion;
 }

 public void setPromotion(Long promotion) {
	this.promotion = promotion;
 }	

 public void setPromotion(long promotion) {
	this.promotion = new Long(promotion);
 }	 

 public void setPromotion(int promotion) {
	this.promotion = new Long(promotion);
 }	 

 public Long getMixMatchNo() { 
	return mixMatchNo;
 }

 public void setMixMatchNo(Long mixMatchNo) {
	this.mixMatchNo = mixMatchNo;
 }	

 public void setMixMatchNo(long mixMatchNo) {
	this.mixMatchNo = new Long(mixMatchNo);
 }	 

 public void setMixMatchNo(int mixMatchNo) {
	this.mixMatchNo = new Long(mixMatchNo);
 }	 

 public String getMixMatchType() { 
	return mixMatchType;
 }

 public void setMixMatchType(String mixMatchType) {
	this.mixMatchType = mixMatchType;
 }	

 public Long getThresholdNo() { 
	return thresholdNo;
 }

 public void setThresholdNo(Long thresholdNo) {
	this.thresholdNo = thresholdNo;
 }	

 public void setThresholdNo(long thresholdNo) {
	this.thresholdNo = new Long(thresholdNo);
 }	 

 public void setThresholdNo(int thresholdNo) {
	this.thresholdNo = new Long(thresholdNo);
 }	 

 public Date getStartTime() { 
	return startTime;
 }

 public void setStartTime(Date startTime) {
	this.startTime = startTime;
 }	

 public Date getEndTime() { 
	return endTime;
 }

 public void setEndTime(Date endTime) {
	this.endTime = endTime;
 }	

 public Date getLaunchDate() { 
	return launchDate;
 }

 public void setLaunchDate(Date launchDate) {
	this.launchDate = launchDate;
 }	

 public String getQtyKeyOptions() { 
	return qtyKeyOptions;
 }

 public void setQtyKeyOptions(String qtyKeyOptions) {
	this.qtyKeyOptions = qtyKeyOptions;
 }	

 public String getManualPriceEntry() { 
	return manualPriceEntry;
 }

 public void setManualPriceEntry(String manualPriceEntry) {
	this.manualPriceEntry = manualPriceEntry;
 }	

 public String getDepositCode() { 
	return depositCode;
 }

 public void setDepositCode(String depositCode) {
	this.depositCode = depositCode;
 }	

 public String getFoodStampInd() { 
	return foodStampInd;
 }

 public void setFoodStampInd(String foodStampInd) {
	this.foodStampInd = foodStampInd;
 }	

 public String getWicInd() { 
	return wicInd;
 }

 public void setWicInd(String wicInd) {
	this.wicInd = wicInd;
 }	

 public Double getProportionalTarePct() { 
	return proportionalTarePct;
 }

 public void setProportionalTarePct(Double proportionalTarePct) {
	this.proportionalTarePct = proportionalTarePct;
 }	

 public void setProportionalTarePct(double proportionalTarePct) {
	this.proportionalTarePct = new Double(proportionalTarePct);
 }	 

 public Double getFixedTareValue() { 
	return fixedTareValue;
 }

 public void setFixedTareValue(Double fixedTareValue) {
	this.fixedTareValue = fixedTareValue;
 }	

 public void setFixedTareValue(double fixedTareValue) {
	this.fixedTareValue = new Double(fixedTareValue);
 }	 

 public String getFixedTareUom() { 
	return fixedTareUom;
 }

 public void setFixedTareUom(String fixedTareUom) {
	this.fixedTareUom = fixedTareUom;
 }	

 public String getRewardEligibleInd() { 
	return rewardEligibleInd;
 }

 public void setRewardEligibleInd(String rewardEligibleInd) {
	this.rewardEligibleInd = rewardEligibleInd;
 }	

 public String getElectMtkClubs() { 
	return electMtkClubs;
 }

 public void setElectMtkClubs(String electMtkClubs) {
	this.electMtkClubs = electMtkClubs;
 }	

 public String getReturnPolicy() { 
	return returnPolicy;
 }

 public void setReturnPolicy(String returnPolicy) {
	this.returnPolicy = returnPolicy;
 }	

 public String getStopSaleInd() { 
	return stopSaleInd;
 }

 public void setStopSaleInd(String stopSaleInd) {
	this.stopSaleInd = stopSaleInd;
 }	

 public String getReturnableInd() { 
	return returnableInd;
 }

 public void setReturnableInd(String returnableInd) {
	this.returnableInd = returnableInd;
 }	

 public String getRefundableInd() { 
	return refundableInd;
 }

 public void setRefundableInd(String refundableInd) {
	this.refundableInd = refundableInd;
 }	

 public String getBackOrderInd() { 
	return backOrderInd;
 }

 public void setBackOrderInd(String backOrderInd) {
	this.backOrderInd = backOrderInd;
 }	

 public String getVatCode() { 
	return vatCode;
 }

 public void setVatCode(String vatCode) {
	this.vatCode = vatCode;
 }	

 public Double getVatRate() { 
	return vatRate;
 }

 public void setVatRate(Double vatRate) {
	this.vatRate = vatRate;
 }	

 public void setVatRate(double vatRate) {
	this.vatRate = new Double(vatRate);
 }	 

 public String getClassVatInd() { 
	return classVatInd;
 }

 public void setClassVatInd(String classVatInd) {
	this.classVatInd = classVatInd;
 }	

 /**
  * Not filled in automatically; the bean holds whatever was read from the row or set by a caller.
  */
 public Date getCreateDatetime() { 
	return createDatetime;
 }

 public void setCreateDatetime(Date createDatetime) {
	this.createDatetime = createDatetime;
 }	

 public Date getLastUpdateDatetime() { 
	return lastUpdateDatetime;
 }

 public void setLastUpdateDatetime(Date lastUpdateDatetime) {
	this.lastUpdateDatetime = lastUpdateDatetime;
 }	

 public String getLastUpdateId() { 
	return lastUpdateId;
 }

 public void setLastUpdateId(String lastUpdateId) {
	this.lastUpdateId = lastUpdateId;
 }	

 /**
  * Turns every remaining row of the ResultSet into a new PosModOracleBean, reading each column by
  * its name through the inherited get...FromResultSet helpers, and returns them in row order. The
  * bean this is called on only lends those helpers; its own fields are neither read nor changed.
  * The loop advances the cursor to the end, so the ResultSet cannot be walked again afterwards
  * without repositioning. A result with no rows yields an array of length zero.
  */
 public
 BaseOracleBean[] getDatabeans(ResultSet rs) throws SQLException {
 // Raw list, filled one bean per row in the order rs.next() delivers them.
 ArrayList list = new ArrayList();
 PosModOracleBean bean = null;
   // Each call to rs.next() moves to the next row and returns false after the last one, which ends
   // the loop; with an empty result the body never runs.
   while (rs.next()) {
  // A new bean per row is required: reusing one object would leave every list entry pointing at
  // the last row's values.
  bean = new PosModOracleBean();
   // Private fields of the new bean are assigned directly, which Java allows because the code runs
   // inside the same class; the column labels here must match the names in the query that produced
   // rs.
   bean.tranType = this.getLongFromResultSet(rs,"TRAN_TYPE");
   bean.item = this.getStringFromResultSet(rs,"ITEM");
   bean.itemNumberType = this.getStringFromResultSet(rs,"ITEM_NUMBER_TYPE");
   bean.formatId = this.getStringFromResultSet(rs,"FORMAT_ID");
   bean.prefix = this.getLongFromResultSet(rs,"PREFIX");
   bean.itemLongDesc = this.getStringFromResultSet(rs,"ITEM_LONG_DESC");
   bean.itemShortDesc = this.getStringFromResultSet(rs,"ITEM_SHORT_DESC");
   bean.refItem = this.getStringFromResultSet(rs,"REF_ITEM");
   bean.refItemNumberType = this.getStringFromResultSet(rs,"REF_ITEM_NUMBER_TYPE");
   bean.refFormatId = this.getStringFromResultSet(rs,"REF_FORMAT_ID");
   bean.refPrefix = this.getLongFromResultSet(rs,"REF_PREFIX");
   bean.dept = this.getLongFromResultSet(rs,"DEPT");
   // The CLASS column lands in itemClass, as in the field mapping above.
   bean.itemClass = this.getLongFromResultSet(rs,"CLASS");
   bean.subclass = this.getLongFromResultSet(rs,"SUBCLASS");
   bean.store = this.getLongFromResultSet(rs,"STORE");
   bean.newPrice = this.getDoubleFromResultSet(rs,"NEW_PRICE");
   bean.newSellingUom = this.getStringFromResultSet(rs,"NEW_SELLING_UOM");
   bean.oldPrice = this.getDoubleFromResultSet(rs,"OLD_PRICE");
   bean.oldSellingUom = this.getStringFromResultSet(rs,"OLD_SELLING_UOM");
   // Date columns go through the Date helper so the field type matches java.util.Date.
   bean.startDate = this.getDateFromResultSet(rs,"START_DATE");
   bean.newMultiUnits = this.getDoubleFromResultSet(rs,"NEW_MULTI_UNITS");
   bean.oldMultiUnits = this.getDoubleFromResultSet(rs,"OLD_MULTI_UNITS");
   bean.newMultiUnitRetail = this.getDoubleFromResultSet(rs,"NEW_MULTI_UNIT_RETAIL");
   bean.newMultiSellingUom = this.getStringFromResultSet(rs,"NEW_MULTI_SELLING_UOM");
   bean.oldMultiUnitRetail = this.getDoubleFromResultSet(rs,"OLD_MULTI_UNIT_RETAIL");
   bean.oldMultiSellingUom = this.getStringFromResultSet(rs,"OLD_MULTI_SELLING_UOM");
   bean.status = this.getStringFromResultSet(rs,"STATUS");
   bean.taxableInd = this.getStringFromResultSet(rs,"TAXABLE_IND");
   bean.promotion = this.getLongFromResultSet(rs,"PROMOTION");
   bean.mixMatchNo = this.getLongFromResultSet(rs,"MIX_MATCH_NO");
   bean.mixMatchType = this.getStringFromResultSet(rs,"MIX_MATCH_TYPE");
   bean.thresholdNo = this.getLongFromResultSet(rs,"THRESHOLD_NO");
   bean.startTime = this.getDateFromResultSet(rs,"START_TIME");
   bean.endTime = this.getDateFromResultSet(rs,"END_TIME");
   bean.launchDate = this.getDateFromResultSet(rs,"LAUNCH_DATE");
   bean.qtyKeyOptions = this.getStringFromResultSet(rs,"QTY_KEY_OPTIONS");
   bean.manualPriceEntry = this.getStringFromResultSet(rs,"MANUAL_PRICE_ENTRY");
   bean.depositCode = this.getStringFromResultSet(rs,"DEPOSIT_CODE");
   bean.foodStampInd = this.getStringFromResultSet(rs,"FOOD_STAMP_IND");
   bean.wicInd = this.getStringFromResultSet(rs,"WIC_IND");
   bean.proportionalTarePct = this.getDoubleFromResultSet(rs,"PROPORTIONAL_TARE_PCT");
   bean.fixedTareValue = this.getDoubleFromResultSet(rs,"FIXED_TARE_VALUE");
   bean.fixedTareUom = this.getStringFromResultSet(rs,"FIXED_TARE_UOM");
   bean.rewardEligibleInd = this.getStringFromResultSet(rs,"REWARD_ELIGIBLE_IND");
   bean.electMtkClubs = this.getStringFromResultSet(rs,"ELECT_MTK_CLUBS");
   bean.returnPolicy = this.getStringFromResultSet(rs,"RETURN_POLICY");
   bean.stopSaleInd = this.getStringFromResultSet(rs,"STOP_SALE_IND");
   bean.returnableInd = this.getStringFromResultSet(rs,"RETURNABLE_IND");
   bean.refundableInd = this.getStringFromResultSet(rs,"REFUNDABLE_IND");
   bean.backOrderInd = this.getStringFromResultSet(rs,"BACK_ORDER_IND");
   bean.vatCode = this.getStringFromResultSet(rs,"VAT_CODE");
   bean.vatRate = this.getDoubleFromResultSet(rs,"VAT_RATE");
   bean.classVatInd = this.getStringFromResultSet(rs,"CLASS_VAT_IND");
   bean.createDatetime = this.getDateFromResultSet(rs,"CREATE_DATETIME");
   bean.lastUpdateDatetime = this.getDateFromResultSet(rs,"LAST_UPDATE_DATETIME");
   bean.lastUpdateId = this.getStringFromResultSet(rs,"LAST_UPDATE_ID");
   // Added only after all 56 fields are assigned, so no partly filled bean enters the list.
   list.add(bean);
  }

  // The array handed to toArray has runtime type PosModOracleBean[], so the cast succeeds and
  // callers may cast the declared BaseOracleBean[] back to PosModOracleBean[].
  return (PosModOracleBean[]) list.toArray(new PosModOracleBean[0]);
 }
 	
   /**
    * Builds the positional bind list for insertSql and updateSql: each field goes through
    * addToList together with the java.sql.Types code the column is sent as. Order is the contract:
    * the first call binds TRAN_TYPE and the fifty-sixth binds LAST_UPDATE_ID, matching the column
    * lists of both statements, so any new column must be added at the same position in the SQL
    * strings and here. The getters are used, so a subclass that overrides one changes what is
    * sent.
    */
   public List toList() {
   List list = new ArrayList();
   // Long and Double fields are sent as DECIMAL, strings as VARCHAR and dates as TIMESTAMP; a
   // value is passed even when it is null, together with its type code.
   this.addToList(list,this.getTranType(), Types.DECIMAL);
   this.addToList(list,this.getItem(), Types.VARCHAR);
   this.addToList(list,this.getItemNumberType(), Types.VARCHAR);
   this.addToList(list,this.getFormatId(), Types.VARCHAR);
   this.addToList(list,this.getPrefix(), Types.DECIMAL);
   this.addToList(list,this.getItemLongDesc(), Types.VARCHAR);
   this.addToList(list,this.getItemShortDesc(), Types.VARCHAR);
   this.addToList(list,this.getRefItem(), Types.VARCHAR);
   this.addToList(list,this.getRefItemNumberType(), Types.VARCHAR);
   this.addToList(list,this.getRefFormatId(), Types.VARCHAR);
   this.addToList(list,this.getRefPrefix(), Types.DECIMAL);
   this.addToList(list,this.getDept(), Types.DECIMAL);
   // Sends itemClass for the CLASS column, the thirteenth position in both statements.
   this.addToList(list,this.getItemClass(), Types.DECIMAL);
   this.addToList(list,this.getSubclass(), Types.DECIMAL);
   this.addToList(list,this.getStore(), Types.DECIMAL);
   this.addToList(list,this.getNewPrice(), Types.DECIMAL);
   this.addToList(list,this.getNewSellingUom(), Types.VARCHAR);
   this.addToList(list,this.getOldPrice(), Types.DECIMAL);
   this.addToList(list,this.getOldSellingUom(), Types.VARCHAR);
   // Dates are sent as TIMESTAMP, so their time-of-day part is kept rather than cut off at the
   // day.
   this.addToList(list,this.getStartDate(),Types.TIMESTAMP );
   this.addToList(list,this.getNewMultiUnits(), Types.DECIMAL);
   this.addToList(list,this.getOldMultiUnits(), Types.DECIMAL);
   this.addToList(list,this.getNewMultiUnitRetail(), Types.DECIMAL);
   this.addToList(list,this.getNewMultiSellingUom(), Types.VARCHAR);
   this.addToList(list,this.getOldMultiUnitRetail(), Types.DECIMAL);
   this.addToList(list,this.getOldMultiSellingUom(), Types.VARCHAR);
   this.addToList(list,this.getStatus(), Types.VARCHAR);
   this.addToList(list,this.getTaxableInd(), Types.VARCHAR);
   this.addToList(list,this.getPromotion(), Types.DECIMAL);
   this.addToList(list,this.getMixMatchNo(), Types.DECIMAL);
   this.addToList(list,this.getMixMatchType(), Types.VARCHAR);
   this.addToList(list,this.getThresholdNo(), Types.DECIMAL);
   // START_TIME and END_TIME occupy the thirty-third and thirty-fourth positions, directly
   // followed by LAUNCH_DATE, matching the statements.
   this.addToList(list,this.getStartTime(),Types.TIMESTAMP );
   this.addToList(list,this.getEndTime(),Types.TIMESTAMP );
   this.addToList(list,this.getLaunchDate(),Types.TIMESTAMP );
   this.addToList(list,this.getQtyKeyOptions(), Types.VARCHAR);
   this.addToList(list,this.getManualPriceEntry(), Types.VARCHAR);
   this.addToList(list,this.getDepositCode(), Types.VARCHAR);
   this.addToList(list,this.getFoodStampInd(), Types.VARCHAR);
   this.addToList(list,this.getWicInd(), Types.VARCHAR);
   this.addToList(list,this.getProportionalTarePct(), Types.DECIMAL);
   this.addToList(list,this.getFixedTareValue(), Types.DECIMAL);
   this.addToList(list,this.getFixedTareUom(), Types.VARCHAR);
   this.addToList(list,this.getRewardEligibleInd(), Types.VARCHAR);
   this.addToList(list,this.getElectMtkClubs(), Types.VARCHAR);
   this.addToList(list,this.getReturnPolicy(), Types.VARCHAR);
   this.addToList(list,this.getStopSaleInd(), Types.VARCHAR);
   this.addToList(list,this.getReturnableInd(), Types.VARCHAR);
   this.addToList(list,this.getRefundableInd(), Types.VARCHAR);
   this.addToList(list,this.getBackOrderInd(), Types.VARCHAR);
   this.addToList(list,this.getVatCode(), Types.VARCHAR);
   // VAT_RATE is the fifty-second value, sent as DECIMAL like the other Double fields.
   this.addToList(list,this.getVatRate(), Types.DECIMAL);
   this.addToList(list,this.getClassVatInd(), Types.VARCHAR);
   // The create timestamp is included for updates too, so an update rewrites CREATE_DATETIME with
   // whatever the bean holds.
   this.addToList(list,this.getCreateDatetime(),Types.TIMESTAMP );
   this.addToList(list,this.getLastUpdateDatetime(),Types.TIMESTAMP );
   this.addToList(list,this.getLastUpdateId(), Types.VARCHAR);
 	// The returned list is new on every call and is not kept by the bean, so the caller may change
 	// it freely.
 	return list;
   }

}
