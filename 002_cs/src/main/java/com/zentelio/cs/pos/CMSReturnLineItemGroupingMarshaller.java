package com.zentelio.cs.pos;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.ReturnLineItem;
import com.zentelio.cr.pos.ReturnLineItemGrouping;
import com.zentelio.cr.pos.ReturnLineItemGroupingMarshaller;
import com.zentelio.cs.item.CMSItemMarshaller;

import java.util.ArrayList;
import java.util.Map;

/**
 * <p>Title: CMSReturnLineItemGroupingMarshaller</p>
 * <p>Description: This class is responsible for transferring <code>CMSReturnLineItemGrouping</code> business object to
 * a value object before sending to the server.
 * Also, it is responsible for transforming value object to business object after receiving
 * the value object from the server.</p>
 *
 **/
public class CMSReturnLineItemGroupingMarshaller extends ReturnLineItemGroupingMarshaller {

  /**
   * createBusinessObjectInstance
   * 
   * <P> Method for creating a new ReturnLineItemGrouping object
   * 
   * @param valueObject Map object
   * @return ReturnLineItemGrouping object
   */
  protected ReturnLineItemGrouping createBusinessObjectInstance(Map valueObject) {
    // The grouping is built with a null line item and without reading valueObject, so it holds
    // nothing from the map when returned.
    return new CMSReturnLineItemGrouping( (POSLineItem) null);
  }

  /**
   * toItemValueObject
   * <P> This method converts an item to a value object using a CMSItemMarshaller
   * 
   * @param item Item object.
   * @return Map object
   */
  protected Map toItemValueObject(Item item) {
    // Uses CMSItemMarshaller, the same class as toItemBusinessObject, so item value objects are
    // written and read by one marshaller.
    CMSItemMarshaller itemAdapter = new CMSItemMarshaller();
    return itemAdapter.toValueObject(item);
  }

  /**
   * toLineItemsValueObject
   * <P> This method converts line items to value objects using a CMSReturnLineItemMarshaller
   * 
   * @param lineItems POSLineItem array
   * @return Map array
   */
  protected Map[] toLineItemsValueObject(POSLineItem[] lineItems) {
    // Every element must be a ReturnLineItem or the cast throws ClassCastException. Order is kept,
    // and an empty array yields an empty Map array.
    ArrayList lLineItemObjects = new ArrayList();
      CMSReturnLineItemMarshaller lineItemAdapter = new CMSReturnLineItemMarshaller();
    for (int i = 0; i < lineItems.length; i++)
      lLineItemObjects.add(lineItemAdapter.toValueObject( (ReturnLineItem) lineItems[i]));
    return (Map[]) lLineItemObjects.toArray(new Map[lLineItemObjects.size()]);
  }

  /**
   * toItemBusinessObject
   * <P> This method converts a value object to an item using a CMSItemMarshaller
   * 
   * @param valueObject Map object
   * @return Item object
   */
  protected Item toItemBusinessObject(Map valueObject) {
    CMSItemMarshaller itemAdapter = new CMSItemMarshaller();
    return itemAdapter.toBusinessObject(valueObject);
  }


    /**
     * toLineItemBusinessObject
     * <P> This method converts a value object to a line item using a CMSReturnLineItemMarshaller
     * 
     * @param valueObject Map object
     * @return POSLineItem object
     */
    protected POSLineItem toLineItemBusinessObject(Map valueObject) {
	// Uses the same CMSReturnLineItemMarshaller as toLineItemsValueObject, so a line item value
	// object is read by the marshaller that wrote it.
	CMSReturnLineItemMarshaller adapter = new CMSReturnLineItemMarshaller();
	return adapter.toBusinessObject(valueObject);
    }
}
