package com.zentelio.cr.rms;

/**
 * <p>Title: PosModServices</p>
 *
 * <p>Description: The services that store item maintenance records of the RMS download.</p>
 */
public abstract class PosModServices {

    public abstract void insert(PosMod posMod) throws Exception;
}
