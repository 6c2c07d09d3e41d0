/*
 * Holds the data of an I-9 form: citizenship status, the identity documents examined, who examined
 * and prepared the form, and the related names and dates. Each setX hands executeRule the setter's
 * name and the value before storing through doSetX, so a BusinessRuleException leaves the old
 * value in place; the doSetX methods skip the rule. Citizenship, alien id and authorization
 * expiration are set together by one call and reach the rule as one Object array. The three
 * description arrays supply the titles that IdentityDocument.getTitle looks up from a document's
 * type code.
 */
package com.zentelio.cr.forms;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.employee.Employee;
import java.util.Date;

/**
 * The employment eligibility verification form (I-9): citizenship, the identity and employment
 * documents examined, who examined them and who prepared the form.
 */
public class I9 extends EmployeeForm {
  /**
   * Fixed serial version, so stored forms stay readable across compatible changes.
   */
  static final long serialVersionUID = -8846312079552250143L;

  private Date birthDate;
  private String employeesNewName;
  private Date examinedDate;
  /**
   * The examiner and the preparer are Employee references stored exactly as given; nothing here
   * copies them.
   */
  private Employee examiner;
  /**
   * Any IdentityDocument may go in any of the three slots. The document's type code, not the slot,
   * decides which description array names it. For example, type 1001 gives
   * identityDescriptions[1], "STATE ID CARD", and type 2000 gives "SOCIAL SECURITY CARD", so
   * reordering or inserting entries in those arrays renames documents that are already stored.
   */
  private IdentityDocument identificationPrimary;
  private IdentityDocument identificationSecondary;
  private IdentityDocument identificationRehire;
  private String maidenName;
  private Date preparedDate;
  private Employee preparer;
  private Date rehireDate;

  /**
   * These codes go into the citizenship field. setCitizenship stores whatever int it is given once
   * executeRule returns.
   */
  public static final int CITIZEN = 0;
  public static final int RESIDENT = 1;
  public static final int ALIEN = 2;

  /** Documents that establish both identity and employment eligibility (list A). */
  public static final String[] identityAndEmploymentDescriptions = {"U.S. PASSPORT",
      "CERTIFICATE OF U.S. CITIZENSHIP", "CERTIFICATE OF NATURALIZATION",
      "FOREIGN PASSPORT WITH EMPLOYMENT AUTHORIZATION", "PERMANENT RESIDENT CARD",
      "TEMPORARY RESIDENT CARD", "EMPLOYMENT AUTHORIZATION CARD"};
  /** Documents that establish identity (list B). */
  public static final String[] identityDescriptions = {"DRIVER'S LICENSE", "STATE ID CARD",
      "SCHOOL ID CARD", "VOTER'S REGISTRATION CARD", "U.S. MILITARY CARD",
      "MILITARY DEPENDENT'S ID CARD", "NATIVE AMERICAN TRIBAL DOCUMENT"};
  /** Documents that establish employment eligibility (list C). */
  public static final String[] employmentDescriptions = {"SOCIAL SECURITY CARD",
      "BIRTH CERTIFICATE", "CERTIFICATION OF BIRTH ABROAD", "U.S. CITIZEN ID CARD",
      "RESIDENT CITIZEN ID CARD", "EMPLOYMENT AUTHORIZATION DOCUMENT"};

  /**
   * Starts as CITIZEN, so a new I9 reports citizen status until setCitizenship is called; alienId
   * and authorizationExpiration start as null.
   */
  private int citizenship = CITIZEN;
  private String alienId;
  private Date authorizationExpiration;

  /**
   * Returns "i9", one of the type strings that Form lists for getFormType.
   */
  public String getFormType() {
    return "i9";
  }

  /**
   * CITIZEN, RESIDENT or ALIEN.
   */
  public int getCitizenship() {
    return citizenship;
  }

  public String getAlienId() {
    return alienId;
  }

  public Date getAuthorizationExpiration() {
    return authorizationExpiration;
  }

  /**
   * Assigns all three fields in one step, so passing CITIZEN with a null alien id and a null date
   * clears any earlier alien details instead of keeping them.
   */
  public void doSetCitizenship(int citizenship, String alienId, Date authorizationExpiration) {
    this.citizenship = citizenship;
    this.alienId = alienId;
    this.authorizationExpiration = authorizationExpiration;
  }

  public void setCitizenship(int citizenship, String alienId, Date authorizationExpiration)
      throws BusinessRuleException {
    // The rule gets a single array in the order citizenship, alienId, authorizationExpiration,
    // with citizenship boxed; a rule that reads the array by position depends on that order.
    executeRule("setCitizenship", new Object[] {Integer.valueOf(citizenship), alienId,
        authorizationExpiration});
    doSetCitizenship(citizenship, alienId, authorizationExpiration);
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

  public String getEmployeesNewName() {
    return employeesNewName;
  }

  public void doSetEmployeesNewName(String employeesNewName) {
    this.employeesNewName = employeesNewName;
  }

  public void setEmployeesNewName(String employeesNewName) throws BusinessRuleException {
    executeRule("setEmployeesNewName", employeesNewName);
    doSetEmployeesNewName(employeesNewName);
  }

  public Date getExaminedDate() {
    return examinedDate;
  }

  public void doSetExaminedDate(Date examinedDate) {
    this.examinedDate = examinedDate;
  }

  public void setExaminedDate(Date examinedDate) throws BusinessRuleException {
    executeRule("setExaminedDate", examinedDate);
    doSetExaminedDate(examinedDate);
  }

  public Employee getExaminer() {
    return examiner;
  }

  public void doSetExaminer(Employee examiner) {
    this.examiner = examiner;
  }

  public void setExaminer(Employee examiner) throws BusinessRuleException {
    executeRule("setExaminer", examiner);
    doSetExaminer(examiner);
  }

  public IdentityDocument getIdentificationPrimary() {
    return identificationPrimary;
  }

  public void doSetIdentificationPrimary(IdentityDocument identificationPrimary) {
    this.identificationPrimary = identificationPrimary;
  }

  public void setIdentificationPrimary(IdentityDocument identificationPrimary) throws BusinessRuleException {
    executeRule("setIdentificationPrimary", identificationPrimary);
    doSetIdentificationPrimary(identificationPrimary);
  }

  public IdentityDocument getIdentificationSecondary() {
    return identificationSecondary;
  }

  public void doSetIdentificationSecondary(IdentityDocument identificationSecondary) {
    this.identificationSecondary = identificationSecondary;
  }

  public void setIdentificationSecondary(IdentityDocument identificationSecondary) throws BusinessRuleException {
    executeRule("setIdentificationSecondary", identificationSecondary);
    doSetIdentificationSecondary(identificationSecondary);
  }

  public IdentityDocument getIdentificationRehire() {
    return identificationRehire;
  }

  public void doSetIdentificationRehire(IdentityDocument identificationRehire) {
    this.identificationRehire = identificationRehire;
  }

  public void setIdentificationRehire(IdentityDocument identificationRehire) throws BusinessRuleException {
    executeRule("setIdentificationRehire", identificationRehire);
    doSetIdentificationRehire(identificationRehire);
  }

  public String getMaidenName() {
    return maidenName;
  }

  public void doSetMaidenName(String maidenName) {
    this.maidenName = maidenName;
  }

  public void setMaidenName(String maidenName) throws BusinessRuleException {
    executeRule("setMaidenName", maidenName);
    doSetMaidenName(maidenName);
  }

  public Date getPreparedDate() {
    return preparedDate;
  }

  public void doSetPreparedDate(Date preparedDate) {
    this.preparedDate = preparedDate;
  }

  public void setPreparedDate(Date preparedDate) throws BusinessRuleException {
    executeRule("setPreparedDate", preparedDate);
    doSetPreparedDate(preparedDate);
  }

  public Employee getPreparer() {
    return preparer;
  }

  public void doSetPreparer(Employee preparer) {
    this.preparer = preparer;
  }

  public void setPreparer(Employee preparer) throws BusinessRuleException {
    executeRule("setPreparer", preparer);
    doSetPreparer(preparer);
  }

  public Date getRehireDate() {
    return rehireDate;
  }

  /**
   * The rehire date and the rehire document are separate fields set by separate calls, and nothing
   * here ties one to the other.
   */
  public void doSetRehireDate(Date rehireDate) {
    this.rehireDate = rehireDate;
  }

  public void setRehireDate(Date rehireDate) throws BusinessRuleException {
    // As in every setter here, the value is stored only after executeRule returns without
    // throwing.
    executeRule("setRehireDate", rehireDate);
    doSetRehireDate(rehireDate);
  }


}
