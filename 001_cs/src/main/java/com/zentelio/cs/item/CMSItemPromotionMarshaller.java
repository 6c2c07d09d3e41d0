/*
 * Promotion marshaller type for this item package that adds nothing to ItemPromotionMarshaller.
 */
package com.zentelio.cs.item;

import com.zentelio.cr.item.ItemPromotionMarshaller;

public class CMSItemPromotionMarshaller extends ItemPromotionMarshaller {}
