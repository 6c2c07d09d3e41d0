package com.zentelio.cr.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers, in the machine's time zone. A week runs from Sunday to Saturday.
 */
public class DateUtil {

    private static Calendar calendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    private static Calendar startOfDay(Date date) {
        Calendar cal = calendar(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /**
     * @return today at 00:00:00.000.
     */
    public static Date getBeginingOfDay() {
        return getBeginingOfDay(new Date());
    }

    /**
     * @return that day at 00:00:00.000.
     */
    public static Date getBeginingOfDay(Date date) {
        return startOfDay(date).getTime();
    }

    /**
     * @return that day at 23:59:59.999.
     */
    public static Date getEndOfDay(Date date) {
        Calendar cal = startOfDay(date);
        cal.add(Calendar.DATE, 1);
        cal.add(Calendar.MILLISECOND, -1);
        return cal.getTime();
    }

    /**
     * @return the Sunday that begins the week of the date, at 00:00.
     */
    public static Date getBeginingOfTheSunday(Date date) {
        Calendar cal = startOfDay(date);
        cal.add(Calendar.DATE, Calendar.SUNDAY - cal.get(Calendar.DAY_OF_WEEK));
        return cal.getTime();
    }

    /**
     * @return the Saturday that ends the week of the date, at 00:00.
     */
    public static Date getWeekEndingDay(Date date) {
        Calendar cal = startOfDay(date);
        cal.add(Calendar.DATE, Calendar.SATURDAY - cal.get(Calendar.DAY_OF_WEEK));
        return cal.getTime();
    }

    /**
     * @return the first day of the date's month, at 00:00.
     */
    public static Date getBeginingOfMonth(Date date) {
        Calendar cal = startOfDay(date);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    /**
     * @return the first day of the date's year, at 00:00.
     */
    public static Date getBeginingOfYear(Date date) {
        Calendar cal = startOfDay(date);
        cal.set(Calendar.DAY_OF_YEAR, 1);
        return cal.getTime();
    }

    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        return startOfDay(date1).getTimeInMillis() == startOfDay(date2).getTimeInMillis();
    }

    /**
     * @return whether at least that many hours have passed since the date.
     */
    public static boolean isDateAtLeastHoursOld(Date date, int hours) {
        return System.currentTimeMillis() - date.getTime() >= hours * 3600000L;
    }

    /**
     * @return whether begin &lt;= date &lt;= end; a null begin or end leaves that side open, a null
     *         date is never in order.
     */
    public static boolean areDatesInOrder(Date begin, Date date, Date end) {
        if (date == null) {
            return false;
        }
        return (begin == null || !date.before(begin)) && (end == null || !date.after(end));
    }
}
