/*
 * Converts between item value maps and CMSItem objects for ItemMarshaller, and hands related items
 * to RelatedItemMarshaller in both directions.
 */
package com.zentelio.cs.item;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.item.ItemMarshaller;
import com.zentelio.cr.item.RelatedItem;
import com.zentelio.cr.item.RelatedItemMarshaller;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

public class CMSItemMarshaller extends ItemMarshaller {

  protected Item createBusinessObjectInstance(Map valueObject) {
    // Only the "id" entry is read here to build the CMSItem.
    return new CMSItem((String)valueObject.get("id"));
  }

  protected RelatedItem toRelatedItemBusinessObject(Map valueObject) {
    RelatedItemMarshaller marshaller = new RelatedItemMarshaller();
    return marshaller.toBusinessObject(valueObject);
  }

  /**
   * Copies the remaining elements in iteration order, which uses up the iterator; an empty
   * iterator gives an empty list.
   */
  protected ArrayList toPromotionIdsArrayList(Iterator iterator) {
    ArrayList list = new ArrayList();
    while (iterator.hasNext()) {
      list.add(iterator.next());
    }
    return list;
  }

  /**
   * Each element must be a RelatedItem or the cast throws ClassCastException; an empty enumeration
   * yields a zero-length array.
   */
  protected Map[] toRelatedItemsValueObject(Enumeration relatedItems) {
    RelatedItemMarshaller marshaller = new RelatedItemMarshaller();
    ArrayList list = new ArrayList();
    while (relatedItems.hasMoreElements()) {
      list.add(marshaller.toValueObject((RelatedItem)relatedItems.nextElement()));
    }
    return (Map[])list.toArray(new Map[list.size()]);
  }
}
