/*
 * Holds one past job of an applicant as plain fields, each with a getter and two setters. Each
 * setX first hands executeRule from BusinessObject the setter's own name as a string and the new
 * value, and only then stores the value through doSetX. Because executeRule runs first, a
 * BusinessRuleException it throws leaves the field as it was. The doSetX methods store the value
 * without calling executeRule. No field reads another, so the setters may be called in any order.
 */
package com.zentelio.cr.forms;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.currency.ArmCurrency;
import java.util.Date;

/**
 * A past job of an applicant.
 */
public class EmploymentHistory extends BusinessObject {
  /**
   * Fixed serial version: keeping it lets serialized copies made before a compatible field change
   * still be read, while changing it makes reading them fail with InvalidClassException.
   */
  static final long serialVersionUID = -3014979561360702131L;

  private String address;
  private String city;
  private String state;
  private String zip;
  private String duties;
  private String employer;
  /**
   * A plain int with no range checked here; it is 0 until a setter runs.
   */
  private int employment;
  /**
   * The date fields hold the Date reference they are given, with no copy, so a caller that later
   * changes that Date object also changes what getHireDate or getLeaveDate returns.
   */
  private Date hireDate;
  private Date leaveDate;
  private String phoneNumber;
  private String reasonLeft;
  /**
   * Salary is kept as an ArmCurrency reference; passing null to either setter clears it.
   */
  private ArmCurrency salary;
  private String supervisor;
  private String title;
  private String typeBusiness;

  /**
   * Boxed, so it stays null until set: setMayContact can only store TRUE or FALSE, but
   * doSetMayContact also accepts null.
   */
  private Boolean mayContact;

  public EmploymentHistory() {
  }

  /**
   * Whether the past employer may be contacted.
   */
  public Boolean getMayContact() {
    // May be null, on a new object or after doSetMayContact(null), so a caller that unboxes the
    // result needs a null check first.
    return mayContact;
  }

  public void doSetMayContact(Boolean mayContact) {
    this.mayContact = mayContact;
  }

  public void setMayContact(boolean mayContact) throws BusinessRuleException {
    // Boolean.valueOf turns the primitive into Boolean.TRUE or Boolean.FALSE, so the rule is never
    // given null for this field.
    executeRule("setMayContact", Boolean.valueOf(mayContact));
    doSetMayContact(Boolean.valueOf(mayContact));
  }

  public String getAddress() {
    return address;
  }

  public void doSetAddress(String address) {
    this.address = address;
  }

  public void setAddress(String address) throws BusinessRuleException {
    executeRule("setAddress", address);
    doSetAddress(address);
  }

  public String getCity() {
    return city;
  }

  public void doSetCity(String city) {
    this.city = city;
  }

  public void setCity(String city) throws BusinessRuleException {
    executeRule("setCity", city);
    doSetCity(city);
  }

  public String getState() {
    return state;
  }

  public void doSetState(String state) {
    this.state = state;
  }

  public void setState(String state) throws BusinessRuleException {
    executeRule("setState", state);
    doSetState(state);
  }

  public String getZip() {
    return zip;
  }

  public void doSetZip(String zip) {
    this.zip = zip;
  }

  public void setZip(String zip) throws BusinessRuleException {
    executeRule("setZip", zip);
    doSetZip(zip);
  }

  public String getDuties() {
    return duties;
  }

  public void doSetDuties(String duties) {
    this.duties = duties;
  }

  public void setDuties(String duties) throws BusinessRuleException {
    executeRule("setDuties", duties);
    doSetDuties(duties);
  }

  public String getEmployer() {
    return employer;
  }

  public void doSetEmployer(String employer) {
    this.employer = employer;
  }

  public void setEmployer(String employer) throws BusinessRuleException {
    executeRule("setEmployer", employer);
    doSetEmployer(employer);
  }

  public int getEmployment() {
    return employment;
  }

  public void doSetEmployment(int employment) {
    this.employment = employment;
  }

  public void setEmployment(int employment) throws BusinessRuleException {
    // The int is boxed with Integer.valueOf so that it reaches executeRule as an object, like the
    // values of the other setters.
    executeRule("setEmployment", Integer.valueOf(employment));
    doSetEmployment(employment);
  }

  public Date getHireDate() {
    return hireDate;
  }

  public void doSetHireDate(Date hireDate) {
    this.hireDate = hireDate;
  }

  /**
   * The hire and leave dates are set by separate calls, and each call passes executeRule only its
   * own date.
   */
  public void setHireDate(Date hireDate) throws BusinessRuleException {
    executeRule("setHireDate", hireDate);
    doSetHireDate(hireDate);
  }

  public Date getLeaveDate() {
    return leaveDate;
  }

  public void doSetLeaveDate(Date leaveDate) {
    this.leaveDate = leaveDate;
  }

  public void setLeaveDate(Date leaveDate) throws BusinessRuleException {
    executeRule("setLeaveDate", leaveDate);
    doSetLeaveDate(leaveDate);
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void doSetPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) throws BusinessRuleException {
    executeRule("setPhoneNumber", phoneNumber);
    doSetPhoneNumber(phoneNumber);
  }

  public String getReasonLeft() {
    return reasonLeft;
  }

  public void doSetReasonLeft(String reasonLeft) {
    this.reasonLeft = reasonLeft;
  }

  public void setReasonLeft(String reasonLeft) throws BusinessRuleException {
    executeRule("setReasonLeft", reasonLeft);
    doSetReasonLeft(reasonLeft);
  }

  public ArmCurrency getSalary() {
    return salary;
  }

  public void doSetSalary(ArmCurrency salary) {
    this.salary = salary;
  }

  public void setSalary(ArmCurrency salary) throws BusinessRuleException {
    // The same salary reference goes to the rule and is then stored, unchanged by either step.
    executeRule("setSalary", salary);
    doSetSalary(salary);
  }

  public String getSupervisor() {
    return supervisor;
  }

  public void doSetSupervisor(String supervisor) {
    this.supervisor = supervisor;
  }

  public void setSupervisor(String supervisor) throws BusinessRuleException {
    executeRule("setSupervisor", supervisor);
    doSetSupervisor(supervisor);
  }

  public String getTitle() {
    return title;
  }

  public void doSetTitle(String title) {
    this.title = title;
  }

  public void setTitle(String title) throws BusinessRuleException {
    executeRule("setTitle", title);
    doSetTitle(title);
  }

  public String getTypeBusiness() {
    return typeBusiness;
  }

  public void doSetTypeBusiness(String typeBusiness) {
    this.typeBusiness = typeBusiness;
  }

  public void setTypeBusiness(String typeBusiness) throws BusinessRuleException {
    // As in every setter here, doSetTypeBusiness runs only if executeRule returns without
    // throwing.
    executeRule("setTypeBusiness", typeBusiness);
    doSetTypeBusiness(typeBusiness);
  }


}
