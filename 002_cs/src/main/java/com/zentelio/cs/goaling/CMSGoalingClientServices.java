package com.zentelio.cs.goaling;

import com.zentelio.cr.goaling.GoalingServices;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;

/**
 * The client's access to the goaling services, registered as global object "GOAL_SRVC": each
 * call goes to the services that goal.cfg names, and store goals come back as CMSStoreGoal.
 */
public class CMSGoalingClientServices {

    public CMSGoalingClientServices() {
    }

    public CMSStoreGoal getStoreGoal(CMSStore aStore, CMSEmployee theOperator) throws Exception {
        return (CMSStoreGoal) GoalingServices.getCurrent().getStoreGoal(aStore, theOperator);
    }

    public boolean submit(CMSStoreGoal storeGoal) throws Exception {
        return GoalingServices.getCurrent().submit(storeGoal);
    }
}
