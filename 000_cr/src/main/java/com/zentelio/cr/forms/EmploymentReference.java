/*
 * Keeps one business reference that an applicant gives: a name, an occupation and a phone number,
 * each stored as a plain string. Each setX passes executeRule the setter's name and the value
 * before calling doSetX, so a BusinessRuleException leaves the old value in place. The doSetX
 * methods store directly.
 */
package com.zentelio.cr.forms;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.rules.BusinessRuleException;

/**
 * A business reference given by an applicant.
 */
public class EmploymentReference extends BusinessObject {
  /**
   * Fixed serial version, so stored copies stay readable across compatible changes.
   */
  static final long serialVersionUID = 8021557634017291102L;

  private String name;
  private String occupation;
  private String phone;

  public EmploymentReference() {
  }

  public String getName() {
    return name;
  }

  public void doSetName(String name) {
    this.name = name;
  }

  public void setName(String name) throws BusinessRuleException {
    executeRule("setName", name);
    doSetName(name);
  }

  public String getOccupation() {
    return occupation;
  }

  public void doSetOccupation(String occupation) {
    this.occupation = occupation;
  }

  public void setOccupation(String occupation) throws BusinessRuleException {
    executeRule("setOccupation", occupation);
    doSetOccupation(occupation);
  }

  public String getPhone() {
    return phone;
  }

  public void doSetPhone(String phone) {
    this.phone = phone;
  }

  public void setPhone(String phone) throws BusinessRuleException {
    executeRule("setPhone", phone);
    doSetPhone(phone);
  }


}
