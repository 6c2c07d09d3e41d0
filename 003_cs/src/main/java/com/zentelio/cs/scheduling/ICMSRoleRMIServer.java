/*
 * Remote contract for looking up one role by id or all roles, with IPing support.
 */
package com.zentelio.cs.scheduling;

import com.igray.naming.IPing;

import java.rmi.RemoteException;

public interface ICMSRoleRMIServer extends java.rmi.Remote, IPing{
  public CMSRole findById(String id) throws RemoteException;
  public CMSRole[] findAllRoles() throws java.rmi.RemoteException;
}
