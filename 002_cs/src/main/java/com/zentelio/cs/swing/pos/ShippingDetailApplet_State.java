/*
 * Resolves the shipping detail screen's actions. OK returns 0 unless a SHIPPING_INQUIRY_ONLY state
 * object is set, in which case it returns 1. PREV and CANCEL move the manager back or home and
 * return -1.
 */
package com.zentelio.cs.swing.pos;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;

public class ShippingDetailApplet_State {
	  public int OK(IApplicationManager theAppMgr) throws StateException {
		   // Only the presence of the object is tested; its value is never read.
		   if(theAppMgr.getStateObject("SHIPPING_INQUIRY_ONLY")==null){
			   return 0;
		   }else{
			   return 1; //Only view shipping details.
		   }
	   }
	  public int PREV(IApplicationManager theAppMgr) throws StateException{
		  theAppMgr.goBack();
		  return -1;
	  }
	  public int CANCEL(IApplicationManager theAppMgr) throws StateException{
		  theAppMgr.goHome();
		  return -1;
	  }
}
