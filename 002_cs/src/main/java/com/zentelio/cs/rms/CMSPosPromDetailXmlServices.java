/*
 * Turns PosPromDetail objects into XML and XML back into objects: a CMSPosPromDetailMarshaller
 * converts between objects and value maps, and a CMSPosPromDetailXmlTransform converts between
 * those maps and XML. Its methods declare IOException, and toObjects also SAXException, rather
 * than a bare Exception.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PosPromDetail;
import com.zentelio.cr.rms.PosPromDetailXmlServices;
import com.zentelio.cs.rms.transform.basexml.CMSPosPromDetailXmlTransform;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.SAXException;

/**
 *
 * <p>Title: CMSPosPromDetailXmlServices.java</p>
 */

public class CMSPosPromDetailXmlServices extends PosPromDetailXmlServices {
    CMSPosPromDetailMarshaller marshaller = new CMSPosPromDetailMarshaller();
    CMSPosPromDetailXmlTransform transform = new CMSPosPromDetailXmlTransform();

    public CMSPosPromDetailXmlServices() {
    }

    public String toXml(PosPromDetail posPromDetail) throws IOException {

        Map valueObject = marshaller.toValueObject(posPromDetail);
        return transform.xmlForValueObject(valueObject);
    }

    public String toXml(PosPromDetail[] posPromDetails) throws IOException {
        // Maps are built in input order, one per detail, and handed to the transform together.
        Map[] valueObjects = new Map[posPromDetails.length];
        for (int index = 0; index < posPromDetails.length; index++) {
            valueObjects[index] = marshaller.
                    toValueObject(posPromDetails[index]);
        }
        return transform.xmlForValueObjects(valueObjects);
    }

    public PosPromDetail[] toObjects(String xml) throws IOException,
            SAXException {
        Map[] valueObjects = transform.valueObjectsForXml(xml);
        // Backed by CMSPosPromDetail[], so a marshaller result of another PosPromDetail type would
        // throw ArrayStoreException on assignment.
        PosPromDetail[] posPromDetail = new CMSPosPromDetail[valueObjects.
                length];
        for (int index = 0; index < valueObjects.length; index++) {
            posPromDetail[index] = marshaller.
                    toBusinessObject(valueObjects[index]);
        }
        return posPromDetail;
    }

}
