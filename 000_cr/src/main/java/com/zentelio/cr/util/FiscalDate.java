package com.zentelio.cr.util;

import com.zentelio.cr.config.ConfigMgr;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The pay calendar. Weeks end on Saturday; pay periods are two weeks long and end on the
 * Saturdays fourteen days apart from PAYROLL_PERIOD_END_DATE (yyyyMMdd, a Saturday) in
 * <code>fiscal.cfg</code>. Every store keeps the same pay calendar.
 */
public class FiscalDate {

    private static final long DAY = 24L * 3600000L;
    private static final int PERIOD_DAYS = 14;

    /**
     * @return the Saturday that ends the week of the date, at 00:00.
     */
    public static Date computeWeekEndingDate(Date date) {
        return DateUtil.getWeekEndingDay(date);
    }

    /**
     * @param weekEndDate the Saturday ending a week.
     * @param store the store (every store keeps the same pay calendar).
     * @return the Saturday that ends the pay period holding that week, at 00:00.
     */
    public static Date getPeriodEndDateForWeekEndDate(Date weekEndDate, Object store) {
        Date weekEnd = computeWeekEndingDate(weekEndDate);
        long days = daysBetween(getPeriodEndAnchor(), weekEnd);
        int intoPeriod = (int) (((days % PERIOD_DAYS) + PERIOD_DAYS) % PERIOD_DAYS);
        return addDays(weekEnd, intoPeriod == 0 ? 0 : PERIOD_DAYS - intoPeriod);
    }

    /**
     * @param store the store (every store keeps the same pay calendar).
     * @return the end of the last pay period that has finished before today, at 00:00.
     */
    public static Date getLastPayrollCycleEndDate(Object store) {
        Date today = DateUtil.getBeginingOfDay();
        Date periodEnd = getPeriodEndDateForWeekEndDate(today, store);
        return periodEnd.before(today) ? periodEnd : addDays(periodEnd, -PERIOD_DAYS);
    }

    private static Date getPeriodEndAnchor() {
        String text = new ConfigMgr("fiscal.cfg").getString("PAYROLL_PERIOD_END_DATE");
        if (text == null) {
            throw new IllegalStateException("PAYROLL_PERIOD_END_DATE is missing in fiscal.cfg");
        }
        try {
            return computeWeekEndingDate(new SimpleDateFormat("yyyyMMdd").parse(text));
        } catch (ParseException e) {
            throw new IllegalStateException("PAYROLL_PERIOD_END_DATE in fiscal.cfg is not yyyyMMdd: " + text);
        }
    }

    private static long daysBetween(Date from, Date to) {
        // both at 00:00; rounding takes up a daylight saving hour
        return Math.round((to.getTime() - from.getTime()) / (double) DAY);
    }

    private static Date addDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }
}
