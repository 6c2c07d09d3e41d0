package com.zentelio.cs.timecard.ejb.timecard;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of the timecard session bean: creates the bean that the EJB services call. Only the compiled
 * interface is needed here; no EJB container runs in this system.
 */
public interface CMSTimecardSessionBeanHome extends EJBHome {
  ICMSTimecardEJBServer create() throws RemoteException, CreateException;
}
