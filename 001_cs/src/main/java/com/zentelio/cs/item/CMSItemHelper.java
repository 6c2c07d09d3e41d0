/*
 * Fetches the "ITEM_SRVC" global object from the given repository manager on every call and
 * forwards the item lookup or price change to it.
 */
package com.zentelio.cs.item;

import com.zentelio.cr.appmgr.IRepositoryManager;
import com.zentelio.cr.currency.ArmCurrency;

/**
 * Static entry points to the item services registered as global object "ITEM_SRVC".
 */
public class CMSItemHelper {

  public static CMSItem findById(IRepositoryManager theAppMgr, String itemId) throws Exception {
    // If the item found is not a CMSItem, this cast throws ClassCastException to the caller.
    return (CMSItem)services(theAppMgr).findById(itemId);
  }

  public static boolean updateItemPrice(IRepositoryManager theAppMgr, String itemId,
      ArmCurrency price) throws Exception {
    return services(theAppMgr).updateItemPrice(itemId, price);
  }

  private static CMSItemClientServices services(IRepositoryManager theAppMgr) {
    // A registered object of another type fails this cast, and a null result makes the callers'
    // method call throw NullPointerException.
    return (CMSItemClientServices)theAppMgr.getGlobalObject("ITEM_SRVC");
  }
}
