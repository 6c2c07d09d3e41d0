/*
 * Static shortcuts that fetch the object registered as "MERCHANDISE_SRVC" from the given
 * repository manager and forward one call to it. The lookup is repeated on every call rather than
 * kept.
 */
package com.zentelio.cs.merchandise;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.rules.RulesInfo;

@SuppressWarnings("unchecked")
public class CMSMerchandiseHelper {

  /*
   * Merchandise
   */
  public static Merchandise[] getMerchandise(IRepositoryManager theMgr) throws Exception {
    // The registered object must be a CMSMerchandiseClientServices; anything else fails with
    // ClassCastException, and a null result fails with NullPointerException on the call.
    CMSMerchandiseClientServices cs = (CMSMerchandiseClientServices) theMgr.getGlobalObject("MERCHANDISE_SRVC");
    return cs.getMerchandise();
  }
  /**
   * Results and exceptions from the service pass through unchanged.
   */
  public static RulesInfo deleteMerchandise(IRepositoryManager theMgr, Merchandise aMerchandise) throws Exception {
    CMSMerchandiseClientServices cs = (CMSMerchandiseClientServices) theMgr.getGlobalObject("MERCHANDISE_SRVC");
    return cs.deleteMerchandise(aMerchandise);
  }
  public static RulesInfo addMerchandise(IRepositoryManager theMgr, Merchandise aMerchandise) throws Exception {
    CMSMerchandiseClientServices cs = (CMSMerchandiseClientServices) theMgr.getGlobalObject("MERCHANDISE_SRVC");
    return cs.addMerchandise(aMerchandise);
  }

  /*
   * CorpMsg
   */
  public static CorpMsg[] getCorpMsg(IRepositoryManager theMgr) throws Exception {
    CMSMerchandiseClientServices cs = (CMSMerchandiseClientServices) theMgr.getGlobalObject("MERCHANDISE_SRVC");
    return cs.getCorpMsg();
  }
  /**
   * The date is forwarded unchanged to the service's own date overload.
   */
  public static CorpMsg[] getCorpMsg(IRepositoryManager theMgr, java.util.Date aDate) throws Exception {
    CMSMerchandiseClientServices cs = (CMSMerchandiseClientServices) theMgr.getGlobalObject("MERCHANDISE_SRVC");
    return cs.getCorpMsg(aDate);
  }
  public static RulesInfo addCorpMsg(IRepositoryManager theMgr, CorpMsg aCorpMsg) throws Exception {
    CMSMerchandiseClientServices cs = (CMSMerchandiseClientServices) theMgr.getGlobalObject("MERCHANDISE_SRVC");
    return cs.addCorpMsg(aCorpMsg);
  }
  public static RulesInfo deleteCorpMsg(IRepositoryManager theMgr, CorpMsg aCoprMsg) throws Exception {
    CMSMerchandiseClientServices cs = (CMSMerchandiseClientServices) theMgr.getGlobalObject("MERCHANDISE_SRVC");
    return cs.deleteCorpMsg(aCoprMsg);
  }

}
