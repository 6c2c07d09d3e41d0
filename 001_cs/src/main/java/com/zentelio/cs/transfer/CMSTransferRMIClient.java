/*
 * Client-side transfer service that forwards each call to a remote transfer server reached over
 * RMI. Construction loads transfer.cfg, installs an RMI security manager if none exists and looks
 * the server stub up at once, so an unreachable server makes the constructor throw
 * DowntimeException. Each transfer call shares one retry loop: a ConnectException drops the cached
 * stub and counts a try, the next pass looks the stub up again, and any other exception is
 * rethrown as DowntimeException carrying only the original message. The stub and maxTries are
 * instance state shared by all methods and are reset by each lookup.
 */
package com.zentelio.cs.transfer;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.node.IRemoteServerClient;
import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferOut;
import com.igray.naming.NamingService;

import java.rmi.ConnectException;
import java.rmi.RMISecurityManager;
import java.util.Date;

public class CMSTransferRMIClient extends CMSTransferServices implements IRemoteServerClient {
    /**
     * Holds REMOTE_NAME, the service name appended to the RMI master node address during lookup.
     */
    private ConfigMgr config = null;
    /**
     * Cached remote stub; null means the next call must look the server up again before trying.
     */
    private ICMSTransferRMIServer cmstransferServer = null;
    /**
     * Number of attempts each call makes; 1 until lookup replaces it with the retry count from
     * network.cfg.
     */
    private int maxTries = 1;

    public CMSTransferRMIClient() throws DowntimeException {
        config = new ConfigMgr("transfer.cfg");
        // The security manager is installed only when none is set, so an existing one is left in
        // place; the setting is process-wide and affects the whole JVM.
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new RMISecurityManager());
        }
        init();
    }
    /**
     * Wraps lookup: any failure is logged and converted to DowntimeException, so callers see a
     * single exception type for an unreachable server.
     */
    private void init() throws DowntimeException {
        try {
            lookup();
            System.out.println("CMSTransferRMIClient Lookup: Complete");
        }
        catch(Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(),
            "init()",
            "Cannot establish connection to RMI server.",
            "Make sure that the server is registered on the remote server " +
            "and that the name of the remote server and remote service are " +
            "correct in the update.cfg file.",
            2, e);
            throw new DowntimeException(e.getMessage());
        }
    }

    /**
     * Builds the lookup name by concatenating the master node, the configured remote name and the
     * network query string in that order, then casts the result to the server interface. Because
     * it re-reads the retry count, maxTries can change between attempts of a call already in
     * progress.
     */
    public void lookup() throws Exception {
        NetworkMgr mgr = new NetworkMgr("network.cfg");
        maxTries = mgr.getRetryAttempts();
        String connect = mgr.getRMIMasterNode();
        connect += config.getString("REMOTE_NAME");
        connect += mgr.getQuery();
        cmstransferServer =
          (ICMSTransferRMIServer)NamingService.lookup(connect);
    }
    /**
     * Any exception, including a null stub or a stub that is not an ICMSComponent, is reported as
     * unavailable rather than thrown.
     */
    public boolean isRemoteServerAvailable() {
      try {
        return ((ICMSComponent)cmstransferServer).isAvailable();
      }
      catch(Exception ex) {
        return false;
      }
    }

    /**
     * With maxTries 3, three ConnectExceptions in a row give three attempts, each after the first
     * preceded by a fresh lookup, then the final DowntimeException. The re-lookup sits outside the
     * try, so if init fails its DowntimeException leaves the method at once without using up the
     * remaining tries. With maxTries of zero or less the loop never runs and the call fails
     * immediately.
     */
    public boolean submit(Transfer transfer) throws Exception {
        int x = 0;
        while(x < maxTries) {
            if (cmstransferServer == null)
                init();
            try {
                return cmstransferServer.submit(transfer);
            }
            catch(ConnectException ce) {
                // Only a connection failure is retried; dropping the stub forces the next pass to
                // look the server up again.
                cmstransferServer = null;
                x++;
            }
            catch(Exception ex) {
                // Every other exception, including failures raised by the server, ends the call at
                // once; its type is lost and only its message is kept.
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransferServices");
    }


    /**
     * Uses the same retry loop as submit; the remaining methods differ only in which remote method
     * they call.
     */
    public TransferOut findTransferOutById(String transferId) throws Exception {
        int x = 0;
        while(x < maxTries) {
            if (cmstransferServer == null)
                init();
            try {
                return cmstransferServer.findTransferOutById(transferId);
            }
            catch(ConnectException ce) {
                cmstransferServer = null;
                x++;
            }
            catch(Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransferServices");
    }

    public TransferIn findTransferInById(String transferId)throws Exception {
        int x = 0;
        while(x < maxTries) {
            if (cmstransferServer == null)
                init();
            try {
                return cmstransferServer.findTransferInById(transferId);
            }
            catch(ConnectException ce) {
                cmstransferServer = null;
                x++;
            }
            catch(Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransferServices");
    }

    /**
     * Dates pass to the server unchanged.
     */
    public TransferOut[] findByFromStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception {
        int x = 0;
        while(x < maxTries) {
            if (cmstransferServer == null)
                init();
            try {
                return cmstransferServer.findByFromStoreIdAndDate(storeId, beginDate, endDate);
            }
            catch(ConnectException ce) {
                cmstransferServer = null;
                x++;
            }
            catch(Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransferServices");
    }

    public TransferOut[] findByToStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception {
        int x = 0;
        while(x < maxTries) {
            if (cmstransferServer == null)
                init();
            try {
                return cmstransferServer.findByToStoreIdAndDate(storeId, beginDate, endDate);
            }
            catch(ConnectException ce) {
                cmstransferServer = null;
                x++;
            }
            catch(Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransferServices");
    }

    public TransferOut[] findPendingByFromStoreId(String storeId) throws Exception {
        int x = 0;
        while(x < maxTries) {
            if (cmstransferServer == null)
                init();
            try {
                return cmstransferServer.findPendingByFromStoreId(storeId);
            }
            catch(ConnectException ce) {
                cmstransferServer = null;
                x++;
            }
            catch(Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransferServices");
   }

    public TransferOut[] findPendingByToStoreId(String storeId) throws Exception {
        int x = 0;
        while(x < maxTries) {
            if (cmstransferServer == null)
                init();
            try {
                return cmstransferServer.findPendingByToStoreId(storeId);
            }
            catch(ConnectException ce) {
                cmstransferServer = null;
                x++;
            }
            catch(Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransferServices");
    }

    public TransferOut[] findPendingByFromStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception {
        int x = 0;
        while(x < maxTries) {
            if (cmstransferServer == null)
                init();
            try {
                return cmstransferServer.findPendingByFromStoreIdAndDate(storeId, beginDate, endDate);
            }
            catch(ConnectException ce) {
                cmstransferServer = null;
                x++;
            }
            catch(Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransferServices");
    }

    public TransferOut[] findPendingByToStoreIdAndDate(String storeId, Date beginDate, Date endDate) throws Exception {
        int x = 0;
        while(x < maxTries) {
            if (cmstransferServer == null)
                init();
            try {
                return cmstransferServer.findPendingByToStoreIdAndDate(storeId, beginDate, endDate);
            }
            catch(ConnectException ce) {
                cmstransferServer = null;
                x++;
            }
            catch(Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransferServices");
    }

    /**
     * Same retry loop; ids come from the server, so no id can be obtained locally while it is
     * unreachable.
     */
    public String getNextTransferId()throws Exception {
       int x = 0;
       while(x < maxTries) {
            if (cmstransferServer == null)
            init();
            try {
                return cmstransferServer.getNextTransferId();
            }
            catch(ConnectException ce) {
                cmstransferServer = null;
                x++;
            }
            catch(Exception ex) {
                throw new DowntimeException(ex.getMessage());
            }
        }
        throw new DowntimeException("Unable to establish connection to CMSTransferServices");
    }
}
