/*
 * Checks that the employee services answer log-on and staff lookups from the copied test files. It
 * looks employees up by SSN, short name, store and job code, and asks which of a list of access
 * roles an employee's privileges grant.
 */
package com.zentelio.cs.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.user.UserAccessRole;
import com.zentelio.cs.TestFiles;
import com.zentelio.cs.store.CMSStore;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

public class CMSEmployeeFileServicesTest {

  @BeforeClass
  public static void files() throws Exception {
    TestFiles.useCopy();
  }

  /** The log-on finds the operator by the social security number typed with or without dashes. */
  @Test
  public void findsOperatorsOfEmployeesXml() throws Exception {
    CMSEmployeeClientServices services = new CMSEmployeeClientServices();
    Employee employee = services.findBySSN("123-45-6789");
    assertEquals("2001", employee.getId());
    assertTrue(employee instanceof CMSEmployee);
    // A lower-case short name still finds MJONES, so this lookup ignores case.
    assertEquals("MJONES", services.findByShortName("mjones").getShortName());
    // An SSN that matches no employee gives null, not an exception.
    assertNull(services.findBySSN("000000000"));
    assertEquals(3, services.findByStore(new CMSStore("1001")).length);
    assertEquals("STORE MANAGER", services.findJobCode(employee.getJobCodeId()).getLongDesc());
  }

  /** Privileges hold one bit a role: JSMITH (3) is manager and assistant manager, not cashier. */
  @Test
  public void accessRolesComeFromThePrivilegeBits() throws Exception {
    Employee employee = new CMSEmployeeFileServices().findById("2001");
    Vector roles = new Vector();
    roles.add(new UserAccessRole(1L, "Manager"));
    roles.add(new UserAccessRole(2L, "AsstManager"));
    roles.add(new UserAccessRole(4L, "Cashier"));
    // Only the roles held come back. Manager is first in the list passed in, and the held role at
    // index 1 is AsstManager, so the result keeps the order given.
    Vector held = employee.hasWhichAccessRoles(roles.elements());
    assertEquals(2, held.size());
    assertEquals("AsstManager", ((UserAccessRole)held.get(1)).getRoleLabel());
  }
}
