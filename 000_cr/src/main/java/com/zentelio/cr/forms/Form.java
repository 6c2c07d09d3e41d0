package com.zentelio.cr.forms;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.rules.BusinessRuleException;
import java.util.Date;

/**
 * A signed form kept for the store: W-4, I-9, vacation request or employment application.
 */
public abstract class Form extends BusinessObject {
  static final long serialVersionUID = -2711096364023911530L;

  private Date signedDate;

  /**
   * The key the form is stored under.
   */
  public abstract String getId();

  /**
   * "w4", "i9", "vacationRequest" or "employmentApplication".
   */
  public abstract String getFormType();

  public Date getSignedDate() {
    return signedDate;
  }

  public void doSetSignedDate(Date signedDate) {
    this.signedDate = signedDate;
  }

  public void setSignedDate(Date signedDate) throws BusinessRuleException {
    executeRule("setSignedDate", signedDate);
    doSetSignedDate(signedDate);
  }


}
