/*
 * Maps a start-of-day transaction to exactly one RtLog transaction of type OPEN. Its header holds
 * the operator as cashier when one is present, along with the register, process date and stripped
 * transaction number. Its trailer comes from the inherited mapTransactionTrailer.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogTransaction;
import com.zentelio.cr.resa.code.RtLogTranType;
import com.zentelio.cr.rms.DataUtility;
import com.zentelio.cr.sos.TransactionSOS;

public class CMSTransactionSOSToRtLogTransaction extends CMSCommonToRtLogTransaction {

    
    /**
     * Returns null for a null transaction; otherwise returns a one-element array from a fresh
     * mapper.
     */
    public static RtLogTransaction[] map(TransactionSOS transaction) {
    	if (transaction != null) {
    		CMSTransactionSOSToRtLogTransaction compositePOSToRtLogTransaction = new CMSTransactionSOSToRtLogTransaction();
    		return compositePOSToRtLogTransaction.mapTransaction(transaction);
    	} else {
    		return null;
    	}
    }
    private RtLogTransaction[] mapTransaction(TransactionSOS transaction) {
    	RtLogTransaction rtLogTransaction = new CMSRtLogTransaction();
    	mapTransactionHeader(rtLogTransaction, transaction);
    	mapTransactionTrailer(rtLogTransaction, transaction);
    	
    	return new RtLogTransaction[]{rtLogTransaction};
    }
    
    private void mapTransactionHeader(RtLogTransaction rtLogTransaction, TransactionSOS transaction) {
    	CMSRtLogTransactionHeader rtLogTransactionHeader = createNewRtLogTransactionHeader();
    	
    	if (transaction.getTheOperator() != null) {
			rtLogTransactionHeader.doSetCashier(transaction.getTheOperator().getId());
    	}
    	rtLogTransactionHeader.doSetRegister(transaction.getRegisterId());
    	rtLogTransactionHeader.doSetTransactionDate(transaction.getProcessDate());
    	// The header number is stripTransactionNumber applied to the id, the same conversion the
    	// EOD CLOSE and void mappers apply.
    	rtLogTransactionHeader.doSetTransactionNumber(DataUtility.stripTransactionNumber(transaction.getId()));
    	rtLogTransactionHeader.doSetTransactionType(RtLogTranType.OPEN.getName());
    	rtLogTransaction.doSetTransactionHeader(rtLogTransactionHeader);
    }
}
