package com.zentelio.cr.scheduling;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.rules.BusinessRuleException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A span of time from a begin time to an end time: a shift's hours, an employee's weekly
 * availability, a time-off request, or a clock-in/clock-out pair. It may carry a reason and a
 * preferred flag (preferred availability as opposed to not available).
 */
public class TimeRange extends BusinessObject implements Comparable {
  private static final long serialVersionUID = 1L;

  private Date beginTime;
  private Date endTime;
  private String reason;
  private boolean preferred;

  public TimeRange() {
  }

  public TimeRange(Date begin, Date end) {
    doSetTimeRange(begin, end);
  }

  /**
   * Factory for ranges made from this one; subclasses return their own type.
   */
  public TimeRange createTimeRange(Date begin, Date end) {
    return new TimeRange(begin, end);
  }

  public Date getBeginTime() {
    return beginTime;
  }

  public Date getEndTime() {
    return endTime;
  }

  public void setTimeRange(Date begin, Date end) throws BusinessRuleException {
    executeRule("setTimeRange", new Object[] {begin, end});
    doSetTimeRange(begin, end);
  }

  public void doSetTimeRange(Date begin, Date end) {
    this.beginTime = begin;
    this.endTime = end;
  }

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) throws BusinessRuleException {
    executeRule("setReason", reason);
    doSetReason(reason);
  }

  public void doSetReason(String reason) {
    this.reason = reason;
  }

  public boolean getPreferred() {
    return preferred;
  }

  public void setPreferred(boolean preferred) {
    doSetPreferred(preferred);
  }

  public void doSetPreferred(boolean preferred) {
    this.preferred = preferred;
  }

  /**
   * Whole minutes from begin to end; 0 while either end is unset.
   */
  public int getDurationInMinutes() {
    if (beginTime == null || endTime == null) {
      return 0;
    }
    return (int) ((endTime.getTime() - beginTime.getTime()) / 60000L);
  }

  /**
   * True when the two ranges share some time (touching ends do not count).
   */
  public boolean overlaps(TimeRange other) {
    if (other == null || beginTime == null || endTime == null || other.beginTime == null || other.endTime == null) {
      return false;
    }
    return beginTime.before(other.endTime) && other.beginTime.before(endTime);
  }

  /**
   * True when this range lies wholly inside the other one.
   */
  public boolean isWithin(TimeRange other) {
    return other != null && beginTime != null && endTime != null && other.beginTime != null && other.endTime != null
        && !beginTime.before(other.beginTime) && !endTime.after(other.endTime);
  }

  /**
   * The ranges among <code>ranges</code> that overlap <code>range</code>, in their given order.
   */
  public static TimeRange[] getRangesCrossingRange(TimeRange range, TimeRange[] ranges) {
    List list = new ArrayList();
    for (int i = 0; ranges != null && i < ranges.length; i++) {
      if (ranges[i] != null && range.overlaps(ranges[i])) {
        list.add(ranges[i]);
      }
    }
    return (TimeRange[]) list.toArray(new TimeRange[list.size()]);
  }

  /**
   * The duration as hours and minutes, for example "8:30".
   */
  public String getDurationFormated() {
    return formatMinutes(getDurationInMinutes());
  }

  /**
   * Date, times and duration, for example "Mon 3/4/2024 9:00 AM - 5:30 PM (8:30)".
   */
  public String getDurationFormatedVerbose() {
    if (beginTime == null || endTime == null) {
      return "";
    }
    SimpleDateFormat day = new SimpleDateFormat("EEE M/d/yyyy h:mm a");
    SimpleDateFormat time = new SimpleDateFormat("h:mm a");
    SimpleDateFormat sameDay = new SimpleDateFormat("yyyyMMdd");
    String end = sameDay.format(beginTime).equals(sameDay.format(endTime)) ? time.format(endTime) : day.format(endTime);
    return day.format(beginTime) + " - " + end + " (" + getDurationFormated() + ")";
  }

  /**
   * Weekday and times of a range that recurs every week, for example "Monday 9:00 AM - 5:00 PM".
   */
  public String getDurationFormatedVerboseReOcurring() {
    if (beginTime == null || endTime == null) {
      return "";
    }
    SimpleDateFormat time = new SimpleDateFormat("h:mm a");
    return new SimpleDateFormat("EEEE").format(beginTime) + " " + time.format(beginTime) + " - " + time.format(endTime);
  }

  /**
   * Minutes as "h:mm".
   */
  public static String formatMinutes(int minutes) {
    String sign = minutes < 0 ? "-" : "";
    minutes = Math.abs(minutes);
    int m = minutes % 60;
    return sign + (minutes / 60) + ":" + (m < 10 ? "0" : "") + m;
  }

  /**
   * Ordered by begin time, then end time; unset times come first.
   */
  public int compareTo(Object o) {
    TimeRange other = (TimeRange) o;
    int c = compareDates(beginTime, other.beginTime);
    return c != 0 ? c : compareDates(endTime, other.endTime);
  }

  private static int compareDates(Date a, Date b) {
    if (a == null) {
      return b == null ? 0 : -1;
    }
    return b == null ? 1 : a.compareTo(b);
  }

  public String toString() {
    return getDurationFormatedVerbose();
  }
}
