/*
 * Drives the customer step of a sale: a phone number is looked up and the operator can pick,
 * create or modify a customer before it is attached to the transaction. On start it makes sure a
 * POS transaction sits in state under TXN_POS, opens the phone prompt and then restores any
 * customer already held in state. A phone entered in the edit area is searched, and one, several
 * or no matches each lead to their own menu. Button events carry a header naming the current menu
 * mode, and pressing OK outside NEW and MODIFY attaches the chosen customer and shows the name on
 * the pole display.
 */
package com.zentelio.cs.swing.pos;

import com.zentelio.cr.register.LightPoleDisplay;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.CMSFocusManager;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.swing.event.MessageEvent;
import com.zentelio.cr.swing.event.MessageListener;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneType;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.customer.CMSCustomerHelper;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.swing.panel.CustomerPanel;

import java.awt.BorderLayout;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * Applet that gathers info about the customer.
 */
public class CustSaleApplet extends CMSApplet {
	/**
	 * Customer chosen for the sale; only applyCustomer hands it to the transaction.
	 */
	private CMSCustomer txnCustomer;
	/**
	 * Panel customer copied when modification starts, so CANCEL in MODIFY mode can put it back.
	 */
	private CMSCustomer saveCustomer;
	/**
	 * Last phone entered, reused to prefill a new customer.
	 */
	private Telephone theTelephone;
	CustomerPanel pnlCust;

	/**
	 * The panel must exist before jbInit, which adds it to the content pane and registers a
	 * listener on it.
	 */
	public void init() {
		try {
			pnlCust = new CustomerPanel();
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		this.getContentPane().setLayout(new BorderLayout());
		this.getContentPane().add(pnlCust, BorderLayout.CENTER);
		// Panel messages are resource keys and are translated before the error dialog shows them.
		pnlCust.addMessageListener(new MessageListener() {
			public void messageOccurred(MessageEvent me) {
				theAppMgr.showErrorDlg(res.getString(me.getMessage()));
			}
		});
		pnlCust.setAppMgr(theAppMgr);
	}

	public void start() {
		LightPoleDisplay.getInstance().stopDefaultDisplay();
		theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
		theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
		// A new sale starts here: its transaction is allocated as EvenExchangeApplet does.
		if (theAppMgr.getStateObject("TXN_POS") == null) {
			try {
				theAppMgr.addStateObject("TXN_POS", CMSTransactionPOSHelper.allocate(theAppMgr));
			} catch (Exception ex) {
				theAppMgr.showExceptionDlg(ex);
			}
		}
		// The prompt opens first, and getCustomer then replaces the menu with the found or
		// skip-only one, depending on state.
		enterPhone();
		this.getCustomer();
	}

	public void stop() {
	}

	public String getScreenName() {
		return res.getString("Sale Customer");
	}

	public String getVersion() {
		return "$Revision: 1.1.1.1 $";
	}

	private void enterPhone() {
		theAppMgr.setSingleEditArea(res.getString("Enter customer's phone number."), "PHONE", MaskConstants.AREA_CODE_PHONE_MASK);
	}

	/**
	 * Only the PHONE command is handled; other commands are ignored.
	 */
	public void editAreaEvent(String command, Object entry) {
		try {
			if (command.equals("PHONE")) {
				theTelephone = (Telephone) entry;
				CMSCustomer[] customer =
						CMSCustomerHelper.findByTelephone(
						theAppMgr,
						theTelephone.newTelephoneType(TelephoneType.UNKNOWN));
				// When the lookup gives null and the store is offline, the entered phone is
				// prefilled and NEW_CUST is fired locally, so entry goes straight to a new
				// customer.
				if (customer == null) {
					if (!theAppMgr.isOnLine()) {
						theAppMgr.showErrorDlg(res.getString("Cannot look up customer in offline mode.  Enter information as if this were a new customer."));
						pnlCust.reset();
						pnlCust.setPrimaryPhone(theTelephone);
						appButtonEvent("", new CMSActionEvent(this, 0, "NEW_CUST", 0));
					}
				} else if (customer.length > 1) {
					// With several matches the array goes to state and the LIST button is fired,
					// which the state class maps to 2.
					theAppMgr.addStateObject("CUSTOMER_LIST", customer);
					theAppMgr.fireButtonEvent("LIST");
				} else if (customer.length == 1) {
					txnCustomer = customer[0];
					pnlCust.setCustomer(customer[0]);
					theAppMgr.showMenu("found_cust", "FOUND", theOpr, 6);
					// The phone prompt reopens after a match so that another number can still be
					// tried.
					this.enterPhone();
				} else {
					theAppMgr.showErrorDlg(res.getString("Cannot find customer.  Enter another phone number, or select 'New Customer'."));
					pnlCust.reset();
					pnlCust.setPrimaryPhone(theTelephone);
					theAppMgr.showMenu("newskip_cust", "NOTFOUND", theOpr, 6);
					this.enterPhone();
				}
			}
		} catch (Exception ex) {
			theAppMgr.showExceptionDlg(ex);
		}
	}

	/**
	 * The header is the mode passed to the last showMenu call, for example NEW, MODIFY, FOUND or
	 * SKIP.
	 */
	public void appButtonEvent(String header, CMSActionEvent anEvent) {
		String action = anEvent.getActionCommand();
		// New Customer button
		if (action.equals("NEW_CUST")) {
			theAppMgr.showMenu("ok_cancel", "NEW", theOpr);
			theAppMgr.setSingleEditArea(res.getString("Enter customer information, and select 'OK' when finished."));
			// The new customer gets the last phone before the panel takes it; a rule failure on
			// either call drops back to the not-found menu and phone prompt.
			CMSCustomer newCustomer = new CMSCustomer();
			try {
				newCustomer.setTelephone(theTelephone);
				pnlCust.newCustomer(newCustomer);
			} catch (BusinessRuleException e) {
				theAppMgr.showErrorDlg(res.getString(e.getMessage()));
				pnlCust.reset();
				theAppMgr.showMenu("newskip_cust", "NOTFOUND", theOpr, 6);
				enterPhone();
			}
			// Mod Customer button
		} else if (action.equals("MOD_CUST")) {
			try {
				// When reading the panel fails, saveCustomer keeps its earlier value and editing
				// still starts.
				saveCustomer = (CMSCustomer) pnlCust.getCustomer();
			} catch (BusinessRuleException bx) {
				CMSFocusManager.requestFocusFieldSupplyingInfo();
				theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
			}
			theAppMgr.showMenu("ok_cancel", "MODIFY", theOpr);
			theAppMgr.setSingleEditArea(res.getString("Modify customer information, and select 'OK' when finished."));
			pnlCust.modifyCustomer();
		} else if (action.equals("OK")) {
			// NEW or MODIFY mode
			if ((header == "NEW") || (header == "MODIFY")) {
				try {
					// The panel's getCustomer checks the input: on success the customer becomes
					// the sale's and the panel locks; on failure the same edit mode is shown
					// again, with focus on the field supplying the bad value.
					txnCustomer = (CMSCustomer) pnlCust.getCustomer();
					pnlCust.readOnly();
					this.enterPhone();
					theAppMgr.showMenu("found_cust", "FOUND", theOpr, 6);
				} catch (BusinessRuleException bx) {
					CMSFocusManager.requestFocusFieldSupplyingInfo();
					if (header == "NEW") {
						theAppMgr.showMenu("ok_cancel", "NEW", theOpr);
						theAppMgr.setSingleEditArea(res.getString("Enter customer information, and select 'OK' when finished."));
					} else {
						theAppMgr.showMenu("ok_cancel", "MODIFY", theOpr);
						theAppMgr.setSingleEditArea(res.getString("Modify customer information, and select 'OK' when finished."));
					}
					theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
				}
				// The OK is consumed in NEW and MODIFY modes, while in normal mode it is left
				// unconsumed.
				anEvent.consume();
				// Normal mode
			} else {
				this.applyCustomer(txnCustomer);
			}
		} else if (action.equals("CANCEL")) {
			// Cancel in MODIFY mode restores the saved customer and the found menu, while cancel
			// in NEW mode clears the panel and offers only skip; each consumes the event.
			if (header == "MODIFY") {
				this.enterPhone();
				if (saveCustomer != null) {
					pnlCust.setCustomer(saveCustomer);
				}
				pnlCust.enable(false);
				theAppMgr.showMenu("found_cust", "FOUND", theOpr, 6);
				anEvent.consume();
			} else if (header == "NEW") {
				this.enterPhone();
				pnlCust.clear();
				pnlCust.enable(false);
				theAppMgr.showMenu("skip_only", "SKIP", theOpr, 6);
				anEvent.consume();
			}
		} else if (action.equals("PREV") || action.equals("SKIP")) {
		}
	}

	/**
	 * CUSTOMER_FOUND is taken before TXN_CUSTOMER and removed once read, so it is used a single
	 * time. A customer with no phone, or one formatted as UNKNOWN_CUSTOMER_PHONE, counts as none
	 * and leaves an empty panel with the skip-only menu.
	 */
	private void getCustomer() {
		CMSCustomer cust = null;
		if (theAppMgr.getStateObject("CUSTOMER_FOUND") != null) {
			cust = (CMSCustomer) theAppMgr.getStateObject("CUSTOMER_FOUND");
			theAppMgr.removeStateObject("CUSTOMER_FOUND");
		} else if (theAppMgr.getStateObject("TXN_CUSTOMER") != null) {
			cust = (CMSCustomer) theAppMgr.getStateObject("TXN_CUSTOMER");
		}
		if (cust != null && cust.getTelephone() != null && !cust.getTelephone().getFormattedNumber().equals(CMSCustomer.UNKNOWN_CUSTOMER_PHONE)) {
			txnCustomer = cust;
			pnlCust.setCustomer(cust);
			theAppMgr.showMenu("found_cust", "FOUND", theOpr, 6);
		} else {
			theAppMgr.showMenu("skip_only", "SKIP", theOpr, 6);
			pnlCust.reset();
		}
	}

	/**
	 * If the transaction rejects the customer, the error message is shown and the pole display is
	 * left unchanged.
	 */
	private void applyCustomer(CMSCustomer cust) {
		CMSCompositePOSTransaction theTxn = (CMSCompositePOSTransaction) theAppMgr.getStateObject("TXN_POS");
		try {
			theTxn.setCustomer(cust);
			LightPoleDisplay.getInstance().displayMessage(cust.getFirstName(), cust.getLastName());
		} catch (BusinessRuleException ex) {
			theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
		}
	}
}
