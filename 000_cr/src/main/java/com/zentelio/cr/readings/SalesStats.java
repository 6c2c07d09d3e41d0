package com.zentelio.cr.readings;

import com.zentelio.cr.business.BusinessObject;

/**
 * <p>Title: SalesStats</p>
 *
 * <p>Description: A sales statistics reading.</p>
 */
public class SalesStats extends BusinessObject {

    private int type;

    /**
     * @param type the kind of reading, as the services that build it number them
     */
    public SalesStats(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
