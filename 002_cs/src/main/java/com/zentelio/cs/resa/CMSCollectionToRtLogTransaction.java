/*
 * Turns one collection transaction into a one-element RtLog array whose header is marked as a
 * paid-in with reason code ACCT. The header is filled first, then the inherited tender mapping
 * runs, and the trailer comes last so its record counter sees the records already added.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.collection.CollectionTransaction;
import com.zentelio.cr.resa.RtLogTransaction;
import com.zentelio.cr.resa.code.RtLogTranReasonCode;
import com.zentelio.cr.resa.code.RtLogTranType;
import com.zentelio.cr.rms.DataUtility;

public class CMSCollectionToRtLogTransaction extends CMSPaymentToRtLogTransaction {

    public CMSCollectionToRtLogTransaction() {
        super();
    }

    /**
     * Null input gives null, not an empty array. Each call builds a new mapper, so no state
     * carries over between transactions.
     */
    public static RtLogTransaction[] map(CollectionTransaction tran) {
        if (tran != null) {
            CMSCollectionToRtLogTransaction txmap = new CMSCollectionToRtLogTransaction();
            return txmap.mapTransaction(tran);
        }
        return null;
    }

    private RtLogTransaction[] mapTransaction(CollectionTransaction tran) {
        RtLogTransaction rtLogTransaction = new CMSRtLogTransaction();
        mapTransactionHeader(rtLogTransaction, tran);
        mapTransactionTenders(rtLogTransaction, tran);
        mapTransactionTrailer(rtLogTransaction, tran);

        return new RtLogTransaction[]{rtLogTransaction};

    }

    private void mapTransactionHeader(RtLogTransaction rtLogTransaction, CollectionTransaction tran) {

        CMSRtLogTransactionHeader rtLogHeader = createNewRtLogTransactionHeader();

        // The cashier stays unset when the transaction has no operator; every other header field
        // is written whatever the input.
        if (tran.getTheOperator() != null) {
            rtLogHeader.doSetCashier(tran.getTheOperator().getId());
        }

        determineTransactionReasonCode(rtLogHeader, tran);
        rtLogHeader.doSetRegister(tran.getRegisterId());
        rtLogHeader.doSetTransactionDate(tran.getProcessDate());
        rtLogHeader.doSetTransactionNumber(DataUtility.stripTransactionNumber(tran.getId()));
        rtLogHeader.doSetTransactionType(RtLogTranType.PAIDIN.getName());

        rtLogTransaction.doSetTransactionHeader(rtLogHeader);

    }

    /**
     * The reason code is always ACCT; neither the header nor the transaction is inspected.
     */
    private void determineTransactionReasonCode(CMSRtLogTransactionHeader rtLogHeader, CollectionTransaction tran) {
        rtLogHeader.doSetReasonCode(RtLogTranReasonCode.ACCT.getName());
    }
}
