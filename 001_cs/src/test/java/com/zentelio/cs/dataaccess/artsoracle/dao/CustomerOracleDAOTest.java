/*
 * Inserts a CMSCustomer through CustomerOracleDAO and finds it again by last name and zip code, by
 * telephone, and by last and first name. It then updates the customer twice, checking that
 * cleared, changed and newly given fields are saved. The id that insert assigns is kept in a field
 * so that tearDown can delete the customer's rows from the party, person, address, phone, email
 * and customer tables.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.customer.CMSCustomer;
import org.junit.After;
import org.junit.Test;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

/**
 * A customer written and found again through CustomerOracleDAO, on the PostgreSQL database of
 * jdbc.cfg (files/db/create.sh, run by .ci/run).
 */
public class CustomerOracleDAOTest {

    private final CustomerOracleDAO dao = new CustomerOracleDAO();
    /**
     * Stays null until an insert succeeds, and tearDown then has nothing to delete.
     */
    private String id;

    @After
    public void tearDown() throws SQLException {
        if (id == null) {
            return;
        }
        // Each pair names a table and the column that holds the customer's id; every row is
        // deleted by that same value.
        String[][] rows = {{"PA_PRTY", "ID_PRTY"}, {"PA_PRS", "ID_PRTY_PRS"}, {"PA_RO_PRTY", "ID_PRTY"}, {"LO_EML_ADS", "ID_PRTY"},
            {"LO_PH", "ID_PRTY"}, {"PA_CT", "ID_CT"}, {"CO_CTAF", "ID_CT"}, {"PA_KY_CT", "ID_CT"}};
        ParametricStatement[] statements = new ParametricStatement[rows.length + 1];
        List params = new ArrayList();
        params.add(id);
        // Address rows hold no party id of their own, so they are found through LO_ADS_PRTY, and
        // this delete goes first in the batch.
        statements[0] = new ParametricStatement("delete from LO_ADS_NSTD where ID_ADS in (select ID_ADS from LO_ADS_PRTY where ID_PRTY = ?)", params);
        for (int i = 0; i < rows.length; i++) {
            // Every statement shares the one-element params list, which fills its single
            // placeholder.
            statements[i + 1] = new ParametricStatement("delete from " + rows[i][0] + " where " + rows[i][1] + " = ?", params);
        }
        dao.execute(statements);
    }

    @Test
    public void customerIsFoundByNameZipAndTelephoneAndUpdated() throws SQLException {
        // The customer starts without an id; insert assigns one, which getId reads just after.
        Customer customer = new CMSCustomer(null);
        customer.doSetFirstName("Carla");
        customer.doSetLastName("Testperson");
        customer.doSetAddress("1 Test Road");
        customer.doSetCity("Springfield");
        customer.doSetZipCode("62799");
        customer.doSetEMail("carla@example.com");
        customer.doSetTelephone(new Telephone(TelephoneType.CUSTOMER_HOME, "1", "217", "5559876", null));
        customer.doSetReceiveMail(true);
        customer.doSetLoyaltyMember(true);
        dao.insert(customer);
        id = customer.getId();
        assertNotNull(id);

        Customer[] found = dao.selectByLastNameZipCode("Testperson", "62799");
        assertEquals(1, found.length);
        Customer read = found[0];
        assertEquals(id, read.getId());
        assertEquals("Carla", read.getFirstName());
        assertEquals("1 Test Road", read.getAddress());
        assertEquals("carla@example.com", read.getEMail());
        assertEquals("5559876", read.getTelephone().getTelephoneNumber());
        assertTrue(read.isReceivingMail());
        assertTrue(read.isLoyaltyMember());
        // The search uses type UNKNOWN while the customer was stored with CUSTOMER_HOME, and it
        // must still find exactly one customer.
        assertEquals(1, dao.selectByTelephone(new Telephone(TelephoneType.UNKNOWN, "1", "217", "5559876", null)).length);

        // Clearing the email, changing the city and dropping loyalty are all saved by one update
        // and checked together.
        read.doSetEMail(null);
        read.doSetCity("Shelbyville");
        read.doSetLoyaltyMember(false);
        dao.update(read);
        Customer updated = dao.selectByLastNameFirstName("Testperson", "Carla")[0];
        assertNull(updated.getEMail());
        assertEquals("Shelbyville", updated.getCity());
        assertFalse(updated.isLoyaltyMember());

        // an email given again to a customer who has none is saved
        updated.doSetEMail("carla@example.org");
        dao.update(updated);
        // A second update must store an email for a row whose email was cleared before.
        assertEquals("carla@example.org", dao.selectByLastNameFirstName("Testperson", "Carla")[0].getEMail());
    }
}
