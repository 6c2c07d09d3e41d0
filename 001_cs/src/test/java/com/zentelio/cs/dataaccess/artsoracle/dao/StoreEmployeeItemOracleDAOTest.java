package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.store.Store;
import org.junit.Test;

import java.sql.SQLException;

import static org.junit.Assert.*;

/**
 * The store, its operators and its items of the starting data (files/db/data.sql), read through
 * their DAOs, and an employee changed and read back.
 */
public class StoreEmployeeItemOracleDAOTest {

    @Test
    public void storeIsReadWithItsCurrencyAndTelephone() throws SQLException {
        Store store = new StoreOracleDAO().selectById("1001");
        assertEquals("Main Street", store.getName());
        assertEquals("USD", store.getCurrencyType().getCode());
        assertEquals("Springfield", store.getCity());
        assertEquals("5001", store.getManagerId());
        assertEquals("5002", store.getDefaultConsultantId());
        assertEquals(new Double(0.0625), store.getDefaultTaxRate());
        assertEquals("5550100", store.getTelephone().getTelephoneNumber());
        assertNull(store.getFacsimile());
        assertNull(new StoreOracleDAO().selectById("no-such-store"));
    }

    @Test
    public void employeeIsReadFromItsRowsAndUpdated() throws SQLException {
        EmployeeOracleDAO dao = new EmployeeOracleDAO();
        assertEquals(2, dao.selectByHomeStoreId("1001").length);
        Employee ann = dao.selectBySSN("111223333")[0];
        assertEquals("5001", ann.getId());
        assertEquals("Smith", ann.getLastName());
        assertEquals("1001", ann.getHomeStoreId());
        assertTrue(ann.isWagesSalaried());
        // the given SQL of the authorization data joins PA_EM and PA_OPR
        assertEquals(2, new EmployeeAuthInfoOracleDAO().selectByStoreId("1001").length);

        String shortName = ann.getShortName();
        ann.doSetShortName("ANNIE");
        dao.update(ann);
        try {
            assertEquals("Ann", dao.selectByShortName("ANNIE")[0].getFirstName());
        } finally {
            ann.doSetShortName(shortName);
            dao.update(ann);
        }
    }

    @Test
    public void itemHasItsPriceInTheStore() throws SQLException {
        Item item = new ItemOracleDAO().selectById("100001", "1001");
        assertEquals("Oxford shirt, white", item.getDescription());
        assertTrue(item.isTaxable());
        assertEquals(49.5, item.getRetailPrice().doubleValue(), 0.0);
        assertEquals(5.0, item.getLoyaltyMarkdownAmount().doubleValue(), 0.0);
        assertEquals(3, new ItemOracleDAO().selectAll("1001").length);
        assertNull(new ItemOracleDAO().selectById("100001", "9999").getRetailPrice());
    }
}
