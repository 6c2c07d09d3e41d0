/*
 * Marshals a whole RtLog: it builds CMSRtLog instances and hands the file header, each transaction
 * and the file trailer to the matching CMS marshaller, so that nested parts come back as CMS
 * subclasses. Every helper creates a new marshaller for each call, so no marshaller object is kept
 * between calls. Reading and writing use the same three marshallers, so a header, transaction or
 * trailer maps the same way in both directions.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLog;
import com.zentelio.cr.resa.RtLogHeader;
import com.zentelio.cr.resa.RtLogMarshaller;
import com.zentelio.cr.resa.RtLogTrailer;
import com.zentelio.cr.resa.RtLogTransaction;

import java.util.ArrayList;
import java.util.Map;

/**
 *
 * <p>Title: CMSRtLogMarshaller</p>
 *
 * <p>Description: Class that converts CMSRtLog business objects
 * to and from CMSRtLog value objects.</p>
 *
 */
public class CMSRtLogMarshaller extends RtLogMarshaller {

    public CMSRtLogMarshaller() {
    }

    protected RtLog createBusinessObjectInstance() {
        return new CMSRtLog();
    }

    protected RtLogHeader toHeaderBusinessObject(Map valueObject) {
        CMSRtLogHeaderMarshaller marshaller = new CMSRtLogHeaderMarshaller();
        return marshaller.toBusinessObject(valueObject);
    }

    protected RtLogTransaction toTransactionBusinessObject(Map valueObject) {
        CMSRtLogTransactionMarshaller marshaller = new CMSRtLogTransactionMarshaller();
        return marshaller.toBusinessObject(valueObject);
    }

    protected RtLogTrailer toTrailerBusinessObject(Map valueObject) {
        CMSRtLogTrailerMarshaller marshaller = new CMSRtLogTrailerMarshaller();
        return marshaller.toBusinessObject(valueObject);
    }

    protected Map toHeaderValueObject(RtLogHeader rtLogFileHeader) {
        CMSRtLogHeaderMarshaller marshaller = new CMSRtLogHeaderMarshaller();
        return marshaller.toValueObject(rtLogFileHeader);
    }

    protected Map[] toTransactionValueObjects(RtLogTransaction[] array) {
        ArrayList list = new ArrayList();
        CMSRtLogTransactionMarshaller marshaller = new CMSRtLogTransactionMarshaller();
        // One value object per transaction, in array order; an empty array gives an empty Map
        // array.
        for (int i = 0; i < array.length; i++) {
            list.add(marshaller.toValueObject(array[i]));
        }
        return (Map[]) list.toArray(new Map[list.size()]);
    }

    protected Map toTrailerValueObject(RtLogTrailer rtLogFileTrailer) {
        CMSRtLogTrailerMarshaller marshaller = new CMSRtLogTrailerMarshaller();
        return marshaller.toValueObject(rtLogFileTrailer);
    }

}
