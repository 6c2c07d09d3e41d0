package com.zentelio.cr.item;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.store.Store;

/**
 * Finds items and changes their prices.
 * The implementation in use is named by the SERVICES entry of item.cfg and made on the first
 * call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class ItemServices {
  private static ItemServices current = null;

  public static synchronized ItemServices getCurrent() {
    if (current == null) {
      String className = null;
      try {
        className = new ConfigMgr("item.cfg").getString("SERVICES");
        current = (ItemServices)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
      }
      catch (Exception e) {
        LoggingServices.getCurrent().logMsg("com.zentelio.cr.item.ItemServices", "getCurrent()",
            "Cannot create the services named " + className + ".",
            "Make sure SERVICES in item.cfg names a services class.", 2, e);
        throw new IllegalStateException("No ItemServices: " + e);
      }
    }
    return current;
  }

  public static synchronized void setCurrent(ItemServices services) {
    current = services;
  }

  public abstract Item findById(String id) throws Exception;

  public abstract String[] findIDListByDescription(String description) throws Exception;

  public abstract Item[] findAllItems() throws Exception;

  public abstract Item[] findAllItemsForStore(Store store) throws Exception;

  public abstract boolean updateItemPrice(String itemId, ArmCurrency amount) throws Exception;
}
