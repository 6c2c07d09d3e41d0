package com.zentelio.cr.scheduling;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.rules.BusinessRuleException;

import java.util.Date;

/**
 * What identifies a schedule in a list: its id, its first and last day and its name (comment).
 * An empty id means the schedule has not been saved yet.
 */
public class ScheduleHeader extends BusinessObject {
  private static final long serialVersionUID = 1L;

  private String id = "";
  private Date beginDate;
  private Date endDate;
  private String comment;

  public ScheduleHeader() {
  }

  public String getId() {
    return id;
  }

  public void doSetId(String id) {
    this.id = id;
  }

  public Date getBeginDate() {
    return beginDate;
  }

  public void doSetBeginDate(Date beginDate) {
    this.beginDate = beginDate;
  }

  public Date getEndDate() {
    return endDate;
  }

  public void doSetEndDate(Date endDate) {
    this.endDate = endDate;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) throws BusinessRuleException {
    executeRule("setComment", comment);
    doSetComment(comment);
  }

  public void doSetComment(String comment) {
    this.comment = comment;
  }
}
