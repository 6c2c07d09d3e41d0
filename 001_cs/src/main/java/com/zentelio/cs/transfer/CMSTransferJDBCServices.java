/*
 * Implements the transfer service directly against the database through three DAOs obtained from
 * the jdbc.cfg configuration: one for transfer-ins, one for transfer-outs and one for transfer
 * transactions. Every finder forwards its arguments to the matching DAO query, and on failure logs
 * the exception with the method name and rethrows it unchanged. submit is the one method that
 * writes: it stamps dates, assigns an id to transfer-ins, inserts through the transaction DAO and
 * may mark the linked transfer-out complete; unlike the finders it turns any exception into a
 * false result.
 */
package com.zentelio.cs.transfer;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cs.dataaccess.TransactionDAO;
import com.zentelio.cs.dataaccess.TransferInDAO;
import com.zentelio.cs.dataaccess.TransferOutDAO;

import java.util.Date;

public class CMSTransferJDBCServices extends CMSTransferServices {
    private TransferInDAO transferInDAO;
    private TransferOutDAO transferOutDAO;
    private TransactionDAO transferTransactionDAO;

    /**
     * The three DAOs are looked up once here by key from jdbc.cfg and kept for the life of the
     * service; an entry of the wrong type fails its cast here, during construction.
     */
    public CMSTransferJDBCServices() {
        ConfigMgr config = new ConfigMgr("jdbc.cfg");
        transferInDAO = (TransferInDAO)config.getObject("TRANSFERIN_DAO");
        transferOutDAO = (TransferOutDAO)config.getObject("TRANSFEROUT_DAO");
        transferTransactionDAO = (TransactionDAO)config.getObject("TRANSFERTRANSACTION_DAO");

    }

    public TransferIn findTransferInById(String transferId)  throws Exception {
        try {
            return transferInDAO.selectById(transferId);
        }
        catch(Exception exception) {
            // Logs with the method name so the failing query can be identified, then rethrows the
            // same exception so callers still see the failure.
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
            "findTransferInById",
            "Exception",
            "See Exception",
            2,
            exception);
            throw exception;
        }
    }

    public TransferOut findTransferOutById(String transferId)  throws Exception {
        try {
            return transferOutDAO.selectById(transferId);
        }
        catch(Exception exception) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
            "findTransferOutById",
            "Exception",
            "See Exception",
            2,
            exception);
            throw exception;
        }
    }

    /**
     * The dates reach the DAO exactly as given; this layer does not widen them to whole days.
     */
    public TransferOut[] findByFromStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception{
        try {
            TransferOut transferOuts[] = transferOutDAO.selectByFromStoreIdAndDates(storeId, beginDate, endDate);
            return transferOuts;
        }
        catch(Exception exception) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
            "findByFromStoreIdAndDate",
            "Exception",
            "See Exception",
            2,
            exception);
            throw exception;
        }
    }

    public TransferOut[] findByToStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception{
        try {
            TransferOut transferOuts[] = transferOutDAO.selectByToStoreIdAndDates(storeId, beginDate, endDate);
            return transferOuts;
        }
        catch(Exception exception) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
            "findByToStoreIdAndDate",
            "Exception",
            "See Exception",
            2,
            exception);
            throw exception;
        }
    }

    public TransferOut[] findPendingByFromStoreId(String storeId) throws Exception {
        try {
            TransferOut transferOuts[] = transferOutDAO.selectPendingByFromStoreId(storeId);
            return transferOuts;
        }
        catch(Exception exception) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
            "findPendingByFromStoreId",
            "Exception",
            "See Exception",
            2,
            exception);
            throw exception;
        }
    }

    public TransferOut[] findPendingByToStoreId(String storeId) throws Exception {
        try {
            TransferOut transferOuts[] = transferOutDAO.selectPendingByToStoreId(storeId);
            return transferOuts;
        }
        catch(Exception exception) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
            "findPendingByToStoreId",
            "Exception",
            "See Exception",
            2,
            exception);
            throw exception;
        }
    }

    public TransferOut[] findPendingByFromStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception{
        try {
            TransferOut transferOuts[] = transferOutDAO.selectPendingByFromStoreIdAndDates(storeId, beginDate, endDate);
            return transferOuts;
        }
        catch(Exception exception) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
            "findPendingByFromStoreIdAndDate",
            "Exception",
            "See Exception",
            2,
            exception);
            throw exception;
        }
    }

    public TransferOut[] findPendingByToStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception{
        try {
            TransferOut transferOuts[] = transferOutDAO.selectPendingByToStoreIdAndDates(storeId, beginDate, endDate);
            return transferOuts;
        }
        catch(Exception exception) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
            "findPendingByToStoreIdAndDate",
            "Exception",
            "See Exception",
            2,
            exception);
            throw exception;
        }
    }

    /**
     * Ids come from the transaction DAO; submit also calls this, so a transfer-in gets its id from
     * the same source as callers that ask directly.
     */
    public String getNextTransferId() throws Exception {
        try {
            return transferTransactionDAO.getNextChelseaId();
        }
        catch(Exception exception) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
            "getNextTransferId",
            "Exception",
            "See Exception",
            2,
            exception);
            throw exception;
        }
    }

    public boolean submit(Transfer transfer) throws Exception {
        try {
            // The post date is always overwritten with the current time, even if the transfer
            // already had one.
            transfer.doSetPostDate(new Date());
            // Only transfer-ins receive a new id here, and it is set before the insert so the
            // stored row carries it; a transfer-out keeps the id it already has.
            if (transfer instanceof TransferIn) {
                ((TransferIn)transfer).doSetId(getNextTransferId());
            }

            // A missing submit date is replaced by new Date(1), one millisecond after the epoch,
            // so the insert always receives a non-null value; an existing submit date is kept.
            if(transfer.getSubmitDate() == null) {
                transfer.doSetSubmitDate(new Date(1));
            }

            transferTransactionDAO.insert(transfer);

            // After the insert, receiving a transfer-in can finish its transfer-out: when the
            // linked transfer-out reports isCompleted, the out DAO records the completion.
            if (transfer instanceof TransferIn) {
                TransferOut transferOut = ((TransferIn)transfer).getTransferOut();
                if(transferOut.isCompleted())
                    transferOutDAO.updateForCompletion(transferOut,true);
            }
            return true;
        }
        catch(Exception exception) {
            // Errors are logged and turned into a false return instead of being rethrown, so
            // callers must check the result.
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
            "submit",
            "Exception",
            "See Exception",
            2,
            exception);
            return false;
        }
    }

}
