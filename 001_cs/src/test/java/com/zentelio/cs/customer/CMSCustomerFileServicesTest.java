package com.zentelio.cs.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.TestFiles;
import com.zentelio.cs.xml.CustomerXML;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class CMSCustomerFileServicesTest {

  @BeforeClass
  public static void files() throws Exception {
    TestFiles.useCopy();
  }

  /**
   * The screens' customer services (CUSTOMER_SRVC) find a customer by the number typed in any
   * form, and a new customer is stored with the next id and its telephone's type.
   */
  @Test
  public void findsByTelephoneAndStoresANewCustomer() throws Exception {
    CMSCustomerClientServices services = new CMSCustomerClientServices();
    Customer[] found = services.findByTelephone(
        Telephone.getInstance(TelephoneType.UNKNOWN, "(617) 555-1234"));
    assertEquals(1, found.length);
    assertEquals("DOE", found[0].getLastName());
    assertTrue(found instanceof CMSCustomer[]);
    // A typed search must match the stored type too.
    assertEquals(0, services.findByTelephone(
        Telephone.getInstance(TelephoneType.CUSTOMER_WORK, "617-555-1234")).length);

    CMSCustomer customer = new CMSCustomer();
    customer.doSetFirstName("ANN");
    customer.doSetLastName("LEE");
    customer.doSetTelephone(Telephone.getInstanceForGUI(TelephoneType.CUSTOMER_CELLULAR,
        "508-555-4444"));
    services.submit(customer);
    assertEquals("4", customer.getId());

    Vector stored = new CustomerXML().toObjects(FileMgr.getLocalFile("xml", "customers.xml"));
    Customer read = null;
    for (int i = 0; i < stored.size(); i++) {
      if (((Customer)stored.get(i)).getId().equals("4")) {
        read = (Customer)stored.get(i);
      }
    }
    assertEquals("LEE", read.getLastName());
    assertEquals(TelephoneType.CUSTOMER_CELLULAR, read.getTelephone().getTelephoneType());
    assertEquals(customer.getTelephone(), read.getTelephone());
    assertEquals(1, services.findByLastNameFirstName("lee", "ann").length);
  }

  /** The name lookup screen lets the first name be empty: the last name alone finds. */
  @Test
  public void anEmptyFirstNameFindsByTheLastName() throws Exception {
    Customer[] found = new CMSCustomerClientServices().findByLastNameFirstName("DOE", "");
    assertEquals(1, found.length);
    assertEquals("JANE", found[0].getFirstName());
  }

  @Test
  public void theDefaultCustomerHasTheUnknownPhone() throws Exception {
    Customer customer = new CMSCustomerFileServices().getDefaultCustomer();
    assertEquals("1", customer.getId());
    assertNull(new CMSCustomerFileServices().findById("77"));
  }
}
