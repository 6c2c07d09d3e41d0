package com.zentelio.cs.layaway;

import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.layaway.LayawayServices;
import com.zentelio.cr.node.RMIServerComponent;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * The store server's layaway component: serves the layaway services of this node (the
 * ones layaway.cfg names) to the CMSLayawayRMIClient of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSLayawayRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSLayawayRMIServerImpl extends RMIServerComponent implements ICMSLayawayRMIServer {

    /**
     * @param name the name the server is bound under (REMOTE_NAME of layaway.cfg)
     */
    public CMSLayawayRMIServerImpl(String name) throws RemoteException {
        super(name, "layaway.cfg");
    }

    public CMSLayaway[] findByCustomerId(String inCustomerId) throws RemoteException {
        checkAvailable();
        try {
            return toCMS(LayawayServices.getCurrent().findByCustomerId(inCustomerId));
        } catch (Exception e) {
            throw failed("findByCustomerId", e);
        }
    }

    public CMSLayaway[] findCurrentByStoreId(String inStoreId) throws RemoteException {
        checkAvailable();
        try {
            return toCMS(LayawayServices.getCurrent().findCurrentByStoreId(inStoreId));
        } catch (Exception e) {
            throw failed("findCurrentByStoreId", e);
        }
    }

    public CMSLayaway[] findOverDueByStoreId(String inStoreId, String inIntervalId) throws RemoteException {
        checkAvailable();
        try {
            return toCMS(LayawayServices.getCurrent().findOverDueByStoreId(inStoreId, inIntervalId));
        } catch (Exception e) {
            throw failed("findOverDueByStoreId", e);
        }
    }

    public CMSLayaway[] findOverDueByStoreId(String inStoreId, String inIntervalId, Date referenceDate) throws RemoteException {
        checkAvailable();
        try {
            return toCMS(LayawayServices.getCurrent().findOverDueByStoreId(inStoreId, inIntervalId, referenceDate));
        } catch (Exception e) {
            throw failed("findOverDueByStoreId", e);
        }
    }

    public CMSLayaway findById(String inLayawayId) throws RemoteException {
        checkAvailable();
        try {
            return (CMSLayaway) LayawayServices.getCurrent().findById(inLayawayId);
        } catch (Exception e) {
            throw failed("findById", e);
        }
    }

    private static CMSLayaway[] toCMS(Layaway[] layaways) {
        if (layaways == null) {
            return null;
        }
        CMSLayaway[] result = new CMSLayaway[layaways.length];
        System.arraycopy(layaways, 0, result, 0, layaways.length);
        return result;
    }
}
