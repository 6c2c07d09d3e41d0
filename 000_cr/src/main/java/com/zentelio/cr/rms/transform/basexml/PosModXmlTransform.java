/*
 * Binds the PosMod value-object keys to XML. The base class writes each map as a POS_MOD element
 * under POS_MODS and reads it back; this class only supplies the field table, which says which
 * keys are written and how each is typed when read. Both hooks pass the same table, so writing and
 * reading cover the same fields.
 */
package com.zentelio.cr.rms.transform.basexml;

import com.zentelio.cr.rms.PosModMarshaller;

import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <p>Title: PosModXmlTransform</p>
 *
 * <p>Description: Writes PosMod value objects as POS_MOD elements under a POS_MODS root, one child
 * element per field, and reads them back.</p>
 */
public class PosModXmlTransform extends BaseXmlTransform {

    /**
     * Pairs of a PosModMarshaller key and its kind; each key is also the child element's name.
     * Children are written in the order of this table. A key left out of the table is neither
     * written nor read. When read back, a LONG field becomes a Long, a DOUBLE a Double, and a DATE
     * a Date to the second.
     */
    private static final String[] FIELDS = {
        PosModMarshaller.TRAN_TYPE, LONG,
        PosModMarshaller.ITEM, TEXT,
        PosModMarshaller.ITEM_NUMBER_TYPE, TEXT,
        PosModMarshaller.FORMAT_ID, TEXT,
        PosModMarshaller.PREFIX, LONG,
        PosModMarshaller.ITEM_LONG_DESC, TEXT,
        PosModMarshaller.ITEM_SHORT_DESC, TEXT,
        PosModMarshaller.REF_ITEM, TEXT,
        PosModMarshaller.REF_ITEM_NUMBER_TYPE, TEXT,
        PosModMarshaller.REF_FORMAT_ID, TEXT,
        PosModMarshaller.REF_PREFIX, LONG,
        PosModMarshaller.DEPT, LONG,
        PosModMarshaller.ITEM_CLASS, LONG,
        PosModMarshaller.SUBCLASS, LONG,
        PosModMarshaller.STORE, LONG,
        PosModMarshaller.NEW_PRICE, DOUBLE,
        PosModMarshaller.NEW_SELLING_UOM, TEXT,
        PosModMarshaller.OLD_PRICE, DOUBLE,
        PosModMarshaller.OLD_SELLING_UOM, TEXT,
        PosModMarshaller.START_DATE, DATE,
        PosModMarshaller.NEW_MULTI_UNITS, DOUBLE,
        PosModMarshaller.OLD_MULTI_UNITS, DOUBLE,
        PosModMarshaller.NEW_MULTI_UNIT_RETAIL, DOUBLE,
        PosModMarshaller.NEW_MULTI_SELLING_UOM, TEXT,
        PosModMarshaller.OLD_MULTI_UNIT_RETAIL, DOUBLE,
        PosModMarshaller.OLD_MULTI_SELLING_UOM, TEXT,
        PosModMarshaller.STATUS, TEXT,
        PosModMarshaller.TAXABLE_IND, TEXT,
        PosModMarshaller.PROMOTION, LONG,
        PosModMarshaller.MIX_MATCH_NO, LONG,
        PosModMarshaller.MIX_MATCH_TYPE, TEXT,
        PosModMarshaller.THRESHOLD_NO, LONG,
        PosModMarshaller.START_TIME, DATE,
        PosModMarshaller.END_TIME, DATE,
        PosModMarshaller.LAUNCH_DATE, DATE,
        PosModMarshaller.QTY_KEY_OPTIONS, TEXT,
        PosModMarshaller.MANUAL_PRICE_ENTRY, TEXT,
        PosModMarshaller.DEPOSIT_CODE, TEXT,
        PosModMarshaller.FOOD_STAMP_IND, TEXT,
        PosModMarshaller.WIC_IND, TEXT,
        PosModMarshaller.PROPORTIONAL_TARE_PCT, DOUBLE,
        PosModMarshaller.FIXED_TARE_VALUE, DOUBLE,
        PosModMarshaller.FIXED_TARE_UOM, TEXT,
        PosModMarshaller.REWARD_ELIGIBLE_IND, TEXT,
        PosModMarshaller.ELECT_MTK_CLUBS, TEXT,
        PosModMarshaller.RETURN_POLICY, TEXT,
        PosModMarshaller.STOP_SALE_IND, TEXT,
        PosModMarshaller.RETURNABLE_IND, TEXT,
        PosModMarshaller.REFUNDABLE_IND, TEXT,
        PosModMarshaller.BACK_ORDER_IND, TEXT,
        PosModMarshaller.VAT_CODE, TEXT,
        PosModMarshaller.VAT_RATE, DOUBLE,
        PosModMarshaller.CLASS_VAT_IND, TEXT,
        PosModMarshaller.CREATE_DATETIME, DATE,
        PosModMarshaller.LAST_UPDATE_DATETIME, DATE,
        PosModMarshaller.LAST_UPDATE_ID, TEXT
    };

    public PosModXmlTransform() {
        // Reading collects elements by the POS_MOD name, so the text to be read must use these
        // same root and element names.
        super("POS_MODS", "POS_MOD");
    }

    public void populateElement(Element elem, Document dom, Map vo) {
        populateElement(elem, dom, vo, FIELDS);
    }

    public void populateValueObject(Map vo, Element elem) {
        populateValueObject(vo, elem, FIELDS);
    }
}
