package com.zentelio.cs.timecard;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.timecard.BenefitTimecardTransaction;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cr.timecard.TransactionTimecardIn;
import com.zentelio.cr.timecard.TransactionTimecardMod;
import com.zentelio.cr.timecard.TransactionTimecardOut;
import com.zentelio.cr.timecard.TransactionTimecardTransit;

import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

public class TimecardUtil {
	
	// creates new timecard with balances carried over from the last timecard
	static EmployeeTimecard createNewEmployeeTimecard(Employee employee, EmployeeTimecard lastOne, String weekEndingDate) {
		
		// Only the leave balances and their limits carry over from the last timecard; work time
		// starts at zero, the lists start empty, and the location is the home store.
		String currentLocation = employee.getHomeStoreId();
		int curStatus = 3;	// timed out
		int totalWorkTime = 0;
		int sickBal = 4800;
		int maxSickBal = 4800;
		int vacationBal = 4800;
		int maxVacationBal = 4800;
		int sabbaticalBal = 4800;
		int maxSabbaticalBal = 4800;
		Vector timeInOut = new Vector();
		Vector timeBenefit = new Vector();
		Vector timeMod = new Vector();
		boolean isFinalized = false;
		boolean isAdjustable = true;
		
		if (lastOne != null) {
			
			sickBal = lastOne.getSickBal();
			maxSickBal = lastOne.getMaxSickBal();
			vacationBal = lastOne.getVacationBal();
			maxVacationBal = lastOne.getMaxVacationBal();
			sabbaticalBal = lastOne.getSabbaticalBal();
			maxSabbaticalBal = lastOne.getMaxSabbaticalBal();
		}
		
		EmployeeTimecard newTimecard = new CMSEmployeeTimecard(employee, currentLocation,
			     curStatus, totalWorkTime, sickBal, maxSickBal, vacationBal, maxVacationBal,
			     sabbaticalBal, maxSabbaticalBal, timeInOut, timeBenefit, timeMod, weekEndingDate,	isFinalized, isAdjustable);
		
		return newTimecard;
	}
	
	// creates new timecard with balances carried over from the last timecard
	static EmployeeTimecard createNewEmployeeTimecard(Employee employee, EmployeeTimecard lastOne, Date weekEndingDate) {
	
		String currentLocation = employee.getHomeStoreId();
		int curStatus = 3;	// timed out
		int totalWorkTime = 0;
		int sickBal = 4800;
		int maxSickBal = 4800;
		int vacationBal = 4800;
		int maxVacationBal = 4800;
		int sabbaticalBal = 4800;
		int maxSabbaticalBal = 4800;
		Vector timeInOut = new Vector();
		Vector timeBenefit = new Vector();
		Vector timeMod = new Vector();
		boolean isFinalized = false;
		boolean isAdjustable = true;
		
		if (lastOne != null) {
			sickBal = lastOne.getSickBal();
			maxSickBal = lastOne.getMaxSickBal();
			vacationBal = lastOne.getVacationBal();
			maxVacationBal = lastOne.getMaxVacationBal();
			sabbaticalBal = lastOne.getSabbaticalBal();
			maxSabbaticalBal = lastOne.getMaxSabbaticalBal();
		}
		
		EmployeeTimecard newTimecard = new CMSEmployeeTimecard(employee, currentLocation,
			     curStatus, totalWorkTime, sickBal, maxSickBal, vacationBal, maxVacationBal,
			     sabbaticalBal, maxSabbaticalBal, timeInOut, timeBenefit, timeMod, weekEndingDate,	isFinalized, isAdjustable);
		
		return newTimecard;
	};
	
    // pre-process timecard, adding missing in/outs
    static EmployeeTimecard getTimecardCopyWithMatchedInOutTransactions(EmployeeTimecard timecard) {
	    	
		if (timecard == null) { 
			return null;
		}
		
	    EmployeeTimecard timecardCopy = new CMSEmployeeTimecard();
	    timecardCopy.copy(timecard);
		
		TransactionTimecard tt = null;
	
	    Vector inOutTransactions = new Vector();
		Vector transitTransactions = new Vector();
		
		Enumeration e = timecardCopy.getTimeInOut().elements();
		while (e.hasMoreElements()) {
			tt = (TransactionTimecard)e.nextElement();
		    if ((tt instanceof TransactionTimecardIn) || (tt instanceof TransactionTimecardOut)) {
		    	inOutTransactions.add(tt);
		    }
		    else if ((tt instanceof TransactionTimecardTransit)) {
	            transitTransactions.add(tt);
		    }
		}
	
	    // Sorting must come before matching, because gaps are detected between neighbours in time
	    // order.
	    inOutTransactions = sortTransactionTimecard(inOutTransactions);
	    
	    // when it is determined that an in/out is missing an out/in version of it is added
	    Vector newInOutTransactions = new Vector();
	
		TransactionTimecard last = null;
		TransactionTimecard current = null;
		
		Enumeration e1 = inOutTransactions.elements();
		while (e1.hasMoreElements()) {
			// last is the previous entry in the rebuilt list, so an inserted made-up transaction
			// counts as a neighbour for the next step.
			if (newInOutTransactions.size() > 0) {
			   last = (TransactionTimecard)newInOutTransactions.lastElement();
			}
			current = (TransactionTimecard)e1.nextElement();
	        // A leading in needs nothing here; only a leading out gets an in with its own time
	        // stamp.
	        if ((last == null) && (current instanceof TransactionTimecardOut)) {
	            // only an out transaction found
	            newInOutTransactions.add(getMatchingTransaction(current));  // add an in
	        }
	        else if (last instanceof TransactionTimecardIn && current instanceof TransactionTimecardIn) {
	            // adjacent in transactions found
	            newInOutTransactions.add(getMatchingTransaction(last));     // add an out
	        }
	        else if (last instanceof TransactionTimecardOut && current instanceof TransactionTimecardOut) {
	            // adjacent out transactions found
	            newInOutTransactions.add(getMatchingTransaction(current));  // add an in
	        }
			newInOutTransactions.add(current);
		}
		
		// transit transactions are appended after the in/out transactions
		Enumeration e2 = transitTransactions.elements();
		while (e2.hasMoreElements()) {
			newInOutTransactions.add(e2.nextElement());
		}
		// Only the copy gets the rebuilt list; the passed timecard keeps its own list.
		timecardCopy.setTimeInOut(newInOutTransactions);
	
		return timecardCopy;
	}
    
	// total work time in minutes, summed over the matched in/out pairs
	static int computeTotalWorkTime(EmployeeTimecard timecard) {
	
		int workTime = 0;
		// The timecard must not be null, since a null copy is dereferenced below.
		EmployeeTimecard copy = getTimecardCopyWithMatchedInOutTransactions(timecard);
		TransactionTimecard tt = null;
	
		Vector inOutTransactions = new Vector();
		Enumeration e = copy.getTimeInOut().elements();
		while (e.hasMoreElements()) {
			tt = (TransactionTimecard)e.nextElement();
		    if ((tt instanceof TransactionTimecardIn) || (tt instanceof TransactionTimecardOut)) {
		    	inOutTransactions.add(tt);
		    }
		}
	
		// Pairing by position relies on the matched copy being sorted and alternating in, out, in,
		// out; a trailing unmatched in makes the size odd and is left out by this division.
		int numberOfPairs = inOutTransactions.size() / 2;
	
		long timeIn = 0;
		long timeOut = 0;
		
		for (int i = 0; i < numberOfPairs; i++) {
			// These casts hold only because the matching step put an in at every even index;
			// transit entries were filtered out above.
			timeIn = ((TransactionTimecardIn)inOutTransactions.get(2*i)).getRoundedTimeStamp().getTime();
			timeOut = ((TransactionTimecardOut)inOutTransactions.get(2*i+1)).getRoundedTimeStamp().getTime();    
			// Integer division drops partial minutes per pair; an in at 9:00 and out at 12:30 add
			// 210, and 59 seconds more still adds 210.
			workTime += (int) ((timeOut - timeIn) / (60 * 1000));
		}
	
		return workTime;
	}
	
    /**
     * Creates and returns a transaction to match the given reference transaction in a timecard.
     *
     * @param transactionTimecard Transaction to operate on
     * @return transaction matching the given reference transaction
     */
	static TransactionTimecard getMatchingTransaction(TransactionTimecard transactionTimecard) {
	    TransactionTimecard matchingTransaction = null;
	
	    if (transactionTimecard instanceof TransactionTimecardIn) {
	        matchingTransaction = new TransactionTimecardOut(transactionTimecard.getStore());
	    }
	    else if (transactionTimecard instanceof TransactionTimecardOut) {
	        matchingTransaction = new TransactionTimecardIn(transactionTimecard.getStore());
	    }
	    else {
	        return null;  // not in or out transactions
	    }
	    
		// The made-up entry takes the reference's exact time stamp, so it closes or opens a pair
		// at that same moment.
		matchingTransaction.doSetCreateDate(transactionTimecard.getCreateDate());
		matchingTransaction.doSetEmployee(transactionTimecard.getEmployee());
		matchingTransaction.doSetHandWrittenTicketNumber(transactionTimecard.getHandWrittenTicketNumber());
		// Every made-up entry shares this id, and the made-up flag lets timecard mods skip them.
		matchingTransaction.doSetId("N/A");	// made-up transactions get a placeholder id
		matchingTransaction.doSetIsMadeUp(true);
		matchingTransaction.doSetPostDate(transactionTimecard.getPostDate());
		matchingTransaction.doSetProcessDate(transactionTimecard.getProcessDate());
		matchingTransaction.doSetStore(transactionTimecard.getStore());
		matchingTransaction.doSetSubmitDate(transactionTimecard.getSubmitDate());
		matchingTransaction.doSetTheOperator(transactionTimecard.getTheOperator());
		matchingTransaction.doSetTimeStamp(transactionTimecard.getExactTimeStampCalendar().getTime());
		matchingTransaction.doSetTrainingFlag(transactionTimecard.isTrainingFlagOn());
		matchingTransaction.doSetVoidTransaction(null);
		matchingTransaction.doSetWeekEndingDate(transactionTimecard.getWeekEndingDate());
		
		return matchingTransaction;
	}
    
	/** Method for sorting transactiontimecards,
	 * Uses the compareTo() method within transactiontimecards, so we don't have to turn
	 * them into other types of objects
     */
	static Vector sortTransactionTimecard(Vector inOutTransactions) {
		
		// Null, empty and one-element vectors come back as the same object; larger ones come back
		// as a new vector, so callers must use the return value.
		if ((inOutTransactions != null) && (inOutTransactions.size() != 0) && (inOutTransactions.size() != 1)) {
		
			Object[] asAnArray = inOutTransactions.toArray();
			// Elements must be mutually Comparable, otherwise the sort throws.
			Arrays.sort(asAnArray);
			inOutTransactions = new Vector(Arrays.asList(asAnArray));
		}
		
		return inOutTransactions;
	}
	    
	/** main method to process a TransactionTimecardMod <br>
	 * <br>1) old non-null, new non-null
	 * <br>2) old is null, new non-null
	 * <br>3) old non-null, new is null<br>
	 * @param timecard the timecard to be modified
	 * @param transactionTimecardMod the data about TransactionTimecardMod
	 */
	static void processTransactionTimecardMod(EmployeeTimecard timecard, TransactionTimecardMod transactionTimecardMod) {
		
		TransactionTimecard oldTransaction = transactionTimecardMod.getOldTransactionTimecard();
		TransactionTimecard newTransaction = transactionTimecardMod.getNewTransactionTimecard();
	
		// made-up transactions are ignored
		if (oldTransaction != null && oldTransaction.getIsMadeUp()) {
			oldTransaction = null;
		}
	
		if (newTransaction != null && newTransaction.getIsMadeUp()) {
			newTransaction = null;
		}
	
		if (newTransaction != null) {
			
			if (oldTransaction != null) {
				// The store is taken from the old entry when one exists, before the mod's own
				// fields overwrite the rest; the new transaction itself is changed in place.
				newTransaction.doSetStore(oldTransaction.getStore());
			} else {
				newTransaction.doSetStore(transactionTimecardMod.getStore());
			}
			newTransaction.doSetTheOperator(transactionTimecardMod.getTheOperator());
			newTransaction.doSetSubmitDate(transactionTimecardMod.getSubmitDate());
			newTransaction.doSetProcessDate(transactionTimecardMod.getProcessDate());
			newTransaction.doSetPostDate(transactionTimecardMod.getPostDate());
			newTransaction.doSetEmployee(transactionTimecardMod.getEmployee());
			newTransaction.doSetWeekEndingDate(transactionTimecardMod.getWeekEndingDate());
	
			newTransaction.doSetModificationReason(transactionTimecardMod.getReason());
		}
	
		// cond1 - old non-null, new non-null
		if (oldTransaction != null && newTransaction != null) {
			updateTransactionTimecard(timecard, oldTransaction, newTransaction);
		
		// cond2 - old is null, new non-null
		} else if (oldTransaction == null && newTransaction != null) {
			addTransactionTimecard(timecard, newTransaction);
	
		// cond3 - old non-null, new is null
		} else if (oldTransaction != null && newTransaction == null) {
			deleteTransactionTimecard(timecard, oldTransaction);
		}
	
		// the transactions may have changed, so update the state also.
		updateTimecardCurStatus(timecard);
		// update the total Worktime aswell, by calling the computeTotalTime again.
		timecard.setTotalWorkTime(computeTotalWorkTime(timecard));
	
		// set the comment field...
		if (oldTransaction == null && newTransaction == null) {
			String comment = transactionTimecardMod.getReason();
			((CMSEmployeeTimecard)timecard).setComment(comment);
		}
	}
    
	private static void updateTransactionTimecard(EmployeeTimecard timecard, TransactionTimecard oldTransactionTimecard, TransactionTimecard newTransactionTimecard) {
		// The new entry is added only if the old one was found and removed, so an unknown old id
		// leaves the timecard as it was.
		if (deleteTransactionTimecard(timecard, oldTransactionTimecard)) {
	        addTransactionTimecard(timecard, newTransactionTimecard);
		}
	}
	
	/**
	 * Entries are matched by id, which must not be null on stored entries; returns true if at
	 * least one was removed.
	 */
	private static boolean deleteTransactionTimecard(EmployeeTimecard timecard, TransactionTimecard oldTransactionTimecard) {
	
		boolean retVal = false;
	
		// if a TransactionTimecardMod is found do not remove it. The mod transaction retains current (uncorrected) state of timecard
	
		if (oldTransactionTimecard instanceof TransactionTimecardMod) {
			return retVal;
		} else if (oldTransactionTimecard instanceof BenefitTimecardTransaction) {
			
			Vector timeBenefits = timecard.getBenefitTime();
			
			if (timeBenefits == null || timeBenefits.size() == 0)
				return false;
			
			// for each benefit transaction in the BenefitTime vector
			for (int i = 0; i < timeBenefits.size(); i++) {
			
				BenefitTimecardTransaction ttb = (BenefitTimecardTransaction)timeBenefits.get(i);
				
				// if the identities match
				if (ttb.getId().equals(oldTransactionTimecard.getId())) {
				    timeBenefits.remove(i);
				    i--;
				    retVal = true;
				}
			}
		} else {
		
			if (timecard.getTimeInOut() == null || timecard.getTimeInOut().size() == 0) {
				return false;
			}
			
			// for each transactions in the TimeInOut vector
			for (int i = 0; i < timecard.getTimeInOut().size(); i++) {
			
				TransactionTimecard tt = (TransactionTimecard)timecard.getTimeInOut().get(i); 
				
				// if the identities match
				if (tt.getId().equals(oldTransactionTimecard.getId())) {
					timecard.getTimeInOut().remove(i);
					i--;
					retVal = true;
				}
			}
		}
		return retVal;
	}
	
	// check to see if newTransactionTimecard is Time or Benefit and will behave accordingly
	private static void addTransactionTimecard(EmployeeTimecard timecard, TransactionTimecard newTransactionTimecard) {
	
		// if a TransactionTimecardMod is found do not add it. The mod transaction retains current (uncorrected) state of timecard
		if ( newTransactionTimecard instanceof TransactionTimecardMod ) {
			return;
		} else if ( newTransactionTimecard instanceof BenefitTimecardTransaction ) {
			// The benefit vector is appended to directly, so getBenefitTime must not return null.
			timecard.getBenefitTime().add(newTransactionTimecard);
		} else {
			timecard.addInOut(newTransactionTimecard);
		}
	}
	
	// status codes: 0 timed in, 1 in transit, 3 timed out
	private static void updateTimecardCurStatus(EmployeeTimecard timecard) {
	
		// Status follows the last entry in stored order, not time order; an entry of any other
		// type leaves the status unchanged.
		Vector timeInOut = timecard.getTimeInOut();
		int size = timeInOut.size();
		
		// An empty list means the employee is timed out.
		if (size == 0) {
			timecard.setCurStatus(3);
			return;
		}
	
		Object lastTransactionTimecard = timeInOut.get(size - 1);
	    
		if (lastTransactionTimecard instanceof TransactionTimecardIn) {
			timecard.setCurStatus(0);
		} else if (lastTransactionTimecard instanceof TransactionTimecardOut) {
			timecard.setCurStatus(3);
		} else if (lastTransactionTimecard instanceof TransactionTimecardTransit) {
			timecard.setCurStatus(1);
		}
	}
	
}
