package com.zentelio.cr.appmgr.mask;

/**
 * The ids of the edit area masks: each tells the edit area how to read what was typed and what
 * kind of object to hand to the screen. masks.cfg names the mask class of each id.
 */
public interface MaskConstants {
  /** the text as typed (String) */
  public static final int NO_MASK = 0;
  /** a social security number: digits, dashes and spaces dropped (String) */
  public static final int SSN_MASK = 1;
  /** letters only (String) */
  public static final int ALPHA_MASK = 2;
  /** a telephone number (Telephone) */
  public static final int PHONE_MASK = 3;
  /** an amount of money (ArmCurrency) */
  public static final int CURRENCY_MASK = 4;
  /** a whole number (Integer) */
  public static final int INTEGER_MASK = 5;
  /** a date MM/DD/YYYY (Date) */
  public static final int DATE_MASK = 6;
  /** letters, digits and punctuation (String) */
  public static final int ALPHANUMERIC_MASK = 7;
  /** an item code, optionally preceded by a quantity and '*' (QuantifiedInput) */
  public static final int ITEM_CODE_MASK = 8;
  /** a card swipe, or nothing for manual entry (String) */
  public static final int CREDIT_CARD_MASK = 9;
  /** a transaction id (String) */
  public static final int TRANSACTION_ID_MASK = 10;
  /** a decimal number (Double) */
  public static final int DECIMAL_MASK = 11;
  /** a percentage 0-100 (Double) */
  public static final int PERCENT_MASK = 12;
  /** an authorization number (String) */
  public static final int AUTHORIZATION_MASK = 13;
  /** a time of day, hh:mm 0-23:0-59 (String "HH:MM") */
  public static final int TIME_MASK = 17;
  /** a telephone number entered with area code (Telephone) */
  public static final int AREA_CODE_PHONE_MASK = 22;
}
