/*
 * Checks how Telephone reads numbers. getInstance parses the usual written forms and throws
 * TelephoneFormatException on anything else, while getInstanceForGUI keeps what an operator typed.
 * Two telephones with the same digits are equal even when their types differ. XMLUtil writes a
 * telephone under a tag and reads it back with its type.
 */
package com.zentelio.cr.telephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.zentelio.cr.xml.XMLUtil;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TelephoneTest {

  @Test
  public void readsTheUsualFormsAndRefusesOthers() throws Exception {
    // The parentheses, the dash and the x are dropped, giving area 617, number 5551234 and
    // extension 12; the formatted form puts dashes back in.
    Telephone t = Telephone.getInstance(TelephoneType.UNKNOWN, "(617) 555-1234 x12");
    assertEquals("617", t.getAreaCode());
    assertEquals("5551234", t.getTelephoneNumber());
    assertEquals("12", t.getExtension());
    assertEquals("617-555-1234 x12", t.getFormattedNumber());
    // A leading 1 before ten digits is read as the country code.
    assertEquals("1", Telephone.getInstance(TelephoneType.UNKNOWN, "1 617 555 1234").getCountryCode());
    // Seven digits are a local number with an empty area code.
    assertEquals("", Telephone.getInstance(TelephoneType.UNKNOWN, "555-1234").getAreaCode());
    try {
      // Six digits must be refused.
      Telephone.getInstance(TelephoneType.UNKNOWN, "555-12");
      fail("six digits read as a telephone");
    } catch (TelephoneFormatException e) {
    }
    try {
      // Letters in place of digits must be refused too.
      Telephone.getInstance(TelephoneType.UNKNOWN, "617-ABC-1234");
      fail("letters read as a telephone");
    } catch (TelephoneFormatException e) {
    }
  }

  /** What an operator types is kept for the rules to judge: ten digits split, the rest whole. */
  @Test
  public void keepsTypedNumbersForTheRules() {
    Telephone digits = Telephone.getInstanceForGUI(TelephoneType.CUSTOMER_HOME, "6175551234");
    assertEquals("617", digits.getAreaCode());
    Telephone dashed = Telephone.getInstanceForGUI(TelephoneType.CUSTOMER_HOME, "(617) 555-1234");
    assertEquals("617", dashed.getAreaCode());
    Telephone local = Telephone.getInstanceForGUI(TelephoneType.CUSTOMER_HOME, "555-1234");
    // A seven-digit entry is not split, so the area code and number joined give back the typed
    // text, dash included.
    assertEquals("555-1234", local.getAreaCode() + local.getTelephoneNumber());
    // the same number whatever its type or form
    assertEquals(digits, dashed.newTelephoneType(TelephoneType.UNKNOWN));
    // One differing last digit is enough to make two telephones unequal.
    assertFalse(digits.equals(Telephone.getInstanceForGUI(TelephoneType.CUSTOMER_HOME, "6175551235")));
  }

  @Test
  public void xmlKeepsTheNumberAndItsType() throws Exception {
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    Element parent = doc.createElement("CUSTOMER");
    // getInstance also accepts dots as separators.
    Telephone t = Telephone.getInstance(TelephoneType.CUSTOMER_WORK, "617.555.1234");
    // addItem writes the telephone under the tag inside parent, and getValueAsTelephone reads it
    // back from that tag.
    XMLUtil.addItem(doc, parent, "telephoneTag", t);
    Telephone read = XMLUtil.getValueAsTelephone(parent, "telephoneTag");
    assertEquals(t, read);
    assertEquals(TelephoneType.CUSTOMER_WORK, read.getTelephoneType());
    // A tag that was never written reads as null, not as an exception.
    assertEquals(null, XMLUtil.getValueAsTelephone(parent, "alternateTelephoneTag"));
  }
}
