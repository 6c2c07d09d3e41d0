package com.zentelio.cs.filetransfer;

import com.zentelio.cr.filetransfer.FileTransferServices;
import com.zentelio.cr.filetransfer.Transport;
import com.zentelio.cr.node.RMIServerComponent;

import java.rmi.RemoteException;

/**
 * The store server's side of the filetransfer services, reached by the registers through RMI.
 * Each call goes to FileTransferServices.getCurrent(), which the server's filetransfer.cfg chooses; a failure there
 * reaches the caller as a RemoteException. The first commit's CMSFileTransferRMIServerImpl_Stub carries method
 * hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSFileTransferRMIServerImpl extends RMIServerComponent implements ICMSFileTransferRMIServer {
  static final long serialVersionUID = 1L;

  /**
   * @param name the name the server is bound under
   */
  public CMSFileTransferRMIServerImpl(String name) throws RemoteException {
    super(name, "filetransfer.cfg");
  }

  public Transport[] prepareTransport(String domain) throws RemoteException {
    checkAvailable();
    try {
      return FileTransferServices.getCurrent().prepareTransport(domain);
    }
    catch (Exception e) {
      throw failed("prepareTransport", e);
    }
  }

  public void saveTransport(Transport transport) throws RemoteException {
    checkAvailable();
    try {
      FileTransferServices.getCurrent().saveTransport(transport);
    }
    catch (Exception e) {
      throw failed("saveTransport", e);
    }
  }
}
