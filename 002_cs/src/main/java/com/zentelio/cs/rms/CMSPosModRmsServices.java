/*
 * Fetches every pos_mod download record through an rms PosModOracleDAO made in the constructor,
 * returning the DAO's array unchanged, or logging and rethrowing on failure.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rms.RmsDownloadServices;
import com.zentelio.cs.dataaccess.rms.dao.PosModOracleDAO;

/**
 *
 * <p>Title: CMSPosModRmsServices.java</p>
 * <p>Services layer for the pos_mod rms download objects.</p>
 */

public class CMSPosModRmsServices extends RmsDownloadServices {
  private PosModOracleDAO posModsDao = null;

  public CMSPosModRmsServices() {
    posModsDao = new PosModOracleDAO();
  }
  /**
     * @throws Exception
     * @return Object[]
   */
  public Object[] processAll() throws Exception {

    try{
      return posModsDao.processAll();
     }
     catch(Exception exception) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
        "processAllCreatedBefore",
        "Exception",
        "See Exception", 2,
        exception
      );
      // Rethrows the original exception object, so its stack trace still points into the DAO.
      throw exception;
     }

 }
}
