/*
 * Checks FiscalDate's calendar arithmetic on fixed dates. computeWeekEndingDate maps any moment to
 * midnight of the Saturday ending its week. getPeriodEndDateForWeekEndDate maps a week end to the
 * end of its two-week pay period.
 */
package com.zentelio.cr.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/**
 * The pay calendar that timecards and the timecard rules rest on, with the pay periods of
 * files/config/fiscal.cfg (two weeks, one ending Saturday 2026-01-03).
 */
public class FiscalDateTest {

    /**
     * Parsing with yyyyMMdd gives midnight of that day in the default time zone.
     */
    private static Date day(String yyyyMMdd) throws Exception {
        return new SimpleDateFormat("yyyyMMdd").parse(yyyyMMdd);
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyyMMdd HH:mm").format(date);
    }

    @Test
    public void weeksEndOnTheSaturdayOfTheirSundayToSaturdayWeek() throws Exception {
        // Wednesday January 7 at 15:00 maps to Saturday January 10, with the time of day dropped.
        assertEquals("20260110 00:00", format(FiscalDate.computeWeekEndingDate(new Date(day("20260107").getTime() + 15 * 3600000L))));
        assertEquals("20260110 00:00", format(FiscalDate.computeWeekEndingDate(day("20260110"))));
        // Sunday January 11 starts the next week.
        assertEquals("20260117 00:00", format(FiscalDate.computeWeekEndingDate(day("20260111"))));
    }

    @Test
    public void payPeriodsEndEveryOtherSaturday() throws Exception {
        // Periods end on January 3, 17 and 31, so the week ending January 10 is in the period
        // ending January 17.
        assertEquals("20260117 00:00", format(FiscalDate.getPeriodEndDateForWeekEndDate(day("20260110"), null)));
        assertEquals("20260117 00:00", format(FiscalDate.getPeriodEndDateForWeekEndDate(day("20260117"), null)));
        assertEquals("20260131 00:00", format(FiscalDate.getPeriodEndDateForWeekEndDate(day("20260124"), null)));
        // Counting back works too: December 27 lies in the period ending January 3.
        assertEquals("20260103 00:00", format(FiscalDate.getPeriodEndDateForWeekEndDate(day("20251227"), null)));
    }
}
