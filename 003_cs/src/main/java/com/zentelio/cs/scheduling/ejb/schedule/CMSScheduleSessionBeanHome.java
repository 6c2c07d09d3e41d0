package com.zentelio.cs.scheduling.ejb.schedule;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the schedule session bean: creates the bean that the EJB services call. Only the compiled
 * interface is needed here; no EJB container runs in this system.
 */
public interface CMSScheduleSessionBeanHome extends EJBHome {
  ICMSScheduleEJBServer create() throws RemoteException, CreateException;
}
