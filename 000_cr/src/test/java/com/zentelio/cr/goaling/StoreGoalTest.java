/*
 * Checks that StoreGoal.getLeftoverGoal subtracts only the employee goals that are not deleted. It
 * also checks that deleting an employee goal marks it modified, that restoring it counts it again,
 * and that a clone gets its own employee goal list that still holds the same goal objects.
 */
package com.zentelio.cr.goaling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The leftover of a store goal counts the employee goals that are not deleted.
 */
public class StoreGoalTest {

    @Test
    public void leftoverGoalLeavesOutDeletedEmployeeGoals() throws Exception {
        StoreGoal storeGoal = new StoreGoal();
        storeGoal.setGoal(new Integer(1000));
        EmployeeGoal first = new EmployeeGoal();
        first.setGoal(new Integer(300));
        first.setStoreGoal(storeGoal);
        EmployeeGoal second = new EmployeeGoal();
        second.setGoal(new Integer(200));
        second.setStoreGoal(storeGoal);
        // 1000 - 300 - 200 = 500. setStoreGoal is enough to add each employee goal to the store
        // goal.
        assertEquals(new Integer(500), storeGoal.getLeftoverGoal());

        second.delete();
        assertTrue(second.isModified());
        // With the second goal deleted, 1000 - 300 = 700. Restoring it brings the result back to
        // 500.
        assertEquals(new Integer(700), storeGoal.getLeftoverGoal());
        second.restore();
        assertEquals(new Integer(500), storeGoal.getLeftoverGoal());

        // a copy has lists of its own
        StoreGoal copy = (StoreGoal) storeGoal.clone();
        EmployeeGoal third = new EmployeeGoal();
        third.doSetGoal(new Integer(100));
        copy.doAddEmployeeGoal(third);
        assertSame(first, copy.getEmployeeGoals().nextElement());
        // The copy has three goals: 1000 - 300 - 200 - 100 = 400. The original still has two and
        // stays at 500.
        assertEquals(new Integer(400), copy.getLeftoverGoal());
        assertEquals(new Integer(500), storeGoal.getLeftoverGoal());
    }
}
