/*
 * Converts sale line item groupings for CMSSaleTransactionMarshaller, which creates a fresh
 * instance for each grouping. The hooks it overrides, for object creation, the grouped item and
 * the grouped line items, each throw UnsupportedOperationException.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.SaleLineItemGrouping;
import com.zentelio.cr.pos.SaleLineItemGroupingMarshaller;

import java.util.Map;

public class CMSSaleLineItemGroupingMarshaller extends SaleLineItemGroupingMarshaller {

	public CMSSaleLineItemGroupingMarshaller() {
		super();
	}
	/**
	 * toBusinessObject on this marshaller depends on this hook for a blank grouping, so
	 * CMSSaleTransactionMarshaller.toLineItemGroupingBusinessObject cannot rebuild a grouping.
	 */
	protected SaleLineItemGrouping createBusinessObjectInstance() {
		throw new UnsupportedOperationException(
		"Method createBusinessObjectInstance() not yet implemented.");
	}
	protected Map toItemValueObject(Item anItem) {
		throw new UnsupportedOperationException(
	"Method not yet implemented.");
	}
	/**
	 * Neither the line items nor the item of a grouping is converted in either direction. All four
	 * hooks throw the same exception.
	 */
	protected Map[] toLineItemsValueObject(POSLineItem[] aLineItems) {
		throw new UnsupportedOperationException(
	"Method not yet implemented.");
	}
	protected Item toItemBusinessObject(Map anItem) {
		throw new UnsupportedOperationException(
	"Method not yet implemented.");
	}
	protected POSLineItem toLineItemBusinessObject(Map aLineItem) {
		throw new UnsupportedOperationException(
	"Method not yet implemented.");
	}
}
