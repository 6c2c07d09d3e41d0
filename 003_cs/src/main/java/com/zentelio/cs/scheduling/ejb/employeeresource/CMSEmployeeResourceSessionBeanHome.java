package com.zentelio.cs.scheduling.ejb.employeeresource;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the employee resource session bean: creates the bean that the EJB services call. Only the compiled
 * interface is needed here; no EJB container runs in this system.
 */
public interface CMSEmployeeResourceSessionBeanHome extends EJBHome {
  ICMSEmployeeResourceEJBServer create() throws RemoteException, CreateException;
}
