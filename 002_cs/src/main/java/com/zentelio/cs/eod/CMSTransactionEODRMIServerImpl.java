package com.zentelio.cs.eod;

import com.zentelio.cr.eod.TransactionEOD;
import com.zentelio.cr.eod.TransactionEODServices;
import com.zentelio.cr.node.RMIServerComponent;

import java.rmi.RemoteException;

/**
 * The store server's end of day component: serves the end of day services of this node (the
 * ones eod.cfg names) to the CMSTransactionEODRMIClient of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSTransactionEODRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSTransactionEODRMIServerImpl extends RMIServerComponent implements ICMSTransactionEODRMIServer {

    /**
     * @param name the name the server is bound under (REMOTE_NAME of eod.cfg)
     */
    public CMSTransactionEODRMIServerImpl(String name) throws RemoteException {
        super(name, "eod.cfg");
    }

    public boolean submit(TransactionEOD theTransactionEOD) throws RemoteException {
        checkAvailable();
        try {
            return TransactionEODServices.getCurrent().submit(theTransactionEOD);
        } catch (Exception e) {
            throw failed("submit", e);
        }
    }

    public CMSTransactionEOD findById(String transactionEODId) throws RemoteException {
        checkAvailable();
        try {
            return (CMSTransactionEOD) TransactionEODServices.getCurrent().findById(transactionEODId);
        } catch (Exception e) {
            throw failed("findById", e);
        }
    }
}
