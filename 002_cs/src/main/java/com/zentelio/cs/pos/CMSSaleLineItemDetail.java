/*
 * A sale line item detail that adds only a serialization id and IRuleEngine to SaleLineItemDetail.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.SaleLineItemDetail;
import com.zentelio.cr.rules.IRuleEngine;

public class CMSSaleLineItemDetail extends SaleLineItemDetail implements IRuleEngine {
	static final long serialVersionUID = 968298697270990018L;

	
	/**
	 * CMSSaleLineItem.createLineItemDetail passes itself as the owning line item.
	 */
	public CMSSaleLineItemDetail(POSLineItem aLineItem) {
		super(aLineItem);
	}
}
