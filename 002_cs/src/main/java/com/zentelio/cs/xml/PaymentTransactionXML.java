/*
 * Converts payment transactions to and from XML DOM elements. addBusinessObject writes one
 * PAYMENT_TXN element. It holds the common transaction fields, one PAYMENT child per tender built
 * by createPaymentElement, and a type attribute, and is then passed to a subtype-specific XML
 * helper. getObject reads that type attribute to choose a concrete transaction class, restores the
 * same common fields and the payments from getPaymentsFromElement, and returns what the matching
 * helper's construct method returns. The type strings written and read must match exactly for a
 * transaction or payment to be rebuilt. Credit card account numbers, track data and Amex CID
 * values are masked before being written.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.collection.CollectionTransaction;
import com.zentelio.cr.layaway.LayawayPaymentTransaction;
import com.zentelio.cr.layaway.LayawayRTSTransaction;
import com.zentelio.cr.paidout.PaidOutTransaction;
import com.zentelio.cr.payment.Amex;
import com.zentelio.cr.payment.BankCheck;
import com.zentelio.cr.payment.BusinessCheck;
import com.zentelio.cr.payment.Cash;
import com.zentelio.cr.payment.Certificate;
import com.zentelio.cr.payment.Check;
import com.zentelio.cr.payment.CheckRequest;
import com.zentelio.cr.payment.CreditCard;
import com.zentelio.cr.payment.Discover;
import com.zentelio.cr.payment.DueBill;
import com.zentelio.cr.payment.DueBillIssue;
import com.zentelio.cr.payment.GiftCert;
import com.zentelio.cr.payment.ManufacturerCoupon;
import com.zentelio.cr.payment.MasterCard;
import com.zentelio.cr.payment.MoneyOrder;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.payment.StoreValueCard;
import com.zentelio.cr.payment.TravellersCheck;
import com.zentelio.cr.payment.Visa;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.VoidTransaction;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.collection.CMSMiscCollection;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.layaway.CMSLayawayPaymentTransaction;
import com.zentelio.cs.layaway.CMSLayawayRTSTransaction;
import com.zentelio.cs.paidout.CMSMiscPaidOut;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSVoidTransaction;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.xml.tags.PaymentTransactionXMLTags;
import com.zentelio.cs.xml.tags.TransactionXMLTags;

import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Writer and reader for PAYMENT_TXN elements; it declares no fields, so each call works only from
 * its arguments.
 */
public class PaymentTransactionXML extends XMLObject implements
		PaymentTransactionXMLTags, TransactionXMLTags {

	/**
	 * Returns the same element name that addBusinessObject gives the element it creates.
	 */
	protected String getThisTagName() {
		return "PAYMENT_TXN";
	}

	/**
	 * Builds a PAYMENT_TXN element for obj and appends it to parent only as the last step, after
	 * every attribute and child is in place. obj must be a PaymentTransaction or the cast below
	 * throws ClassCastException.
	 */
	protected void addBusinessObject(Document doc, Element parent, BusinessObject obj) throws Exception {

		com.zentelio.cr.pos.PaymentTransaction paymentTxn = 
			(com.zentelio.cr.pos.PaymentTransaction) obj;

		// Construct the PAYMENT_TXN element
		Element paymentTxnElement = doc.createElement("PAYMENT_TXN");
		// The id attribute is what getObject checks first; an element whose id is empty is read
		// back as null.
		paymentTxnElement.setAttribute("id", paymentTxn.getId());

		// The flag and the four dates are written without null checks. The operator, store and
		// void references below are dereferenced, so those are guarded.
		XMLUtil.addItem(doc, paymentTxnElement, "trainingFlagTag", paymentTxn
				.isTrainingFlagOn());
		XMLUtil.addItem(doc, paymentTxnElement, "createDateTag", paymentTxn
				.getCreateDate());
		XMLUtil.addItem(doc, paymentTxnElement, "postDateTag", paymentTxn.getPostDate());
		XMLUtil.addItem(doc, paymentTxnElement, "processDateTag", paymentTxn
				.getProcessDate());
		XMLUtil.addItem(doc, paymentTxnElement, "submitDateTag", paymentTxn
				.getSubmitDate());

		// Only the operator's id is stored; getObject rebuilds a bare CMSEmployee from it.
		if (paymentTxn.getTheOperator() != null)
			XMLUtil.addItem(doc, paymentTxnElement, "operatorIdTag", paymentTxn
					.getTheOperator().getId());

		// Only the store id is stored; getObject wraps it in a new CMSStore for the rebuilt
		// transaction and for any void reference.
		if (paymentTxn.getStore() != null)
			XMLUtil.addItem(doc, paymentTxnElement, "storeIdTag", paymentTxn.getStore()
					.getId());

		XMLUtil.addItem(doc, paymentTxnElement, "handWrittenTicketNumberTag",
				paymentTxn.getHandWrittenTicketNumber());

		// The linked void transaction is reduced to its id; on reading, a stub CMSVoidTransaction
		// carrying just that id and the store is attached.
		if (paymentTxn.getVoidTransaction() != null)
			XMLUtil.addItem(doc, paymentTxnElement,
					"voidTransactionIdTag", paymentTxn.getVoidTransaction()
							.getId());

		// Payments are appended in enumeration order, and getPaymentsFromElement returns them in
		// that same document order.
		Enumeration eEnum = paymentTxn.getPayments();
		Payment payment;
		while (eEnum.hasMoreElements()) {
			payment = (Payment) eEnum.nextElement();
			paymentTxnElement.appendChild(createPaymentElement(doc, payment));
		}

		// Find the transaction type and call the proper factory method.
		if (paymentTxn instanceof CompositePOSTransaction) {
			// The first matching instanceof wins, so a class that is a subtype of more than one of
			// these types gets only the earliest branch's type string. Each string here must equal
			// one that getObject tests, or the element cannot be read back.
			paymentTxnElement.setAttribute("type", "compositeTransaction");
			// The cast assumes the composite is a CMSCompositePOSTransaction; any other
			// CompositePOSTransaction would throw ClassCastException here.
			new CompositeXML().addCompositeElements(doc, paymentTxnElement,
					(CMSCompositePOSTransaction) paymentTxn);
		} else if (paymentTxn instanceof PaidOutTransaction) {
			paymentTxnElement.setAttribute("type", "paidOutTransaction");
			new PaidOutXML().addPaidOutElements(doc, paymentTxnElement,
					(PaidOutTransaction) paymentTxn);
		} else if (paymentTxn instanceof CollectionTransaction) {
			paymentTxnElement.setAttribute("type", "collectionTransaction");
			new CollectionXML().addCollectionElements(doc, paymentTxnElement,
					(CollectionTransaction) paymentTxn);
		} else if (paymentTxn instanceof LayawayPaymentTransaction) {
			paymentTxnElement.setAttribute("type", "layawayPaymentTransaction");
			new LayawayPaymentXML().addLayawayPaymentElements(doc, paymentTxnElement,
					(LayawayPaymentTransaction) paymentTxn);
		} else if (paymentTxn instanceof LayawayRTSTransaction) {
			paymentTxnElement.setAttribute("type", "layawayPaymentRTS");
			new LayawayRTSXML().addLayawayRTSElements(doc, paymentTxnElement,
					(LayawayRTSTransaction) paymentTxn);
		} else if (paymentTxn instanceof VoidTransaction) {
			paymentTxnElement.setAttribute("type", "voidPayment");
			new VoidXML().addVoidElements(doc, paymentTxnElement,
					(com.zentelio.cr.pos.VoidTransaction) paymentTxn);
		} else {
			// No helper runs for this case and getObject returns null for this type string, so
			// such a transaction is written but not rebuilt.
			paymentTxnElement.setAttribute("type", "unknownTransaction");
		}

		// Appending last means parent is left unchanged if any earlier step or helper throws.
		parent.appendChild(paymentTxnElement);
	}

	/**
	 * Rebuilds a transaction from a PAYMENT_TXN element. Returns null when the id is null or
	 * empty, or when the type is not one of the six known strings. DOM getAttribute returns an
	 * empty string for an absent attribute, so a missing type falls through to the final else.
	 */
	protected BusinessObject getObject(Element element) throws Exception {

		String objectId = element.getAttribute("id");
		String objectType = element.getAttribute("type");
		if (objectId == null || objectId.length() == 0)
			return null;

		com.zentelio.cr.pos.PaymentTransaction paymentTxn = null;
		// Read before choosing the class because every branch builds a CMSStore from it.
		String storeId = XMLUtil.getValueAsString(element, "storeIdTag");

		// Construct the payment type of txn
		if (objectType.equals("compositeTransaction")) {
			// Only the composite constructor takes the id; doSetId below sets it again for every
			// type.
			paymentTxn = new CMSCompositePOSTransaction(objectId, new CMSStore(storeId));
		} else if (objectType.equals("paidOutTransaction")) {
			paymentTxn = new CMSMiscPaidOut(new CMSStore(storeId));
		} else if (objectType.equals("collectionTransaction")) {
			paymentTxn = new CMSMiscCollection(new CMSStore(storeId));
		} else if (objectType.equals("layawayPaymentTransaction")) {
			paymentTxn = new CMSLayawayPaymentTransaction(new CMSStore(storeId));
		} else if (objectType.equals("layawayPaymentRTS")) {
			paymentTxn = new CMSLayawayRTSTransaction(new CMSStore(storeId));
		} else if (objectType.equals("voidPayment")) {
			paymentTxn = new com.zentelio.cs.pos.CMSVoidTransaction(new CMSStore(storeId));
		} else {
			return null;
		}

		// The common fields are restored with the do-setters, matching the set that
		// addBusinessObject writes.
		paymentTxn.doSetId(objectId);
		paymentTxn.doSetTrainingFlag(XMLUtil.getValueAs_boolean(element,
				"trainingFlagTag"));
		paymentTxn.doSetCreateDate(XMLUtil.getValueAsDate(element, "createDateTag"));
		paymentTxn.doSetPostDate(XMLUtil.getValueAsDate(element, "postDateTag"));
		paymentTxn.doSetProcessDate(XMLUtil.getValueAsDate(element, "processDateTag"));
		paymentTxn.doSetSubmitDate(XMLUtil.getValueAsDate(element, "submitDateTag"));

		String theOperatorId = XMLUtil.getValueAsString(element, "operatorIdTag");
		// An empty or absent operator tag leaves the operator unset rather than creating an
		// employee with a blank id.
		if (theOperatorId != null && theOperatorId.length() > 0)
			paymentTxn.doSetTheOperator(new CMSEmployee(theOperatorId));
		paymentTxn.doSetHandWrittenTicketNumber(XMLUtil.getValueAsString(element,
				"handWrittenTicketNumberTag"));
		String voidTxnId = XMLUtil.getValueAsString(element,
				"voidTransactionIdTag");
		// Same rule as the operator: only a non-empty id creates the stub. It carries that id and
		// the outer transaction's store and nothing more.
		if (voidTxnId != null && voidTxnId.length() != 0) {
			com.zentelio.cs.pos.CMSVoidTransaction voidTransaciton = new com.zentelio.cs.pos.CMSVoidTransaction(
					new CMSStore(storeId));
			voidTransaciton.doSetId(voidTxnId);
			paymentTxn.doSetVoidTransaction(voidTransaciton);
		}

		// Add tender
		Vector payments = getPaymentsFromElement(element);
		// getPaymentsFromElement returns null when no PAYMENT element exists, hence the guard.
		// Payments are added in document order.
		if (payments != null && payments.size() > 0) {
			for (int i = 0; i < payments.size(); i++) {
				paymentTxn.doAddPayment((Payment) payments.get(i));
			}
		}

		// construct the proper sub-transaction
		if (paymentTxn instanceof CompositePOSTransaction) {
			// Each helper receives the partly filled transaction and the same element, and its
			// return value, not paymentTxn itself, becomes the result.
			return new CompositeXML().constructComposite((CMSCompositePOSTransaction) paymentTxn,
					element);
		} else if (paymentTxn instanceof PaidOutTransaction) {
			return new PaidOutXML().constructPaidOut((PaidOutTransaction) paymentTxn, element);
		} else if (paymentTxn instanceof CollectionTransaction) {
			return new CollectionXML().constructCollection((CollectionTransaction) paymentTxn,
					element);
		} else if (paymentTxn instanceof LayawayPaymentTransaction) {
			return new LayawayPaymentXML().constructLayawayPayment(
					(LayawayPaymentTransaction) paymentTxn, element);
		} else if (paymentTxn instanceof LayawayRTSTransaction) {
			return new LayawayRTSXML().constructLayawayRTS(
					(LayawayRTSTransaction) paymentTxn, element);
		} else if (paymentTxn instanceof com.zentelio.cs.pos.CMSVoidTransaction) {
			// This branch tests the concrete CMSVoidTransaction class that the voidPayment case
			// constructs.
			return new VoidXML().constructVoid((VoidTransaction) paymentTxn, element);
		}

		// Fallback for a transaction that no helper branch claims. It is returned with only the
		// common fields and payments set.
		return paymentTxn;
	}

	/**
	 * Builds one PAYMENT element. The type attribute starts as Payment and is overwritten at each
	 * deeper instanceof match, so it ends as the most specific known class, while the fields of
	 * every matched level are added. Example: a BusinessCheck passes the Check, BankCheck and
	 * BusinessCheck tests. Its type goes Payment, Check, BankCheck, BusinessCheck, and the
	 * BankCheck fields are written along the way.
	 */
	private Element createPaymentElement(Document doc, Payment payment) {

		Element paymentElement = doc.createElement("PAYMENT");
		paymentElement.setAttribute("type", "Payment");

		// The amount is the only field every payment gets.
		XMLUtil.addItem(doc, paymentElement, "amountTag", payment.getAmount());

		if (payment instanceof Redeemable) {
			paymentElement.setAttribute("type", "Redeemable");

			Redeemable paymentRedeemable = (Redeemable) payment;
			XMLUtil.addItem(doc, paymentElement, "redeemableIdTag", paymentRedeemable
					.getId());
			XMLUtil.addItem(doc, paymentElement, "redeemableIssueAmountTag",
					paymentRedeemable.getIssueAmount());
			XMLUtil.addItem(doc, paymentElement, "redeemableCreateDateTag",
					paymentRedeemable.getCreateDate());
			XMLUtil.addItem(doc, paymentElement, "redeemableAuditNoteTag",
					paymentRedeemable.getAuditNote());
			XMLUtil.addItem(doc, paymentElement, "redeemableFirstNameTag",
					paymentRedeemable.getFirstName());
			XMLUtil.addItem(doc, paymentElement, "redeemableLastNameTag",
					paymentRedeemable.getLastName());
			XMLUtil.addItem(doc, paymentElement, "redeemablePhoneNumberTag",
					paymentRedeemable.getPhoneNumber());
			XMLUtil.addItem(doc, paymentElement, "redeemableTypeTag", paymentRedeemable
					.getType());

			// Within Redeemable, the Certificate, StoreValueCard and DueBill branches are
			// exclusive. A Certificate that is not a GiftCert stays typed Certificate, a name
			// getPaymentsFromElement does not rebuild. The cast to Object keeps this instanceof
			// legal whatever compile-time relation Payment and Certificate have.
			if ((Object) payment instanceof Certificate) {
				paymentElement.setAttribute("type", "Certificate");

				if (payment instanceof GiftCert) {
					paymentElement.setAttribute("type", "GiftCert");

					GiftCert paymentGiftCert = (GiftCert) payment;
					XMLUtil.addItem(doc, paymentElement, "giftCertControlNumTag",
							paymentGiftCert.getControlNum());
					XMLUtil.addItem(doc, paymentElement, "giftCertFrankingRequiredTag",
							paymentGiftCert.isFrankingRequired());
				}
			} else if (payment instanceof StoreValueCard) {
				paymentElement.setAttribute("type", "StoreValueCard");

				StoreValueCard paymentStoreValueCard = (StoreValueCard) payment;
				XMLUtil.addItem(doc, paymentElement,
						"storeValueCardControlNumTag",
						paymentStoreValueCard.getControlNum());
			} else if (payment instanceof DueBill) {
				// DueBill is written as CreditMemo and DueBillIssue as CreditMemoIssue; the reader
				// maps those names back to the same two classes.
				paymentElement.setAttribute("type", "CreditMemo");

				if (payment instanceof DueBillIssue) {
					paymentElement.setAttribute("type", "CreditMemoIssue");
				}
			}
		} else if (payment instanceof CreditCard) {
			paymentElement.setAttribute("type", "CreditCard");

			CreditCard paymentCreditCard = (CreditCard) payment;
			XMLUtil.addItem(doc, paymentElement, "creditCardApprovalDateTag",
					paymentCreditCard.getApprovalDate());
			XMLUtil.addItem(doc, paymentElement, "creditCardExpirationDateTag",
					paymentCreditCard.getExpirationDate());
			// Only the last four characters survive; see putXXXXIntoCreditCardNumber for the
			// length rules.
			XMLUtil.addItem(doc, paymentElement, "creditCardAccountNumberTag",
					putXXXXIntoCreditCardNumber(paymentCreditCard.getAccountNumber()));
			XMLUtil.addItem(doc, paymentElement, "creditCardCreditCardCompanyNameTag",
					paymentCreditCard.getCreditCardCompanyName());
			XMLUtil.addItem(doc, paymentElement, "creditCardCreditCardHolderNameTag",
					paymentCreditCard.getCreditCardHolderName());
			XMLUtil.addItem(doc, paymentElement, "creditCardMessageIdentifierTag",
					paymentCreditCard.getMessageIdentifier());
			XMLUtil.addItem(doc, paymentElement, "creditCardMessageTypeTag",
					paymentCreditCard.getMessageType());
			XMLUtil.addItem(doc, paymentElement,
					"creditCardRespAddressVerificationTag", paymentCreditCard
							.getRespAddressVerification());
			XMLUtil.addItem(doc, paymentElement,
					"creditCardRespAuthorizationCodeTag", paymentCreditCard
							.getRespAuthorizationCode());
			XMLUtil.addItem(doc, paymentElement,
					"creditCardRespAuthorizationResponseCodeTag", paymentCreditCard
							.getRespAuthorizationResponseCode());
			XMLUtil.addItem(doc, paymentElement,
					"creditCardRespAuthorizationSourceTag", paymentCreditCard
							.getRespAuthorizationSource());
			XMLUtil.addItem(doc, paymentElement, "creditCardRespHostActionCodeTag",
					paymentCreditCard.getRespHostActionCode());
			XMLUtil.addItem(doc, paymentElement, "creditCardRespIdTag",
					paymentCreditCard.getRespId());
			XMLUtil.addItem(doc, paymentElement,
					"creditCardRespPaymentServiceIndicatorTag", paymentCreditCard
							.getRespPaymentServiceIndicator());
			XMLUtil.addItem(doc, paymentElement, "creditCardRespPOSEntryModeTag",
					paymentCreditCard.getRespPOSEntryMode());
			XMLUtil.addItem(doc, paymentElement, "creditCardRespStatusCodeTag",
					paymentCreditCard.getRespStatusCode());
			XMLUtil.addItem(doc, paymentElement,
					"creditCardRespTransactionIdentifierTag", paymentCreditCard
							.getRespTransactionIdentifier());
			XMLUtil.addItem(doc, paymentElement, "creditCardRespValidationCodeTag",
					paymentCreditCard.getRespValidationCode());
			XMLUtil.addItem(doc, paymentElement, "creditCardTenderTypeTag",
					paymentCreditCard.getTenderType());
			// replaceAll with the regex dot turns each character except line terminators into X,
			// so only the length of the track data is kept; null stays null.
			XMLUtil.addItem(doc, paymentElement, "creditCardTrackDataTag",
					paymentCreditCard.getTrackData() == null ? null
							: paymentCreditCard.getTrackData().replaceAll(".", "X"));
			XMLUtil.addItem(doc, paymentElement, "creditCardTrackNumberTag",
					paymentCreditCard.getTrackNumber());

			// The Amex CID is masked the same way. Discover, MasterCard and Visa add no fields,
			// only their type string.
			if (payment instanceof Amex) {
				paymentElement.setAttribute("type", "Amex");

				Amex paymentAmex = (Amex) payment;
				XMLUtil.addItem(doc, paymentElement, "amexCidNumberTag",
						paymentAmex.getCidNumber() == null ? null
								: paymentAmex.getCidNumber().replaceAll(".", "X"));
			} else if (payment instanceof Discover) {
				paymentElement.setAttribute("type", "Discover");
			} else if (payment instanceof MasterCard) {
				paymentElement.setAttribute("type", "MasterCard");
			} else if (payment instanceof Visa) {
				paymentElement.setAttribute("type", "Visa");
			}
		} else if (payment instanceof Cash) {
			// Cash and ManufacturerCoupon carry only the amount written above.
			paymentElement.setAttribute("type", "Cash");
		} else if (payment instanceof ManufacturerCoupon) {
			paymentElement.setAttribute("type", "ManufacturerCoupon");
		} else if (payment instanceof Check) {
			// TravellersCheck and MoneyOrder only change the type. BankCheck adds its own fields,
			// and BusinessCheck keeps those fields and renames the type once more.
			paymentElement.setAttribute("type", "Check");

			if (payment instanceof TravellersCheck) {
				paymentElement.setAttribute("type", "TravellersCheck");
			} else if (payment instanceof MoneyOrder) {
				paymentElement.setAttribute("type", "MoneyOrder");
			} else if (payment instanceof BankCheck) {
				paymentElement.setAttribute("type", "BankCheck");

				BankCheck paymentBankCheck = (BankCheck) payment;
				// The tag name repeats the bankCheck prefix, and the reader uses the identical
				// string, so both must change together.
				XMLUtil.addItem(doc, paymentElement,
						"bankCheckbankCheckIsCheckScannedInTag", paymentBankCheck
								.getIsCheckScannedIn());
				XMLUtil.addItem(doc, paymentElement, "bankCheckIsIDScannedInTag",
						paymentBankCheck.getIsIDScannedIn());
				XMLUtil.addItem(doc, paymentElement, "bankCheckApprovalDateTag",
						paymentBankCheck.getApprovalDate());
				XMLUtil.addItem(doc, paymentElement, "bankCheckDriversLicenseNumberTag",
						paymentBankCheck.getDriversLicenseNumber());
				XMLUtil.addItem(doc, paymentElement, "bankCheckStateIdCodeTag",
						paymentBankCheck.getStateIdCode());
				XMLUtil.addItem(doc, paymentElement, "bankCheckAccountNumberTag",
						paymentBankCheck.getAccountNumber());
				XMLUtil.addItem(doc, paymentElement, "bankCheckActionDateTag",
						paymentBankCheck.getActionDate());
				XMLUtil.addItem(doc, paymentElement, "bankCheckBankNumberTag",
						paymentBankCheck.getBankNumber());
				XMLUtil.addItem(doc, paymentElement, "bankCheckCheckMICRdataTag",
						paymentBankCheck.getCheckMICRdata());
				XMLUtil.addItem(doc, paymentElement, "bankCheckCheckNumberTag",
						paymentBankCheck.getCheckNumber());
				XMLUtil.addItem(doc, paymentElement, "bankCheckMessageIdentifierTag",
						paymentBankCheck.getMessageIdentifier());
				XMLUtil.addItem(doc, paymentElement, "bankCheckMessageTypeTag",
						paymentBankCheck.getMessageType());
				XMLUtil.addItem(doc, paymentElement,
						"bankCheckRespAuthorizationCodeTag", paymentBankCheck
								.getRespAuthorizationCode());
				XMLUtil.addItem(doc, paymentElement,
						"bankCheckRespAuthorizationResponseCodeTag", paymentBankCheck
								.getRespAuthorizationResponseCode());
				XMLUtil.addItem(doc, paymentElement,
						"bankCheckRespHostActionCodeTag", paymentBankCheck
								.getRespHostActionCode());
				XMLUtil.addItem(doc, paymentElement, "bankCheckRespIdTag",
						paymentBankCheck.getRespId());
				XMLUtil.addItem(doc, paymentElement, "bankCheckRespStatusCodeTag",
						paymentBankCheck.getRespStatusCode());
				XMLUtil.addItem(doc, paymentElement, "bankCheckTenderTypeTag",
						paymentBankCheck.getTenderType());
				XMLUtil.addItem(doc, paymentElement, "bankCheckTransitNumberTag",
						paymentBankCheck.getTransitNumber());

				if (payment instanceof BusinessCheck) {
					paymentElement.setAttribute("type", "BusinessCheck");
				}
			}
		} else if ((Object) payment instanceof CheckRequest) {
			// CheckRequest is tested and cast through Object in the same way as Certificate, and
			// only its id is written.
			paymentElement.setAttribute("type", "CheckRequest");

			CheckRequest paymentCheckRequest = (CheckRequest) (Object) payment;
			XMLUtil.addItem(doc, paymentElement, "checkRequestIdTag", paymentCheckRequest
					.getId());
		}

		return paymentElement;
	}

	/**
	 * Turns every PAYMENT element below element into a Payment object. Returns null rather than an
	 * empty Vector when there are none. Elements whose type has no entry below are skipped, so the
	 * result can be shorter than the node list and may even be empty.
	 */
	Vector getPaymentsFromElement(Element element) {

		Vector paymentElements = new Vector();
		// getElementsByTagName matches descendants at any depth, in document order, not only
		// direct children.
		NodeList paymentsNodeList = element.getElementsByTagName("PAYMENT");
		if (paymentsNodeList == null || paymentsNodeList.getLength() == 0)
			return null;

		Object payment = null;
		for (int i = 0; i < paymentsNodeList.getLength(); i++) {
			payment = null;

			Element paymentElement = (Element) paymentsNodeList.item(i);
			// An absent type attribute gives an empty string, which matches no branch and so is
			// skipped.
			String paymentElementType = paymentElement.getAttribute("type");
			// Each type string that createPaymentElement can write maps to a new instance here,
			// except Payment, Redeemable and Certificate, which have no entry and so are skipped.
			// The constructor arguments are passed through as they stand.
			if (paymentElementType.equals("GiftCert")) {
				payment = new GiftCert("GIFT_CERT");
			} else if (paymentElementType.equals("CreditMemo")) {
				payment = new DueBill("CREDIT_MEMO");
			} else if (paymentElementType.equals("CreditMemoIssue")) {
				payment = new DueBillIssue("CREDIT_MEMO_ISSUE");
			} else if (paymentElementType.equals("CreditCard")) {
				payment = new CreditCard("CREDIT_CARD");
			} else if (paymentElementType.equals("Amex")) {
				payment = new Amex("AMEX");
			} else if (paymentElementType.equals("Visa")) {
				payment = new Visa("BCRD");
			} else if (paymentElementType.equals("MasterCard")) {
				payment = new MasterCard("BCRD");
			} else if (paymentElementType.equals("Discover")) {
				payment = new Discover("DISC");
			} else if (paymentElementType.equals("Cash")) {
				payment = new Cash("CASH");
			} else if (paymentElementType.equals("Check")) {
				payment = new Check("CHECK");
			} else if (paymentElementType.equals("TravellersCheck")) {
				payment = new TravellersCheck("TRAVERLS_CHECK");
			} else if (paymentElementType.equals("BankCheck")) {
				payment = new BankCheck("CHECK");
			} else if (paymentElementType.equals("BusinessCheck")) {
				payment = new BusinessCheck("CHECK");
			} else if (paymentElementType.equals("CheckRequest")) {
				payment = new CheckRequest("CHECK_REQUEST");
			} else if (paymentElementType.equals("ManufacturerCoupon")) {
				payment = new ManufacturerCoupon("MFR_COUPON");
			} else if (paymentElementType.equals("StoreValueCard")) {
				payment = new StoreValueCard("STORE_VALUE_CARD");
			} else if (paymentElementType.equals("MoneyOrder")) {
				payment = new MoneyOrder("MONEY_ORDER");
			}

			// skip payment types that cannot be rebuilt
			if (payment == null)
				continue;

			// get common fields
			((Payment) payment).setAmount(XMLUtil.getValueAsCurrency(paymentElement, "amountTag"));

			// These checks are independent ifs rather than else-ifs, so an object gets every group
			// it matches. An Amex is filled first by the CreditCard block and then by the Amex
			// block, and a BusinessCheck by the BankCheck block.
			if (payment instanceof Redeemable) {
				Redeemable paymentRedeemable = (Redeemable) payment;
				paymentRedeemable.setId(XMLUtil.getValueAsString(paymentElement,
						"redeemableIdTag"));
				paymentRedeemable.setIssueAmount(XMLUtil.getValueAsCurrency(paymentElement,
						"redeemableIssueAmountTag"));
				paymentRedeemable.setCreateDate(XMLUtil.getValueAsDate(paymentElement,
						"redeemableCreateDateTag"));
				paymentRedeemable.setAuditNote(XMLUtil.getValueAsString(paymentElement,
						"redeemableAuditNoteTag"));
				paymentRedeemable.setFirstName(XMLUtil.getValueAsString(paymentElement,
						"redeemableFirstNameTag"));
				paymentRedeemable.setLastName(XMLUtil.getValueAsString(paymentElement,
						"redeemableLastNameTag"));
				paymentRedeemable.setPhoneNumber(XMLUtil.getValueAsString(paymentElement,
						"redeemablePhoneNumberTag"));
				paymentRedeemable.setType(XMLUtil.getValueAsString(paymentElement,
						"redeemableTypeTag"));
			}
			// Mirrors the GiftCert fields written inside the Certificate branch of
			// createPaymentElement.
			if (payment instanceof GiftCert) {
				GiftCert paymentGiftCert = (GiftCert) payment;
				paymentGiftCert.setControlNum(XMLUtil.getValueAsString(paymentElement,
						"giftCertControlNumTag"));
				paymentGiftCert.setFrankingRequired(XMLUtil.getValueAs_boolean(paymentElement,
						"giftCertFrankingRequiredTag"));
			}
			if (payment instanceof StoreValueCard) {
				((StoreValueCard) payment).setControlNum(XMLUtil.getValueAsString(paymentElement,
						"storeValueCardControlNumTag"));
			}
			// Every credit card field the writer emits is read back as plain text, except the two
			// dates.
			if (payment instanceof CreditCard) {
				CreditCard paymentCreditCard = (CreditCard) payment;
				paymentCreditCard.setApprovalDate(XMLUtil.getValueAsDate(paymentElement,
						"creditCardApprovalDateTag"));
				paymentCreditCard.setExpirationDate(XMLUtil.getValueAsDate(paymentElement,
						"creditCardExpirationDateTag"));
				paymentCreditCard.setAccountNumber(XMLUtil.getValueAsString(paymentElement,
						"creditCardAccountNumberTag"));
				paymentCreditCard.setCreditCardCompanyName(XMLUtil.getValueAsString(paymentElement,
						"creditCardCreditCardCompanyNameTag"));
				paymentCreditCard.setCreditCardHolderName(XMLUtil.getValueAsString(paymentElement,
						"creditCardCreditCardHolderNameTag"));
				paymentCreditCard.setMessageIdentifier(XMLUtil.getValueAsString(paymentElement,
						"creditCardMessageIdentifierTag"));
				paymentCreditCard.setMessageType(XMLUtil.getValueAsString(paymentElement,
						"creditCardMessageTypeTag"));
				paymentCreditCard.setRespAddressVerification(XMLUtil.getValueAsString(paymentElement,
						"creditCardRespAddressVerificationTag"));
				paymentCreditCard.setRespAuthorizationCode(XMLUtil.getValueAsString(paymentElement,
						"creditCardRespAuthorizationCodeTag"));
				paymentCreditCard.setRespAuthorizationResponseCode(XMLUtil.getValueAsString(paymentElement,
						"creditCardRespAuthorizationResponseCodeTag"));
				paymentCreditCard.setRespAuthorizationSource(XMLUtil.getValueAsString(paymentElement,
						"creditCardRespAuthorizationSourceTag"));
				paymentCreditCard.setRespHostActionCode(XMLUtil.getValueAsString(paymentElement,
						"creditCardRespHostActionCodeTag"));
				paymentCreditCard.setRespId(XMLUtil.getValueAsString(paymentElement,
						"creditCardRespIdTag"));
				paymentCreditCard.setRespPaymentServiceIndicator(XMLUtil.getValueAsString(paymentElement,
						"creditCardRespPaymentServiceIndicatorTag"));
				paymentCreditCard.setRespPOSEntryMode(XMLUtil.getValueAsString(paymentElement,
						"creditCardRespPOSEntryModeTag"));
				paymentCreditCard.setRespStatusCode(XMLUtil.getValueAsString(paymentElement,
						"creditCardRespStatusCodeTag"));
				paymentCreditCard.setRespTransactionIdentifier(XMLUtil.getValueAsString(paymentElement,
						"creditCardRespTransactionIdentifierTag"));
				paymentCreditCard.setRespValidationCode(XMLUtil.getValueAsString(paymentElement,
						"creditCardRespValidationCodeTag"));
				paymentCreditCard.setTenderType(XMLUtil.getValueAsString(paymentElement,
						"creditCardTenderTypeTag"));
				paymentCreditCard.setTrackData(XMLUtil.getValueAsString(paymentElement,
						"creditCardTrackDataTag"));
				paymentCreditCard.setTrackNumber(XMLUtil.getValueAsString(paymentElement,
						"creditCardTrackNumberTag"));
			}
			if (payment instanceof Amex) {
				Amex paymentAmex = (Amex) payment;
				paymentAmex.setCidNumber(XMLUtil.getValueAsString(paymentElement,
						"amexCidNumberTag"));
			}
			if (payment instanceof BankCheck) {
				BankCheck paymentBankCheck = (BankCheck) payment;
				// The flag becomes true only when the tag text is exactly the string true; any
				// other text gives false.
				paymentBankCheck.setIsCheckScannedIn(XMLUtil.getValueAsString(paymentElement, 
						"bankCheckbankCheckIsCheckScannedInTag").equals("true"));
				paymentBankCheck.setIsIDScannedIn(XMLUtil.getValueAsString(paymentElement, 
						"bankCheckIsIDScannedInTag").equals("true"));
				paymentBankCheck.setApprovalDate(XMLUtil.getValueAsDate(paymentElement,
						"bankCheckApprovalDateTag"));
				paymentBankCheck.setDriversLicenseNumber(XMLUtil.getValueAsString(paymentElement,
						"bankCheckDriversLicenseNumberTag"));
				paymentBankCheck.setStateIdCode(XMLUtil.getValueAsString(paymentElement,
						"bankCheckStateIdCodeTag"));
				paymentBankCheck.setAccountNumber(XMLUtil.getValueAsString(paymentElement,
						"bankCheckAccountNumberTag"));
				// The action date is read as a string here, not through getValueAsDate.
				paymentBankCheck.setActionDate(XMLUtil.getValueAsString(paymentElement,
						"bankCheckActionDateTag"));
				paymentBankCheck.setBankNumber(XMLUtil.getValueAsString(paymentElement,
						"bankCheckBankNumberTag"));
				paymentBankCheck.setCheckMICRdata(XMLUtil.getValueAsString(paymentElement,
						"bankCheckCheckMICRdataTag"));
				paymentBankCheck.setCheckNumber(XMLUtil.getValueAsString(paymentElement,
						"bankCheckCheckNumberTag"));
				paymentBankCheck.setMessageIdentifier(XMLUtil.getValueAsString(paymentElement,
						"bankCheckMessageIdentifierTag"));
				paymentBankCheck.setMessageType(XMLUtil.getValueAsString(paymentElement,
						"bankCheckMessageTypeTag"));
				paymentBankCheck.setRespAuthorizationCode(XMLUtil.getValueAsString(paymentElement,
						"bankCheckRespAuthorizationCodeTag"));
				paymentBankCheck.setRespAuthorizationResponseCode(XMLUtil.getValueAsString(paymentElement,
						"bankCheckRespAuthorizationResponseCodeTag"));
				paymentBankCheck.setRespHostActionCode(XMLUtil.getValueAsString(paymentElement,
						"bankCheckRespHostActionCodeTag"));
				paymentBankCheck.setRespId(XMLUtil.getValueAsString(paymentElement,
						"bankCheckRespIdTag"));
				paymentBankCheck.setRespStatusCode(XMLUtil.getValueAsString(paymentElement,
						"bankCheckRespStatusCodeTag"));
				paymentBankCheck.setTenderType(XMLUtil.getValueAsString(paymentElement,
						"bankCheckTenderTypeTag"));
				paymentBankCheck.setTransitNumber(XMLUtil.getValueAsString(paymentElement,
						"bankCheckTransitNumberTag"));
			}
			// Only the id is restored, matching the single field the writer emits for a
			// CheckRequest.
			if (payment instanceof CheckRequest) {
				CheckRequest paymentCheckRequest = (CheckRequest) payment;
				paymentCheckRequest.setId(XMLUtil.getValueAsString(paymentElement, "checkRequestIdTag"));
			}

			// add this to vector
			if (payment != null) {
				paymentElements.add(payment);
			}
		}

		return paymentElements;
	}

	/**
	 * Masks all but the last four characters with X. A null value, or one shorter than six
	 * characters, is returned unchanged. Example: the 16-character 1234567890123456 loops 12 times
	 * and returns XXXXXXXXXXXX3456. The six-character 123456 returns XX3456, and the
	 * five-character 12345 comes back as is.
	 */
	private String putXXXXIntoCreditCardNumber(String creditCardNumber) {

		if (creditCardNumber == null || creditCardNumber.length() < 6)
			return creditCardNumber;

		int creditCardNumberLength = creditCardNumber.length();

		// mask every digit except the last four
		String xxxx = "";
		// The bound is the length minus four, at least two here because shorter values returned
		// above.
		for (int i = 0; i < creditCardNumberLength - 4; i++) {
			xxxx += "X";
		}

		// The substring keeps exactly the last four characters, so the result has the same length
		// as the input.
		return xxxx + creditCardNumber.substring(creditCardNumberLength - 4);
	}
}
