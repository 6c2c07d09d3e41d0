/*
 * A sale line item whose details are created as CMSSaleLineItemDetail.
 * CMSSaleTransaction.createLineItem creates it with the two-argument constructor.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.POSTransaction;
import com.zentelio.cr.pos.SaleLineItem;
import com.zentelio.cr.rules.IRuleEngine;

public class CMSSaleLineItem extends SaleLineItem implements IRuleEngine {
	static final long serialVersionUID = -1305551277290338756L;

	
	/**
	 * This overload passes an explicit sequence number to SaleLineItem. The overload below leaves
	 * the number to the superclass.
	 */
	public CMSSaleLineItem(POSTransaction aTransaction, Item anItem, int aSequenceNumber) {
		super(aTransaction, anItem, aSequenceNumber);
	}
	public CMSSaleLineItem(POSTransaction aTransaction, Item anItem) {
		super(aTransaction, anItem);
	}
	
	/**
	 * Each call returns a new detail bound to this line item.
	 */
	public POSLineItemDetail createLineItemDetail() {
		return new CMSSaleLineItemDetail(this);
	}
}
