package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.item.RelatedItem;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.xml.tags.ItemXMLTags;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Maps a CMSItem to and from an ITEM element. Besides the scalar fields, it writes promotion ids
 * as one comma list, one promotionComponentsTag element per promotion carrying a promotionId
 * attribute, and one RELATED_ITEM child per related item.
 */
public class ItemXML extends XMLObject
  implements ItemXMLTags {

  public ItemXML() {
  }


  /**
   * This methods returns the tag name for this class.
   * @return java.lang.String
   */
  protected String getThisTagName() {

    return "ITEM";
  }


  /**
   * Adds the business object to the Document and Parent Element based on the XML tag names and
   * values coming from the business object
   * @param p_doc Document - Used to create the Element for this Business Object
   * @param p_parent Element - Used to add the new Element to
   * @param p_businessObject BusinessObject - Will be used to get the value for the attributes from
   * @throws Exception
   */
  protected void addBusinessObject(Document p_doc, Element p_parent, BusinessObject p_businessObject) throws Exception {
    // casting from BusinessObject to Item
    CMSItem item = (CMSItem)p_businessObject;

    // creating the document element
    Element itemTag = p_doc.createElement("ITEM");

    // setting the attributes of the element.
    itemTag.setAttribute("id", item.getId());

    // adding children for ITEM tag
    XMLUtil.addItem(p_doc, itemTag, "descriptionTag",              item.getDescription());
    XMLUtil.addItem(p_doc, itemTag, "defaultQuantityTag",          item.getDefaultQuantity());
    XMLUtil.addItem(p_doc, itemTag, "taxableTag",                  item.isTaxable());
    XMLUtil.addItem(p_doc, itemTag, "markdownAmountTag",           item.getMarkdownAmount());
    XMLUtil.addItem(p_doc, itemTag, "loyaltyMarkdownAmountTag",    item.getLoyaltyMarkdownAmount());
    XMLUtil.addItem(p_doc, itemTag, "retailPriceTag",              item.getRetailPrice());
    XMLUtil.addItem(p_doc, itemTag, "departmentTag",               item.getDepartment());
    XMLUtil.addItem(p_doc, itemTag, "requiresManualUnitPriceTag",  item.requiresManualUnitPrice());
    XMLUtil.addItem(p_doc, itemTag, "regionalTaxableTag",          item.isRegionalTaxable());
    XMLUtil.addItem(p_doc, itemTag, "redeemableTypeTag",           item.getRedeemableType());
    XMLUtil.addItem(p_doc, itemTag, "vatRateTag",                  item.getVatRate());

    // adding promotion id's
    XMLUtil.addItem(p_doc, itemTag, "promotionIdsTag", fromPromotionIds(item.getPromotionIds()));

    // adding promotion components
    Iterator promIDs = item.getPromotionIds();
    // fromPromotionIds has already run its iterator to the end, so this loop depends on
    // getPromotionIds handing out a new one.
    while (promIDs.hasNext()) {
      String id = (String) promIDs.next();
      // A promotion with null or empty components gets no element, so on import it has no entry in
      // the components table.
      int promComp[] = item.getPromotionComponents(id);
      if (promComp == null || promComp.length == 0) {
        continue;
      }
      // Components are joined with commas. For example, {3, 5, 8} becomes "3,5,8".
      String integer = String.valueOf(promComp[0]);
      if (promComp.length >= 2) {
        for (int i = 1; i < promComp.length; i++) {
          integer = integer + "," + promComp[i];
        }
      }
      Element promCompElement = XMLUtil.addItem(p_doc, itemTag, "promotionComponentsTag", integer);
      // getPromotionComponents uses this attribute as the table key.
      promCompElement.setAttribute("promotionId", id);
    }

    // adding Related Items.
    Enumeration itEnum = item.getRelatedItems();
    while (itEnum.hasMoreElements()) {
      RelatedItem relatedItem = (RelatedItem)itEnum.nextElement();
      // Related items are appended in the order the enumeration returns them.
      Element relatedItemTag = createRelatedItemElement(p_doc, relatedItem);
      itemTag.appendChild(relatedItemTag);
    }
    // appending document element to the parent element.
    p_parent.appendChild(itemTag);
  }


  /**
   * Gets the Object from the Element Object
   * @param p_objectElement Element
   * @return Object
   */
  protected BusinessObject getObject(Element p_objectElement) throws Exception {
    // If there is no ID for this object, the payload will not suffice
    String itemId = p_objectElement.getAttribute("id");
    // A missing or empty id returns null instead of an item with no key.
    if ((itemId == null) || (itemId.length() == 0)) {
      return null;
    }
    else {
      // creating instance of Item
      CMSItem item = new CMSItem(itemId);
      item.doSetDescription(XMLUtil.getValueAsString(p_objectElement, "descriptionTag"));
      item.doSetDefaultQuantity(XMLUtil.getValueAsInteger(p_objectElement, "defaultQuantityTag"));
      item.doSetTaxable(XMLUtil.getValueAs_boolean(p_objectElement, "taxableTag"));
      item.doSetMarkdownAmount(XMLUtil.getValueAsCurrency(p_objectElement, "markdownAmountTag"));
      item.doSetLoyaltyMarkdownAmount(XMLUtil.getValueAsCurrency(p_objectElement, "loyaltyMarkdownAmountTag"));
      item.doSetRetailPrice(XMLUtil.getValueAsCurrency(p_objectElement, "retailPriceTag"));
      item.doSetDepartment(XMLUtil.getValueAsString(p_objectElement, "departmentTag"));
      item.doSetRequiresManualUnitPrice(XMLUtil.getValueAs_boolean(p_objectElement, "requiresManualUnitPriceTag"));
      item.doSetRegionalTaxable(XMLUtil.getValueAs_boolean(p_objectElement, "regionalTaxableTag"));
      item.doSetRedeemableType(XMLUtil.getValueAsString(p_objectElement, "redeemableTypeTag"));
      item.doSetVatRate(XMLUtil.getValueAsDouble(p_objectElement, "vatRateTag"));
      // An empty promotionIdsTag value gives an empty id list.
      item.doSetPromotionIds(toPromotionIds(XMLUtil.getValueAsString(p_objectElement, "promotionIdsTag")));
      item.doSetPromotionComponents(getPromotionComponents(p_objectElement));
      RelatedItem[] relatedItems = getRelatedItemsFromElement(p_objectElement);
      for (int i = 0; i < relatedItems.length; i++) {
        item.doAddRelatedItem(relatedItems[i]);
      }
      return item;
    }
  }


  /**
   * Creates a Element from a related Item.
   * @param p_doc Document
   * @param p_relatedItem RelatedItem
   * @return Element
   */
  private Element createRelatedItemElement(Document p_doc, RelatedItem p_relatedItem) {
    Element relatedItemElement = p_doc.createElement("RELATED_ITEM");
    XMLUtil.addItem(p_doc, relatedItemElement, "relatedItemIdTag", p_relatedItem.getRelatedItemId());
    XMLUtil.addItem(p_doc, relatedItemElement, "messageTag", p_relatedItem.getMessage());
    return relatedItemElement;
  }


  /**
   * Convert from Element to array of related Items.
   * @param p_element Element
   * @return RelatedItem[]
   */
  private RelatedItem[] getRelatedItemsFromElement(Element p_element) {
    Vector vect = new Vector();
    // getElementsByTagName matches RELATED_ITEM elements at any depth below the given element, in
    // document order.
    NodeList nodeList = p_element.getElementsByTagName("RELATED_ITEM");
    // With no related items, the result is an empty array, so the add loop in getObject runs zero
    // times.
    if (nodeList == null || nodeList.getLength() == 0) {
      // if we have not defined any related items for this item.
      return new RelatedItem[0];
    }
    int iteratorLength = nodeList.getLength();
    for (int i = 0; i < iteratorLength; i++) {
      RelatedItem relatedItem = new RelatedItem();
      Element relatedItemElement = (Element)nodeList.item(i);
      relatedItem.doSetRelatedItemId(XMLUtil.getValueAsString(relatedItemElement, "relatedItemIdTag"));
      relatedItem.doSetMessage(XMLUtil.getValueAsString(relatedItemElement, "messageTag"));
      vect.add(relatedItem);
    }
    return (RelatedItem[])vect.toArray(new RelatedItem[0]);
  }


  /**
   * Rebuilds the promotionId-to-int[] table written by addBusinessObject. The second of two
   * elements with the same promotionId replaces the first. A missing attribute gives the key "".
   */
  private Hashtable getPromotionComponents(Element p_element) {
    Hashtable ht = new Hashtable();
    NodeList nodeList = p_element.getElementsByTagName("promotionComponentsTag");
    if (nodeList == null || nodeList.getLength() == 0) {
      // if we have not defined any promotion components for this item.
      return ht;
    }
    int iteratorLength = nodeList.getLength();
    String valueStr = null;
    NodeList valueNodeList = null;
    for (int i = 0; i < iteratorLength; i++) {
      ArrayList arrList = new ArrayList();
      Element propElement = (Element)nodeList.item(i);
      String key = propElement.getAttribute("promotionId");
      valueStr = "";
      // Child node texts are trimmed and joined, so a value split across several nodes reads as
      // one string. For example, " 3,5 " becomes "3,5".
      valueNodeList = propElement.getChildNodes();
      if (valueNodeList != null && valueNodeList.getLength() > 0) {
         for (int k = 0; k < valueNodeList.getLength(); k++) {
            Node node = valueNodeList.item(k);
            String strValue = node.getNodeValue();
            valueStr = valueStr.concat(strValue.trim());
         }
      }
      // An element with no text adds no entry for that promotion.
      if (valueStr == null || valueStr.length() == 0) {
         continue;
      }
      StringTokenizer st = new StringTokenizer(valueStr, ",");
      while (st.hasMoreTokens()) {
        // StringTokenizer skips empty tokens, so "3,,5" yields {3, 5}. A token with inner spaces,
        // such as " 5", or any other non-numeric text throws NumberFormatException.
        arrList.add(new Integer(st.nextToken()));
      }
      int[] value = new int[arrList.size()];
      for (int j = 0; j < value.length; j++) {
        value[j] = ((Integer) arrList.get(j)).intValue();
      }
      ht.put(key, value);
    }
    return ht;
  }

   /**
    * Joins ids with commas and no trailing comma. For example, ids A and B give "A,B", and no ids
    * give "". An id containing a comma would be split in two by toPromotionIds.
    */
   private String fromPromotionIds(Iterator promItr) {
      StringBuffer idsBuff = new StringBuffer();
      while(promItr.hasNext()){
         idsBuff.append(promItr.next());
         if(promItr.hasNext()) idsBuff.append(",");
      }
      return idsBuff.toString();
   }

   /**
    * A null or empty string gives an empty list. Consecutive commas produce no empty ids.
    */
   private ArrayList toPromotionIds(String promStr) {
      ArrayList idList = new ArrayList();
      if(promStr == null || promStr.length() == 0) return idList;
      StringTokenizer indexerTokens = new StringTokenizer(promStr, ",");
      while (indexerTokens.hasMoreTokens()) {
         idList.add(indexerTokens.nextToken());
      }
      return idList;
   }
}
