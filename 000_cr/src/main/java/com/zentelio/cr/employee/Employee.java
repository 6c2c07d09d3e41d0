/*
 * Holds one employee's personal, address, employment, leave and access data. Nearly every field
 * has two writers: doSetX stores the value with no checks, while setX first passes it to
 * executeRule under the name "setX" and reaches doSetX only if that call returns without a
 * BusinessRuleException, so a rejected value leaves the old one in place. Access roles live in one
 * long bit mask that hasAccessRole and hasWhichAccessRoles test against role ids. Equality and
 * hashing use only the id, while sorting uses last name, first name and then id.
 */
package com.zentelio.cr.employee;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.user.UserAccessRole;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * An employee: name, address, employment data, leave balances, job code, home store and the
 * access roles held.
 */
public class Employee extends BusinessObject implements Comparable {
  /**
   * Java serialization compares this value when reading, so a stream written with a different
   * value fails with InvalidClassException.
   */
  static final long serialVersionUID = -1184533719840128811L;

  private String SSN;
  private String lastName;
  private String firstName;
  private String middleName;
  private String nickName;
  private String shortName;
  private Telephone telephone;
  private String address;
  private String city;
  private String state;
  private String zipCode;
  private String preferredISOCountry;
  private String preferredISOLanguage;
  private Date hireDate;
  private Date terminationDate;
  /**
   * The three leave balances are boxed Doubles, so null is a possible value and any code that
   * unboxes one must check for it first.
   */
  private Double sickLeaveBalance;
  private Double vacationLeaveBalance;
  private Double floatingHolidayBalance;
  /**
   * Only setJobCode keeps this in step with jobCode; doSetJobCodeId and setJobCodeId change the id
   * alone and leave jobCode as it was.
   */
  private String jobCodeId;
  private String accountingId;
  private String homeStoreId;
  private String password;
  private String externalID;
  private Double discountRate;
  private Date birthDate;
  private Date externalTerminationDate;

  /**
   * Codes for employmentStatus. The status writer takes any int, and a value outside 0 to 2, such
   * as 5, makes all three isEmploymentStatus checks return false.
   */
  public static final int EMPLOYMENT_STATUS_ACTIVE = 0;
  public static final int EMPLOYMENT_STATUS_ON_LEAVE = 1;
  public static final int EMPLOYMENT_STATUS_TERMINATED = 2;

  private String id;
  /**
   * A new employee counts as active until a status is set.
   */
  private int employmentStatus = EMPLOYMENT_STATUS_ACTIVE;
  private int permTempStatus;
  /**
   * Bit mask of held roles, tested with a bitwise AND against each role id.
   */
  private long privileges;
  /**
   * Defaults to right-handed.
   */
  private boolean rightHanded = true;
  /**
   * False by default, so a new employee counts as hourly.
   */
  private boolean wagesSalaried;
  private JobCode jobCode;
  /**
   * Set by setNew; no method in this class clears it.
   */
  private boolean isNew;

  public Employee() {
  }

  /**
   * Only the id is set; every other field keeps its default.
   */
  public Employee(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  /**
   * No rule runs here. Because equals and hashCode use the id, changing it while the employee is
   * in a hash set or is a map key leaves it under the old hash, and lookups stop finding it.
   */
  public void doSetId(String id) {
    this.id = id;
  }

  public int doGetEmploymentStatus() {
    return employmentStatus;
  }

  /**
   * Stores the code unchecked; only the three status constants make one of the checks below true.
   */
  public void doSetEmploymentStatus(int employmentStatus) {
    this.employmentStatus = employmentStatus;
  }

  public boolean isEmploymentStatusActive() {
    return employmentStatus == EMPLOYMENT_STATUS_ACTIVE;
  }

  public boolean isEmploymentStatusOnLeave() {
    return employmentStatus == EMPLOYMENT_STATUS_ON_LEAVE;
  }

  public boolean isEmploymentStatusTerminated() {
    return employmentStatus == EMPLOYMENT_STATUS_TERMINATED;
  }

  public int doGetPermTempStatus() {
    return permTempStatus;
  }

  public void doSetPermTempStatus(int permTempStatus) {
    this.permTempStatus = permTempStatus;
  }

  /**
   * The access roles held, one bit a role: role ids are bit values (1 manager, 2 assistant
   * manager, ...).
   */
  public long doGetPrivileges() {
    return privileges;
  }

  public void doSetPrivileges(long privileges) {
    this.privileges = privileges;
  }

  /**
   * A role counts as held when privileges and the role id share any set bit. Example: privileges 3
   * (roles 1 and 2) with role id 2 gives 3 & 2 = 2, so true; role id 4 gives 0, so false. A role
   * id of 0 never counts as held, and a null role throws NullPointerException.
   */
  public boolean hasAccessRole(UserAccessRole role) {
    return (privileges & role.getRoleId()) != 0;
  }

  /**
   * Of the given roles (UserAccessRole), those this employee holds, in the given order.
   */
  public Vector hasWhichAccessRoles(Enumeration roles) {
    // Starts empty, so an empty enumeration yields an empty Vector, never null.
    Vector held = new Vector();
    // The loop uses up the enumeration; the caller cannot read it again afterwards.
    while (roles.hasMoreElements()) {
      // An element that is not a UserAccessRole throws ClassCastException here.
      UserAccessRole role = (UserAccessRole)roles.nextElement();
      if (hasAccessRole(role)) {
        held.add(role);
      }
    }
    return held;
  }

  public boolean doGetRightHanded() {
    return rightHanded;
  }

  public void doSetRightHanded(boolean rightHanded) {
    this.rightHanded = rightHanded;
  }

  public boolean isWagesSalaried() {
    return wagesSalaried;
  }

  /**
   * Hourly is simply the negation of salaried; there is no third wage type.
   */
  public boolean isWagesHourly() {
    return !wagesSalaried;
  }

  public void doSetWagesSalaried(boolean wagesSalaried) {
    this.wagesSalaried = wagesSalaried;
  }

  public JobCode getJobCode() {
    return jobCode;
  }

  /**
   * Sets the job code and the job code id with it.
   */
  public void setJobCode(JobCode jobCode) {
    // Passing null clears both the object and the id.
    this.jobCode = jobCode;
    this.jobCodeId = jobCode == null ? null : jobCode.getId();
  }

  public void setNew() {
    isNew = true;
  }

  public boolean isNew() {
    return isNew;
  }

  /**
   * Runs the rules that decide whether this employee may operate a register.
   */
  public void testCanBeOperator() throws BusinessRuleException {
    // The rules named "testCanBeOperator" receive the employee itself, and any
    // BusinessRuleException they raise goes to the caller.
    executeRule("testCanBeOperator", this);
  }

  /**
   * Orders employees by last name, then first name, then id.
   */
  public int compareTo(Object o) {
    // Throws ClassCastException for a non-Employee and NullPointerException for null.
    Employee e = (Employee)o;
    // Names compare ignoring case, with null treated as "". Example: last names "smith" and
    // "Smith" tie, then first names "Ann" and "Bob" give a negative result, so Ann sorts first.
    int c = nz(lastName).compareToIgnoreCase(nz(e.lastName));
    if (c == 0) {
      c = nz(firstName).compareToIgnoreCase(nz(e.firstName));
    }
    if (c == 0) {
      // Ids compare case-sensitively, character by character, so "10" sorts before "9".
      c = nz(id).compareTo(nz(e.id));
    }
    return c;
  }

  private static String nz(String s) {
    return s == null ? "" : s;
  }

  public boolean equals(Object o) {
    // An employee with a null id equals nothing, not even itself.
    return (o instanceof Employee) && id != null && id.equals(((Employee)o).getId());
  }

  public int hashCode() {
    // A null id hashes to 0. This agrees with equals, because equal employees always share the
    // same non-null id.
    return id == null ? 0 : id.hashCode();
  }

  public String toString() {
    // Null names print as empty, so an employee with neither name shows as a single space.
    return nz(firstName) + " " + nz(lastName);
  }

  public String getSSN() {
    return SSN;
  }

  public void doSetSSN(String SSN) {
    this.SSN = SSN;
  }

  /**
   * Every setX below uses the same order: the rule named after the setter sees the new value
   * first, and the field changes only if the rule returns normally.
   */
  public void setSSN(String SSN) throws BusinessRuleException {
    executeRule("setSSN", SSN);
    doSetSSN(SSN);
  }

  public String getLastName() {
    return lastName;
  }

  public void doSetLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setLastName(String lastName) throws BusinessRuleException {
    executeRule("setLastName", lastName);
    doSetLastName(lastName);
  }

  public String getFirstName() {
    return firstName;
  }

  public void doSetFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setFirstName(String firstName) throws BusinessRuleException {
    executeRule("setFirstName", firstName);
    doSetFirstName(firstName);
  }

  public String getMiddleName() {
    return middleName;
  }

  public void doSetMiddleName(String middleName) {
    this.middleName = middleName;
  }

  public void setMiddleName(String middleName) throws BusinessRuleException {
    executeRule("setMiddleName", middleName);
    doSetMiddleName(middleName);
  }

  public String getNickName() {
    return nickName;
  }

  public void doSetNickName(String nickName) {
    this.nickName = nickName;
  }

  public void setNickName(String nickName) throws BusinessRuleException {
    executeRule("setNickName", nickName);
    doSetNickName(nickName);
  }

  public String getShortName() {
    return shortName;
  }

  public void doSetShortName(String shortName) {
    this.shortName = shortName;
  }

  public void setShortName(String shortName) throws BusinessRuleException {
    executeRule("setShortName", shortName);
    doSetShortName(shortName);
  }

  public Telephone getTelephone() {
    return telephone;
  }

  public void doSetTelephone(Telephone telephone) {
    this.telephone = telephone;
  }

  public void setTelephone(Telephone telephone) throws BusinessRuleException {
    executeRule("setTelephone", telephone);
    doSetTelephone(telephone);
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

  public String getZipCode() {
    return zipCode;
  }

  public void doSetZipCode(String zipCode) {
    this.zipCode = zipCode;
  }

  public void setZipCode(String zipCode) throws BusinessRuleException {
    executeRule("setZipCode", zipCode);
    doSetZipCode(zipCode);
  }

  public String getPreferredISOCountry() {
    return preferredISOCountry;
  }

  public void doSetPreferredISOCountry(String preferredISOCountry) {
    this.preferredISOCountry = preferredISOCountry;
  }

  public void setPreferredISOCountry(String preferredISOCountry) throws BusinessRuleException {
    executeRule("setPreferredISOCountry", preferredISOCountry);
    doSetPreferredISOCountry(preferredISOCountry);
  }

  public String getPreferredISOLanguage() {
    return preferredISOLanguage;
  }

  public void doSetPreferredISOLanguage(String preferredISOLanguage) {
    this.preferredISOLanguage = preferredISOLanguage;
  }

  public void setPreferredISOLanguage(String preferredISOLanguage) throws BusinessRuleException {
    executeRule("setPreferredISOLanguage", preferredISOLanguage);
    doSetPreferredISOLanguage(preferredISOLanguage);
  }

  public Date getHireDate() {
    return hireDate;
  }

  public void doSetHireDate(Date hireDate) {
    this.hireDate = hireDate;
  }

  public void setHireDate(Date hireDate) throws BusinessRuleException {
    executeRule("setHireDate", hireDate);
    doSetHireDate(hireDate);
  }

  public Date getTerminationDate() {
    return terminationDate;
  }

  public void doSetTerminationDate(Date terminationDate) {
    this.terminationDate = terminationDate;
  }

  public void setTerminationDate(Date terminationDate) throws BusinessRuleException {
    executeRule("setTerminationDate", terminationDate);
    doSetTerminationDate(terminationDate);
  }

  public Double getSickLeaveBalance() {
    return sickLeaveBalance;
  }

  public void doSetSickLeaveBalance(Double sickLeaveBalance) {
    this.sickLeaveBalance = sickLeaveBalance;
  }

  public void setSickLeaveBalance(Double sickLeaveBalance) throws BusinessRuleException {
    executeRule("setSickLeaveBalance", sickLeaveBalance);
    doSetSickLeaveBalance(sickLeaveBalance);
  }

  public Double getVacationLeaveBalance() {
    return vacationLeaveBalance;
  }

  public void doSetVacationLeaveBalance(Double vacationLeaveBalance) {
    this.vacationLeaveBalance = vacationLeaveBalance;
  }

  public void setVacationLeaveBalance(Double vacationLeaveBalance) throws BusinessRuleException {
    executeRule("setVacationLeaveBalance", vacationLeaveBalance);
    doSetVacationLeaveBalance(vacationLeaveBalance);
  }

  public Double getFloatingHolidayBalance() {
    return floatingHolidayBalance;
  }

  public void doSetFloatingHolidayBalance(Double floatingHolidayBalance) {
    this.floatingHolidayBalance = floatingHolidayBalance;
  }

  public void setFloatingHolidayBalance(Double floatingHolidayBalance) throws BusinessRuleException {
    executeRule("setFloatingHolidayBalance", floatingHolidayBalance);
    doSetFloatingHolidayBalance(floatingHolidayBalance);
  }

  public String getJobCodeId() {
    return jobCodeId;
  }

  public void doSetJobCodeId(String jobCodeId) {
    this.jobCodeId = jobCodeId;
  }

  /**
   * Changes the id only; getJobCode still returns the previous JobCode object, which may now carry
   * a different id.
   */
  public void setJobCodeId(String jobCodeId) throws BusinessRuleException {
    executeRule("setJobCodeId", jobCodeId);
    doSetJobCodeId(jobCodeId);
  }

  public String getAccountingId() {
    return accountingId;
  }

  public void doSetAccountingId(String accountingId) {
    this.accountingId = accountingId;
  }

  public void setAccountingId(String accountingId) throws BusinessRuleException {
    executeRule("setAccountingId", accountingId);
    doSetAccountingId(accountingId);
  }

  public String getHomeStoreId() {
    return homeStoreId;
  }

  public void doSetHomeStoreId(String homeStoreId) {
    this.homeStoreId = homeStoreId;
  }

  public void setHomeStoreId(String homeStoreId) throws BusinessRuleException {
    executeRule("setHomeStoreId", homeStoreId);
    doSetHomeStoreId(homeStoreId);
  }

  public String getPassword() {
    return password;
  }

  public void doSetPassword(String password) {
    this.password = password;
  }

  public void setPassword(String password) throws BusinessRuleException {
    executeRule("setPassword", password);
    doSetPassword(password);
  }

  public String getExternalID() {
    return externalID;
  }

  public void doSetExternalID(String externalID) {
    this.externalID = externalID;
  }

  public void setExternalID(String externalID) throws BusinessRuleException {
    executeRule("setExternalID", externalID);
    doSetExternalID(externalID);
  }

  public Double getDiscountRate() {
    return discountRate;
  }

  public void doSetDiscountRate(Double discountRate) {
    this.discountRate = discountRate;
  }

  /**
   * This class puts no range check on the rate itself.
   */
  public void setDiscountRate(Double discountRate) throws BusinessRuleException {
    executeRule("setDiscountRate", discountRate);
    doSetDiscountRate(discountRate);
  }

  public Date getBirthDate() {
    return birthDate;
  }

  public void doSetBirthDate(Date birthDate) {
    this.birthDate = birthDate;
  }

  public void setBirthDate(Date birthDate) throws BusinessRuleException {
    executeRule("setBirthDate", birthDate);
    doSetBirthDate(birthDate);
  }

  public Date getExternalTerminationDate() {
    return externalTerminationDate;
  }

  public void doSetExternalTerminationDate(Date externalTerminationDate) {
    this.externalTerminationDate = externalTerminationDate;
  }

  public void setExternalTerminationDate(Date externalTerminationDate) throws BusinessRuleException {
    executeRule("setExternalTerminationDate", externalTerminationDate);
    doSetExternalTerminationDate(externalTerminationDate);
  }


}
