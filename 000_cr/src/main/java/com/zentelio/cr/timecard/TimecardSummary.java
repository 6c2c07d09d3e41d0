package com.zentelio.cr.timecard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The hours of a timecard under one earnings code: the worked time split into regular (REG),
 * overtime (OVT), double time (OV2) and holiday worked (HWK) time, and the benefit time under
 * its own codes.
 */
public class TimecardSummary {
  public static final String REGULAR = "REG";
  public static final String OVERTIME = "OVT";
  public static final String DOUBLE_TIME = "OV2";
  public static final String HOLIDAY_WORKED = "HWK";

  private static final double MILLIS_PER_HOUR = 60.0 * 60.0 * 1000.0;

  private String earningCode;
  private Double time;

  public TimecardSummary(String earningCode, Double time) {
    this.earningCode = earningCode;
    this.time = time;
  }

  public String getEarningCode() {
    return earningCode;
  }

  /** Hours. */
  public Double getTime() {
    return time;
  }

  /**
   * One summary for each code that has time on the timecard: the worked codes first, then the
   * benefit codes in the order they first appear.
   */
  public static TimecardSummary[] extractSummaries(EmployeeTimecard timecard) {
    Map minutes = new LinkedHashMap();
    long work = timecard.getWorkTimeForPairs();
    long ovt = timecard.getOVT();
    long ov2 = timecard.getOV2();
    long hwk = timecard.getHWK();
    List list = new ArrayList();
    add(list, REGULAR, work - ovt - ov2 - hwk);
    add(list, OVERTIME, ovt);
    add(list, DOUBLE_TIME, ov2);
    add(list, HOLIDAY_WORKED, hwk);
    for (int i = 0; i < timecard.getBenefitTime().size(); i++) {
      Object o = timecard.getBenefitTime().get(i);
      if (o instanceof BenefitTimecardTransaction) {
        BenefitTimecardTransaction b = (BenefitTimecardTransaction) o;
        if (b.getBenefitCode() == null || b.getMinutes() == null) {
          continue;
        }
        Long sum = (Long) minutes.get(b.getBenefitCode());
        minutes.put(b.getBenefitCode(), new Long((sum == null ? 0 : sum.longValue()) + b.getMinutes().intValue()));
      }
    }
    for (Iterator it = minutes.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry) it.next();
      add(list, (String) entry.getKey(), ((Long) entry.getValue()).longValue() * 60L * 1000L);
    }
    return (TimecardSummary[]) list.toArray(new TimecardSummary[list.size()]);
  }

  private static void add(List list, String code, long millis) {
    if (millis != 0) {
      list.add(new TimecardSummary(code, new Double(millis / MILLIS_PER_HOUR)));
    }
  }
}
