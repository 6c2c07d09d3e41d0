package com.zentelio.cr.timecard;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.transaction.CommonTransaction;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * One entry of an employee's timecard, made at a store: a clock-in, a clock-out, a move between
 * stores, benefit time, or a change (mod) to another entry. It belongs to the week that ends on
 * its week-ending date. A made-up entry is one the timecard added itself to pair an in with an
 * out; it is never stored.
 */
public abstract class TransactionTimecard extends CommonTransaction implements Comparable {
  private static final long serialVersionUID = 1L;

  /**
   * The form of a week-ending date where it is kept as text (keys of stored timecards).
   */
  public static final SimpleDateFormat weekEndingDateFormatter = new SimpleDateFormat("yyyyMMdd");

  private Employee employee;
  private Date weekEndingDate;
  private Date timeStamp = new Date();
  private boolean isMadeUp;
  private String modificationReason = "";

  public TransactionTimecard(Store store) {
    super(store);
  }

  /**
   * Hands the entry to the timecard services, which put it on the employee's timecard.
   */
  public boolean post() throws Exception {
    return TimecardServices.getCurrent().submitTimecard(this);
  }

  public Employee getEmployee() {
    return employee;
  }

  public void setEmployee(Employee employee) throws BusinessRuleException {
    executeRule("setEmployee", employee);
    doSetEmployee(employee);
  }

  public void doSetEmployee(Employee employee) {
    this.employee = employee;
  }

  public Date getWeekEndingDate() {
    return weekEndingDate;
  }

  public void setWeekEndingDate(Date weekEndingDate) throws BusinessRuleException {
    executeRule("setWeekEndingDate", weekEndingDate);
    doSetWeekEndingDate(weekEndingDate);
  }

  public void doSetWeekEndingDate(Date weekEndingDate) {
    this.weekEndingDate = weekEndingDate;
  }

  /**
   * The week-ending date as text (see {@link #weekEndingDateFormatter}); null while unset.
   */
  public String getWeekEndingString() {
    if (weekEndingDate == null) {
      return null;
    }
    synchronized (weekEndingDateFormatter) {
      return weekEndingDateFormatter.format(weekEndingDate);
    }
  }

  public void setTimeStamp(Date timeStamp) throws BusinessRuleException {
    executeRule("setTimeStamp", timeStamp);
    doSetTimeStamp(timeStamp);
  }

  public void doSetTimeStamp(Date timeStamp) {
    this.timeStamp = timeStamp;
  }

  /**
   * The moment of the entry, to the millisecond.
   */
  public Calendar getExactTimeStampCalendar() {
    Calendar cal = Calendar.getInstance();
    cal.setTime(timeStamp);
    return cal;
  }

  /**
   * The moment of the entry to the nearest minute (30 seconds and more round up); hours are
   * counted from these.
   */
  public Date getRoundedTimeStamp() {
    return getRoundedTimeStampCalendar().getTime();
  }

  public Calendar getRoundedTimeStampCalendar() {
    Calendar cal = getExactTimeStampCalendar();
    int seconds = cal.get(Calendar.SECOND);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    if (seconds >= 30) {
      cal.add(Calendar.MINUTE, 1);
    }
    return cal;
  }

  public boolean getIsMadeUp() {
    return isMadeUp;
  }

  public void doSetIsMadeUp(boolean isMadeUp) {
    this.isMadeUp = isMadeUp;
  }

  public String getModificationReason() {
    return modificationReason;
  }

  public void setModificationReason(String reason) throws BusinessRuleException {
    executeRule("setModificationReason", reason);
    doSetModificationReason(reason);
  }

  public void doSetModificationReason(String reason) {
    this.modificationReason = reason == null ? "" : reason;
  }

  /**
   * Entries are ordered by their exact moment; at the same moment a clock-out comes before
   * anything else, so a pair that ends when the next one begins stays in order.
   */
  public int compareTo(Object o) {
    TransactionTimecard other = (TransactionTimecard) o;
    int c = timeStamp.compareTo(other.timeStamp);
    if (c != 0) {
      return c;
    }
    return (this instanceof TransactionTimecardOut ? 0 : 1) - (other instanceof TransactionTimecardOut ? 0 : 1);
  }
}
