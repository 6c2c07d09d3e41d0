package com.zentelio.cs.authorization;

import com.zentelio.cr.logging.LoggingServices;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the replies of the authorization host from its connection, one a line, each starting with
 * the key of the request it answers (see ISDServiceManager.getKey), and keeps them until the
 * request's sender collects its reply.
 */
public class ISDReadThread extends Thread {
    private final BufferedReader in;
    private final Map replies = new HashMap();

    public ISDReadThread(InputStream aConnection) {
        this.in = new BufferedReader(new InputStreamReader(aConnection));
        setDaemon(true);
    }

    public void run() {
        try {
            String line;
            while ((line = in.readLine()) != null) {
                String key = ISDServiceManager.getKey(line);
                synchronized (replies) {
                    replies.put(key, line.substring(key.length()).trim());
                }
            }
        } catch (Exception ex) {
            LoggingServices.getCurrent().logMsg(getClass().getName(), "run", "Lost the authorization host's connection",
                    "See exception", LoggingServices.ERROR, ex);
        }
    }

    /** The reply to the request with the key, taken out of the queue; null while none came. */
    public Object getCreditReply(String aKey) {
        synchronized (replies) {
            return replies.remove(aKey);
        }
    }
}
