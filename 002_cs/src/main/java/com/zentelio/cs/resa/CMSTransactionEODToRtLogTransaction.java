/*
 * Turns one end-of-day transaction into two or three RtLog transactions. The first is a CLOSE
 * record carrying the stripped transaction number, and the second is a TOTAL record tagged
 * OVRSHT_B with a zero value and sign P. A DCLOSE record is added only for a
 * CMSTransactionEODStore. Each record gets its header from one of the private map methods and its
 * trailer from the inherited mapTransactionTrailer. The static map entry point creates a fresh
 * mapper per call, so no state is shared between transactions.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.eod.TransactionEOD;
import com.zentelio.cr.resa.RtLogTransaction;
import com.zentelio.cr.resa.code.RtLogTranType;
import com.zentelio.cr.rms.DataUtility;
import com.zentelio.cs.eod.CMSTransactionEODStore;

public class CMSTransactionEODToRtLogTransaction extends CMSCommonToRtLogTransaction {

    
    /**
     * Returns null for a null transaction rather than an empty array.
     */
    public static RtLogTransaction[] map(TransactionEOD transaction) {
    	if (transaction != null) {
    		CMSTransactionEODToRtLogTransaction compositePOSToRtLogTransaction = new CMSTransactionEODToRtLogTransaction();
    		return compositePOSToRtLogTransaction.mapTransaction(transaction);
    	} else {
    		return null;
    	}
    }
    private RtLogTransaction[] mapTransaction(TransactionEOD transaction) {
    	RtLogTransaction rtLogCloseTransaction = new CMSRtLogTransaction();
    	mapCloseTransactionHeader(rtLogCloseTransaction, transaction);
    	mapTransactionTrailer(rtLogCloseTransaction, transaction);
    	
    	RtLogTransaction rtLogTotalTransaction = new CMSRtLogTransaction();
    	mapTotalTransactionHeader(rtLogTotalTransaction, transaction);
    	mapTransactionTrailer(rtLogTotalTransaction, transaction);
    	
    	// Slot order is fixed: CLOSE at 0, TOTAL at 1, and DCLOSE at 2 only for store-level EOD.
    	// Callers that append in array order therefore write the records in that sequence.
    	RtLogTransaction[] retVal;
    	if (transaction instanceof CMSTransactionEODStore) {
    		retVal = new RtLogTransaction[3];
        	RtLogTransaction rtLogDCloseTransaction = new CMSRtLogTransaction();
        	mapDCloseTransactionHeader(rtLogDCloseTransaction, transaction);
        	mapTransactionTrailer(rtLogDCloseTransaction, transaction);
        	retVal[2] = rtLogDCloseTransaction;
    	} else {
    		retVal = new RtLogTransaction[2];
    	}

		retVal[0] = rtLogCloseTransaction;
		retVal[1] = rtLogTotalTransaction;
    	return retVal;
    }
    
    /**
     * The TOTAL header gets no transaction number; it is marked by the reference number and
     * carries the value set by determineTotalValue.
     */
    private void mapTotalTransactionHeader(RtLogTransaction rtLogTransaction, TransactionEOD transaction) {
    	CMSRtLogTransactionHeader rtLogTransactionHeader = createNewRtLogTransactionHeader();
    	
    	// When no operator is attached, the cashier is left unset rather than causing a failure.
    	if (transaction.getTheOperator() != null) {
			rtLogTransactionHeader.doSetCashier(transaction.getTheOperator().getId());
    	}
    	rtLogTransactionHeader.doSetReferenceNumber1("OVRSHT_B");
    	rtLogTransactionHeader.doSetRegister(transaction.getRegisterId());
    	rtLogTransactionHeader.doSetTransactionDate(transaction.getProcessDate());
    	rtLogTransactionHeader.doSetTransactionType(RtLogTranType.TOTAL.getName());
    	determineTotalValue(rtLogTransactionHeader, transaction);
    	rtLogTransaction.doSetTransactionHeader(rtLogTransactionHeader);
    }
    
    private void mapCloseTransactionHeader(RtLogTransaction rtLogTransaction, TransactionEOD transaction) {
    	CMSRtLogTransactionHeader rtLogTransactionHeader = createNewRtLogTransactionHeader();
    	
    	if (transaction.getTheOperator() != null) {
			rtLogTransactionHeader.doSetCashier(transaction.getTheOperator().getId());
    	}
    	rtLogTransactionHeader.doSetRegister(transaction.getRegisterId());
    	rtLogTransactionHeader.doSetTransactionDate(transaction.getProcessDate());
    	rtLogTransactionHeader.doSetTransactionNumber(DataUtility.stripTransactionNumber(transaction.getId()));
    	rtLogTransactionHeader.doSetTransactionType(RtLogTranType.CLOSE.getName());
    	rtLogTransaction.doSetTransactionHeader(rtLogTransactionHeader);
    }

    /**
     * Unlike CLOSE and TOTAL, the DCLOSE header records neither a cashier nor a transaction
     * number, only register, date and type.
     */
    private void mapDCloseTransactionHeader(RtLogTransaction rtLogTransaction, TransactionEOD transaction) {
    	CMSRtLogTransactionHeader rtLogTransactionHeader = createNewRtLogTransactionHeader();

    	rtLogTransactionHeader.doSetRegister(transaction.getRegisterId());
    	rtLogTransactionHeader.doSetTransactionDate(transaction.getProcessDate());
    	rtLogTransactionHeader.doSetTransactionType(RtLogTranType.DCLOSE.getName());
    	rtLogTransaction.doSetTransactionHeader(rtLogTransactionHeader);
    }

    /**
     * Ignores the transaction, so the total is always written as 0 with sign P.
     */
    private void determineTotalValue(CMSRtLogTransactionHeader rtLogTransactionHeader, TransactionEOD transaction) {
    	rtLogTransactionHeader.doSetValueSign("P");
    	rtLogTransactionHeader.doSetValue(new Long(0L));
    }
}
