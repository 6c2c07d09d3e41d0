package com.zentelio.cs.scheduling.ejb.role;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the role session bean: creates the bean that the EJB services call. Only the compiled
 * interface is needed here; no EJB container runs in this system.
 */
public interface CMSRoleSessionBeanHome extends EJBHome {
  ICMSRoleEJBServer create() throws RemoteException, CreateException;
}
