/*
 * Runs CMSGoalingFileServices against a temporary copy of the cr.home tree, holding the XML data
 * files and every config file. The cr.home system property points at the copy while the test runs
 * and is restored afterwards. The test reads store 1001's goal, then submits a changed goal and
 * parses the rewritten goals.xml with GoalXML.
 */
package com.zentelio.cs.goaling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.zentelio.cr.goaling.EmployeeGoal;
import com.zentelio.cr.goaling.StoreGoal;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.xml.GoalXML;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Vector;

import org.junit.Test;

/**
 * The store goals kept in goals.xml, with their store and employees taken from the store and
 * employee files.
 */
public class CMSGoalingFileServicesTest {

    @Test
    public void readsTheStoreGoalAndWritesBackASubmittedOne() throws Exception {
        // a copy of the shipped XML files, so that the submit leaves them alone
        Path source = Paths.get(System.getProperty("cr.home", "../files"), "xml");
        // A new temporary directory each run, so an earlier run's submit can't affect this one.
        Path home = Files.createTempDirectory("goals");
        Files.createDirectories(home.resolve("xml"));
        String[] names = {"goals.xml", "stores.xml", "employees.xml"};
        for (int i = 0; i < names.length; i++) {
            Files.copy(source.resolve(names[i]), home.resolve("xml").resolve(names[i]));
        }
        // every setting, rules.cfg included, since the rules settings are read once per run
        Files.createDirectories(home.resolve("config"));
        // If the config directory is missing, listFiles returns null and the loop throws.
        File[] settings = source.resolveSibling("config").toFile().listFiles();
        for (int i = 0; i < settings.length; i++) {
            Files.copy(settings[i].toPath(), home.resolve("config").resolve(settings[i].getName()));
        }
        // Saved so the finally block can restore it, or clear it if it was unset before.
        String oldHome = System.getProperty("cr.home");
        System.setProperty("cr.home", home.toString());
        try {
            CMSGoalingFileServices services = new CMSGoalingFileServices();
            CMSEmployee operator = new CMSEmployee("2001");
            StoreGoal goal = services.getStoreGoal(new CMSStore("1001"), operator);

            assertEquals(new Integer(50000), goal.getGoal());
            assertEquals("Main Street", goal.getStore().getName());
            // The leftover is the store goal minus the employee goals: 50000 - 27000 = 23000, of
            // which employee 2002 holds 15000.
            assertEquals(new Integer(23000), goal.getLeftoverGoal());
            EmployeeGoal employeeGoal = goal.getEmployeeGoal("2002");
            assertEquals(new Integer(15000), employeeGoal.getGoal());
            assertEquals(operator, goal.getOperator());
            // the goal handed out is a copy of the one kept
            assertNotSame(goal, services.getStoreGoal(new CMSStore("1001"), operator));
            // Store 1002 has no goal in the file, so the lookup gives null.
            assertNull(services.getStoreGoal(new CMSStore("1002"), operator));

            goal.setGoal(new Integer(60000));
            employeeGoal.delete();
            services.submit(goal);
            Vector written = new GoalXML().toObjects(new File(home.toFile(), "xml/goals.xml").getPath());
            StoreGoal read = (StoreGoal) written.get(0);
            assertEquals(new Integer(60000), read.getGoal());
            // With the goal raised to 60000 and employee 2002's 15000 removed, the employee goals
            // total 12000, so 60000 - 12000 = 48000.
            assertEquals(new Integer(48000), read.getLeftoverGoal());
        } finally {
            // clearProperty here, because setProperty does not accept a null value.
            if (oldHome == null) {
                System.clearProperty("cr.home");
            } else {
                System.setProperty("cr.home", oldHome);
            }
        }
    }
}
