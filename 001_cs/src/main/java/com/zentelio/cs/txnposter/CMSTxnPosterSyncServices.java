/*
 * Abstract poster requiring subclasses to send one transaction and map a queue file name to its
 * path.
 */
package com.zentelio.cs.txnposter;

import com.zentelio.cr.transaction.ITransaction;

public abstract class CMSTxnPosterSyncServices extends CMSTxnPosterServices {

    protected abstract boolean sendTransaction(ITransaction aTxn) throws Exception;

    protected abstract String txnFileName(String aName);
}
