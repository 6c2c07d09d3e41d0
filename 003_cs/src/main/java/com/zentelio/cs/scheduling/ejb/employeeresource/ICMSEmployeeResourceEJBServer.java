package com.zentelio.cs.scheduling.ejb.employeeresource;

import com.zentelio.cs.scheduling.CMSEmployeeResource;
import com.zentelio.cs.store.CMSStore;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the employee resource session bean, as CMSEmployeeResourceEJBServices
 * calls it.
 */
public interface ICMSEmployeeResourceEJBServer extends EJBObject {
  CMSEmployeeResource findById(String employeeId) throws RemoteException;

  CMSEmployeeResource[] findByStore(CMSStore store) throws RemoteException;

  void submitEmployeeResource(CMSEmployeeResource employeeResource) throws RemoteException;
}
