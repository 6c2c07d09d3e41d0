/*
 * Writes a transfer between stores as a TRANSFER XML element and rebuilds transfers from such
 * elements, using a type attribute to tell transfers in from transfers out. addBusinessObject
 * writes the shared fields, then one transferLineItemTag child per line item through
 * addTransferLineItemElements, then the fields that belong only to the in side or the out side.
 * getObject reverses this: it picks CMSTransferIn or CMSTransferOut from the type attribute, sets
 * the shared fields and passes each line item element to createTransferLineItemFromElement. Linked
 * transfers are rebuilt as stubs that carry only an id and a store.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferLineItem;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.transfer.CMSTransferIn;
import com.zentelio.cs.transfer.CMSTransferLineItem;
import com.zentelio.cs.transfer.CMSTransferOut;
import com.zentelio.cs.xml.tags.CommonTransactionXMLTags;
import com.zentelio.cs.xml.tags.TransferXMLTags;

import java.util.Enumeration;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class TransferXML extends XMLObject implements TransferXMLTags, CommonTransactionXMLTags {

  /**
   * Must equal the element name created in addBusinessObject, since XMLObject finds the transfers
   * to rebuild by searching for this name.
   */
  protected String getThisTagName() {
    return "TRANSFER";
  }

  /**
   * Converts the passed BusinessObject to XML format and attaches it to passed in node.
   *
   * @param pDocument Document (not null)
   * @param ele Element (not null)
   * @param obj BusinessObject (not null)
   */
  protected void addBusinessObject(Document pDocument, Element ele,
                                   BusinessObject obj) throws Exception {
    // Casting through Object means the compiler does not check the conversion; a non-Transfer
    // argument fails only at run time, with ClassCastException.
    Transfer transfer = (Transfer) (Object) obj;
    Element eleTransfer = pDocument.createElement("TRANSFER");
    eleTransfer.setAttribute("id", transfer.getId());
    XMLUtil.addItem(pDocument, eleTransfer, "trainingFlagTag",
                    transfer.isTrainingFlagOn());
    XMLUtil.addItem(pDocument, eleTransfer, "createDateTag",
                    transfer.getCreateDate());
    // The post date is written under commontDateTag, and getObject reads the post date from that
    // same name, so the two must change together.
    XMLUtil.addItem(pDocument, eleTransfer, "commontDateTag",
                    transfer.getPostDate());
    XMLUtil.addItem(pDocument, eleTransfer, "processDateTag",
                    transfer.getProcessDate());
    XMLUtil.addItem(pDocument, eleTransfer, "submitDateTag",
                    transfer.getSubmitDate());
    // The operator, store and void transaction are optional: each id tag is written only when its
    // object is present, and getObject creates an operator only when a non-empty id comes back.
    if (transfer.getTheOperator() != null) {
      XMLUtil.addItem(pDocument, eleTransfer, "operatorIdTag",
                      transfer.getTheOperator().getId());
    }
    if (transfer.getStore() != null) {
      XMLUtil.addItem(pDocument, eleTransfer, "storeIdTag",
                      transfer.getStore().getId());
    }
    XMLUtil.addItem(pDocument, eleTransfer, "handWrittenTicketNumberTag",
                    transfer.getHandWrittenTicketNumber());
    if (transfer.getVoidTransaction() != null) {
      XMLUtil.addItem(pDocument, eleTransfer, "voidTransactionIdTag",
                      transfer.getVoidTransaction().getId());
    }
    // The from and to stores are used without a null check, so a transfer must have both set
    // before it is written; the to-store id goes under toStroeIdTag, the exact name getObject
    // reads.
    XMLUtil.addItem(pDocument, eleTransfer, "fromStoreIdTag",
                    transfer.getFromStore().getId());
    XMLUtil.addItem(pDocument, eleTransfer, "toStroeIdTag",
                    transfer.getToStore().getId());
    XMLUtil.addItem(pDocument, eleTransfer, "commentsTag",
                    transfer.getComments());
    addTransferLineItemElements(pDocument, eleTransfer, transfer);

    if (transfer instanceof TransferIn) {
      TransferIn transferIn = (TransferIn) transfer;
      // getObject switches on this attribute; for example, an element with type="TransferOut" is
      // rebuilt as a CMSTransferOut.
      eleTransfer.setAttribute("type", "TransferIn");
      XMLUtil.addItem(pDocument, eleTransfer, "dateReceivedTag",
                      transferIn.getDateReceived());
      // A transfer in must have its transfer out set, because that id is read here without a null
      // check.
      XMLUtil.addItem(pDocument, eleTransfer, "transferOutIdTag",
                      transferIn.getTransferOut().getId());
    } else if (transfer instanceof TransferOut) {
      TransferOut transferOut = (TransferOut) transfer;
      eleTransfer.setAttribute("type", "TransferOut");
      XMLUtil.addItem(pDocument, eleTransfer, "dateSentTag",
                      transferOut.getDateSent());
      XMLUtil.addItem(pDocument, eleTransfer, "completionStatusTag",
                      transferOut.isCompleted());
      // add Transfer Ins
      for (Enumeration e = transferOut.getTransferIns();e.hasMoreElements(); ) {
        TransferIn transferIn = (TransferIn) e.nextElement();
        // Each linked transfer in gets its own transferInIdTag sibling, so zero links write no
        // such child and three links write three children with the same name.
        XMLUtil.addItem(pDocument, eleTransfer, "transferInIdTag",
                        transferIn.getId());
      }
    } else {
      // A transfer of neither kind gets type TransferUnknown, and getObject throws for that value,
      // so such an element is written but cannot be read back through this class.
      eleTransfer.setAttribute("type", "TransferUnknown");
    }
    ele.appendChild(eleTransfer);
  }

  /**
   * Converts XML element to business object
   *
   * @param element Element
   * @return BusinessObject (null if the element has no id or type)
   */
  protected BusinessObject getObject(Element element) throws Exception {
    String lId = element.getAttribute("id");
    String lCls = element.getAttribute("type");
    // Both attributes must be non-empty; getAttribute returns an empty string for a missing
    // attribute, so these length checks decide when the element is skipped by returning null.
    if (lId != null && lId.length() != 0 && lCls != null && lCls.length() != 0) {
      // The value of storeIdTag is read once and reused as the store of the new transfer and of
      // every stub transfer in or out built below.
      String storeId = XMLUtil.getValueAsString(element, "storeIdTag");
      Transfer transfer = null;
      if (lCls.equals("TransferIn")) {
        transfer = new CMSTransferIn(new CMSStore(storeId));
      } else if (lCls.equals("TransferOut")) {
        transfer = new CMSTransferOut(new CMSStore(storeId));
      } else {
        // XMLObject's read loops do not catch this exception, so one element with an unrecognized
        // type stops the whole read instead of being skipped.
        throw new Exception("Unknow Transfer type. It must be In or Out.");
      }
      transfer.doSetId(element.getAttribute("id"));
      transfer.doSetTrainingFlag(XMLUtil.getValueAs_boolean(element,
          "trainingFlagTag"));
      transfer.doSetCreateDate(XMLUtil.getValueAsDate(element, "createDateTag"));
      transfer.doSetPostDate(XMLUtil.getValueAsDate(element, "commontDateTag"));
      transfer.doSetProcessDate(XMLUtil.getValueAsDate(element, "processDateTag"));
      transfer.doSetSubmitDate(XMLUtil.getValueAsDate(element, "submitDateTag"));
      String theOperatorId = XMLUtil.getValueAsString(element, "operatorIdTag");
      if (theOperatorId != null && theOperatorId.length() > 0) {
        transfer.doSetTheOperator(new CMSEmployee(theOperatorId));
      }
      transfer.doSetHandWrittenTicketNumber(XMLUtil.getValueAsString(element,
          "handWrittenTicketNumberTag"));
      String fromStoreId = XMLUtil.getValueAsString(element, "fromStoreIdTag");
      // The from and to stores are set only when a non-empty id is read; otherwise they keep
      // whatever the constructor gave them.
      if (fromStoreId != null && fromStoreId.length() > 0) {
        transfer.doSetFromStore(new CMSStore(fromStoreId));
      }
      String toStoreId = XMLUtil.getValueAsString(element, "toStroeIdTag");
      if (toStoreId != null && toStoreId.length() > 0) {
        transfer.doSetToStore(new CMSStore(toStoreId));
      }
      transfer.doSetComments(XMLUtil.getValueAsString(element, "commentsTag"));
      // getElementsByTagName searches every descendant of the TRANSFER element, not only its
      // direct children, and returns matches in document order.
      NodeList nodeList = element.getElementsByTagName("transferLineItemTag");
      if (nodeList != null && nodeList.getLength() > 0) {
        for (int i = 0; i < nodeList.getLength(); i++) {
          createTransferLineItemFromElement( (Element) nodeList.item(i), transfer);
        }
      }

      if (transfer instanceof TransferIn) { // For Transfer Ins
        TransferIn transferIn = (TransferIn) transfer;
        // Date Received
        transferIn.doSetDateReceived(XMLUtil.getValueAsDate(element,
            "dateReceivedTag"));
        // Transfer Out
        CMSTransferOut tOut = new CMSTransferOut(new CMSStore(storeId));
        // The linked transfer out is a stub with only this id and a store built from storeIdTag.
        tOut.doSetId(XMLUtil.getValueAsString(element, "transferOutIdTag"));
        transferIn.doSetTransferOut(tOut);
      } else if (transfer instanceof TransferOut) { // For Transfer Out
        TransferOut transferOut = (TransferOut) transfer;
        // Send Date
        transferOut.doSetDateSent(XMLUtil.getValueAsDate(element, "dateSentTag"));
        // Completion Status
        transferOut.doSetCompletionStatus(XMLUtil.getValueAs_boolean(element,
            "completionStatusTag"));
        // Transfer In Ids
        NodeList transferOutList = element.getElementsByTagName("transferInIdTag");
        if (transferOutList != null && transferOutList.getLength() > 0) {
          for (int i = 0; i < transferOutList.getLength(); i++) {
            CMSTransferIn tIn = new CMSTransferIn(new CMSStore(storeId));
            // The id is the text content of the element
            NodeList textNodeList = transferOutList.item(i).getChildNodes();
            // Each transferInIdTag element must have text as its first child; the id is that text
            // with surrounding whitespace trimmed, so " T42 " becomes "T42".
            tIn.doSetId(textNodeList.item(0).getNodeValue().trim());
            transferOut.doAddTransferIn(tIn);
          }
        }
      }
      return (BusinessObject) (Object) transfer;
    } else {
      return null;
    }
  }

  /**
   * Adds transfer line item details.
   *
   * @param pDocument Document
   * @param pElement Element
   * @param pTransfer Transfer
   */
  private void addTransferLineItemElements(Document pDocument, Element pElement,
                                           Transfer pTransfer) {
    // Each line item becomes one transferLineItemTag element with three child tags; its item must
    // be present, since the item id is read without a null check.
    for (Enumeration e = pTransfer.getTransferLineItems(); e.hasMoreElements(); ) {
      TransferLineItem transferLineItem = (TransferLineItem) e.nextElement();
      Element transferLineItemElement = pDocument.createElement("transferLineItemTag");
      XMLUtil.addItem(pDocument, transferLineItemElement, "itemIdTag",
                      transferLineItem.getItem().getId());
      XMLUtil.addItem(pDocument, transferLineItemElement, "quantityTag",
                      transferLineItem.getQuantity());
      XMLUtil.addItem(pDocument, transferLineItemElement, "itemRetailPriceTag",
                      transferLineItem.getItemRetailPrice());
      pElement.appendChild(transferLineItemElement);
    }
  }

  /**
   * Creates a transfer line item for the given transfer from its XML element.
   *
   * @param element Element
   * @param transfer Transfer
   * @throws Exception
   */
  private void createTransferLineItemFromElement(Element element,
                                                 Transfer transfer) throws Exception {
    // Only the item id comes from the XML, so this CMSItem carries just that id.
    Item item = new CMSItem(XMLUtil.getValueAsString(element, "itemIdTag"));
    Integer qty = XMLUtil.getValueAsInteger(element, "quantityTag");
    ArmCurrency itemRetailPrice = XMLUtil.getValueAsCurrency(element,
        "itemRetailPriceTag");
    // The transfer is passed to the line item's constructor; this method keeps no reference to the
    // line item and returns nothing, so the line item joins the transfer only through that
    // constructor.
    CMSTransferLineItem transferLineItem = new CMSTransferLineItem(transfer, item);
    transferLineItem.doSetQuantity(qty);
    transferLineItem.doSetItemRetailPrice(itemRetailPrice);
  }
}
