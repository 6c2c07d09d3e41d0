package com.zentelio.cs.sos;

import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.sos.TransactionSOS;
import com.zentelio.cr.sos.TransactionSOSServices;

import java.rmi.RemoteException;

/**
 * The store server's side of the sos services, reached by the registers through RMI.
 * Each call goes to TransactionSOSServices.getCurrent(), which the server's sos.cfg chooses; a failure there
 * reaches the caller as a RemoteException. The first commit's CMSTransactionSOSRMIServerImpl_Stub carries method
 * hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSTransactionSOSRMIServerImpl extends RMIServerComponent implements ICMSTransactionSOSRMIServer {
  static final long serialVersionUID = 1L;

  /**
   * @param name the name the server is bound under
   */
  public CMSTransactionSOSRMIServerImpl(String name) throws RemoteException {
    super(name, "sos.cfg");
  }

  public boolean submit(TransactionSOS sos) throws RemoteException {
    checkAvailable();
    try {
      return TransactionSOSServices.getCurrent().submit(sos);
    }
    catch (Exception e) {
      throw failed("submit", e);
    }
  }
}
