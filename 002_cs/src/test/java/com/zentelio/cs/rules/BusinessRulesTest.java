package com.zentelio.cs.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.employee.CMSEmployee;

import java.util.Date;

import org.junit.Test;

/**
 * Business rules as the program runs them: a setter of a business object runs the rules that
 * files/config/rules.cfg names for it (the customer and log-on rules of this part), and a failing
 * rule refuses the change with its message.
 */
public class BusinessRulesTest {

    @Test
    public void customerEntryRulesRefuseAndKeepTheOldValue() throws Exception {
        CMSCustomer customer = new CMSCustomer("C1");
        customer.setFirstName("Ann");
        try {
            customer.setFirstName("");
            fail("empty first name taken");
        } catch (BusinessRuleException e) {
            assertEquals("This field is required.", e.getMessage());
        }
        assertEquals("Ann", customer.getFirstName());

        customer.setApartment("");
        StringBuffer comment = new StringBuffer();
        for (int i = 0; i < 201; i++) {
            comment.append('x');
        }
        try {
            customer.setComment(comment.toString());
            fail("201 characters of comment taken");
        } catch (BusinessRuleException e) {
            assertEquals("This field is limited to 200 characters.", e.getMessage());
        }

        customer.setTelephone(Telephone.getInstanceForGUI(TelephoneType.CUSTOMER_HOME, "617 555 1234"));
        try {
            customer.setTelephone(Telephone.getInstanceForGUI(TelephoneType.CUSTOMER_HOME, "555-12"));
            fail("short telephone number taken");
        } catch (BusinessRuleException e) {
            assertEquals("Customer phone number is not valid.", e.getMessage());
        }
    }

    @Test
    public void logOnRulesRefuseInvalidAndTerminatedOperators() throws Exception {
        new CMSEmployee("123456789").testCanBeOperator();
        try {
            new CMSEmployee("111111111").testCanBeOperator();
            fail("operator id of all ones taken");
        } catch (BusinessRuleException e) {
            assertEquals("The employee ID must be not all ones or all nines.", e.getMessage());
        }
        CMSEmployee leaver = new CMSEmployee("123456780");
        leaver.doSetTerminationDate(new Date());
        try {
            leaver.testCanBeOperator();
            fail("terminated operator taken");
        } catch (BusinessRuleException e) {
            assertEquals("Employee is not valid.  He/she has been terminated.", e.getMessage());
        }
    }
}
