/*
 * Implements the employee resource services as no-ops: both finds return null rather than an empty
 * result, and submitting stores nothing.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.EmployeeResource;
import com.zentelio.cr.store.Store;

public class CMSEmployeeResourceNullServices extends CMSEmployeeResourceServices {

    public CMSEmployeeResourceNullServices() {
        super();
    }

    public EmployeeResource findById(String employeeId) throws Exception {
        return null;
    }

    public EmployeeResource[] findByStore(Store store) throws Exception {
        return null;
    }

    public void submitEmployeeResource(EmployeeResource employeeResource) throws Exception {
        return;
    }

}
