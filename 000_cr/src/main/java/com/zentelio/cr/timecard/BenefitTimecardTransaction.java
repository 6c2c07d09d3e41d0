package com.zentelio.cr.timecard;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

import java.util.Date;

/**
 * Benefit time entered on a timecard under an earnings code (vacation, sick, holiday, ...), for
 * a day of the week. Negative minutes take time back.
 */
public class BenefitTimecardTransaction extends TransactionTimecardBenefit {
  private static final long serialVersionUID = 1L;

  private String benefitCode;
  private Date date;

  public BenefitTimecardTransaction(Store store) {
    super(store);
  }

  public String getBenefitCode() {
    return benefitCode;
  }

  /**
   * Sets the earnings code of the benefit.
   */
  public void setBenefitType(String benefitCode) throws BusinessRuleException {
    executeRule("setBenefitType", benefitCode);
    doSetBenefitCode(benefitCode);
  }

  public void doSetBenefitCode(String benefitCode) {
    this.benefitCode = benefitCode;
  }

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) throws BusinessRuleException {
    executeRule("setDate", date);
    doSetDate(date);
  }

  public void doSetDate(Date date) {
    this.date = date;
  }
}
