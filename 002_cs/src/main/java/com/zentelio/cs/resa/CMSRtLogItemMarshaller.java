/*
 * Item marshaller that builds CMSRtLogItem instances and converts each nested discount, in either
 * direction, through a new CMSRtLogDiscountMarshaller.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogDiscount;
import com.zentelio.cr.resa.RtLogItem;
import com.zentelio.cr.resa.RtLogItemMarshaller;

import java.util.ArrayList;
import java.util.Map;

public class CMSRtLogItemMarshaller extends RtLogItemMarshaller {

    public CMSRtLogItemMarshaller() {
    }

    protected RtLogItem createBusinessObjectInstance() {
        return new CMSRtLogItem();
    }

    protected Map[] toDiscountValueObjects(RtLogDiscount[] array) {
        ArrayList list = new ArrayList();
        CMSRtLogDiscountMarshaller marshaller = new CMSRtLogDiscountMarshaller();
        // Discounts are converted in array order; an empty array gives an empty Map array.
        for (int i = 0; i < array.length; i++) {
            list.add(marshaller.toValueObject(array[i]));
        }
        return (Map[]) list.toArray(new Map[list.size()]);
    }

    protected RtLogDiscount toDiscountBusinessObject(Map valueObject) {
        CMSRtLogDiscountMarshaller marshaller = new CMSRtLogDiscountMarshaller();
        return marshaller.toBusinessObject(valueObject);
    }


}
