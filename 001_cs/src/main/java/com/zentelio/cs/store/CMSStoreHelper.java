package com.zentelio.cs.store;

import com.zentelio.cr.appmgr.IRepositoryManager;

/**
 * Static entry points to the store services registered as global object "STORE_SRVC".
 */
public class CMSStoreHelper {

  public static CMSStore findById(IRepositoryManager theAppMgr, String storeId) throws Exception {
    CMSStoreClientServices services =
        (CMSStoreClientServices)theAppMgr.getGlobalObject("STORE_SRVC");
    return (CMSStore)services.findById(storeId);
  }
}
