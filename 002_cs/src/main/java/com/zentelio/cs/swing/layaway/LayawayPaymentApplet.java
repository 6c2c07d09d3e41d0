/*
 * Runs the screen that takes a payment on an existing layaway. start clears the display, reads the
 * operator, and checks for a layaway left in the "LAYAWAY" state object. If one is there and not
 * returned to stock, it loads its items and header and asks for an amount; otherwise it asks for a
 * transaction ID. The TXN_ID event looks up the layaway, rejects one that is missing, returned to
 * stock or fully paid, and stores it under "LAYAWAY". The AMOUNT events build a payment through
 * allocateTransaction, store it as "TXN_POS" and fire "OK".
 */
package com.zentelio.cs.swing.layaway;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.layaway.CMSLayaway;
import com.zentelio.cs.layaway.CMSLayawayHelper;
import com.zentelio.cs.layaway.CMSLayawayPaymentTransaction;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSLayawayLineItem;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.store.CMSStore;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import com.zentelio.cr.appmgr.mask.MaskConstants;

public class LayawayPaymentApplet extends CMSApplet {

	/**
	 * allocateTransaction reads this layaway, so it must be set before an amount is accepted.
	 */
	private CMSLayaway originalLayaway;
	/**
	 * Reset by clearLayaway and set when a payment leaves exactly zero owed.
	 */
	private boolean isFinalPayment = false;
	LayawayHeaderPanel pnlLayHdr = new LayawayHeaderPanel();
	LayawayItemPanel pnlItem = new LayawayItemPanel();
  	
	public LayawayPaymentApplet() {
	}
	public void init() {
		try {
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception // Initialize this CMSApplet
	{
		JPanel pnlSouth = new JPanel();
		
		this.getContentPane().add(pnlLayHdr, BorderLayout.NORTH);
		this.getContentPane().add(pnlSouth, BorderLayout.SOUTH);

		this.getContentPane().add(pnlItem, BorderLayout.CENTER);

		// jbInit reads theAppMgr and r, so both must already be set by the time init runs.
		pnlSouth.setBackground(theAppMgr.getBackgroundColor());

		pnlSouth.setPreferredSize(new Dimension((int)(10*r), (int)(45*r)));
		pnlLayHdr.setAppMgr(theAppMgr);
		pnlItem.setAppMgr(theAppMgr);

	}

	public void start() // Begin the function of this CMSApplet
	{
		theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
		this.theOpr = (CMSEmployee) theAppMgr.getStateObject("OPERATOR");
		// Clears first so the items and header of an earlier layaway do not stay on screen.
		clearLayaway();
        originalLayaway = (CMSLayaway)theAppMgr.getStateObject("LAYAWAY");
	  	theAppMgr.showMenu("find_phoneonly", this.theOpr, 2);
		if (originalLayaway != null) {
			// A layaway returned to stock cannot take payments, so the screen goes back to asking
			// for an ID.
			if (originalLayaway.isRTS()) {
				theAppMgr.showErrorDlg(res.getString("This layaway has already been returned to stock."));
				enterTransactionID();
			} else { 	
				populateItems(originalLayaway.getOriginalTransactionId());
				populateLayaway(originalLayaway);
				enterPayment();
			}
		} else {
			enterTransactionID();	
		}
	}

	public void stop() // Terminate the function of this CMSApplet
	{
	}

	public String getScreenName() {
		return(res.getString("Layaway Payment"));
	}

	public String getVersion() {
		return("$Revision: 1.1.1.1 $");
	}

	public void appButtonEvent(String header, CMSActionEvent anEvent) {
		String sAction = anEvent.getActionCommand();
		if (sAction.equals("FIND_NAME")) {
			// the layaway lookup (transition 1) opens its customer list on the name lookup
			theAppMgr.addStateObject("NAME_LOOKUP", "");
			// Deferred with invokeLater so CUST_LIST is fired only after the current button event
			// has finished.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					theAppMgr.fireButtonEvent("CUST_LIST");
				}
			});
		}
		if (sAction.equals("FIND_PHONE")) {
			
		}
		// Dropping "LAYAWAY" and running start again sends the screen back to the transaction ID
		// prompt, and the event is consumed.
		if (sAction.equals("CANCEL") && header == "CANCEL") {
			  theAppMgr.removeStateObject("LAYAWAY");
			  this.start();
			  anEvent.consume();
        }
	}

	private void enterTransactionID() {
		theAppMgr.setSingleEditArea(res.getString("Enter layaway transaction ID."), "TXN_ID", MaskConstants.TRANSACTION_ID_MASK);
	}
	private void enterPayment() {
		theAppMgr.setSingleEditArea(res.getString("Enter payment amount."), "AMOUNT", MaskConstants.CURRENCY_MASK);
	}
	public void editAreaEvent(String command, String value) {
		try 
		{
			if (command.equals("TXN_ID")) {
				originalLayaway = findLayaway(value);
				if (originalLayaway == null) {
					theAppMgr.showErrorDlg(res.getString("Cannot find layaway."));
					enterTransactionID();
					return;
				} else if (originalLayaway.isRTS()) {
					theAppMgr.showErrorDlg(res.getString("This layaway has already been returned to stock."));
					enterTransactionID();
					return;
				} else {
					populateItems(originalLayaway.getOriginalTransactionId());
					populateLayaway(originalLayaway);

					// There can't be a payment of an existing layaway that is already paid in full.
					if (originalLayaway.getCurrentAmountDue().equals(new ArmCurrency(0d))) {
						theAppMgr.showErrorDlg(res.getString("There is no remaining balance on this layaway."));
						enterTransactionID();
						return;
					} else {
						// Stored so that the currency version of editAreaEvent can read the
						// layaway back.
						theAppMgr.addStateObject("LAYAWAY", originalLayaway);
						enterPayment();
					}
				}
			}
			if (command.equals("AMOUNT")) {
        
				// The text is parsed as a double, so a value that is not a number throws and ends
				// in the exception dialog.
				CMSLayawayPaymentTransaction theTxn = allocateTransaction(new ArmCurrency(new Double(value).doubleValue()));
				if (theTxn == null) {
					enterPayment();
					return;
				}
				theAppMgr.addStateObject("TXN_POS", theTxn);        
				theAppMgr.fireButtonEvent("OK");
			}
		}
		catch (Exception ex) {
			theAppMgr.showExceptionDlg(ex);
		}
	}
	
	public void editAreaEvent(String command, ArmCurrency currency) {
		try {
			if (command.equals("AMOUNT")) {
				originalLayaway = (CMSLayaway)theAppMgr.getStateObject("LAYAWAY");
			
				// A payment larger than the amount due is rejected and the amount prompt is shown
				// again.
				if (currency.greaterThan(originalLayaway.getCurrentAmountDue())) {
					theAppMgr.showErrorDlg(res.getString("The payment amount cannot be more than the amount owed."));
					enterPayment();
					return;
				} else {
					ArmCurrency remainingBal = originalLayaway.getCurrentAmountDue().subtract(currency);

					// A balance left above zero but at most 1.00 is rejected; e.g. with 50.00 due,
					// paying 49.50 or 49.00 fails, 48.99 leaves 1.01 and is accepted, and 50.00
					// leaves zero as a final payment.
					if (remainingBal.greaterThan(new ArmCurrency(0d)) && remainingBal.lessThanOrEqualTo(new ArmCurrency(1d))) {
						theAppMgr.showErrorDlg(res.getString("The remaining layaway balance must be greater than $1.00."));
						enterPayment();
						return;
					}
					if (remainingBal.equals(new ArmCurrency(0d)))
						isFinalPayment = true;

					CMSLayawayPaymentTransaction theTxn = allocateTransaction(currency);
					if (theTxn == null) {
						enterPayment();
						return;
					}
					theAppMgr.addStateObject("TXN_POS", theTxn);        
					theAppMgr.fireButtonEvent("OK");
				}
			}
		}
		catch (Exception ex) {
			theAppMgr.showExceptionDlg(ex);
		}
	}


	private CMSCompositePOSTransaction findTransaction(String id) {
		CMSCompositePOSTransaction txn = null;
		try {
			txn = (CMSCompositePOSTransaction)CMSTransactionPOSHelper.findById(theAppMgr, id);
			return txn;
		} catch (Exception ex) {
			theAppMgr.showExceptionDlg(ex);
			return null;
		}
	}

	/**
	 * Returns null both when no layaway matches and when the lookup throws, after the exception is
	 * shown.
	 */
	private CMSLayaway findLayaway(String id) {
		CMSLayaway lay = null;
		try {
			lay = CMSLayawayHelper.findById(theAppMgr, id);
		} catch (Exception ex) {
			theAppMgr.showExceptionDlg(ex);	
		}
		return lay;
	}

	private void populateItems(String originalTxnId) {
		try {
			pnlItem.clear();
			// The items come from the original sale transaction found by its ID, not from the
			// layaway object.
			CMSCompositePOSTransaction txn = (CMSCompositePOSTransaction)CMSTransactionPOSHelper.findById(theAppMgr, originalTxnId);
			if (txn != null) {
				POSLineItem[] lines = txn.getLayawayLineItemsArray();
				for (int i = 0; i < lines.length; i++) {
					pnlItem.addLayawayLineItem((CMSLayawayLineItem)lines[i]);	
				}
			} else
				theAppMgr.showErrorDlg(res.getString("The original transaction was not found for this layaway."));
		} catch (Exception ex) {
				theAppMgr.showExceptionDlg(ex);	
		}
			
		// Runs even after a failure, so the cleared item panel is redrawn.
		pnlItem.repaint();
	}
    
	private void clearLayaway() {
		pnlItem.clear();
		pnlItem.repaint();
		pnlLayHdr.clear();
		isFinalPayment = false;
	}
    
	private void populateLayaway(CMSLayaway lay) {
		pnlLayHdr.setProperties(lay);
	}
  /**
   * allocateTransaction
   *
   * @return CMSLayawayPaymentTransaction
   */
  public CMSLayawayPaymentTransaction allocateTransaction(ArmCurrency amount) {
    CMSLayawayPaymentTransaction newTxn = null;
    try {
      // On failure the message is shown and the result is null.
      newTxn  = new CMSLayawayPaymentTransaction((CMSStore) theStore);
      newTxn.setAmount(amount);
      newTxn.setOriginalLayaway(originalLayaway);
      // The process date is read from the application's global objects rather than the system
      // clock.
      newTxn.setProcessDate((Date)theAppMgr.getGlobalObject("PROCESS_DATE"));
      newTxn.setTheOperator((CMSEmployee) theOpr);
    } catch (Exception ex) {
        // The exception message is used as a bundle key for the text shown.
        theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
        newTxn = null;
    }
    return newTxn;
  }

	public void pageDown(MouseEvent e) {
		pnlItem.nextPage();
		// The model's page number starts at zero, so 1 is added for display; e.g. index 0 shows as
		// page 1.
		theAppMgr.showPageNumber(e, pnlItem.getCurrentPageNumber() + 1, pnlItem.getTotalPages() );
	}

	public void pageUp(MouseEvent e) {
		pnlItem.prevPage();
	    theAppMgr.showPageNumber(e, pnlItem.getCurrentPageNumber() + 1, pnlItem.getTotalPages() );
	}
}
