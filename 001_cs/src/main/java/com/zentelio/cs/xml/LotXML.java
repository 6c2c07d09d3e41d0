package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.inventory.Lot;
import com.zentelio.cs.xml.tags.LotXMLTags;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 *  Converts lot data to and from XML.
 */
public class LotXML extends XMLObject implements LotXMLTags {
  /**
   * Must match the element name created in addBusinessObject, because XMLObject finds the elements
   * to read by this name alone.
   */
  protected String getThisTagName() {
    return "LOT";
  }

  /**
   *  <p/> Converts the passed BusinessObject to XML format and attaches it to passed in node.
   *
   * @param pDocument Document (not null)
   * @param ele Element (not null)
   *
   * @param bo BusinessObject (not null)
   */
  protected void addBusinessObject(Document pDocument, Element ele,
                                   BusinessObject bo) throws Exception {
    Lot lot = (Lot) bo;
    Element eleLot = pDocument.createElement("LOT");
    eleLot.setAttribute("id", lot.getId());
    XMLUtil.addItem(pDocument, eleLot, "itemIdTag", lot.getItemId());
    XMLUtil.addItem(pDocument, eleLot, "storeIdTag", lot.getStoreId());
    XMLUtil.addItem(pDocument, eleLot, "receivedDateTag", lot.getReceivedDate());
    XMLUtil.addItem(pDocument, eleLot, "initialQuantityTag", lot.getInitialQuantity());
    XMLUtil.addItem(pDocument, eleLot, "removedQuantityTag", lot.getRemovedQuantity());
    XMLUtil.addItem(pDocument, eleLot, "reservedQuantityTag", lot.getReservedQuantity());
    XMLUtil.addItem(pDocument, eleLot, "inTransitQuantityTag", lot.getInTransitQuantity());
    XMLUtil.addItem(pDocument, eleLot, "layawayQuantityTag", lot.getLayawayQuantity());
    XMLUtil.addItem(pDocument, eleLot, "rentedQuantityTag", lot.getRentedQuantity());
    ele.appendChild(eleLot);
  }
  /**
   * Converts XML element to business object
   *
   * @param element Element
   * @return BusinessObject (null if the element has no id)
   */
  protected BusinessObject getObject(Element element) throws Exception {
    // DOM returns an empty string for a missing attribute, so lots written without an id also
    // return null here. The XMLObject readers then leave them out of their results.
    String id = element.getAttribute("id");
    if(id == null || id.length() == 0) {
      return null;
    }
    // The item and store ids are read first because the Lot constructor takes them together with
    // the id. The date and quantities are set afterwards through the doSet methods.
    String itemId = XMLUtil.getValueAsString(element, "itemIdTag");
    String storeId = XMLUtil.getValueAsString(element, "storeIdTag");
    Lot lot = new Lot(itemId, storeId, id);
    lot.doSetReceivedDate(XMLUtil.getValueAsDate(element, "receivedDateTag"));
    lot.doSetInitialQuantity(XMLUtil.getValueAsLong(element, "initialQuantityTag"));
    lot.doSetRemovedQuantity(XMLUtil.getValueAsLong(element, "removedQuantityTag"));
    lot.doSetReservedQuantity(XMLUtil.getValueAsLong(element, "reservedQuantityTag"));
    lot.doSetInTransitQuantity(XMLUtil.getValueAsLong(element, "inTransitQuantityTag"));
    lot.doSetLayawayQuantity(XMLUtil.getValueAsLong(element, "layawayQuantityTag"));
    lot.doSetRentedQuantity(XMLUtil.getValueAsLong(element, "rentedQuantityTag"));
    return lot;
  }
}
