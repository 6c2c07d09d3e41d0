package com.zentelio.cs.pos;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.POSTransaction;
import com.zentelio.cr.pos.ReturnLineItem;
import com.zentelio.cr.rules.IRuleEngine;

/**
 * <p>Title: CMSReturnLineItem</p>
 * <p>Description: This class represents a return line item.</p>
 *
 *
 */
public class CMSReturnLineItem extends ReturnLineItem implements IRuleEngine {

  /**
   * Fixed serial version. Changing it makes previously serialized return line items fail to
   * deserialize with InvalidClassException.
   */
  static final long serialVersionUID = 8007768595310689426L;

  /**
  * Constructor
  * <P> This constructor creates a CMSReturnLineItem object with the given parameters.
  * 
  * @param txn POSTransaction object
  * @param item Item object
  * @param sequenceNumber int, the line item sequence
  */
  public CMSReturnLineItem(POSTransaction txn, Item item, int sequenceNumber) {
    // sequenceNumber is passed to the base class unchanged.
    super(txn, item, sequenceNumber);
  }

  /**
   * Constructor
   * <P> Constructs the return lineItem with transaction and item
   * 
   * @param txn POSTransaction object.
   * @param item Item object.
   */
  public CMSReturnLineItem(POSTransaction txn, Item item) {
    super(txn, item);
  }

  /**
   * createLineItemDetail
   * <P> Method to create CMSReturnLineItemDetail object
   * 
   * @return POSLineItemDetail object
   */
  public POSLineItemDetail createLineItemDetail() {
    // Overridden so details created for this item are CMSReturnLineItemDetail instances bound to
    // this line item.
    return new CMSReturnLineItemDetail(this);
  }
}
