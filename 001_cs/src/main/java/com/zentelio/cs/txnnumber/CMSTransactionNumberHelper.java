package com.zentelio.cs.txnnumber;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.store.CMSStore;

/**
 * CMSTransactionNumberHelper provides a set of helper functions that call the transaction number
 * client services registered with the application manager.
 */
public class CMSTransactionNumberHelper {

    /**
     * This method helps the caller generate the next transaction number
     * Note: The txn sequence will exceed its limit at some point in the application usage.
     * The client application will not be notified and transaction numbers will be duplicated.
     * @param theAppMgr AppMgr
     * @param theStore Store
     * @param theRegister Register
     * @throws Exception Thrown if there is a problem generating the transaction number.
     * @return The next store / register / sequence number
     */
    public static String getNextTransactionNumber(IRepositoryManager theAppMgr,
            CMSStore theStore, CMSRegister theRegister) throws Exception {

        // The service is looked up on every call under the global name "TXN_NUMBER_SRVC", so
        // whichever implementation is registered there is used.
        CMSTransactionNumberClientServices service = (CMSTransactionNumberClientServices) theAppMgr.getGlobalObject("TXN_NUMBER_SRVC");

        return service.getNextTransactionNumber(theStore, theRegister);

    }


    /**
     * Returns the sequence number the next transaction will get, without consuming it.
     */
    public static String peekSequenceNumber(IRepositoryManager theAppMgr,
            CMSStore theStore, CMSRegister theRegister) throws Exception {

        CMSTransactionNumberClientServices service = (CMSTransactionNumberClientServices) theAppMgr.getGlobalObject("TXN_NUMBER_SRVC");

        return service.peekSequenceNumber();

    }

    /**
     * Resets the sequence to the starting value configured by the registered service.
     */
    public static void resetSequenceNumber(IRepositoryManager theAppMgr,
            CMSStore theStore, CMSRegister theRegister) throws Exception {

        CMSTransactionNumberClientServices service = (CMSTransactionNumberClientServices) theAppMgr.getGlobalObject("TXN_NUMBER_SRVC");

        service.resetSequenceNumber();

    }

    /**
     * After this call, the next transaction number uses nextSequenceNumber as its sequence part.
     */
    public static void resetSequenceNumber(IRepositoryManager theAppMgr,
            CMSStore theStore, CMSRegister theRegister, int nextSequenceNumber) throws Exception {

        CMSTransactionNumberClientServices service = (CMSTransactionNumberClientServices) theAppMgr.getGlobalObject("TXN_NUMBER_SRVC");

        service.resetSequenceNumber(nextSequenceNumber);

    }


}
