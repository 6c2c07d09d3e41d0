package com.zentelio.cr.timecard;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

import java.text.SimpleDateFormat;

/**
 * A change to a timecard, kept on the timecard as its record: the old entry is replaced by the
 * new one (both present), the new entry is added (no old one), the old one is deleted (no new
 * one), or, with neither, the reason is the timecard's comment. The action tells which change
 * it is (101 insert, 102 modify); the approve status whether it is approved (0 not yet).
 */
public class TransactionTimecardMod extends TransactionTimecard {
  private static final long serialVersionUID = 1L;

  public static final int ACTION_INSERT = 101;
  public static final int ACTION_MODIFY = 102;

  private String reason;
  private Integer approveStatus = new Integer(0);
  private Integer action = new Integer(0);
  private TransactionTimecard oldTransactionTimecard;
  private TransactionTimecard newTransactionTimecard;

  public TransactionTimecardMod(Store store) {
    super(store);
  }

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) throws BusinessRuleException {
    executeRule("setReason", reason);
    doSetReason(reason);
  }

  public void doSetReason(String reason) {
    this.reason = reason;
  }

  public Integer getApproveStatus() {
    return approveStatus;
  }

  public void setApproveStatus(Integer approveStatus) throws BusinessRuleException {
    executeRule("setApproveStatus", approveStatus);
    doSetApproveStatus(approveStatus);
  }

  public void doSetApproveStatus(Integer approveStatus) {
    this.approveStatus = approveStatus;
  }

  public Integer getAction() {
    return action;
  }

  public void setAction(Integer action) throws BusinessRuleException {
    executeRule("setAction", action);
    doSetAction(action);
  }

  public void doSetAction(Integer action) {
    this.action = action;
  }

  public TransactionTimecard getOldTransactionTimecard() {
    return oldTransactionTimecard;
  }

  public void setOldTransactionTimecard(TransactionTimecard old) throws BusinessRuleException {
    executeRule("setOldTransactionTimecard", old);
    doSetOldTransactionTimecard(old);
  }

  public void doSetOldTransactionTimecard(TransactionTimecard old) {
    this.oldTransactionTimecard = old;
  }

  public TransactionTimecard getNewTransactionTimecard() {
    return newTransactionTimecard;
  }

  public void setNewTransactionTimecard(TransactionTimecard newOne) throws BusinessRuleException {
    executeRule("setNewTransactionTimecard", newOne);
    doSetNewTransactionTimecard(newOne);
  }

  public void doSetNewTransactionTimecard(TransactionTimecard newOne) {
    this.newTransactionTimecard = newOne;
  }

  /**
   * What the change did, for example "Changed Clock In: 3/04/24 9:00 AM to Clock In: 3/04/24
   * 8:45 AM".
   */
  public String getAdjustmentDesc() {
    if (oldTransactionTimecard != null && newTransactionTimecard != null) {
      return "Changed " + getModTimeDesc(oldTransactionTimecard) + " to " + getModTimeDesc(newTransactionTimecard);
    } else if (newTransactionTimecard != null) {
      return "Added " + getModTimeDesc(newTransactionTimecard);
    } else if (oldTransactionTimecard != null) {
      return "Deleted " + getModTimeDesc(oldTransactionTimecard);
    }
    return "Comment";
  }

  /**
   * Minutes as hours and minutes, "h:mm".
   */
  public String convertToHours(int minutes) {
    return EmployeeTimecard.formatMinutes(minutes);
  }

  /**
   * One line about an entry: its kind and moment, or its minutes for benefit time.
   */
  public String getModTimeDesc(TransactionTimecard time) {
    SimpleDateFormat format = new SimpleDateFormat("M/dd/yy h:mm a");
    if (time instanceof TransactionTimecardBenefit) {
      Integer minutes = ((TransactionTimecardBenefit) time).getMinutes();
      return "Benefit Time: " + convertToHours(minutes == null ? 0 : minutes.intValue());
    } else if (time instanceof TransactionTimecardIn) {
      return "Clock In: " + format.format(time.getRoundedTimeStamp());
    } else if (time instanceof TransactionTimecardOut) {
      return "Clock Out: " + format.format(time.getRoundedTimeStamp());
    } else if (time instanceof TransactionTimecardTransit) {
      return "Transit: " + format.format(time.getRoundedTimeStamp());
    }
    return "Change: " + format.format(time.getRoundedTimeStamp());
  }
}
