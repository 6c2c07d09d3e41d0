package com.zentelio.cs.pos;

import com.zentelio.cr.pos.MiscItem;
import com.zentelio.cs.item.CMSItem;

/**
 * A miscellaneous item tied to a CMSItem; it adds nothing to the MiscItem base class.
 */
public class CMSMiscItem extends MiscItem {


    /**
     * Constructor 
     * <P> This method constructs CMSMiscItem object.
     * 
     * @param theID String object.
     * @param theItem CMSItem object.
     */
    public CMSMiscItem(String theID, CMSItem theItem) {
        super(theID, theItem);
    }

}
