/*
 * Converts a CMSCustomer to and from a DOM element named CUSTOMER. addBusinessObject writes the id
 * as an attribute and each field as a named child, then attaches the element to the caller's
 * parent. getObject rebuilds a customer from such an element. Both methods use the same child tag
 * literals, so a tag renamed in one must be renamed in the other, or that field is lost on import.
 * No state is kept between calls.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.xml.tags.CustomerXMLTags;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CustomerXML extends XMLObject
      implements CustomerXMLTags {

   public CustomerXML() {
   }


   /**
    * Returns the same literal that addBusinessObject uses for the element it creates, so the two
    * must stay equal.
    */
   protected String getThisTagName() {
      return "CUSTOMER";
   }


   /**
    * The cast means any BusinessObject other than a CMSCustomer fails with a ClassCastException
    * before anything is created. The new element is attached to p_parent only after all of its
    * children are built.
    */
   protected void addBusinessObject(Document p_doc, Element p_parent, BusinessObject p_businessObject) throws Exception {
      // casting from Object to CMSCustomer
      CMSCustomer customer = (CMSCustomer)p_businessObject;

      // creating the document element
      Element customerTag = p_doc.createElement("CUSTOMER");

      // setting the attributes of the document element
      customerTag.setAttribute("id", customer.getId());

      // adding children of CUSTOMER
      XMLUtil.addItem(p_doc, customerTag, "firstNameTag", customer.getFirstName());
      XMLUtil.addItem(p_doc, customerTag, "lastNameTag", customer.getLastName());
      XMLUtil.addItem(p_doc, customerTag, "addressTag", customer.getAddress());
      XMLUtil.addItem(p_doc, customerTag, "apartmentTag", customer.getApartment());
      XMLUtil.addItem(p_doc, customerTag, "cityTag", customer.getCity());
      XMLUtil.addItem(p_doc, customerTag, "stateTag", customer.getState());
      XMLUtil.addItem(p_doc, customerTag, "zipCodeTag", customer.getZipCode());
      XMLUtil.addItem(p_doc, customerTag, "countryTag", customer.getCountry());
      XMLUtil.addItem(p_doc, customerTag, "telephoneTag", customer.getTelephone());
      XMLUtil.addItem(p_doc, customerTag, "alternateTelephoneTag", customer.getAlternateTelephone());
      XMLUtil.addItem(p_doc, customerTag, "birthDateTag", customer.getBirthDate());
      XMLUtil.addItem(p_doc, customerTag, "commentTag", customer.getComment());
      XMLUtil.addItem(p_doc, customerTag, "eMailTag", customer.getEMail());
      // Both flags are written as booleans and read back with getValueAs_boolean in getObject.
      XMLUtil.addItem(p_doc, customerTag, "receiveMailTag", customer.isReceivingMail());
      XMLUtil.addItem(p_doc, customerTag, "loyaltyMemberTag", customer.isLoyaltyMember());

      // appending the document elements
      // note: this is why p_parent (the parent element) was passed into this method
      p_parent.appendChild(customerTag);
   }


   /**
    * Under DOM, getAttribute returns an empty string when the attribute is missing, so the length
    * test catches both an absent id and a blank one, and either case yields null instead of a
    * customer.
    */
   protected BusinessObject getObject(Element p_objectElement) throws Exception {
      String customerId = p_objectElement.getAttribute("id");
      if ((customerId == null) || (customerId.length() == 0)) {
         return null;
      }
      else {
         // creating instance of CMSCustomer
         CMSCustomer customer = new CMSCustomer(customerId);
         // The setters run in a different order from the writes in addBusinessObject, for example
         // last name before first name. Each value is looked up by its tag name, so the order of
         // the children does not matter here.
         customer.doSetLastName(XMLUtil.getValueAsString(p_objectElement, "lastNameTag"));
         customer.doSetFirstName(XMLUtil.getValueAsString(p_objectElement, "firstNameTag"));
         customer.doSetAddress(XMLUtil.getValueAsString(p_objectElement, "addressTag"));
         customer.doSetApartment(XMLUtil.getValueAsString(p_objectElement, "apartmentTag"));
         customer.doSetCity(XMLUtil.getValueAsString(p_objectElement, "cityTag"));
         customer.doSetState(XMLUtil.getValueAsString(p_objectElement, "stateTag"));
         customer.doSetZipCode(XMLUtil.getValueAsString(p_objectElement, "zipCodeTag"));
         customer.doSetCountry(XMLUtil.getValueAsString(p_objectElement, "countryTag"));
         // Both telephone fields are parsed with getValueAsTelephone rather than as strings,
         // although they were written directly from the getters.
         customer.doSetTelephone(XMLUtil.getValueAsTelephone(p_objectElement, "telephoneTag"));
         customer.doSetAlternateTelephone(XMLUtil.getValueAsTelephone(p_objectElement, "alternateTelephoneTag"));
         customer.doSetBirthDate(XMLUtil.getValueAsString(p_objectElement, "birthDateTag"));
         customer.doSetComment(XMLUtil.getValueAsString(p_objectElement, "commentTag"));
         customer.doSetReceiveMail(XMLUtil.getValueAs_boolean(p_objectElement, "receiveMailTag"));
         customer.doSetEMail(XMLUtil.getValueAsString(p_objectElement, "eMailTag"));
         customer.doSetLoyaltyMember(XMLUtil.getValueAs_boolean(p_objectElement, "loyaltyMemberTag"));
         return customer;
      }
   }
}
