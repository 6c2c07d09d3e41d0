/*
 * Handles PosgDept map conversion by calling the PosgDeptMarshaller methods;
 * createBusinessObjectInstance returns a new CMSPosgDept regardless of the map's contents.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PosgDept;
import com.zentelio.cr.rms.PosgDeptMarshaller;

import java.util.Map;

/**
 *
 * <p>Title: CMSPosgDeptMarshaller.java</p>
 */

public class CMSPosgDeptMarshaller extends PosgDeptMarshaller {

    public CMSPosgDeptMarshaller() {
    }

    /**
     * Overload taking CMSPosgDept that simply forwards to the superclass.
     */
    public Map toValueObject(CMSPosgDept object) {
        return super.toValueObject(object);
    }

    public PosgDept toBusinessObject(Map valueObject) {
        return super.toBusinessObject(valueObject);
    }

    protected PosgDept createBusinessObjectInstance(Map valueObject) {
        return new CMSPosgDept();
    }
}
