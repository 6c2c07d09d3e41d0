/*
 * Holds benefit time while it is entered: a day, a count of minutes and a modification reason,
 * with no checks of its own. EmployeeTimecard.validateTimeInTimecard reads the date and minutes
 * and refuses a null date or zero minutes, so an instance made without arguments must be filled in
 * before that check.
 */
package com.zentelio.cr.timecard;

import com.zentelio.cr.business.BusinessObject;

import java.util.Date;

/**
 * Benefit time being entered: minutes on a day, with the reason given for them.
 */
public class BenefitTime extends BusinessObject {
  private static final long serialVersionUID = 1L;

  private Date date;
  private int minutes;
  private String modificationReason;

  public BenefitTime() {
  }

  public BenefitTime(Date date, int minutes) {
    this.date = date;
    this.minutes = minutes;
  }

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public int getMinutes() {
    return minutes;
  }

  public void setMinutes(int minutes) {
    this.minutes = minutes;
  }

  public String getModificationReason() {
    return modificationReason;
  }

  public void setModificationReason(String modificationReason) {
    this.modificationReason = modificationReason;
  }
}
