/*
 * A SpecificItem that accepts only a CMSItem.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.pos.SpecificItem;
import com.zentelio.cs.item.CMSItem;

public class CMSSpecificItem extends SpecificItem {
    public CMSSpecificItem(CMSItem item) {
        super(item);
    }
}
