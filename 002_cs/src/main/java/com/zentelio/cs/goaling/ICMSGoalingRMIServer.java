/*
 * Remote contract of the goaling server: fetch a store's goal for an operator, or submit one, each
 * call able to fail with RemoteException; IPing adds ping.
 */
package com.zentelio.cs.goaling;

import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;
import com.igray.naming.IPing;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ICMSGoalingRMIServer extends Remote, IPing {

    public abstract CMSStoreGoal getStoreGoal(CMSStore cmsstore, CMSEmployee cmsemployee)
            throws RemoteException;

    public abstract boolean submit(CMSStoreGoal cmsstoregoal)
            throws RemoteException;
}
