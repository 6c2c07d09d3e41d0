package com.zentelio.cr.node;

/**
 * The client side of a remote service: finds its server and tells whether it answers.
 */
public interface IRemoteServerClient {

    /**
     * Looks the server up afresh (by its name in the settings).
     */
    void lookup() throws Exception;

    /**
     * @return true when the server is found and available; never throws.
     */
    boolean isRemoteServerAvailable();
}
