/*
 * Remote interface of the credit authorization server, which can also be pinged through IPing. The
 * RMI client calls each of its four operations, and any of them may throw RemoteException.
 */
package com.zentelio.cs.authorization.bankcard;

import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ICMSCreditAuthRMIServer extends Remote, IPing {
    public Object[] getAuth(Object[] list) throws RemoteException;

    public Object getDCC(Object list) throws RemoteException;

    public Object setSignatureValidation(Object list) throws RemoteException;

    public Object setAuthCancelled(Object list) throws RemoteException;




}
