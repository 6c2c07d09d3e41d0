/*
 * Collects a store value card payment. build refuses in offline mode; otherwise it creates a card
 * from initValue and prompts. EditAreaEvent looks up the card for an "ID" entry and stores the
 * amount for a "GC_AMOUNT" entry. After either entry, completeAttributes checks id, amount and
 * balance in that order. Lookup failures end the attempt by sending null to the manager.
 */
package com.zentelio.cs.swing.builder;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.IObjectBuilder;
import com.zentelio.cr.appmgr.IObjectBuilderManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.payment.StoreValueCard;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.payment.CMSRedeemableHelper;
import com.zentelio.cr.appmgr.mask.MaskConstants;


public class StoreValueCardBldr implements IObjectBuilder {

	  private StoreValueCard storeValueCard = null;
	  private IObjectBuilderManager theBldrMgr;
	  private CMSApplet applet;
	  private IApplicationManager theAppMgr;
	
	  public StoreValueCardBldr() {
	  }

	  public void init(IObjectBuilderManager theBldrMgr, IApplicationManager theAppMgr) {
            this.theBldrMgr = theBldrMgr;
	    this.theAppMgr = theAppMgr;
	  }
	
	  public void cleanup() {
	
	  }

	  public void EditAreaEvent(String theCommand, Object theEvent) {

	   if (theCommand.equals("ID")) {
			 String cardID = (String)theEvent;
			 // Dots in the entered ID become asterisks before lookup; for example, "12.34" is
			 // searched as "12*34".
			 cardID = cardID.replace('.','*');
			 try {
				 Redeemable gc = CMSRedeemableHelper.findStoreValueCard(this.theAppMgr, cardID);
				 if (gc == null) {
				 	 this.theAppMgr.showErrorDlg(CMSApplet.res.getString("Cannot find store value card" +
                                                                             "id or control number.  Call help desk, or select another payment type." +
				 		"  ID entered:")+ " " + theEvent);
	   				 // The manager receives null instead of a card, and the early return skips the
	   				 // amount prompt.
	   				 this.theBldrMgr.processObject(this.applet, "PAYMENT", null,(IObjectBuilder)this);
	   				 return;
				 }
				 StoreValueCard gc1 = (StoreValueCard)gc;
				 // A remaining balance equal to zero cannot pay anything, so the attempt ends
				 // before an amount is asked for.
				 if (gc1.getRemainingBalance().equals(new ArmCurrency(0.0))) {
				 	 this.theAppMgr.showErrorDlg(CMSApplet.res.getString("Store Value Card has a zero balance."));
	   				 this.theBldrMgr.processObject(this.applet, "PAYMENT", null,(IObjectBuilder)this);
	   				 return;
				 }
				 // The looked-up card replaces the one made in build, so its own id and balance
				 // drive the later checks.
				 storeValueCard = gc1;
			 }
			 catch (Exception e) {
			 	LoggingServices.getCurrent().logMsg(this.getClass().getName(), "EditAreaEvent", "Cannot read store value card file.", "See Exception", 2, e);
	   			theBldrMgr.processObject(applet, "PAYMENT", null,(IObjectBuilder)this);
	   			return;
			 }
		 } else if (theCommand.equals("GC_AMOUNT")) {
	   	  		storeValueCard.setAmount((ArmCurrency)theEvent);
		 }

	     if (this.completeAttributes()) {
	     	theBldrMgr.processObject(this.applet, "PAYMENT", storeValueCard,(IObjectBuilder)this);

	     	storeValueCard = null;
	    }

	  }

	  public void  build(String Command, CMSApplet applet, Object initValue) {
	    // No card object is created while offline, and applet is left unset.
	    if (!theAppMgr.isOnLine()) {
	      theAppMgr.showErrorDlg(CMSApplet.res.getString("Store value card are not valid while in offline mode."));
            return;
        }
		storeValueCard = new StoreValueCard((String)initValue);
		this.applet = applet;
		this.completeAttributes();
	  }

     private boolean completeAttributes() {
	   	// The prompt for an ID appears only when both the id and the control number are null or
	   	// empty; either one alone passes.
	   	if ( ((storeValueCard.getId() == null || storeValueCard.getId().length() == 0) &
	    	  (storeValueCard.getControlNum() == null || storeValueCard.getControlNum().length() == 0) )) {
	    	theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter store value card ID or control number."), "ID", MaskConstants.ALPHANUMERIC_MASK);
	    	return false;
	   	}
	    try {
		   // A null or 0.0 amount counts as not entered, and the remaining balance is passed along
		   // with the prompt.
		   if ( storeValueCard.getAmount() == null || storeValueCard.getAmount().doubleValue() == 0.0) {
	    	theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter amount."), "GC_AMOUNT", storeValueCard.getRemainingBalance(), MaskConstants.CURRENCY_MASK);
	    	return false;
	   	   } else {
	     	   // Example: with a balance of 20.00, an amount of 25.00 shows the error and prompts
	     	   // again, while 15.00 passes.
	     	   if (storeValueCard.getAmount().doubleValue() > storeValueCard.getRemainingBalance().doubleValue() ) {
	             theAppMgr.showErrorDlg(CMSApplet.res.getString("The amount applied can not be greater than the remaining balance."));
	    	     theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter amount."), "GC_AMOUNT", storeValueCard.getRemainingBalance(), MaskConstants.CURRENCY_MASK);
	    	     return false;
	         }
	        }
	    } catch (CurrencyException ce) {
	       System.err.println("StoreValueCardBldr.completeAttributes()->"+ce);
	       theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter amount."), "GC_AMOUNT", 4);
	       return false;
        }
	    return true;
	 }
}
