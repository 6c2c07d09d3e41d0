/*
 * Shift whose factory methods produce CMSShift and CMSTimeRange, so the ranges they build carry
 * the break deduction.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.Shift;
import com.zentelio.cr.scheduling.TimeRange;

import java.util.Date;

public class CMSShift extends Shift {
  public CMSShift() {
  }

  public Shift createShift() {
    return new CMSShift();
  }

  public TimeRange createTimeRange(Date begin, Date end){
    return new CMSTimeRange(begin, end);
  }
}
