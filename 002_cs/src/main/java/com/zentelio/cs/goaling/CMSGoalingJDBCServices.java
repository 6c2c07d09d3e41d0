/*
 * Goaling services that read and write StoreGoal objects through a StoreGoalDAO taken from
 * jdbc.cfg. getStoreGoal selects by store id, and submit updates an existing goal for the store or
 * inserts a new one. Each failure is logged and then rethrown unchanged.
 */
package com.zentelio.cs.goaling;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.goaling.StoreGoal;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.dataaccess.StoreGoalDAO;

/**
 * <p>Description: Finds and persists StoreGoal objects through a StoreGoalDAO </p>
 */
public class CMSGoalingJDBCServices extends CMSGoalingServices {
    private StoreGoalDAO storeGoalDAO;

    /**
     * The DAO is taken from the STOREGOAL_DAO entry of jdbc.cfg.
     */
    public CMSGoalingJDBCServices() {
        ConfigMgr configMgr = new ConfigMgr("jdbc.cfg");
        // The configured object must be a StoreGoalDAO, or this cast throws when the service is
        // built.
        storeGoalDAO = (StoreGoalDAO) configMgr.getObject("STOREGOAL_DAO");
    }

    public StoreGoal getStoreGoal(Store store, Employee theOperator) throws Exception {
        try {
            // The operator argument is not used; only the store id selects the goal.
            return (storeGoalDAO.selectByStoreId(store.getId()));
        } catch (Exception exception) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "getStoreGoal", "Exception", "See Exception", 2, exception);
            throw exception;
        }

    }

    public boolean submit(StoreGoal storeGoal) throws Exception {
        try {
            // Select-then-write: an existing row for the store is updated, otherwise a new one is
            // inserted.
            if (storeGoalDAO.selectByStoreId(storeGoal.getStore().getId()) != null) {
                storeGoalDAO.update(storeGoal);
            } else {
                storeGoalDAO.insert(storeGoal);
            }
            // Returns true whenever neither database call threw.
            return (true);
        } catch (Exception exception) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "submit", "Exception", "See Exception", 2, exception);
            throw exception;
        }
    }
}
