package com.zentelio.cs.scheduling.ejb.role;

import com.zentelio.cs.scheduling.CMSRole;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the role session bean, as CMSRoleEJBServices calls it.
 */
public interface ICMSRoleEJBServer extends EJBObject {
  CMSRole findById(String id) throws RemoteException;

  CMSRole[] findAllRoles() throws RemoteException;
}
