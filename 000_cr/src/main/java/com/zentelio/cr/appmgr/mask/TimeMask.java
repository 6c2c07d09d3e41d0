/*
 * Normalizes typed time text: an AM/PM suffix is stripped, the rest is split into hour and minute,
 * a 12-hour time is moved onto the 24-hour clock, and the ranges are checked before formatting,
 * with every failure going through refuse.
 */
package com.zentelio.cr.appmgr.mask;

import com.zentelio.cr.appmgr.IApplicationManager;

/**
 * A time of day on the 24 hour clock, "h:mm" or "hhmm", with an optional AM/PM. Gives "HH:MM",
 * so "7:5" gives "07:05" and "1:30 pm" gives "13:30".
 */
public class TimeMask extends Mask {

  public Object validateMask(IApplicationManager theAppMgr, String input) {
    String s = input.trim().toUpperCase();
    boolean pm = false;
    boolean am = false;
    if (s.endsWith("PM") || s.endsWith("P")) {
      pm = true;
    } else if (s.endsWith("AM") || s.endsWith("A")) {
      am = true;
    }
    if (pm || am) {
      // Drops two characters for AM or PM and one for A or P, so "1:30 PM" becomes "1:30".
      s = s.substring(0, s.endsWith("M") ? s.length() - 2 : s.length() - 1).trim();
    }
    String sHour;
    String sMinute;
    int colon = s.indexOf(':');
    if (colon >= 0) {
      sHour = s.substring(0, colon);
      sMinute = s.substring(colon + 1);
    } else if (s.length() == 3 || s.length() == 4) {
      sHour = s.substring(0, s.length() - 2);
      sMinute = s.substring(s.length() - 2);
    } else {
      // Any other length is all hour with zero minutes, so "9" gives 09:00.
      sHour = s;
      sMinute = "0";
    }
    int hour;
    int minute;
    try {
      hour = Integer.parseInt(sHour);
      minute = Integer.parseInt(sMinute);
    } catch (NumberFormatException e) {
      return refuse(theAppMgr, "The time is invalid.");
    }
    if (pm || am) {
      if (hour < 1 || hour > 12) {
        return refuse(theAppMgr, "The time is invalid.");
      }
      // 12 AM becomes 0 and 12 PM stays 12; 3 PM gives 3 + 12 = 15.
      hour = hour % 12 + (pm ? 12 : 0);
    }
    if (hour < 0 || hour > 23 || minute < 0 || minute > 59) {
      return refuse(theAppMgr, "The time is invalid.");
    }
    return (hour < 10 ? "0" : "") + hour + ":" + (minute < 10 ? "0" : "") + minute;
  }
}
