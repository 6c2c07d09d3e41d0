package com.zentelio.cs.tax;

import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.tax.ValueAddedTax;
import com.zentelio.cr.tax.ValueAddedTaxServices;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * The store server's value added tax component: serves the value added tax services of this node (the
 * ones vat.cfg names) to the CMSValueAddedTaxRMIClient of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSValueAddedTaxRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSValueAddedTaxRMIServerImpl extends RMIServerComponent implements ICMSValueAddedTaxRMIServer {

    /**
     * @param name the name the server is bound under (REMOTE_NAME of vat.cfg)
     */
    public CMSValueAddedTaxRMIServerImpl(String name) throws RemoteException {
        super(name, "vat.cfg");
    }

    public ValueAddedTax getValueAddedTaxForCash(CMSCompositePOSTransaction theTransaction, CMSStore fromStore, CMSStore toStore, Date processDate) throws RemoteException {
        checkAvailable();
        try {
            return ValueAddedTaxServices.getCurrent().getValueAddedTaxForCash(theTransaction, fromStore, toStore, processDate);
        } catch (Exception e) {
            throw failed("getValueAddedTaxForCash", e);
        }
    }

    public ValueAddedTax getValueAddedTaxForCredit(CMSCompositePOSTransaction theTransaction, CMSStore fromStore, CMSStore toStore, Date processDate) throws RemoteException {
        checkAvailable();
        try {
            return ValueAddedTaxServices.getCurrent().getValueAddedTaxForCredit(theTransaction, fromStore, toStore, processDate);
        } catch (Exception e) {
            throw failed("getValueAddedTaxForCredit", e);
        }
    }

    public ValueAddedTax getOriginalValueAddedTax(CMSCompositePOSTransaction theTransaction, CMSStore fromStore, CMSStore toStore, Date processDate) throws RemoteException {
        checkAvailable();
        try {
            return ValueAddedTaxServices.getCurrent().getOriginalValueAddedTax(theTransaction, fromStore, toStore, processDate);
        } catch (Exception e) {
            throw failed("getOriginalValueAddedTax", e);
        }
    }
}
