/*
 * Converts a CMSEmployee to and from a DOM element named EMPLOYEE. addBusinessObject writes the id
 * as an attribute and each field as a named child, then appends the element to the caller's
 * parent. getObject reverses this, choosing an XMLUtil reader per field so that numbers, dates,
 * telephones and flags are parsed back into their types. Export and import share every child tag
 * literal, so adding or renaming a field means editing both methods in step. No state is kept
 * between calls.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.xml.tags.EmployeeXMLTags;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class EmployeeXML extends XMLObject implements EmployeeXMLTags {

   public EmployeeXML() {
   }

   /**
    * Gets the name of the XML Element for this object
    * @return Name of Element - String
    */
   protected String getThisTagName() {
      // Matches the element name created in addBusinessObject, so the two literals must stay
      // equal.
      return "EMPLOYEE";
   }

   /**
    * Adds the business object to the Document and Parent Element based on the XML tag names and
    * values coming from the BusinessObject
    * @param p_doc Document - in with to create the new Element for this Object
    * @param p_parent Element - to append the child to
    * @param p_businessObject Object - the represenation of the business object to export
    * @throws Exception
    */
   protected void addBusinessObject(Document p_doc, Element p_parent, BusinessObject p_businessObject) throws Exception {
      // casting BusinessObject to Employee
      CMSEmployee employee = (CMSEmployee)p_businessObject;

      // creating the document element
      Element employeeTag = p_doc.createElement("EMPLOYEE");

      // setting the attributes of the document element
      employeeTag.setAttribute("id", employee.getId());

      // adding the children of document
      XMLUtil.addItem(p_doc, employeeTag, "statusTag", employee.doGetEmploymentStatus());
      // The employment status on the previous line comes from doGetEmploymentStatus and is read
      // back as an int in getObject. The SSN is written and read as a plain string.
      XMLUtil.addItem(p_doc, employeeTag, "ssnTag", employee.getSSN());
      XMLUtil.addItem(p_doc, employeeTag, "lastNameTag", employee.getLastName());
      XMLUtil.addItem(p_doc, employeeTag, "firstNameTag", employee.getFirstName());
      XMLUtil.addItem(p_doc, employeeTag, "middleNameTag", employee.getMiddleName());
      XMLUtil.addItem(p_doc, employeeTag, "nickNameTag", employee.getNickName());
      XMLUtil.addItem(p_doc, employeeTag, "shortNameTag", employee.getShortName());
      XMLUtil.addItem(p_doc, employeeTag, "telephoneTag", employee.getTelephone());
      XMLUtil.addItem(p_doc, employeeTag, "addressTag", employee.getAddress());
      XMLUtil.addItem(p_doc, employeeTag, "cityTag", employee.getCity());
      XMLUtil.addItem(p_doc, employeeTag, "stateTag", employee.getState());
      XMLUtil.addItem(p_doc, employeeTag, "zipCodeTag", employee.getZipCode());
      // The preferred ISO country and language are stored as plain strings, with no conversion in
      // either direction.
      XMLUtil.addItem(p_doc, employeeTag, "preferredISOCountryTag", employee.getPreferredISOCountry());
      XMLUtil.addItem(p_doc, employeeTag, "preferredISOLanguageTag", employee.getPreferredISOLanguage());
      XMLUtil.addItem(p_doc, employeeTag, "hireDateTag", employee.getHireDate());
      XMLUtil.addItem(p_doc, employeeTag, "terminationDateTag", employee.getTerminationDate());
      // The three leave balances and the discount rate are all read back with getValueAsDouble.
      XMLUtil.addItem(p_doc, employeeTag, "sickLeaveBalanceTag", employee.getSickLeaveBalance());
      XMLUtil.addItem(p_doc, employeeTag, "vacationLeaveBalanceTag", employee.getVacationLeaveBalance());
      XMLUtil.addItem(p_doc, employeeTag, "floatingHolidayBalanceTag", employee.getFloatingHolidayBalance());
      XMLUtil.addItem(p_doc, employeeTag, "jobCodeIdTag", employee.getJobCodeId());
      XMLUtil.addItem(p_doc, employeeTag, "accountingIdTag", employee.getAccountingId());
      XMLUtil.addItem(p_doc, employeeTag, "homeStoreIdTag", employee.getHomeStoreId());
      // Privileges come from doGetPrivileges and are read back with getValueAs_long, so this child
      // holds the value that the long parser sees on import.
      XMLUtil.addItem(p_doc, employeeTag, "privilegesTag", employee.doGetPrivileges());
      // The password is written as an ordinary string child and read back the same way with
      // getValueAsString.
      XMLUtil.addItem(p_doc, employeeTag, "passwordTag", employee.getPassword());
      XMLUtil.addItem(p_doc, employeeTag, "rightHandedTag", employee.doGetRightHanded());
      // This tag name lacks the Tag suffix its neighbours have. getObject uses the same literal,
      // so the two must change together.
      XMLUtil.addItem(p_doc, employeeTag, "permTempStatus", employee.doGetPermTempStatus());
      XMLUtil.addItem(p_doc, employeeTag, "externalIdTag", employee.getExternalID());
      XMLUtil.addItem(p_doc, employeeTag, "discountRateTag", employee.getDiscountRate());
      // The birth date is stored under birthDayTag, not birthDateTag as in CustomerXML, and
      // getObject reads this same name.
      XMLUtil.addItem(p_doc, employeeTag, "birthDayTag", employee.getBirthDate());
      XMLUtil.addItem(p_doc, employeeTag, "externalTerminationDateTag", employee.getExternalTerminationDate());
      // appending document element to the parent.
      p_parent.appendChild(employeeTag);
   }

   /**
    * Gets the object from the Element Object
    * @param p_objectElement Element
    * @return Object - representing the object to import
    */
   protected BusinessObject getObject(Element p_objectElement) throws Exception {
      // If there is no ID for this object, the payload will not suffice
      String employeeId = p_objectElement.getAttribute("id");
      // Under DOM, getAttribute returns an empty string for a missing attribute, so this test
      // treats an absent id like a blank one and returns null instead of an employee.
      if ((employeeId == null) || (employeeId.length() == 0)) {
         return null;
      }
      else {
         // creating instance of Employee
         CMSEmployee employee = new CMSEmployee(employeeId);
         // Status is parsed as an int, matching the value written from doGetEmploymentStatus.
         employee.doSetEmploymentStatus(XMLUtil.getValueAs_int(p_objectElement, "statusTag"));
         employee.doSetSSN(XMLUtil.getValueAsString(p_objectElement, "ssnTag"));
         employee.doSetLastName(XMLUtil.getValueAsString(p_objectElement, "lastNameTag"));
         employee.doSetFirstName(XMLUtil.getValueAsString(p_objectElement, "firstNameTag"));
         employee.doSetMiddleName(XMLUtil.getValueAsString(p_objectElement, "middleNameTag"));
         employee.doSetNickName(XMLUtil.getValueAsString(p_objectElement, "nickNameTag"));
         employee.doSetShortName(XMLUtil.getValueAsString(p_objectElement, "shortNameTag"));
         // The telephone is parsed with getValueAsTelephone, although it was written directly from
         // getTelephone.
         employee.doSetTelephone(XMLUtil.getValueAsTelephone(p_objectElement, "telephoneTag"));
         employee.doSetAddress(XMLUtil.getValueAsString(p_objectElement, "addressTag"));
         employee.doSetCity(XMLUtil.getValueAsString(p_objectElement, "cityTag"));
         employee.doSetState(XMLUtil.getValueAsString(p_objectElement, "stateTag"));
         employee.doSetZipCode(XMLUtil.getValueAsString(p_objectElement, "zipCodeTag"));
         employee.doSetPreferredISOCountry(XMLUtil.getValueAsString(p_objectElement, "preferredISOCountryTag"));
         employee.doSetPreferredISOLanguage(XMLUtil.getValueAsString(p_objectElement,  "preferredISOLanguageTag"));
         // The hire date, birth date and external termination date use getValueAsDate, while the
         // termination date alone uses getValueAsDateOrNull. A change to how dates are written
         // must suit both readers.
         employee.doSetHireDate(XMLUtil.getValueAsDate(p_objectElement, "hireDateTag"));
         employee.doSetTerminationDate(XMLUtil.getValueAsDateOrNull(p_objectElement, "terminationDateTag"));
         employee.doSetSickLeaveBalance(XMLUtil.getValueAsDouble(p_objectElement, "sickLeaveBalanceTag"));
         employee.doSetVacationLeaveBalance(XMLUtil.getValueAsDouble(p_objectElement, "vacationLeaveBalanceTag"));
         employee.doSetFloatingHolidayBalance(XMLUtil.getValueAsDouble(p_objectElement, "floatingHolidayBalanceTag"));
         employee.doSetJobCodeId(XMLUtil.getValueAsString(p_objectElement, "jobCodeIdTag"));
         employee.doSetAccountingId((XMLUtil.getValueAsString(p_objectElement, "accountingIdTag")));
         employee.doSetHomeStoreId(XMLUtil.getValueAsString(p_objectElement,  "homeStoreIdTag"));
         // Privileges are parsed as a long here, mirroring doGetPrivileges on export.
         employee.doSetPrivileges(XMLUtil.getValueAs_long(p_objectElement, "privilegesTag"));
         employee.doSetPassword(XMLUtil.getValueAsString(p_objectElement, "passwordTag"));
         employee.doSetRightHanded(XMLUtil.getValueAs_boolean(p_objectElement, "rightHandedTag"));
         // Reads the permTempStatus child as an int, using the same literal as the export.
         employee.doSetPermTempStatus(XMLUtil.getValueAs_int(p_objectElement, "permTempStatus"));
         employee.doSetExternalID(XMLUtil.getValueAsString(p_objectElement, "externalIdTag"));
         employee.doSetDiscountRate(XMLUtil.getValueAsDouble(p_objectElement, "discountRateTag"));
         employee.doSetBirthDate(XMLUtil.getValueAsDate(p_objectElement, "birthDayTag"));
         // The external termination date uses getValueAsDate, unlike the termination date above,
         // which uses the OrNull reader.
         employee.doSetExternalTerminationDate(XMLUtil.getValueAsDate(p_objectElement, "externalTerminationDateTag"));
         return employee;
      }
   }
}
