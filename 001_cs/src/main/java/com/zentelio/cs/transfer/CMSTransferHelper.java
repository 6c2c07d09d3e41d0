package com.zentelio.cs.transfer;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cr.util.DateUtil;
import com.zentelio.cs.store.CMSStore;

import java.util.Date;

/**
 * Static entry points that look up the transfer service from the repository manager on every call.
 * No service reference is kept here, so replacing the global object takes effect on the next call.
 */
public class CMSTransferHelper {

   /**
    *  Retrieves TransferIn from backend by passing string id.
    *
    * @param   theAppMgr
    * @param   transferId
    * @return  the TransferIn
    * @throws  Exception
    */
    public static TransferIn findTransferInById(IRepositoryManager theAppMgr, String transferId) throws Exception {
        // The object registered under "TRANSFER_SRVC" must be a CMSTransferClientServices, or this
        // cast fails. If nothing is registered, the call on the next line throws
        // NullPointerException.
        CMSTransferClientServices transferServices =  (CMSTransferClientServices) theAppMgr.getGlobalObject("TRANSFER_SRVC");
        return transferServices.findTransferInById(transferId);
    }

   /**
    *  Retrieves TransferOut from backend by passing string id.
    *
    * @param   theAppMgr
    * @param   transferId
    * @return  the TransferOut
    * @throws  Exception
    */
    public static TransferOut findTransferOutById(IRepositoryManager theAppMgr, String transferId) throws Exception {
        CMSTransferClientServices transferServices =  (CMSTransferClientServices) theAppMgr.getGlobalObject("TRANSFER_SRVC");
        return transferServices.findTransferOutById(transferId);
    }

   /**
    *  Retrieves TransferOut from backend by passing string id of from store and dates.
    *
    * @param   theAppMgr
    * @param   storeId
    * @param   beginDate
    * @param   endDate
    * @return  the TransferOut
    * @throws  Exception
    */
    public static TransferOut[] findByFromStoreIdAndDate(IRepositoryManager theAppMgr, String storeId, Date beginDate, Date endDate) throws Exception{
        CMSTransferClientServices transferServices =  (CMSTransferClientServices) theAppMgr.getGlobalObject("TRANSFER_SRVC");
        // The caller's dates are moved to the beginning of the first day and the end of the last
        // day before the query. A range given as 14:30 on one day to 09:00 on a later day
        // therefore covers both whole days, not just those hours.
        Date beginDayDate = DateUtil.getBeginingOfDay(beginDate);
        Date endDayDate = DateUtil.getEndOfDay(endDate);
        return transferServices.findByFromStoreIdAndDate(storeId, beginDayDate, endDayDate);
    }

   /**
    *  Retrieves TransferOut from backend by passing string id of to store and dates.
    *
    * @param   theAppMgr
    * @param   storeId
    * @param   beginDate
    * @param   endDate
    * @return  the TransferOut
    * @throws  Exception
    */
    public static TransferOut[] findByToStoreIdAndDate(IRepositoryManager theAppMgr, String storeId, Date beginDate, Date endDate) throws Exception{
        CMSTransferClientServices transferServices =  (CMSTransferClientServices) theAppMgr.getGlobalObject("TRANSFER_SRVC");
        // Same whole-day widening as the from-store search; only the store side searched differs.
        Date beginDayDate = DateUtil.getBeginingOfDay(beginDate);
        Date endDayDate = DateUtil.getEndOfDay(endDate);
        return transferServices.findByToStoreIdAndDate(storeId, beginDayDate, endDayDate);
    }

   /**
    *  Retrieves pending TransferOut from backend by passing string id of from store.
    *
    * @param   theAppMgr
    * @param   storeId
    * @return  the TransferOut
    * @throws  Exception
    */
    public static TransferOut[] findPendingByFromStoreId(IRepositoryManager theAppMgr, String storeId) throws Exception {
        // No date limit here; the service decides which transfers count as pending.
        CMSTransferClientServices transferServices =  (CMSTransferClientServices) theAppMgr.getGlobalObject("TRANSFER_SRVC");
        return transferServices.findPendingByFromStoreId(storeId);
    }

   /**
    *  Retrieves pending TransferOut from backend by passing string id of to store.
    *
    * @param   theAppMgr
    * @param   storeId
    * @return  the TransferOut
    * @throws  Exception
    */
    public static TransferOut[] findPendingByToStoreId(IRepositoryManager theAppMgr, String storeId) throws Exception {
        CMSTransferClientServices  transferServices =  (CMSTransferClientServices) theAppMgr.getGlobalObject("TRANSFER_SRVC");
        return transferServices.findPendingByToStoreId(storeId);
    }

   /**
    *  Retrieves pending TransferOut from backend by passing string id of from store and dates.
    *
    * @param   theAppMgr
    * @param   storeId
    * @param   beginDate
    * @param   endDate
    * @return  the TransferOut
    * @throws  Exception
    */
    public static TransferOut[] findPendingByFromStoreIdAndDate(IRepositoryManager theAppMgr, String storeId, Date beginDate, Date endDate) throws Exception{
        CMSTransferClientServices transferServices =  (CMSTransferClientServices) theAppMgr.getGlobalObject("TRANSFER_SRVC");
        // Widened to whole days like the non-pending searches.
        Date beginDayDate = DateUtil.getBeginingOfDay(beginDate);
        Date endDayDate = DateUtil.getEndOfDay(endDate);
        return transferServices.findPendingByFromStoreIdAndDate(storeId, beginDayDate, endDayDate);
    }

   /**
    *  Retrieves pending TransferOut from backend by passing string id of to store and dates.
    *
    * @param   theAppMgr
    * @param   storeId
    * @param   beginDate
    * @param   endDate
    * @return  the TransferOut
    * @throws  Exception
    */
    public static TransferOut[] findPendingByToStoreIdAndDate(IRepositoryManager theAppMgr, String storeId, Date beginDate, Date endDate) throws Exception{
        CMSTransferClientServices transferServices =  (CMSTransferClientServices) theAppMgr.getGlobalObject("TRANSFER_SRVC");
        Date beginDayDate = DateUtil.getBeginingOfDay(beginDate);
        Date endDayDate = DateUtil.getEndOfDay(endDate);
        return transferServices.findPendingByToStoreIdAndDate(storeId, beginDayDate, endDayDate);
    }

   /**
    *  Submit the TransferOut/TransferIn entries to backend.
    *
    * @param   theAppMgr
    * @param   transfer
    * @return  true if successful submit operation
    * @throws  Exception
    */
    public static boolean submit(IRepositoryManager theAppMgr, Transfer transfer) throws Exception {
        // Returns whatever the service reports. The JDBC service reports a failed submit as false
        // rather than throwing.
        CMSTransferClientServices transferServices =  (CMSTransferClientServices) theAppMgr.getGlobalObject("TRANSFER_SRVC");
        return transferServices.submit(transfer);
    }

   /**
    *  Get next available transfer ID
    *
    * @param   theAppMgr
    * @param   theStore (CMSStore object of current store)
    * @return  next transfer ID
    * @throws  Exception
    */
    public static String getNextTransferId(IRepositoryManager theAppMgr, CMSStore theStore) throws Exception {
        CMSTransferClientServices transferServices =  (CMSTransferClientServices) theAppMgr.getGlobalObject("TRANSFER_SRVC");
        return transferServices.getNextTransferId();
    }
}
