package com.zentelio.cs.register.ejb.register;

import com.zentelio.cr.register.Register;
import com.zentelio.cs.store.CMSStore;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the Register session bean, with the calls CMSRegisterEJBServices makes.
 */
public interface ICMSRegisterEJBServer extends EJBObject {

  public Register getNextRegister(CMSStore store) throws RemoteException;

  public void updateRegister(Register register) throws RemoteException;
}
