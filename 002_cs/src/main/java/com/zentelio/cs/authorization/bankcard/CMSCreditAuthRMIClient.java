/*
 * Forwards credit authorization calls to a remote server found through a naming lookup. The
 * constructor loads credit_auth.cfg, installs an RMI security manager if none is set, and then
 * looks the server up; a failed lookup throws DowntimeException. Each operation retries only on
 * java.rmi.ConnectException. It drops the stub and looks it up again, up to the retry count read
 * from network.cfg. Any other failure becomes a DowntimeException at once.
 */
package com.zentelio.cs.authorization.bankcard;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.IRemoteServerClient;

import java.rmi.RMISecurityManager;

public class CMSCreditAuthRMIClient extends CMSCreditAuthServices implements IRemoteServerClient {

    private ConfigMgr config = null;
    /**
     * Null means the next call must look the server up again. The retry loops null it after a
     * connection failure.
     */
    private ICMSCreditAuthRMIServer cmscreditauthServer = null;
    /**
     * Stays at one attempt until lookup replaces it with the configured retry count.
     */
    private int maxTries = 1;

    public CMSCreditAuthRMIClient() throws DowntimeException {
        config = new com.zentelio.cr.config.ConfigMgr("credit_auth.cfg");
        // An existing security manager is kept. One is installed only when none is set.
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new RMISecurityManager());
        }
        init();
    }


    /**
     * Any lookup failure, including a missing configuration value, is logged and rethrown as
     * DowntimeException with the cause's message.
     */
    private void init() throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSCreditAuthRMIClient Lookup: Complete");
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "init()",
                                                              "Cannot establish connection to RMI server.",
                                                              "Make sure that the server is registered on the remote server and that the name of the remote server and remote service are correct in the update.cfg file.",
                                                              2, e);
            throw new DowntimeException(e.getMessage());
        }
    }


    public void lookup() throws Exception {
        NetworkMgr mgr = new NetworkMgr("network.cfg");
        maxTries = mgr.getRetryAttempts();
        // The address joins the master node prefix, the REMOTE_NAME value and the network query
        // suffix with no separators.
        String connect = mgr.getRMIMasterNode() + config.getString("REMOTE_NAME") + mgr.getQuery();
        cmscreditauthServer = (com.zentelio.cs.authorization.bankcard.ICMSCreditAuthRMIServer) com.igray.naming.NamingService.lookup(connect);
    }


    /**
     * Returns false when the stub is null or cannot answer, because the resulting exception is
     * caught.
     */
    public boolean isRemoteServerAvailable() {
        boolean avail = false;
        try {
            avail = ((com.zentelio.cr.node.ICMSComponent)cmscreditauthServer).isAvailable();
        } catch (Exception ex) {
            avail = false;
        }
        return avail;
    }


    /**
     * With maxTries 3, three ConnectExceptions in a row raise x to 3, and the loop ends with the
     * final DowntimeException. If maxTries is zero or less, no call is made and that exception is
     * thrown at once.
     */
    public Object[] getAuth(Object[] list) throws Exception {
        int x = 0;
        while (x < maxTries) {
            // A failed re-lookup throws DowntimeException straight out of the loop, leaving the
            // remaining attempts unused. lookup also reloads maxTries, so the loop bound can
            // change between attempts.
            if (cmscreditauthServer == null) {
                init();
            }
            try { return cmscreditauthServer.getAuth(list); }
            catch (java.rmi.ConnectException ce) { cmscreditauthServer = null; x++; }
            catch (Exception ex) { throw new DowntimeException(ex.getMessage()); }
        }

        throw new DowntimeException("Unable to establish connection to CMSCreditAuthServices");
    }


    /**
     * Same retry pattern as getAuth, forwarding to the remote getDCC.
     */
    public Object getDCC(Object list) throws Exception{
        int x = 0;
        while (x < maxTries) {
            if (cmscreditauthServer == null) {
                init();
            }
            try { return cmscreditauthServer.getDCC(list); }
            catch (java.rmi.ConnectException ce) { cmscreditauthServer = null; x++; }
            catch (Exception ex) { throw new DowntimeException(ex.getMessage()); }
        }
        throw new DowntimeException("Unable to establish connection to CMSCreditAuthServices");
    }


    /**
     * Same retry pattern as getAuth, forwarding to the remote setSignatureValidation.
     */
    public Object setSignatureValidation(Object list) throws Exception {
        int x = 0;
        while (x < maxTries) {
            if (cmscreditauthServer == null) {
                init();
            }
            try { return cmscreditauthServer.setSignatureValidation(list); }
            catch (java.rmi.ConnectException ce) { cmscreditauthServer = null; x++; }
            catch (Exception ex) { throw new DowntimeException(ex.getMessage()); }
        }

        throw new DowntimeException("Unable to establish connection to CMSCreditAuthServices");
    }


    /**
     * Same retry pattern as getAuth, forwarding to the remote setAuthCancelled.
     */
    public Object setAuthCancelled(Object list) throws Exception {
        int x = 0;
        while (x < maxTries) {
            if (cmscreditauthServer == null) {
                init();
            }
            try { return cmscreditauthServer.setAuthCancelled(list); }
            catch (java.rmi.ConnectException ce) { cmscreditauthServer = null; x++; }
            catch (Exception ex) { throw new DowntimeException(ex.getMessage()); }
        }
        throw new DowntimeException("Unable to establish connection to CMSCreditAuthServices");
    }
}
