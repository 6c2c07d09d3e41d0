package com.zentelio.cr.user;

import com.zentelio.cr.business.BusinessObject;

/**
 * The sign-in data of a user: the primary and secondary credentials (such as fingerprint
 * templates) kept as bytes.
 */
public class UserAuthInfo extends BusinessObject {
  static final long serialVersionUID = -7302290571842237465L;

  private String userId;
  private byte[] primary;
  private byte[] secondary;

  public UserAuthInfo() {
  }

  public String getUserId() {
    return userId;
  }

  public void doSetUserId(String userId) {
    this.userId = userId;
  }

  public byte[] getPrimary() {
    return primary;
  }

  public void doSetPrimary(byte[] primary) {
    this.primary = primary;
  }

  public byte[] getSecondary() {
    return secondary;
  }

  public void doSetSecondary(byte[] secondary) {
    this.secondary = secondary;
  }
}
