/*
 * Converts redeemable payment objects (credit memos, credit memo issues, gift certificates and
 * stored value cards) to and from REDEEMABLE DOM elements. addBusinessObject writes an id
 * attribute, a type attribute naming the concrete subclass, the subclass-only fields, the shared
 * fields and one REDEEMABLE_HISTORY child per redemption record. getObject reads the type
 * attribute back to choose the class to construct, then fills in the same fields. The type strings
 * and child tag names must stay identical in both directions for a round trip to restore an
 * object.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.payment.DueBill;
import com.zentelio.cr.payment.DueBillIssue;
import com.zentelio.cr.payment.GiftCert;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.payment.RedeemableHist;
import com.zentelio.cr.payment.StoreValueCard;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.xml.tags.RedeemableXMLTags;

import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RedeemableXML extends XMLObject implements RedeemableXMLTags {

    /**
     * Names the element this converter handles; it matches the element name that addBusinessObject
     * creates.
     */
    protected String getThisTagName() {
        return "REDEEMABLE";
    }

    protected void addBusinessObject(org.w3c.dom.Document pDoc, org.w3c.dom.Element pRoot, com.zentelio.cr.business.BusinessObject pObject)
            throws Exception {
        // The cast assumes the caller passes only Redeemable objects; anything else throws
        // ClassCastException before any element is built.
        Redeemable _redeemable = (Redeemable) pObject;
        org.w3c.dom.Element _newElement = pDoc.createElement("REDEEMABLE");

        _newElement.setAttribute("id", _redeemable.getId());

        // The first matching instanceof branch decides the type attribute, so if one of these
        // classes extends another, the subclass must be tested first. A redeemable of none of
        // these four classes gets no type attribute, and getObject later returns null for it
        // because getAttribute then yields an empty string.
        if (_redeemable instanceof DueBill) {
            _newElement.setAttribute("type", "CreditMemoRedeemable");
        } else if (_redeemable instanceof DueBillIssue) {
            _newElement.setAttribute("type", "CreditMemoIssueRedeemable");
        } else if (_redeemable instanceof GiftCert) {
            _newElement.setAttribute("type", "GiftCertRedeemable");
            GiftCert giftCert = (GiftCert) _redeemable;
            // Control number and franking flag are written only for gift certificates; getObject
            // reads them back only when the type attribute has rebuilt a GiftCert.
            XMLUtil.addItem(pDoc, _newElement, "giftCertControlNumTag", giftCert.getControlNum());
            XMLUtil.addItem(pDoc, _newElement, "giftCertFrankingRequiredTag", giftCert.isFrankingRequired());
        } else if (_redeemable instanceof StoreValueCard) {
            _newElement.setAttribute("type", "StoreValueCardRedeemable");
            XMLUtil.addItem(pDoc, _newElement, "storeValueCardControlNumTag", ((StoreValueCard) _redeemable).getControlNum());
        }

        // The shared fields are written for every subtype, after the subtype-specific ones.
        XMLUtil.addItem(pDoc, _newElement, "issueAmountTag", _redeemable.getIssueAmount());
        XMLUtil.addItem(pDoc, _newElement, "createDateTag", _redeemable.getCreateDate());
        XMLUtil.addItem(pDoc, _newElement, "auditNoteTag", _redeemable.getAuditNote());
        XMLUtil.addItem(pDoc, _newElement, "firstNameTag", _redeemable.getFirstName());
        XMLUtil.addItem(pDoc, _newElement, "lastNameTag", _redeemable.getLastName());
        XMLUtil.addItem(pDoc, _newElement, "phoneNumberTag", _redeemable.getPhoneNumber());

        // Each redemption record becomes its own REDEEMABLE_HISTORY child, in the order the
        // history vector enumerates them; getRedeemableHistoryFromElement reads them back in
        // document order.
        Enumeration _enum = _redeemable.getRedemptionHistory().elements();
        while (_enum.hasMoreElements()) {
            RedeemableHist redeemableHist = (RedeemableHist) _enum.nextElement();
            _newElement.appendChild(createRedeemableHistoryElement(pDoc, redeemableHist));
        }
        // The element is attached to the root only after all of its children have been added.
        pRoot.appendChild(_newElement);
    }

    protected BusinessObject getObject(org.w3c.dom.Element pElement) throws Exception {
        // Both attributes are required: a missing or empty id or type returns null instead of an
        // object.
        String id = pElement.getAttribute("id");
        String type = pElement.getAttribute("type");

        if (id == null || id.length() == 0 || type == null || type.length() == 0)
            return null;

        Redeemable redeemable = null;
        // Each type string maps back to the class that addBusinessObject wrote it for; for
        // example, "GiftCertRedeemable" builds a GiftCert.
        if (type.equals("CreditMemoRedeemable")) {
            redeemable = new DueBill("CREDIT_MEMO");
        } else if (type.equals("CreditMemoIssueRedeemable")) {
            redeemable = new DueBillIssue("CREDIT_MEMO_ISSUE");
        } else if (type.equals("GiftCertRedeemable")) {
            redeemable = new GiftCert("CREDIT_MEMO");
        } else if (type.equals("StoreValueCardRedeemable")) {
            redeemable = new StoreValueCard("STORE_VALUE_CARD");
        }
        redeemable.setId(id);
        // The type field receives the XML type attribute string itself, such as
        // "StoreValueCardRedeemable".
        redeemable.setType(type);
        redeemable.setIssueAmount(XMLUtil.getValueAsCurrency(pElement, "issueAmountTag"));
        redeemable.setCreateDate(XMLUtil.getValueAsDate(pElement, "createDateTag"));
        redeemable.setAuditNote(XMLUtil.getValueAsString(pElement, "auditNoteTag"));
        redeemable.setFirstName(XMLUtil.getValueAsString(pElement, "firstNameTag"));
        redeemable.setLastName(XMLUtil.getValueAsString(pElement, "lastNameTag"));
        redeemable.setPhoneNumber(XMLUtil.getValueAsString(pElement, "phoneNumberTag"));
        redeemable.setRedemptionHistory(getRedeemableHistoryFromElement(pElement));

        // Subtype-specific fields are set after the shared ones, mirroring the branches in
        // addBusinessObject.
        if (redeemable instanceof GiftCert) {
            GiftCert giftCert = (GiftCert) redeemable;
            giftCert.setControlNum(XMLUtil.getValueAsString(pElement, "giftCertControlNumTag"));
            giftCert.setFrankingRequired(XMLUtil.getValueAs_boolean(pElement, "giftCertFrankingRequiredTag"));
        } else if (redeemable instanceof StoreValueCard) {
            ((StoreValueCard) redeemable).setControlNum(XMLUtil.getValueAsString(pElement, "storeValueCardControlNumTag"));
        }

        return (BusinessObject) redeemable;
    }

    /**
     * Builds one history entry holding the date, amount and transaction id of a single redemption;
     * addBusinessObject appends it under the redeemable element.
     */
    private Element createRedeemableHistoryElement(Document pDoc, RedeemableHist redeemableHistory) {
        Element _newElement = pDoc.createElement("REDEEMABLE_HISTORY");
        XMLUtil.addItem(pDoc, _newElement, "dateUsedTag", redeemableHistory.getDateUsed());
        XMLUtil.addItem(pDoc, _newElement, "amountUsedTag", redeemableHistory.getAmountUsed());
        XMLUtil.addItem(pDoc, _newElement, "transactionIdUsedTag", redeemableHistory.getTransactionIdUsed());
        return _newElement;
    }

    /**
     * Returns an empty vector rather than null when no history entries exist, so
     * setRedemptionHistory always receives a collection.
     */
    private Vector getRedeemableHistoryFromElement(Element pElement) {
        Vector redeemableHistories = new Vector();
        // getElementsByTagName matches descendants at any depth, in document order, so entries
        // nested below pElement are also collected.
        NodeList nodeList = pElement.getElementsByTagName("REDEEMABLE_HISTORY");
        if (nodeList == null || nodeList.getLength() == 0)
            return redeemableHistories;
        RedeemableHist redeemableHistory = null;
        for (int i = 0; i < nodeList.getLength(); i++) {
            redeemableHistory = new RedeemableHist();
            // each history entry is read from its own element
            Element redeemableHistoryElement = (Element) nodeList.item(i);
            redeemableHistory.setDateUsed(XMLUtil.getValueAsDate(redeemableHistoryElement, "dateUsedTag"));
            redeemableHistory.setAmountUsed(XMLUtil.getValueAsCurrency(redeemableHistoryElement, "amountUsedTag"));
            redeemableHistory.setTransactionsIdUsed(XMLUtil.getValueAsString(redeemableHistoryElement, "transactionIdUsedTag"));
            redeemableHistories.add(redeemableHistory);
        }
        return redeemableHistories;
    }

}
