/*
 * Delegates map-to-object and object-to-map conversion to PosPromDetailMarshaller; its
 * createBusinessObjectInstance hook returns a new CMSPosPromDetail and does not read the map.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PosPromDetail;
import com.zentelio.cr.rms.PosPromDetailMarshaller;

import java.util.Map;

/**
 *
 * <p>Title: CMSPosPromDetailMarshaller.java</p>
 */

public class CMSPosPromDetailMarshaller extends PosPromDetailMarshaller {

    public CMSPosPromDetailMarshaller() {
    }

    /**
     * Narrower overload accepting only CMSPosPromDetail; it passes straight to the superclass.
     */
    public Map toValueObject(CMSPosPromDetail object) {
        return super.toValueObject(object);
    }

    public PosPromDetail toBusinessObject(Map valueObject) {
        return super.toBusinessObject(valueObject);
    }

    protected PosPromDetail createBusinessObjectInstance(Map valueObject) {
        return new CMSPosPromDetail();
    }

}
