package com.zentelio.cs.swing.timecard;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cr.timecard.TransactionTimecardIn;
import com.zentelio.cr.timecard.TransactionTimecardOut;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.timecard.CMSEmployeeTimecard;
import com.zentelio.cs.timecard.CMSTimecardHelper;

import java.text.SimpleDateFormat;

/**
 * One row of the timecard grid: a clock-in and the clock-out that closes it (either may be
 * missing), with the texts the grid shows: the store, both rounded times, the hours between them,
 * and for each side whether the timecard made it up and why it was changed.
 */
public class ClockInOutRow extends BusinessObject {
  private static final long serialVersionUID = 1L;

  public TransactionTimecardIn in;
  public TransactionTimecardOut out;
  public String storeId = "";
  public String clockInTime = "";
  public String clockOutTime = "";
  public String duration = "";
  public boolean inIsMadeUp;
  public boolean outIsMadeUp;
  public String inModificationReason = "";
  public String outModificationReason = "";

  public ClockInOutRow(TransactionTimecardIn in) {
    this(in, null);
  }

  public ClockInOutRow(TransactionTimecardIn in, TransactionTimecardOut out) {
    this.in = in;
    this.out = out;
    SimpleDateFormat format = new SimpleDateFormat("EEE M/dd h:mm a");
    TransactionTimecard either = in != null ? (TransactionTimecard) in : out;
    if (either != null && either.getStore() != null) {
      storeId = either.getStore().getId();
    }
    if (in != null) {
      clockInTime = format.format(in.getRoundedTimeStamp());
      inIsMadeUp = in.getIsMadeUp();
      inModificationReason = in.getModificationReason() == null ? "" : in.getModificationReason();
    }
    if (out != null) {
      clockOutTime = format.format(out.getRoundedTimeStamp());
      outIsMadeUp = out.getIsMadeUp();
      outModificationReason = out.getModificationReason() == null ? "" : out.getModificationReason();
    }
    duration = CMSTimecardHelper.getHoursWorked(in, out);
  }

  /**
   * Checks the rules for the operator editing this row of the timecard ("testIfEditAllowed").
   */
  public void testIfEditAllowed(CMSEmployeeTimecard timecard, CMSEmployee operator) throws BusinessRuleException {
    executeRule("testIfEditAllowed", new Object[] {timecard, operator});
  }
}
