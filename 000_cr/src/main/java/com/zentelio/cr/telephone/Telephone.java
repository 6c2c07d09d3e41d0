package com.zentelio.cr.telephone;

import com.zentelio.cr.business.BusinessObject;

/**
 * A telephone number in its parts: type, country code, area code, local number and extension.
 * Two telephones are equal when their country code, area code, local number and extension are
 * equal; the type does not take part, so a number looked up as UNKNOWN matches the same number
 * stored under any type.
 */
public class Telephone extends BusinessObject {
  static final long serialVersionUID = 6212290617438310842L;

  private TelephoneType telephoneType;
  private String countryCode;
  private String areaCode;
  private String telephoneNumber;
  private String extension;

  public Telephone(TelephoneType telephoneType, String countryCode, String areaCode,
      String telephoneNumber, String extension) {
    this.telephoneType = telephoneType == null ? TelephoneType.UNKNOWN : telephoneType;
    this.countryCode = nz(countryCode);
    this.areaCode = nz(areaCode);
    this.telephoneNumber = nz(telephoneNumber);
    this.extension = nz(extension);
  }

  private static String nz(String s) {
    return s == null ? "" : s.trim();
  }

  /**
   * Reads a number typed in any of the usual forms ("6175551234", "617-555-1234",
   * "(617) 555-1234", "1 617 555 1234", "555-1234", with an optional "x123" extension).
   *
   * @throws TelephoneFormatException when the digits are not 7, 10, or 11 starting with 1
   */
  public static Telephone getInstance(TelephoneType type, String text)
      throws TelephoneFormatException {
    if (text == null) {
      throw new TelephoneFormatException("No telephone number");
    }
    String number = text.trim();
    String ext = "";
    int x = number.toLowerCase().indexOf('x');
    if (x >= 0) {
      ext = digits(number.substring(x + 1));
      number = number.substring(0, x);
    }
    for (int i = 0; i < number.length(); i++) {
      if ("0123456789-(). +".indexOf(number.charAt(i)) < 0) {
        throw new TelephoneFormatException("Not a telephone number: " + text);
      }
    }
    String d = digits(number);
    String country = "";
    if (d.length() == 11 && d.charAt(0) == '1') {
      country = "1";
      d = d.substring(1);
    }
    if (d.length() == 10) {
      return new Telephone(type, country, d.substring(0, 3), d.substring(3), ext);
    }
    if (d.length() == 7) {
      return new Telephone(type, country, "", d, ext);
    }
    throw new TelephoneFormatException("Not a telephone number: " + text);
  }

  /**
   * Builds a telephone from what an operator typed, without rejecting it: a number of ten digits
   * (with any dashes, spaces or parentheses) is split into area code and local number, anything
   * else is kept whole as the local number (spaces and parentheses taken out), so the telephone
   * rules can judge it.
   */
  public static Telephone getInstanceForGUI(TelephoneType type, String text) {
    String s = text == null ? "" : text.trim();
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c != ' ' && c != '(' && c != ')') {
        buf.append(c);
      }
    }
    s = buf.toString();
    String d = digits(s);
    if (d.length() == 10) {
      return new Telephone(type, "", d.substring(0, 3), d.substring(3), "");
    }
    return new Telephone(type, "", "", s, "");
  }

  private static String digits(String s) {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      if (Character.isDigit(s.charAt(i))) {
        buf.append(s.charAt(i));
      }
    }
    return buf.toString();
  }

  /**
   * The same number under another type.
   */
  public Telephone newTelephoneType(TelephoneType type) {
    return new Telephone(type, countryCode, areaCode, telephoneNumber, extension);
  }

  /**
   * The number as "617-555-1234" (or "555-1234" without area code), with "1-" before it for a
   * country code and " x123" after it for an extension.
   */
  public String getFormattedNumber() {
    StringBuffer buf = new StringBuffer();
    if (countryCode.length() > 0) {
      buf.append(countryCode).append('-');
    }
    if (areaCode.length() > 0) {
      buf.append(areaCode).append('-');
    }
    if (telephoneNumber.length() == 7 && digits(telephoneNumber).length() == 7) {
      buf.append(telephoneNumber.substring(0, 3)).append('-').append(telephoneNumber.substring(3));
    } else {
      buf.append(telephoneNumber);
    }
    if (extension.length() > 0) {
      buf.append(" x").append(extension);
    }
    return buf.toString();
  }

  public TelephoneType getTelephoneType() {
    return telephoneType;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getAreaCode() {
    return areaCode;
  }

  public String getTelephoneNumber() {
    return telephoneNumber;
  }

  public String getExtension() {
    return extension;
  }

  public boolean equals(Object o) {
    if (!(o instanceof Telephone)) {
      return false;
    }
    Telephone t = (Telephone)o;
    return digits(countryCode).equals(digits(t.countryCode))
        && digits(areaCode + telephoneNumber).equals(digits(t.areaCode + t.telephoneNumber))
        && digits(extension).equals(digits(t.extension));
  }

  public int hashCode() {
    return digits(areaCode + telephoneNumber).hashCode();
  }

  public String toString() {
    return getFormattedNumber();
  }
}
