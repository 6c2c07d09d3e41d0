package com.zentelio.cs.pos;

import com.zentelio.cr.pos.ReturnLineItemDetail;
import com.zentelio.cr.pos.ReturnLineItemDetailMarshaller;
import com.zentelio.cr.pos.SaleLineItemDetail;

import java.util.Map;

/**
 * <p>Title: CMSReturnLineItemDetailMarshaller </p>
 * <p>Description: This class is responsible for transferring <code>CMSReturnLineItemDetail</code> business object to
 * a value object before sending to the server.
 * Also, it is responsible for transforming value object to business object after receiving
 * the value object from the server.</p>
 */

public class CMSReturnLineItemDetailMarshaller extends ReturnLineItemDetailMarshaller{

    /**
     * createBusinessObjectInstance
     * <P> Not supported; always throws UnsupportedOperationException.
     * 
     * @param valueObject Map object
     * @return ReturnLineItemDetail object
     */
    protected ReturnLineItemDetail createBusinessObjectInstance(Map valueObject) {
        throw new UnsupportedOperationException("Method createBusinessObjectInstance() not yet implemented.");
    }


    /**
     * toSaleLineItemDetailValueObject
     * 
     * <P> Not supported; always throws UnsupportedOperationException.
     * 
     * @param saleLineItemDetail SaleLineItemDetail object.
     * @return Map object
     */
    protected Map toSaleLineItemDetailValueObject(SaleLineItemDetail saleLineItemDetail) {
        throw new UnsupportedOperationException("Method toSaleLineItemDetailValueObject() not yet implemented.");
    }


    /**
     * toSaleLineItemDetailBusinessObject
     * 
     * <P> Not supported; always throws UnsupportedOperationException.
     * 
     * @param valueObject Map object
     * @return SaleLineItemDetail object
     */
    protected SaleLineItemDetail toSaleLineItemDetailBusinessObject(Map valueObject) {
        throw new UnsupportedOperationException("Method toSaleLineItemDetailBusinessObject() not yet implemented.");
    }
}
