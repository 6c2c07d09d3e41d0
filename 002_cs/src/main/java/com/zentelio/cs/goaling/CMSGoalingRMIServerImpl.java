package com.zentelio.cs.goaling;

import com.zentelio.cr.goaling.GoalingServices;
import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;

import java.rmi.RemoteException;

/**
 * The store server's goaling component: serves the goaling services of this node (the
 * ones goal.cfg names) to the CMSGoalingRMIClient of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSGoalingRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSGoalingRMIServerImpl extends RMIServerComponent implements ICMSGoalingRMIServer {

    /**
     * @param name the name the server is bound under (REMOTE_NAME of goal.cfg)
     */
    public CMSGoalingRMIServerImpl(String name) throws RemoteException {
        super(name, "goal.cfg");
    }

    public CMSStoreGoal getStoreGoal(CMSStore store, CMSEmployee theOperator) throws RemoteException {
        checkAvailable();
        try {
            return (CMSStoreGoal) GoalingServices.getCurrent().getStoreGoal(store, theOperator);
        } catch (Exception e) {
            throw failed("getStoreGoal", e);
        }
    }

    public boolean submit(CMSStoreGoal storeGoal) throws RemoteException {
        checkAvailable();
        try {
            return GoalingServices.getCurrent().submit(storeGoal);
        } catch (Exception e) {
            throw failed("submit", e);
        }
    }
}
