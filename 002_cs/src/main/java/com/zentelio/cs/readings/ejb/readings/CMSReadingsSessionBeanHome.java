package com.zentelio.cs.readings.ejb.readings;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the readings session bean, looked up under the REMOTE_NAME of
 * readings.cfg.
 */
public interface CMSReadingsSessionBeanHome extends EJBHome {

    public ICMSReadingsEJBServer create() throws RemoteException, CreateException;
}
