/*
 * Loads all pos_prom_detail download records via a PosPromDetailOracleDAO built in the constructor
 * and returns the DAO's array as is.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rms.RmsDownloadServices;
import com.zentelio.cs.dataaccess.rms.dao.PosPromDetailOracleDAO;

/**
 *
 * <p>Title: CMSPosPromDetailRmsServices.java</p>
 * <p>Services layer for the pos_prom_detail rms download objects.</p>
 */

public class CMSPosPromDetailRmsServices extends RmsDownloadServices {
  private PosPromDetailOracleDAO posPromDetailDao = null;

  public CMSPosPromDetailRmsServices() {
    posPromDetailDao = new PosPromDetailOracleDAO();
  }
  /**
     * @throws Exception
     * @return Object[]
   */
  public Object[] processAll() throws Exception {

    try{
      return posPromDetailDao.processAll();
     }
     catch(Exception exception) {
      LoggingServices.getCurrent().logMsg(this.getClass().getName(),
        "processAll",
        "Exception",
        "See Exception", 2,
        exception
      );
      // The exception is logged under this class's name and then rethrown unchanged, keeping the
      // DAO's stack trace for callers.
      throw exception;
     }

 }
}
