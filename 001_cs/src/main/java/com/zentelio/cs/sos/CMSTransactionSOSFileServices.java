package com.zentelio.cs.sos;

import com.zentelio.cr.sos.TransactionSOS;

/**
 * submit keeps no record and always returns true, so callers see every transaction as posted.
 */
public class CMSTransactionSOSFileServices extends CMSTransactionSOSServices {
    /**
     * Reports the TransactionSOS as posted without sending it anywhere.
     *
     * @param theTransaction the transaction
     * @return true
     * @throws Exception
     */
    @Override
    public boolean submit(TransactionSOS theTransaction) throws Exception {
        System.out.println("Start of Session posted.");
        return true;
    }
}
