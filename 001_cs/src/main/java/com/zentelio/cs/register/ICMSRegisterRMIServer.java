/*
 * Remote contract for getting a store's next register and sending back an updated one; it inherits
 * ping from IPing, and each call may throw RemoteException.
 */
package com.zentelio.cs.register;

import com.zentelio.cs.store.CMSStore;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ICMSRegisterRMIServer extends Remote, IPing {
    public CMSRegister getNextRegister(CMSStore theStore) throws RemoteException;

    public void updateRegister(CMSRegister theRegister) throws RemoteException;
}
