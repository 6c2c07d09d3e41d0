/*
 * Refuses to void a payment transaction when any redeemable used to pay for it was bought back.
 * For each Redeemable payment, it loads the redeemable by id through CMSRedeemableHelper and the
 * applet's app manager, then walks its redemption history. Each history entry's transaction is
 * loaded through CMSTransactionPOSHelper, and the first one that is a RedeemableBuyBackTransaction
 * fires the rule.
 */
package com.zentelio.cs.rules.transaction;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.payment.RedeemableHist;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.RedeemableBuyBackTransaction;
import com.zentelio.cr.rules.Rule;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.payment.CMSRedeemableHelper;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;

import java.util.Iterator;
import java.util.Vector;

public class TransactionWithRedeemableAsPaymentIsVoidable extends Rule {

	public RulesInfo execute(Object theParent, Object[] args) {
		return execute((PaymentTransaction) theParent);
	}

	private RulesInfo execute(PaymentTransaction paymentTransaction) {
		try {
			Payment[] payments = paymentTransaction.getPaymentsArray();
			// For example, payments of cash plus one redeemable whose history names a sale and
			// then a buy-back fire on the second entry; non-redeemable payments are skipped.
			for (int idx = 0; idx < payments.length; idx++) {
				Payment pay = payments[idx];
				if (pay instanceof Redeemable) {
				  // The history comes from a fresh lookup by id rather than from the payment
				  // object, and an id with no match is skipped.
				  Redeemable redeem = CMSRedeemableHelper.findRedeemable(CMSApplet.theAppMgr, ((Redeemable) pay).getId() );
				  if ( redeem != null ) {
				  	  Vector history = redeem.getRedemptionHistory();
				      // A null history is skipped in the same way, so that payment passes.
				      if ( history != null ) {
				      	 Iterator it = history.iterator();
				      	 // a redeemable that was bought back blocks the void
				      	 while ( it.hasNext() ) {
				      	 	 PaymentTransaction payTxn =
							    CMSTransactionPOSHelper.findById(CMSApplet.theAppMgr, ((RedeemableHist)it.next()).getTransactionIdUsed() );   
					         // A transaction id that finds nothing yields null, which fails
					         // instanceof, so that entry is passed over.
					         if ( payTxn instanceof RedeemableBuyBackTransaction ) {
					         	 return
					      	       new RulesInfo("Cannot void a transaction where the redeemable that was used as payment was bought back.");
					         }
				      	 }
				      }
				  }
				}
			} // end for
		} 
		catch (Exception ex) 
		{
			// Any failure, such as a history entry that is not a RedeemableHist, stops the scan of
			// all remaining payments and entries; it is logged and printed, and the void is
			// allowed.
			LoggingServices.getCurrent().logMsg(this.getClass().getName(), "execute", "Rule Failed, see exception.", "N/A", 2, ex);
			ex.printStackTrace();
		} // end try-catch        
		return new RulesInfo();
	} // end execute


	public String getName()
	{
		return "TransactionWithRedeemableAsPaymentIsVoidable";
	} // end getName


	public String getDesc()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("Determine if a transaction that has a redeemable as a payment can be voided.");
		return buf.toString();
	} // end getDesc

} // end TransactionWithRedeemableAsPaymentIsVoidable
