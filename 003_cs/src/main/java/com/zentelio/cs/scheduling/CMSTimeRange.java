/*
 * Time range whose duration in minutes has a configured break credit subtracted. The static
 * initializer reads schedule.cfg once per class load. When deduction is on, it converts four hour
 * values into millisecond thresholds and credits kept in static ints shared by every instance.
 * getDurationInMinutes converts the base duration to milliseconds, subtracts the credit from
 * getBreakDurationMS and converts back.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.scheduling.TimeRange;

import java.util.Date;

public class CMSTimeRange extends TimeRange {
  private static final long serialVersionUID = 926493931664377156L;

  private static Boolean excludeBreaksFromDuration;
  private static int breakThold1;
  private static int breakCredit1;
  private static int breakThold2;
  private static int breakCredit2;

  static {
    ConfigMgr config = new ConfigMgr("schedule.cfg");
    // Only the string TRUE, in any case, enables deduction. When it is disabled, the threshold and
    // credit fields stay 0 and are never read.
    excludeBreaksFromDuration = new Boolean(config.getString("EXCLUDE_BREAKS_FROM_DURATION").equalsIgnoreCase("TRUE"));
    if(excludeBreaksFromDuration.equals(Boolean.TRUE)) {
      // Hours to milliseconds, computed in float and truncated to int: 6.5 gives 23,400,000.
      // Values beyond about 596 hours clamp to Integer.MAX_VALUE.
      breakThold1 = ((int)(config.getDouble("BREAK_THOLD_1").floatValue() * 1000.0f * 60.0f * 60.0f));
      breakCredit1 = ((int)(config.getDouble("BREAK_CREDIT_1").floatValue() * 1000.0f * 60.0f * 60.0f));
      breakThold2 = ((int)(config.getDouble("BREAK_THOLD_2").floatValue() * 1000.0f * 60.0f * 60.0f));
      breakCredit2 = ((int)(config.getDouble("BREAK_CREDIT_2").floatValue() * 1000.0f * 60.0f * 60.0f));
    }
  }

  public CMSTimeRange() {
  }

  public int getDurationInMinutes() {
    long durationInMiliSeconds = (super.getDurationInMinutes() * 60000L);
    // Example with BREAK_THOLD_2 = 8 and BREAK_CREDIT_2 = 1: an 8-hour range is 28,800,000 ms,
    // loses 3,600,000, and the next line returns 25,200,000 / 60,000 = 420.
    durationInMiliSeconds -= getBreakDurationMS(durationInMiliSeconds);
    return (int)(durationInMiliSeconds / 60000);
  }

  public long getBreakDurationMS(long durationInMiliseconds){
    long breakDuration = 0;
    if(excludeBreaksFromDuration.equals(Boolean.TRUE)) {
      // Tier 2 is tested first, so a duration reaching breakThold2 gets breakCredit2 even though
      // it also passes breakThold1. The comparison is inclusive, so an exact match qualifies.
      if(durationInMiliseconds >= breakThold2)
        breakDuration = breakCredit2;
      else if(durationInMiliseconds >= breakThold1)
        breakDuration = breakCredit1;
    }
    return breakDuration;
  }

  public CMSTimeRange(Date begin, Date end){
    super(begin, end);
  }

  /**
   * Overrides the factory so ranges created from this one are also CMSTimeRange.
   */
  public TimeRange createTimeRange(Date begin, Date end){
    return new CMSTimeRange(begin, end);
  }
}
