/*
 * Builds a manufacturer coupon payment in two steps. build creates the coupon from the initValue
 * string and asks for an amount. The answer comes back to EditAreaEvent under "COUPON" and is
 * stored. Once an amount is present, the coupon goes to the builder manager as a "PAYMENT" and is
 * cleared. init must run first because the prompt uses theAppMgr.
 */
package com.zentelio.cs.swing.builder;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.IObjectBuilder;
import com.zentelio.cr.appmgr.IObjectBuilderManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.payment.ManufacturerCoupon;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.appmgr.mask.MaskConstants;


public class ManufacturerCouponBldr implements IObjectBuilder {

	  private Payment coupon = null;
	  private IObjectBuilderManager theBldrMgr;
	  private CMSApplet applet;
	  private IApplicationManager theAppMgr;
	
	  public ManufacturerCouponBldr() {
	  }

	  public void init(IObjectBuilderManager theBldrMgr, IApplicationManager theAppMgr) {
            this.theBldrMgr = theBldrMgr;
	    this.theAppMgr = theAppMgr;
	  }
	
	  public void cleanup() {
	
	  }

	  public void EditAreaEvent(String theCommand, Object theEvent) {
	   	if (theCommand.equals("COUPON"))
	   		coupon.setAmount((ArmCurrency)theEvent);
	   	if (this.completeAttributes()) {
	      theBldrMgr.processObject(applet, "PAYMENT", coupon,(IObjectBuilder)this);
	      // Clearing after hand-off means the next coupon needs a fresh build call.
	      coupon = null;
	   	}

	  }

	  public void  build(String Command, CMSApplet applet, Object initValue) {
			coupon = new ManufacturerCoupon((String)initValue);
			this.applet = applet;
      this.completeAttributes();
	  }

		/**
		 * Returns true only when an amount is set. Otherwise it prompts under "COUPON", which
		 * routes the entry back to EditAreaEvent.
		 */
		private boolean completeAttributes() {
	   	if (coupon.getAmount() == null ) {
	    	theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter amount."), "COUPON", MaskConstants.CURRENCY_MASK);
	    	return false;
	   	}

			return true;
		}
}
