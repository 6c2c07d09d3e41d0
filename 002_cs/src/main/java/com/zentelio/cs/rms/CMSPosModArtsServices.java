/*
 * Inserts a PosMod through a PosModOracleDAO created once per service instance, logging any
 * failure before passing it on.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.rms.PosMod;
import com.zentelio.cr.rms.PosModServices;
import com.zentelio.cs.dataaccess.artsoracle.dao.PosModOracleDAO;

/**
 *
 * <p>Title: CMSPosModArtsServices.java</p>
 */
public class CMSPosModArtsServices extends PosModServices {
  private PosModOracleDAO posModsDao = null;

  public CMSPosModArtsServices() {
    posModsDao = new PosModOracleDAO();
  }

  /**
   * @param posMod the pos mod to insert
   */
  public void insert(PosMod posMod) throws Exception {

    try{
      posModsDao.insert(posMod);
     }
     catch(Exception exception) {
         System.err.println("Exception on pos mod insert.");
         LoggingServices.getCurrent().logMsg(
             this.getClass().getName(),
             "insert",
             "Exception",
             "See Exception", 2,
             exception
             );
         // fillInStackTrace rewrites the same exception's stack to this point, so the rethrown
         // trace begins here; the cast is needed because it returns Throwable.
         throw (Exception)exception.fillInStackTrace();
     }

 }
}
