package com.zentelio.cs.dataaccess;

import com.zentelio.cr.employee.JobCode;

import java.sql.SQLException;

/**
 * JobCode DAO interface.
 */
public interface JobCodeDAO extends BaseDAO {
   /**
    * Returns a JobCode with the provided ID.
    * @param pID the JobCode's identifier
    * @return A JobCode with the specified ID
    * @throws SQLException on error
    */
   public JobCode selectById (String pID) throws SQLException;

   /**
    * Returns an array of all of the job codes.
    * @return An array of job codes
    * @throws SQLException on error
    */
   public JobCode[] selectAll () throws SQLException;

   /**
    * Persist a new JobCode to the store.
    * @param pJobCode the new JobCode to persist
    * @throws SQLException on error
    */
   public void insert (JobCode pJobCode) throws SQLException;
}
