package com.zentelio.cs.sos;

import com.zentelio.cr.sos.TransactionSOS;

/**
 * submit sends nothing and always returns false, so every transaction is reported as not posted.
 */
public class CMSTransactionSOSNullServices extends CMSTransactionSOSServices {
    /**
     * Does not submit the TransactionSOS.
     *
     * @param aTransactionSOS TransactionSOS to submit
     * @return false
     * @throws Exception
     */
    @Override
    public boolean submit(TransactionSOS aTransactionSOS) throws Exception {
        return false;
    }
}
