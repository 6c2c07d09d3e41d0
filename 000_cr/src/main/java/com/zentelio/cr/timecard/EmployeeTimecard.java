package com.zentelio.cr.timecard;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * An employee's timecard for one week (the week that ends on the week-ending date): the
 * clock-ins and clock-outs (and moves between stores), the benefit time, the changes made to it,
 * where the employee is (current location) and whether on the clock (status 0 on, 1 in transit,
 * 3 off, 4 new), the leave balances in minutes, and whether it is finalized and may be adjusted.
 * <p>
 * Hours come from the clock-in/clock-out pairs, in time order, each counted between its rounded
 * moments. Of the week's worked time, time on a day with holiday benefit time is holiday worked
 * (HWK); of the rest, what goes over {@link #OVERTIME_THRESHOLD_MINUTES} in the week is overtime
 * (OVT) and what goes over {@link #DOUBLE_TIME_THRESHOLD_MINUTES} double time (OV2). Times are
 * returned in milliseconds.
 */
public class EmployeeTimecard extends BusinessObject {
  private static final long serialVersionUID = 1L;

  /** The form of a week-ending date kept as text. */
  public static final SimpleDateFormat weekEndingDateFormatter = TransactionTimecard.weekEndingDateFormatter;

  /** Worked minutes in a week after which time is overtime. */
  public static final int OVERTIME_THRESHOLD_MINUTES = 40 * 60;
  /** Worked minutes in a week after which time is double time. */
  public static final int DOUBLE_TIME_THRESHOLD_MINUTES = 60 * 60;
  /** The earnings code of holiday benefit time. */
  public static final String HOLIDAY_EARNINGS_CODE = "HOL";
  /** The reason that marks the in and out of a paid break. */
  public static final String PAID_BREAK_REASON = "Paid Break_Rsrc_Key";

  public static final int STATUS_ON_CLOCK = 0;
  public static final int STATUS_IN_TRANSIT = 1;
  public static final int STATUS_OFF_CLOCK = 3;

  private static final long MINUTE = 60L * 1000L;

  private Employee emp;
  private String currentLocation;
  private int curStatus;
  private int totalWorkTime;
  private int sickBal;
  private int maxSickBal;
  private int vacationBal;
  private int maxVacationBal;
  private int sabbaticalBal;
  private int maxSabbaticalBal;
  private Vector timeInOut = new Vector();
  private Vector benefitTime = new Vector();
  private Vector modTime = new Vector();
  private Date weekEndingDate;
  private boolean isFinalized;
  private boolean isAdjustable = true;
  private String comment;
  private Employee finalizedManager;
  private Calendar finalizedTime;

  public EmployeeTimecard() {
  }

  public EmployeeTimecard(Employee emp, String currentLocation, int curStatus, int totalWorkTime, int sickBal,
      int maxSickBal, int vacationBal, int maxVacationBal, int sabbaticalBal, int maxSabbaticalBal, Vector timeInOut,
      Vector benefitTime, Vector modTime, Date weekEndingDate, boolean isFinalized, boolean isAdjustable) {
    this.emp = emp;
    this.currentLocation = currentLocation;
    this.curStatus = curStatus;
    this.totalWorkTime = totalWorkTime;
    this.sickBal = sickBal;
    this.maxSickBal = maxSickBal;
    this.vacationBal = vacationBal;
    this.maxVacationBal = maxVacationBal;
    this.sabbaticalBal = sabbaticalBal;
    this.maxSabbaticalBal = maxSabbaticalBal;
    this.timeInOut = timeInOut == null ? new Vector() : timeInOut;
    this.benefitTime = benefitTime == null ? new Vector() : benefitTime;
    this.modTime = modTime == null ? new Vector() : modTime;
    this.weekEndingDate = weekEndingDate;
    this.isFinalized = isFinalized;
    this.isAdjustable = isAdjustable;
  }

  public EmployeeTimecard(Employee emp, String currentLocation, int curStatus, int totalWorkTime, int sickBal,
      int maxSickBal, int vacationBal, int maxVacationBal, int sabbaticalBal, int maxSabbaticalBal, Vector timeInOut,
      Vector benefitTime, Vector modTime, String weekEndingDate, boolean isFinalized, boolean isAdjustable) {
    this(emp, currentLocation, curStatus, totalWorkTime, sickBal, maxSickBal, vacationBal, maxVacationBal,
        sabbaticalBal, maxSabbaticalBal, timeInOut, benefitTime, modTime, parseWeekEnding(weekEndingDate),
        isFinalized, isAdjustable);
  }

  /**
   * Makes this timecard a copy of another; its lists are new lists holding the same entries.
   */
  public void copy(EmployeeTimecard other) {
    emp = other.emp;
    currentLocation = other.currentLocation;
    curStatus = other.curStatus;
    totalWorkTime = other.totalWorkTime;
    sickBal = other.sickBal;
    maxSickBal = other.maxSickBal;
    vacationBal = other.vacationBal;
    maxVacationBal = other.maxVacationBal;
    sabbaticalBal = other.sabbaticalBal;
    maxSabbaticalBal = other.maxSabbaticalBal;
    timeInOut = new Vector(other.timeInOut);
    benefitTime = new Vector(other.benefitTime);
    modTime = new Vector(other.modTime);
    weekEndingDate = other.weekEndingDate;
    isFinalized = other.isFinalized;
    isAdjustable = other.isAdjustable;
    comment = other.comment;
    finalizedManager = other.finalizedManager;
    finalizedTime = other.finalizedTime;
  }

  // plain values .........................................................

  public Employee getEmp() {
    return emp;
  }

  public void setEmp(Employee emp) {
    this.emp = emp;
  }

  public String getCurrentLocation() {
    return currentLocation;
  }

  public void setCurrentLocation(String currentLocation) {
    this.currentLocation = currentLocation;
  }

  public int getCurStatus() {
    return curStatus;
  }

  public void setCurStatus(int curStatus) {
    this.curStatus = curStatus;
  }

  /** Worked minutes as last counted by the services. */
  public int getTotalWorkTime() {
    return totalWorkTime;
  }

  public void setTotalWorkTime(int totalWorkTime) {
    this.totalWorkTime = totalWorkTime;
  }

  public int getSickBal() {
    return sickBal;
  }

  public void setSickBal(int sickBal) {
    this.sickBal = sickBal;
  }

  public int getMaxSickBal() {
    return maxSickBal;
  }

  public int getVacationBal() {
    return vacationBal;
  }

  public void setVacationBal(int vacationBal) {
    this.vacationBal = vacationBal;
  }

  public int getMaxVacationBal() {
    return maxVacationBal;
  }

  public int getSabbaticalBal() {
    return sabbaticalBal;
  }

  public void setSabbaticalBal(int sabbaticalBal) {
    this.sabbaticalBal = sabbaticalBal;
  }

  public int getMaxSabbaticalBal() {
    return maxSabbaticalBal;
  }

  public Vector getTimeInOut() {
    return timeInOut;
  }

  public void setTimeInOut(Vector timeInOut) {
    this.timeInOut = timeInOut;
  }

  public Vector getBenefitTime() {
    return benefitTime;
  }

  public Vector getModTime() {
    return modTime;
  }

  public Date getWeekEndingDate() {
    return weekEndingDate;
  }

  public void setWeekEndingDate(Date weekEndingDate) {
    this.weekEndingDate = weekEndingDate;
  }

  /**
   * Sets the week-ending date from its text form (see {@link #weekEndingDateFormatter}).
   */
  public void setWeekEndingDate(String weekEndingDate) {
    this.weekEndingDate = parseWeekEnding(weekEndingDate);
  }

  /** The week-ending date as text; null while unset. */
  public String getWeekEnding() {
    if (weekEndingDate == null) {
      return null;
    }
    synchronized (weekEndingDateFormatter) {
      return weekEndingDateFormatter.format(weekEndingDate);
    }
  }

  private static Date parseWeekEnding(String text) {
    if (text == null || text.length() == 0) {
      return null;
    }
    try {
      synchronized (weekEndingDateFormatter) {
        return weekEndingDateFormatter.parse(text);
      }
    } catch (ParseException e) {
      LoggingServices.getCurrent().logMsg(EmployeeTimecard.class.getName(), "parseWeekEnding",
          "Week-ending date " + text + " is not in the form yyyyMMdd.", "Check the stored timecard.", 2, e);
      return null;
    }
  }

  public boolean isFinalized() {
    return isFinalized;
  }

  public void setIsFinalized(boolean isFinalized) {
    this.isFinalized = isFinalized;
  }

  /**
   * Whether the timecard is open to adjustment, as stored with it. Who may adjust it and when is
   * decided by the rules that {@link #modifyInOut} runs.
   */
  public boolean isAdjustable() {
    return isAdjustable;
  }

  public void setIsAdjustable(boolean isAdjustable) {
    this.isAdjustable = isAdjustable;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * Checks the rules for setting the comment without setting it.
   */
  public void testSetComment(String comment) throws BusinessRuleException {
    executeRule("testSetComment", comment);
  }

  public Employee getFinalizedManager() {
    return finalizedManager;
  }

  public void setFinalizedManager(Employee finalizedManager) {
    this.finalizedManager = finalizedManager;
  }

  public Calendar getFinalizedTime() {
    return finalizedTime;
  }

  public void setFinalizedTime(Calendar finalizedTime) {
    this.finalizedTime = finalizedTime;
  }

  // entries ...............................................................

  /**
   * Adds a clock entry in time order.
   */
  public void addInOut(TransactionTimecard entry) {
    int i = timeInOut.size();
    while (i > 0 && ((TransactionTimecard) timeInOut.get(i - 1)).compareTo(entry) > 0) {
      i--;
    }
    timeInOut.add(i, entry);
  }

  /**
   * Checks a change before it is submitted: its rules ("modifyInOut", such as whether the
   * timecard may still be adjusted and by whom), and that the entry it puts in falls within the
   * week.
   */
  public void modifyInOut(TransactionTimecardMod mod) throws BusinessRuleException {
    executeRule("modifyInOut", mod);
    TransactionTimecard newOne = mod.getNewTransactionTimecard();
    if (newOne != null && !(newOne instanceof TransactionTimecardBenefit)) {
      validateTimeInTimecard(newOne.getExactTimeStampCalendar().getTime());
    }
  }

  /**
   * Checks the rules for adding the benefit time ("testAddBenefitTime") without adding it.
   */
  public void testAddBenefitTime(BenefitTimecardTransaction benefit) throws BusinessRuleException {
    executeRule("testAddBenefitTime", benefit);
  }

  /**
   * The first moment of the week: six days before the week-ending date, at midnight.
   */
  public Date getWeekBeginDate() {
    Calendar cal = Calendar.getInstance();
    cal.setTime(weekEndingDate);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    cal.add(Calendar.DATE, -6);
    return cal.getTime();
  }

  /**
   * @throws BusinessRuleException when the moment is not within the timecard's week.
   */
  public void validateTimeInTimecard(Date date) throws BusinessRuleException {
    if (date == null || weekEndingDate == null) {
      throw new BusinessRuleException("A date is required.");
    }
    Calendar end = Calendar.getInstance();
    end.setTime(getWeekBeginDate());
    end.add(Calendar.DATE, 7);
    if (date.before(getWeekBeginDate()) || !date.before(end.getTime())) {
      throw new BusinessRuleException("The time must be within the week of the timecard.");
    }
  }

  /**
   * Checks benefit time before it is added: it needs a day and minutes, and with the time worked
   * and the benefit time already on that day it may not come to more than 24 hours.
   */
  public void validateTimeInTimecard(BenefitTime benefit, String benefitCode) throws BusinessRuleException {
    if (benefit.getDate() == null) {
      throw new BusinessRuleException("Enter the date of the benefit time.");
    }
    if (benefit.getMinutes() == 0) {
      throw new BusinessRuleException("Enter the benefit time.");
    }
    long dayMinutes = benefit.getMinutes();
    for (int i = 0; i < benefitTime.size(); i++) {
      Object o = benefitTime.get(i);
      if (o instanceof BenefitTimecardTransaction) {
        BenefitTimecardTransaction b = (BenefitTimecardTransaction) o;
        if (b.getDate() != null && sameDay(b.getDate(), benefit.getDate()) && b.getMinutes() != null) {
          dayMinutes += b.getMinutes().intValue();
        }
      }
    }
    long[][] pairs = getPairs();
    for (int i = 0; i < pairs.length; i++) {
      if (sameDay(new Date(pairs[i][0]), benefit.getDate())) {
        dayMinutes += (pairs[i][1] - pairs[i][0]) / MINUTE;
      }
    }
    if (dayMinutes > 24 * 60) {
      throw new BusinessRuleException("More than 24 hours may not be recorded for one day.");
    }
  }

  // hours ..................................................................

  /**
   * The clock-in/clock-out pairs as [in, out] rounded moments in milliseconds, in time order. An
   * out with no in before it, or an in with no out after it, makes no pair.
   */
  public long[][] getPairs() {
    Object[] entries = timeInOut.toArray();
    List inOut = new ArrayList();
    for (int i = 0; i < entries.length; i++) {
      if (entries[i] instanceof TransactionTimecardIn || entries[i] instanceof TransactionTimecardOut) {
        inOut.add(entries[i]);
      }
    }
    Object[] sorted = inOut.toArray();
    Arrays.sort(sorted);
    List pairs = new ArrayList();
    TransactionTimecardIn open = null;
    for (int i = 0; i < sorted.length; i++) {
      if (sorted[i] instanceof TransactionTimecardIn) {
        open = (TransactionTimecardIn) sorted[i];
      } else if (open != null) {
        long in = open.getRoundedTimeStamp().getTime();
        long out = ((TransactionTimecard) sorted[i]).getRoundedTimeStamp().getTime();
        pairs.add(new long[] {in, out});
        open = null;
      }
    }
    return (long[][]) pairs.toArray(new long[pairs.size()][]);
  }

  /**
   * Time worked in the week: the sum of the pairs, in milliseconds.
   */
  public long getWorkTimeForPairs() {
    long[][] pairs = getPairs();
    long total = 0;
    for (int i = 0; i < pairs.length; i++) {
      total += pairs[i][1] - pairs[i][0];
    }
    return total;
  }

  /**
   * Splits the worked time into [regular, overtime, double time, holiday worked], in
   * milliseconds.
   */
  private long[] splitWorkTime() {
    long[][] pairs = getPairs();
    long regular = 0;
    long ovt = 0;
    long ov2 = 0;
    long hwk = 0;
    long counted = 0;
    for (int i = 0; i < pairs.length; i++) {
      long length = pairs[i][1] - pairs[i][0];
      if (isHoliday(new Date(pairs[i][0]))) {
        hwk += length;
        continue;
      }
      long before = counted;
      counted += length;
      long regularLimit = OVERTIME_THRESHOLD_MINUTES * MINUTE;
      long doubleLimit = DOUBLE_TIME_THRESHOLD_MINUTES * MINUTE;
      regular += Math.max(0, Math.min(counted, regularLimit) - before);
      ovt += Math.max(0, Math.min(counted, doubleLimit) - Math.max(before, regularLimit));
      ov2 += Math.max(0, counted - Math.max(before, doubleLimit));
    }
    return new long[] {regular, ovt, ov2, hwk};
  }

  private boolean isHoliday(Date day) {
    for (int i = 0; i < benefitTime.size(); i++) {
      Object o = benefitTime.get(i);
      if (o instanceof BenefitTimecardTransaction) {
        BenefitTimecardTransaction b = (BenefitTimecardTransaction) o;
        if (HOLIDAY_EARNINGS_CODE.equals(b.getBenefitCode()) && b.getDate() != null && sameDay(b.getDate(), day)) {
          return true;
        }
      }
    }
    return false;
  }

  /** Overtime (OVT), in milliseconds. */
  public long getOVT() {
    return splitWorkTime()[1];
  }

  /** Double time (OV2), in milliseconds. */
  public long getOV2() {
    return splitWorkTime()[2];
  }

  /** Time worked on holidays (HWK), in milliseconds. */
  public long getHWK() {
    return splitWorkTime()[3];
  }

  /**
   * All worked time that is not regular time (OVT, OV2 and HWK), in milliseconds; the regular
   * time is the worked time less this.
   */
  public long getOvertime() {
    long[] split = splitWorkTime();
    return split[1] + split[2] + split[3];
  }

  /**
   * Benefit time other than holiday time that was entered at the store for days up to now, in
   * milliseconds (all stores when the store is null).
   */
  public long getStoreBenefitTimeAsOfNow(Store store) {
    return benefitMillis(store, false);
  }

  /**
   * Holiday benefit time entered at the store for days up to now, in milliseconds.
   */
  public long getHolidayTimeAsOfNow(Store store) {
    return benefitMillis(store, true);
  }

  private long benefitMillis(Store store, boolean holiday) {
    Date now = new Date();
    long total = 0;
    for (int i = 0; i < benefitTime.size(); i++) {
      Object o = benefitTime.get(i);
      if (!(o instanceof TransactionTimecardBenefit)) {
        continue;
      }
      TransactionTimecardBenefit b = (TransactionTimecardBenefit) o;
      if (store != null && (b.getStore() == null || !store.getId().equals(b.getStore().getId()))) {
        continue;
      }
      String code = b instanceof BenefitTimecardTransaction ? ((BenefitTimecardTransaction) b).getBenefitCode() : null;
      if (HOLIDAY_EARNINGS_CODE.equals(code) != holiday) {
        continue;
      }
      Date day = b instanceof BenefitTimecardTransaction ? ((BenefitTimecardTransaction) b).getDate() : null;
      if (day != null && day.after(now)) {
        continue;
      }
      if (b.getMinutes() != null) {
        total += b.getMinutes().intValue() * MINUTE;
      }
    }
    return total;
  }

  /**
   * Milliseconds as hours and minutes, "h:mm" (partial minutes dropped).
   */
  public String formatTime(long millis) {
    return formatMinutes((int) (millis / MINUTE));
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

  // paid breaks ..............................................................

  /**
   * For a clock-in after a break: when the last clock entry before the punch is a clock-out on
   * the same day no more than <code>maxBreakDuration</code> minutes earlier, the break is paid:
   * returns an in at that clock-out and an out at the punch, both marked with
   * {@link #PAID_BREAK_REASON}. Returns an empty array when there is no such break.
   */
  public TransactionTimecard[] generateBreakTransactions(Employee theOpr, Calendar punchCalendar, Store theStore,
      int maxBreakDuration) {
    TransactionTimecard last = null;
    for (int i = 0; i < timeInOut.size(); i++) {
      Object o = timeInOut.get(i);
      if (!(o instanceof TransactionTimecardIn || o instanceof TransactionTimecardOut)) {
        continue;
      }
      TransactionTimecard t = (TransactionTimecard) o;
      if (t.getExactTimeStampCalendar().after(punchCalendar)) {
        continue;
      }
      if (last == null || t.compareTo(last) >= 0) {
        last = t;
      }
    }
    if (!(last instanceof TransactionTimecardOut)) {
      return new TransactionTimecard[0];
    }
    Date breakBegin = last.getExactTimeStampCalendar().getTime();
    Date breakEnd = punchCalendar.getTime();
    long minutes = (breakEnd.getTime() - breakBegin.getTime()) / MINUTE;
    if (!sameDay(breakBegin, breakEnd) || minutes > maxBreakDuration) {
      return new TransactionTimecard[0];
    }
    TransactionTimecard in = new TransactionTimecardIn(theStore);
    TransactionTimecard out = new TransactionTimecardOut(theStore);
    fillBreak(in, breakBegin, theOpr, theStore);
    fillBreak(out, breakEnd, theOpr, theStore);
    return new TransactionTimecard[] {in, out};
  }

  private void fillBreak(TransactionTimecard t, Date when, Employee theOpr, Store theStore) {
    t.doSetTimeStamp(when);
    t.doSetEmployee(emp);
    t.doSetTheOperator(theOpr);
    t.doSetStore(theStore);
    t.doSetWeekEndingDate(weekEndingDate);
    t.doSetModificationReason(PAID_BREAK_REASON);
  }

  static boolean sameDay(Date a, Date b) {
    Calendar ca = Calendar.getInstance();
    ca.setTime(a);
    Calendar cb = Calendar.getInstance();
    cb.setTime(b);
    return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
  }
}
