/*
 * Remote contract of the file transfer server: fetch the Transport array for a domain, send one
 * Transport back to save, and ping.
 */
package com.zentelio.cs.filetransfer;

import com.zentelio.cr.filetransfer.Transport;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ICMSFileTransferRMIServer extends Remote, IPing {

  public  abstract Transport[] prepareTransport(String domain) throws RemoteException;
  public  abstract void saveTransport(Transport transport) throws RemoteException;

}
