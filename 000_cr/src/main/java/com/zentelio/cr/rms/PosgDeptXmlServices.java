package com.zentelio.cr.rms;

/**
 * <p>Title: PosgDeptXmlServices</p>
 *
 * <p>Description: Converts PosgDept objects to and from XML text.</p>
 */
public abstract class PosgDeptXmlServices {

    public abstract String toXml(PosgDept posgDept) throws Exception;

    public abstract String toXml(PosgDept[] posgDepts) throws Exception;

    public abstract PosgDept[] toObjects(String xml) throws Exception;
}
