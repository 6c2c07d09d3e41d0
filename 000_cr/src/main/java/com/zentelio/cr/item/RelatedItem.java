/*
 * Pairs the id of a related item with a message. Both stay null until their doSet methods are
 * called, as RelatedItemMarshaller does when reading a map.
 */
package com.zentelio.cr.item;

import com.zentelio.cr.business.BusinessObject;

/**
 * Another item suggested with an item, with the message shown for it.
 */
public class RelatedItem extends BusinessObject {
  /**
   * Fixed serialization version for serialized related items.
   */
  static final long serialVersionUID = 4437809225138561045L;

  private String relatedItemId;
  private String message;

  /**
   * No arguments; the id and message are set afterwards.
   */
  public RelatedItem() {
  }

  public String getRelatedItemId() {
    return relatedItemId;
  }

  public void doSetRelatedItemId(String relatedItemId) {
    this.relatedItemId = relatedItemId;
  }

  public String getMessage() {
    return message;
  }

  public void doSetMessage(String message) {
    this.message = message;
  }


}
