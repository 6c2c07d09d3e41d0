/*
 * Looks up the service object stored under TRANSACTIONSOS_SRVC in the repository manager and
 * submits the transaction through it, returning the service's posted flag.
 */
package com.zentelio.cs.sos;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.sos.TransactionSOS;

public class CMSTransactionSOSHelper {
    public static boolean submit(IRepositoryManager theMgr, TransactionSOS aTransactionSOS) throws Exception {
        CMSTransactionSOSClientServices cs =
                (CMSTransactionSOSClientServices) theMgr.getGlobalObject("TRANSACTIONSOS_SRVC");
        return cs.submit(aTransactionSOS);
    }
}
