package com.zentelio.cs.goaling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.employee.EmployeeServices;
import com.zentelio.cr.goaling.GoalingServices;
import com.zentelio.cr.goaling.StoreGoal;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.store.StoreServices;

import org.junit.Test;

/**
 * The store goal through the services goal.cfg names (the JDBC services), on the PostgreSQL
 * database with its starting data (files/db/create.sh, run by .ci/run), for the store and the
 * operator that the store and employee services give.
 */
public class CMSGoalingJDBCServicesTest {

    @Test
    public void theStoreGoalIsReadAndASubmittedOneKept() throws Exception {
        GoalingServices services = GoalingServices.getCurrent();
        Store store = StoreServices.getCurrent().findById("1001");
        Employee operator = EmployeeServices.getCurrent().findById("2001");
        StoreGoal goal = services.getStoreGoal(store, operator);
        assertEquals(new Integer(50000), goal.getGoal());
        assertEquals("Main Street", goal.getStore().getName());
        assertEquals(new Integer(15000), goal.getEmployeeGoal("2002").getGoal());
        assertEquals(new Integer(23000), goal.getLeftoverGoal());
        assertNull(services.getStoreGoal(StoreServices.getCurrent().findById("1002"), operator));

        goal.setGoal(new Integer(60000));
        services.submit(goal);
        try {
            StoreGoal read = services.getStoreGoal(store, operator);
            assertEquals(new Integer(60000), read.getGoal());
            assertEquals(new Integer(33000), read.getLeftoverGoal());
        } finally {
            goal.setGoal(new Integer(50000));
            services.submit(goal);
        }
    }
}
