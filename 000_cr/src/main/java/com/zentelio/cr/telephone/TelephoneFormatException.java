package com.zentelio.cr.telephone;

/**
 * Thrown when a text cannot be read as a telephone number.
 */
public class TelephoneFormatException extends Exception {
  static final long serialVersionUID = -2870335532745416421L;

  public TelephoneFormatException(String message) {
    super(message);
  }
}
