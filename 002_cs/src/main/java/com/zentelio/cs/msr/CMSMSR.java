package com.zentelio.cs.msr;

import com.zentelio.cr.appmgr.IObjectBuilder;

/**
 * The register's magnetic stripe reader: a credit card builder registers with it, and each card
 * swiped while it is active goes to that builder.
 */
public abstract class CMSMSR {

    /** The reader of this register. */
    public static CMSMSR getInstance() {
        return ET1000JPOSMSR.getInstance();
    }

    /** The builder the next swipe goes to. */
    public abstract void registerCreditCardBuilder(IObjectBuilder aBuilder);

    /** Starts reading swipes. */
    public abstract void activate();

    /** Stops reading swipes. */
    public abstract void release();
}
