package com.zentelio.cs.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.transfer.CMSTransferIn;
import com.zentelio.cs.transfer.CMSTransferOut;
import com.zentelio.cs.transfer.CMSVoidTransfer;

import org.junit.Test;

/**
 * The rules that rules.cfg gives the customer, operator and transfer setters, deciding on real
 * objects.
 */
public class CustomerOperatorTransferRulesTest {

  private interface Change {
    void run() throws BusinessRuleException;
  }

  private static String refused(Change change) {
    try {
      change.run();
      return null;
    } catch (BusinessRuleException e) {
      return e.getMessage();
    }
  }

  @Test
  public void customerTelephoneAndNameAreChecked() {
    final CMSCustomer customer = new CMSCustomer();
    assertEquals(null, refused(() -> customer.setTelephone(
        Telephone.getInstanceForGUI(TelephoneType.CUSTOMER_HOME, "(617) 555-1234"))));
    assertEquals(null, refused(() -> customer.setTelephone(
        Telephone.getInstanceForGUI(TelephoneType.CUSTOMER_HOME, "617-555-1234"))));
    assertEquals("Customer phone number is not valid.", refused(() -> customer.setTelephone(
        Telephone.getInstanceForGUI(TelephoneType.CUSTOMER_HOME, "555-1234"))));
    assertEquals("Customer phone number of all nines is not valid.", refused(() ->
        customer.setTelephone(Telephone.getInstanceForGUI(TelephoneType.CUSTOMER_HOME,
        "999-999-9999"))));
    // a refused number leaves the one set before
    assertEquals("617-555-1234", customer.getTelephone().getFormattedNumber());
    assertEquals("This field is required.", refused(() -> customer.setLastName("")));
  }

  @Test
  public void terminatedOrPlaceholderEmployeesCannotOperate() {
    final CMSEmployee employee = new CMSEmployee("2002");
    assertEquals(null, refused(() -> employee.testCanBeOperator()));
    employee.doSetEmploymentStatus(CMSEmployee.EMPLOYMENT_STATUS_TERMINATED);
    assertEquals("A terminated employee cannot login into the system.",
        refused(() -> employee.testCanBeOperator()));
    assertEquals(true, refused(() -> new CMSEmployee("999999999").testCanBeOperator()) != null);
  }

  @Test
  public void voidedOrCompletedTransfersAreRefused() throws Exception {
    CMSStore store = new CMSStore("1001");
    final CMSTransferOut completed = new CMSTransferOut(store);
    completed.setCompleted();
    assertEquals("A transfer cannot be voided once it has been completed.",
        refused(() -> completed.testIsVoidable()));

    final CMSTransferOut voided = new CMSTransferOut(store);
    assertEquals(null, refused(() -> voided.testIsVoidable()));
    new CMSVoidTransfer(store).setOriginalTransaction(voided);
    final CMSTransferIn in = new CMSTransferIn(new CMSStore("1002"));
    assertEquals("This transfer-out is voided and cannot be received.",
        refused(() -> in.setTransferOut(voided)));
  }
}
