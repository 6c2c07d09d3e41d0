/*
 * Shared base for the RtLog mappers. The protected factory methods give subclasses one place to
 * change which record classes are created. The trailer step writes the record counter that ends
 * every mapped transaction.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogTransaction;
import com.zentelio.cr.transaction.CommonTransaction;

public class CMSCommonToRtLogTransaction {

    protected CMSRtLogTransactionHeader createNewRtLogTransactionHeader() {
        return new CMSRtLogTransactionHeader();
    }

    protected CMSRtLogCustomer createNewRtLogCustomer() {
        return new CMSRtLogCustomer();
    }

    protected CMSRtLogItem createNewRtLogItem() {
        return new CMSRtLogItem();
    }

    protected CMSRtLogTax createNewRtLogTax() {
        return new CMSRtLogTax();
    }

    protected CMSRtLogTender createNewRtLogTender() {
        return new CMSRtLogTender();
    }

    /**
     * The counter is read from the transaction when this runs, so it must be called after every
     * header, item, tax and tender record has been added. Otherwise the count excludes records
     * added later.
     */
    protected void mapTransactionTrailer(RtLogTransaction rtLogTransaction, CommonTransaction tran) {
        CMSRtLogTransactionTrailer rtLogTrailer = new CMSRtLogTransactionTrailer();
        final Long counter = new Long(rtLogTransaction.getContainedRtLogElementCount());
        rtLogTrailer.doSetTransactionRecordCounter(counter);
        rtLogTransaction.doSetTransactionTrailer(rtLogTrailer);
    }

}
