/*
 * Adds no members to ScheduleServices and cannot be instantiated directly.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.ScheduleServices;

public abstract class CMSScheduleServices extends ScheduleServices {
}
