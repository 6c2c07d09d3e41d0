/*
 * Round-trips a layaway through the database. The DAO inserts a row directly, and
 * LayawayServices.getCurrent() reads it back with the customer, consultant and amount due filled
 * in from the database. The same row is then expected in the by-customer and overdue searches.
 * Once the DAO writes an amount due of 0.00, it must drop out of the current search. The row is
 * deleted in a finally block, and a last lookup confirms it is gone.
 */
package com.zentelio.cs.layaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.customer.CustomerServices;
import com.zentelio.cr.employee.EmployeeServices;
import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.layaway.LayawayServices;
import com.zentelio.cr.store.StoreServices;
import com.zentelio.cs.dataaccess.artsoracle.dao.LayawayOracleDAO;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/**
 * A layaway written by its DAO and found through the services layaway.cfg names (the JDBC
 * services), on the PostgreSQL database with its starting data (files/db/create.sh, run by
 * .ci/run): its customer, store and consultant come back from the database.
 */
public class CMSLayawayJDBCServicesTest {

    @Test
    public void aLayawayIsFoundWithItsCustomerAndFallsDue() throws Exception {
        CMSLayaway layaway = new CMSLayaway();
        // A timestamp in the id keeps each run's row apart from rows that earlier runs may have
        // left.
        layaway.doSetId("T-LAY-" + System.currentTimeMillis());
        layaway.doSetOriginalTransactionId(layaway.getId());
        // 100 days ago: past the 90 days of layaway.cfg
        layaway.doSetOriginalTransactionDate(new Date(System.currentTimeMillis() - 100L * 86400000L));
        layaway.doSetOriginalTransactionAmount(new ArmCurrency("100.00"));
        layaway.doSetOriginalNetAmount(new ArmCurrency("100.00"));
        layaway.doSetCurrentAmountDue(new ArmCurrency("60.00"));
        // Store 1001, customer 2 and consultant 2003 come from the starting data; the asserted
        // names DOE and BROWN depend on those rows.
        layaway.doSetStore(StoreServices.getCurrent().findById("1001"));
        layaway.doSetCustomer(CustomerServices.getCurrent().findById("2"));
        layaway.doSetConsultant(EmployeeServices.getCurrent().findById("2003"));
        layaway.doSetAuditFlag("OPEN");
        layaway.doSetRestockingFeePercent(new Double(15.0));
        layaway.doSetIsRestockingFree(Boolean.FALSE);
        LayawayOracleDAO dao = new LayawayOracleDAO();
        dao.insert(layaway);
        // The finally block deletes the inserted row even when an assertion fails, so the database
        // returns to its starting data.
        try {
            LayawayServices services = LayawayServices.getCurrent();
            Layaway found = services.findById(layaway.getId());
            assertEquals("DOE", found.getCustomer().getLastName());
            assertEquals("BROWN", found.getConsultant().getLastName());
            assertEquals(new ArmCurrency("60.00"), found.getCurrentAmountDue());
            assertTrue(ids(services.findByCustomerId("2")).contains(layaway.getId()));
            assertTrue(ids(services.findOverDueByStoreId("1001", null)).contains(layaway.getId()));
            // a layaway paid off is no longer current
            layaway.doSetCurrentAmountDue(new ArmCurrency("0.00"));
            // The paid-off amount goes through the DAO, so the services see it only by reading the
            // database again.
            dao.update(layaway);
            assertTrue(!ids(services.findCurrentByStoreId("1001")).contains(layaway.getId()));
        } finally {
            dao.delete(layaway);
        }
        // Runs after the delete, so a null result shows the row really went.
        assertNull(LayawayServices.getCurrent().findById(layaway.getId()));
    }

    /**
     * Turns the returned layaways into a list of their ids so contains can test membership; an
     * empty array gives an empty list.
     */
    private static java.util.List ids(Layaway[] layaways) {
        String[] ids = new String[layaways.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = layaways[i].getId();
        }
        return Arrays.asList(ids);
    }
}
