package com.zentelio.cs.merchandise.ejb.merchandise;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the merchandise session bean, looked up under the REMOTE_NAME of
 * merchandise.cfg.
 */
public interface CMSMerchandiseSessionBeanHome extends EJBHome {

    public ICMSMerchandiseEJBServer create() throws RemoteException, CreateException;
}
