/*
 * Maps a no-sale transaction to one RtLog transaction that has only a header typed NOSALE and a
 * trailer. Because it extends the common base rather than the payment mapper, no tender, item or
 * tax records are produced. The trailer still runs last so its counter reflects the header already
 * set.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.pos.NoSaleTransaction;
import com.zentelio.cr.resa.RtLogTransaction;
import com.zentelio.cr.resa.code.RtLogTranType;
import com.zentelio.cr.rms.DataUtility;

public class CMSNoSaleToRtLogTransaction extends CMSCommonToRtLogTransaction {

    public CMSNoSaleToRtLogTransaction() {
        super();
    }

    /**
     * Unlike the other mappers, null input gives an empty array instead of null, so callers can
     * loop over the result without a null check.
     */
    public static RtLogTransaction[] map(NoSaleTransaction tran) {
        if (tran != null) {
            CMSNoSaleToRtLogTransaction txmap = new CMSNoSaleToRtLogTransaction();
            return txmap.mapTransaction(tran);
        }
        return new RtLogTransaction[0];
    }

    private RtLogTransaction[] mapTransaction(NoSaleTransaction tran) {
        RtLogTransaction rtLogTransaction = new CMSRtLogTransaction();
        mapTransactionHeader(rtLogTransaction, tran);
        mapTransactionTrailer(rtLogTransaction, tran);
        return new RtLogTransaction[]{rtLogTransaction};
    }

    private void mapTransactionHeader(RtLogTransaction rtLogTransaction, NoSaleTransaction tran) {

        CMSRtLogTransactionHeader rtLogHeader = createNewRtLogTransactionHeader();

        // The cashier is set only when an operator exists. No reason code or sub-type is written
        // for a no-sale.
        if (tran.getTheOperator() != null) {
            rtLogHeader.doSetCashier(tran.getTheOperator().getId());
        }

        rtLogHeader.doSetRegister(tran.getRegisterId());
        rtLogHeader.doSetTransactionDate(tran.getProcessDate());
        rtLogHeader.doSetTransactionNumber(DataUtility.stripTransactionNumber(tran.getId()));
        rtLogHeader.doSetTransactionType(RtLogTranType.NOSALE.getName());

        rtLogTransaction.doSetTransactionHeader(rtLogHeader);

    }
}
