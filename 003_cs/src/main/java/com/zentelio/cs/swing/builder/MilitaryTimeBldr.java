/*
 * Prompts for a 24-hour time and then a date through the application manager's single edit area.
 * It combines the two into a Date and passes it to the builder manager's processObject. build
 * records the command and the time prompt, along with the date the date prompt is prefilled with.
 * completeAttributes asks for whichever value is still missing. Each answer arrives in
 * EditAreaEvent, which stores it and checks again. The time and date fields keep their values
 * until cleanup, so cleanup has to be called between uses for the prompts to start over.
 */
package com.zentelio.cs.swing.builder;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.IObjectBuilder;
import com.zentelio.cr.appmgr.IObjectBuilderManager;
import com.zentelio.cr.swing.CMSApplet;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import com.zentelio.cs.swing.mask.CMSMaskConstants;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * Object builder that prompts for a 24-hour time and a date and combines them into a Date.
 */

public class MilitaryTimeBldr implements IObjectBuilder {
  private IObjectBuilderManager theBldrMgr;
  private CMSApplet applet;
  private IApplicationManager theAppMgr;
  /**
   * Holds the normalized "HH:MM" text, or null until a valid time has been entered.
   */
  private String time;
  /**
   * Holds the date formatted with fmt, or null until entered. populateDate later parses it by
   * splitting on "/".
   */
  private String date;
  private Date theDate = null;
  private String theCommand;
  /**
   * Holds the prompt text shown for the time entry, which build supplies.
   */
  private String initialCommand;
  /**
   * Holds the value the date prompt is prefilled with.
   */
  private Date initialValue;
  private SimpleDateFormat fmt;

  public void init(IObjectBuilderManager theBldrMgr, IApplicationManager theAppMgr) {
    this.theBldrMgr = theBldrMgr;
    this.theAppMgr = theAppMgr;
  }

  public void cleanup() {
    theDate = null;
    time = null;
    date = null;
  }

  public void EditAreaEvent(String command, Object theEvent) {
    if(command.equals("TIME")) {
      // An invalid entry sets time back to null, so completeAttributes shows the time prompt again
      // after the error dialog.
      time = validateTime((String)theEvent);
      if (time == null) {
        theAppMgr.showErrorDlg(applet.res.getString("The time is invalid."));
      }
    }
    if(command.equals("DATE")) {
      date = fmt.format((Date)theEvent);
    }
    if(completeAttributes()) {
      theBldrMgr.processObject(applet,theCommand,populateDate(date,time) , this);
    }
  }

  public void build(String Command, CMSApplet applet, Object initValue){
    // initValue is either a plain prompt String, in which case the date defaults to now, or an
    // Object[] with the prompt at index 0 and a Date at index 1.
    if (initValue instanceof String) {
      initialCommand = (String) initValue;
      initialValue = new Date();
    } else {
      // prompt text and initial date
      Object[] promptAndValue = (Object[])initValue;
      initialCommand = (String)promptAndValue[0];
      initialValue = (Date)promptAndValue[1];
    }
    theCommand = Command;
    this.applet = applet;
    theDate = new Date();
    // The date pattern comes from the applet's resources. populateDate expects the result to
    // contain month, day and year separated by "/".
    fmt = new SimpleDateFormat(applet.res.getString("MM dd yyyy"));
    completeAttributes();
  }
  private boolean completeAttributes() {
    if(time == null) {
      theAppMgr.setSingleEditArea(initialCommand
                                  , "TIME"
                                  , MaskConstants.TIME_MASK);
      return false;
    }
    else if(date == null){
      theAppMgr.setSingleEditArea(applet.res.getString("Enter date. (MM/DD/YYYY or \"C\" for calendar)")
                                  , "DATE"
                                  , initialValue
                                  , CMSMaskConstants.CALENDAR_MASK);
      return false;
    }
    return true;
  }
  private Date populateDate(String date, String time) {
    Calendar cal = Calendar.getInstance();
    // The year is the text after the last "/", the month is the text before the first "/" (made
    // 0-based for Calendar), and the day is the text between them.
    int year = Integer.parseInt(date.substring(date.lastIndexOf("/")+1));
    int month = Integer.parseInt(date.substring(0,date.indexOf("/")))-1;
    int day = Integer.parseInt(date.substring(date.indexOf("/")+1,date.lastIndexOf("/")));

    int hour = Integer.parseInt(time.substring(0,time.indexOf(":")));
    int minutes = Integer.parseInt(time.substring(time.indexOf(":")+1));

    // Seconds are set to 0. Milliseconds keep whatever getInstance gave them.
    cal.set(year,month,day,hour,minutes,0);
    System.out.println(cal.getTime()+"");
    return cal.getTime();
  }
  /**
   * Returns the time padded to two digits per part, or null if the text is out of range or cannot
   * be parsed. For example, "7:5" becomes "07:05", while "24:00" and "9:60" give null. Input with
   * no colon makes substring throw, which the catch turns into null.
   */
  private String validateTime(String theTime) {
    try {
      StringBuffer sResult = new StringBuffer("");
      String sHour = theTime.substring(0, theTime.indexOf(":"));
      int hour = Integer.parseInt(sHour);
      if (hour < 0 || hour > 23) {
        return null;
      }
      String sMinute = theTime.substring(theTime.indexOf(":") + 1);
      int minute = Integer.parseInt(sMinute);
      if (minute < 0 || minute > 59) {
        return null;
      }
      if (hour < 10) {
        sResult.append("0" + hour);
      }
      else {
        sResult.append(hour + "");
      }
      sResult.append(":");
      if (minute < 10) {
        sResult.append("0" + minute);
      }
      else {
        sResult.append(minute + "");
      }
      return sResult.toString();
    }
    catch (Exception ex) {
      return null;
    }
  }
  private String validateDate(String aDate) {
    try {
      StringBuffer sResult = new StringBuffer("");
      String theDate = aDate.replace('.', '/');
      String sMonth = theDate.substring(0, theDate.indexOf("/"));
      int month = Integer.parseInt(sMonth);
      if (month < 0 || month > 12) {
        return null;
      }
      String sDay = theDate.substring(theDate.indexOf("/") + 1,
                                      theDate.lastIndexOf("/"));
      int day = Integer.parseInt(sDay);
      if (day < 0 || day > 31) {
        return null;
      }
      String sYear = theDate.substring(theDate.lastIndexOf("/") + 1);
      if (sYear.length() != 4) {
        return null;
      }
      int year = Integer.parseInt(sYear);

      if (month < 10) {
        sResult.append("0" + month);
      }
      else {
        sResult.append(month + "");
      }
      sResult.append("/");
      if (day < 10) {
        sResult.append("0" + day);
      }
      else {
        sResult.append(day + "");
      }
      sResult.append("/");
      sResult.append(year);

      return sResult.toString();
    }
    catch (Exception ex) {
      return null;
    }
  }
}
