/*
 * Serializes PosgDept objects to XML and parses XML back, pairing a CMSPosgDeptMarshaller for
 * object-map conversion with a CMSPosgDeptXmlTransform for map-XML conversion; both fields are set
 * when the service is constructed.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PosgDept;
import com.zentelio.cr.rms.PosgDeptXmlServices;
import com.zentelio.cs.rms.transform.basexml.CMSPosgDeptXmlTransform;

import java.util.Map;

/**
 *
 * <p>Title: CMSPosgDeptXmlServices.java</p>
 */

public class CMSPosgDeptXmlServices extends PosgDeptXmlServices {
    CMSPosgDeptMarshaller marshaller = new CMSPosgDeptMarshaller();
    CMSPosgDeptXmlTransform transform = new CMSPosgDeptXmlTransform();


    public CMSPosgDeptXmlServices() {
    }

    public String toXml(PosgDept posgDept) throws Exception {
        Map valueObject = marshaller.toValueObject(posgDept);
        return transform.xmlForValueObject(valueObject);
    }

    public String toXml(PosgDept[] posgDepts) throws Exception {
        // Converts each department to a map in order before one transform call renders them all.
        Map[] valueObjects = new Map[posgDepts.length];
        for (int index = 0; index < posgDepts.length; index++) {
            valueObjects[index] = marshaller.toValueObject(posgDepts[index]);
        }
        return transform.xmlForValueObjects(valueObjects);
    }

    public PosgDept[] toObjects(String xml) throws Exception {
        Map[] valueObjects = transform.valueObjectsForXml(xml);
        // Element type is CMSPosgDept, so every object the marshaller builds must be a CMSPosgDept
        // or assignment throws ArrayStoreException.
        PosgDept[] posMods = new CMSPosgDept[valueObjects.length];
        for (int index = 0; index < valueObjects.length; index++) {
            posMods[index] = marshaller.
                    toBusinessObject(valueObjects[index]);
        }
        return posMods;
    }
}
