/*
 * Reads the seeded store 1001, its employees and one of its items through their DAOs, and also
 * writes data and reads it back. One employee's short name is changed and then restored, and
 * sign-in data for the user T-AUTH is inserted, updated and then deleted. These writes are undone
 * in finally blocks, so the seeded rows stay as they were for other tests even when an assertion
 * fails.
 */
package com.zentelio.cs.dataaccess.artsoracle.dao;

import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.user.UserAuthInfo;
import com.zentelio.cs.dataaccess.artsoracle.databean.CoAcsPswdOracleBean;
import org.junit.Test;

import java.sql.SQLException;

import static org.junit.Assert.*;

/**
 * The store, its operators and its items of the starting data (files/db/data.sql), read through
 * their DAOs, an employee changed and read back, and sign-in data written and read back.
 */
public class StoreEmployeeItemOracleDAOTest {

    @Test
    public void storeIsReadWithItsCurrencyAndTelephone() throws SQLException {
        Store store = new StoreOracleDAO().selectById("1001");
        assertEquals("Main Street", store.getName());
        assertEquals("USD", store.getCurrencyType().getCode());
        assertEquals("Boston", store.getCity());
        assertEquals("2001", store.getManagerId());
        assertEquals("2001", store.getDefaultConsultantId());
        // Double.equals needs the rate to come back as exactly 0.0625.
        assertEquals(new Double(0.0625), store.getDefaultTaxRate());
        assertEquals("5550100", store.getTelephone().getTelephoneNumber());
        assertNull(store.getFacsimile());
        // An unknown store id gives null rather than an exception.
        assertNull(new StoreOracleDAO().selectById("no-such-store"));
    }

    @Test
    public void employeeIsReadFromItsRowsAndUpdated() throws SQLException {
        EmployeeOracleDAO dao = new EmployeeOracleDAO();
        // Three employees have store 1001 as their home store, the same as operators 2001 to 2003
        // that BaseOracleDAOTest finds for the store.
        assertEquals(3, dao.selectByHomeStoreId("1001").length);
        Employee john = dao.selectBySSN("123456789")[0];
        assertEquals("2001", john.getId());
        assertEquals("SMITH", john.getLastName());
        assertEquals("1001", john.getHomeStoreId());
        assertTrue(john.isWagesSalaried());
        // the given SQL of the authorization data joins PA_EM and PA_OPR
        assertEquals(3, new EmployeeAuthInfoOracleDAO().selectByStoreId("1001").length);

        // The seeded short name is saved so that the finally block can write it back.
        String shortName = john.getShortName();
        john.doSetShortName("JOHNNY");
        dao.update(john);
        try {
            // Finding the employee by the new short name shows that the update was stored.
            assertEquals("JOHN", dao.selectByShortName("JOHNNY")[0].getFirstName());
        } finally {
            john.doSetShortName(shortName);
            dao.update(john);
        }
    }

    @Test
    public void authInfoKeepsThePasswordsWritten() throws SQLException {
        EmployeeAuthInfoOracleDAO dao = new EmployeeAuthInfoOracleDAO();
        UserAuthInfo info = new UserAuthInfo();
        info.doSetUserId("T-AUTH");
        // The passwords are byte arrays. They are written from ASCII text, so decoding them with
        // new String gives the same text back.
        info.doSetPrimary("PRINT-1".getBytes());
        info.doSetSecondary("PRINT-2".getBytes());
        try {
            dao.insert(info);
            assertEquals("PRINT-2", new String(dao.selectByEmployeeId("T-AUTH").getSecondary()));
            info.doSetPrimary("PRINT-3".getBytes());
            dao.update(info);
            assertEquals("PRINT-3", new String(dao.selectByEmployeeId("T-AUTH").getPrimary()));
        } finally {
            // The sign-in row is deleted by its operator id in the finally block, so it goes even
            // when an assertion above fails.
            dao.execute(new ParametricStatement(CoAcsPswdOracleBean.deleteSql + BaseOracleDAO.where(CoAcsPswdOracleBean.COL_ID_OPR), java.util.Arrays.asList("T-AUTH")));
        }
    }

    @Test
    public void itemHasItsPriceInTheStore() throws SQLException {
        Item item = new ItemOracleDAO().selectById("100001", "1001");
        assertEquals("OXFORD SHIRT", item.getDescription());
        assertTrue(item.isTaxable());
        assertEquals(49.5, item.getRetailPrice().doubleValue(), 0.0);
        // A zero delta means both amounts must read back exactly.
        assertEquals(5.0, item.getLoyaltyMarkdownAmount().doubleValue(), 0.0);
        assertEquals(5, new ItemOracleDAO().selectAll("1001").length);
        // For store 9999 the item itself is still returned, but it has no price, because the price
        // is looked up for the given store.
        assertNull(new ItemOracleDAO().selectById("100001", "9999").getRetailPrice());
    }
}
