/*
 * Collects what a job applicant fills in: identity and contact data, the job sought as a JobCode,
 * the kinds of work considered, availability, pay asked, and lists of past jobs, references and
 * relatives. Each scalar field has a getter, an unchecked doSet writer and a set writer that first
 * calls executeRule under the setter's name. The set writers box primitive values with
 * Boolean.valueOf or Integer.valueOf, because the rule takes an object. The three lists grow only
 * through add methods of the same checked and unchecked kinds, and they are read back as new
 * arrays.
 */
package com.zentelio.cr.forms;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.employee.JobCode;
import java.util.Date;
import java.util.Vector;

/**
 * An application for a job: the applicant, the position, availability, past employment,
 * references and relatives working for the company.
 */
public abstract class EmploymentApplication extends Form {
  static final long serialVersionUID = 5152043811407218796L;

  private String socialSecurityNumber;
  private String firstName;
  private String middleName;
  private String lastName;
  private String address;
  private String city;
  private String state;
  private String zipCode;
  private String homePhoneNumber;
  private String daytimePhone;
  private String additonalInformation;
  /**
   * A plain int that is 0 until set.
   */
  private int age;
  private Date available;
  private Date createDate;
  private String emergencyContact;
  private String emergencyPhone;
  private String highestMilitaryRank;
  private String hiringStoreId;
  private String necessaryAccommodations;
  /**
   * Held as a JobCode object, so two positions match when their ids match.
   */
  private JobCode position;
  private String previousStoreEmployedId;
  private String reasonForPreviousConviction;
  private String relatedSkills;
  /**
   * Stores whatever currency reference is given; no amount check is made here.
   */
  private ArmCurrency salaryRequirement;
  private String secondLanguages;
  private boolean ableToPerformDuties;
  private boolean employmentVerificationValid;
  private boolean moonLighting;

  /**
   * The three work types are independent flags. An applicant may consider all of them, some or
   * none, and nothing here makes them exclusive.
   */
  private boolean fullTime;
  private boolean partTime;
  private boolean temporary;
  private boolean validStateDriversLicense;
  /**
   * The lists start empty and are never replaced, so their getters always return an array, of
   * length zero when nothing was added.
   */
  private Vector employmentHistories = new Vector();
  private Vector employmentReferences = new Vector();
  private Vector relatives = new Vector();

  /**
   * Every application reports the same fixed type name, whatever its subclass.
   */
  public String getFormType() {
    return "employmentApplication";
  }

  /**
   * The reader names differ from the writers: setFullTime pairs with isConsideringFullTime, and
   * the same holds for part-time and temporary.
   */
  public boolean isConsideringFullTime() {
    return fullTime;
  }

  public void doSetFullTime(boolean fullTime) {
    this.fullTime = fullTime;
  }

  public void setFullTime(boolean fullTime) throws BusinessRuleException {
    // The rule receives Boolean.TRUE or Boolean.FALSE, because executeRule takes an object.
    executeRule("setFullTime", Boolean.valueOf(fullTime));
    doSetFullTime(fullTime);
  }

  public boolean isConsideringPartTime() {
    return partTime;
  }

  public void doSetPartTime(boolean partTime) {
    this.partTime = partTime;
  }

  public void setPartTime(boolean partTime) throws BusinessRuleException {
    executeRule("setPartTime", Boolean.valueOf(partTime));
    doSetPartTime(partTime);
  }

  public boolean isConsideringTemporary() {
    return temporary;
  }

  public void doSetTemporary(boolean temporary) {
    this.temporary = temporary;
  }

  public void setTemporary(boolean temporary) throws BusinessRuleException {
    executeRule("setTemporary", Boolean.valueOf(temporary));
    doSetTemporary(temporary);
  }

  /**
   * Named get rather than is, unlike the other boolean readers here.
   */
  public boolean getValidStateDriversLicense() {
    return validStateDriversLicense;
  }

  public void doSetValidStateDriversLicense(boolean validStateDriversLicense) {
    this.validStateDriversLicense = validStateDriversLicense;
  }

  public void setValidStateDriversLicense(boolean validStateDriversLicense)
      throws BusinessRuleException {
    executeRule("setValidStateDriversLicense", Boolean.valueOf(validStateDriversLicense));
    doSetValidStateDriversLicense(validStateDriversLicense);
  }

  public EmploymentHistory[] getEmploymentHistories() {
    // Copies the references into a new array of exact size. Changing that array leaves the list
    // untouched, but its entries are the same history objects.
    return (EmploymentHistory[])employmentHistories.toArray(
        new EmploymentHistory[employmentHistories.size()]);
  }

  /**
   * Accepts null and duplicates alike; a null added here appears as a null entry in the returned
   * array.
   */
  public void doAddEmploymentHistory(EmploymentHistory history) {
    employmentHistories.add(history);
  }

  public void addEmploymentHistory(EmploymentHistory history) throws BusinessRuleException {
    // The rule sees the history before it is added, so if the rule throws, the list stays as it
    // was.
    executeRule("addEmploymentHistory", history);
    doAddEmploymentHistory(history);
  }

  public EmploymentReference[] getEmploymentReferences() {
    // Entries come back in the order they were added.
    return (EmploymentReference[])employmentReferences.toArray(
        new EmploymentReference[employmentReferences.size()]);
  }

  /**
   * Unchecked append with no test for duplicates.
   */
  public void doAddEmploymentReference(EmploymentReference reference) {
    employmentReferences.add(reference);
  }

  public void addEmploymentReference(EmploymentReference reference) throws BusinessRuleException {
    executeRule("addEmploymentReference", reference);
    doAddEmploymentReference(reference);
  }

  public RelatedEmployee[] getRelatives() {
    // Copied out the same way as the other two lists.
    return (RelatedEmployee[])relatives.toArray(new RelatedEmployee[relatives.size()]);
  }

  public void doAddRelative(RelatedEmployee relative) {
    relatives.add(relative);
  }

  public void addRelative(RelatedEmployee relative) throws BusinessRuleException {
    // The rule gets the relative itself, and the relative joins the list only if the rule returns
    // normally.
    executeRule("addRelative", relative);
    doAddRelative(relative);
  }

  public String getSocialSecurityNumber() {
    return socialSecurityNumber;
  }

  public void doSetSocialSecurityNumber(String socialSecurityNumber) {
    this.socialSecurityNumber = socialSecurityNumber;
  }

  public void setSocialSecurityNumber(String socialSecurityNumber) throws BusinessRuleException {
    // The number is checked by its rule before it is stored; this class does no formatting or
    // validation of its own.
    executeRule("setSocialSecurityNumber", socialSecurityNumber);
    doSetSocialSecurityNumber(socialSecurityNumber);
  }

  public String getFirstName() {
    return firstName;
  }

  public void doSetFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setFirstName(String firstName) throws BusinessRuleException {
    executeRule("setFirstName", firstName);
    // A rejected name leaves the earlier first name in place; the same holds for every setX here.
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

  public String getHomePhoneNumber() {
    return homePhoneNumber;
  }

  public void doSetHomePhoneNumber(String homePhoneNumber) {
    this.homePhoneNumber = homePhoneNumber;
  }

  public void setHomePhoneNumber(String homePhoneNumber) throws BusinessRuleException {
    executeRule("setHomePhoneNumber", homePhoneNumber);
    // The home and daytime numbers are kept as plain strings, not Telephone objects.
    doSetHomePhoneNumber(homePhoneNumber);
  }

  public String getDaytimePhone() {
    return daytimePhone;
  }

  public void doSetDaytimePhone(String daytimePhone) {
    this.daytimePhone = daytimePhone;
  }

  public void setDaytimePhone(String daytimePhone) throws BusinessRuleException {
    executeRule("setDaytimePhone", daytimePhone);
    doSetDaytimePhone(daytimePhone);
  }

  public String getAdditonalInformation() {
    return additonalInformation;
  }

  public void doSetAdditonalInformation(String additonalInformation) {
    this.additonalInformation = additonalInformation;
  }

  public void setAdditonalInformation(String additonalInformation) throws BusinessRuleException {
    executeRule("setAdditonalInformation", additonalInformation);
    doSetAdditonalInformation(additonalInformation);
  }

  public int getAge() {
    return age;
  }

  public void doSetAge(int age) {
    this.age = age;
  }

  public void setAge(int age) throws BusinessRuleException {
    // Integer.valueOf boxes the age for the rule. A negative or zero age reaches the rule
    // unchanged, because no range is checked here.
    executeRule("setAge", Integer.valueOf(age));
    doSetAge(age);
  }

  public Date getAvailable() {
    return available;
  }

  public void doSetAvailable(Date available) {
    this.available = available;
  }

  public void setAvailable(Date available) throws BusinessRuleException {
    // The rule sees the availability date before it is stored, and a null date is passed to it as
    // is.
    executeRule("setAvailable", available);
    doSetAvailable(available);
  }

  public Date getCreateDate() {
    return createDate;
  }

  public void doSetCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  public void setCreateDate(Date createDate) throws BusinessRuleException {
    // Nothing in this class fills in the creation date; it stays null until a caller sets it.
    executeRule("setCreateDate", createDate);
    doSetCreateDate(createDate);
  }

  public String getEmergencyContact() {
    return emergencyContact;
  }

  public void doSetEmergencyContact(String emergencyContact) {
    this.emergencyContact = emergencyContact;
  }

  public void setEmergencyContact(String emergencyContact) throws BusinessRuleException {
    executeRule("setEmergencyContact", emergencyContact);
    doSetEmergencyContact(emergencyContact);
  }

  public String getEmergencyPhone() {
    return emergencyPhone;
  }

  public void doSetEmergencyPhone(String emergencyPhone) {
    this.emergencyPhone = emergencyPhone;
  }

  public void setEmergencyPhone(String emergencyPhone) throws BusinessRuleException {
    executeRule("setEmergencyPhone", emergencyPhone);
    doSetEmergencyPhone(emergencyPhone);
  }

  public String getHighestMilitaryRank() {
    return highestMilitaryRank;
  }

  public void doSetHighestMilitaryRank(String highestMilitaryRank) {
    this.highestMilitaryRank = highestMilitaryRank;
  }

  public void setHighestMilitaryRank(String highestMilitaryRank) throws BusinessRuleException {
    executeRule("setHighestMilitaryRank", highestMilitaryRank);
    doSetHighestMilitaryRank(highestMilitaryRank);
  }

  public String getHiringStoreId() {
    return hiringStoreId;
  }

  public void doSetHiringStoreId(String hiringStoreId) {
    this.hiringStoreId = hiringStoreId;
  }

  public void setHiringStoreId(String hiringStoreId) throws BusinessRuleException {
    // Only the store id is kept here, not a Store object.
    executeRule("setHiringStoreId", hiringStoreId);
    doSetHiringStoreId(hiringStoreId);
  }

  public String getNecessaryAccommodations() {
    return necessaryAccommodations;
  }

  public void doSetNecessaryAccommodations(String necessaryAccommodations) {
    this.necessaryAccommodations = necessaryAccommodations;
  }

  public void setNecessaryAccommodations(String necessaryAccommodations) throws BusinessRuleException {
    executeRule("setNecessaryAccommodations", necessaryAccommodations);
    doSetNecessaryAccommodations(necessaryAccommodations);
  }

  public JobCode getPosition() {
    return position;
  }

  public void doSetPosition(JobCode position) {
    this.position = position;
  }

  public void setPosition(JobCode position) throws BusinessRuleException {
    // The rule receives the whole JobCode, not just its id.
    executeRule("setPosition", position);
    doSetPosition(position);
  }

  public String getPreviousStoreEmployedId() {
    return previousStoreEmployedId;
  }

  public void doSetPreviousStoreEmployedId(String previousStoreEmployedId) {
    this.previousStoreEmployedId = previousStoreEmployedId;
  }

  public void setPreviousStoreEmployedId(String previousStoreEmployedId) throws BusinessRuleException {
    // Kept as an id string, like the hiring store.
    executeRule("setPreviousStoreEmployedId", previousStoreEmployedId);
    doSetPreviousStoreEmployedId(previousStoreEmployedId);
  }

  public String getReasonForPreviousConviction() {
    return reasonForPreviousConviction;
  }

  public void doSetReasonForPreviousConviction(String reasonForPreviousConviction) {
    this.reasonForPreviousConviction = reasonForPreviousConviction;
  }

  public void setReasonForPreviousConviction(String reasonForPreviousConviction) throws BusinessRuleException {
    executeRule("setReasonForPreviousConviction", reasonForPreviousConviction);
    doSetReasonForPreviousConviction(reasonForPreviousConviction);
  }

  public String getRelatedSkills() {
    return relatedSkills;
  }

  public void doSetRelatedSkills(String relatedSkills) {
    this.relatedSkills = relatedSkills;
  }

  public void setRelatedSkills(String relatedSkills) throws BusinessRuleException {
    executeRule("setRelatedSkills", relatedSkills);
    doSetRelatedSkills(relatedSkills);
  }

  public ArmCurrency getSalaryRequirement() {
    return salaryRequirement;
  }

  public void doSetSalaryRequirement(ArmCurrency salaryRequirement) {
    this.salaryRequirement = salaryRequirement;
  }

  public void setSalaryRequirement(ArmCurrency salaryRequirement) throws BusinessRuleException {
    // The rule sees the currency object before the field takes the same reference.
    executeRule("setSalaryRequirement", salaryRequirement);
    doSetSalaryRequirement(salaryRequirement);
  }

  public String getSecondLanguages() {
    return secondLanguages;
  }

  public void doSetSecondLanguages(String secondLanguages) {
    this.secondLanguages = secondLanguages;
  }

  public void setSecondLanguages(String secondLanguages) throws BusinessRuleException {
    executeRule("setSecondLanguages", secondLanguages);
    doSetSecondLanguages(secondLanguages);
  }

  public boolean isAbleToPerformDuties() {
    return ableToPerformDuties;
  }

  public void doSetAbleToPerformDuties(boolean ableToPerformDuties) {
    this.ableToPerformDuties = ableToPerformDuties;
  }

  public void setAbleToPerformDuties(boolean ableToPerformDuties) throws BusinessRuleException {
    // Boxed to a Boolean for the rule, like the other flags in this class.
    executeRule("setAbleToPerformDuties", Boolean.valueOf(ableToPerformDuties));
    doSetAbleToPerformDuties(ableToPerformDuties);
  }

  public boolean isEmploymentVerificationValid() {
    return employmentVerificationValid;
  }

  public void doSetEmploymentVerificationValid(boolean employmentVerificationValid) {
    this.employmentVerificationValid = employmentVerificationValid;
  }

  public void setEmploymentVerificationValid(boolean employmentVerificationValid) throws BusinessRuleException {
    // Same boxing and order: the rule first, then the unchecked write.
    executeRule("setEmploymentVerificationValid", Boolean.valueOf(employmentVerificationValid));
    doSetEmploymentVerificationValid(employmentVerificationValid);
  }

  public boolean isMoonLighting() {
    return moonLighting;
  }

  public void doSetMoonLighting(boolean moonLighting) {
    this.moonLighting = moonLighting;
  }

  public void setMoonLighting(boolean moonLighting) throws BusinessRuleException {
    // The last flag, handled the same way: the rule named "setMoonLighting" gets the boxed value
    // before doSetMoonLighting runs.
    executeRule("setMoonLighting", Boolean.valueOf(moonLighting));
    doSetMoonLighting(moonLighting);
  }


}
