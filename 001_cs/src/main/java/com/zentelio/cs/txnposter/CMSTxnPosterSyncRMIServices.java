/*
 * Synchronous client-side poster that keeps each transaction on disk until the remote poster has
 * answered for it. The constructor reads txnposter.cfg, looks up the remote server and starts a
 * PostingAgentThread over the pending directory. post first serializes the transaction into a Txn
 * file there. If the agent already has pending files, it is resumed and post returns true without
 * sending; otherwise the transaction is sent at once. A transaction the server rejects is passed
 * to CMSTxnPosterHelper.persistBrokenTxn and its pending file is deleted. repostBrokenTransactions
 * moves broken files back to pending and wakes the agent.
 */
package com.zentelio.cs.txnposter;

import com.zentelio.cr.appmgr.DowntimeException;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.config.NetworkMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.transaction.ITransaction;
import com.igray.naming.NamingService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.rmi.ConnectException;
import java.util.Date;

public class CMSTxnPosterSyncRMIServices extends CMSTxnPosterSyncServices {

    /**
     * Pending directory resolved through FileMgr; txnFileName joins every queue file name onto it.
     */
    private String theDir = null;
    final static String TXNPFX = "Txn";
    /**
     * Remote stub obtained in init. It is set back to null after a ConnectException so the next
     * try looks the server up again.
     */
    private ICMSTxnPosterRMIServer txnServer = null;
    private ConfigMgr config = null;
    /**
     * Starts at 1 and is replaced by the retry count from network.cfg after a successful lookup.
     * It bounds the loop in sendTransaction.
     */
    private int maxTries = 1;
    private PostingAgentThread agent = null;

    public CMSTxnPosterSyncRMIServices() throws DowntimeException {
        super();
        config = new ConfigMgr("txnposter.cfg");
        theDir = FileMgr.getLocalDirectory(config.getString("PENDING_DIRECTORY"));
        System.out.println("CMSTxnPosterSyncRMIServices()->" + theDir);
        init();
        // The agent thread starts only after a successful lookup.
        agent = new PostingAgentThread(theDir, this);
        agent.start();
    }

    /**
     * The lookup string is the master node, then REMOTE_NAME from txnposter.cfg, then the query
     * from network.cfg. Any failure is logged and rethrown as DowntimeException, which aborts the
     * constructor or the current sendTransaction.
     */
    private void init() throws DowntimeException {
        try {
            NetworkMgr mgr = new NetworkMgr("network.cfg");
            String connect = mgr.getRMIMasterNode() + config.getString("REMOTE_NAME") + mgr.getQuery();
            System.out.println("TxnPosterSyncRMIClient Lookup: " + connect);
            txnServer = (ICMSTxnPosterRMIServer) NamingService.lookup(connect);
            System.out.println("TxnPosterSyncRMIClient Lookup: Complete");
            maxTries = mgr.getRetryAttempts();
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "init()", "Cannot establish connection to RMI server.", "Make sure that the " +
                    "server is registered on the remote server and that the name of the remote server and remote service are correct in the txnposter.cfg file.", 2, e);
            throw new DowntimeException(e.getMessage());
        }
    }

    @Override
    public boolean post(ITransaction txn) throws Exception {
        LoggingServices.getCurrent().logMsg("Submitting Transaction..." + txn.getId());
        // store sets the submit date that names the file, so removeFromQueue can find the file
        // only after this step.
        store(txn);
        if (notifyAgentThread()) {
            return true;
        } else {
            return sendTransaction(txn);
        }
    }

    @Override
    public boolean repostBrokenTransactions() throws Exception {
        (new RequeueBrokenTransactionProcess()).run();
        // RequeueBrokenTransactionProcess is built fresh here, so its count of earlier requeues
        // starts empty on every call.
        return this.notifyAgentThread();
    }

    /**
     * Returns true when the agent still has queued files, resuming it if it is not active. A true
     * result makes post skip the direct send.
     */
    private boolean notifyAgentThread() {
        if (agent.getPendingTxnsNum() > 0) {
            if (!agent.isActive()) {
                agent.resume();
            }
            return true;
        }
        return false;
    }

    /**
     * With maxTries 3 and the server down, each ConnectException clears txnServer and counts one
     * try, and after the third the method throws DowntimeException. A failed lookup inside init
     * ends it at once. Any other exception returns false and leaves the pending file in place.
     */
    @Override
    protected boolean sendTransaction(ITransaction txn) throws Exception {
        int x = 0;
        while (x < maxTries) { // reconnect and retry only after connection failures
            if (txnServer == null) {
                init();
            }
            try {
                if (txnServer.post(txn)) {
                    removeFromQueue(txn);
                    return true;
                } else {
                    CMSTxnPosterHelper.persistBrokenTxn(txn);
                    System.out.println("CMSTxnPosterSyncRMIServices.persistBrokenTxn()!!!!!!!!!!!!!!!!!!");
                    removeFromQueue(txn);
                    return false;
                }
            } catch (ConnectException ce) {
                txnServer = null;
                x++;
            } catch (Exception ex) {
                // log and give up without retrying
                LoggingServices.getCurrent().logMsg(this.getClass().getName(), "submit", "Unable to post Tranaction", "Determine what transaction did not post", 2, ex);
                return false;
            }
        }
        throw new DowntimeException("Unable to establish connection to txnposter services");
    }

    /**
     * The file name is Txn plus the submit time in milliseconds, for example Txn1000. If that name
     * is already taken, the submit time is advanced until the name is free.
     */
    private synchronized void store(ITransaction txn) throws Exception {
        File dir = new File(theDir);
        // mkdirs returns false when the directory already exists, so the message is printed only
        // when it is created.
        if (dir.mkdirs()) {
            System.out.println("Txn directory " + theDir + " created");
        }
        // If Txn1000 already exists, 1001 is tried next, and so on; the same time then becomes the
        // transaction's submit date.
        long submitTime = System.currentTimeMillis();
        while (new File(txnFileName(TXNPFX + submitTime)).exists()) {
            submitTime++;
        }
        Date submitDate = new Date(submitTime);
        // The chosen time is stored in the transaction itself, and removeFromQueue rebuilds the
        // same file name from it.
        txn.setSubmitDate(submitDate);
        long fnl = submitDate.getTime();
        String fn = TXNPFX + fnl;
        File txnFile = new File(txnFileName(fn));
        try (FileOutputStream fs = new FileOutputStream(txnFile);
                ObjectOutputStream os = new ObjectOutputStream(fs)) { // Serialize to a file
            os.writeObject(txn);
        } catch (IOException e) {
            // A partly written file is deleted so the queue never keeps a truncated transaction.
            txnFile.delete();
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "store", "Unable to store Tranaction", "Determine what transaction did not post", 2, e);
            throw new Exception("TxnMgr store failure: " + e);
        }
    }

    /**
     * The name is rebuilt from the submit date set in store. A failed delete throws InternalError,
     * an Error that the catch of Exception in sendTransaction does not stop.
     */
    private void removeFromQueue(ITransaction txn) {
        String fn = txnFileName(TXNPFX + txn.getSubmitDate().getTime());
        System.out.println("Removeing from queue: " + fn);
        File file = new File(fn);
        if (!file.delete()) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "removeFromQueue", "Unable to remove Tranaction", "Determine why program in unable to delete file.",
                    2);
            throw new InternalError("TxnMgr failure: Could not delete txn file " + fn);
        }
    }

    @Override
    protected String txnFileName(String fn) {
        return theDir + File.separatorChar + fn;
    }
}
