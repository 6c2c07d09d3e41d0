/*
 * A sale line item grouping that adds only a serialization id and IRuleEngine to
 * SaleLineItemGrouping.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.SaleLineItemGrouping;
import com.zentelio.cr.rules.IRuleEngine;

public class CMSSaleLineItemGrouping extends SaleLineItemGrouping implements IRuleEngine{
	static final long serialVersionUID = 5604498972400682940L;

	
	/**
	 * CMSSaleTransaction.createLineItemGrouping creates this grouping around the first line item
	 * passed in.
	 */
	public CMSSaleLineItemGrouping(POSLineItem anLineItem) {
		super(anLineItem);
	}
}
