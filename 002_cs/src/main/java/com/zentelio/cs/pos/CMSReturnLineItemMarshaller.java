/*
 * Turns return line items into attribute maps and back by extending ReturnLineItemMarshaller.
 * Every hook it overrides throws UnsupportedOperationException. CMSReturnTransactionMarshaller
 * creates a fresh instance for each line item conversion and calls its inherited toValueObject and
 * toBusinessObject. So any base-class path that reaches one of the hooks below fails at runtime
 * instead of producing a map or an object.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.POSLineItemGrouping;
import com.zentelio.cr.pos.POSTransaction;
import com.zentelio.cr.pos.ReturnLineItem;
import com.zentelio.cr.pos.ReturnLineItemMarshaller;
import com.zentelio.cr.pos.SaleLineItem;

import java.util.Map;

public class CMSReturnLineItemMarshaller extends ReturnLineItemMarshaller {

	public CMSReturnLineItemMarshaller() {
		super();
	}
	/**
	 * Object creation for the reverse conversion ends here with an UnsupportedOperationException,
	 * so a base-class toBusinessObject that asks this hook for a blank ReturnLineItem cannot build
	 * one.
	 */
	protected ReturnLineItem createBusinessObjectInstance() {
		throw new UnsupportedOperationException(
			"Method createBusinessObjectInstance() not yet implemented.");
	}
	/**
	 * The original sale line item of a return is neither written to a map nor read back from one.
	 * This method and the next both throw UnsupportedOperationException.
	 */
	protected Map toSaleLineItemValueObject(SaleLineItem anOriginalSaleLineItem) {
		throw new UnsupportedOperationException(
					"Method toSaleLineItemValueObject() not yet implemented.");
	}
	protected SaleLineItem toSaleLineItemBusinessObject(Map aSaleLineItem) {
		throw new UnsupportedOperationException(
		"Method toSaleLineItemBusinessObject() not yet implemented.");
	}
	/**
	 * Each remaining hook covers one part of a line item: its transaction, item, details,
	 * discounts, additional consultant and grouping, in each direction. Each throws
	 * UnsupportedOperationException with the same message, so the exception text does not say
	 * which part failed.
	 */
	protected Map toTransactionValueObject(POSTransaction aParent) {
		throw new UnsupportedOperationException(
		"Method not yet implemented.");
	}
	protected Map toItemValueObject(Item anItem) {
		throw new UnsupportedOperationException(
		"Method not yet implemented.");
	}
	protected Map[] toLineItemDetailsValueObject(POSLineItemDetail[] anITemDetails) {
		throw new UnsupportedOperationException(
		"Method not yet implemented.");
	}
	protected Map[] toDiscountsValueObject(Discount[] aDiscounts) {
		throw new UnsupportedOperationException(
		"Method not yet implemented.");
	}
	protected Map toAdditionalConsultantValueObject(Employee anAdditionalConsultant) {
		throw new UnsupportedOperationException(
		"Method not yet implemented.");
	}
	protected Map toLineItemGroupingValueObject(com.zentelio.cr.pos.POSLineItemGrouping aLineItemGrouping) {
		throw new UnsupportedOperationException(
		"Method not yet implemented.");
	}
	protected POSTransaction toTransactionBusinessObject(Map aParent) {
		throw new UnsupportedOperationException(
		"Method not yet implemented.");
	}
	protected Item toItemBusinessObject(Map anItem) {
		throw new UnsupportedOperationException(
		"Method not yet implemented.");
	}
	protected POSLineItemDetail toLineItemDetailBusinessObject(Map anITemDetail) {
		throw new UnsupportedOperationException(
		"Method not yet implemented.");
	}
	protected Discount toDiscountBusinessObject(Map aDiscount) {
		throw new UnsupportedOperationException(
		"Method not yet implemented.");
	}
	protected Employee toAdditionalConsultantBusinessObject(Map anAdditionalConsultant) {
		throw new UnsupportedOperationException(
		"Method not yet implemented.");
	}
	protected POSLineItemGrouping toLineItemGroupingBusinessObject(Map aLineItemGrouping) {
		throw new UnsupportedOperationException(
		"Method not yet implemented.");
	}
}
