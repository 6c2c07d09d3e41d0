/*
 * Holds the values of a W-4 for an employee: allowances, withholding status, an additional amount,
 * the exempt and last-name-discrepancy flags, an employer identification and an office code. Each
 * value has a getter, a doSet that writes the field with no check, and a set that first calls
 * executeRule under the setter's name and then the doSet. If the rule throws, the field keeps its
 * old value. The employer has no field of its own; it is read and written as the form's store.
 */
package com.zentelio.cr.forms;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.store.Store;

/**
 * The withholding allowance certificate (W-4). The employer is the store the form belongs to.
 */
public class W4 extends EmployeeForm {
  /**
   * Fixed serialization version; changing it stops W4 objects serialized earlier from being read
   * back.
   */
  static final long serialVersionUID = 3316040926215717402L;

  /**
   * Null until set; the setters accept null.
   */
  private ArmCurrency additionalAmount;
  private String employerIdentification;
  private String officeCode;
  /**
   * Plain ints start at 0, so a form that was never filled in reads as zero allowances and status
   * 0.
   */
  private int totalAllowances;
  private int withHoldingStatus;

  private boolean exempt;
  private boolean lastNameDiscrepency;

  public String getFormType() {
    // Constant form type for every W4, whatever its field values.
    return "w4";
  }

  public Store getEmployer() {
    return getStore();
  }

  /**
   * Delegates to setStore, so any rule check and BusinessRuleException come from there.
   */
  public void setEmployer(Store employer) throws BusinessRuleException {
    setStore(employer);
  }

  public boolean isClaimingExempt() {
    return exempt;
  }

  public void doSetExempt(Boolean exempt) {
    // A null Boolean is stored as false, so doSetExempt(null) clears the flag.
    this.exempt = exempt != null && exempt.booleanValue();
  }

  public void setExempt(boolean exempt) throws BusinessRuleException {
    // The rule sees the boxed new value before the field changes.
    executeRule("setExempt", Boolean.valueOf(exempt));
    doSetExempt(Boolean.valueOf(exempt));
  }

  public boolean isLastNameDiscrepency() {
    return lastNameDiscrepency;
  }

  public void doSetLastNameDiscrepency(Boolean lastNameDiscrepency) {
    // As with exempt, null is stored as false.
    this.lastNameDiscrepency = lastNameDiscrepency != null && lastNameDiscrepency.booleanValue();
  }

  public void setLastNameDiscrepency(boolean lastNameDiscrepency) throws BusinessRuleException {
    executeRule("setLastNameDiscrepency", Boolean.valueOf(lastNameDiscrepency));
    doSetLastNameDiscrepency(Boolean.valueOf(lastNameDiscrepency));
  }

  public ArmCurrency getAdditionalAmount() {
    return additionalAmount;
  }

  public void doSetAdditionalAmount(ArmCurrency additionalAmount) {
    // Stores the given object as is, null included, with no rule check.
    this.additionalAmount = additionalAmount;
  }

  public void setAdditionalAmount(ArmCurrency additionalAmount) throws BusinessRuleException {
    executeRule("setAdditionalAmount", additionalAmount);
    doSetAdditionalAmount(additionalAmount);
  }

  public String getEmployerIdentification() {
    return employerIdentification;
  }

  public void doSetEmployerIdentification(String employerIdentification) {
    this.employerIdentification = employerIdentification;
  }

  public void setEmployerIdentification(String employerIdentification) throws BusinessRuleException {
    // The rule sees the new identification first; only if it returns normally is the field
    // written.
    executeRule("setEmployerIdentification", employerIdentification);
    doSetEmployerIdentification(employerIdentification);
  }

  public String getOfficeCode() {
    return officeCode;
  }

  public void doSetOfficeCode(String officeCode) {
    this.officeCode = officeCode;
  }

  public void setOfficeCode(String officeCode) throws BusinessRuleException {
    executeRule("setOfficeCode", officeCode);
    doSetOfficeCode(officeCode);
  }

  public int getTotalAllowances() {
    return totalAllowances;
  }

  public void doSetTotalAllowances(int totalAllowances) {
    this.totalAllowances = totalAllowances;
  }

  public void setTotalAllowances(int totalAllowances) throws BusinessRuleException {
    // The value is boxed for the rule; doSetTotalAllowances itself takes any int, negatives
    // included.
    executeRule("setTotalAllowances", Integer.valueOf(totalAllowances));
    doSetTotalAllowances(totalAllowances);
  }

  public int getWithHoldingStatus() {
    return withHoldingStatus;
  }

  public void doSetWithHoldingStatus(int withHoldingStatus) {
    this.withHoldingStatus = withHoldingStatus;
  }

  public void setWithHoldingStatus(int withHoldingStatus) throws BusinessRuleException {
    // Same order as the other setters: rule first, then the write.
    executeRule("setWithHoldingStatus", Integer.valueOf(withHoldingStatus));
    doSetWithHoldingStatus(withHoldingStatus);
  }


}
