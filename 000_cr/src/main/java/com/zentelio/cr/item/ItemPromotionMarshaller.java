package com.zentelio.cr.item;

/**
 * Base of the marshallers of an item's promotion data; the code calls none of its members.
 */
public class ItemPromotionMarshaller {
}
