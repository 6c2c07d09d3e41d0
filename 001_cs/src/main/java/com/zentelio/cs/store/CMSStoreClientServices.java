package com.zentelio.cs.store;

import com.zentelio.cr.store.Store;
import com.zentelio.cr.store.StoreServices;

/**
 * What the register's screens reach the store services through: the program registers it as
 * global object "STORE_SRVC", and each call goes to StoreServices.getCurrent(),
 * which the settings choose.
 */
public class CMSStoreClientServices {

  public CMSStoreClientServices() {
  }

  public Store findById(String storeId) throws Exception {
    return StoreServices.getCurrent().findById(storeId);
  }
}
