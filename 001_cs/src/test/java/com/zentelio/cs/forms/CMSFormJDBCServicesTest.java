/*
 * Submits a W-4 and an employment application through the JDBC form services, then finds each
 * again by SSN and compares the fields read back with those submitted. Each test builds its own
 * SSN from the clock, so reruns against the same database find their own rows and not older ones.
 */
package com.zentelio.cs.forms;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.forms.EmploymentApplication;
import com.zentelio.cr.forms.W4;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import org.junit.Test;

import java.util.Date;

import static org.junit.Assert.*;

/**
 * Employee forms submitted and found again through the JDBC form services over the DAOs
 * jdbc.cfg names, on the PostgreSQL database (files/db/create.sh, run by .ci/run).
 */
public class CMSFormJDBCServicesTest {

    @Test
    public void submittedFormsAreFoundBySSN() throws Exception {
        CMSFormJDBCServices services = new CMSFormJDBCServices();
        // The SSN is 9 followed by the clock's milliseconds mod 100000000. For example, a clock of
        // 1700000012345 leaves 12345 and gives the SSN 912345, since the remainder has no leading
        // zeros.
        String ssn = "9" + (System.currentTimeMillis() % 100000000L);
        CMSW4 w4 = new CMSW4();
        w4.setSSN(ssn);
        w4.setEmployee(new CMSEmployee("2002"));
        w4.setEmployer(new CMSStore("1001"));
        w4.setTotalAllowances(2);
        w4.setExempt(false);
        w4.setSignedDate(new Date());
        assertTrue(services.submitForm(w4));

        CMSEmploymentApplication application = new CMSEmploymentApplication();
        application.doSetSocialSecurityNumber(ssn);
        application.doSetFirstName("Dana");
        application.doSetLastName("Applicant");
        application.doSetAge(30);
        application.doSetFullTime(true);
        application.doSetAvailable(new Date(1057326300000L));
        application.doSetHiringStoreId("1001");
        assertTrue(services.submitForm(application));

        W4 w4Read = services.findW4(ssn);
        assertEquals(2, w4Read.getTotalAllowances());
        assertEquals("1001", w4Read.getEmployer().getId());
        EmploymentApplication read = services.findEmploymentApplication(ssn);
        assertEquals("Dana", read.getFirstName());
        assertEquals(30, read.getAge());
        assertTrue(read.isConsideringFullTime());
        // Date equality compares milliseconds, so the time of day must survive storage, not only
        // the day.
        assertEquals(new Date(1057326300000L), read.getAvailable());
        // an SSN with no form finds none
        assertNull(services.findW4("000000000"));
        assertNull(services.findEmploymentApplication("000000000"));
    }

    @Test
    public void w4AdditionalAmountIsKept() throws Exception {
        CMSFormJDBCServices services = new CMSFormJDBCServices();
        // The 8 prefix keeps this SSN apart from the 9 prefix of the other test, even within the
        // same millisecond.
        String ssn = "8" + (System.currentTimeMillis() % 100000000L);
        CMSW4 w4 = new CMSW4();
        w4.setSSN(ssn);
        w4.setEmployee(new CMSEmployee("2002"));
        w4.setEmployer(new CMSStore("1001"));
        w4.setTotalAllowances(3);
        w4.setAdditionalAmount(new ArmCurrency(25.50));
        w4.setSignedDate(new Date());
        assertTrue(services.submitForm(w4));

        // The amount must come back equal to 25.50, fractional part included.
        assertEquals(new ArmCurrency(25.50), services.findW4(ssn).getAdditionalAmount());
    }
}
