/*
 * Converts employee timecards to and from DOM elements for XMLObject, using tag names and type
 * values from the three implemented tag interfaces. Writing appends an EMPLOYEE_TIMECARD element
 * that carries only the employee id. Reading turns that id back into a CMSEmployeeTimecard holding
 * just a CMSEmployee, so the id is the only field that survives the round trip. A private helper
 * fills the old and new sides of a TransactionTimecardMod from its wrapper child tags, skipping
 * any wrapped entry that is itself a TimecardMod.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cr.timecard.TransactionTimecardMod;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.timecard.CMSEmployeeTimecard;
import com.zentelio.cs.xml.tags.CommonTransactionXMLTags;
import com.zentelio.cs.xml.tags.EmployeeXMLTags;
import com.zentelio.cs.xml.tags.TimecardXMLTags;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Document all TimeCardXML files to provide a persistence mechanism for the Employee's timecard
 * and transaction information.
 * Refer to TimecardXMLTags for information on the currently supported XML Tags for timecard documents.
 */
public class TimecardXML extends XMLObject implements TimecardXMLTags, EmployeeXMLTags, CommonTransactionXMLTags {

    /**
     * Returns the same EMPLOYEE_TIMECARD tag that addBusinessObject writes.
     */
    protected String getThisTagName() {
        return employeeTimecardTag;
    }

    /**
     * The object must be an EmployeeTimecard or the cast throws ClassCastException; only the
     * employee id is written, as an "id" attribute that getObject reads back.
     */
    protected void addBusinessObject(Document xmlDocument, Element element, BusinessObject object) throws Exception {
        EmployeeTimecard employeeTimecard = (EmployeeTimecard) object;
        Element employeeTimecardElement = xmlDocument.createElement(employeeTimecardTag);
        employeeTimecardElement.setAttribute("id", employeeTimecard.getEmp().getId());
        element.appendChild(employeeTimecardElement);
    }

    /**
     * A DOM getAttribute returns "" for an absent attribute, so a missing or empty "id" yields
     * null. Any non-empty id yields a new CMSEmployeeTimecard of the employee with that id.
     */
    protected BusinessObject getObject(Element element) throws Exception {
        String id = element.getAttribute("id");
        if (id == null || id.length() == 0) {
            return null;
        } else {
            CMSEmployeeTimecard timecard = new CMSEmployeeTimecard();
            timecard.setEmp(new CMSEmployee(id));
            return timecard;
        }
    }

    /**
     * Appends an empty TRANSACTION_TIMECARD element under the given element; no fields of the
     * timecard are written into it.
     */
    private void addTimecardTransactions(Document xmlDocument, Element element, TransactionTimecard transactionTimecard) {
        Element transactionTimecardElement = xmlDocument.createElement(transactionTimecardTag);
        element.appendChild(transactionTimecardElement);
    }

    private TransactionTimecard getTransactionTimecardFromElement(Element transactionTimecardElement) throws Exception {
        // The element is read but no concrete timecard is built from it yet.
        TransactionTimecard transactionTimecard = null;
        transactionTimecardElement.getAttribute(transactionTimecardTypeAttribute);
        XMLUtil.getValueAsString(transactionTimecardElement, "storeIdTag");
        return transactionTimecard;
    }

    /**
     * Sets the mod's old side and then its new side. getElementsByTagName searches descendants at
     * any depth, so a wrapper is used only when exactly one match exists; zero or several matches
     * set that side to null.
     */
    private void setNewAndOldTransactions(TransactionTimecardMod transactionTimecardMod, Element modTransactionTimecardElement) throws Exception {
        NodeList nodeList = modTransactionTimecardElement.getElementsByTagName(transactionTimecardModOldTransactionTimecardTag);
        Element oldTagElement = null;
        if (nodeList != null && nodeList.getLength() == 1) {
            oldTagElement = (Element) nodeList.item(0);
        }
        // A wrapped entry whose type is TimecardMod leaves the old side unchanged. An absent type
        // reads as "", which is not TimecardMod, so that entry goes to the builder:
        // type="TimecardIn" sets old to the builder's result, while type="TimecardMod" leaves old
        // as it was.
        if (oldTagElement != null) {
            nodeList = oldTagElement.getElementsByTagName(transactionTimecardTag);
            Element oldTagTransitCardElement = (Element) nodeList.item(0);
            if (oldTagTransitCardElement.getAttribute(transactionTimecardTypeAttribute).equals(transactionTimecardTypeMod) == false) {
                TransactionTimecard oldTransactionTimecard = getTransactionTimecardFromElement(oldTagTransitCardElement);
                transactionTimecardMod.doSetOldTransactionTimecard(oldTransactionTimecard);
            }
        } else {
            transactionTimecardMod.doSetOldTransactionTimecard(null);
        }
        // The new side repeats the old-side steps with newTransactionTimecardTag, including the
        // exactly-one rule and the TimecardMod skip.
        nodeList = modTransactionTimecardElement.getElementsByTagName(transactionTimecardModNewTransactionTimecardTag);
        Element newTagElement = null;
        if (nodeList != null && nodeList.getLength() == 1) {
            newTagElement = (Element) nodeList.item(0);
        }
        if (newTagElement != null) {
            nodeList = newTagElement.getElementsByTagName(transactionTimecardTag);
            Element newTagTransitCardElement = (Element) nodeList.item(0);
            if (newTagTransitCardElement.getAttribute(transactionTimecardTypeAttribute).equals(transactionTimecardTypeMod) == false) {
                TransactionTimecard newTransactionTimecard = getTransactionTimecardFromElement(newTagTransitCardElement);
                transactionTimecardMod.doSetNewTransactionTimecard(newTransactionTimecard);
            }
        } else {
            transactionTimecardMod.doSetNewTransactionTimecard(null);
        }
    }
}
