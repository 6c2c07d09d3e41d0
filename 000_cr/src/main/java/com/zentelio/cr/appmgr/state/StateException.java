package com.zentelio.cr.appmgr.state;

/**
 * Generic signaling exception of an applet's state: the move cannot be made. The message should
 * be displayed to the user.
 */
public class StateException extends Exception {

    public StateException(String message) {
        super(message);
    }
}
