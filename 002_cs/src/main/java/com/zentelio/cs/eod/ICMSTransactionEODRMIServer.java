package com.zentelio.cs.eod;

import com.zentelio.cr.eod.TransactionEOD;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote contract for end of day transactions. Extending IPing adds ping, which callers can use
 * alongside submit and findById.
 */
public interface ICMSTransactionEODRMIServer extends java.rmi.Remote, IPing {
	/**
	 * submit
	 *
	 * @param theTransactionEOD TransactionEOD
	 * @return boolean
	 * @throws RemoteException
	 */
	public boolean submit(TransactionEOD theTransactionEOD) throws RemoteException;


	/**
	 * findById
	 *
	 * @param transactionEODId String
	 * @return CMSTransactionEOD
	 * @throws RemoteException
	 */
	public CMSTransactionEOD findById(String transactionEODId) throws RemoteException;


}
