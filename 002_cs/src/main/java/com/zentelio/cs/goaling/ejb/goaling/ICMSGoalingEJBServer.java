package com.zentelio.cs.goaling.ejb.goaling;

import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.goaling.CMSStoreGoal;
import com.zentelio.cs.store.CMSStore;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the goaling session bean: the goaling services as the EJB server
 * offers them.
 */
public interface ICMSGoalingEJBServer extends EJBObject {

    public CMSStoreGoal getStoreGoal(CMSStore store, CMSEmployee theOperator) throws RemoteException;

    public boolean submit(CMSStoreGoal storeGoal) throws RemoteException;
}
