/*
 * Copies each item value into a HashMap under its field name and reads the same keys back into an
 * item. Subclasses supply the item instance, the promotion id list and both conversions of related
 * items.
 */
package com.zentelio.cr.item;

import com.zentelio.cr.currency.ArmCurrency;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
 * Converts an item to a map of its values and back. Subclasses choose the item class made and
 * how related items and promotion ids are converted.
 */
public abstract class ItemMarshaller {

  protected abstract Item createBusinessObjectInstance(Map valueObject);

  protected abstract RelatedItem toRelatedItemBusinessObject(Map valueObject);

  protected abstract ArrayList toPromotionIdsArrayList(Iterator iterator);

  protected abstract Map[] toRelatedItemsValueObject(Enumeration relatedItems);

  /**
   * The item must not be null; every key is written, with null values where the item has none.
   */
  public Map toValueObject(Item item) {
    Map valueObject = new HashMap();
    valueObject.put("id", item.getId());
    valueObject.put("description", item.getDescription());
    valueObject.put("defaultQuantity", item.getDefaultQuantity());
    valueObject.put("retailPrice", item.getRetailPrice());
    valueObject.put("markdownAmount", item.getMarkdownAmount());
    valueObject.put("loyaltyMarkdownAmount", item.getLoyaltyMarkdownAmount());
    valueObject.put("department", item.getDepartment());
    valueObject.put("redeemableType", item.getRedeemableType());
    valueObject.put("vatRate", item.getVatRate());
    // Flags are stored boxed, and toBusinessObject reads them back only as Boolean.TRUE.
    valueObject.put("taxable", Boolean.valueOf(item.isTaxable()));
    valueObject.put("regionalTaxable", Boolean.valueOf(item.isRegionalTaxable()));
    valueObject.put("requiresManualUnitPrice", Boolean.valueOf(item.requiresManualUnitPrice()));
    // The subclass builds the list; its entries must be Strings for the cast below.
    ArrayList ids = toPromotionIdsArrayList(item.getPromotionIds());
    valueObject.put("promotionIds", ids);
    Hashtable components = new Hashtable();
    // Components are collected only for listed ids, so an entry whose id is not in the list is not
    // copied.
    for (int i = 0; i < ids.size(); i++) {
      int[] c = item.getPromotionComponents((String)ids.get(i));
      // An id with no components gets no entry at all rather than a null value.
      if (c != null) {
        components.put(ids.get(i), c);
      }
    }
    valueObject.put("promotionComponents", components);
    valueObject.put("relatedItems", toRelatedItemsValueObject(item.getRelatedItems()));
    return valueObject;
  }

  public Item toBusinessObject(Map valueObject) {
    // No id is read below, so the item's id comes only from the subclass's instance.
    Item item = createBusinessObjectInstance(valueObject);
    item.doSetDescription((String)valueObject.get("description"));
    item.doSetDefaultQuantity((Integer)valueObject.get("defaultQuantity"));
    item.doSetRetailPrice((ArmCurrency)valueObject.get("retailPrice"));
    item.doSetMarkdownAmount((ArmCurrency)valueObject.get("markdownAmount"));
    item.doSetLoyaltyMarkdownAmount((ArmCurrency)valueObject.get("loyaltyMarkdownAmount"));
    item.doSetDepartment((String)valueObject.get("department"));
    item.doSetRedeemableType((String)valueObject.get("redeemableType"));
    item.doSetVatRate((Double)valueObject.get("vatRate"));
    // A missing key or any value other than Boolean.TRUE gives false.
    item.doSetTaxable(Boolean.TRUE.equals(valueObject.get("taxable")));
    item.doSetRegionalTaxable(Boolean.TRUE.equals(valueObject.get("regionalTaxable")));
    item.doSetRequiresManualUnitPrice(Boolean.TRUE.equals(valueObject.get("requiresManualUnitPrice")));
    // A null list becomes empty in Item; a non-null one is kept, not copied.
    item.doSetPromotionIds((ArrayList)valueObject.get("promotionIds"));
    item.doSetPromotionComponents((Hashtable)valueObject.get("promotionComponents"));
    // The value must be a Map[] or absent; null skips the loop, adding no related items.
    Map[] related = (Map[])valueObject.get("relatedItems");
    for (int i = 0; related != null && i < related.length; i++) {
      item.doAddRelatedItem(toRelatedItemBusinessObject(related[i]));
    }
    return item;
  }
}
