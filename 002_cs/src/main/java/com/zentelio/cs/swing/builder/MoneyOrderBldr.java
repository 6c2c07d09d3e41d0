/*
 * Builds a money order payment. build creates the order from the initValue string, and
 * completeAttributes prompts for an amount under "AMOUNT". EditAreaEvent stores the entered
 * currency and, once an amount exists, passes the order to the builder manager as a "PAYMENT" and
 * drops its reference. init must supply both managers before build.
 */
package com.zentelio.cs.swing.builder;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.IObjectBuilder;
import com.zentelio.cr.appmgr.IObjectBuilderManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.payment.MoneyOrder;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.appmgr.mask.MaskConstants;


public class MoneyOrderBldr implements IObjectBuilder
{

	 private Payment moneyOrder = null;
	 private IObjectBuilderManager theBldrMgr;
	 private CMSApplet applet;
	 private IApplicationManager theAppMgr;
	
	 public MoneyOrderBldr() {
	 }

	 public void init(IObjectBuilderManager theBldrMgr, IApplicationManager theAppMgr) {
       this.theBldrMgr = theBldrMgr;
	    this.theAppMgr = theAppMgr;
    }
	
	 public void cleanup() {
	 }

	 public void EditAreaEvent(String theCommand, Object theEvent) {
	 	if (theCommand.equals("AMOUNT"))
	   		moneyOrder.setAmount((ArmCurrency)theEvent);
	   	if (this.completeAttributes()) {
	     // The same builder is passed back so that the manager knows which builder produced the
	     // payment.
	     theBldrMgr.processObject(applet, "PAYMENT", moneyOrder,(IObjectBuilder)this);
	     moneyOrder = null;
	 	}

	 }

	 public void build(String Command, CMSApplet applet, Object initValue) {
		moneyOrder = new MoneyOrder((String)initValue);
		this.applet = applet;
       this.completeAttributes();
	 }

	/**
	 * Returns false while the amount is still null. Each false return has just re-issued the
	 * amount prompt.
	 */
	private boolean completeAttributes() {
	   if (moneyOrder.getAmount() == null ) {
	    theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter amount."), "AMOUNT", MaskConstants.CURRENCY_MASK);
	    return false;
	   }
		return true;
	}
}
