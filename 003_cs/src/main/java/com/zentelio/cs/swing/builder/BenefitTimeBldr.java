/*
 * Drives a step-by-step prompt for one benefit time record through the application manager's
 * single edit area. build takes the record and its earnings code, and then completeAttributes asks
 * for the first missing value. Each answer comes back through EditAreaEvent, which stores it and
 * calls completeAttributes again. Once nothing is missing, the finished record goes to the builder
 * manager's processObject. The earnings code decides which extra prompts are needed: a start time
 * for PREG, and a reason for four-character codes starting with P or for PNW.
 */
package com.zentelio.cs.swing.builder;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.IObjectBuilder;
import com.zentelio.cr.appmgr.IObjectBuilderManager;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.timecard.CMSBenefitTime;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import com.zentelio.cs.swing.mask.CMSMaskConstants;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 *
 * <p>Title: BenefitTimeBldr</p>
 * Object builder for benefit time object.  Captures the hours, date, start time and reason for benefit time records
 */
public class BenefitTimeBldr implements IObjectBuilder {
  private CMSBenefitTime benefitTime;
  private IObjectBuilderManager theBldrMgr;
  private CMSApplet applet;
  private IApplicationManager theAppMgr;
  private String theCommand;
  private SimpleDateFormat fmt;
  private String earningsCode = null;
  /**
   * Tracks whether a start time has been entered during this build. The record has no separate
   * start-time field, so it cannot be read back from there.
   */
  private boolean isTimeSet = false;

  public BenefitTimeBldr() {
  }

  public void init(IObjectBuilderManager theBldrMgr, IApplicationManager theAppMgr) {
    this.theBldrMgr = theBldrMgr;
    this.theAppMgr = theAppMgr;
    // build replaces this object with its initValue, so this instance is only a placeholder until
    // build runs.
    benefitTime = new CMSBenefitTime();
  }

  public void cleanup() {
    benefitTime = null;
  }

  public void EditAreaEvent(String command, Object theEvent) {
    System.out.println("in edit area event...");
    try {
    if (command.equals("TIME")) {
      if (((String)theEvent).indexOf("-")>-1) {
        // Any "-" in the text is rejected and the time prompt appears again, because minutes stay
        // unchanged.
        theAppMgr.showErrorDlg(applet.res.getString("A negative entry is not valid"));
      } else {
        benefitTime.setMinutes(convertTimeToMinutes((String)theEvent));
      }
    }
    if (command.equals("DATE")) {
      // Any BusinessRuleException thrown here goes to the catch below, which shows the message and
      // prompts again.
      benefitTime.setDateUnderRules((Date)theEvent);
    }
    if (command.equals("START_TIME")) {
      isTimeSet = true;
      Calendar calendar = Calendar.getInstance();
      // This relies on the date being set already. completeAttributes only asks for START_TIME
      // after the date is present, so the order of prompts ensures it.
      calendar.setTime(benefitTime.getDate());
      String timeHHcMM = (String)theEvent;
      int hour = 0;
      int minute = 0;
      String hr = timeHHcMM.substring(0,timeHHcMM.indexOf(":"));
      String min = timeHHcMM.substring(timeHHcMM.indexOf(":")+1);
      hour = Integer.parseInt(hr);
      minute = Integer.parseInt(min);
      // Keeps the record's calendar day and replaces only the time. For example, "14:30" sets
      // 14:30:00 on that day.
      calendar.set(calendar.HOUR_OF_DAY,hour);
      calendar.set(calendar.MINUTE,minute);
      calendar.set(calendar.SECOND,0);
      benefitTime.setDate(calendar.getTime());
    }
    if (command.equals("COMMENT")) {
      benefitTime.setModificationReason((String)theEvent);
    }
    if (completeAttributes()) {
      theBldrMgr.processObject(applet, theCommand, benefitTime, this);
    }
    } catch(BusinessRuleException e) {
      theAppMgr.showErrorDlg(e.getMessage());
      completeAttributes();
    }
  }

  public void build(String Command, CMSApplet applet, Object initValue) {
    theCommand = Command;
    this.applet = applet;
    benefitTime = (CMSBenefitTime) initValue;
    if(benefitTime != null) {
      earningsCode = benefitTime.getEarningsCode();
    }

    // Resetting this here means a reused builder asks for the PREG start time again.
    isTimeSet = false;
    fmt = new SimpleDateFormat(applet.res.getString("MM dd yyyy"));
    completeAttributes();
  }
  private boolean completeAttributes() {
    // Zero minutes counts as "not entered", so a "0:00" answer brings the hours prompt back.
    if (benefitTime.getMinutes() == 0) {
      theAppMgr.setSingleEditArea(applet.res.getString("Enter hours. (hh:mm, 0-23:0-59)")
                                  , "TIME"
                                  , 21);
      return false;
    } else if (benefitTime.getDate() == null) {
      // For four-character codes, the date prompt has no default. For other codes, it is prefilled
      // with today.
      if(earningsCode != null && earningsCode.length()==4){
        theAppMgr.setSingleEditArea(applet.res.getString("Enter date. (MM/DD/YYYY or \"C\" for calendar)")
                                    , "DATE"
                                    , CMSMaskConstants.CALENDAR_MASK);
      }else{
        theAppMgr.setSingleEditArea(applet.res.getString("Enter date. (MM/DD/YYYY or \"C\" for calendar)")
                                    , "DATE"
                                    , new Date()
                                    , CMSMaskConstants.CALENDAR_MASK);
      }
      return false;
    }
    // PREG is four characters and starts with P, so after its start time it also reaches the
    // prior-period reason prompt below.
    if(earningsCode!=null && earningsCode.equals("PREG") && !isTimeSet){
      theAppMgr.setSingleEditArea(applet.res.getString("Please enter the START time for this work. (HH:MM AM/PM)")
                                  , "START_TIME"
                                  , MaskConstants.TIME_MASK);
      return false;
    }
     if (earningsCode!=null) {
       // An empty reason is treated the same as a missing one.
       if (earningsCode.startsWith("P") && earningsCode.length() == 4 && (benefitTime.getModificationReason() == null || benefitTime.getModificationReason().length() == 0)) {
         theAppMgr.setSingleEditArea(applet.res.getString(
             "Please enter the reason you are making this prior period adjustment")
                                     , "COMMENT"
                                     , MaskConstants.NO_MASK);
         return false;
       }
       if (earningsCode.equals("PNW") && (benefitTime.getModificationReason() == null || benefitTime.getModificationReason().length() == 0)) {
         theAppMgr.setSingleEditArea(applet.res.getString(
             "Please enter the reason you are granting this paid time off")
                                     , "COMMENT"
                                     , MaskConstants.NO_MASK);
         return false;
       }
     }
    return true;
  }
  /**
   * Converts an hh:mm duration to a number of minutes.
   */
  private int convertTimeToMinutes(String time) {
    int hour = 0;
    int minutes = 0;
    // Hours are multiplied by 60 and added to the minutes. For example, "1:30" gives 90, and
    // "0:45" gives 45. Input without a colon throws from substring.
    hour = Integer.parseInt(time.substring(0,time.indexOf(":")));
    minutes = Integer.parseInt(time.substring(time.indexOf(":")+1)) + (hour * 60);
    return minutes;
  }
}
