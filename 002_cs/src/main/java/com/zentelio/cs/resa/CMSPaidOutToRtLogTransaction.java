/*
 * Maps a paid-out transaction to a one-element RtLog array. The header is typed PAIDOU, the
 * inherited tender mapping adds the tenders, and the trailer is written last so its counter
 * includes the header and tender records.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.paidout.PaidOutTransaction;
import com.zentelio.cr.resa.RtLogTransaction;
import com.zentelio.cr.resa.code.RtLogTranSubType;
import com.zentelio.cr.resa.code.RtLogTranType;
import com.zentelio.cr.rms.DataUtility;

public class CMSPaidOutToRtLogTransaction extends CMSPaymentToRtLogTransaction {

    public CMSPaidOutToRtLogTransaction() {
        super();
    }

    /**
     * Null input gives null, matching the collection and composite mappers but not the no-sale
     * mapper, which returns an empty array.
     */
    public static RtLogTransaction[] map(PaidOutTransaction tran) {
        if (tran != null) {
            CMSPaidOutToRtLogTransaction txmap = new CMSPaidOutToRtLogTransaction();
            return txmap.mapTransaction(tran);
        }
        return null;
    }

    private RtLogTransaction[] mapTransaction(PaidOutTransaction tran) {
        RtLogTransaction rtLogTransaction = new CMSRtLogTransaction();
        mapTransactionHeader(rtLogTransaction, tran);
        mapTransactionTenders(rtLogTransaction, tran);
        mapTransactionTrailer(rtLogTransaction, tran);

        return new RtLogTransaction[]{rtLogTransaction};

    }

    private void mapTransactionHeader(RtLogTransaction rtLogTransaction, PaidOutTransaction tran) {

        CMSRtLogTransactionHeader rtLogHeader = createNewRtLogTransactionHeader();

        // The cashier is written only when an operator is present. Register, date and the stripped
        // transaction number are always copied.
        if (tran.getTheOperator() != null) {
            rtLogHeader.doSetCashier(tran.getTheOperator().getId());
        }

        determineTransactionReasonCode(rtLogHeader, tran);
        rtLogHeader.doSetRegister(tran.getRegisterId());
        determineTransactionSubType(rtLogHeader, tran);
        rtLogHeader.doSetTransactionDate(tran.getProcessDate());
        rtLogHeader.doSetTransactionNumber(DataUtility.stripTransactionNumber(tran.getId()));
        // The type is always PAIDOU, whatever the contents of the transaction.
        rtLogHeader.doSetTransactionType(RtLogTranType.PAIDOU.getName());

        rtLogTransaction.doSetTransactionHeader(rtLogHeader);

    }

    private void determineTransactionReasonCode(CMSRtLogTransactionHeader rtLogHeader, PaidOutTransaction tran) {

        if (!rtLogHeader.getSubTransactionType().equals(RtLogTranSubType.EV.getName())
                && rtLogHeader.getSubTransactionType().equals(RtLogTranSubType.MV.getName())) {
        }

    }

    private void determineTransactionSubType(CMSRtLogTransactionHeader rtLogHeader, PaidOutTransaction tran) {
    }
}
