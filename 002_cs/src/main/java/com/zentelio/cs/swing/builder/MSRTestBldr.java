/*
 * Test harness for the magnetic stripe reader. build opens a credit-card-masked edit area, then
 * registers this builder with the shared CMSMSR, activates it and stores it through setCMSMSR.
 * Card data then arrives through processSwipe rather than EditAreaEvent, which ignores typed
 * input.
 */
package com.zentelio.cs.swing.builder;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.msr.CMSMSR;
import com.zentelio.cr.appmgr.mask.MaskConstants;


public class MSRTestBldr extends CreditCardBldr {

		CMSApplet applet;
		
	  public void build(String Command, CMSApplet applet, Object initValue) {
	    this.applet = applet;
	          
	    AppManager.getCurrent().setSingleEditArea(CMSApplet.res.getString("Swipe credit card."), "CREDIT_CARD", MaskConstants.CREDIT_CARD_MASK);
	    AppManager.getCurrent().setEditAreaFocus();

			System.out.println("credit card builder getting instance of CMSMSR...");
			CMSMSR cmsMSR = CMSMSR.getInstance();
			cmsMSR.registerCreditCardBuilder(this);
			cmsMSR.activate();
			this.setCMSMSR(cmsMSR);
	  }

	
	  public void EditAreaEvent(String theCommand, Object theEvent) {
	 // card input arrives through processSwipe
	   	
	  }

	  public void processSwipe(String info) {
	 	
			// The swipe text is parsed by the inherited getCreditCardInfo, and the account number
			// is shown only when parsing succeeds.
			if (this.getCreditCardInfo(info)) {
				AppManager.getCurrent().showErrorDlg( CMSApplet.res.getString("Account Number: ") + this.getAccountNum());
			} 
			
	   	// This runs whether or not parsing succeeded, so a failed swipe shows no dialog and only
	   	// returns to the option prompt.
	   	AppManager.getCurrent().setSingleEditArea(CMSApplet.res.getString("Select option."));
	  }

}
