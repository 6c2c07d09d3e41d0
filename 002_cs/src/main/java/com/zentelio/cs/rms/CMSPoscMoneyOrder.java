/*
 * Extends PoscMoneyOrder without adding state; its constructor takes no arguments and does
 * nothing.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PoscMoneyOrder;

/**
 * <p>Title: CMSPoscMoneyOrder</p>
 * <p>Description: CMSPoscMoneyOrder</p>
 */

public class CMSPoscMoneyOrder extends PoscMoneyOrder {

    public CMSPoscMoneyOrder() {
    }
}
