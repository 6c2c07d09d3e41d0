/*
 * Schedule subclass whose fillSchedule does no work and always reports success.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.Schedule;

public class CMSSchedule extends Schedule {

    public CMSSchedule() {
    }

    public boolean fillSchedule() {
        return true;
    }

}
