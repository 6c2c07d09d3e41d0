package com.zentelio.cs.pos;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.pos.AdHocQueryConstraints;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.TransactionHeader;
import com.zentelio.cr.pos.TransactionPOSServices;
import com.zentelio.cr.txnposter.TxnTypeSummary;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.store.CMSStore;

import java.util.Date;
import java.util.Hashtable;

/**
 * What the screens call to start a sale and to find transactions again; the finding goes to the
 * TransactionPOSServices that pos.cfg names.
 */
public class CMSTransactionPOSHelper {

    /**
     * A new composite transaction of this store and register, with the operator logged in
     * ("OPERATOR") and the day being processed ("PROCESS_DATE", today without one). It gets its
     * number when it is posted (or parked).
     */
    public static CMSCompositePOSTransaction allocate(IRepositoryManager theAppMgr) throws Exception {
        CMSStore store = (CMSStore) theAppMgr.getGlobalObject("STORE");
        CMSRegister register = (CMSRegister) theAppMgr.getGlobalObject("REGISTER");
        CMSCompositePOSTransaction txn = new CMSCompositePOSTransaction(store);
        txn.doSetTheOperator((CMSEmployee) theAppMgr.getStateObject("OPERATOR"));
        txn.doSetRegisterId(register == null ? null : register.getId());
        Date processDate = (Date) theAppMgr.getGlobalObject("PROCESS_DATE");
        txn.doSetProcessDate(processDate == null ? new Date() : processDate);
        return txn;
    }

    public static PaymentTransaction findById(IRepositoryManager theAppMgr, String anId) throws Exception {
        return TransactionPOSServices.getCurrent().findById(anId);
    }

    public static PaymentTransaction[] findByCustomerId(IRepositoryManager theAppMgr, String aCustomerId) throws Exception {
        return TransactionPOSServices.getCurrent().findByCustomerId(aCustomerId);
    }

    public static CMSTransactionHeader[] findByCustomerIdHeader(IRepositoryManager theAppMgr, String aCustomerId) throws Exception {
        TransactionHeader[] headers = TransactionPOSServices.getCurrent().findByCustomerIdHeader(aCustomerId);
        if (headers == null) {
            return null;
        }
        CMSTransactionHeader[] result = new CMSTransactionHeader[headers.length];
        System.arraycopy(headers, 0, result, 0, headers.length);
        return result;
    }

    /** The transactions that meet every constraint of the query. */
    public static CMSTransactionHeader[] findByAdHocQueryConstraints(IRepositoryManager theAppMgr, AdHocQueryConstraints constraints)
            throws Exception {
        return toCMSHeaders(TransactionPOSServices.getCurrent().findByAdHocQueryConstraints(constraints));
    }

    /** The store's transactions of the days from aBeginDate to anEndDate. */
    public static CMSTransactionHeader[] findByDate(IRepositoryManager theAppMgr, String aStoreId, Date aBeginDate, Date anEndDate)
            throws Exception {
        return toCMSHeaders(TransactionPOSServices.getCurrent().findByDate(aStoreId, aBeginDate, anEndDate));
    }

    private static CMSTransactionHeader[] toCMSHeaders(TransactionHeader[] headers) {
        if (headers == null) {
            return null;
        }
        CMSTransactionHeader[] result = new CMSTransactionHeader[headers.length];
        System.arraycopy(headers, 0, result, 0, headers.length);
        return result;
    }

    /** The store's transaction type summaries of the day, keyed by transaction type code. */
    public static Hashtable getStoreTxnTypeSummaryTableByTxnType(IRepositoryManager theAppMgr, String aStoreId, Date aDate)
            throws Exception {
        return toTable(TransactionPOSServices.getCurrent().getStoreTxnTypeSummary(aStoreId, aDate));
    }

    /** The operator's transaction type summaries of the day at the store, keyed by transaction type code. */
    public static Hashtable getStoreTxnTypeSummaryTableByTxnType(IRepositoryManager theAppMgr, String aStoreId, Date aDate,
                                                                 String anOperatorId) throws Exception {
        return toTable(TransactionPOSServices.getCurrent().getStoreTxnTypeSummary(aStoreId, aDate, anOperatorId));
    }

    private static Hashtable toTable(TxnTypeSummary[] summaries) {
        Hashtable table = new Hashtable();
        for (int i = 0; summaries != null && i < summaries.length; i++) {
            table.put(summaries[i].getTransactionType(), summaries[i]);
        }
        return table;
    }
}
