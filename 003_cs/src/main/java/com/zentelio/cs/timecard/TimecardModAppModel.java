package com.zentelio.cs.timecard;

import com.zentelio.cr.appmgr.IReceiptAppManager;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.receipt.ReceiptConfigInfo;
import com.zentelio.cr.receipt.ReceiptLocaleSetter;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cr.util.ObjectStore;
import com.zentelio.cr.util.ResourceBundleKey;
import com.zentelio.rb.ReceiptFactory;

import java.io.Serializable;
import java.util.Date;

/**
 * Contains app model functionality for Timecard modifications
 */
public class TimecardModAppModel implements Serializable {

  // timecard
  EmployeeTimecard employeeTimecard;
  // operator
  Employee theOperator;
  // transaction timestamp
  Date timestamp = new java.util.Date();
  // timecard modification type
  ResourceBundleKey modificationType;
  // original timetransaction
  TransactionTimecard originalTransactionTimecard;
  // "in" punch
  TransactionTimecard inTransactionTimecard;
  // "out" punch
  TransactionTimecard outTransactionTimecard;
  // transaction to add to Timecard
  TransactionTimecard addTransactionTimecard;
  // new date for the task
  Date newDate;
  // freeformat reason for the change
  String reason;

  /**
   * All fields stay null except timestamp, which is set when the object is created.
   */
  public TimecardModAppModel() {
  }

  /**
   * Used with an original transaction and a new date. The in, out and add transactions stay null.
   */
  public TimecardModAppModel(ResourceBundleKey modificationType,
                             EmployeeTimecard employeeTimecard,
                             TransactionTimecard originalTransactionTimecard,
                             Date newDate, String reason, Employee theOperator) {
    setModificationType(modificationType);
    setOperator(theOperator);
    setOriginalTransactionTimecard(originalTransactionTimecard);
    setNewDate(newDate);
    setReason(reason);
    setTimecard(employeeTimecard);
  }

  /**
   * Used with an in/out punch pair. The original and add transactions stay null.
   */
  public TimecardModAppModel(ResourceBundleKey modificationType,
                             EmployeeTimecard employeeTimecard,
                             TransactionTimecard inTransactionTimecard,
                             TransactionTimecard outTransactionTimecard,
                             String reason, Employee theOperator) {
    setModificationType(modificationType);
    setOperator(theOperator);
    setInTransactionTimecard(inTransactionTimecard);
    setOutTransactionTimecard(outTransactionTimecard);
    setNewDate(newDate);
    setReason(reason);
    setTimecard(employeeTimecard);
  }

  /**
   * Used with a single transaction to add. The original, in and out transactions and newDate stay
   * null.
   */
  public TimecardModAppModel(ResourceBundleKey modificationType,
                             EmployeeTimecard employeeTimecard,
                             TransactionTimecard addTransactionTimecard,
                             String reason, Employee theOperator) {
    setModificationType(modificationType);
    setOperator(theOperator);
    setAddTransactionTimecard(addTransactionTimecard);
    setReason(reason);
    setTimecard(employeeTimecard);
  }

  /**
   * print the model
   * @param theAppMgr <code>IReceiptAppManager</code>
   * @param blueprintName name of the receipt blueprint
   */
  public void print(IReceiptAppManager theAppMgr, String blueprintName) {
    ObjectStore objectStore;

    // RDO output is optional and happens before printing. A write failure is only logged to
    // standard output, and the receipt still prints.
    if (ReceiptConfigInfo.getInstance().isProducingRDO()) {
      String fileName;
      // The path and name are joined with no separator, so the configured path must end with one.
      // For example, "rdo/" and "TimecardMod" give "rdo/TimecardMod.rdo".
      fileName = ReceiptConfigInfo.getInstance().getPathForRDO() +
          blueprintName + ".rdo";
      try {

        objectStore = new ObjectStore(fileName);
        // The whole model is written as it stands at print time, including the timecard and
        // operator it refers to.
        objectStore.write(this);
      }
      catch (Exception e) {
        System.out.println("exception on writing object to blueprint folder: " +
                           e);
      }

    }

    Store store = null;
    // The store comes from CMSApplet.theStore, not from the employee timecard.
    store = CMSApplet.theStore;

    // The blueprint receives this model as its only argument.
    Object[] arguments = {
        this};

    // The locale setter gets the store and a null operator. theOperator is not passed here.
    Employee nullOperator = null;
    ReceiptLocaleSetter localeSetter = new ReceiptLocaleSetter(store,
        nullOperator);
    ReceiptFactory receiptFactory = new ReceiptFactory(arguments, blueprintName);
    // The locale must be applied to the factory before print so the receipt uses it.
    localeSetter.setLocale(receiptFactory);
    receiptFactory.print(theAppMgr);
  }

  /**
   * @return <code>addTransactionTimecard</code>
   */
  public TransactionTimecard getAddTransactionTimecard() {
    return addTransactionTimecard;
  }

  /**
   * @param addTransactionTimecard <code>TransactionTimecard</code>
   */
  public void setAddTransactionTimecard(TransactionTimecard
                                        addTransactionTimecard) {
    this.addTransactionTimecard = addTransactionTimecard;
  }

  /**
   * @return <code>TransactionTimecard</code>
   */
  public TransactionTimecard getOriginalTransactionTimecard() {
    return originalTransactionTimecard;
  }

  /**
   * set original transactiontimecard to the one specified
   * @param originalTransactionTimecard <code>TransactionTimecard</code>
   */
  public void setOriginalTransactionTimecard(TransactionTimecard
                                             originalTransactionTimecard) {
    this.originalTransactionTimecard = originalTransactionTimecard;
  }

  /**
   * gets <code> inTransactionTimecard </code>
   * @return <code> inTransactionTimecard </code>
   */
  public TransactionTimecard getInTransactionTimecard() {
    return inTransactionTimecard;
  }

  /**
   * set <code> inTransactionTimecard </code>
   * @param inTransactionTimecard <code> inTransactionTimecard </code>
   */
  public void setInTransactionTimecard(TransactionTimecard
                                       inTransactionTimecard) {
    this.inTransactionTimecard = inTransactionTimecard;
  }

  /**
   * get <code> outTransactionTimecard </code>
   * @return <code> outTransactionTimecard </code>
   */
  public TransactionTimecard getOutTransactionTimecard() {
    return outTransactionTimecard;
  }

  /**
   * set <code> outTransactionTimecard </code>
   * @param outTransactionTimecard <code> outTransactionTimecard </code>
   */
  public void setOutTransactionTimecard(TransactionTimecard
                                        outTransactionTimecard) {
    this.outTransactionTimecard = outTransactionTimecard;
  }

  /**
   * get <code> newDate </code>
   * @return <code> newDate </code>
   */
  public Date getNewDate() {
    return newDate;
  }

  /**
   * set <code> newDate </code>
   * @param newDate <code> newDate</code>
   */
  public void setNewDate(Date newDate) {
    this.newDate = newDate;
  }

  /**
   * get <code> reason </code>
   * @return <code> reason </code>
   */
  public String getReason() {
    return reason;
  }

  /**
   * set <code> reason </code>
   * @param reason <code> reason</code>
   */
  public void setReason(String reason) {
    this.reason = reason;
  }

  /**
   * get <code> employeeTimecard </code>
   * @return <code> employeeTimecard </code>
   */
  public EmployeeTimecard getTimecard() {
    return employeeTimecard;
  }

  /**
   * set <code> employeeTimecard </code>
   * @param employeeTimecard <code> employeeTimecard </code>
   */
  public void setTimecard(EmployeeTimecard employeeTimecard) {
    this.employeeTimecard = employeeTimecard;
  }

  /**
   * get <code> theOperator </code>
   * @return <code> theOperator </code>
   */
  public Employee getOperator() {
    return theOperator;
  }

  /**
   * set <code> theOperator </code>
   * @param theOperator <code> theOperator </code>
   */
  public void setOperator(Employee theOperator) {
    this.theOperator = theOperator;
  }

  /**
   * get <code> timestamp </code>
   * @return <code> timestamp </code>
   */
  public java.util.Date getTimestamp() {
    return timestamp;
  }

  /**
   * set <code> timestamp </code>
   * @param timestamp <code> timestamp </code>
   */
  public void setTimestamp(java.util.Date timestamp) {
    // timestamp defaults to the moment the model was created. This setter replaces that value.
    this.timestamp = timestamp;
  }

  /**
   * get <code> modificationType </code>
   * @return <code> modificationType </code>
   */
  public ResourceBundleKey getModificationType() {
    return modificationType;
  }

  /**
   * set <code> modificationType </code>
   * @param modificationType <code> modificationType </code>
   */
  public void setModificationType(ResourceBundleKey modificationType) {
    this.modificationType = modificationType;
  }

}
