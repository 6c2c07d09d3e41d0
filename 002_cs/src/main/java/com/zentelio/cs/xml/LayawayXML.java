/*
 * Converts a layaway, including its ordered payment history, to and from a LAYAWAY element keyed
 * by an id attribute. addBusinessObject writes amounts, dates and flags, then the consultant,
 * customer and store ids when present, then one LAYAWAY_PAYMENT_INFO child per payment.
 * createLayawayPaymentInfoElement builds each child and stores the payment's array index as an
 * order attribute. getObject reads the same items back, rebuilds related parties as id-only
 * objects, and uses getLayawayPaymentInfo to restore the payments in their recorded order before
 * adding them. Writer and reader must agree on every item tag name.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.layaway.LayawayPaymentInfo;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.layaway.CMSLayaway;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.xml.tags.LayawayXMLTags;

import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Title: LayawayXML class
 */
public class LayawayXML extends XMLObject implements LayawayXMLTags {

	// ---------------------------------------------------------------------------------------------------
	// -- The following are implementations of the Abstract methods
	// ---------------------------------------------------------------------------------------------------
	protected String getThisTagName() {
		// Returned tag matches the element addBusinessObject creates.
		return "LAYAWAY";
	}

	protected void addBusinessObject(Document document, Element rootElement, BusinessObject object) throws Exception {

		// Throws ClassCastException if the object is not a CMSLayaway.
		CMSLayaway layaway = (CMSLayaway)object;
		// build the layaway element
		Element layawayElement = document.createElement("LAYAWAY");
		// The id attribute is required on read: getObject returns null when it is empty or absent.
		layawayElement.setAttribute("id", layaway.getId());
		// add the amount due
		XMLUtil.addItem(document, layawayElement, "currentAmountDueTag" , layaway.getCurrentAmountDue());
		// add the original transaction amount
		XMLUtil.addItem(document, layawayElement, "originalTransactionAmountTag" , layaway.getOriginalTransactionAmount());
		// add the original transaction net amount
		XMLUtil.addItem(document, layawayElement, "originalNetAmountTag" , layaway.getOriginalNetAmount());
    // add the original transaction date
		XMLUtil.addItem(document, layawayElement, "originalTransactionDateTag" , layaway.getOriginalTransactionDate());
    // add the audit flag
		XMLUtil.addItem(document, layawayElement, "auditFlagTag" , layaway.getAuditFlag());
    // add the original transaction id
		XMLUtil.addItem(document, layawayElement, "originalTransactionIdTag" , layaway.getOriginalTransactionId());
		// add the restocking fee percentage
		XMLUtil.addItem(document, layawayElement, "restockingFeePercentTag" , layaway.getRestockingFeePercent());
		// add the isRestockingFree
		XMLUtil.addItem(document, layawayElement, "isRestockingFreeTag" , layaway.isRestockingFree());
		// add consultantId
		if (layaway.getConsultant() != null) XMLUtil.addItem(document, layawayElement, "consultantIdTag", layaway.getConsultant().getId());
    // add customer id
		if (layaway.getCustomer() != null) XMLUtil.addItem(document, layawayElement, "customerIdTag" , layaway.getCustomer().getId());
    // add store id
		if (layaway.getStore() != null) XMLUtil.addItem(document, layawayElement, "storeIdTag" , layaway.getStore().getId());
    // add layaway payments
		LayawayPaymentInfo[] layawayPaymentInfos = layaway.getPaymentInfo();
    // Each payment's array index becomes its order attribute, so the reader can put it back at the
    // same position; for example the third payment gets order "2".
    for (int i = 0; i < layawayPaymentInfos.length; i++)
      layawayElement.appendChild(createLayawayPaymentInfoElement(document, layawayPaymentInfos[i], i));
		// The layaway element is attached to the parent only after all its children are built.
		rootElement.appendChild(layawayElement);
	}

  private Element createLayawayPaymentInfoElement(Document document, LayawayPaymentInfo layawayPaymentInfo, int order) {
    Element layawayPaymentInfoElement = document.createElement("LAYAWAY_PAYMENT_INFO");
    // Order is stored as a decimal string; getLayawayPaymentInfo parses it with new Integer, which
    // throws NumberFormatException for non-numeric text.
    layawayPaymentInfoElement.setAttribute("order", "" + order);
    // add the layaway payment amount
    XMLUtil.addItem(document, layawayPaymentInfoElement, "paymentAmountTag", layawayPaymentInfo.getAmount());
    // add the layaway payment date
    XMLUtil.addItem(document, layawayPaymentInfoElement, "paymentDateTag", layawayPaymentInfo.getDate());
    // add the layaway payment store
    XMLUtil.addItem(document, layawayPaymentInfoElement, "paymentStoreTag", layawayPaymentInfo.getStoreId());
    // add the layaway payment transaction id
    XMLUtil.addItem(document, layawayPaymentInfoElement, "layawaPaymentTransactionIdTag", layawayPaymentInfo.getLayawayPaymentTransactionId());
    // The caller appends the returned element; this method only builds it.
    return layawayPaymentInfoElement;
  }

	protected BusinessObject getObject(Element element) throws Exception {

		BusinessObject  layaway = null;
		// DOM getAttribute gives an empty string for a missing attribute, so both null and empty
		// ids leave the layaway null.
		String id = element.getAttribute("id");
		if (id != null && id.length() != 0) {
			layaway = new CMSLayaway();
			((CMSLayaway)layaway).doSetId(id);
			// get the amount due
			((CMSLayaway)layaway).doSetCurrentAmountDue(XMLUtil.getValueAsCurrency(element, "currentAmountDueTag" ));
      // get the original transaction amount
			((CMSLayaway)layaway).doSetOriginalTransactionAmount(XMLUtil.getValueAsCurrency(element, "originalTransactionAmountTag" ));
			// get the original transaction net amount
			((CMSLayaway)layaway).doSetOriginalNetAmount(XMLUtil.getValueAsCurrency(element, "originalNetAmountTag" ));
      // get the original transaction date
			((CMSLayaway)layaway).doSetOriginalTransactionDate(XMLUtil.getValueAsDate(element, "originalTransactionDateTag" ));
      // get the audit flag
			((CMSLayaway)layaway).doSetAuditFlag(XMLUtil.getValueAsString(element, "auditFlagTag" ));
      // get the original transaction id
			((CMSLayaway)layaway).doSetOriginalTransactionId(XMLUtil.getValueAsString(element, "originalTransactionIdTag" ));
			// get the restocking fee percentage
			((CMSLayaway)layaway).doSetRestockingFeePercent(XMLUtil.getValueAs_double(element, "restockingFeePercentTag" ));
			// get the isRestockingFree
			((CMSLayaway)layaway).doSetIsRestockingFree(XMLUtil.getValueAs_boolean(element, "isRestockingFreeTag" ));
			// get the consultantId
			String consultantId = XMLUtil.getValueAsString(element,"consultantIdTag");
			// Optional party ids are restored only when non-empty, matching the null checks on
			// write; each becomes a new object holding just the id.
			if (consultantId != null && consultantId.length() > 0) ((CMSLayaway)layaway).doSetConsultant(new CMSEmployee(consultantId));
			// get the customerId
			String customerId = XMLUtil.getValueAsString(element, "customerIdTag" );
			if (customerId != null && customerId.length() > 0) ((CMSLayaway)layaway).doSetCustomer(new CMSCustomer(customerId));
			// get the storeId
			String storeId = XMLUtil.getValueAsString(element, "storeIdTag" );
			if (storeId != null && storeId.length() > 0) ((CMSLayaway)layaway).doSetStore(new CMSStore(storeId));
      // get layaway payments
      LayawayPaymentInfo[] layawayPaymentInfos = getLayawayPaymentInfo(element);
      // Null means no payment info elements were found, so no payments are added.
      if (layawayPaymentInfos != null)
        for (int i = 0; i < layawayPaymentInfos.length; i++) ((CMSLayaway)layaway).doAddPayment(layawayPaymentInfos[i]);
		}
		return layaway;
	}

  LayawayPaymentInfo[] getLayawayPaymentInfo(Element element) throws Exception  {
    // Stays null when there are no LAYAWAY_PAYMENT_INFO elements, rather than becoming an empty
    // array.
    LayawayPaymentInfo[] layawayPaymentInfos = null;
    NodeList layawayPaymentInfoNodes = element.getElementsByTagName("LAYAWAY_PAYMENT_INFO");
    if (layawayPaymentInfoNodes != null && layawayPaymentInfoNodes.getLength() != 0) {
      // The array length equals the number of payment elements, so order values must lie from 0 to
      // that count minus one.
      layawayPaymentInfos = new LayawayPaymentInfo[layawayPaymentInfoNodes.getLength()];
      for (int i=0; i < layawayPaymentInfoNodes.getLength(); i++) {
        Element layawayPaymentInfoElement = (Element)layawayPaymentInfoNodes.item(i);
        // Payments are placed by their order attribute, not by document position: with orders 1
        // then 0, the second element fills slot 0. An order at or beyond the count throws
        // ArrayIndexOutOfBoundsException, and a repeated order overwrites the earlier entry and
        // leaves another slot null.
        int order = new Integer(layawayPaymentInfoElement.getAttribute("order")).intValue();
        ArmCurrency amount = XMLUtil.getValueAsCurrency(layawayPaymentInfoElement, "paymentAmountTag");
        Date date = XMLUtil.getValueAsDate(layawayPaymentInfoElement, "paymentDateTag");
        String storeId = XMLUtil.getValueAsString(layawayPaymentInfoElement, "paymentStoreTag");
        String txnId = XMLUtil.getValueAsString(layawayPaymentInfoElement, "layawaPaymentTransactionIdTag");
        // The constructor takes the date first, then amount, store id and transaction id, which
        // differs from the order the items are written in.
        layawayPaymentInfos[order] = new LayawayPaymentInfo(date, amount, storeId, txnId);
      }
    }
    return layawayPaymentInfos;
  }
}
