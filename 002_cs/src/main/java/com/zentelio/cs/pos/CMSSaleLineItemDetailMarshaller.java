/*
 * Extends SaleLineItemDetailMarshaller for sale line item details. Each hook it overrides throws
 * UnsupportedOperationException.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.pos.ReturnLineItemDetail;
import com.zentelio.cr.pos.SaleLineItemDetail;
import com.zentelio.cr.pos.SaleLineItemDetailMarshaller;

import java.util.Map;

public class CMSSaleLineItemDetailMarshaller extends SaleLineItemDetailMarshaller {

	public CMSSaleLineItemDetailMarshaller() {
		super();
	}
	
	/**
	 * Rebuilding a sale line item detail from a map fails here, because no blank
	 * SaleLineItemDetail is created.
	 */
	protected SaleLineItemDetail createBusinessObjectInstance() {
		throw new UnsupportedOperationException(
			"Method createBusinessObjectInstance() not yet implemented.");
	}
	/**
	 * Conversion of the linked return line item detail throws UnsupportedOperationException in
	 * both directions, to a business object here and to a map below.
	 */
	protected ReturnLineItemDetail toReturnLineItemDetailBusinessObject(Map aAttributes) {
		throw new UnsupportedOperationException(
			"Method toReturnLineItemDetailBusinessObject() not yet implemented.");
	}
	protected Map toReturnLineItemDetailValueObject(ReturnLineItemDetail aReturnLIDetail) {
		throw new UnsupportedOperationException(
				"Method toReturnLineItemDetailValueObject() not yet implemented.");
	}
}
