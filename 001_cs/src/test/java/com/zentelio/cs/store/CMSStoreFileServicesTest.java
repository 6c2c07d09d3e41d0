/*
 * Checks that the configured store services are the file services. It also checks that they find
 * stores by id, state and city with the fields a store is read with.
 */
package com.zentelio.cs.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.store.Store;
import com.zentelio.cr.store.StoreServices;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.TestFiles;

import org.junit.BeforeClass;
import org.junit.Test;

public class CMSStoreFileServicesTest {

  @BeforeClass
  public static void files() throws Exception {
    TestFiles.useCopy();
  }

  /** store.cfg names the file services, which find what stores.xml holds. */
  @Test
  public void findsTheStoresOfStoresXml() throws Exception {
    StoreServices services = StoreServices.getCurrent();
    assertTrue(services instanceof CMSStoreFileServices);
    Store store = services.findById("1001");
    assertEquals("Main Street", store.getName());
    assertEquals("617-555-0100", store.getTelephone().getFormattedNumber());
    assertEquals(TelephoneType.STORE, store.getTelephone().getTelephoneType());
    // The delta of 0.0 means the tax rate must come back exactly as 0.0625.
    assertEquals(0.0625, store.getDefaultTaxRate().doubleValue(), 0.0);
    assertEquals("USD", store.getCurrencyType().getCode());
    // A lower-case state code still finds store 1002, so this lookup ignores case.
    Store[] maine = services.findByState("me");
    assertEquals(1, maine.length);
    assertEquals("1002", maine[0].getId());
    // The array's runtime type is CMSStore[], so callers may cast it to that type.
    assertTrue(maine instanceof CMSStore[]);
    // No match gives null rather than an empty array.
    assertNull(services.findByCity("Nowhere"));
    assertNull(services.findById("9999"));
  }
}
