package com.zentelio.cs.timecard;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.timecard.EmployeeTimecard;
import com.zentelio.cr.timecard.TransactionTimecard;
import com.zentelio.cr.timecard.TransactionTimecardBenefit;
import com.zentelio.cr.timecard.TransactionTimecardIn;
import com.zentelio.cr.timecard.TransactionTimecardMod;
import com.zentelio.cr.timecard.TransactionTimecardOut;
import com.zentelio.cr.timecard.TransactionTimecardTransit;
import com.zentelio.cr.util.DateUtil;
import com.zentelio.cs.employee.CMSEmployeeFileServices;
import com.zentelio.cs.item.CMSItemFileServices;
import com.zentelio.cs.store.CMSStoreFileServices;
import com.zentelio.cs.xml.TimecardXML;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import org.xml.sax.SAXException;

public class CMSTimecardFileServices extends CMSTimecardServices {

	/**
	 * Store all timecard data
	 * This private variable is static so that
	 * information is persistent across multiple instances
	 */
	private static Vector allEmployeeTimecards = null;
	private static String fileName = FileMgr.getLocalFile("xml", "timecard.xml");
	private static CMSStoreFileServices storeSrvc = new CMSStoreFileServices();
	private static CMSEmployeeFileServices employeeSrvc = new CMSEmployeeFileServices();
	private static CMSItemFileServices itemSrvc = new CMSItemFileServices();

	public CMSTimecardFileServices() {
		// The list is static and loaded once, by the first instance. If loading leaves it null,
		// every later instance tries the file again.
		if (allEmployeeTimecards == null) {
			this.loadAllEmployeeTimecardsFromFile();
		}
	}

	public EmployeeTimecard findTimecard(Employee employee, Date requestDate) throws Exception {

		EmployeeTimecard tt;

		EmployeeTimecard storedTimecard = this.findTimecardFromStore(employee, requestDate);
		if (storedTimecard == null) {
			// The new card is not added to the shared list here; only submitTimecard stores cards.
			return this.createNewEmployeeTimecard(employee, requestDate);
		} else {
			// make a copy with matched in/out transactions
			tt = this.getTimecardCopyWithMatchedInOutTransactions(storedTimecard);

			int totalWorkTime = this.computeTotalWorkTime(tt);
			tt.setTotalWorkTime(totalWorkTime);
		}

		return tt;
	}

	public EmployeeTimecard findTimecard(Employee employee, String requestDate) throws Exception {
		return this.findTimecard(employee, EmployeeTimecard.weekEndingDateFormatter.parse(requestDate));
	}

	public boolean processFinalization(Employee[] employees, Calendar finalizedTime, Employee finalizedManager, Calendar weekEndingDate) throws Exception {
		return true;

	}

	/**
	 * Get all employees who are on the clock at the given Store
	 */
	public EmployeeTimecard[] getOnClockEmployees(String storeId) throws Exception {
		Vector timecards = new Vector();
		if (allEmployeeTimecards == null || allEmployeeTimecards.size() == 0) {
			// Returns null when nothing is loaded, but an empty array when cards exist and none
			// match.
			return null;
		}

		for (int i = 0; i < allEmployeeTimecards.size(); i++) {
			EmployeeTimecard timecard = (EmployeeTimecard) allEmployeeTimecards.get(i);
			// Status 0 is the value submitTimecard sets on an "in".
			if (timecard.getCurStatus() == 0 &&
							timecard.getCurrentLocation().equals(storeId)) {
				CMSEmployeeTimecard timecardCopy = new CMSEmployeeTimecard();
				timecardCopy.copy(timecard);
				timecards.add(timecardCopy);
			}
		}
		// Callers receive CMSEmployeeTimecard copies, never the stored objects.
		return (EmployeeTimecard[]) timecards.toArray(new EmployeeTimecard[0]);
	}

	/**
	 * Get copies of the finalized timecards located at the given Store
	 */
	public EmployeeTimecard[] getEmployees(Store store) throws Exception {
		if (allEmployeeTimecards == null || allEmployeeTimecards.size() == 0) {
			return null;
		}
		if (store == null) {
			return null;
		}
		String storeId = store.getId();
		Vector timecards = new Vector();
		for (int i = 0; i < allEmployeeTimecards.size(); i++) {
			EmployeeTimecard timecard = (EmployeeTimecard) allEmployeeTimecards.get(i);

			if (timecard.isFinalized() && timecard.getCurrentLocation().equals(storeId)) {
				CMSEmployeeTimecard timecardCopy = new CMSEmployeeTimecard();
				timecardCopy.copy(timecard);
				timecards.add(timecardCopy);
			}
		}
		return (EmployeeTimecard[]) timecards.toArray(new EmployeeTimecard[0]);
	}

	/**
	 * Submit the transactionTimecard and update the timecard database
	 */
	public boolean submitTimecard(TransactionTimecard transactionTimecard) throws Exception {
		EmployeeTimecard timecard = this.findTimecardFromStore(transactionTimecard.getEmployee(), transactionTimecard.getWeekEndingDate());

		// If we cannot find the timecard, create a new one
		if (timecard == null) {
			timecard = this.createNewEmployeeTimecard(transactionTimecard.getEmployee(), transactionTimecard.getWeekEndingDate());
			// The new card goes into the shared list before it is changed, so the rewrite below
			// includes it.
			if (allEmployeeTimecards == null)
				allEmployeeTimecards = new Vector();
			allEmployeeTimecards.add(timecard);
		}

		// Update timecard based on the transaction
		if (transactionTimecard instanceof TransactionTimecardIn) {
			TransactionTimecardIn transactionTimecardIn = (TransactionTimecardIn) transactionTimecard;
			timecard.getTimeInOut().add(transactionTimecardIn);
			timecard.setCurrentLocation(transactionTimecardIn.getStore().getId());
			timecard.setCurStatus(0);
		} else if (transactionTimecard instanceof TransactionTimecardOut) {
			TransactionTimecardOut transactionTimecardOut = (TransactionTimecardOut) transactionTimecard;
			timecard.getTimeInOut().add(transactionTimecardOut);
			timecard.setCurrentLocation("");
			timecard.setCurStatus(3);
			// Only an "out" triggers a recount here. An "in" leaves the stored total as it was
			// until the next "out" or mod.
			timecard.setTotalWorkTime(this.computeTotalWorkTime(timecard));
		} else if (transactionTimecard instanceof TransactionTimecardTransit) {
			TransactionTimecardTransit transactionTimecardTransit = (TransactionTimecardTransit) transactionTimecard;
			timecard.getTimeInOut().add(transactionTimecardTransit);
			timecard.setCurStatus(1);
		} else if (transactionTimecard instanceof TransactionTimecardMod) {
			TransactionTimecardMod transactionTimecardMod = (TransactionTimecardMod) transactionTimecard;
			timecard.getModTime().add(transactionTimecardMod);
			// Every mod is kept in modTime even when it changes nothing. Mod entries can never be
			// deleted or re-added through a later mod.
			this.processTransactionTimecardMod(timecard, transactionTimecardMod);
		} else if (transactionTimecard instanceof TransactionTimecardBenefit) {
			TransactionTimecardBenefit transactionTimecardBenefit = (TransactionTimecardBenefit) transactionTimecard;
			timecard.getBenefitTime().add(transactionTimecardBenefit);
			// subtract=true lowers the balance. For example, a vacation balance of 4800 with a
			// 480-minute type-10 benefit becomes 4320. Types other than 10, 11 and 12 leave every
			// balance unchanged.
			this.adjustBenefitBalance(timecard, transactionTimecardBenefit, true);

		} else {
			System.out.println("CMSTimecardFileServices: Unknow TransactionTimecard type " + transactionTimecard + " not supported.");
			return false;
		}

		// The whole in-memory list is serialised and replaces the file contents on every supported
		// transaction, so the file mirrors allEmployeeTimecards.
		String xml = (new TimecardXML()).toXML(allEmployeeTimecards);
		FileWriter fileWriter = new FileWriter(fileName);
		fileWriter.write(xml);
		fileWriter.close();
		return true;
	}

	/**
	 * submit all TimecardTransaction objects and return the timecard of the first transaction's employee
	 *
	 */
	public EmployeeTimecard submitTimecard(TransactionTimecard[] timecardTransactions) throws Exception {

		if (timecardTransactions == null || timecardTransactions.length == 0) {
			return null;
		}

		for (int i = 0; i < timecardTransactions.length; i++) {
			if (!this.submitTimecard(timecardTransactions[i])) {
				throw new Exception("CMSTimecardFileServices: could not submit TransactionTimecard " + timecardTransactions[i]);
			}
		}
		// An unsupported transaction stops the loop with an exception. The returned card is a
		// fresh matched copy for the first transaction's employee and week-ending date.
		return this.findTimecard(timecardTransactions[0].getEmployee(), timecardTransactions[0].getWeekEndingDate());
	}

	/**
	 * Create an timecard object for the given employee based on his/her last timecard
	 */
	private EmployeeTimecard createNewEmployeeTimecard(Employee employee, Date date) {
		String currentLocation = employee.getHomeStoreId();
		// These defaults apply only to an employee with no earlier card. Otherwise status and all
		// balances carry over from the latest card, while location always starts at the home store
		// and work time at 0.
		int curStatus = 4;
		int totalWorkTime = 0;
		int sickBal = 4800;
		int maxSickBal = 4800;
		int vacationBal = 4800;
		int maxVacationBal = 4800;
		int sabbaticalBal = 4800;
		int maxSabbaticalBal = 4800;
		Vector timeInOut = new Vector();
		Vector benefitTime = new Vector();
		Vector modTime = new Vector();
		Date weekEndingDate = date;
		boolean isFinalized = false;
		boolean isAdjustable = true;

		EmployeeTimecard lastOne = this.getLastTimecard(employee);
		if (lastOne != null) {
			curStatus = lastOne.getCurStatus();
			sickBal = lastOne.getSickBal();
			maxSickBal = lastOne.getMaxSickBal();
			vacationBal = lastOne.getVacationBal();
			maxVacationBal = lastOne.getMaxVacationBal();
			sabbaticalBal = lastOne.getSabbaticalBal();
			maxSabbaticalBal = lastOne.getMaxSabbaticalBal();
		}

		CMSEmployeeTimecard newTimecard = new CMSEmployeeTimecard(employee, currentLocation, curStatus, totalWorkTime, sickBal, maxSickBal, vacationBal, maxVacationBal, sabbaticalBal, maxSabbaticalBal, timeInOut, benefitTime, modTime, weekEndingDate, isFinalized, isAdjustable);
		return newTimecard;
	}

	/**
	 * Get the latest timecard for the given employee
	 * Return null if one cannot be found
	 */
	private EmployeeTimecard getLastTimecard(Employee employee) {
		EmployeeTimecard lastTimecard = null;
		// Starting at the epoch means a card whose week-ending date is at or before it is never
		// chosen. On equal dates, the first card found wins.
		Date lastTimecardDate = new Date(0);
		for (int i = 0; allEmployeeTimecards != null && i < allEmployeeTimecards.size(); i++) {
			EmployeeTimecard timecard = (EmployeeTimecard) allEmployeeTimecards.get(i);
			if (timecard.getEmp().getId().equals(employee.getId())) {
				if (timecard.getWeekEndingDate().after(lastTimecardDate)) {
					lastTimecard = timecard;
					lastTimecardDate = timecard.getWeekEndingDate();
				}
			}
		}
		return lastTimecard;
	}

	/**
	 * Get the employee timecard for the given employee
	 * Search through the allEmployeeTimecards vector
	 * Return the timecard if found, return null otherwise
	 */
	private EmployeeTimecard findTimecardFromStore(Employee employee, Date requestDate) {
		if (allEmployeeTimecards == null || allEmployeeTimecards.size() == 0) {
			return null;
		}

		for (int i = 0; i < allEmployeeTimecards.size(); i++) {
			EmployeeTimecard timecard = (EmployeeTimecard) allEmployeeTimecards.get(i);
			if (timecard.getEmp().getId().equals(employee.getId())) {
				// Only the calendar day is compared, so a request at any time of day finds the
				// card for that week-ending day.
				if (DateUtil.isSameDay(requestDate, timecard.getWeekEndingDate())) {
					return timecard;
				}
			}
		}
		return null;
	}

	/**
	 * Each TransactionTimcardMod object contains two TransanctionTimecard objects.
	 * If the first TransactionTimecard object is not "null," it was the original transaction
	 * that has been modified to the second TransactionTimecard.
	 * Made-up transactions are ignored.
	 *
	 * If both are present, the old one is deleted and the new one added.
	 * If only the new one is present, it is added; if only the old one, it is deleted.
	 */

	private void processTransactionTimecardMod(EmployeeTimecard timecard, TransactionTimecardMod transactionTimecardMod) {
		TransactionTimecard oldTransaction = transactionTimecardMod.getOldTransactionTimecard();
		TransactionTimecard newTransaction = transactionTimecardMod.getNewTransactionTimecard();

		// Made-up entries exist only in matched copies and all share the id "N/A". Treating them
		// as absent keeps them out of the stored lists and avoids deleting by that shared id.
		if (oldTransaction != null && oldTransaction.getIsMadeUp())
			oldTransaction = null;
		if (newTransaction != null && newTransaction.getIsMadeUp())
			newTransaction = null;

		if (oldTransaction != null && newTransaction != null) {
			this.updateTransactionTimecard(timecard, oldTransaction, newTransaction);
		} else if (oldTransaction == null && newTransaction != null) {
			this.addTransactionTimecard(timecard, newTransaction);
		} else if (oldTransaction != null && newTransaction == null) {
			this.deleteTransactionTimecard(timecard, oldTransaction);
		}

		timecard.setTotalWorkTime(this.computeTotalWorkTime(timecard));
	}

	/**
	 * Delete the oldTimecardTransaction
	 * Then add newTimecardTransaction
	 */
	private void updateTransactionTimecard(EmployeeTimecard timecard, TransactionTimecard oldTransactionTimecard, TransactionTimecard newTransactionTimecard) {
		// The new transaction is added only when the old one was found and removed. Otherwise the
		// card is left unchanged, though the mod itself stays recorded in modTime.
		if (this.deleteTransactionTimecard(timecard, oldTransactionTimecard)) {
			this.addTransactionTimecard(timecard, newTransactionTimecard);
		}
	}

	/**
	 * ModTime object cannot be deleted or modified
	 * For all other types of transactions, search through the corresponding vector
	 * to find the particular one based on the ID of the oldTransactionTimecard.
	 * Delete it once for all by using remove(index) method.
	 */
	private boolean deleteTransactionTimecard(EmployeeTimecard timecard, TransactionTimecard oldTransactionTimecard) {
		if (oldTransactionTimecard instanceof TransactionTimecardMod) {
			return false;
		} else if (oldTransactionTimecard instanceof TransactionTimecardBenefit) {
			Vector timeBenefits = timecard.getBenefitTime();
			if (timeBenefits == null || timeBenefits.size() == 0) {
				return false;
			}
			for (int i = 0; i < timeBenefits.size(); i++) {
				TransactionTimecardBenefit ttb = (TransactionTimecardBenefit) timeBenefits.get(i);
				if (ttb.getId().equals(oldTransactionTimecard.getId())) {
					// Found the one to be removed
					timeBenefits.remove(i);
					this.adjustBenefitBalance(timecard, ttb, false);
					return true;
				}
			}
		} else {
			if (timecard.getTimeInOut() == null || timecard.getTimeInOut().size() == 0)
				return false;

			for (int i = 0; i < timecard.getTimeInOut().size(); i++) {
				TransactionTimecard tt = (TransactionTimecard) timecard.getTimeInOut().get(i);
				if (tt.getId().equals(oldTransactionTimecard.getId())) {
					// Found the one to be removed
					timecard.getTimeInOut().remove(i);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * ModTime object cannot be added
	 * For all other types of transactions, add them to the
	 * corresponding vector.
	 * No sorting is needed because we will sort them before
	 * output.
	 */
	private void addTransactionTimecard(EmployeeTimecard timecard, TransactionTimecard newTransactionTimecard) {
		if (newTransactionTimecard instanceof TransactionTimecardMod) {
			return;
		} else if (newTransactionTimecard instanceof TransactionTimecardBenefit) {
			timecard.getBenefitTime().add(newTransactionTimecard);
			this.adjustBenefitBalance(timecard, (TransactionTimecardBenefit) newTransactionTimecard, true);
		} else {
			timecard.getTimeInOut().add(newTransactionTimecard);
		}
	}

	/**
	 * Create a clone of the timecard
	 * The timecardClone has a TransationTimeInOut Vector which should only has contiguous TransactionTimeCardIn
	 * and TransationTimeCardOut
	 */
	private EmployeeTimecard getTimecardCopyWithMatchedInOutTransactions(EmployeeTimecard timecard) {
		if (timecard == null) {
			return null;
		}
		CMSEmployeeTimecard timecardCopy = new CMSEmployeeTimecard();
		// Only the copy's timeInOut is replaced with a new Vector, so the stored timecard's list
		// is never reordered or padded with made-up entries.
		timecardCopy.copy(timecard);

		Vector inOutTransactions = new Vector();
		Vector transitTransactions = new Vector();

		// Split the transactions into in/out and transit ones
		TransactionTimecard tt;
		// Only in, out and transit entries survive into the copy; any other type in timeInOut is
		// dropped.
		for (Enumeration e = timecardCopy.getTimeInOut().elements(); e.hasMoreElements(); ) {
			tt = (TransactionTimecard) e.nextElement();
			if (tt instanceof TransactionTimecardIn || tt instanceof TransactionTimecardOut) {
				inOutTransactions.add(tt);
			} else if (tt instanceof TransactionTimecardTransit) {
				transitTransactions.add(tt);
			}
		}

		// Arrays.sort uses the natural ordering of TransactionTimecard, so the elements must be
		// mutually Comparable or a ClassCastException is thrown. The pairing below depends on this
		// order.
		inOutTransactions = this.sortTransactionTimecard(inOutTransactions);
		Vector newInOutTransactions = new Vector();
		TransactionTimecard last = null;
		TransactionTimecard current = null;

		for (Enumeration e = inOutTransactions.elements(); e.hasMoreElements(); ) {
			// Once the first element has been added, the list is never empty, so "last" is null
			// only on the first pass.
			if (newInOutTransactions.size() > 0) {
				last = (TransactionTimecard) newInOutTransactions.lastElement();

			}
			current = (TransactionTimecard) e.nextElement();

			// Each made-up partner takes its source's exact timestamp, so an inserted pair spans
			// no time. A leading "out" gets an "in" at the same instant. For two "in" entries, the
			// earlier one is closed at its own instant. For two "out" entries, the later one is
			// opened at its own instant.
			if (last == null && current instanceof TransactionTimecardOut) {
				// An "out" without a preceding "in" gets a made-up "in"
				newInOutTransactions.add(this.getMatchingTransaction(current));
			} else if (last instanceof TransactionTimecardIn && current instanceof TransactionTimecardIn) {
				// The last and the current cannot both be "in"
				newInOutTransactions.add(this.getMatchingTransaction(last));
			} else if (last instanceof TransactionTimecardOut && current instanceof TransactionTimecardOut) {
				// The last and the current cannot both be "out"
				newInOutTransactions.add(this.getMatchingTransaction(current));
			}
			newInOutTransactions.add(current);
		}

		// Add transit time records at the end of list
		for (Enumeration e = transitTransactions.elements(); e.hasMoreElements(); ) {
			// Transit entries are appended after all in/out pairs. computeTotalWorkTime filters
			// them out again before pairing.
			newInOutTransactions.add(e.nextElement());
		}

		timecardCopy.setTimeInOut(newInOutTransactions);
		return timecardCopy;
	}

	/**
	 * get the total work time for the timecard
	 * create timecard copy with matching in/out transactions
	 * get the total work time from those transactions
	 */
	private int computeTotalWorkTime(EmployeeTimecard timecard) {
		int workTime = 0;

		EmployeeTimecard copy = this.getTimecardCopyWithMatchedInOutTransactions(timecard);
		TransactionTimecard tt;
		Vector inOutTransactions = new Vector();
		for (Enumeration e = copy.getTimeInOut().elements(); e.hasMoreElements(); ) {
			tt = (TransactionTimecard) e.nextElement();
			if (tt instanceof TransactionTimecardIn || tt instanceof TransactionTimecardOut) {
				inOutTransactions.add(tt);
			}
		}
		int numberOfPairs = inOutTransactions.size() / 2;
		long timeIn = 0;
		long timeOut = 0;

		for (int i = 0; i < numberOfPairs; i++) {
			// The matched list starts with an "in" and never holds two of the same type in a row,
			// so even indexes are always "in" and odd indexes "out". The size/2 floor drops a
			// trailing "in" that has no "out" yet: with 3 entries only the first pair counts.
			timeIn = ((TransactionTimecardIn) inOutTransactions.get(2 * i)).getRoundedTimeStampCalendar().getTime().getTime();
			timeOut = ((TransactionTimecardOut) inOutTransactions.get(2 * i + 1)).getRoundedTimeStampCalendar().getTime().getTime();

			// Rounded timestamps are used and the division truncates to whole minutes. For
			// example, in at 9:00:00 and out at 17:30:59 gives 30659000 ms / 60000 = 510 minutes.
			workTime += (int) ((timeOut - timeIn) / (60 * 1000));
		}

		return workTime;
	}

	/**
	 * Get the matching transaction for the given one
	 * If transactionTimecard is an instance of TransactionTimecardIn, return the matching "out"
	 * If transactionTimecard is an instance of TransactionTimecardOut, return the matching "in"
	 * All the fields but id and is made up flag are the same
	 */
	private TransactionTimecard getMatchingTransaction(TransactionTimecard transactionTimecard) {
		TransactionTimecard matchingTransaction = null;

		if (transactionTimecard instanceof TransactionTimecardIn) {
			matchingTransaction = new TransactionTimecardOut(transactionTimecard.getStore());
		} else if (transactionTimecard instanceof TransactionTimecardOut) {
			matchingTransaction = new TransactionTimecardIn(transactionTimecard.getStore());
		} else {
			return null;
		}

		matchingTransaction.doSetCreateDate(transactionTimecard.getCreateDate());
		matchingTransaction.doSetEmployee(transactionTimecard.getEmployee());
		matchingTransaction.doSetHandWrittenTicketNumber(transactionTimecard.getHandWrittenTicketNumber());
		// Every made-up transaction gets this same id, so made-up entries cannot be told apart by
		// id.
		matchingTransaction.doSetId("N/A");
		matchingTransaction.doSetIsMadeUp(true);
		matchingTransaction.doSetPostDate(transactionTimecard.getPostDate());
		matchingTransaction.doSetProcessDate(transactionTimecard.getProcessDate());
		matchingTransaction.doSetStore(transactionTimecard.getStore());
		matchingTransaction.doSetSubmitDate(transactionTimecard.getSubmitDate());
		matchingTransaction.doSetTheOperator(transactionTimecard.getTheOperator());
		// The exact timestamp, not the rounded one, is copied, so the partner shares the source's
		// instant.
		matchingTransaction.doSetTimeStamp(transactionTimecard.getExactTimeStampCalendar().getTime());
		matchingTransaction.doSetTrainingFlag(transactionTimecard.isTrainingFlagOn());
		matchingTransaction.doSetVoidTransaction(null);
		matchingTransaction.doSetWeekEndingDate(transactionTimecard.getWeekEndingDate());

		return matchingTransaction;
	}

	/**
	 * Update balance for different benefits type: Vacation, Sabbacatial or Sick
	 */
	private void adjustBenefitBalance(EmployeeTimecard timecard, TransactionTimecardBenefit transactionTimecardBenefit, boolean subtract) {
		int benefitType = transactionTimecardBenefit.getType();
		int sign = subtract ? -1 : 1;
		// getMinutes() is unboxed here, so a null value throws a NullPointerException.
		int min = sign * transactionTimecardBenefit.getMinutes().intValue();

		switch (benefitType) {
			case 10: // vacation
				timecard.setVacationBal(timecard.getVacationBal() + min);
				break;
			case 11: // sabbatical
				timecard.setSabbaticalBal(timecard.getSabbaticalBal() + min);
				break;
			case 12: // sick
				timecard.setSickBal(timecard.getSickBal() + min);
				break;
		}
	}

	/**
	 *  Sort the Vector as an array of TransactionTimecard Objects and
	 *  return the sorted elements in a new Vector
	 */
	private Vector sortTransactionTimecard(Vector inOutTransactions) {
		// A list of size 0 or 1 is returned as the same Vector; longer lists come back as a new
		// Vector.
		if (inOutTransactions == null || inOutTransactions.size() == 0 || inOutTransactions.size() == 1) {
			return inOutTransactions;
		}
		Object[] asAnArray = inOutTransactions.toArray();
		Arrays.sort(asAnArray);
		return new Vector(Arrays.asList(asAnArray));
	}

	/**
	 * Load all employee timecards from the timecard xml file.
	 *
	 * The employees, operators and stores referenced by the timecards and their
	 * transactions are then replaced with the full objects from the employee
	 * and store services.
	 */
	private void loadAllEmployeeTimecardsFromFile() {
		long begin = (new Date()).getTime();
		// Only a log entry is written here; the load still goes ahead with this name.
		if (fileName == null || fileName.equals("")) {
			LoggingServices.getCurrent().logMsg(this.getClass().getName(), "CMSTimecardFileServices()", "Missing data file name.", "Make sure the file is there.", 1);
		}

		try {
			// On any failure below, allEmployeeTimecards keeps its previous value, which is null
			// on the first load.
			allEmployeeTimecards = (new TimecardXML()).toObjects(fileName);
		} catch (SAXException saxException) {
			LoggingServices.getCurrent().logMsg(this.getClass().getName(), "CMSTimecardFileServices()", "Cannot parse the timecard data file: ", "Verify the integrity of the timecard data file", 1);
			saxException.printStackTrace();
		} catch (IOException e) {
			LoggingServices.getCurrent().logMsg(this.getClass().getName(), "CMSTimecardFileServices()", "Cannot process the timecard data file.", "Verify the integrity of the timecard data file", 1);
			e.printStackTrace();
		} catch (Exception e) {
			LoggingServices.getCurrent().logMsg(this.getClass().getName(), "CMSTimecardFileServices()", "Cannot process the timecard data file.", "Unknow exception: " + e, 1);
			e.printStackTrace();
		}

		try {
			// An exception partway through leaves earlier cards bound to full objects and later
			// cards still holding the parsed references.
			if (allEmployeeTimecards != null && allEmployeeTimecards.size() > 0) {
				for (int i = 0; i < allEmployeeTimecards.size(); i++) {
					EmployeeTimecard timecard = (EmployeeTimecard) allEmployeeTimecards.get(i);
					// Reset the employee pointer to the full Employee object
					if (timecard.getEmp() != null)
						timecard.setEmp(employeeSrvc.findById(timecard.getEmp().getId()));

					Vector timeInOutTransactions = timecard.getTimeInOut();
					if (timeInOutTransactions != null && timeInOutTransactions.size() > 0) {
						for (int j = 0; j < timeInOutTransactions.size(); j++) {
							postLoadProcessTimecardTransaction((TransactionTimecard) timeInOutTransactions.get(j));
						}
					}
					Vector benefitTransactions = timecard.getBenefitTime();
					if (benefitTransactions != null && benefitTransactions.size() > 0) {
						for (int j = 0; j < benefitTransactions.size(); j++) {
							postLoadProcessTimecardTransaction((TransactionTimecard) benefitTransactions.get(j));
						}
					}
					Vector modTransactions = timecard.getModTime();
					if (modTransactions != null && modTransactions.size() > 0) {
						for (int j = 0; j < modTransactions.size(); j++) {
							postLoadProcessTimecardTransaction((TransactionTimecard) modTransactions.get(j));
						}
					}
				}
			}
		} catch (Exception exp) {
			LoggingServices.getCurrent().logMsg(this.getClass().getName(), "loadAllEmployeeTimecardsFromFile()", "Error in EmployeeFileServcies or StoreFileServcies", "Exception: " + exp, 1);
			System.out.println("Exception at loadAllEmployeeTimecardsFromFile: " + exp);
			exp.printStackTrace();
		}
		long end = (new Date()).getTime();
		System.out.println("Number of emp timecard loaded: " + (allEmployeeTimecards == null ? 0 : allEmployeeTimecards.size()) + " (" + (end - begin) + "ms)");
	}

	/**
	 * Replace the operator, store and employee of the transaction
	 * with the full objects from the employee and store services
	 */
	private void postLoadProcessTimecardTransaction(TransactionTimecard transaction) throws Exception {
		// Each non-null reference is swapped for the service's object with the same id; null
		// references are left as they are.
		if (transaction.getTheOperator() != null) {
			transaction.doSetTheOperator(employeeSrvc.findById(transaction.getTheOperator().getId()));
		}
		if (transaction.getStore() != null) {
			transaction.doSetStore(storeSrvc.findById(transaction.getStore().getId()));
		}
		if (transaction.getEmployee() != null) {
			transaction.doSetEmployee(employeeSrvc.findById(transaction.getEmployee().getId()));
		}
	}
}
