package com.zentelio.cr.goaling;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;

/**
 * <p>Title: GoalingServices</p>
 *
 * <p>Description: Finds and keeps store goals. The implementation in use is the one that
 * <code>goal.cfg</code> names under <code>CLIENT_IMPL</code>, unless one is set with
 * {@link #setCurrent}.</p>
 */
public abstract class GoalingServices {

    private static GoalingServices current;

    public static synchronized GoalingServices getCurrent() {
        if (current == null) {
            current = (GoalingServices) new ConfigMgr("goal.cfg").getObject("CLIENT_IMPL");
        }
        return current;
    }

    public static synchronized void setCurrent(GoalingServices services) {
        current = services;
    }

    /**
     * The goal of the store, or null when it has none.
     */
    public abstract StoreGoal getStoreGoal(Store store, Employee theOperator) throws Exception;

    public abstract boolean submit(StoreGoal storeGoal) throws Exception;
}
