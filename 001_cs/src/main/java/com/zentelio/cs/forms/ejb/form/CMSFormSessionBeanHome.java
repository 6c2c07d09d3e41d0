package com.zentelio.cs.forms.ejb.form;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The home interface of the Form session bean.
 */
public interface CMSFormSessionBeanHome extends EJBHome {

  public ICMSFormEJBServer create() throws RemoteException, CreateException;
}
