/*
 * A daemon thread that cycles through the corporate messages held in the CORP_MSG global object.
 * It shows each message whose start date has passed on the login applet, then waits delay
 * milliseconds before the next one. The list is read again on every pass, so added or removed
 * messages are picked up. An interrupt ends run, while other exceptions are logged and followed by
 * one delay before retrying.
 */
package com.zentelio.cs.swing.login;

import com.zentelio.cr.messaging.CorporateMessageReceiver;

import java.util.ArrayList;
import java.util.Date;

/** CorpMsgThread periodically shows the started corporate messages on the login applet.
 */
public class CorpMsgThread extends Thread {
    private InitialLoginApplet theApplet;
    private long delay = 40000;// milliseconds
    /**
     * 
     * @param theApplet InitialLoginApplet
     */
    public CorpMsgThread(InitialLoginApplet theApplet) {
        this.theApplet = theApplet;
        // A daemon thread does not keep the JVM running, and setDaemon must be called before the
        // thread is started.
        this.setDaemon(true);
    }

    public void run() {
        while (true) {
            try {
                ArrayList list = (ArrayList)theApplet.theAppMgr.getGlobalObject("CORP_MSG");
                // With no list yet, the loop does nothing and the thread just waits one delay.
                if (list == null) { 
                    list = new ArrayList();
                }
                CorporateMessageReceiver.CorporateMessageHolder msg;
                for (int i = 0; i < list.size(); i++) {
                    msg = (CorporateMessageReceiver.CorporateMessageHolder)list.get(i);
                    // Messages whose start date is not yet past are skipped without any wait.
                    if (msg.getStartDate().before(new Date())) {
                        theApplet.setCorpMsg(msg.getMessage());
                        // The last message skips this wait because the sleep after the loop covers
                        // it. Three started messages then take 3 × 40 s = 120 s per cycle.
                        if (i < list.size() - 1) {
                            sleep(delay);
                        }
                    }
                }
                sleep(delay);
            } catch (InterruptedException ie) {
                return;
            } catch (Exception ex) {
                System.out.println("Exception CorpMsgThread.run()->" + ex);
                try {
                    sleep(delay);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    /**
     * 
     * @return long
     */
    public long getDelay() {
        return delay;
    }
    
    /**
     * Delay
     * @param delay long
     */
    public void setDelay(long delay) {
        // The new value takes effect at the next sleep, and no check is made on it.
        this.delay = delay;
    }
}
