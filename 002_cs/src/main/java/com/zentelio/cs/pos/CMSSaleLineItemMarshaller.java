/*
 * Converts sale line items to attribute maps and back by extending SaleLineItemMarshaller. Only
 * the two shipping request hooks return results, and each hands the work to a new
 * CMSShippingRequestMarshaller. The remaining hooks throw UnsupportedOperationException.
 * CMSSaleTransactionMarshaller creates one instance for each line item it converts.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.POSLineItemGrouping;
import com.zentelio.cr.pos.POSTransaction;
import com.zentelio.cr.pos.SaleLineItem;
import com.zentelio.cr.pos.SaleLineItemMarshaller;
import com.zentelio.cr.pos.ShippingRequest;

import java.util.Map;

public class CMSSaleLineItemMarshaller extends SaleLineItemMarshaller {

	public CMSSaleLineItemMarshaller() {
		super();
	}
	/**
	 * Without a blank SaleLineItem from this hook,
	 * CMSSaleTransactionMarshaller.toLineItemBusinessObject and toDeletedLineItemBusinessObject
	 * cannot rebuild line items.
	 */
	protected SaleLineItem createBusinessObjectInstance() {
		throw new UnsupportedOperationException(
			"Method createBusinessObjectInstance() not yet implemented.");
	}
    /**
     * The result is whatever CMSShippingRequestMarshaller.toBusinessObject returns. That
     * marshaller's createBusinessObjectInstance(Map) throws UnsupportedOperationException, so this
     * works only if the base toBusinessObject does not use that overload.
     */
    protected ShippingRequest toShippingRequestBusinessObject(Map aShippingRequest) {

        CMSShippingRequestMarshaller marshaller = new CMSShippingRequestMarshaller();
        return marshaller.toBusinessObject(aShippingRequest);
    }

    /**
     * A line item's shipping request becomes a nested map through a new
     * CMSShippingRequestMarshaller. Its line items and composite transaction are converted by
     * hooks that throw UnsupportedOperationException.
     */
    protected Map toShippingRequestValueObject(ShippingRequest aShippingRequest) {

        CMSShippingRequestMarshaller marshaller = new CMSShippingRequestMarshaller();
        return marshaller.toValueObject(aShippingRequest);
    }

	/**
	 * The parent transaction, item, details, discounts, additional consultant and grouping of a
	 * line item are not converted in either direction. Each of these hooks throws
	 * UnsupportedOperationException with the same message.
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
