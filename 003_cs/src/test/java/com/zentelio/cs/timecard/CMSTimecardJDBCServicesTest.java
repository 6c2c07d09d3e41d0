package com.zentelio.cs.timecard;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cr.timecard.TransactionTimecardIn;
import com.zentelio.cr.timecard.TransactionTimecardOut;
import com.zentelio.cs.dataaccess.artsoracle.dao.StoreOracleDAO;
import com.zentelio.cs.employee.CMSEmployeeFileServices;
import org.junit.Test;

import java.util.Date;

import static org.junit.Assert.*;

/**
 * A clock-in and a clock-out through the JDBC timecard services over the DAOs jdbc.cfg names,
 * on the PostgreSQL database with its starting data (files/db/create.sh, run by .ci/run).
 */
public class CMSTimecardJDBCServicesTest {

    @Test
    public void punchesAreOnTheEmployeesTimecard() throws Exception {
        CMSTimecardJDBCServices services = new CMSTimecardJDBCServices();
        Store store = new StoreOracleDAO().selectById("1001");
        // the operator logged on through the employee services; the database holds the same employees
        Employee bob = new CMSEmployeeFileServices().findById("2002");
        // a week of its own, so that runs seldom meet; one that did would add its own hours
        Date weekEnding = new Date(86400000L * 7 * (System.currentTimeMillis() / 1000 % 100000));
        long start = weekEnding.getTime() - 2 * 86400000L;
        int minutesBefore = services.findTimecard(bob, weekEnding).getTotalWorkTime();

        TransactionTimecard in = new TransactionTimecardIn(store);
        in.doSetEmployee(bob);
        in.doSetTheOperator(bob);
        in.doSetWeekEndingDate(weekEnding);
        in.doSetTimeStamp(new Date(start));
        assertTrue(services.submitTimecard(in));
        TransactionTimecard out = new TransactionTimecardOut(store);
        out.doSetEmployee(bob);
        out.doSetTheOperator(bob);
        out.doSetWeekEndingDate(weekEnding);
        out.doSetTimeStamp(new Date(start + 4 * 3600000L));
        assertTrue(services.submitTimecard(out));

        EmployeeTimecard card = services.findTimecard(bob, weekEnding);
        assertNotNull(card);
        assertEquals(minutesBefore + 4 * 60, card.getTotalWorkTime());
        assertEquals("JONES", card.getEmp().getLastName());
    }
}
