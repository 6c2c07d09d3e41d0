/*
 * Remote contract for finding employee resources by id or by store and for submitting one. It
 * extends IPing, and every method can fail with RemoteException.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cs.store.CMSStore;
import com.igray.naming.IPing;

import java.rmi.RemoteException;

public interface ICMSEmployeeResourceRMIServer extends java.rmi.Remote, IPing{
  public CMSEmployeeResource findById(String id) throws RemoteException;
  public CMSEmployeeResource[] findByStore(CMSStore store) throws java.rmi.RemoteException;
  public void submitEmployeeResource(CMSEmployeeResource empRes) throws java.rmi.RemoteException;
}
