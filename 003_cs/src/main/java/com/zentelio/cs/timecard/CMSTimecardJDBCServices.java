/*
 * Stores and reads timecards through two DAOs named in "jdbc.cfg": one for weekly employee
 * timecards and one for individual clock transactions. A read loads the week's timecard by
 * employee id and week-ending string, pairs its in/out transactions and recomputes total work
 * time. If no card exists, it builds an unsaved one seeded from the employee's latest card. A
 * single submit loads or builds that card, adds break transactions on clock-in, numbers each new
 * transaction from the shared static sequence, applies the transaction and sends every resulting
 * statement to one execute call; the array submit repeats this and then reloads, and finalization
 * follows the same gather-then-execute pattern.
 */
package com.zentelio.cs.timecard;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.database.ParametricStatement;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cr.timecard.TransactionTimecardIn;
import com.zentelio.cr.timecard.TransactionTimecardMod;
import com.zentelio.cr.timecard.TransactionTimecardOut;
import com.zentelio.cs.dataaccess.EmployeeTimecardDAO;
import com.zentelio.cs.dataaccess.TimecardDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CMSTimecardJDBCServices extends CMSTimecardServices {

    /**
     * Set once in the constructor from "TIMECARD_DAO". It builds statements for individual clock
     * transactions, and every batch in this class, including timecard and finalization statements,
     * runs through its execute.
     */
    private TimecardDAO timecardDAO;
    /**
     * Set once from "EMPLOYEETIMECARD_DAO"; it reads and builds statements for the weekly
     * per-employee timecards.
     */
    private EmployeeTimecardDAO employeeTimecardDAO;

    public CMSTimecardJDBCServices() {
        // Both DAOs are read from this configuration at construction; a configured object of the
        // wrong type fails its cast here with a ClassCastException.
        ConfigMgr configMgr = new ConfigMgr("jdbc.cfg");
        timecardDAO = (TimecardDAO) configMgr.getObject("TIMECARD_DAO");
        employeeTimecardDAO = (EmployeeTimecardDAO) configMgr.getObject("EMPLOYEETIMECARD_DAO");

    }

    /**
     * @param employee - Employee
     * @param weekEndingDate - Date
     * @return EmployeeTimecard
     * @throws Exception
     */
    @Override
    public EmployeeTimecard findTimecard(Employee employee, Date weekEndingDate) throws Exception {
        try {
            String requestDate;
            // The formatter is a shared static, so it is locked while formatting to keep
            // concurrent callers from using it at the same time.
            synchronized (EmployeeTimecard.weekEndingDateFormatter) {
                requestDate = EmployeeTimecard.weekEndingDateFormatter.format(weekEndingDate);
            }
            // An exception from the string overload is logged there and logged again here before
            // it is rethrown.
            return findTimecard(employee, requestDate);
        } catch (Exception exception) {
            System.out.println("Error -- > " + exception);
            exception.printStackTrace();
            (LoggingServices.getCurrent()).logMsg(this.getClass().getName(), "findTimecard", "Exception",
                "See Exception", 2, exception);
            throw exception;
        }

    }

    @Override
    public EmployeeTimecard findTimecard(Employee employee, String requestDate) throws Exception {
        try {

            EmployeeTimecard employeeTimecard = employeeTimecardDAO.selectByEmployeeAndWeekEndingDate(employee.getId(), requestDate);
            if (employeeTimecard != null) {
                // The stored card is replaced by a copy with paired in and out transactions, and
                // total work time is recomputed from that copy rather than taken from storage.
                employeeTimecard = TimecardUtil.getTimecardCopyWithMatchedInOutTransactions(employeeTimecard);
                int totalWorkTime = TimecardUtil.computeTotalWorkTime(employeeTimecard);
                employeeTimecard.setTotalWorkTime(totalWorkTime);
            } else {
                EmployeeTimecard lastOne = employeeTimecardDAO.selectLatestByEmployeeId(employee);
                // A missing week yields a new card built from the employee's latest stored card,
                // which may be null; it is returned without being saved.
                employeeTimecard = TimecardUtil.createNewEmployeeTimecard(employee, lastOne, requestDate);
            }
            return employeeTimecard;
        } catch (Exception exception) {
            System.out.println("Error -- > " + exception);
            exception.printStackTrace();
            (LoggingServices.getCurrent()).logMsg(this.getClass().getName(), "findTimecard", "Exception",
                "See Exception", 2, exception);
            throw exception;
        }
    }

    @Override
    public EmployeeTimecard[] getOnClockEmployees(String storeId) throws Exception {
        try {
            return employeeTimecardDAO.selectOnClockByStore(storeId);
        } catch (Exception exception) {
            exception.printStackTrace();
            (LoggingServices.getCurrent()).logMsg(this.getClass().getName(), "getOnClockEmployees", "Exception",
                                                                    "See Exception", 2, exception);
            throw exception;
        }
    }

    @Override
    public EmployeeTimecard[] getEmployees(Store store) throws Exception {
        try {
            // Despite the method name, this returns the DAO's finalized timecards for the store's
            // id.
            return employeeTimecardDAO.selectFinalizedByStore(store.getId());
        } catch (Exception exception) {
            exception.printStackTrace();
            (LoggingServices.getCurrent()).logMsg(this.getClass().getName(), "getEmployees", "Exception",
                "See Exception", 2, exception);
            throw exception;
        }
    }

    @Override
    public boolean submitTimecard(TransactionTimecard transactionTimecard) throws Exception {
        System.out.println("Jordan >>>>>>>>>>>>>>>>>>>> in submitTimecard(TransactionTimecard transactionTimecard)");
        // The post date is stamped before the try, so the caller's transaction keeps it even when
        // the submit later fails and returns false.
        transactionTimecard.doSetPostDate(new Date());
        try {

            boolean employeeTimecardIsNew = false;

            Employee employee = transactionTimecard.getEmployee();
            EmployeeTimecard employeeTimecard = employeeTimecardDAO.selectByEmployeeAndWeekEndingDate(employee.getId(),
                transactionTimecard.getWeekEndingString());

            if (employeeTimecard == null) {
                //create a new empty timecard
                EmployeeTimecard lastOne = employeeTimecardDAO.selectLatestByEmployeeId(employee);
                employeeTimecard = TimecardUtil.createNewEmployeeTimecard(employee, lastOne,
                    transactionTimecard.getWeekEndingDate());
                // This flag makes the statement list below insert the card instead of updating it.
                employeeTimecardIsNew = true;
            }

            TransactionTimecard[] breakTransactions = null;
            //generate break transactions
            if (transactionTimecard instanceof TransactionTimecardIn) {
                Employee emp = transactionTimecard.getEmployee();
                Store store = transactionTimecard.getStore();
                Calendar timestamp = transactionTimecard.getExactTimeStampCalendar();

                // Break transactions are generated only for a clock-in, from the exact rather than
                // rounded timestamp. The cast requires a CMSEmployeeTimecard; a ClassCastException
                // here ends in a false result.
                breakTransactions = ((CMSEmployeeTimecard) employeeTimecard).generateBreakTransactions(emp, timestamp, store);
                // Ids are assigned only when exactly two breaks come back, the same check that
                // guards their inserts below; any other result is neither numbered nor saved.
                if (breakTransactions != null && breakTransactions.length == 2) {
                    breakTransactions[0].doSetId(getNextTimecardTransactionId(breakTransactions[0]));
                    breakTransactions[1].doSetId(getNextTimecardTransactionId(breakTransactions[1]));
                }
            }

            // Each id call holds the class lock and sleeps 10 ms, so a clock-in with two breaks
            // spends at least 30 ms getting ids.
            transactionTimecard.doSetId(getNextTimecardTransactionId(transactionTimecard));
            // A modification's replacement transaction gets its own id, drawn with the
            // modification's store.
            if (transactionTimecard instanceof TransactionTimecardMod
                && ((TransactionTimecardMod) transactionTimecard).getNewTransactionTimecard() != null) {
                ((TransactionTimecardMod) transactionTimecard).getNewTransactionTimecard().doSetId(
                    getNextTimecardTransactionId(transactionTimecard));
            }

            //		save transaction
            if (transactionTimecard instanceof TransactionTimecardIn) {
                TransactionTimecardIn transactionTimecardIn = (TransactionTimecardIn) transactionTimecard;
                // A clock-in records its store as the current location and sets status 0; a
                // clock-out clears the location and sets status 3.
                employeeTimecard.addInOut(transactionTimecardIn);
                employeeTimecard.setCurrentLocation(transactionTimecardIn.getStore().getId());
                employeeTimecard.setCurStatus(0);
            } else if (transactionTimecard instanceof TransactionTimecardOut) {
                TransactionTimecardOut transactionTimecardOut = (TransactionTimecardOut) transactionTimecard;
                employeeTimecard.addInOut(transactionTimecardOut);
                employeeTimecard.setCurrentLocation(null);
                employeeTimecard.setCurStatus(3);
                // Only a clock-out recomputes the total here; a clock-in leaves the stored total
                // as it was.
                employeeTimecard.setTotalWorkTime(TimecardUtil.computeTotalWorkTime(employeeTimecard));
            } else if (transactionTimecard instanceof TransactionTimecardMod) {
                TransactionTimecardMod transactionTimecardMod = (TransactionTimecardMod) transactionTimecard;
                employeeTimecard.getModTime().add(transactionTimecardMod);
                // The mod is recorded on the card before TimecardUtil applies it to the card's
                // transactions.
                TimecardUtil.processTransactionTimecardMod(employeeTimecard, transactionTimecardMod);
            } else {
                // Any other transaction type throws inside the try, so the catch below turns it
                // into a false result for the caller.
                throw new Exception("CMSTimecardFileServices: Unknow TransactionTimecard type " + transactionTimecard
                    + " not supported.");
            }
            
            // Statement order is: the card insert or update, then a modification's new-transaction
            // insert and old-transaction delete update, then the two break inserts, and last the
            // submitted transaction's insert.
            List statements = new ArrayList();

            if (employeeTimecardIsNew) {
                statements.addAll(Arrays.asList(employeeTimecardDAO.getInsertSQL(employeeTimecard)));
            } else {
                statements.addAll(Arrays.asList(employeeTimecardDAO.getUpdateSQL(employeeTimecard)));
            }

            if (transactionTimecard instanceof TransactionTimecardMod) {
                TransactionTimecardMod transactionTimecardMod = (TransactionTimecardMod) transactionTimecard;
                if (transactionTimecardMod.getNewTransactionTimecard() != null) {
                    statements.addAll(Arrays.asList(timecardDAO.getInsertSQL(transactionTimecardMod.getNewTransactionTimecard())));
                }
                if (transactionTimecardMod.getOldTransactionTimecard() != null) {
                    statements.addAll(Arrays.asList(timecardDAO.getUpdateForDeleteSql(transactionTimecardMod.getOldTransactionTimecard())));
                }

            }

            if (transactionTimecard instanceof TransactionTimecardIn && breakTransactions != null
                && breakTransactions.length == 2) {
                statements.addAll(Arrays.asList(timecardDAO.getInsertSQL(breakTransactions[0])));
                statements.addAll(Arrays.asList(timecardDAO.getInsertSQL(breakTransactions[1])));
            }
            
            statements.addAll(Arrays.asList(timecardDAO.getInsertSQL(transactionTimecard)));

            // The whole list goes to one execute call; this method writes no statement separately.
            timecardDAO.execute((ParametricStatement[]) statements.toArray(new ParametricStatement[0]));
            return true;
        } 
        catch (Exception exception) {
            // Any Exception, including DAO failures, is logged and reported as false instead of
            // being rethrown.
            exception.printStackTrace();
            (LoggingServices.getCurrent()).logMsg(this.getClass().getName(), "submitTimecard", "Exception",
                "See Exception", 2, exception);
            return false;
        }
        catch(Throwable throwable){
        	// Throwables that are not Exceptions, such as Errors, are printed and also reported as
        	// false, without going through LoggingServices.
        	System.out.println("throwable --> " + throwable);
        	throwable.printStackTrace();
        	return false;
        }
    }
    
    /**
     * Submits each TransactionTimecard in turn, then reloads the EmployeeTimecard of the
     * last transaction's employee and week ending date with matched in/out transactions
     * and a recomputed total work time.
     * 
     * @param timecardTransactions - TransactionTimecard[]
     * @return EmployeeTimecard
     * @throws Exception
     */
    @Override
    public EmployeeTimecard submitTimecard(TransactionTimecard[] timecardTransactions) throws Exception {
        try {

            // A null or empty array returns null without touching the database.
            if ((timecardTransactions == null) || (timecardTransactions.length == 0)) {
                return null;
            }

            // A false result from an individual submit stops the loop with an exception, so the
            // reload below runs only when every submit succeeded.
            for (int i = 0; i < timecardTransactions.length; i++) {
                // Each element goes through the single-transaction submit, which builds and
                // executes its own batch, so transactions that succeeded before a failing one stay
                // written.
                if (!submitTimecard(timecardTransactions[i])) {
                    throw new Exception("CMSTimecardJDBCServices: could not submit TransactionTimecard "
                        + timecardTransactions[i]);
                }
            }
            // The reload uses the last transaction's employee and week, so a batch that covers
            // several employees or weeks returns only that one card.
            Employee employee = timecardTransactions[timecardTransactions.length - 1].getEmployee();
            String requestDate = timecardTransactions[timecardTransactions.length - 1].getWeekEndingString();
            EmployeeTimecard timecard = employeeTimecardDAO.selectByEmployeeAndWeekEndingDate(employee.getId(),
                requestDate);
            // As in findTimecard, the reloaded card is copied with paired in/out transactions and
            // its total is recomputed.
            timecard = TimecardUtil.getTimecardCopyWithMatchedInOutTransactions(timecard);
            timecard.setTotalWorkTime(TimecardUtil.computeTotalWorkTime(timecard));
            return timecard;
        } catch (Exception exception) {
            exception.printStackTrace();
            (LoggingServices.getCurrent()).logMsg(this.getClass().getName(), "submitTimecard", "Exception",
                "See Exception", 2, exception);
            throw exception;
        }

    }

    @Override
    public boolean processFinalization(Employee[] employees, Calendar finalizedTime, Employee finalizedManager,
            Calendar weekEndingDate) throws Exception {

        try {
            // No employees means nothing to finalize; this is reported as success with no database
            // call.
            if ((employees == null) || (employees.length == 0)) {
                return true;
            }

            String weekingEndingDateString;
            synchronized (EmployeeTimecard.weekEndingDateFormatter) {
                weekingEndingDateString = EmployeeTimecard.weekEndingDateFormatter.format(weekEndingDate.getTime());
            }
            List statements = new ArrayList();
            for (int i = 0; i < employees.length; i++) {
                // Each employee with no card for the week gets an insert queued ahead of the
                // finalization update, so that update has a row for every listed employee.
                if (!employeeTimecardDAO.doesEmployeeTimecardExist(employees[i].getId(), weekingEndingDateString)) {
                    //create a new empty timecard
                    EmployeeTimecard lastOne = employeeTimecardDAO.selectLatestByEmployeeId(employees[i]);
                    EmployeeTimecard employeeTimecard = TimecardUtil.createNewEmployeeTimecard(employees[i], lastOne,
                        weekEndingDate.getTime());
                    statements.addAll(Arrays.asList(employeeTimecardDAO.getInsertSQL(employeeTimecard)));
                }
            }

            // One set of finalization statements covers all listed employees, stamped with the
            // manager's id, the finalized time and the week-ending string.
            statements.addAll(Arrays.asList(employeeTimecardDAO.getUpdateForFinalizationSQL(employees, finalizedManager.getId(),
                finalizedTime, weekingEndingDateString)));
            // The inserts and the finalization update go to one execute call, in that order.
            timecardDAO.execute((ParametricStatement[]) statements.toArray(new ParametricStatement[0]));

            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            (LoggingServices.getCurrent()).logMsg(this.getClass().getName(), "processFinalization", "Exception",
                "See Exception", 2, exception);
            throw exception;
        }
    }

    /**
     * Cycles 0 to 9 and is changed only inside the synchronized id method, which supplies the
     * locking.
     */
    static int sequenceNumber = 0;

    /**
     * Builds an id from the store id, the current millis and one sequence digit; for example store
     * "S1", millis 5000 and a sequence moving from 2 to 3 give "S150003". Sleeping 10 ms while
     * holding the class lock makes the next caller in this process read the clock at least 10 ms
     * later. An interrupt during the sleep is ignored.
     */
    private static synchronized String getNextTimecardTransactionId(TransactionTimecard transactionTimecard) {
        String storeId = transactionTimecard.getStore().getId();
        String timestamp = "" + System.currentTimeMillis();
        sequenceNumber = (sequenceNumber + 1) % 10;

        try {
            Thread.sleep(10);
        } //need to sleep for small duration to ensure getting unique id
        catch (Exception exp) {
        }
        return storeId + timestamp + sequenceNumber;
    }
}
