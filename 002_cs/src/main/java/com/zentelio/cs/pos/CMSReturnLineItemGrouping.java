package com.zentelio.cs.pos;

import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.ReturnLineItemGrouping;
import com.zentelio.cr.rules.IRuleEngine;

/**
 *  <p>Title: CMSReturnLineItemGrouping</p>
 *<p>Description: This class represents a ReturnlineItem grouping.</p>
 */
public class CMSReturnLineItemGrouping extends ReturnLineItemGrouping implements IRuleEngine {

    /**
     * Fixed serial version. Changing it stops groupings serialized earlier from deserializing.
     */
    static final long serialVersionUID = 6428907380906420549L;

    /**
     * Constructor
     * <P> This constructor creates CMSReturnLineItemGrouping with a given POSLineItem.
     * 
     * @param lineItem sets ReturnLineItemGrouping object lineItem object
     */
    public CMSReturnLineItemGrouping(POSLineItem lineItem) {
	super(lineItem);
    }
}
