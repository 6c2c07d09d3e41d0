/*
 * Implements the goaling service calls with no backend: getStoreGoal always returns null and
 * submit always returns false, ignoring their arguments.
 */
package com.zentelio.cs.goaling;

import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.goaling.StoreGoal;
import com.zentelio.cr.store.Store;

public class CMSGoalingNullServices extends CMSGoalingServices {

    public StoreGoal getStoreGoal(Store store, Employee theOperator) throws Exception {
        return null;
    }

    public boolean submit(StoreGoal storeGoal) throws Exception {
        return false;
    }
}
