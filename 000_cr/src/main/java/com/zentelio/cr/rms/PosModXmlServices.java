package com.zentelio.cr.rms;

/**
 * <p>Title: PosModXmlServices</p>
 *
 * <p>Description: Converts PosMod objects to and from XML text.</p>
 */
public abstract class PosModXmlServices {

    public abstract String toXml(PosMod posMod) throws Exception;

    public abstract String toXml(PosMod[] posMods) throws Exception;

    public abstract PosMod[] toObjects(String xml) throws Exception;
}
