package com.zentelio.cs.tax;

import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.SaleTax;
import com.zentelio.cr.tax.TaxServices;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * The store server's tax component: serves the tax services of this node (the
 * ones tax.cfg names) to the tax clients of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSTaxRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSTaxRMIServerImpl extends RMIServerComponent implements ICMSTaxRMIServer {

    /**
     * @param name the name the server is bound under (REMOTE_NAME of tax.cfg)
     */
    public CMSTaxRMIServerImpl(String name) throws RemoteException {
        super(name, "tax.cfg");
    }

    public SaleTax getTaxAmounts(CompositePOSTransaction theTransaction, Store fromStore, Store toStore, Date processDate) throws RemoteException {
        checkAvailable();
        try {
            return TaxServices.getCurrent().getTaxAmounts(theTransaction, fromStore, toStore, processDate);
        } catch (Exception e) {
            throw failed("getTaxAmounts", e);
        }
    }
}
