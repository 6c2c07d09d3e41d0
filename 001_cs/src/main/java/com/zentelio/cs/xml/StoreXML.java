/*
 * Maps a store record to and from a STORE XML element, with one child tag per store field, for the
 * generic XMLObject code. XMLObject's toXML methods call addBusinessObject for each store, which
 * appends a STORE element under the shared root element. Its getObjectsFromFile and
 * getObjectsFromString methods find every element named by getThisTagName and pass each one to
 * getObject. The tag strings used for writing and for reading must match exactly, but the read
 * order need not follow the write order, because each value is fetched by name.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.xml.tags.StoreXMLTags;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class StoreXML extends XMLObject implements StoreXMLTags {

  /**
   * XMLObject searches parsed documents for elements with this name, so it must equal the name
   * addBusinessObject gives the element it creates; otherwise stores written here are never found
   * when reading.
   */
  protected String getThisTagName() {
    return "STORE";
  }

  /**
   * Converts the passed BusinessObject to XML format and attaches it to passed in node.
   *
   * @param pDocument Document (not null)
   * @param ele Element (not null)
   * @param obj BusinessObject (not null)
   */
  protected void addBusinessObject(Document pDocument, Element ele,
                                   BusinessObject obj) throws Exception {
    // The cast throws ClassCastException when the object is not a CMSStore, and that ends the
    // whole toXML call, because XMLObject does not catch exceptions from this method.
    CMSStore store = (CMSStore) obj;
    Element eleStore = pDocument.createElement("STORE");
    // The id goes into an attribute rather than a child tag, and getObject treats an element whose
    // id attribute is missing or empty as no store at all.
    eleStore.setAttribute("id", store.getId());
    XMLUtil.addItem(pDocument, eleStore, "companyIdTag", store.getCompanyId());
    XMLUtil.addItem(pDocument, eleStore, "nameTag", store.getName());
    XMLUtil.addItem(pDocument, eleStore, "passwordTag", store.getPassword());
    XMLUtil.addItem(pDocument, eleStore, "addressTag", store.getAddress());
    XMLUtil.addItem(pDocument, eleStore, "cityTag", store.getCity());
    XMLUtil.addItem(pDocument, eleStore, "stateTag", store.getState());
    XMLUtil.addItem(pDocument, eleStore, "zipCodeTag", store.getZipCode());
    XMLUtil.addItem(pDocument, eleStore, "countryTag", store.getCountry());
    // The telephone, alternate telephone and facsimile fields are written with addItem like the
    // other fields, but getObject reads them back with getValueAsTelephone.
    XMLUtil.addItem(pDocument, eleStore, "telephoneTag", store.getTelephone());
    XMLUtil.addItem(pDocument, eleStore, "alternateTelephoneTag",
                    store.getAlternateTelephone());
    XMLUtil.addItem(pDocument, eleStore, "facsimileTag", store.getFacsimile());
    XMLUtil.addItem(pDocument, eleStore, "regionalManagerIdTag",
                    store.getRegionalManagerId());
    XMLUtil.addItem(pDocument, eleStore, "districtManagerIdTag",
                    store.getDistrictManagerId());
    XMLUtil.addItem(pDocument, eleStore, "managerIdTag", store.getManagerId());
    XMLUtil.addItem(pDocument, eleStore, "asstManagerIdTag", store.getAsstManagerId());
    XMLUtil.addItem(pDocument, eleStore, "defaultConsultantIdTag",
                    store.getDefaultConsultantId());
    XMLUtil.addItem(pDocument, eleStore, "defaultTaxRateTag", store.getDefaultTaxRate());
    XMLUtil.addItem(pDocument, eleStore, "geoCodeTag", store.getGeoCode());
    // The closing and opening physical dates are read back through different XMLUtil methods,
    // getValueAsDateOrNull and getValueAsDate respectively, so keep that pairing when changing
    // either field.
    XMLUtil.addItem(pDocument, eleStore, "closingPhysicalDateTag",
                    store.getClosingPhysicalDate());
    XMLUtil.addItem(pDocument, eleStore, "openingPhysicalDateTag",
                    store.getOpeningPhysicalDate());
    XMLUtil.addItem(pDocument, eleStore, "companyNameForFrankingTag",
                    store.getCompanyNameForFranking());
    XMLUtil.addItem(pDocument, eleStore, "companyAccountNumberForFrankingTag",
                    store.getCompanyAccountNumberForFranking());
    XMLUtil.addItem(pDocument, eleStore, "groupIdentifierTag",
                    store.getGroupIdentifier());
    // The tax label is stored under txLabelTag, and getObject reads the same name, so a rename has
    // to be made in both methods.
    XMLUtil.addItem(pDocument, eleStore, "txLabelTag", store.getTaxLabel());
    XMLUtil.addItem(pDocument, eleStore, "regionalTaxLabelTag",
                    store.getRegionalTaxLabel());
    // This tag and the following two carry no Tag suffix; getObject reads the same bare names.
    XMLUtil.addItem(pDocument, eleStore, "currencyType",
                    store.getCurrencyType());
    XMLUtil.addItem(pDocument, eleStore, "usesRegionalTaxCalculationsFlag",
                    store.usesRegionalTaxCalculations());
    XMLUtil.addItem(pDocument, eleStore, "defaultRegionalTaxRate",
                    store.getDefaultRegionalTaxRate());
    XMLUtil.addItem(pDocument, eleStore, "preferredISOCountryTag", store.getPreferredISOCountry());
    XMLUtil.addItem(pDocument, eleStore, "preferredISOLanguageTag", store.getPreferredISOLanguage());
    // The STORE element is attached only after all its children are added, as a child of the
    // element passed in, which XMLObject supplies as its root element.
    ele.appendChild(eleStore);
  }

  /**
   * Converts XML element to business object
   *
   * @param element Element
   * @return BusinessObject (null if the element has no id)
   */
  protected BusinessObject getObject(Element element) throws Exception {
    // DOM getAttribute returns an empty string when the attribute is absent, so the length check
    // is what catches a missing id.
    String lId = element.getAttribute("id");
    if (lId != null && lId.length() != 0) {
      // The id alone builds the store; every other field is then set through its doSet method from
      // the tag that addBusinessObject wrote for it.
      CMSStore store = new CMSStore(lId);
      store.doSetCompanyId(XMLUtil.getValueAsString(element, "companyIdTag"));
      store.doSetName(XMLUtil.getValueAsString(element, "nameTag"));
      store.doSetPassword(XMLUtil.getValueAsString(element, "passwordTag"));
      store.doSetAddress(XMLUtil.getValueAsString(element, "addressTag"));
      store.doSetCity(XMLUtil.getValueAsString(element, "cityTag"));
      store.doSetState(XMLUtil.getValueAsString(element, "stateTag"));
      store.doSetZipCode(XMLUtil.getValueAsString(element, "zipCodeTag"));
      store.doSetCountry(XMLUtil.getValueAsString(element, "countryTag"));
      store.doSetTelephone(XMLUtil.getValueAsTelephone(element, "telephoneTag"));
      store.doSetAlternateTelephone(XMLUtil.getValueAsTelephone(element,
          "alternateTelephoneTag"));
      store.doSetFacsimile(XMLUtil.getValueAsTelephone(element, "facsimileTag"));
      store.doSetRegionalManagerId(XMLUtil.getValueAsString(element,
          "regionalManagerIdTag"));
      store.doSetDistrictManagerId(XMLUtil.getValueAsString(element,
          "districtManagerIdTag"));
      store.doSetManagerId(XMLUtil.getValueAsString(element, "managerIdTag"));
      store.doSetAsstManagerId(XMLUtil.getValueAsString(element, "asstManagerIdTag"));
      store.doSetDefaultConsultantId(XMLUtil.getValueAsString(element,
          "defaultConsultantIdTag"));
      store.doSetDefaultTaxRate(XMLUtil.getValueAsDouble(element, "defaultTaxRateTag"));
      store.doSetGeoCode(XMLUtil.getValueAsString(element, "geoCodeTag"));
      store.doSetClosingPhysicalDate(XMLUtil.getValueAsDateOrNull(element,
          "closingPhysicalDateTag"));
      store.doSetOpeningPhysicalDate(XMLUtil.getValueAsDate(element,
          "openingPhysicalDateTag"));
      store.doSetCompanyNameForFranking(XMLUtil.getValueAsString(element,
          "companyNameForFrankingTag"));
      store.doSetCompanyAccountNumberForFranking(XMLUtil.getValueAsString(element,
          "companyAccountNumberForFrankingTag"));
      store.doSetGroupIdentifier(XMLUtil.getValueAsString(element,
          "groupIdentifierTag"));
      store.doSetTaxLabel(XMLUtil.getValueAsString(element, "txLabelTag"));
      store.doSetRegionalTaxLabel(XMLUtil.getValueAsString(element,
          "regionalTaxLabelTag"));
      // This flag is read before the currency type, in a different order from writing, with no
      // effect, since lookups go by tag name.
      store.doSetUsesRegionalTaxCalculationsFlag(XMLUtil.getValueAs_boolean(element,
          "usesRegionalTaxCalculationsFlag"));
      store.doSetCurrencyType(XMLUtil.getValueAsCurrencyType(element,
          "currencyType"));
      store.doSetDefaultRegionalTaxRate(XMLUtil.getValueAsDouble(element,
          "defaultRegionalTaxRate"));
      store.doSetPreferredISOCountry(XMLUtil.getValueAsString(element,
          "preferredISOCountryTag"));
      store.doSetPreferredISOLanguage(XMLUtil.getValueAsString(element,
          "preferredISOLanguageTag"));
      return store;
    } else {
      // Returning null lets XMLObject skip this element, because its read loops add only non-null
      // results; a STORE element with id="" simply does not appear in the returned Vector.
      return null;
    }
  }
}
