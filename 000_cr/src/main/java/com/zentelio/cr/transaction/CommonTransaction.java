package com.zentelio.cr.transaction;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.store.Store;

import java.util.Date;

/**
 * What every transaction of a store has: id, store, register, operator, the dates it was created,
 * processed, submitted and posted, the hand-written ticket number, the training flag and the void
 * transaction that voided it. Each setX runs the business rules for "setX" before it changes the
 * value; doSetX changes it without rules.
 */
public abstract class CommonTransaction extends BusinessObject implements ITransaction {
  static final long serialVersionUID = 8835067221098416750L;

  private String id;
  private Store store;
  private String registerId;
  private Employee theOperator;
  private Date createDate = new Date();
  private Date processDate;
  private Date submitDate;
  private Date postDate;
  private String handWrittenTicketNumber = "";
  private boolean trainingFlag;
  private IVoidTransaction voidTransaction;
  private String isNotVoidableReason;

  public CommonTransaction(Store store) {
    this.store = store;
  }

  public String getId() {
    return id;
  }

  public void doSetId(String id) {
    this.id = id;
  }

  public void setId(String id) throws BusinessRuleException {
    executeRule("setId", id);
    doSetId(id);
  }

  public Store getStore() {
    return store;
  }

  public void doSetStore(Store store) {
    this.store = store;
  }

  public String getRegisterId() {
    return registerId;
  }

  public void doSetRegisterId(String registerId) {
    this.registerId = registerId;
  }

  public Employee getTheOperator() {
    return theOperator;
  }

  public void doSetTheOperator(Employee theOperator) {
    this.theOperator = theOperator;
  }

  public void setTheOperator(Employee theOperator) throws BusinessRuleException {
    executeRule("setTheOperator", theOperator);
    doSetTheOperator(theOperator);
  }

  public Date getCreateDate() {
    return createDate;
  }

  public void doSetCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  public Date getProcessDate() {
    return processDate;
  }

  public void doSetProcessDate(Date processDate) {
    this.processDate = processDate;
  }

  public void setProcessDate(Date processDate) throws BusinessRuleException {
    executeRule("setProcessDate", processDate);
    doSetProcessDate(processDate);
  }

  public Date getSubmitDate() {
    return submitDate;
  }

  public void doSetSubmitDate(Date submitDate) {
    this.submitDate = submitDate;
  }

  public void setSubmitDate(Date submitDate) throws BusinessRuleException {
    executeRule("setSubmitDate", submitDate);
    doSetSubmitDate(submitDate);
  }

  public Date getPostDate() {
    return postDate;
  }

  public void doSetPostDate(Date postDate) {
    this.postDate = postDate;
  }

  public String getHandWrittenTicketNumber() {
    return handWrittenTicketNumber;
  }

  public void doSetHandWrittenTicketNumber(String handWrittenTicketNumber) {
    this.handWrittenTicketNumber = handWrittenTicketNumber;
  }

  public boolean isTrainingFlagOn() {
    return trainingFlag;
  }

  public void doSetTrainingFlag(boolean trainingFlag) {
    this.trainingFlag = trainingFlag;
  }

  public IVoidTransaction getVoidTransaction() {
    return voidTransaction;
  }

  public void doSetVoidTransaction(IVoidTransaction voidTransaction) {
    this.voidTransaction = voidTransaction;
  }

  /**
   * Why this transaction may not be voided, or null when nothing is known against it.
   */
  public String getIsNotVoidableReason() {
    return isNotVoidableReason;
  }

  public void doSetIsNotVoidableReason(String isNotVoidableReason) {
    this.isNotVoidableReason = isNotVoidableReason;
  }

  /**
   * Runs the rules that decide whether this transaction may be voided.
   * @throws BusinessRuleException with the reason when it may not
   */
  public void testIsVoidable() throws BusinessRuleException {
    executeRule("testIsVoidable", this);
  }
}
