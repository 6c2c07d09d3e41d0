package com.zentelio.cr.rms.transform.basexml;

import com.zentelio.cr.rms.PosgDeptMarshaller;

import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * <p>Title: PosgDeptXmlTransform</p>
 *
 * <p>Description: Writes PosgDept value objects as POSG_DEPT elements under a POSG_DEPTS root, one child
 * element per field, and reads them back.</p>
 */
public class PosgDeptXmlTransform extends BaseXmlTransform {

    private static final String[] FIELDS = {
        PosgDeptMarshaller.GROUP, TEXT,
        PosgDeptMarshaller.DEPT, TEXT
    };

    public PosgDeptXmlTransform() {
        super("POSG_DEPTS", "POSG_DEPT");
    }

    public void populateElement(Element elem, Document dom, Map vo) {
        populateElement(elem, dom, vo, FIELDS);
    }

    public void populateValueObject(Map vo, Element elem) {
        populateValueObject(vo, elem, FIELDS);
    }
}
