/*
 * Builds one RtLog transaction from a redeemable buy-back and returns it in a one-element array;
 * the header is filled here, while the tenders come from the inherited payment mapping and the
 * trailer from the inherited trailer mapping.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.pos.RedeemableBuyBackTransaction;
import com.zentelio.cr.resa.RtLogTransaction;
import com.zentelio.cr.resa.code.RtLogTranType;
import com.zentelio.cr.rms.DataUtility;

/**
 * The static map is the entry point, and the class holds no state. A buy-back is paid out, so it
 * maps to one PAIDOU RtLog transaction holding a header, the tenders and a trailer.
 */
public class CMSRedeemableBuyBackToRtLogTransaction extends CMSPaymentToRtLogTransaction {


    public CMSRedeemableBuyBackToRtLogTransaction () {
    }

    public static RtLogTransaction[] map(RedeemableBuyBackTransaction theTransaction) {
        if (theTransaction != null) {
            CMSRedeemableBuyBackToRtLogTransaction txmap = new CMSRedeemableBuyBackToRtLogTransaction();
            return txmap.mapTransaction(theTransaction);
        }
        // A null transaction yields null, so callers get null rather than an empty array.
        return null;
    }

    private RtLogTransaction[] mapTransaction(RedeemableBuyBackTransaction tran) {
        RtLogTransaction rtLogTransaction = new CMSRtLogTransaction();
        // Header, tenders and trailer are written in that order into the same RtLog transaction.
        mapTransactionHeader(rtLogTransaction, tran);
        mapTransactionTenders(rtLogTransaction, tran);
        mapTransactionTrailer(rtLogTransaction, tran);
        return new RtLogTransaction[]{rtLogTransaction};
    }

    private void mapTransactionHeader(RtLogTransaction rtLogTransaction, RedeemableBuyBackTransaction tran) {
        CMSRtLogTransactionHeader rtLogHeader = createNewRtLogTransactionHeader();
        // With no operator the cashier field is left unset instead of failing.
        if (tran.getTheOperator() != null) {
            rtLogHeader.doSetCashier(tran.getTheOperator().getId());
        }
        rtLogHeader.doSetRegister(tran.getRegisterId());
        rtLogHeader.doSetTransactionDate(tran.getProcessDate());
        // The transaction number is the id after DataUtility.stripTransactionNumber has processed
        // it.
        rtLogHeader.doSetTransactionNumber(DataUtility.stripTransactionNumber(tran.getId()));
        rtLogHeader.doSetTransactionType(RtLogTranType.PAIDOU.getName());
        rtLogTransaction.doSetTransactionHeader(rtLogHeader);
    }
}
