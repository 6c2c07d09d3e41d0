/*
 * Handlers for the initial return screen's actions, each returning an integer exit code. They
 * share data through the manager's named state objects: the current sale under TXN_POS, the
 * original transaction under RETURN_TXN_POS and a customer under CUSTOMER. OK carries the
 * original's consultant and customer onto the sale, PREV clears the return data, and TXN_HIST
 * seeds the history screen.
 */
package com.zentelio.cs.swing.returns;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;

import java.util.ResourceBundle;

public class InitialReturnApplet_State {

    public int CANCEL(IApplicationManager theAppMgr) throws StateException {
        theAppMgr.goHome();
        return -1;
    }


    public int ENTER_COMMENT(IApplicationManager theAppMgr) throws StateException {
        // Not currently implemented
        return -1;
    }

    public int MISC_RET(IApplicationManager theAppMgr) throws StateException {
        // Not currently implemented
        return -1;
    }

    /**
     * TXN_POS must be set, since the sale is dereferenced unchecked. Exits: 1 without an original
     * transaction (like ORIG), 5 when no usable customer can be carried over, -1 on a business
     * rule error, 2 otherwise.
     */
    public int OK(IApplicationManager theAppMgr) throws StateException {
    	
    	CMSCompositePOSTransaction saleTxn = (CMSCompositePOSTransaction)theAppMgr.getStateObject("TXN_POS");
    	CMSCompositePOSTransaction returnTxn = (CMSCompositePOSTransaction)theAppMgr.getStateObject("RETURN_TXN_POS");
    	
		if (returnTxn == null) return 1;
		
    	try{
        	if (saleTxn.getConsultant() == null) saleTxn.setConsultant(returnTxn.getConsultant());
        	if (saleTxn.getCustomer() != null ) {
        		// A sale customer with the unknown-customer phone is a placeholder, replaced by
        		// the original's customer only if that one has a real phone; a real sale customer
        		// is kept.
        		if (saleTxn.getCustomer().getTelephone().equals(CMSCustomer.UNKNOWN_CUSTOMER_PHONE) && returnTxn.getCustomer() != null ) {
        			if (returnTxn.getCustomer().getTelephone().equals(CMSCustomer.UNKNOWN_CUSTOMER_PHONE)) {
        	            String msg = ResourceManager.getResourceBundle().getString("The customer phone number on the original transaction was not specified.  Please identify customer for return.");
        	        	theAppMgr.showErrorDlgLater(msg);
        	        	return 5;
        			} else {
                		saleTxn.setCustomer(returnTxn.getCustomer());
         		}
        		}
        	} else {
        		// With no sale customer, the original must supply one with a known phone, or the
        		// clerk is asked to identify one (exit 5).
        		if (returnTxn.getCustomer() == null) {
        			String msg = ResourceManager.getResourceBundle().getString("Cannot find the customer for the original transaction.  Please identify customer for return.");
        			theAppMgr.showErrorDlgLater(msg);
        			return 5;
        		}
        		if (returnTxn.getCustomer().getTelephone().equals(CMSCustomer.UNKNOWN_CUSTOMER_PHONE)) {
        			String msg = ResourceManager.getResourceBundle().getString("The customer phone number on the original transaction was not specified.  Please identify customer for return.");
        			theAppMgr.showErrorDlgLater(msg);
        			return 5;
        		} else saleTxn.setCustomer(returnTxn.getCustomer());
        	}
    	}catch (BusinessRuleException ex) {
	   		ResourceBundle res = ResourceManager.getResourceBundle();
	   		// The exception message serves as a resource key, so the shown text is localized.
	   		theAppMgr.showErrorDlg(res.getString(ex.getMessage()));
	   		return -1;
	   	}
    	return 2;
    }
    
    public int ORIG(IApplicationManager theAppMgr) throws StateException {
        return 1;
    }
    

    /**
     * Exit 0 when neither RE_ENTER nor RETURN_MODE is set; otherwise 7 with a cashier session or
     * RETURN_MODE, else it goes back and returns -1.
     */
    public int PREV(IApplicationManager theAppMgr) throws StateException {
    	boolean removeCustomer = true;
    	int retVal = 0;
		if (theAppMgr.getStateObject("RE_ENTER") != null || theAppMgr.getStateObject("RETURN_MODE") != null ){
			if (theAppMgr.getStateObject("CASHIER_SESSION") != null){
				retVal = 7;
			}else{
		 		if ("com.zentelio.cs.swing.returns.ReturnTxnHistoryApplet".equals(theAppMgr.getCallingApplet())) {
		 			removeCustomer = false;
		 		}                
				if (theAppMgr.getStateObject("RETURN_MODE") != null ) {
		 			retVal = 7;		
				}else  {
					theAppMgr.goBack();
					retVal = -1;
				}
			}
		}
    	if (removeCustomer) theAppMgr.removeStateObject("CUSTOMER");
    	// Removed on every path, so a later OK finds no original and returns 1.
    	theAppMgr.removeStateObject("RETURN_TXN_POS");
    	    return retVal;		
    }
    

    public int TXN_HIST(IApplicationManager theAppMgr) throws StateException {
    	// Fill History screen with the sale's known customer
    	CMSCompositePOSTransaction saleTxn = (CMSCompositePOSTransaction)theAppMgr.getStateObject("TXN_POS");
    	// Only a customer with a real phone is published (exit 4); otherwise exit 3 leaves
    	// CUSTOMER untouched.
    	if (saleTxn.getCustomer() != null && !saleTxn.getCustomer().getTelephone().equals(CMSCustomer.UNKNOWN_CUSTOMER_PHONE)) {
    		theAppMgr.addStateObject("CUSTOMER",saleTxn.getCustomer());
    		return 4;
    	}
        return 3;
   }


}
