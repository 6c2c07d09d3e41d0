/*
 * Remote interface that accepts a TransactionSOS for submission and, through IPing, also exposes
 * ping.
 */
package com.zentelio.cs.sos;

import com.zentelio.cr.sos.TransactionSOS;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ICMSTransactionSOSRMIServer
			extends Remote, IPing {

	boolean submit(TransactionSOS sos) throws RemoteException;
}
