/*
 * A do-nothing transfer service that answers every call without touching any backend and without
 * throwing. Single-transfer lookups and getNextTransferId return null, list lookups return a fresh
 * empty array, and submit reports failure.
 */
package com.zentelio.cs.transfer;

import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferOut;

import java.util.Date;

public class CMSTransferNullServices extends CMSTransferServices {
    /**
     * Callers must null-check: a lookup by id never finds anything here.
     */
    public TransferIn findTransferInById(String transferId) throws Exception {
        return null;
    }

    public TransferOut findTransferOutById(String transferId) throws Exception {
        return null;
    }

    /**
     * Empty arrays, not null, so callers can loop over the result without a null check; the
     * CMSTransferOut element type is still assignable to TransferOut[].
     */
    public TransferOut[] findByFromStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception {
        return new CMSTransferOut[0];
    }

    public TransferOut[] findByToStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception {
        return new CMSTransferOut[0];
    }

    public TransferOut[] findPendingByFromStoreId(String storeId) throws Exception {
        return new CMSTransferOut[0];
    }

    public TransferOut[] findPendingByToStoreId(String storeId) throws Exception {
        return new CMSTransferOut[0];
    }

    public TransferOut[] findPendingByFromStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception {
        return new CMSTransferOut[0];
    }

    public TransferOut[] findPendingByToStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception {
        return new CMSTransferOut[0];
    }

    public String getNextTransferId() throws Exception {
        return null;
    }

    public boolean submit(Transfer transfer) throws Exception {
        return false;
    }

}
