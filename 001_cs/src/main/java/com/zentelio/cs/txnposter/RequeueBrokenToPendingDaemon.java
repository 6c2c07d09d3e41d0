/*
 * Background daemon that reads a minute interval from txnposter.cfg once, then loops sleeping that
 * many minutes and asking the current posting service to requeue broken transactions. The loop has
 * no normal exit; any exception, including an interrupt during the sleep, is logged and ends the
 * daemon.
 */
package com.zentelio.cs.txnposter;

import com.zentelio.cr.appmgr.daemon.Daemon;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingInfo;
import com.zentelio.cr.logging.LoggingServices;

public class RequeueBrokenToPendingDaemon extends Daemon {

    public static final String REQUEUE_BROKEN_RETRY_INTERVAL_KEY = "REQUEUE_BROKEN_RETRY_INTERVAL";

    // Number of minutes to allow between each processing of broken directory.
    private int retryInterval;

    public void run() {
        try {
            applyConfigParms();

            while (true) {
                // Sleep for the desired time interval
                Thread.sleep(60000 * retryInterval);
                // The first repost comes only after a full interval: with
                // REQUEUE_BROKEN_RETRY_INTERVAL 5, the sleep is 60000 × 5 = 300000 ms.
                CMSTxnPosterServices.getCurrent().repostBrokenTransactions();
            }
        } catch (Exception e) {
            LoggingServices.getCurrent().logMsg(new LoggingInfo("RequeueBrokenToPendingDaemon has encountered an exception and is stopping", e));
			System.out.println("Requeue Broken To Pending Daemon Exception: " + e);
			e.printStackTrace();
        }
    }

    /**
     * The daemon is keyed by its name.
     */
    public Object getKey() {
        return getName();
    }

    private void applyConfigParms() {
        ConfigMgr config = new ConfigMgr("txnposter.cfg");
        retryInterval = config.getInt(REQUEUE_BROKEN_RETRY_INTERVAL_KEY);
    }
}
