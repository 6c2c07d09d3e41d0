package com.igray.naming;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Stand-in for the igray naming library's ping contract (no registry serves it): a remote server
 * answers ping() so that clients can probe it.
 */
public interface IPing extends Remote {

    boolean ping() throws RemoteException;
}
