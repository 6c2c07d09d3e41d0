package com.zentelio.cr.timecard;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

/**
 * Benefit time on a timecard: minutes paid without being worked, of a type that draws on a
 * balance (10 vacation, 11 sabbatical, 12 sick; other types draw on none).
 */
public class TransactionTimecardBenefit extends TransactionTimecard {
  private static final long serialVersionUID = 1L;

  public static final int TYPE_VACATION = 10;
  public static final int TYPE_SABBATICAL = 11;
  public static final int TYPE_SICK = 12;

  private int type;
  private Integer minutes = new Integer(0);

  public TransactionTimecardBenefit(Store store) {
    super(store);
  }

  public int getType() {
    return type;
  }

  public void doSetType(int type) {
    this.type = type;
  }

  public Integer getMinutes() {
    return minutes;
  }

  public void setMinutes(Integer minutes) throws BusinessRuleException {
    executeRule("setMinutes", minutes);
    doSetMinutes(minutes);
  }

  public void doSetMinutes(Integer minutes) {
    this.minutes = minutes;
  }
}
