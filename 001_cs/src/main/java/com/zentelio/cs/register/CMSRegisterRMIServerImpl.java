package com.zentelio.cs.register;

import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.register.RegisterServices;
import com.zentelio.cs.store.CMSStore;

import java.rmi.RemoteException;

/**
 * The store server's side of the register services, reached by the registers through RMI.
 * Each call goes to RegisterServices.getCurrent(), which the server's register.cfg chooses; a failure there
 * reaches the caller as a RemoteException. The first commit's CMSRegisterRMIServerImpl_Stub carries method
 * hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSRegisterRMIServerImpl extends RMIServerComponent implements ICMSRegisterRMIServer {
  static final long serialVersionUID = 1L;

  /**
   * @param name the name the server is bound under
   */
  public CMSRegisterRMIServerImpl(String name) throws RemoteException {
    super(name, "register.cfg");
  }

  public CMSRegister getNextRegister(CMSStore theStore) throws RemoteException {
    checkAvailable();
    try {
      return (CMSRegister)RegisterServices.getCurrent().getNextRegister(theStore);
    }
    catch (Exception e) {
      throw failed("getNextRegister", e);
    }
  }

  public void updateRegister(CMSRegister theRegister) throws RemoteException {
    checkAvailable();
    try {
      RegisterServices.getCurrent().updateRegister(theRegister);
    }
    catch (Exception e) {
      throw failed("updateRegister", e);
    }
  }
}
