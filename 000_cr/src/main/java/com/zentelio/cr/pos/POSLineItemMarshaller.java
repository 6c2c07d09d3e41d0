/*
 * Turns a line item into a map of its sequence number, quantity, prices, manual markdown and
 * tax-exemption fields, and builds a line back from such a map. Nested objects (item, units,
 * discounts, additional consultant) go through abstract converters that the subclass supplies,
 * each becoming its own map or array of maps. toBusinessObject reads the keys that toValueObject
 * writes, so the two must change together.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.item.Item;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts a line item to a map of its values and back. Subclasses make the line and convert its
 * item, units, discounts and consultant.
 */
public abstract class POSLineItemMarshaller {

    /** Makes the line to fill from the map. */
    protected abstract POSLineItem newLineItem(Map valueObject);

    protected abstract Map toItemValueObject(Item item);

    protected abstract Map[] toLineItemDetailsValueObject(POSLineItemDetail[] details);

    protected abstract Map[] toDiscountsValueObject(Discount[] discounts);

    protected abstract Map toAdditionalConsultantValueObject(Employee consultant);

    protected abstract POSLineItemDetail toLineItemDetailBusinessObject(Map valueObject);

    protected abstract Discount toDiscountBusinessObject(Map valueObject);

    protected abstract Employee toAdditionalConsultantBusinessObject(Map valueObject);

    public Map toValueObject(POSLineItem aLine) {
        Map vo = new HashMap();
        vo.put("sequenceNumber", new Integer(aLine.getSequenceNumber()));
        vo.put("quantity", aLine.getQuantity());
        vo.put("itemRetailPrice", aLine.getItemRetailPrice());
        vo.put("itemSellingPrice", aLine.getItemSellingPrice());
        vo.put("manualUnitPrice", aLine.getManualUnitPrice());
        vo.put("manualMarkdownAmount", aLine.getManualMarkdownAmount());
        vo.put("manualMarkdownReason", aLine.getManualMarkdownReason());
        vo.put("regionalTaxExemptId", aLine.getRegionalTaxExemptId());
        if (aLine.getItem() != null) {
            vo.put("item", toItemValueObject(aLine.getItem()));
        }
        // An empty unit or discount list, like a missing item or consultant, leaves its key out of
        // the map; toBusinessObject treats an absent key as nothing to add.
        if (aLine.getLineItemDetailsArray().length > 0) {
            vo.put("lineItemDetails", toLineItemDetailsValueObject(aLine.getLineItemDetailsArray()));
        }
        if (aLine.getDiscountsArray().length > 0) {
            vo.put("discounts", toDiscountsValueObject(aLine.getDiscountsArray()));
        }
        if (aLine.getAdditionalConsultant() != null) {
            vo.put("additionalConsultant", toAdditionalConsultantValueObject(aLine.getAdditionalConsultant()));
        }
        return vo;
    }

    /**
     * The item is not restored here: newLineItem receives the whole map, including any "item"
     * entry, and must make the line from it. A missing sequence number leaves the line's number as
     * newLineItem set it.
     */
    public POSLineItem toBusinessObject(Map vo) {
        POSLineItem line = newLineItem(vo);
        Integer sequence = (Integer) vo.get("sequenceNumber");
        if (sequence != null) {
            line.doSetSequenceNumber(sequence.intValue());
        }
        line.doSetItemRetailPrice((ArmCurrency) vo.get("itemRetailPrice"));
        line.doSetItemSellingPrice((ArmCurrency) vo.get("itemSellingPrice"));
        line.doSetManualUnitPrice((ArmCurrency) vo.get("manualUnitPrice"));
        line.doSetManualMarkdownAmount((ArmCurrency) vo.get("manualMarkdownAmount"));
        line.doSetManualMarkdownReason((String) vo.get("manualMarkdownReason"));
        line.doSetRegionalTaxExemptId((String) vo.get("regionalTaxExemptId"));
        // The stored units are attached one by one through doAddLineItemDetail before the quantity
        // is set. The quantity is read as an Integer, which is null when the map lacks the key.
        Map[] details = (Map[]) vo.get("lineItemDetails");
        for (int i = 0; details != null && i < details.length; i++) {
            line.doAddLineItemDetail(toLineItemDetailBusinessObject(details[i]));
        }
        line.doSetQuantity((Integer) vo.get("quantity"));
        // Discounts are added in their stored order. The additional consultant is set only when
        // the map holds one.
        Map[] discounts = (Map[]) vo.get("discounts");
        for (int i = 0; discounts != null && i < discounts.length; i++) {
            line.doAddDiscount(toDiscountBusinessObject(discounts[i]));
        }
        if (vo.get("additionalConsultant") != null) {
            line.doSetAdditionalConsultant(toAdditionalConsultantBusinessObject((Map) vo.get("additionalConsultant")));
        }
        return line;
    }
}
