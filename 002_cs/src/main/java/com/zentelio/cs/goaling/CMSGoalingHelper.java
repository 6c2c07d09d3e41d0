package com.zentelio.cs.goaling;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.store.CMSStore;

/**
 * <p>Title: CMSGoalingHelper</p>
 * <p>Description: Uses the GOAL_SRVC from the AppMgr </p>
 */
public class CMSGoalingHelper {
    /**
     * getStoreGoal
     *
     * @param theAppMgr IRepositoryManager
     * @param aStore CMSStore
     * @param theOperator CMSEmployee
     * @return CMSStoreGoal
     * @throws Exception
     */
    public static CMSStoreGoal getStoreGoal(IRepositoryManager theAppMgr, CMSStore aStore, CMSEmployee theOperator) throws Exception {
        // GOAL_SRVC must be registered in the application manager as a CMSGoalingClientServices,
        // or the cast throws ClassCastException. It is looked up on every call.
        CMSGoalingClientServices goalingServices = (CMSGoalingClientServices) theAppMgr.getGlobalObject("GOAL_SRVC");
        return goalingServices.getStoreGoal(aStore, theOperator);
    }

    /**
     * submit
     *
     * @param theAppMgr IRepositoryManager
     * @param storeGoal  CMSStoreGoal
     * @return boolean
     * @throws Exception
     */
    public static boolean submit(IRepositoryManager theAppMgr, CMSStoreGoal storeGoal) throws Exception {
        CMSGoalingClientServices goalingServices = (CMSGoalingClientServices)theAppMgr.getGlobalObject("GOAL_SRVC");
        return goalingServices.submit(storeGoal);
    }

}
