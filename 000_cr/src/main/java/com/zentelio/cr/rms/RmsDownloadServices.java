package com.zentelio.cr.rms;

/**
 * <p>Title: RmsDownloadServices</p>
 *
 * <p>Description: The services that hand over the records of an RMS download that are waiting
 * to be processed.</p>
 */
public abstract class RmsDownloadServices {

    /**
     * Every record of the download that is waiting to be processed.
     */
    public abstract Object[] processAll() throws Exception;
}
