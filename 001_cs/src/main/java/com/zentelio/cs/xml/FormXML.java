/*
 * Converts HR form objects to and from DOM elements. addBusinessObject writes a FORM element that
 * carries the form's id and type as attributes. It then adds items for one form kind, picked by
 * instanceof (W4, I9, vacation request or employment application), and finally the signed date.
 * getObject reads the type attribute back and rebuilds the matching form class, returning null for
 * an unknown type or a missing id. Private helper pairs write and read the nested pieces (identity
 * documents, time-off dates, employment histories, references and relatives), and each reader
 * looks for the element and tag names its writer uses, so a tag renamed on one side must be
 * renamed on the other.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.employee.JobCode;
import com.zentelio.cr.forms.EmploymentHistory;
import com.zentelio.cr.forms.EmploymentReference;
import com.zentelio.cr.forms.Form;
import com.zentelio.cr.forms.FormConstants;
import com.zentelio.cr.forms.IdentityDocument;
import com.zentelio.cr.forms.RelatedEmployee;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.forms.CMSEmploymentApplication;
import com.zentelio.cs.forms.CMSI9;
import com.zentelio.cs.forms.CMSVacationRequest;
import com.zentelio.cs.forms.CMSW4;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.xml.tags.FormXMLTags;

import java.util.Date;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Declares no fields of its own; every method here works only on the Document and Element
 * arguments it is given.
 */
public class FormXML extends XMLObject implements FormXMLTags, FormConstants {
	/**
	 * gets tag name for this object
	 */
	@Override
	protected String getThisTagName() {
		// Matches the element name that addBusinessObject creates for each form.
		return "FORM";
	}
	
	
	/**
	 * 
	 * add the business object to the element
	 * @param doc Document
	 * @param parent Element
	 * @param obj BusinessObject
	 * @throws Exception
	 */
	@Override
	protected void addBusinessObject(Document doc, Element parent, BusinessObject obj) throws Exception {
		// The cast assumes the caller passes a Form; any other BusinessObject throws
		// ClassCastException here, before anything is appended to parent.
		Form form = (Form)obj;
		Element element = doc.createElement("FORM");
		// getObject later treats this id as the SSN and as the employee id, and an empty id makes
		// getObject return null for the element.
		element.setAttribute("id",form.getId());
		// getObject only recognises the type strings w4, i9, vacationRequest and
		// employmentApplication; a form reporting any other type is still written here but reads
		// back as null.
		element.setAttribute("type",form.getFormType());
		// At most one branch runs, tested in the order W4, I9, vacation request, application; a
		// Form of none of these kinds gets just the id, type and signed date.
		if (form instanceof CMSW4) {
			CMSW4 w4 = (CMSW4)obj;
			// Optional values are written only when non-null, so their tags may be absent when the
			// element is read back.
			if (w4.getAdditionalAmount() != null)
				XMLUtil.addItem(doc, element, "additionalAmountTag", w4.getAdditionalAmount());
			// Only the employer's id is stored; getObject turns that id into a CMSStore rather
			// than an employer object.
			if (w4.getEmployer() != null)
				XMLUtil.addItem(doc, element, "employerTag", w4.getEmployer().getId());
			XMLUtil.addItem(doc, element, "employerFedIdTag", w4.getEmployerIdentification());
			XMLUtil.addItem(doc, element, "exemptTag", w4.isClaimingExempt());
			XMLUtil.addItem(doc, element, "officeCodeTag", w4.getOfficeCode());
			XMLUtil.addItem(doc, element, "totalAllowancesTag", w4.getTotalAllowances());
			XMLUtil.addItem(doc, element, "withHoldingStatusTag", w4.getWithHoldingStatus());
			XMLUtil.addItem(doc, element, "lastNameDiscrepencyTag", w4.isLastNameDiscrepency());
		}
		else if (form instanceof CMSI9) {
			CMSI9 i9 = (CMSI9)obj;
			XMLUtil.addItem(doc, element, "alienTag", i9.getAlienId());
			XMLUtil.addItem(doc, element, "authExpTag", i9.getAuthorizationExpiration());
			XMLUtil.addItem(doc, element, "birthDateTag", i9.getBirthDate());
			XMLUtil.addItem(doc, element, "citizenshipTag", i9.getCitizenship());
			XMLUtil.addItem(doc, element, "newNameTag", i9.getEmployeesNewName());
			XMLUtil.addItem(doc, element, "dateExaminedTag", i9.getExaminedDate());
			// The examiner is cast to CMSEmployee and flattened into three items instead of a
			// nested element; getObject always builds an examiner from these tags, whether or not
			// they were written.
			if (i9.getExaminer() != null) {
				CMSEmployee examiner = (CMSEmployee)i9.getExaminer();
				XMLUtil.addItem(doc, element, "examinerFirstNameTag", examiner.getFirstName());
				XMLUtil.addItem(doc, element, "examinerLastNameTag", examiner.getLastName());
				XMLUtil.addItem(doc, element, "examinerJobCodeIdTag", examiner.getJobCodeId());
			}
			if (i9.getIdentificationPrimary() != null) {
				// The third argument marks the slot as primary (0), secondary (1) or rehire (2);
				// all three share the element name identityDocument, so
				// getIdentityDocumentFromElement uses these same numbers to tell them apart.
				element.appendChild(createIdentityDocumentElement(doc, i9.getIdentificationPrimary(), 0));
			}
			if (i9.getIdentificationSecondary() != null) {
				element.appendChild(createIdentityDocumentElement(doc, i9.getIdentificationSecondary(), 1));
			}
			if (i9.getIdentificationRehire() != null) {
				element.appendChild(createIdentityDocumentElement(doc, i9.getIdentificationRehire(), 2));
			}
			XMLUtil.addItem(doc, element, "maidenNameTag", i9.getMaidenName());
			XMLUtil.addItem(doc, element, "datePreparedTag", i9.getPreparedDate());
			// Like the examiner, the preparer is flattened into name and address items and rebuilt
			// on reading as a new CMSEmployee holding only these fields.
			if (i9.getPreparer() != null) {
				CMSEmployee preparer = (CMSEmployee)i9.getPreparer();
				XMLUtil.addItem(doc, element, "preparerFirstNameTag", preparer.getFirstName());
				XMLUtil.addItem(doc, element, "preparerMiddleNameTag", preparer.getMiddleName());
				XMLUtil.addItem(doc, element, "preparerLastNameTag", preparer.getLastName());
				XMLUtil.addItem(doc, element, "preparerAddressNameTag", preparer.getAddress());
				XMLUtil.addItem(doc, element, "preparerCityTag", preparer.getCity());
				XMLUtil.addItem(doc, element, "preparerStateTag", preparer.getState());
				XMLUtil.addItem(doc, element, "preparerZipCodeTag", preparer.getZipCode());
			}
			XMLUtil.addItem(doc, element, "dateRehiredTag", i9.getRehireDate());
			if (i9.getStore() != null) {
				XMLUtil.addItem(doc, element, "storeTag", i9.getStore().getId());
			}
		}
		else if (form instanceof CMSVacationRequest) {
			CMSVacationRequest vr = (CMSVacationRequest)obj;
			// Manager, store and supervisor are stored by id only and each is skipped when null;
			// the reader recreates them from the ids and leaves them unset when the tag is empty.
			if (vr.getAuthorizingManager() != null)
				XMLUtil.addItem(doc, element, "authorizorTag", vr.getAuthorizingManager().getId());
			XMLUtil.addItem(doc, element, "leaveTypeTag", vr.getLeaveType());
			XMLUtil.addItem(doc, element, "reasonTag", vr.getReason());
			if (vr.getStore() != null)
				XMLUtil.addItem(doc, element, "storeTag", vr.getStore().getId());
			if (vr.getSupervisor() != null)
				XMLUtil.addItem(doc, element, "supervisorTag", vr.getSupervisor().getId());
			XMLUtil.addItem(doc, element, "totalHoursTag", vr.getTotalHoursRequested());
			// All time-off dates go into one dateArrayTag child, which getObject reads back two at
			// a time as the start and end of each period.
			element.appendChild(createDateArrayElement(doc, vr.getTimeOff()));
		}
		else if (form instanceof CMSEmploymentApplication) {
			CMSEmploymentApplication ea = (CMSEmploymentApplication)obj;
			XMLUtil.addItem(doc, element, "additionalInfoTag", ea.getAdditonalInformation());
			XMLUtil.addItem(doc, element, "ageTag", ea.getAge());
			XMLUtil.addItem(doc, element, "dateAvailableTag", ea.getAvailable());
			XMLUtil.addItem(doc, element, "dateCreatedTag", ea.getCreateDate());
			XMLUtil.addItem(doc, element, "dayPhoneTag", ea.getDaytimePhone());
			XMLUtil.addItem(doc, element, "emergencyContactTag", ea.getEmergencyContact());
			XMLUtil.addItem(doc, element, "emergencyPhoneTag", ea.getEmergencyPhone());
			// Histories, references and relatives each become one child element per array entry,
			// in array order, and are read back in document order.
			EmploymentHistory[] hist = ea.getEmploymentHistories();
			for (int i=0; i<hist.length; i++) {
				element.appendChild(createEmploymentHistoryElement(doc, hist[i]));
			}
			EmploymentReference[] refs = ea.getEmploymentReferences();
			for (int i=0; i<refs.length; i++) {
				element.appendChild(createEmploymentReferenceElement(doc, refs[i]));
			}
			XMLUtil.addItem(doc, element, "militaryTag", ea.getHighestMilitaryRank());
			XMLUtil.addItem(doc, element, "accommodationsTag", ea.getNecessaryAccommodations());
			// Only the job code id is kept; getObject rebuilds a JobCode from that id with a fixed
			// description string.
			if (ea.getPosition() != null)
				XMLUtil.addItem(doc, element, "jobCodeTag", ea.getPosition().getId());
			XMLUtil.addItem(doc, element, "previousLocationTag", ea.getPreviousStoreEmployedId());
			XMLUtil.addItem(doc, element, "convictionTag", ea.getReasonForPreviousConviction());
			XMLUtil.addItem(doc,element, "relatedSkillsTag", ea.getRelatedSkills());
			RelatedEmployee[] emps = ea.getRelatives();
			for (int i=0; i<emps.length; i++) {
				element.appendChild(createRelatedEmployeeElement(doc,emps[i]));
			}
			if (ea.getSalaryRequirement() != null)
				XMLUtil.addItem(doc, element, "salaryTag", ea.getSalaryRequirement());
			XMLUtil.addItem(doc, element, "secondLanguagesTag", ea.getSecondLanguages());
			// The hiring store id uses storeTag, the same tag name the I9 and vacation request
			// branches use for their store.
			XMLUtil.addItem(doc, element, "storeTag", ea.getHiringStoreId());
			XMLUtil.addItem(doc, element, "validLicenseTag", ea.getValidStateDriversLicense());
			XMLUtil.addItem(doc, element, "ablePerformTag", ea.isAbleToPerformDuties());
			XMLUtil.addItem(doc, element, "fullTimeTag", ea.isConsideringFullTime());
			XMLUtil.addItem(doc, element, "partTimeTag", ea.isConsideringPartTime());
			XMLUtil.addItem(doc, element, "temporaryTag", ea.isConsideringTemporary());
			XMLUtil.addItem(doc, element, "verificationTag", ea.isEmploymentVerificationValid());
			XMLUtil.addItem(doc, element, "moonlightingTag", ea.isMoonLighting());
		}
		// Written for every form, including those that matched none of the branches above.
		XMLUtil.addItem(doc, element, "dateSignedTag", form.getSignedDate());
		// The element is attached to parent only after all its children are added, so an exception
		// from any item above leaves parent unchanged.
		parent.appendChild(element);
	}

	/**
	 * 
	 * get the corresponding form object from the element
	 * @param element Element
	 * @return BusinessObject
	 * @throws Exception
	 */
	@Override
	protected BusinessObject getObject(Element element) throws Exception {
		// DOM getAttribute returns an empty string for a missing attribute, which the length test
		// treats as no form and answers with null.
		String id = element.getAttribute("id");
		if ((id == null) || (id.length() == 0))
			return null;
		// The type attribute selects the class to build; equals is case-sensitive, so W4 or I9 in
		// upper case fall through to the final null.
		String formType = element.getAttribute("type");
		if (formType.equals("w4")) {
			CMSW4 form = new CMSW4();
			// The id attribute is used both as the SSN and as the id of a new CMSEmployee, which
			// therefore carries only that id after reading.
			form.doSetSSN(id);
			form.doSetAdditionalAmount(XMLUtil.getValueAsCurrency(element, "additionalAmountTag"));
			form.doSetEmployee(new CMSEmployee(id));
			form.doSetEmployerIdentification(XMLUtil.getValueAsString(element, "employerFedIdTag"));
			// Booleans and ints are parsed by XMLUtil from the text addBusinessObject wrote for
			// the same tags.
			form.doSetExempt(XMLUtil.getValueAs_boolean(element, "exemptTag"));
			form.doSetLastNameDiscrepency(XMLUtil.getValueAs_boolean(element, "lastNameDiscrepencyTag"));
			form.doSetOfficeCode(XMLUtil.getValueAsString(element, "officeCodeTag"));
			form.doSetSignedDate(XMLUtil.getValueAsDateOrNull(element, "dateSignedTag"));
			// employerTag holds the employer id written by addBusinessObject; it is restored as a
			// store, and an absent or empty value leaves the store unset.
			String employerId = XMLUtil.getValueAsString(element, "employerTag");
			if ((employerId != null) && (employerId.length() > 0)) {
				form.doSetStore(new CMSStore(employerId));
			}
			form.doSetTotalAllowances(XMLUtil.getValueAs_int(element, "totalAllowancesTag"));
			form.doSetWithHoldingStatus(XMLUtil.getValueAs_int(element, "withHoldingStatusTag"));
			return form;
		}
		else if (formType.equals("i9")) {
			CMSI9 form = new CMSI9();
			form.doSetSSN(id);
			form.doSetBirthDate(XMLUtil.getValueAsDateOrNull(element, "birthDateTag"));
			// Citizenship status, alien id and authorization expiration are set in one call, from
			// the three tags addBusinessObject writes separately.
			form.doSetCitizenship(XMLUtil.getValueAs_int(element, "citizenshipTag"), XMLUtil.getValueAsString(element, "alienTag"), XMLUtil.getValueAsDateOrNull(element, "authExpTag"));
			form.doSetEmployee(new CMSEmployee(id));
			form.doSetEmployeesNewName(XMLUtil.getValueAsString(element, "newNameTag"));
			form.doSetExaminedDate(XMLUtil.getValueAsDateOrNull(element, "dateExaminedTag"));
			// An examiner is always created and set, whether or not the examiner tags were present
			// in the element.
			CMSEmployee examiner = new CMSEmployee();
			examiner.doSetFirstName(XMLUtil.getValueAsString(element, "examinerFirstNameTag"));
			examiner.doSetLastName(XMLUtil.getValueAsString(element, "examinerLastNameTag"));
			examiner.doSetJobCodeId(XMLUtil.getValueAsString(element, "examinerJobCodeIdTag"));
			form.doSetExaminer(examiner);
			// Each slot takes the first identityDocument whose type attribute is 0, 1 or 2
			// respectively; a slot with no match is set to null.
			form.doSetIdentificationPrimary(getIdentityDocumentFromElement(element, 0));
			form.doSetIdentificationSecondary(getIdentityDocumentFromElement(element, 1));
			form.doSetIdentificationRehire(getIdentityDocumentFromElement(element, 2));
			form.doSetMaidenName(XMLUtil.getValueAsString(element, "maidenNameTag"));
			form.doSetPreparedDate(XMLUtil.getValueAsDateOrNull(element, "datePreparedTag"));
			CMSEmployee preparer = new CMSEmployee();
			preparer.doSetFirstName(XMLUtil.getValueAsString(element, "preparerFirstNameTag"));
			preparer.doSetMiddleName(XMLUtil.getValueAsString(element, "preparerMiddleNameTag"));
			preparer.doSetLastName(XMLUtil.getValueAsString(element, "preparerLastNameTag"));
			preparer.doSetAddress(XMLUtil.getValueAsString(element, "preparerAddressNameTag"));
			preparer.doSetCity(XMLUtil.getValueAsString(element, "preparerCityTag"));
			preparer.doSetState(XMLUtil.getValueAsString(element, "preparerStateTag"));
			preparer.doSetZipCode(XMLUtil.getValueAsString(element, "preparerZipCodeTag"));
			form.doSetPreparer(preparer);
			form.doSetRehireDate(XMLUtil.getValueAsDateOrNull(element, "dateRehiredTag"));
			form.doSetSignedDate(XMLUtil.getValueAsDateOrNull(element, "dateSignedTag"));
			String storeId = XMLUtil.getValueAsString(element, "storeTag");
			if ((storeId != null) && (storeId.length() > 0)) {
				form.doSetStore(new CMSStore(storeId));
			}
			return form;
		}
		else if (formType.equals("vacationRequest")) {
			CMSVacationRequest form = new CMSVacationRequest();
			form.doSetSSN(id);
			// getElementsByTagName searches all descendants, and only the first dateArrayTag found
			// is used.
			NodeList arrayNode = element.getElementsByTagName("dateArrayTag");
			if ((arrayNode != null) && (arrayNode.getLength() > 0)) {
				// The reader pads an odd count with a trailing null, so three dates d0, d1, d2
				// yield the periods (d0, d1) and (d2, null); the loop below advances i twice per
				// pass, once in the body and once in its header.
				Date[] dates = getDateArrayFromElement((Element)arrayNode.item(0));
				// dates are stored as start/end pairs
				for (int i=0; i<dates.length; i++)
					form.doAddTimeOff(dates[i],dates[++i]);
			}
			String authorizingManagerId = XMLUtil.getValueAsString(element, "authorizorTag");
			if ((authorizingManagerId != null) && (authorizingManagerId.length() > 0))
				form.doSetAuthorizingManager(new CMSEmployee(authorizingManagerId));
			// The employee is rebuilt from the id alone, as in the W4 and I9 cases.
			form.doSetEmployee(new CMSEmployee(id));
			form.doSetLeaveType(XMLUtil.getValueAs_int(element, "leaveTypeTag"));
			form.doSetReason(XMLUtil.getValueAsString(element, "reasonTag"));
			form.doSetSignedDate(XMLUtil.getValueAsDateOrNull(element, "dateSignedTag"));
			String storeId = XMLUtil.getValueAsString(element, "storeTag");
			if ((storeId != null) && (storeId.length() > 0))
				form.doSetStore(new CMSStore(storeId));
			String supervisorId = XMLUtil.getValueAsString(element, "supervisorTag");
			if ((supervisorId != null) && (supervisorId.length() > 0))
				form.doSetSupervisor(new CMSEmployee(supervisorId));
			// Total hours are read as a double, so fractional hours written by addBusinessObject
			// are kept.
			form.doSetTotalHoursRequested(XMLUtil.getValueAs_double(element, "totalHoursTag"));
			return form;
		}
		else if (formType.equals("employmentApplication")) {
			CMSEmploymentApplication form = new CMSEmploymentApplication();
			// For applications the id is stored through doSetSocialSecurityNumber, and no employee
			// object is created.
			form.doSetSocialSecurityNumber(id);
			// The helper readers return null rather than an empty array when no matching element
			// exists, which is why each loop also tests for null.
			EmploymentHistory[] hists = getEmploymentHistoryFromElement(element);
			for (int i=0; hists != null && i<hists.length; i++)
				form.doAddEmploymentHistory(hists[i]);
			EmploymentReference[] refs = getEmploymentReferenceFromElement(element);
			for (int i=0; refs != null && i<refs.length; i++)
				form.doAddEmploymentReference(refs[i]);
			RelatedEmployee[] emps = getRelatedEmployeeFromElement(element);
			for (int i=0; emps != null && i<emps.length; i++)
				form.doAddRelative(emps[i]);
			form.doSetAbleToPerformDuties(XMLUtil.getValueAs_boolean(element, "ablePerformTag"));
			form.doSetAdditonalInformation(XMLUtil.getValueAsString(element, "additionalInfoTag"));
			form.doSetAge(XMLUtil.getValueAs_int(element, "ageTag"));
			form.doSetAvailable(XMLUtil.getValueAsDateOrNull(element, "dateAvailableTag"));
			form.doSetCreateDate(XMLUtil.getValueAsDateOrNull(element, "dateCreatedTag"));
			form.doSetDaytimePhone(XMLUtil.getValueAsString(element, "dayPhoneTag"));
			form.doSetEmergencyContact(XMLUtil.getValueAsString(element, "emergencyContactTag"));
			form.doSetEmergencyPhone(XMLUtil.getValueAsString(element, "emergencyPhoneTag"));
			form.doSetEmploymentVerificationValid(XMLUtil.getValueAs_boolean(element, "verificationTag"));
			form.doSetFullTime(XMLUtil.getValueAs_boolean(element, "fullTimeTag"));
			form.doSetHighestMilitaryRank(XMLUtil.getValueAsString(element, "militaryTag"));
			form.doSetMoonLighting(XMLUtil.getValueAs_boolean(element, "moonlightingTag"));
			form.doSetNecessaryAccommodations(XMLUtil.getValueAsString(element, "accommodationsTag"));
			form.doSetPartTime(XMLUtil.getValueAs_boolean(element, "partTimeTag"));
			// Only the id was serialized, so the position gets the fixed description LONG DESC; an
			// absent or empty id leaves the position unset.
			String jobCodeId = XMLUtil.getValueAsString(element, "jobCodeTag");
			if ((jobCodeId != null) && (jobCodeId.length() > 0)) {
				form.doSetPosition(new JobCode(jobCodeId,"LONG DESC"));
			}
			form.doSetPreviousStoreEmployedId(XMLUtil.getValueAsString(element, "previousLocationTag"));
			form.doSetReasonForPreviousConviction(XMLUtil.getValueAsString(element, "convictionTag"));
			form.doSetRelatedSkills(XMLUtil.getValueAsString(element, "relatedSkillsTag"));
			// Salary is read even when the writer skipped it because it was null; the value for a
			// missing tag is whatever getValueAsCurrency returns.
			form.doSetSalaryRequirement(XMLUtil.getValueAsCurrency(element, "salaryTag"));
			form.doSetSecondLanguages(XMLUtil.getValueAsString(element, "secondLanguagesTag"));
			form.doSetSignedDate(XMLUtil.getValueAsDateOrNull(element, "dateSignedTag"));
			form.doSetHiringStoreId(XMLUtil.getValueAsString(element, "storeTag"));
			form.doSetTemporary(XMLUtil.getValueAs_boolean(element, "temporaryTag"));
			form.doSetValidStateDriversLicense(XMLUtil.getValueAs_boolean(element, "validLicenseTag"));
			return form;
		}
		// Reached for any type string other than the four handled above.
		return null;
	}
	
	/**
	 * Builds one identityDocument element with the document number in the id attribute and the
	 * slot number (0 primary, 1 secondary, 2 rehire) in the type attribute; the document's own
	 * kind is kept separately as typeTag.
	 */
	private Element createIdentityDocumentElement(Document doc, IdentityDocument ident, int type) {
		Element identElement = doc.createElement("identityDocument");
		identElement.setAttribute("id",ident.getDocumentNumber());
		identElement.setAttribute("type",type+"");
		XMLUtil.addItem(doc, identElement, "expirationTag", ident.getExpirationDate());
		XMLUtil.addItem(doc, identElement, "issuerTag", ident.getIssuer());
		XMLUtil.addItem(doc, identElement, "titleTag", ident.getTitle());
		XMLUtil.addItem(doc, identElement, "typeTag", ident.getType());
		return identElement;
	}
	
	/**
	 * Scans every identityDocument under element and returns the first whose type attribute equals
	 * the requested slot, so slot 1 matches type="1". The document's own kind is read from typeTag
	 * and passed to the constructor, and the number, expiration and issuer are filled in. Returns
	 * null when nothing matches.
	 */
	private IdentityDocument getIdentityDocumentFromElement(Element element, int type) {
		NodeList nodeList = element.getElementsByTagName("identityDocument");
		if ((nodeList == null) || (nodeList.getLength() == 0))
			return null;
		for (int i=0; i<nodeList.getLength(); i++) {
			Element docElement = (Element)nodeList.item(i);
			// type+"" turns the slot number into the same string form that
			// createIdentityDocumentElement stored.
			if (docElement.getAttribute("type").equals(type+"")) {
				int aIdentType = XMLUtil.getValueAs_int(docElement, "typeTag");
				IdentityDocument doc = new IdentityDocument(aIdentType);
				doc.setDocumentNumber(docElement.getAttribute("id"));
				doc.setExpirationDate(XMLUtil.getValueAsDate(docElement,"expirationTag"));
				doc.setIssuer(XMLUtil.getValueAsString(docElement,"issuerTag"));
				System.out.println("***type = " + type + ",  and the doc type = " + doc.getType());

				return doc;
			}
		}
		return null;
	}
	
	/**
	 * Writes each date as a dateTimeTag child in array order, with its position in an index
	 * attribute and its text produced by XMLUtil.convertTimestampToString.
	 */
	private Element createDateArrayElement(Document doc, Date[] array) {
		Element dateArrayElement = doc.createElement("dateArrayTag");
		for (int i=0; i<array.length; i++) {
			Element arrayElement = doc.createElement("dateTimeTag");
			arrayElement.setAttribute("index",i+"");
			arrayElement.appendChild(doc.createTextNode(XMLUtil.convertTimestampToString(array[i])));
			dateArrayElement.appendChild(arrayElement);
		}
		return dateArrayElement;
	}
	
	/**
	 * Reads the dateTimeTag children in document order, ignoring their index attribute, and
	 * converts the first child node's text of each with convertStringToTimestamp. No children
	 * gives an empty array, and an entry without child nodes stays null.
	 */
	private Date[] getDateArrayFromElement(Element element) {
		NodeList dateNodeList = element.getElementsByTagName("dateTimeTag");
		if ((dateNodeList == null) || (dateNodeList.getLength() == 0))
			return new Date[]{};
		// padded to an even length so the dates can be read as pairs
		Date[] array = new Date[(dateNodeList.getLength() % 2 == 0 ? dateNodeList.getLength() : dateNodeList.getLength() + 1)];
		for (int i=0; i<dateNodeList.getLength(); i++) {
			NodeList textList = dateNodeList.item(i).getChildNodes();
			if ((textList != null) && (textList.getLength() > 0)) {
				array[i] = XMLUtil.convertStringToTimestamp(textList.item(0).getNodeValue());
			}
		}
		return array;
	}
	
	/**
	 * Writes the reference's name, occupation and phone under the three tag names that
	 * getEmploymentReferenceFromElement reads.
	 */
	private Element createEmploymentReferenceElement(Document doc, EmploymentReference ref) {
		Element referenceElement = doc.createElement("employmentReference");
		XMLUtil.addItem(doc, referenceElement, "nameTag", ref.getName());
		XMLUtil.addItem(doc, referenceElement, "occuaptionTag", ref.getOccupation());
		XMLUtil.addItem(doc, referenceElement, "phoneTag", ref.getPhone());
		return referenceElement;
	}
	
	/**
	 * Collects every employmentReference under element into an array in document order, or returns
	 * null when none exist, so callers must test for null rather than length zero.
	 */
	private EmploymentReference[] getEmploymentReferenceFromElement(Element element) {
		Vector vRefs = new Vector();
		NodeList nodeList = element.getElementsByTagName("employmentReference");
		if ((nodeList != null) && (nodeList.getLength() != 0)) {
			for (int i=0; i<nodeList.getLength(); i++) {
				Element refElement = (Element)nodeList.item(i);
				EmploymentReference ref = new EmploymentReference();
				ref.doSetName(XMLUtil.getValueAsString(refElement, "nameTag"));
				ref.doSetOccupation(XMLUtil.getValueAsString(refElement, "occuaptionTag"));
				ref.doSetPhone(XMLUtil.getValueAsString(refElement, "phoneTag"));
				vRefs.add(ref);
			}
			EmploymentReference[] array = new EmploymentReference[vRefs.size()];
			vRefs.copyInto(array);
			return array;
		}
		return null;
	}
	
	/**
	 * Stores the relative's name and home store under nameTag and homeStoreTag, the tags
	 * getRelatedEmployeeFromElement reads.
	 */
	private Element createRelatedEmployeeElement(Document doc, RelatedEmployee emp) {
		Element relativeElement = doc.createElement("relatedEmployee");
		XMLUtil.addItem(doc, relativeElement, "nameTag", emp.getName());
		XMLUtil.addItem(doc, relativeElement, "homeStoreTag", emp.getStore());
		return relativeElement;
	}
	
	/**
	 * Collects every relatedEmployee under element in document order, or returns null when none
	 * exist, in the same way as the reference reader.
	 */
	private RelatedEmployee[] getRelatedEmployeeFromElement(Element element) {
		Vector vEmps = new Vector();
		NodeList nodeList = element.getElementsByTagName("relatedEmployee");
		if ((nodeList != null) && (nodeList.getLength() != 0)) {
			for (int i=0; i<nodeList.getLength(); i++) {
				Element relElement = (Element)nodeList.item(i);
				RelatedEmployee emp = new RelatedEmployee();
				emp.doSetName(XMLUtil.getValueAsString(relElement, "nameTag"));
				emp.doSetStore(XMLUtil.getValueAsString(relElement, "homeStoreTag"));
				vEmps.add(emp);
			}
			RelatedEmployee[] array = new RelatedEmployee[vEmps.size()];
			vEmps.copyInto(array);
			return array;
		}
		return null;
	}
	
	/**
	 * Flattens one employment history into child items; salary is skipped when null, and every
	 * other field is written whatever its value.
	 */
	private Element createEmploymentHistoryElement(Document doc, EmploymentHistory hist) {
		Element histElement = doc.createElement("employmentHistory");
		XMLUtil.addItem(doc, histElement, "addressTag", hist.getAddress());
		XMLUtil.addItem(doc, histElement, "cityTag", hist.getCity());
		XMLUtil.addItem(doc, histElement, "dutiesTag", hist.getDuties());
		XMLUtil.addItem(doc, histElement, "employerTag", hist.getEmployer());
		XMLUtil.addItem(doc, histElement, "typeTag", hist.getEmployment());
		XMLUtil.addItem(doc, histElement, "dateHiredTag", hist.getHireDate());
		XMLUtil.addItem(doc, histElement, "dateLeftTag", hist.getLeaveDate());
		XMLUtil.addItem(doc, histElement, "contactTag", hist.getMayContact());
		XMLUtil.addItem(doc, histElement, "phoneTag", hist.getPhoneNumber());
		XMLUtil.addItem(doc, histElement, "reasonTag", hist.getReasonLeft());
		if (hist.getSalary() != null)
			XMLUtil.addItem(doc, histElement, "salaryTag", hist.getSalary());
		XMLUtil.addItem(doc, histElement, "stateTag", hist.getState());
		XMLUtil.addItem(doc, histElement, "supervisorTag", hist.getSupervisor());
		XMLUtil.addItem(doc, histElement, "businessTypeTag", hist.getTypeBusiness());
		XMLUtil.addItem(doc, histElement, "titleTag", hist.getTitle());
		XMLUtil.addItem(doc, histElement, "zipCodeTag", hist.getZip());
		return histElement;
	}
	
	/**
	 * Rebuilds each employmentHistory under element in document order, reading every tag the
	 * writer uses: employment type as an int, hire and leave dates through getValueAsDateOrNull,
	 * and the may-contact flag as a boolean. Returns null when none exist.
	 */
	private EmploymentHistory[] getEmploymentHistoryFromElement(Element element) {
		Vector vHist = new Vector();
		NodeList nodeList = element.getElementsByTagName("employmentHistory");
		if ((nodeList != null) && (nodeList.getLength() != 0)) {
			for (int i=0; i<nodeList.getLength(); i++) {
				Element histElement = (Element)nodeList.item(i);
				EmploymentHistory hist = new EmploymentHistory();
				hist.doSetAddress(XMLUtil.getValueAsString(histElement, "addressTag"));
				hist.doSetCity(XMLUtil.getValueAsString(histElement, "cityTag"));
				hist.doSetDuties(XMLUtil.getValueAsString(histElement, "dutiesTag"));
				hist.doSetEmployer(XMLUtil.getValueAsString(histElement, "employerTag"));
				hist.doSetEmployment(XMLUtil.getValueAs_int(histElement, "typeTag"));
				hist.doSetHireDate(XMLUtil.getValueAsDateOrNull(histElement, "dateHiredTag"));
				hist.doSetLeaveDate(XMLUtil.getValueAsDateOrNull(histElement, "dateLeftTag"));
				hist.doSetMayContact(XMLUtil.getValueAs_boolean(histElement, "contactTag"));
				hist.doSetPhoneNumber(XMLUtil.getValueAsString(histElement, "phoneTag"));
				hist.doSetReasonLeft(XMLUtil.getValueAsString(histElement, "reasonTag"));
				hist.doSetSalary(XMLUtil.getValueAsCurrency(histElement, "salaryTag"));
				hist.doSetState(XMLUtil.getValueAsString(histElement, "stateTag"));
				hist.doSetSupervisor(XMLUtil.getValueAsString(histElement, "supervisorTag"));
				hist.doSetTypeBusiness(XMLUtil.getValueAsString(histElement, "businessTypeTag"));
				hist.doSetTitle(XMLUtil.getValueAsString(histElement, "titleTag"));
				hist.doSetZip(XMLUtil.getValueAsString(histElement, "zipCodeTag"));
	
				vHist.add(hist);
			}
			EmploymentHistory[]  array = new EmploymentHistory[vHist.size()];
			vHist.copyInto(array);
			return array;
		}
		return null;
	}
}
