package com.zentelio.cs.pos;

import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.pos.LayawayLineItem;
import com.zentelio.cr.pos.LayawayLineItemMarshaller;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.POSLineItemGrouping;
import com.zentelio.cs.item.CMSItemMarshaller;

import java.util.Map;

/**
 * Of the conversion hooks, only instance creation and toItemValueObject return a value; every
 * other hook throws UnsupportedOperationException. Any base-class path that reaches details,
 * discounts, an additional consultant, a grouping, or an item read from a map therefore fails at
 * run time. A line item can be written with its item but not read back with one.
 */
public class CMSLayawayLineItemMarshaller extends LayawayLineItemMarshaller {
    /**
    * The method creates a LayawayLineItem from the map passed in and returns it.
    * @param      valueObject Map
    * @return    LayawayLineItem
    */
    protected LayawayLineItem createBusinessObjectInstance(Map valueObject) {
        // The map is not read. The line item is returned with a null transaction and a null item.
        return new CMSLayawayLineItem(null, (Item)null);
    }

    /**
     * The method creates a Map from the Item passed in and returns it.
     * @param item Item
     * @return Map
     */
    protected Map toItemValueObject(Item item) {
        // Items are written in the same map format as in the grouping marshaller, since both use
        // CMSItemMarshaller.
        CMSItemMarshaller marshaller = new CMSItemMarshaller();
        return marshaller.toValueObject(item);
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param lineItemDetails POSLineItemDetail[]
     * @return Map[]
     */
    protected Map[] toLineItemDetailsValueObject(POSLineItemDetail[] lineItemDetails) {
        throw new UnsupportedOperationException("Method not yet implemented.");
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param discounts Discount[]
     * @return Map[]
     */
    protected Map[] toDiscountsValueObject(Discount[] discounts) {
        throw new UnsupportedOperationException("Method not yet implemented.");
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param additionalConsultant Employee
     * @return Map
     */
    protected Map toAdditionalConsultantValueObject(Employee additionalConsultant) {
        throw new UnsupportedOperationException("Method not yet implemented.");
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param lineItemGrouping POSLineItemGrouping
     * @return Map
     */
    protected Map toLineItemGroupingValueObject(POSLineItemGrouping lineItemGrouping) {
        throw new UnsupportedOperationException("Method not yet implemented.");
    }

   /**
    * The method is not yet implemented for this class. It will throw an Unsupported Operation
    * exception if called.
    * @param valueObject Map
    * @return Item
    */
   protected Item toItemBusinessObject(Map valueObject) {
        // Items written by toItemValueObject cannot be read back through this method.
        throw new UnsupportedOperationException("Method not yet implemented.");
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param valueObject Map
     * @return POSLineItemDetail
     */
    protected POSLineItemDetail toLineItemDetailBusinessObject(Map valueObject) {
        throw new UnsupportedOperationException("Method not yet implemented.");
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param valueObject Map
     * @return Discount
     */
    protected Discount toDiscountBusinessObject(Map valueObject) {
        throw new UnsupportedOperationException("Method not yet implemented.");
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param valueObject Map
     * @return Employee
     */
    protected Employee toAdditionalConsultantBusinessObject(Map valueObject) {
        throw new UnsupportedOperationException("Method not yet implemented.");
    }

    /**
     * The method is not yet implemented for this class. It will throw an Unsupported Operation
     * exception if called.
     * @param valueObject Map
     * @return POSLineItemGrouping
     */
    protected POSLineItemGrouping toLineItemGroupingBusinessObject(Map valueObject) {
        throw new UnsupportedOperationException("Method not yet implemented.");
    }
}
