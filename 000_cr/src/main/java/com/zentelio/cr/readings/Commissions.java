package com.zentelio.cr.readings;

import com.zentelio.cr.business.BusinessObject;

/**
 * <p>Title: Commissions</p>
 *
 * <p>Description: An employee's commissions reading.</p>
 */
public class Commissions extends BusinessObject {

    private int type;

    /**
     * @param type the kind of reading, as the services that build it number them
     */
    public Commissions(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
