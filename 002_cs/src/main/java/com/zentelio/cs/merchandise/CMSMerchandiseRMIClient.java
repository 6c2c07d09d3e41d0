/*
 * Adapts merchandise and corporate message operations onto a remote RMI server object resolved
 * through NamingService. The constructor loads merchandise.cfg, installs an RMISecurityManager
 * when none is set, and calls init, which performs lookup: the address is built from network.cfg's
 * master node and query around merchandise.cfg's REMOTE_NAME, and the retry count also comes from
 * network.cfg. Each operation calls the server in a loop that re-runs init whenever the reference
 * is null and clears it after a ConnectException.
 */
package com.zentelio.cs.merchandise;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.igray.naming.NamingService;

@SuppressWarnings("unchecked")
public class CMSMerchandiseRMIClient extends CMSMerchandiseServices implements
        IRemoteServerClient {
    
    private ConfigMgr config = null;
    
    /**
     * Null until lookup succeeds and again after a ConnectException; each operation checks it
     * before calling.
     */
    private ICMSMerchandiseRMIServer cmsmerchandiseServer = null;
    
    /**
     * Replaced by network.cfg's retry count on each lookup; 0 or less makes every operation throw
     * DowntimeException without contacting the server.
     */
    private int maxTries = 1;
    
    public CMSMerchandiseRMIClient() throws DowntimeException {
        config = new ConfigMgr("merchandise.cfg");
        // The security manager is set for the whole JVM and only when absent, so an existing one
        // is kept.
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new java.rmi.RMISecurityManager());
        }
        this.init();
    }
    
    /**
     * Lookup failures are logged and rethrown as DowntimeException with the cause's message; from
     * the constructor this means no instance is created.
     */
    private void init() throws DowntimeException {
        try {
            this.lookup();
            System.out.println("CMSMerchandiseRMIClient Lookup: Complete");
        } catch (Exception e) {
            LoggingServices.getCurrent()
                    .logMsg(this.getClass().getName(),
                                    "init()",
                                    "Cannot establish connection to RMI server.",
                                    "Make sure that the server is registered on the remote server and that the name of the remote server and remote service are correct in the update.cfg file.",
                                    2, e);
            throw new DowntimeException(e.getMessage());
        }
    }
    
    public void lookup() throws Exception {
        NetworkMgr mgr = new NetworkMgr("network.cfg");
        maxTries = mgr.getRetryAttempts();
        // Plain concatenation with no separator added: master node "A", name "B" and query "C"
        // give "ABC", so any separators must already be in the configured values.
        String connect = mgr.getRMIMasterNode()
                + config.getString("REMOTE_NAME") + mgr.getQuery();
        cmsmerchandiseServer = (ICMSMerchandiseRMIServer) NamingService
                .lookup(connect);
    }
    
    /**
     * A null reference or a server that is not an ICMSComponent both surface as an exception here
     * and are reported as false.
     */
    public boolean isRemoteServerAvailable() {
        try {
            return ((ICMSComponent) cmsmerchandiseServer).isAvailable();
        } catch (Exception ex) {
            return false;
        }
    }
    
    /**
     * Only java.rmi.ConnectException is retried; with maxTries 2, two connection failures in a row
     * redo the lookup once and then throw the final DowntimeException. Every other exception,
     * including NoSuchObjectException and any thrown by the server, ends the call as a
     * DowntimeException holding only the message. init runs outside the try, so a failed re-lookup
     * ends the call immediately.
     */
    public Merchandise[] getMerchandise() throws Exception {
        for (int x = 0; x < maxTries; x++) {
            if (cmsmerchandiseServer == null) {
                // Re-resolves the server after a ConnectException cleared the reference.
                init();
            }
            try {
                return this.cmsmerchandiseServer.getMerchandise();
            } catch (java.rmi.ConnectException ce) {
                cmsmerchandiseServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException(
                "Unable to establish connection to CMSMerchandiseServices");
        
    }
    
    public com.zentelio.cr.rules.RulesInfo deleteMerchandise(
            Merchandise aMerchandise) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            if (cmsmerchandiseServer == null) {
                init();
            }
            try {
                return this.cmsmerchandiseServer.deleteMerchandise(aMerchandise);
            } catch (java.rmi.ConnectException ce) {
                cmsmerchandiseServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException(
                "Unable to establish connection to CMSMerchandiseServices");
        
    }
    
    /**
     * Same retry and error rules as getMerchandise.
     */
    public com.zentelio.cr.rules.RulesInfo addMerchandise(
            Merchandise aMerchandise) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            if (cmsmerchandiseServer == null) {
                init();
            }
            try {
                return this.cmsmerchandiseServer.addMerchandise(aMerchandise);
            } catch (java.rmi.ConnectException ce) {
                cmsmerchandiseServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException(
                "Unable to establish connection to CMSMerchandiseServices");
        
    }
    
    public CorpMsg[] getCorpMsg() throws Exception {
        for (int x = 0; x < maxTries; x++) {
            if (cmsmerchandiseServer == null) {
                init();
            }
            try {
                return this.cmsmerchandiseServer.getCorpMsg();
            } catch (java.rmi.ConnectException ce) {
                cmsmerchandiseServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException(
                "Unable to establish connection to CMSMerchandiseServices");
        
    }
    
    /**
     * The date is forwarded unchanged to the server's own getCorpMsg(Date).
     */
    public CorpMsg[] getCorpMsg(java.util.Date aDate) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            if (cmsmerchandiseServer == null) {
                init();
            }
            try {
                return this.cmsmerchandiseServer.getCorpMsg(aDate);
            } catch (java.rmi.ConnectException ce) {
                cmsmerchandiseServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException(
                "Unable to establish connection to CMSMerchandiseServices");
        
    }
    
    public com.zentelio.cr.rules.RulesInfo addCorpMsg(
            CorpMsg aCorpMsg) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            if (cmsmerchandiseServer == null) {
                init();
            }
            try {
                return this.cmsmerchandiseServer.addCorpMsg(aCorpMsg);
            } catch (java.rmi.ConnectException ce) {
                cmsmerchandiseServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException(
                "Unable to establish connection to CMSMerchandiseServices");
        
    }
    
    /**
     * Same retry and error rules as getMerchandise.
     */
    public com.zentelio.cr.rules.RulesInfo deleteCorpMsg(
            CorpMsg aCoprMsg) throws Exception {
        for (int x = 0; x < maxTries; x++) {
            if (cmsmerchandiseServer == null) {
                init();
            }
            try {
                return this.cmsmerchandiseServer.deleteCorpMsg(aCoprMsg);
            } catch (java.rmi.ConnectException ce) {
                cmsmerchandiseServer = null;
            } catch (Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException(
                "Unable to establish connection to CMSMerchandiseServices");
        
    }
    
}
