/*
 * Supplies the field table for promotion detail value objects, so the base class can write them as
 * POS_PROM_DETAIL elements under POS_PROM_DETAILS and read them back; both hooks use the same
 * table.
 */
package com.zentelio.cr.rms.transform.basexml;

import com.zentelio.cr.rms.PosPromDetailMarshaller;

import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <p>Title: PosPromDetailXmlTransform</p>
 *
 * <p>Description: Writes PosPromDetail value objects as POS_PROM_DETAIL elements under a POS_PROM_DETAILS root, one child
 * element per field, and reads them back.</p>
 */
public class PosPromDetailXmlTransform extends BaseXmlTransform {

    /**
     * Name and kind pairs keyed by PosPromDetailMarshaller constants. START_TIME and END_TIME are
     * DATE fields, written and read to the second, and the amounts come back as Double.
     */
    private static final String[] FIELDS = {
        PosPromDetailMarshaller.PROMOTION, LONG,
        PosPromDetailMarshaller.STORE, LONG,
        PosPromDetailMarshaller.PROM_TRAN_TYPE, TEXT,
        PosPromDetailMarshaller.START_TIME, DATE,
        PosPromDetailMarshaller.END_TIME, DATE,
        PosPromDetailMarshaller.MIX_MATCH_NO, LONG,
        PosPromDetailMarshaller.THRESHOLD_NO, LONG,
        PosPromDetailMarshaller.APPLY_TO, TEXT,
        PosPromDetailMarshaller.BUY_TYPE, TEXT,
        PosPromDetailMarshaller.BUY_AMT, DOUBLE,
        PosPromDetailMarshaller.GET_TYPE, TEXT,
        PosPromDetailMarshaller.GET_AMT, DOUBLE,
        PosPromDetailMarshaller.SELLING_UOM, TEXT,
        PosPromDetailMarshaller.THRESHOLD_AMT, DOUBLE,
        PosPromDetailMarshaller.DISCOUNT_AMT, DOUBLE,
        PosPromDetailMarshaller.DISCOUNT_TYPE, TEXT
    };

    public PosPromDetailXmlTransform() {
        super("POS_PROM_DETAILS", "POS_PROM_DETAIL");
    }

    public void populateElement(Element elem, Document dom, Map vo) {
        populateElement(elem, dom, vo, FIELDS);
    }

    public void populateValueObject(Map vo, Element elem) {
        populateValueObject(vo, elem, FIELDS);
    }
}
