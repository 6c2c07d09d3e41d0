/*
 * Customer marshaller that builds CMSRtLogCustomer instances and sends each nested customer
 * attribute, in either direction, through a CMSRtLogCustomerAttributeMarshaller.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogCustomer;
import com.zentelio.cr.resa.RtLogCustomerAttribute;
import com.zentelio.cr.resa.RtLogCustomerMarshaller;

import java.util.ArrayList;
import java.util.Map;

/**
 *
 * <p>Title: CMSRtLogCustomerMarshaller</p>
 *
 * <p>Description: CMS implementation of RtLogCustomerMarshaller</p>
 *
 */
public class CMSRtLogCustomerMarshaller extends RtLogCustomerMarshaller {

    public CMSRtLogCustomerMarshaller() {
    }

    protected RtLogCustomer createBusinessObjectInstance() {
        return new CMSRtLogCustomer();
    }

    protected Map[] toCustomerAttributeValueObjects(RtLogCustomerAttribute[] array) {
        ArrayList list = new ArrayList();
        CMSRtLogCustomerAttributeMarshaller marshaller = new CMSRtLogCustomerAttributeMarshaller();
        // One value object per attribute in array order; an empty array gives an empty Map array.
        for (int i = 0; i < array.length; i++) {
            list.add(marshaller.toValueObject(array[i]));
        }
        return (Map[]) list.toArray(new Map[list.size()]);
    }

    protected RtLogCustomerAttribute toCustomerAttributeBusinessObject(Map valueObject) {
        // A new attribute marshaller is built on each call, so no marshaller object is kept
        // between calls.
        CMSRtLogCustomerAttributeMarshaller marshaller = new CMSRtLogCustomerAttributeMarshaller();
        return marshaller.toBusinessObject(valueObject);
    }

}
