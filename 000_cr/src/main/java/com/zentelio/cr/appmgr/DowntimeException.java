package com.zentelio.cr.appmgr;

/**
 * A service that cannot be reached now: its server is down or the connection failed.
 */
public class DowntimeException extends Exception {

    public DowntimeException(String message) {
        super(message);
    }
}
