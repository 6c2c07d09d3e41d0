/*
 * ScheduleHeader subtype that adds no fields or behaviour of its own.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.ScheduleHeader;

public class CMSScheduleHeader extends ScheduleHeader {

      public CMSScheduleHeader() {
      }

}
