/*
 * Submits a W-4 and an I-9 through the client form services, backed by the file services set up
 * before the tests. It then finds each form by type and SSN, and reads forms.xml directly to check
 * the fields that were written. The form services are set once for the class and cleared again
 * after it.
 */
package com.zentelio.cs.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.forms.I9;
import com.zentelio.cr.forms.IdentityDocument;
import com.zentelio.cr.forms.W4;
import com.zentelio.cr.forms.FormServices;
import com.zentelio.cs.TestFiles;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.xml.FormXML;

import java.util.Date;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CMSFormFileServicesTest {

  @BeforeClass
  public static void files() throws Exception {
    TestFiles.useCopy();
    // the file services, whichever services the shipped settings name
    FormServices.setCurrent(new CMSFormFileServices());
  }

  @AfterClass
  public static void settings() {
    // Clears the services set in files() once every test of the class has run, so they are not
    // left set for other test classes.
    FormServices.setCurrent(null);
  }

  /** A W-4 and an I-9 submitted as the employee screens do are found again by SSN. */
  @Test
  public void submittedFormsAreFoundBySSN() throws Exception {
    CMSFormClientServices services = new CMSFormClientServices();
    CMSW4 w4 = new CMSW4();
    w4.setSSN("234567890");
    w4.setEmployee(new CMSEmployee("2002"));
    w4.setEmployer(new CMSStore("1001"));
    w4.setTotalAllowances(2);
    w4.setExempt(false);
    w4.setSignedDate(new Date());
    assertTrue(services.submitForm(w4));

    CMSI9 i9 = new CMSI9();
    i9.setSSN("234567890");
    i9.setEmployee(new CMSEmployee("2002"));
    i9.setStore(new CMSStore("1001"));
    i9.setCitizenship(I9.RESIDENT, "A123", null);
    IdentityDocument passport = new IdentityDocument(1000);
    passport.setDocumentNumber("D123");
    i9.setIdentificationPrimary(passport);
    assertTrue(services.submitForm(i9));

    // The form type is named by a lower-case key, and the form found must equal the one submitted.
    assertEquals(w4, services.findFormByType("w4", "234567890"));
    assertEquals(i9, services.findFormByType("i9", "234567890"));

    // forms.xml holds them as written
    Vector stored = new FormXML().toObjects(FileMgr.getLocalFile("xml", "forms.xml"));
    W4 w4Read = null;
    I9 i9Read = null;
    // If the file holds several forms of a kind, the last one read is kept. If it holds none, the
    // asserts below fail on a null.
    for (int i = 0; i < stored.size(); i++) {
      if (stored.get(i) instanceof W4) {
        w4Read = (W4)stored.get(i);
      } else if (stored.get(i) instanceof I9) {
        i9Read = (I9)stored.get(i);
      }
    }
    assertEquals(2, w4Read.getTotalAllowances());
    assertEquals("1001", w4Read.getEmployer().getId());
    assertEquals(I9.RESIDENT, i9Read.getCitizenship());
    assertEquals("A123", i9Read.getAlienId());
    // The title is never set here; it comes back from the document code 1000 given to the
    // constructor.
    assertEquals("DRIVER'S LICENSE", i9Read.getIdentificationPrimary().getTitle());
    assertEquals("D123", i9Read.getIdentificationPrimary().getDocumentNumber());
  }
}
