package com.zentelio.cs.pos;

import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.ReturnLineItemDetail;
import com.zentelio.cr.rules.IRuleEngine;

/**
 * <p>Title: CMSReturnLineItemDetail</p>
 * <p>Description: This class represents a return line item detail.</p>
 *
 *
 */

public class CMSReturnLineItemDetail extends ReturnLineItemDetail implements IRuleEngine {


  /**
   * Fixed serial version. Changing it breaks deserialization of return line item details
   * serialized earlier.
   */
  static final long serialVersionUID = -4461032097748732223L;

  /**
   * Constructor
   * <P> This constructor creates an CMSReturnLineItemDetail object with the given parameters
   * @param lineItem POSLineItem object
   */
  public CMSReturnLineItemDetail(POSLineItem lineItem) {
    super(lineItem);
  }
}
