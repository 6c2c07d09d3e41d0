package com.zentelio.cs.merchandise;

import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.merchandise.MerchandiseServices;
import com.zentelio.cr.node.RMIServerComponent;
import com.zentelio.cr.rules.RulesInfo;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * The store server's merchandise component: serves the merchandise services of this node (the
 * ones merchandise.cfg names) to the CMSMerchandiseRMIClient of the registers. A failure there
 * reaches the caller as a RemoteException. The first commit's CMSMerchandiseRMIServerImpl_Stub
 * carries method hashes computed for other class names, so the server runs with
 * java.rmi.server.ignoreStubClasses=true and hands out RMI's own proxies instead.
 */
public class CMSMerchandiseRMIServerImpl extends RMIServerComponent implements ICMSMerchandiseRMIServer {

    /**
     * @param name the name the server is bound under (REMOTE_NAME of merchandise.cfg)
     */
    public CMSMerchandiseRMIServerImpl(String name) throws RemoteException {
        super(name, "merchandise.cfg");
    }

    public Merchandise[] getMerchandise() throws RemoteException {
        checkAvailable();
        try {
            return MerchandiseServices.getCurrent().getMerchandise();
        } catch (Exception e) {
            throw failed("getMerchandise", e);
        }
    }

    public RulesInfo deleteMerchandise(Merchandise merchandise) throws RemoteException {
        checkAvailable();
        try {
            return MerchandiseServices.getCurrent().deleteMerchandise(merchandise);
        } catch (Exception e) {
            throw failed("deleteMerchandise", e);
        }
    }

    public RulesInfo addMerchandise(Merchandise merchandise) throws RemoteException {
        checkAvailable();
        try {
            return MerchandiseServices.getCurrent().addMerchandise(merchandise);
        } catch (Exception e) {
            throw failed("addMerchandise", e);
        }
    }

    public CorpMsg[] getCorpMsg() throws RemoteException {
        checkAvailable();
        try {
            return MerchandiseServices.getCurrent().getCorpMsg();
        } catch (Exception e) {
            throw failed("getCorpMsg", e);
        }
    }

    public CorpMsg[] getCorpMsg(Date date) throws RemoteException {
        checkAvailable();
        try {
            return MerchandiseServices.getCurrent().getCorpMsg(date);
        } catch (Exception e) {
            throw failed("getCorpMsg", e);
        }
    }

    public RulesInfo addCorpMsg(CorpMsg corpMsg) throws RemoteException {
        checkAvailable();
        try {
            return MerchandiseServices.getCurrent().addCorpMsg(corpMsg);
        } catch (Exception e) {
            throw failed("addCorpMsg", e);
        }
    }

    public RulesInfo deleteCorpMsg(CorpMsg corpMsg) throws RemoteException {
        checkAvailable();
        try {
            return MerchandiseServices.getCurrent().deleteCorpMsg(corpMsg);
        } catch (Exception e) {
            throw failed("deleteCorpMsg", e);
        }
    }
}
