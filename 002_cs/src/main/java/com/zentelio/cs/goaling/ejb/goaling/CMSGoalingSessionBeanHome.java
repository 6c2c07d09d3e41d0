package com.zentelio.cs.goaling.ejb.goaling;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the goaling session bean, looked up under the REMOTE_NAME of
 * goal.cfg.
 */
public interface CMSGoalingSessionBeanHome extends EJBHome {

    public ICMSGoalingEJBServer create() throws RemoteException, CreateException;
}
