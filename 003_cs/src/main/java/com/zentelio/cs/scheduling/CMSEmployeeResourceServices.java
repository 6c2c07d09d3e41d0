/*
 * Abstract base linking the CMS employee resource services to EmployeeResourceServices; declares
 * only a constructor.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.scheduling.EmployeeResourceServices;

public abstract class CMSEmployeeResourceServices extends EmployeeResourceServices {

    public CMSEmployeeResourceServices() {
        super();
    }

}
