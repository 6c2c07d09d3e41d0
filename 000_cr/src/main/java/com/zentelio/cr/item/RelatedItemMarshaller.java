/*
 * Copies a related item's id and message into a HashMap and builds a new related item from the
 * same two keys.
 */
package com.zentelio.cr.item;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts a related item to a map of its values and back.
 */
public class RelatedItemMarshaller {

  /**
   * Null fields are stored as null values under their keys.
   */
  public Map toValueObject(RelatedItem relatedItem) {
    Map valueObject = new HashMap();
    valueObject.put("relatedItemId", relatedItem.getRelatedItemId());
    valueObject.put("message", relatedItem.getMessage());
    return valueObject;
  }

  public RelatedItem toBusinessObject(Map valueObject) {
    // Always a new instance; a missing key leaves that field null.
    RelatedItem relatedItem = new RelatedItem();
    relatedItem.doSetRelatedItemId((String)valueObject.get("relatedItemId"));
    relatedItem.doSetMessage((String)valueObject.get("message"));
    return relatedItem;
  }
}
