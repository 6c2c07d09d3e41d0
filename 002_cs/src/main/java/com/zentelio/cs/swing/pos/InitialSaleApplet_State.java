/*
 * Maps each action of the initial sale screen to an int result for the application manager passed
 * in, reading shared state objects from it by name. Most actions return -1 without touching the
 * manager. CHANGE_CUST, CHANGE_CONS, RETURN_ITEM and SHIPPING return fixed numbers. TOTAL and
 * CANCEL_TXN choose their result from state. TOTAL is the only action that calls tax code: it
 * applies tax to the transaction held under "TXN_POS" before returning 0.
 */
package com.zentelio.cs.swing.pos;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.state.StateException;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;

import java.util.ResourceBundle;

public class InitialSaleApplet_State {

  /**
   * The five edit actions below, like most in this class, return -1 without reading the manager.
   */
  public int MOD_QTY(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  public int MOD_PRICE(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  public int MARK_AMT(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  public int MARK_PCT(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  public int DEL_ITEM(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  /**
   * @param theAppMgr IApplicationManager
   * @throws StateException 
   * @return 3
   */
  public int RETURN_ITEM(IApplicationManager theAppMgr) throws StateException {
    // The transaction and its operator are only fetched and cast. If "TXN_POS" is absent, the call
    // on theTxn throws a NullPointerException. If the object is of another type, the cast throws a
    // ClassCastException. Otherwise the result is 3.
    com.zentelio.cs.pos.CMSCompositePOSTransaction theTxn =
            (com.zentelio.cs.pos.CMSCompositePOSTransaction)theAppMgr.getStateObject("TXN_POS");
    CMSEmployee opr = (CMSEmployee)theTxn.getTheOperator();
    return 3;
  }

  public int LAYAWAY(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  public int DISCOUNT(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  public int TOTAL(IApplicationManager theAppMgr) throws StateException {
    com.zentelio.cs.pos.CMSCompositePOSTransaction theTxn =
        (com.zentelio.cs.pos.CMSCompositePOSTransaction) theAppMgr.
        getStateObject("TXN_POS");
    // Totaling needs at least one line item. An empty transaction goes to the error dialog and
    // gets -1.
    if (theTxn.getLineItemsArray().length > 0) {
      // The transaction's own store is passed as both store arguments, along with its process
      // date. Any exception from the tax helper is caught and shown in a dialog, and -1 is
      // returned instead of the exception propagating.
      try {
        // Tax calculation and store the tax records in POS Transaction object

        com.zentelio.cs.tax.CMSTaxHelper.applyTax(theAppMgr,
            theTxn, (CMSStore) theTxn.getStore(),
            (CMSStore) theTxn.getStore(),
            theTxn.getProcessDate());
        return 0;
      } catch (Exception ex) {
        theAppMgr.showExceptionDlg(ex);
        return -1;
      }
    } else {
      // The English message text itself serves as the lookup key in the resource bundle.
      ResourceBundle res = ResourceManager.getResourceBundle();
      theAppMgr.showErrorDlg(res.getString(
          "You cannot proceed to payments until a line item has been added."));
      return -1;
    }
  }
  
  public int TAX_EXEMPT(IApplicationManager theAppMgr) throws StateException {
	    return -1;
	  }
	  
	  public int REMOVE_TAX_EXEMPT(IApplicationManager theAppMgr) throws StateException {
		    return -1;
	  }

  public int SUSPEND(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  /**
   * CHANGE_CONS and CHANGE_CUST return the fixed results 2 and 1 with no checks.
   */
  public int CHANGE_CONS(IApplicationManager theAppMgr) throws StateException {
    return 2;
  }

  public int CHANGE_CUST(IApplicationManager theAppMgr) throws StateException {
    return 1;
  }

  /**
   * Cancel the current transaction
   * @param theAppMgr IApplicationManager
   * @throws StateException
   * @return int
   */
  public int CANCEL_TXN(IApplicationManager theAppMgr) throws StateException {
    // With a CASHIER_SESSION state object present the result is 6. Without one, the manager is
    // sent home first and -1 is returned.
    if (theAppMgr.getStateObject("CASHIER_SESSION") != null) {
      return 6;
    }
    else {
      theAppMgr.goHome();
      return -1;
    }
  }

  public int OK(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  public int CANCEL(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  public int MOD_DEP(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  public int PREV(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  public int SALE(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  public int ITEM_DETAIL(IApplicationManager theAppMgr) throws StateException {
    return -1;
  }

  public int CHANGE_LINE_CONS(IApplicationManager theAppMgr) throws
      StateException {
    return -1;
  }
  
  public int RETURN_TRANS(IApplicationManager theAppMgr) throws StateException{
	  return -1;
  }
  
  public int MODIFY_TAX(IApplicationManager theAppMgr) throws StateException {
	  return -1;
  }

  public int SHOW_MISC_ITEMS(IApplicationManager theAppMgr) throws StateException {
	  return -1;
  }

  /**
   * Returns 5 whatever the state of the transaction.
   */
  public int SHIPPING(IApplicationManager theAppMgr) throws StateException{
	  return 5;
  }
  
  public int CHANGE_DEPOSIT(IApplicationManager theAppMgr) throws StateException {
	  return -1;
  }
  
  public int CONTINUE(IApplicationManager theAppMgr) throws StateException {
	  return -1;
  }
  
  
  public int RESTORE_CONS(IApplicationManager theAppMgr) throws StateException {
	  return -1;
  }
  
  public int RESTORE_TAX(IApplicationManager theAppMgr) throws StateException {
	  return -1;
  }

  public int MODIFY_TAX_PERCENT(IApplicationManager theAppMgr) throws StateException {
	  return -1;
}
}
