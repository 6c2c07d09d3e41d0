package com.zentelio.cs.txnposter;

import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.transaction.ITransaction;
import com.zentelio.cr.txnposter.TxnPosterServices;

import java.rmi.RemoteException;

/**
 * The store server's side of the txnposter services, reached by the registers through RMI.
 * Each call goes to TxnPosterServices.getCurrent(), which the server's txnposter.cfg chooses; a failure there
 * reaches the caller as a RemoteException. The first commit's CMSTxnPosterRMIServerImpl_Stub carries method
 * hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSTxnPosterRMIServerImpl extends RMIServerComponent implements ICMSTxnPosterRMIServer {
  static final long serialVersionUID = 1L;

  /**
   * @param name the name the server is bound under
   */
  public CMSTxnPosterRMIServerImpl(String name) throws RemoteException {
    super(name, "txnposter.cfg");
  }

  public boolean post(ITransaction txn) throws RemoteException {
    checkAvailable();
    try {
      return TxnPosterServices.getCurrent().post(txn);
    }
    catch (Exception e) {
      throw failed("post", e);
    }
  }

  public boolean repostBrokenTransactions() throws RemoteException {
    checkAvailable();
    try {
      return TxnPosterServices.getCurrent().repostBrokenTransactions();
    }
    catch (Exception e) {
      throw failed("repostBrokenTransactions", e);
    }
  }
}
