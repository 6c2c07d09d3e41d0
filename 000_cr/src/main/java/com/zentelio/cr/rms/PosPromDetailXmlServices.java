package com.zentelio.cr.rms;

import java.io.IOException;

import org.xml.sax.SAXException;

/**
 * <p>Title: PosPromDetailXmlServices</p>
 *
 * <p>Description: Converts PosPromDetail objects to and from XML text.</p>
 */
public abstract class PosPromDetailXmlServices {

    public abstract String toXml(PosPromDetail posPromDetail) throws IOException;

    public abstract String toXml(PosPromDetail[] posPromDetails) throws IOException;

    public abstract PosPromDetail[] toObjects(String xml) throws IOException, SAXException;
}
