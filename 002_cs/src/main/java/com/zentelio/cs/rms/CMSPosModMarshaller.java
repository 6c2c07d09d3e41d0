/*
 * Converts between maps and PosMod objects by delegating to PosModMarshaller, while
 * createBusinessObjectInstance supplies a fresh CMSPosMod and ignores its map argument.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PosMod;
import com.zentelio.cr.rms.PosModMarshaller;

import java.util.Map;

/**
 *
 * <p>Title: CMSPosModMarshaller.java</p>
 */
public class CMSPosModMarshaller extends PosModMarshaller {
    public CMSPosModMarshaller() {
    }

    public Map toValueObject(CMSPosMod object) {
        return super.toValueObject(object);
    }

    public PosMod toBusinessObject(Map valueObject) {
        return super.toBusinessObject(valueObject);
    }

    protected PosMod createBusinessObjectInstance(Map valueObject) {
        return new CMSPosMod();
    }
}
