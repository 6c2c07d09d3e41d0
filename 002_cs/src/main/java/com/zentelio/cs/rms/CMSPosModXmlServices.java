/*
 * Converts PosMod objects to XML and back by pairing a CMSPosModMarshaller, which maps objects to
 * value maps, with a CMSPosModXmlTransform, which maps value maps to XML text; both are created
 * per service instance.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PosMod;
import com.zentelio.cr.rms.PosModXmlServices;
import com.zentelio.cs.rms.transform.basexml.CMSPosModXmlTransform;

import java.util.Map;

public class CMSPosModXmlServices extends PosModXmlServices {
    CMSPosModMarshaller marshaller = new CMSPosModMarshaller();
    CMSPosModXmlTransform transform = new CMSPosModXmlTransform();


    public CMSPosModXmlServices() {
    }

    public String toXml(PosMod posMod) throws Exception {
        Map valueObject = marshaller.toValueObject(posMod);
        return transform.xmlForValueObject(valueObject);
    }

    public String toXml(PosMod[] posMods) throws Exception {
        // One map per input object, in the same order; an empty array yields an empty map array
        // for the transform.
        Map[] valueObjects = new Map[posMods.length];
        for (int index = 0; index < posMods.length; index++) {
            valueObjects[index] = marshaller.toValueObject(posMods[index]);
        }
        return transform.xmlForValueObjects(valueObjects);
    }

    public PosMod[] toObjects(String xml) throws Exception {
        Map[] valueObjects = transform.valueObjectsForXml(xml);
        // The array's runtime type is CMSPosMod[], so each element the marshaller returns must be
        // a CMSPosMod or the store throws ArrayStoreException.
        PosMod[] posMods = new CMSPosMod[valueObjects.length];
        for (int index = 0; index < valueObjects.length; index++) {
            posMods[index] = marshaller.
                    toBusinessObject(valueObjects[index]);
        }
        return posMods;
    }
}
