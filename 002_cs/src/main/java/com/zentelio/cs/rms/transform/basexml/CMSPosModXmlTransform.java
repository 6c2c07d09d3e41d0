package com.zentelio.cs.rms.transform.basexml;

import com.zentelio.cr.rms.transform.basexml.PosModXmlTransform;

import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CMSPosModXmlTransform extends PosModXmlTransform {
   /**
    * Convert the value object into an XML element using the provided XML document to create the element and current element.
    * @param elem the elem
    * @param dom the dom
    * @param vo the vo
    */
   public void populateElement(Element elem, Document dom, Map vo) {
      // call super to get the base information
      super.populateElement(elem, dom, vo);
   }

   /**
    * Populate the value object from the given XML element.
    *
    * If the current value object does derive from the base class then call super on them. If this class is the most derived
    * then add any additional attributes here.
    * @param vo the vo
    * @param elem the elem
    */
   public void populateValueObject(Map vo, Element elem) {
      // call super to get the base information
      super.populateValueObject(vo, elem);
   }
}
