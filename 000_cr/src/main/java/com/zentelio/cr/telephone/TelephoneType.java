package com.zentelio.cr.telephone;

import java.io.Serializable;

/**
 * The kind of a telephone number (home, work, cellular, ...), kept as the type code that the
 * telephone table stores. Two types are equal when their codes are equal.
 */
public class TelephoneType implements Serializable {
  static final long serialVersionUID = 3164720338156239110L;

  public static final TelephoneType UNKNOWN = new TelephoneType("UNKNOWN");
  public static final TelephoneType CUSTOMER_HOME = new TelephoneType("CUST_HOME");
  public static final TelephoneType CUSTOMER_WORK = new TelephoneType("CUST_WORK");
  public static final TelephoneType CUSTOMER_CELLULAR = new TelephoneType("CUST_CELL");
  public static final TelephoneType CUSTOMER_UNKNOWN = new TelephoneType("CUST_UNKN");
  public static final TelephoneType CUSTOMER_HOME_ALT = new TelephoneType("CUST_HOME_ALT");
  public static final TelephoneType CUSTOMER_WORK_ALT = new TelephoneType("CUST_WORK_ALT");
  public static final TelephoneType CUSTOMER_CELLULAR_ALT = new TelephoneType("CUST_CELL_ALT");
  public static final TelephoneType CUSTOMER_UNKNOWN_ALT = new TelephoneType("CUST_UNKN_ALT");
  public static final TelephoneType STORE = new TelephoneType("STORE");
  public static final TelephoneType STORE_ALT = new TelephoneType("STORE_ALT");
  public static final TelephoneType STORE_FAX = new TelephoneType("STORE_FAX");

  /** The types a customer's main telephone is stored under. */
  public static final TelephoneType[] CUSTOMER_TELEPHONE_TYPES = {CUSTOMER_HOME, CUSTOMER_WORK,
      CUSTOMER_CELLULAR, CUSTOMER_UNKNOWN};
  /** The types a customer's alternate telephone is stored under. */
  public static final TelephoneType[] CUSTOMER_ALTERNATE_TELEPHONE_TYPES = {CUSTOMER_HOME_ALT,
      CUSTOMER_WORK_ALT, CUSTOMER_CELLULAR_ALT, CUSTOMER_UNKNOWN_ALT};

  private String type;

  public TelephoneType(String type) {
    this.type = type == null ? UNKNOWN_CODE : type.trim();
  }

  private static final String UNKNOWN_CODE = "UNKNOWN";

  public String getType() {
    return type;
  }

  public boolean equals(Object o) {
    return (o instanceof TelephoneType) && ((TelephoneType)o).type.equals(type);
  }

  public int hashCode() {
    return type.hashCode();
  }

  public String toString() {
    return type;
  }
}
