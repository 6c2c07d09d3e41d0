/*
 * Runs the screen that finds a layaway by transaction ID, shows its header and line items, and
 * returns its merchandise to stock. The operator can also change the restocking fee before doing
 * so. start() restores the operator, any pending return transaction and the layaway from
 * application-manager state. editAreaEvent looks up the transaction and layaway and stores the
 * layaway under LAYAWAY. appButtonEvent creates the return transaction only when OK or a fee
 * change needs it, and publishes it under TXN_POS. selectOption offers OK and the fee change only
 * when the layaway belongs to the current store.
 */
package com.zentelio.cs.swing.layaway;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.layaway.CMSLayaway;
import com.zentelio.cs.layaway.CMSLayawayHelper;
import com.zentelio.cs.layaway.CMSLayawayRTSTransaction;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSLayawayLineItem;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.store.CMSStore;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import com.zentelio.cr.appmgr.mask.MaskConstants;

public class LayawayReturnApplet extends CMSApplet {

	/**
	 * Return-to-stock transaction; null until start() reads it from TXN_POS or OK/MOD_RESTOCK_FEE
	 * allocates it, and reset to null when the main menu is cancelled.
	 */
	private CMSLayawayRTSTransaction rtsTransaction;
	/**
	 * Transaction whose layaway line items fill the item panel.
	 */
	private CMSCompositePOSTransaction originalTransaction;
	/**
	 * Layaway being returned, taken from LAYAWAY state or the TXN_ID lookup; its store decides
	 * which menu selectOption shows.
	 */
	private CMSLayaway originalLayaway;

	LayawayHeaderPanel pnlLayHdr;
	LayawayItemPanel pnlItem;
	JCMSTextField feeFld;
/**
 * Override method
 *
 */
	public void init() {
		// Components are created here so jbInit can lay them out; an exception from jbInit is only
		// printed, leaving a partly built screen.
		pnlLayHdr = new LayawayHeaderPanel();
		pnlItem = new LayawayItemPanel();
		feeFld = new JCMSTextField();
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Header goes north, items in the center and the read-only fee row south; r scales every
	 * preferred size.
	 */
	private void jbInit() throws Exception {
		JPanel pnlSouth = new JPanel();
		JCMSLabel feeLbl = new JCMSLabel();
		pnlSouth.setLayout(new FlowLayout(FlowLayout.RIGHT));

		feeLbl.setText("Current Restocking Fee:");
		getContentPane().add(pnlLayHdr, BorderLayout.NORTH);
		getContentPane().add(pnlSouth, BorderLayout.SOUTH);
		pnlSouth.add(feeLbl, null);
		pnlSouth.add(feeFld, null);
		// The fee field is both disabled and non-editable, so the fee only changes through the
		// MOD_RESTOCK_FEE edit area.
		feeFld.setEnabled(false);
		getContentPane().add(pnlItem, BorderLayout.CENTER);
		pnlSouth.setBackground(theAppMgr.getBackgroundColor());
		pnlSouth.setPreferredSize(new Dimension((int) (r * 300), (int) (r * 45)));
		feeFld.setPreferredSize(new Dimension((int) (r * 100), (int) (r * 25)));
		pnlLayHdr.setAppMgr(theAppMgr);
		pnlItem.setAppMgr(theAppMgr);
		feeFld.setAppMgr(theAppMgr);
		feeLbl.setAppMgr(theAppMgr);
		feeFld.setEditable(false);
		feeFld.setHorizontalAlignment(SwingConstants.RIGHT);
	}

/**
 * Override method
 *
 */
	public void start() {
		theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
		theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
		rtsTransaction = (CMSLayawayRTSTransaction) theAppMgr.getStateObject("TXN_POS");
		originalLayaway = (CMSLayaway) theAppMgr.getStateObject("LAYAWAY");
		// With a layaway already in state, its original transaction is fetched again and the
		// screen redrawn; without one the screen resets to the ID prompt.
		if (originalLayaway != null) {
			PaymentTransaction foundTxn = null;
			try {
				foundTxn = CMSTransactionPOSHelper.findById(theAppMgr, originalLayaway.getOriginalTransactionId());
			} catch (Exception ex) {
				// On a lookup failure the dialog is shown and the screen and menu are left
				// untouched.
				theAppMgr.showExceptionDlg(ex);
				return;
			}
			originalTransaction = (CMSCompositePOSTransaction) foundTxn;
			populateScreen();
			selectOption();
		} else {
			clearScreen();
		}
	}

/**
 * Override method
 *
 */
	public void stop() {
	}

	public String getScreenName() {
		return res.getString("Layaway Return");
	}

	public String getVersion() {
		return "$Revision: 1.1.1.1 $";
	}

/**
 * Override method
 *
 * @param sHeader
 * @param anEvent
 */
	public void appButtonEvent(String sHeader, CMSActionEvent anEvent) {
		String sAction = anEvent.getActionCommand();
		// OK makes sure a return transaction exists, tied to the current layaway, and stores it
		// under TXN_POS; if allocation throws, the event is consumed so no further handling takes
		// place.
		if (sAction.equals("OK")) {
			if (rtsTransaction == null) {
				try {
					rtsTransaction = allocateTxn();
				} catch (BusinessRuleException bx) {
					theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
					anEvent.consume();
					return;
				}
			}
			theAppMgr.addStateObject("TXN_POS", rtsTransaction);
		} else if (sAction.equals("FIND_PHONE")) {
			// FIND_PHONE only stores an empty string under LAYAWAY_RTS.
			theAppMgr.addStateObject("LAYAWAY_RTS", "");
		} else if (sAction.equals("MOD_RESTOCK_FEE")) {
			// The fee is held on the transaction, so one must exist before the fee can be edited.
			if (rtsTransaction == null) {
				try {
					rtsTransaction = allocateTxn();
				} catch (BusinessRuleException bx) {
					theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
					anEvent.consume();
					return;
				}
			}
			// The menu header CANCEL_RESTOCK_MOD lets the CANCEL branch tell a cancelled fee edit
			// apart from a cancel on the main menu.
			theAppMgr.showMenu("cancel_only", "CANCEL_RESTOCK_MOD", theOpr);
			// 4: currency edit area
			theAppMgr.setSingleEditArea(res.getString("Enter new restocking fee."), "RESTOCKING_FEE", rtsTransaction.getRestockingFee(), MaskConstants.CURRENCY_MASK);
		} else if (sAction.equals("CANCEL")) {
			// On the main menu, cancel drops the layaway and the pending transaction and goes back
			// to the ID prompt; on the fee menu it only restores the option menu.
			if (sHeader.equals("OK_CANCEL")) {
				theAppMgr.removeStateObject("LAYAWAY");
				rtsTransaction = null;
				clearScreen();
				anEvent.consume();
			} else if (sHeader.equals("CANCEL_RESTOCK_MOD")) {
				selectOption();
				anEvent.consume();
			}
		}
	}

/**
 * Override method
 *
 * @param command
 * @param value
 */
	public void editAreaEvent(String command, String value) {
		// The entered value is used both as the transaction ID and as the layaway ID. The
		// transaction must exist and be composite, and the layaway must exist and not be returned
		// already. Only then is the layaway stored as LAYAWAY; every other outcome re-prompts or
		// clears.
		if (command.equals("TXN_ID")) {
			PaymentTransaction foundTxn = null;
			try {
				foundTxn = CMSTransactionPOSHelper.findById(theAppMgr, value);
			} catch (Exception ex) {
				theAppMgr.showExceptionDlg(ex);
				return;
			}
			if (foundTxn == null) {
				theAppMgr.showErrorDlg(res.getString("Cannot find transaction."));
				enterLayaway();
			} else if (!(foundTxn instanceof CMSCompositePOSTransaction)) {
				theAppMgr.showErrorDlg(res.getString("This tranasction does not have a layaway associated with it."));
				enterLayaway();
			} else {
				originalTransaction = (CMSCompositePOSTransaction) foundTxn;
				try {
					originalLayaway = CMSLayawayHelper.findById(theAppMgr, value);
				} catch (Exception ex) {
					theAppMgr.showExceptionDlg(ex);
					return;
				}
				if (originalLayaway == null) {
					theAppMgr.showErrorDlg(res.getString("Cannot find layaway."));
					enterLayaway();
				} else {
					// The screen is filled before the RTS check, so an already-returned layaway is
					// shown and then cleared, and it is never put into state.
					populateScreen();
					if (originalLayaway.isRTS()) {
						theAppMgr.showErrorDlg(res.getString("This layaway has already been returned to stock."));
						clearScreen();
					} else {
						theAppMgr.addStateObject("LAYAWAY", originalLayaway);
						selectOption();
					}
				}
			}
		}
	}

	/**
	 * The currency edit area reports the new fee here. The field is updated only if the
	 * transaction accepts the fee, and the option menu is restored either way.
	 */
	public void editAreaEvent(String command, ArmCurrency value) {
		if (command.equals("RESTOCKING_FEE")) {
			try {
				rtsTransaction.setRestockingFee(value);
				feeFld.setText(value.formattedStringValue());
			} catch (BusinessRuleException bx) {
				theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
			}
			selectOption();
		}
	}

	/**
	 * Empties the panels, shows the search menu and asks for a transaction ID again.
	 */
	private void clearScreen() {
		clearLayaway();
		pnlItem.clear();
		theAppMgr.showMenu("find_phoneonly", "SEARCH", theOpr, 2);
		enterLayaway();
	}

	/**
	 * Refills the item panel from the original transaction's layaway lines, and the header from
	 * the layaway.
	 */
	private void populateScreen() {
		try {
			pnlItem.clear();
			if (originalTransaction != null) {
				Enumeration enm = originalTransaction.getLayawayLineItems();
				while (enm.hasMoreElements()) {
					CMSLayawayLineItem line = (CMSLayawayLineItem) enm.nextElement();
					pnlItem.addLayawayLineItem(line);
				}
			}
			pnlLayHdr.setProperties(originalLayaway);
			// A pending transaction supplies the fee. Otherwise the default is net amount times
			// restocking percent, rounded; for example 200.00 times a percent value of 0.1 gives
			// 20.00.
			if (rtsTransaction != null) {
				feeFld.setText(rtsTransaction.getRestockingFee().formattedStringValue());
			} else {
				//Default the Restocking Fee to the Layaway Restocking Percent
				feeFld.setText(originalLayaway.getOriginalNetAmount().multiply(originalLayaway.getRestockingFeePercent()).round().formattedStringValue());
			}
		} catch (Exception ex) {
			// Any failure while filling shows a dialog and may leave the panels partly filled.
			theAppMgr.showExceptionDlg(ex);
		}
	}

	/**
	 * storeId stays "?" when there is no layaway or store. Only a match with the current store
	 * gets OK and the fee change; otherwise only cancel is offered, with an error naming the
	 * owning store.
	 */
	private void selectOption() {
		String storeId = "?";
		if ((originalLayaway != null) && (originalLayaway.getStore() != null))
			storeId = originalLayaway.getStore().getId();
		if (storeId.equals(theStore.getId())) {
			theAppMgr.showMenu("mod_restock_feeonly", "OK_CANCEL", theOpr, 3);
			theAppMgr.setSingleEditArea(res.getString("Select 'OK' to return this merchandise to inventory."));
		} else {
			theAppMgr.showMenu("cancel_only", "OK_CANCEL", theOpr);
			theAppMgr.setSingleEditArea(res.getString("Select option."));
			theAppMgr.showErrorDlg(res.getString("Only the store which created this layaway can RTS it.") + "  " + res.getString("Store") + ": " + storeId);
		}
	}

	/**
	 * Builds the return for the current store with the global PROCESS_DATE, the operator and the
	 * current layaway; callers keep the result in rtsTransaction.
	 */
	private CMSLayawayRTSTransaction allocateTxn() throws BusinessRuleException {
		CMSLayawayRTSTransaction txn = new CMSLayawayRTSTransaction((CMSStore) theStore);
		txn.setProcessDate((java.util.Date) theAppMgr.getGlobalObject("PROCESS_DATE"));
		txn.setTheOperator((CMSEmployee) theOpr);
		txn.setOriginalLayaway(originalLayaway);
		return txn;
	}

	/**
	 * Resets the items, header and fee field without changing the menu or prompt.
	 */
	private void clearLayaway() {
		pnlItem.clear();
		pnlItem.repaint();
		pnlLayHdr.clear();
		feeFld.setText("");
	}

	/**
	 * The answer comes back to editAreaEvent under the command TXN_ID.
	 */
	private void enterLayaway() {
		// 10: plain text edit area
		theAppMgr.setSingleEditArea(res.getString("Enter layaway transaction ID."), "TXN_ID", MaskConstants.TRANSACTION_ID_MASK);
	}

/**
 * Override method
 *
 * @param e
 */
	public void pageDown(MouseEvent e) {

		pnlItem.nextPage();
		// The panel counts pages from zero, so one is added for display.
		theAppMgr.showPageNumber(e, pnlItem.getCurrentPageNumber() + 1, pnlItem.getTotalPages());
	}

/**
 * Override method
 *
 * @param e
 */
	public void pageUp(MouseEvent e) {

		pnlItem.prevPage();
		// The page number is shown one-based, as in pageDown.
		theAppMgr.showPageNumber(e, pnlItem.getCurrentPageNumber() + 1, pnlItem.getTotalPages());
	}
}
