/*
 * Keeps payment transactions in memory and answers lookups and store summaries from them. submit
 * appends each transaction to one static Vector shared by every instance, gives it an id when it
 * has none, and saves a new or modified customer through the customer file service. The find
 * methods scan that Vector in submission order and filter by store id (ignoring case), a day range
 * and one more criterion. The matches are then turned into headers by convertToTransactionHeader.
 * The summary methods first pick the store's transactions for the given days with transactionsOn,
 * then group them in TreeMaps keyed by tender name, transaction type or hour.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.pos.AdHocQueryConstraints;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.Reduction;
import com.zentelio.cr.pos.TransactionHeader;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.txnposter.PaymentSummary;
import com.zentelio.cr.txnposter.SalesSummary;
import com.zentelio.cr.txnposter.TxnTypeSummary;
import com.zentelio.cr.util.DateUtil;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.customer.CMSCustomerFileServices;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Overrides the query, summary and submit methods of CMSTransactionPOSServices with versions that
 * work only on the transactions held in memory by this class.
 */
public class CMSTransactionPOSMemoryServices extends CMSTransactionPOSServices { 

	/**
	 * Static, so every instance sees the same transactions for the life of the JVM. Entries are
	 * kept in the order submit added them, and no method here removes one.
	 */
	private static Vector allPaymentTransactions = new Vector();
	/**
	 * Supplies the date patterns used by findByDate and by the register part of generated ids.
	 * They are looked up by key rather than written inline.
	 */
	private static ResourceBundle res =
		ResourceManager.getResourceBundle();
	/**
	 * Scratch calendars are shared by the date-range finders and by getStoreSalesSummary. Each
	 * method sets them again before comparing, so no value is carried from one call to the next.
	 */
	private Calendar tranCal = Calendar.getInstance();
	private Calendar begCal = Calendar.getInstance();
	private Calendar endCal = Calendar.getInstance();

	/**
	 * Returns TransactionHeader[] array requested by additional constraints
	 * @param aStoreId String
	 * @param aBeginDate Date
	 * @param anEndDate Date
	 * @param aConsultantID String
	 * @return TransactionHeader[]
	 * @throws Exception
	 */
	@Override
	public TransactionHeader[] findByConsultantID(
		String aStoreId,
		Date aBeginDate,
		Date anEndDate,
		String aConsultantID)
		throws Exception {
		// An empty or null store gives null here. When there are transactions but none match,
		// convertToTransactionHeader gives an empty array, so callers must handle both results.
		if (allPaymentTransactions == null || allPaymentTransactions.size() == 0)
			return null;
		PaymentTransaction[] composites = null;
		CMSEmployee consultant = null;
		CMSStore store = null;
		Date transDate = null;
		Vector vector = new Vector();
		PaymentTransaction composite;
		int count;
		// Begin, end and each transaction date are all moved to noon of their own day, so only the
		// calendar day is compared. Example: a begin at 10:30 on the 3rd and an end at 08:00 on
		// the 5th become noon on the 3rd and the 5th. A sale at 23:59 on the 5th also becomes noon
		// on the 5th, is not after endCal, and is kept.
		begCal.setTime(aBeginDate);
		begCal.set(Calendar.HOUR_OF_DAY, 12);
		begCal.set(Calendar.MINUTE, 0);
		begCal.set(Calendar.SECOND, 0);
		begCal.set(Calendar.MILLISECOND, 0);
		endCal.setTime(anEndDate);
		endCal.set(Calendar.HOUR_OF_DAY, 12);
		endCal.set(Calendar.MINUTE, 0);
		endCal.set(Calendar.SECOND, 0);
		endCal.set(Calendar.MILLISECOND, 0);
		// get all composite transactions for the given store
		count = allPaymentTransactions.size();
		for (int i = 0; i < count; i++) {
			composite = (PaymentTransaction) allPaymentTransactions.get(i);
			// Only CMSCompositePOSTransaction has a consultant, so other payment transactions can
			// never match this query.
			if (composite instanceof CMSCompositePOSTransaction) {
				// Every stored transaction's store is cast to CMSStore, so it must be one.
				store = (CMSStore) composite.getStore();
				if (store.getId().equalsIgnoreCase(aStoreId)) {
					consultant =
						(CMSEmployee) ((CMSCompositePOSTransaction) composite).getConsultant();
					// Every composite of the requested store must have a consultant, because its
					// id is read without a null check. Consultant ids are matched ignoring case.
					if (consultant.getId().equalsIgnoreCase(aConsultantID)) {
						transDate = composite.getProcessDate();
						tranCal.setTime(transDate);
						tranCal.set(Calendar.HOUR_OF_DAY, 12);
						tranCal.set(Calendar.MINUTE, 0);
						tranCal.set(Calendar.SECOND, 0);
						tranCal.set(Calendar.MILLISECOND, 0);
						System.out.println(
							"transCal"
								+ tranCal.toString()
								+ "begCal"
								+ begCal.toString()
								+ "endCal"
								+ endCal.toString());
						// The test is neither before begin nor after end, so both end days of the
						// range are included.
						if (!tranCal.before(begCal) && !tranCal.after(endCal))
							vector.add(composite);
						else System.out.println("Inside Date");
					}
				}
			}
		}
		// Matches keep submission order in the returned headers.
		return convertToTransactionHeader(vector);
	}

	/**
	 * Returns TransactionHeader[] array requested by additional constraints
	 * @param aStoreId String
	 * @param aBeginDate Date
	 * @param anEndDate Date
	 * @param aDiscount String
	 * @return TransactionHeader[]
	 * @throws Exception
	 */
	@Override
	public TransactionHeader[] findByDiscountType(
		String aStoreId,
		Date aBeginDate,
		Date anEndDate,
		String aDiscount)
		throws Exception {
		if (allPaymentTransactions == null || allPaymentTransactions.size() == 0)
			return null;
		PaymentTransaction[] composites = null;
		CMSStore store = null;
		Date transDate = null;
		Vector vector = new Vector();
		PaymentTransaction composite;
		int count;
		begCal.setTime(aBeginDate);
		begCal.set(Calendar.HOUR_OF_DAY, 12);
		begCal.set(Calendar.MINUTE, 0);
		begCal.set(Calendar.SECOND, 0);
		begCal.set(Calendar.MILLISECOND, 0);
		endCal.setTime(anEndDate);
		endCal.set(Calendar.HOUR_OF_DAY, 12);
		endCal.set(Calendar.MINUTE, 0);
		endCal.set(Calendar.SECOND, 0);
		endCal.set(Calendar.MILLISECOND, 0);
		// get all composite transactions for the given store
		count = allPaymentTransactions.size();
		for (int i = 0; i < count; i++) {
			composite = (PaymentTransaction) allPaymentTransactions.get(i);
			// Discounts are only read from composites, so other payment transactions are skipped.
			if (composite instanceof CMSCompositePOSTransaction) {
				store = (CMSStore) composite.getStore();
				if (store.getId().equalsIgnoreCase(aStoreId)) {
					transDate = composite.getProcessDate();
					tranCal.setTime(transDate);
					tranCal.set(Calendar.HOUR_OF_DAY, 12);
					tranCal.set(Calendar.MINUTE, 0);
					tranCal.set(Calendar.SECOND, 0);
					tranCal.set(Calendar.MILLISECOND, 0);
					System.out.println(
						"transCal"
							+ tranCal.toString()
							+ "begCal"
							+ begCal.toString()
							+ "endCal"
							+ endCal.toString());
					// Discounts are looked at only for transactions already inside the day range.
					if (!tranCal.before(begCal) && !tranCal.after(endCal)) {
						Discount[] discounts =
							((CMSCompositePOSTransaction) composite)
								.getDiscountsArray();
						// Discount types are compared case-sensitively, unlike store ids. The
						// break stops the search at the first matching discount, so a transaction
						// with several matching discounts is added only once.
						for (int x=0;x<discounts.length;x++)
							if (discounts[x].getType().equals(aDiscount)){
								vector.add(composite);
								break;
							}
					} else
						System.out.println("Inside Date");
				}
			}
		}
		return convertToTransactionHeader(vector);
	}

	/**
	 * Returns TransactionHeader[] array requested by additional constraints
	 * @param aStoreId String
	 * @param aBeginDate Date
	 * @param anEndDate Date
	 * @param anAmount ArmCurrency
	 * @return TransactionHeader[]
	 * @throws Exception
	 */
	@Override
	public TransactionHeader[] findByExactAmount(
		String aStoreId,
		Date aBeginDate,
		Date anEndDate,
		ArmCurrency anAmount)
		throws Exception {
		if (allPaymentTransactions == null || allPaymentTransactions.size() == 0)
			return null;
		PaymentTransaction[] composites = null;
		CMSStore store = null;
		Date transDate = null;
		ArmCurrency origAmount = null;
		Vector vector = new Vector();
		PaymentTransaction composite;
		int count;
		begCal.setTime(aBeginDate);
		begCal.set(Calendar.HOUR_OF_DAY, 12);
		begCal.set(Calendar.MINUTE, 0);
		begCal.set(Calendar.SECOND, 0);
		begCal.set(Calendar.MILLISECOND, 0);
		endCal.setTime(anEndDate);
		endCal.set(Calendar.HOUR_OF_DAY, 12);
		endCal.set(Calendar.MINUTE, 0);
		endCal.set(Calendar.SECOND, 0);
		endCal.set(Calendar.MILLISECOND, 0);
		// get all transactions for the given store
		count = allPaymentTransactions.size();
		// Every kind of payment transaction is considered here, not only composites.
		for (int i = 0; i < count; i++) {
			composite = (PaymentTransaction) allPaymentTransactions.get(i);
			store = (CMSStore) composite.getStore();
			if (store.getId().equalsIgnoreCase(aStoreId)) {
				transDate = composite.getProcessDate();
				tranCal.setTime(transDate);
				tranCal.set(Calendar.HOUR_OF_DAY, 12);
				tranCal.set(Calendar.MINUTE, 0);
				tranCal.set(Calendar.SECOND, 0);
				tranCal.set(Calendar.MILLISECOND, 0);
				System.out.println(
					"transCal"
						+ tranCal.toString()
						+ "begCal"
						+ begCal.toString()
						+ "endCal"
						+ endCal.toString());
				if (!tranCal.before(begCal) && !tranCal.after(endCal)) {
					origAmount = composite.getTotalPaymentAmount();
					// Only the stored amount is made absolute, so a return of -25.00 matches an
					// asked amount of 25.00.
					if (origAmount.absoluteValue().equals(anAmount))
						vector.add(composite);
				} else
					System.out.println("Inside Date");
			}
		}
		return convertToTransactionHeader(vector);
	}

	/**
	 * Returns TransactionHeader[] array requested by additional constraints
	 * @param aStoreId String
	 * @param aBeginDate Date
	 * @param anEndDate Date
	 * @param anOperatorID String
	 * @return TransactionHeader[]
	 * @throws Exception
	 */
	@Override
	public TransactionHeader[] findByOperatorID(
		String aStoreId,
		Date aBeginDate,
		Date anEndDate,
		String anOperatorID)
		throws Exception {
		// An empty store gives null, the same as in the other finders.
		if (allPaymentTransactions == null || allPaymentTransactions.size() == 0) {
			System.out.println("Inside the first test for 0 length");
			return null;
		} else {
			System.out.println("Inside length " + allPaymentTransactions.size());
		}
		PaymentTransaction[] composites = null;
		CMSEmployee oper = null;
		CMSStore store = null;
		Date transDate = null;
		Vector vector = new Vector();
		PaymentTransaction composite;
		int count;
		begCal.setTime(aBeginDate);
		begCal.set(Calendar.HOUR_OF_DAY, 12);
		begCal.set(Calendar.MINUTE, 0);
		begCal.set(Calendar.SECOND, 0);
		begCal.set(Calendar.MILLISECOND, 0);
		endCal.setTime(anEndDate);
		endCal.set(Calendar.HOUR_OF_DAY, 12);
		endCal.set(Calendar.MINUTE, 0);
		endCal.set(Calendar.SECOND, 0);
		endCal.set(Calendar.MILLISECOND, 0);
		// get all transactions for the given store
		count = allPaymentTransactions.size();
		// All transaction kinds are scanned, and store ids are compared ignoring case.
		for (int i = 0; i < count; i++) {
			composite = (PaymentTransaction) allPaymentTransactions.get(i);
			store = (CMSStore) composite.getStore();
			if (!store.getId().equalsIgnoreCase(aStoreId))
				System.out.println("Inside Store");
			else {
				transDate = composite.getProcessDate();
				tranCal.setTime(transDate);
				tranCal.set(Calendar.HOUR_OF_DAY, 12);
				tranCal.set(Calendar.MINUTE, 0);
				tranCal.set(Calendar.SECOND, 0);
				tranCal.set(Calendar.MILLISECOND, 0);
				System.out.println(
					"transCal"
						+ tranCal.toString()
						+ "begCal"
						+ begCal.toString()
						+ "endCal"
						+ endCal.toString());
				if (!tranCal.before(begCal) && !tranCal.after(endCal)) {
					// The operator is read only for transactions inside the range and must be a
					// CMSEmployee. Its id is matched ignoring case.
					oper = (CMSEmployee) composite.getTheOperator();
					if (!oper.getId().equalsIgnoreCase(anOperatorID))
						System.out.println("Inside Oper");
					else
						vector.add(composite);
				} else
					System.out.println("Inside Date");
			}
		}
		return convertToTransactionHeader(vector);
	}

	/**
	 * Returns TransactionHeader[] array requested by additional constraints
	 * @param aStoreId String
	 * @param aBeginDate Date
	 * @param anEndDate Date
	 * @param aPayment String
	 * @return TransactionHeader[]
	 * @throws Exception
	 */
	@Override
	public TransactionHeader[] findByPaymentType(
		String aStoreId,
		Date aBeginDate,
		Date anEndDate,
		String aPayment)
		throws Exception {
		if (allPaymentTransactions == null || allPaymentTransactions.size() == 0)
			return null;
		PaymentTransaction[] composites = null;
		CMSStore store = null;
		Date transDate = null;
		Vector vector = new Vector();
		PaymentTransaction composite;
		int count;
		begCal.setTime(aBeginDate);
		begCal.set(Calendar.HOUR_OF_DAY, 12);
		begCal.set(Calendar.MINUTE, 0);
		begCal.set(Calendar.SECOND, 0);
		begCal.set(Calendar.MILLISECOND, 0);
		endCal.setTime(anEndDate);
		endCal.set(Calendar.HOUR_OF_DAY, 12);
		endCal.set(Calendar.MINUTE, 0);
		endCal.set(Calendar.SECOND, 0);
		endCal.set(Calendar.MILLISECOND, 0);
		// get all transactions for the given store
		count = allPaymentTransactions.size();
		for (int i = 0; i < count; i++) {
			composite = (PaymentTransaction) allPaymentTransactions.get(i);
			store = (CMSStore) composite.getStore();
			if (store.getId().equalsIgnoreCase(aStoreId)) {
				transDate = composite.getProcessDate();
				tranCal.setTime(transDate);
				tranCal.set(Calendar.HOUR_OF_DAY, 12);
				tranCal.set(Calendar.MINUTE, 0);
				tranCal.set(Calendar.SECOND, 0);
				tranCal.set(Calendar.MILLISECOND, 0);
				System.out.println(
					"transCal"
						+ tranCal.toString()
						+ "begCal"
						+ begCal.toString()
						+ "endCal"
						+ endCal.toString());
				if (!tranCal.before(begCal) && !tranCal.after(endCal)) {
					Payment[] payments = composite.getPaymentsArray();
					// Each payment's screen name is compared case-sensitively with aPayment. The
					// break adds a transaction once even when several of its payments match.
					for (int x=0;x<payments.length;x++)
						if (payments[x].getGUIPaymentName().equals(aPayment)){
							vector.add(composite);
							break;
						}
				} else System.out.println("Inside Date");
			}
		}
		return convertToTransactionHeader(vector);
	}

	/**
	 * Returns TransactionHeader[] array requested by additional constraints
	 * @param aStoreId String
	 * @param aBeginDate Date
	 * @param anEndDate Date
	 * @param aPayments String[]
	 * @return TransactionHeader[]
	 * @throws Exception
	 */
	@Override
	public TransactionHeader[] findByCreditPaymentType(
		String aStoreId,
		Date aBeginDate,
		Date anEndDate,
		String[] aPayments)
		throws Exception {
		if (allPaymentTransactions == null || allPaymentTransactions.size() == 0)
			return null;
		CMSStore store = null;
		Date transDate = null;
		Vector vector = new Vector();
		PaymentTransaction composite;
		int count;
		// compare on whole days only
		begCal.setTime(aBeginDate);
		begCal.set(Calendar.HOUR_OF_DAY, 0);
		begCal.set(Calendar.MINUTE, 0);
		begCal.set(Calendar.SECOND, 0);
		begCal.set(Calendar.MILLISECOND, 0);
		endCal.setTime(anEndDate);
		endCal.set(Calendar.HOUR_OF_DAY, 0);
		endCal.set(Calendar.MINUTE, 0);
		endCal.set(Calendar.SECOND, 0);
		endCal.set(Calendar.MILLISECOND, 0);
		count = allPaymentTransactions.size();
		for (int i = 0; i < count; i++) {
			composite = (PaymentTransaction) allPaymentTransactions.get(i);
			store = (CMSStore) composite.getStore();
			if (store.getId().equalsIgnoreCase(aStoreId)) {
				transDate = composite.getProcessDate();
				tranCal.setTime(transDate);
				tranCal.set(Calendar.HOUR_OF_DAY, 0);
				tranCal.set(Calendar.MINUTE, 0);
				tranCal.set(Calendar.SECOND, 0);
				tranCal.set(Calendar.MILLISECOND, 0);
				if (!tranCal.before(begCal) && !tranCal.after(endCal)) {
					Payment[] payments = composite.getPaymentsArray();
					for (int x = 0; x < payments.length; x++) {
						// A transaction matches when any one of its payments has a screen name
						// exactly equal to any entry of aPayments.
						if (Arrays.asList(aPayments).contains(payments[x].getGUIPaymentName())) {
							System.out.println("Transaction was added ");
							vector.add(composite);
							break;
						}
						System.out.println("It = -1");
					}
				}
			}
		}
		return convertToTransactionHeader(vector);
	}

	@Override
	public TransactionHeader[] findByTransactionType(
		String aStoreId,
		Date aBeginDate,
		Date endDate,
		String aTransType)
		throws Exception {
		return null;
	}

	/**
	 * Scans in submission order and returns the earliest transaction whose id equals the argument,
	 * ignoring case. submit gives every stored transaction a non-empty id, so getId() here is
	 * never null. A null argument matches nothing, because equalsIgnoreCase(null) is false.
	 */
	@Override
	public PaymentTransaction findById(String id) throws Exception {
		PaymentTransaction composite = null;
		int count = allPaymentTransactions.size();
		for (int i = 0; i < count; i++) {
			composite = (PaymentTransaction) allPaymentTransactions.get(i);
			if (composite.getId().equalsIgnoreCase(id)) {
				return composite;
			}
		}
		// no transaction of that id
		return null;
	}

	/**
	 * Returns the transactions themselves, not headers. It returns null both for an empty store
	 * and when nothing matches.
	 */
	@Override
	public PaymentTransaction[] findByCustomerId(String customerId)
		throws Exception {
		if (allPaymentTransactions == null || allPaymentTransactions.size() == 0)
			return null;
		PaymentTransaction[] composites = null;
		CMSCustomer customer = null;
		Vector vector = new Vector();
		int count;
		// get all composite transactions for the given customer
		count = allPaymentTransactions.size();
		for (int i = 0; i < count; i++) {
			PaymentTransaction composite =
				(PaymentTransaction) allPaymentTransactions.get(i);
			// Only composites carry a customer, so other payment transactions are never returned.
			if (composite instanceof CMSCompositePOSTransaction) {
				customer =
					(CMSCustomer) ((CMSCompositePOSTransaction) composite)
						.getCustomer();
				// a composite posted with no customer is nobody's
				if (customer != null && customer.getId().equalsIgnoreCase(customerId))
					vector.add(composite);
			}
		}
		vector.trimToSize();
		int size = vector.size();
		// The matches are copied into an array in submission order. Zero matches gives null rather
		// than an empty array.
		if (size > 0) {
			composites = new PaymentTransaction[size];
			for (int i = 0; i < size; i++)
				composites[i] = (PaymentTransaction) vector.elementAt(i);
		} else
			return null;
		return composites;
	}

	/**
	 * Filters the same way as findByCustomerId, but returns headers. Because
	 * convertToTransactionHeader is used, zero matches gives an empty array.
	 */
	@Override
	public TransactionHeader[] findByCustomerIdHeader(String customerId)
		throws Exception {
		if (allPaymentTransactions == null || allPaymentTransactions.size() == 0)
			return null;
		PaymentTransaction[] composites = null;
		CMSCustomer customer = null;
		Vector vector = new Vector();
		int count;
		// get all composite transactions for the given customer
		count = allPaymentTransactions.size();
		for (int i = 0; i < count; i++) {
			PaymentTransaction composite =
				(PaymentTransaction) allPaymentTransactions.get(i);
			if (composite instanceof CMSCompositePOSTransaction) {
				customer =
					(CMSCustomer) ((CMSCompositePOSTransaction) composite)
						.getCustomer();
				// a composite posted with no customer is nobody's
				if (customer != null && customer.getId().equalsIgnoreCase(customerId))
					vector.add(composite);
			}
		}
		return this.convertToTransactionHeader(vector);
	}

	/**
	 * Unlike the other date finders, this one tests the create date, not the process date.
	 */
	@Override
	public TransactionHeader[] findByDate(
		String storeId,
		Date beginDate,
		Date endDate)
		throws Exception {
		if (allPaymentTransactions == null || allPaymentTransactions.size() == 0)
			return null;
		PaymentTransaction[] composites = null;
		CMSStore store = null;
		Vector vector = new Vector();
		// The day pattern comes from the resource bundle under this key, so the day comparison
		// depends on the bundle's value.
		SimpleDateFormat formatter =
			new SimpleDateFormat(res.getString("yyyy.MM.dd"));
		int count = allPaymentTransactions.size();
		for (int i = 0; i < count; i++) {
			PaymentTransaction composite =
				(PaymentTransaction) allPaymentTransactions.get(i);
			store = (CMSStore) composite.getStore();
			Date date = composite.getCreateDate();
			if (store.getId().equalsIgnoreCase(storeId)) {
				// All three dates are formatted with the same pattern, so equal strings mean the
				// same day as the pattern shows it.
				String dayDate = formatter.format(date);
				String dayBeginDate = formatter.format(beginDate);
				String dayEndDate = formatter.format(endDate);
				// A transaction is kept when it falls on the begin day or the end day by its
				// formatted string, or strictly between the two instants. Example: with a begin at
				// 09:00 on the 1st, a sale at 08:00 on the 1st is kept because of the day string,
				// even though it comes before beginDate.
				if (dayDate.equals(dayBeginDate)
					|| dayDate.equals(dayEndDate)
					|| (date.after(beginDate) && date.before(endDate)))
					vector.add(composite);
			}
		}
		return this.convertToTransactionHeader(vector);
	}

	/**
	 * The transactions that meet every constraint given: the store and register, made from the
	 * start of the begin date's day to the end of the end date's day (create date, as findByDate),
	 * for the customer, and paying at least the least and at most the most amount (by absolute
	 * value, as findByExactAmount).
	 * @param adHocQueryConstraints AdHocQueryConstraints
	 * @throws Exception
	 * @return TransactionHeader[]
	 */
	@Override
	public TransactionHeader[] findByAdHocQueryConstraints(
		AdHocQueryConstraints adHocQueryConstraints)
		throws Exception {
		// A null constraint is simply not applied, so a constraints object with nothing set
		// returns every stored transaction.
		if (allPaymentTransactions == null || allPaymentTransactions.size() == 0)
			return null;
		String storeId = (String) adHocQueryConstraints.getConstraint(AdHocQueryConstraints.STORE_ID);
		String registerId = (String) adHocQueryConstraints.getConstraint(AdHocQueryConstraints.REGISTER_ID);
		Date beginDate = (Date) adHocQueryConstraints.getConstraint(AdHocQueryConstraints.BEGIN_DATE);
		Date endDate = (Date) adHocQueryConstraints.getConstraint(AdHocQueryConstraints.END_DATE);
		ArmCurrency minAmount = (ArmCurrency) adHocQueryConstraints.getConstraint(AdHocQueryConstraints.MIN_AMOUNT);
		ArmCurrency maxAmount = (ArmCurrency) adHocQueryConstraints.getConstraint(AdHocQueryConstraints.MAX_AMOUNT);
		String customerId = (String) adHocQueryConstraints.getConstraint(AdHocQueryConstraints.CUSTOMER_ID);
		Vector vector = new Vector();
		int count = allPaymentTransactions.size();
		for (int i = 0; i < count; i++) {
			PaymentTransaction txn = (PaymentTransaction) allPaymentTransactions.get(i);
			// Only composites have a customer. A customer constraint therefore excludes every
			// other transaction, because customer stays null for them.
			CMSCustomer customer = txn instanceof CMSCompositePOSTransaction
				? (CMSCustomer) ((CMSCompositePOSTransaction) txn).getCustomer() : null;
			// Amounts are compared as doubles after taking the absolute value, with both bounds
			// included. Example: a refund of -40.00 becomes 40.0 and passes a minimum of 30 and a
			// maximum of 50.
			double amount = txn.getTotalPaymentAmount().absoluteValue().doubleValue();
			// registerId is the receiver of equalsIgnoreCase, so a transaction with a null
			// register id simply fails that test. The begin and end dates are widened to the start
			// and end of their days before the create date is compared.
			if ((storeId == null || txn.getStore().getId().equalsIgnoreCase(storeId))
				&& (registerId == null || registerId.equalsIgnoreCase(txn.getRegisterId()))
				&& (beginDate == null || !txn.getCreateDate().before(DateUtil.getBeginingOfDay(beginDate)))
				&& (endDate == null || !txn.getCreateDate().after(DateUtil.getEndOfDay(endDate)))
				&& (minAmount == null || amount >= minAmount.doubleValue())
				&& (maxAmount == null || amount <= maxAmount.doubleValue())
				&& (customerId == null || (customer != null && customer.getId().equalsIgnoreCase(customerId))))
				vector.add(txn);
		}
		return convertToTransactionHeader(vector);
	}

	@Override
	public TransactionHeader[] findByShippingRequested(
		String storeId,
		Date beginDate,
		Date endDate)
		throws Exception {
		return null;
	}

	/**
	 * The summaries below are computed from the transactions held here whose process date falls
	 * on the day (or days) asked for; with none they are empty arrays, never null.
	 * Payments: one summary a tender (its screen name), the amounts taken in it added up.
	 */
	@Override
	public PaymentSummary[] getStorePaymentSummary(String storeId, Date date)
		throws Exception {
		// Keying by tender screen name in a TreeMap returns the summaries sorted by that name. No
		// transactions gives a zero-length array.
		TreeMap byType = new TreeMap();
		// Passing the same date as both from and to limits the result to that single day.
		Vector txns = transactionsOn(storeId, date, date, null);
		for (int i = 0; i < txns.size(); i++) {
			Payment[] payments = ((PaymentTransaction) txns.get(i)).getPaymentsArray();
			for (int x = 0; x < payments.length; x++) {
				String type = payments[x].getGUIPaymentName();
				PaymentSummary summary = (PaymentSummary) byType.get(type);
				if (summary == null) {
					summary = new PaymentSummary(storeId, type);
					byType.put(type, summary);
				}
				// Each payment's amount is added to its tender's running total. Example: payments
				// of 20.00 and 15.00 under one name give one summary of 35.00.
				summary.doSetTotal(summary.getTotal().add(payments[x].getAmount()));
			}
		}
		return (PaymentSummary[]) byType.values().toArray(new PaymentSummary[0]);
	}

	@Override
	public TxnTypeSummary[] getStoreTxnTypeSummary(String storeId, Date date)
		throws Exception {
		// A null operator id means transactions from every operator are counted.
		return getStoreTxnTypeSummary(storeId, date, null);
	}

	/**
	 * One summary a transaction type (SALE, RETN, SALE/RETN, LAWI, ...): count, net amount (a
	 * composite's net of its line items, other transactions' amount due), tax, regional tax and
	 * the line items' reductions by reason. A null operator id takes every operator's.
	 */
	@Override
	public TxnTypeSummary[] getStoreTxnTypeSummary(
		String storeId,
		Date date,
		String operatorId)
		throws Exception {
		// Keyed by transaction type string, so the summaries come out sorted by type.
		TreeMap byType = new TreeMap();
		Vector txns = transactionsOn(storeId, date, date, operatorId);
		for (int i = 0; i < txns.size(); i++) {
			PaymentTransaction txn = (PaymentTransaction) txns.get(i);
			TxnTypeSummary summary = (TxnTypeSummary) byType.get(txn.getTransactionType());
			if (summary == null) {
				summary = new TxnTypeSummary(storeId, txn.getTransactionType());
				byType.put(txn.getTransactionType(), summary);
			}
			// Every transaction is counted, whether or not it is a composite.
			summary.doSetTxnCount(summary.getTxnCount() + 1);
			// A non-composite adds only its amount due to the net total. Its tax and reductions
			// are never read.
			if (!(txn instanceof CompositePOSTransaction)) {
				summary.doSetNetTotal(summary.getNetTotal().add(txn.getTotalAmountDue()));
				continue;
			}
			CompositePOSTransaction composite = (CompositePOSTransaction) txn;
			summary.doSetNetTotal(summary.getNetTotal().add(composite.getCompositeNetAmount()));
			summary.doSetTaxTotal(summary.getTaxTotal().add(composite.getCompositeTaxAmount()));
			summary.doSetRegionalTaxTotal(summary.getRegionalTaxTotal().add(composite.getCompositeRegionalTaxAmount()));
			POSLineItem[] lines = composite.getSaleLineItemsArray();
			for (int x = 0; x < lines.length; x++) {
				POSLineItemDetail[] details = lines[x].getLineItemDetailsArray();
				for (int d = 0; d < details.length; d++) {
					// Reductions from every detail of every sale line are summed by reason in the
					// summary's own map. The first reduction for a reason is stored as it is;
					// later ones are added to it. Example: two 5.00 reductions with one reason
					// give 10.00.
					for (Enumeration e = details[d].getReductions(); e.hasMoreElements();) {
						Reduction reduction = (Reduction) e.nextElement();
						ArmCurrency sum = (ArmCurrency) summary.getReductions().get(reduction.getReason());
						summary.getReductions().put(reduction.getReason(),
							sum == null ? reduction.getAmount() : sum.add(reduction.getAmount()));
					}
				}
			}
		}
		return (TxnTypeSummary[]) byType.values().toArray(new TxnTypeSummary[0]);
	}

	@Override
	public SalesSummary[] getStoreSalesSummary(String storeId, Date date)
		throws Exception {
		// Uses the same date as both ends, so the result covers that one day.
		return getStoreSalesSummary(storeId, date, date);
	}

	/**
	 * One summary an hour of the days from..to in which composite transactions (sales, returns,
	 * exchanges, layaways) were submitted (or created), in time order: their net amount and their number.
	 */
	@Override
	public SalesSummary[] getStoreSalesSummary(
		String storeId,
		Date from,
		Date to)
		throws Exception {
		// Keyed by Date in a TreeMap, so the hours come out in time order, and the same hour on
		// different days stays separate.
		TreeMap byHour = new TreeMap();
		Vector txns = transactionsOn(storeId, from, to, null);
		for (int i = 0; i < txns.size(); i++) {
			// Non-composites are fetched by transactionsOn but play no part in the hourly figures.
			if (!(txns.get(i) instanceof CompositePOSTransaction))
				continue;
			CompositePOSTransaction txn = (CompositePOSTransaction) txns.get(i);
			// The submit date is used if there is one, otherwise the create date. Clearing
			// minutes, seconds and milliseconds keeps the hour and the date. Example: 14:37:12
			// becomes 14:00:00 of the same day.
			tranCal.setTime(txn.getSubmitDate() == null ? txn.getCreateDate() : txn.getSubmitDate());
			tranCal.set(Calendar.MINUTE, 0);
			tranCal.set(Calendar.SECOND, 0);
			tranCal.set(Calendar.MILLISECOND, 0);
			// getTime() returns a new Date on each call. Lookups still find the entry because
			// TreeMap compares Dates by their value.
			SalesSummary summary = (SalesSummary) byHour.get(tranCal.getTime());
			if (summary == null) {
				summary = new SalesSummary(storeId, tranCal.getTime());
				byHour.put(tranCal.getTime(), summary);
			}
			summary.doSetNetSales(summary.getNetSales().add(txn.getCompositeNetAmount()));
			summary.doSetTxnCount(summary.getTxnCount() + 1);
		}
		return (SalesSummary[]) byHour.values().toArray(new SalesSummary[0]);
	}

	/**
	 * The store's transactions, in the order submitted, whose process date (without one, the day
	 * it was created) is one of the days from..to; with an operator id only those that operator
	 * rang.
	 */
	private Vector transactionsOn(String storeId, Date from, Date to, String operatorId) {
		// A fixed-width yyyyMMdd string sorts in the same order as the day it stands for. The
		// compareTo tests therefore give an inclusive day range from..to.
		SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
		String first = day.format(from);
		String last = day.format(to);
		Vector found = new Vector();
		for (int i = 0; i < allPaymentTransactions.size(); i++) {
			PaymentTransaction txn = (PaymentTransaction) allPaymentTransactions.get(i);
			// Falls back to the create date when there is no process date. The find methods above
			// do not have this fallback.
			String txnDay = day.format(txn.getProcessDate() == null ? txn.getCreateDate() : txn.getProcessDate());
			// When an operator id is given, every transaction of the store in range must have an
			// operator, because its id is read without a null check.
			if (txn.getStore().getId().equalsIgnoreCase(storeId)
				&& txnDay.compareTo(first) >= 0 && txnDay.compareTo(last) <= 0
				&& (operatorId == null || txn.getTheOperator().getId().equalsIgnoreCase(operatorId)))
				found.add(txn);
		}
		return found;
	}

	@Override
	public boolean submit(PaymentTransaction paymentTransaction)
		throws Exception {
		// An id is generated only when the transaction has none or an empty one. Ids supplied by
		// the caller are kept as they are, even if another stored transaction already has the same
		// id.
		if (paymentTransaction.getId() == null
			|| paymentTransaction.getId().length() == 0)
			paymentTransaction.setId(
				nextTransactionId(paymentTransaction.getStore()));
		// The transaction is stored before the customer is saved. If that save throws, the
		// transaction stays in memory and the exception reaches the caller.
		allPaymentTransactions.add((Object) paymentTransaction);
		if (paymentTransaction instanceof CompositePOSTransaction) {
			CompositePOSTransaction compositePOSTransaction =
				(CompositePOSTransaction) paymentTransaction;
			CMSCustomer customer =
				(CMSCustomer) compositePOSTransaction.getCustomer();
			// The customer is saved only when it is new or modified, and a fresh
			// CMSCustomerFileServices is created for each save.
			if (customer != null
				&& (customer.isModified() || customer.isNew())) {
				CMSCustomerFileServices customerServer =
					new CMSCustomerFileServices();
				customerServer.submit(customer);
			}
		}  
		// Returns true whenever no exception was thrown.
		return true;
	}

	/**
	 * Builds one header per transaction, in the same order. An empty vector gives an empty array.
	 * Every transaction must have a store and an operator. Composite transactions must also have a
	 * consultant; their customer id is set only when they have a customer.
	 */
	CMSTransactionHeader[] convertToTransactionHeader(Vector composites) {
		int size = composites.size();
		CMSTransactionHeader headers[] = new CMSTransactionHeader[size];
		PaymentTransaction compTransaction;
		for (int i = 0; i < size; i++) {
			compTransaction = (PaymentTransaction) composites.get(i);
			headers[i] = new CMSTransactionHeader(compTransaction.getId());
			headers[i].doSetProcessDate(compTransaction.getProcessDate());
			headers[i].doSetStoreId(compTransaction.getStore().getId());
			headers[i].doSetSubmitDate(compTransaction.getSubmitDate());
			headers[i].doSetTheOperatorId(
				compTransaction.getTheOperator().getId());
			headers[i].doSetTransactionType(compTransaction.getTransactionType());
			// The total payment amount is set first for every transaction. For composites it is
			// replaced below by the composite total amount due.
			headers[i].doSetTotalAmountDue(
				compTransaction.getTotalPaymentAmount());
			if (compTransaction instanceof CMSCompositePOSTransaction) {
				headers[i].doSetConsultantId(
					((CMSCompositePOSTransaction) compTransaction)
						.getConsultant()
						.getId());
				headers[i].doSetConsultantLastName(
					((CMSCompositePOSTransaction) compTransaction)
						.getConsultant()
						.getLastName());
				headers[i].doSetConsultantFirstName(
					((CMSCompositePOSTransaction) compTransaction)
						.getConsultant()
						.getFirstName());
				if (((CMSCompositePOSTransaction) compTransaction).getCustomer() != null)
					headers[i].doSetCustomerId(
						((CMSCompositePOSTransaction) compTransaction)
							.getCustomer()
							.getId());
				// Markdown and retail amounts are set only for composites. Other transactions'
				// headers leave them as CMSTransactionHeader sets them by default.
				headers[i].doSetMarkdownAmount(
					((CMSCompositePOSTransaction) compTransaction)
						.getCompositeReductionAmount());
				headers[i].doSetRetailAmount(
					((CMSCompositePOSTransaction) compTransaction)
						.getCompositeNetAmount());
				headers[i].doSetTotalAmountDue(
					((CMSCompositePOSTransaction) compTransaction)
						.getCompositeTotalAmountDue());
			}
		}
		return headers;
	}

	/**
	 * Computed once when the class loads, from the current date and the bundle pattern under this
	 * key. Every id generated in this JVM shares it.
	 */
	private static String registerId =
		new SimpleDateFormat(res.getString("DDD")).format(new Date());
	/**
	 * Static and starting at 1, so the sequence is shared by all instances and never resets while
	 * the JVM runs.
	 */
	private static long memoryCounter = 1;

	/**
	 * The id is the store id (or "000" when there is no store), then registerId, then the counter
	 * padded to at least four digits. Example: store "S1" with counter 7 gives "S1" + registerId +
	 * "0007". Counter 10000 gives five digits, because "0000" only sets a minimum width.
	 */
	private String nextTransactionId(Store store) {
		StringBuffer id = new StringBuffer();
		if (store == null)
			id.append("000");
		else
			id.append(store.getId());
		id.append(registerId);
		id.append(new DecimalFormat("0000").format(memoryCounter++));
		return id.toString();
	}
}
