package com.zentelio.cs.dataaccess;

/**
 *
 * <p>Title: CMSApp</p>
 * <p>Description: Used for DB access for the employee goals tracker objects</p>
 */

public interface EmpGoalChangeDateDAO extends BaseDAO {



}
