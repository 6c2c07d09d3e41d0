/*
 * Collects shared codes for the retail data layer: party, role and address codes, form and
 * document numbers, transaction, discount, line-item and payment type codes, and ready-made SQL
 * where clauses. Its fields are implicitly public static final, so any class can read them. The
 * where clauses are built once, when the interface is initialized, by joining column-name
 * constants from the databean classes with JDBC ? placeholders. A renamed column constant
 * therefore changes every clause built from it.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cs.dataaccess.artsoracle.databean.LoAdsNstdOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.LoAdsPrtyOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.LoEmlAdsOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.LoPhOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaCtOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaPrsOracleBean;
import com.zentelio.cs.dataaccess.artsoracle.databean.PaPrtyOracleBean;

public interface ArtsConstants {

  String PARTY_ROLE_TYPE_STORE = "ST";
  String PARTY_ROLE_TYPE_EMPLOYEE = "EM";
  String PARTY_ROLE_TYPE_CUSTOMER = "CU";
  String PARTY_TYPE_PERSON = "PERSON";
  String PARTY_TYPE_ORGANIZATION = "ORGANIZATION";
  String ADDRESS_TYPE_STANDARDIZED = "STANDARDIZED";
  String ADDRESS_TYPE_NON_STANDARDIZED = "NON_STANDARDIZED";
  String FOREIGN_DOMESTIC_TYPE_FOREIGN = "FOREIGN";
  String FOREIGN_DOMESTIC_TYPE_DOMESTIC = "DOMESTIC";
  /**
   * Each Long constant is created with new Long, so it is a separate object from any other boxed
   * value of the same number; compare with equals, because == against a value from Long.valueOf or
   * a query result can be false even when the numbers match.
   */
  Long FORM_TYPE_W4 = new Long(1);
  Long FORM_TYPE_I9 = new Long(2);
  Long FORM_TYPE_VAC_REQ = new Long(3);
  /**
   * The I-9 document codes reuse the numbers 1 to 3 that the form types already use, so a number
   * on its own cannot tell the two lists apart.
   */
  Long FORM_I9_DOC_PRIMARY = new Long(1);
  Long FORM_I9_DOC_SECONDARY = new Long(2);
  Long FORM_I9_DOC_REHIRE = new Long(3);
  String EMPLOYEE_RETAIL_STORE_ASSIGNMENT_STATUS_CODE_REGIONAL_MANAGER = "RM";
  String EMPLOYEE_RETAIL_STORE_ASSIGNMENT_STATUS_CODE_DISTRICT_MANAGER = "DM";
  String EMPLOYEE_RETAIL_STORE_ASSIGNMENT_STATUS_CODE_MANAGER = "MG";
  String EMPLOYEE_RETAIL_STORE_ASSIGNMENT_STATUS_CODE_ASST_MANAGER = "AM";
  String EMPLOYEE_RETAIL_STORE_ASSIGNMENT_STATUS_CODE_DEFAULT_CONSULTANT = "DC";
  String COORDINATE_TYPE_CODE_DEFAULT = "PY";
  String CUSTOMER_GROUP_LOYALTY = "CU_LOYALTY";
  String ITEM_TYPE_REDEEMABLE_TYPE_CODE = "ITEM_TYPE_REDEEMABLE_TYPE_CODE";
  String ITEM_TYPE_SERVICE_TYPE_CODE = "ITEM_TYPE_SERVICE_TYPE_CODE";
  String ITEM_TYPE_STOCK_TYPE_CODE = "ITEM_TYPE_STOCK_TYPE_CODE";
  /**
   * Every transaction code is six characters long and starts with TRN, and the six timecard codes
   * below all share the prefix TRNTC.
   */
  String TRANSACTION_TYPE_UNKNOWN = "TRNUNK";
  String TRANSACTION_TYPE_SOS = "TRNSOS";
  String TRANSACTION_TYPE_EOS = "TRNEOS";
  String TRANSACTION_TYPE_EOD = "TRNEOD";
  String TRANSACTION_TYPE_TRANSFER = "TRNFER";
  String TRANSACTION_TYPE_TRANSFER_IN = "TRNRIN";
  String TRANSACTION_TYPE_TRANSFER_OUT = "TRNOUT";
  String TRANSACTION_TYPE_PAYMENT = "TRNPAY";
  String TRANSACTION_TYPE_COMPOSITE_POS = "TRNPOS";
  String TRANSACTION_TYPE_LAYAWAY_RTS =  "TRNRTS";
  String TRANSACTION_TYPE_LAYAWAY_PAYMENT =  "TRNLPA";
  String TRANSACTION_TYPE_COLLECTION = "TRNCOL";
  String TRANSACTION_TYPE_PAID_OUT = "TRNPOT"; //Paid out
  String TRANSACTION_TYPE_VOID = "TRNVOD"; //Void
  String TRANSACTION_TYPE_NO_SALE = "TRNNOS"; //No Sale
  String TRANSACTION_TYPE_REDEEMABLE_BUYBACK = "TRNBBK"; //Redeemable Buyback
  String TRANSACTION_TYPE_TIMECARD = "TRNTCD"; //Timecard
  String TRANSACTION_TYPE_TIMECARD_IN = "TRNTCI"; //Timecard punch in
  String TRANSACTION_TYPE_TIMECARD_OUT = "TRNTCO"; //Timecard punch out
  String TRANSACTION_TYPE_TIMECARD_TRANSIT = "TRNTCT"; //Timecard transit
  String TRANSACTION_TYPE_TIMECARD_BENEFIT = "TRNTCB"; //Timecard benefit
  String TRANSACTION_TYPE_TIMECARD_MOD = "TRNTCM"; //Timecard mod
  Long EMP_RESOURCE_ROLE_TYPE_PREFERRED = new Long(1);
  Long EMP_RESOURCE_ROLE_TYPE_BACKUP = new Long(2);
  /**
   * Day codes follow a fixed offset, counting Sunday as 0: preferred days run from 10 to 16 and
   * unavailable days from 20 to 26, so Wednesday is 10 + 3 = 13 when preferred and 20 + 3 = 23
   * when unavailable; 29 lies outside both weekly runs.
   */
  Long TIME_RANGE_TYPE_PREFERRED_SUNDAY = new Long(10);
  Long TIME_RANGE_TYPE_PREFERRED_MONDAY = new Long(11);
  Long TIME_RANGE_TYPE_PREFERRED_TUESDAY = new Long(12);
  Long TIME_RANGE_TYPE_PREFERRED_WEDNESDAY  = new Long(13);
  Long TIME_RANGE_TYPE_PREFERRED_THURSDAY  = new Long(14);
  Long TIME_RANGE_TYPE_PREFERRED_FRIDAY  = new Long(15);
  Long TIME_RANGE_TYPE_PREFERRED_SATURDAY  = new Long(16);
  Long TIME_RANGE_TYPE_UNAVAILABLE_SUNDAY = new Long(20);
  Long TIME_RANGE_TYPE_UNAVAILABLE_MONDAY = new Long(21);
  Long TIME_RANGE_TYPE_UNAVAILABLE_TUESDAY = new Long(22);
  Long TIME_RANGE_TYPE_UNAVAILABLE_WEDNESDAY  = new Long(23);
  Long TIME_RANGE_TYPE_UNAVAILABLE_THURSDAY  = new Long(24);
  Long TIME_RANGE_TYPE_UNAVAILABLE_FRIDAY  = new Long(25);
  Long TIME_RANGE_TYPE_UNAVAILABLE_SATURDAY  = new Long(26);
  Long TIME_RANGE_TYPE_UNAVAILABLE_SPECIAL_REQUESTS  = new Long(29);
  String DISCOUNT_TYPE_BASIC = "BD";
  String DISCOUNT_TYPE_EMPLOYEE = "ED";
  Long POS_LINE_ITEM_TYPE_SALE = new Long(1);
  Long POS_LINE_ITEM_TYPE_RETURN = new Long(2);
  Long POS_LINE_ITEM_TYPE_LAYAWAY = new Long(3);
  /**
   * Payment codes are plain strings, and CAD_ variants exist only for cash, bank check and
   * business check; the unknown code is a fixed non-empty literal.
   */
  String PAYMENT_TYPE_UNKNOWN = "????";
  String PAYMENT_TYPE_CASH = "CASH";
  String PAYMENT_TYPE_CAD_CASH = "CAD_CASH";
  String PAYMENT_TYPE_CHECK = "CHECK";
  String PAYMENT_TYPE_EMPLOYEE_CHECK = "EMPLOYEE_CHECK";
  String PAYMENT_TYPE_BANK_CHECK = "BANK_CHECK";
  String PAYMENT_TYPE_CAD_BANK_CHECK = "CAD_BANK_CHECK";
  String PAYMENT_TYPE_BUSINESS_CHECK = "BUSINESS_CHECK";
  String PAYMENT_TYPE_CAD_BUSINESS_CHECK = "CAD_BUSINESS_CHECK";
  String PAYMENT_TYPE_MONEY_ORDER = "MONEY_ORDER";
  String PAYMENT_TYPE_TRAVELLERS_CHECK = "TRAVELLERS_CHECK";
  String PAYMENT_TYPE_CREDIT_CARD = "CREDIT_CARD";
  String PAYMENT_TYPE_AMEX = "AMEX";
  String PAYMENT_TYPE_DISCOVER = "DISCOVER";
  String PAYMENT_TYPE_MASTER_CARD = "MASTER_CARD";
  String PAYMENT_TYPE_VISA = "VISA";
  String PAYMENT_TYPE_DEBIT_CARD = "DEBIT_CARD";
  String PAYMENT_TYPE_REDEEMABLE = "REDEEMABLE";
  String PAYMENT_TYPE_GIFT_CERTIFICATE = "GIFT_CERTIFICATE";
  String PAYMENT_TYPE_DUE_BILL = "DUE_BILL";
  String PAYMENT_TYPE_DUE_BILL_ISSUE = "DUE_BILL_ISSUE";
  String PAYMENT_TYPE_STORE_VALUE_CARD = "STORE_VALUE_CARD";
  String PAYMENT_TYPE_MANUFACTURE_COUPON = "MANUFACTURE_COUPON";
  // where clauses
  String PA_PRTY_WHERE_ID_PRTY_AND_TY_PRTY =
      "where " + PaPrtyOracleBean.COL_ID_PRTY + " = ? and " + PaPrtyOracleBean.COL_TY_PRTY + " = ?";
  /**
   * The party clause above binds two placeholders in order, party id first and then party type;
   * this clause and each one below binds a single id. Every clause begins with the word where and
   * has no leading space, so the SQL it is appended to must end in whitespace or the two tokens
   * run together.
   */
  String PA_PRS_WHERE_ID_PRTY_PRS =
      "where " + PaPrsOracleBean.COL_ID_PRTY_PRS + " = ?";  
  String LO_EML_ADS_WHERE_ID_PRTY =
      "where " + LoEmlAdsOracleBean.COL_ID_PRTY + " = ?";
  String LO_PH_WHERE_ID_PRTY =
      "where " + LoPhOracleBean.COL_ID_PRTY + " = ?";
  String LO_ADS_PRTY_WHERE_ID_PRTY =
      "where " + LoAdsPrtyOracleBean.COL_ID_PRTY + " = ?";  
  String LO_ADS_NSTD_WHERE_ID_ADS =
      "where " + LoAdsNstdOracleBean.COL_ID_ADS + " = ?";    
  /**
   * This clause filters on the id column of PaCtOracleBean.
   */
  String PA_PRS_WHERE_ID_CT =
      "where " + PaCtOracleBean.COL_ID_CT + " = ?";    
}
