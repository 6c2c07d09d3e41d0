/*
 * Moves files from the broken directory back into the pending directory, both named in
 * txnposter.cfg, so they are posted again. A map kept by each instance counts how often each file
 * name has been requeued. A name is skipped once its count reaches REQUEUE_BROKEN_RETRY_COUNT.
 */
package com.zentelio.cs.txnposter;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.FileMgr;

import java.io.File;
import java.io.FileFilter;
import java.util.HashMap;
import java.util.Map;

public class RequeueBrokenTransactionProcess implements Runnable {
    public static final String CONFIG_FILE = "txnposter.cfg";
    public static final String REQUEUE_BROKEN_RETRY_COUNT_KEY = "REQUEUE_BROKEN_RETRY_COUNT";
    public static final String PENDING_DIRECTORY_KEY = "PENDING_DIRECTORY";
    public static final String BROKEN_DIRECTORY_KEY = "BROKEN_DIRECTORY";

    private File pendingDirectory;
    private File brokenDirectory;
    /**
     * Maps a file name to the number of earlier requeues this instance has made for it; it starts
     * empty for each new instance.
     */
    private Map knownTxns = new HashMap();
    int retryCount;

    public RequeueBrokenTransactionProcess() {
        applyConfigParms();
    }

    public void run() {
        File[] brokenTxns =
             brokenDirectory.listFiles(
                 new FileFilter() {
            // Directories are rejected. A new name is stored with 0 and moved. A known name is
            // moved and incremented while it is below retryCount, so with retryCount 2 the counts
            // run 0, 1, 2 and the fourth run on the same instance leaves the file in place.
            public boolean accept(File candidate) {
                if (candidate.isFile()) {
                    if (knownTxns.containsKey(candidate.getName())) {
                        if (((Integer)knownTxns.get(candidate.getName())).
                            intValue() < retryCount) {
                            knownTxns.put(candidate.getName(),
                                          new Integer(((Integer)knownTxns.get(candidate.
                                    getName())).
                                    intValue() + 1));
                            return true;
                        }
                        else {
                            return false;
                        }
                    }
                    else {
                        knownTxns.put(candidate.getName(), new Integer(0));
                        return true;
                    }
                }
                else {
                    return false;
                }
            }
        });

        // listFiles returns null when the broken directory is missing or cannot be read, and then
        // nothing is moved.
        if (brokenTxns != null) {
            for (int i = 0; i < brokenTxns.length; i++) {
                // The file keeps its name in the pending directory, so the name derived from the
                // submit date still matches.
                brokenTxns[i].renameTo(new File(pendingDirectory,
                                                brokenTxns[i].getName()));
            }
        }
    }

    private void applyConfigParms() {
        ConfigMgr config = new ConfigMgr(CONFIG_FILE);
        retryCount = config.getInt(REQUEUE_BROKEN_RETRY_COUNT_KEY);
        String pendingDirectoryName = config.getString(PENDING_DIRECTORY_KEY);
        pendingDirectory = new File(FileMgr.getLocalDirectory(pendingDirectoryName));
        String brokenDirectoryName = config.getString(BROKEN_DIRECTORY_KEY);
        brokenDirectory = new File(FileMgr.getLocalDirectory(brokenDirectoryName));
    }

}
