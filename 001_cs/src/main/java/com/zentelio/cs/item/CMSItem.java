/*
 * Item subclass that also has the IRuleEngine type and is built from an ID alone.
 */
package com.zentelio.cs.item;

import com.zentelio.cr.item.Item;
import com.zentelio.cr.rules.IRuleEngine;

public class CMSItem extends Item implements IRuleEngine {
    static final long serialVersionUID = 8350808060163710291L;
    public CMSItem(String id) {
        super(id);
    }  
}
