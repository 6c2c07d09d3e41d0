package com.zentelio.cr.forms;

import java.io.Serializable;
import java.util.Date;

/**
 * A document examined for the I-9. Its type is the index of its title in
 * I9.identityAndEmploymentDescriptions, or 1000 plus the index in I9.identityDescriptions, or 2000
 * plus the index in I9.employmentDescriptions.
 */
public class IdentityDocument implements Serializable {
  static final long serialVersionUID = 2645069372712201187L;

  private int type;
  private String documentNumber;
  private Date expirationDate;
  private String issuer;

  public IdentityDocument(int type) {
    this.type = type;
  }

  public int getType() {
    return type;
  }

  /**
   * The title of the document's type, or null for a type with no title.
   */
  public String getTitle() {
    String[] titles;
    int index;
    if (type >= 2000) {
      titles = I9.employmentDescriptions;
      index = type - 2000;
    } else if (type >= 1000) {
      titles = I9.identityDescriptions;
      index = type - 1000;
    } else {
      titles = I9.identityAndEmploymentDescriptions;
      index = type;
    }
    return index >= 0 && index < titles.length ? titles[index] : null;
  }

  public String getDocumentNumber() {
    return documentNumber;
  }

  public void setDocumentNumber(String documentNumber) {
    this.documentNumber = documentNumber;
  }

  public Date getExpirationDate() {
    return expirationDate;
  }

  public void setExpirationDate(Date expirationDate) {
    this.expirationDate = expirationDate;
  }

  public String getIssuer() {
    return issuer;
  }

  public void setIssuer(String issuer) {
    this.issuer = issuer;
  }
}
