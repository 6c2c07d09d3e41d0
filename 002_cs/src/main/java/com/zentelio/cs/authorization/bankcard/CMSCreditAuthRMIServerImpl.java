package com.zentelio.cs.authorization.bankcard;

import com.zentelio.cr.authorization.bankcard.CreditAuthServices;
import com.zentelio.cr.node.RMIServerComponent;

import java.rmi.RemoteException;

/**
 * The store server's credit authorization component: serves the credit authorization services of this node (the
 * ones credit_auth.cfg names) to the CMSCreditAuthRMIClient of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSCreditAuthRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSCreditAuthRMIServerImpl extends RMIServerComponent implements ICMSCreditAuthRMIServer {

    /**
     * @param name the name the server is bound under (REMOTE_NAME of credit_auth.cfg)
     */
    public CMSCreditAuthRMIServerImpl(String name) throws RemoteException {
        super(name, "credit_auth.cfg");
    }

    public Object[] getAuth(Object[] list) throws RemoteException {
        checkAvailable();
        try {
            return CreditAuthServices.getCurrent().getAuth(list);
        } catch (Exception e) {
            throw failed("getAuth", e);
        }
    }

    public Object getDCC(Object list) throws RemoteException {
        checkAvailable();
        try {
            return CreditAuthServices.getCurrent().getDCC(list);
        } catch (Exception e) {
            throw failed("getDCC", e);
        }
    }

    public Object setSignatureValidation(Object list) throws RemoteException {
        checkAvailable();
        try {
            return CreditAuthServices.getCurrent().setSignatureValidation(list);
        } catch (Exception e) {
            throw failed("setSignatureValidation", e);
        }
    }

    public Object setAuthCancelled(Object list) throws RemoteException {
        checkAvailable();
        try {
            return CreditAuthServices.getCurrent().setAuthCancelled(list);
        } catch (Exception e) {
            throw failed("setAuthCancelled", e);
        }
    }
}
