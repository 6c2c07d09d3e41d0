/*
 * Maps a void transaction to one RtLog transaction of type PVOID. Its header points back to the
 * voided transaction through that transaction's register and stripped transaction number. It also
 * holds the void's own cashier, register, date and number. The trailer comes from the inherited
 * mapTransactionTrailer.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.pos.VoidTransaction;
import com.zentelio.cr.resa.RtLogTransaction;
import com.zentelio.cr.resa.code.RtLogTranType;
import com.zentelio.cr.rms.DataUtility;
import com.zentelio.cr.transaction.CommonTransaction;

public class CMSVoidToRtLogTransaction extends CMSCommonToRtLogTransaction {

    
    /**
     * Returns null for a null transaction; otherwise returns a one-element array.
     */
    public static RtLogTransaction[] map(VoidTransaction transaction) {
    	if (transaction != null) {
    		CMSVoidToRtLogTransaction compositePOSToRtLogTransaction = new CMSVoidToRtLogTransaction();
    		return compositePOSToRtLogTransaction.mapTransaction(transaction);
    	} else {
    		return null;
    	}
    }
    private RtLogTransaction[] mapTransaction(VoidTransaction transaction) {
    	RtLogTransaction rtLogTransaction = new CMSRtLogTransaction();
    	mapTransactionHeader(rtLogTransaction, transaction);
    	mapTransactionTrailer(rtLogTransaction, transaction);
    	
    	return new RtLogTransaction[]{rtLogTransaction};
    }
    
    private void mapTransactionHeader(RtLogTransaction rtLogTransaction, VoidTransaction transaction) {
    	CMSRtLogTransactionHeader rtLogTransactionHeader = createNewRtLogTransactionHeader();
    	
    	if (transaction.getTheOperator() != null) {
			rtLogTransactionHeader.doSetCashier(transaction.getTheOperator().getId());
    	}
    	// getOriginalTransaction must return a non-null CommonTransaction, because another type
    	// fails the cast and null fails at getRegisterId.
    	CommonTransaction originalTransaction = (CommonTransaction) transaction.getOriginalTransaction();
    	rtLogTransactionHeader.doSetOriginalRegisterNumber(originalTransaction.getRegisterId());
    	// The original number is stored as text via toString, while the void's own number is
    	// passed to doSetTransactionNumber unconverted.
    	rtLogTransactionHeader.doSetOriginalTransactionNumber(DataUtility.stripTransactionNumber(originalTransaction.getId()).toString());
    	rtLogTransactionHeader.doSetRegister(transaction.getRegisterId());
    	rtLogTransactionHeader.doSetTransactionDate(transaction.getProcessDate());
    	rtLogTransactionHeader.doSetTransactionNumber(DataUtility.stripTransactionNumber(transaction.getId()));
    	rtLogTransactionHeader.doSetTransactionType(RtLogTranType.PVOID.getName());
    	rtLogTransaction.doSetTransactionHeader(rtLogTransactionHeader);
    }
}
