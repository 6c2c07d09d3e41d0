/*
 * Converts shipping requests for CMSSaleLineItemMarshaller. Only the composite-based factory
 * returns a CMSShippingRequest. The map-based factory and the line item and composite transaction
 * hooks each throw UnsupportedOperationException.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.SaleLineItem;
import com.zentelio.cr.pos.ShippingRequest;
import com.zentelio.cr.pos.ShippingRequestMarshaller;

import java.util.Map;

public class CMSShippingRequestMarshaller extends ShippingRequestMarshaller {

	public CMSShippingRequestMarshaller() {
		super();
	}
	
	/**
	 * This overload receives the composite transaction that has already been rebuilt and returns a
	 * request bound to it.
	 */
	protected ShippingRequest createBusinessObjectInstance(CompositePOSTransaction aComposite) {
		return new CMSShippingRequest(aComposite);
	}
	/**
	 * @see com.zentelio.cr.pos.ShippingRequestMarshaller#createBusinessObjectInstance(Map)
	 */
	protected ShippingRequest createBusinessObjectInstance(Map aShippingRequest) {
		// The overload that takes the raw map throws UnsupportedOperationException, so callers
		// have to take the composite-based path.
		throw new UnsupportedOperationException(
			"Method createBusinessObjectInstance() not yet implemented.");
	}
	/**
	 * The line items and the composite transaction of a request are not converted in either
	 * direction. All four of these hooks throw UnsupportedOperationException.
	 */
	protected SaleLineItem toLineItemBusinessObject(Map aLineItem) {
		throw new UnsupportedOperationException(
			"Method toLineItemBusinessObject() not yet implemented.");
	}
	protected Map toCompositeTransactionValueObject(CompositePOSTransaction aCompositeTransaction) {
		throw new UnsupportedOperationException(
			"Method toCompositeTransactionValueObject() not yet implemented.");
	}
	protected Map[] toLineItemsValueObject(POSLineItem[] parm1) {
		throw new UnsupportedOperationException(
					"Method toLineItemsValueObject() not yet implemented.");

	}
	protected CompositePOSTransaction toCompositeTransactionBusinessObject(Map aParent) {
		throw new UnsupportedOperationException(
							"Method toCompositeTransactionBusinessObject() not yet implemented.");
	}
}
