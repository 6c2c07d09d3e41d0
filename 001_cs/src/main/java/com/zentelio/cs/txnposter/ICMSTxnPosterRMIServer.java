/*
 * Remote contract for posting a transaction or requeuing broken ones, plus IPing's ping, all
 * callable over RMI.
 */
package com.zentelio.cs.txnposter;

import com.zentelio.cr.transaction.ITransaction;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ICMSTxnPosterRMIServer extends Remote, IPing {

    public boolean post(ITransaction txn) throws RemoteException;

    public boolean repostBrokenTransactions() throws RemoteException;

}
