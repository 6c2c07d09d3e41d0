package com.zentelio.cs.item;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.item.ItemServices;

/**
 * What the register's screens reach the item services through: the program registers it as
 * global object "ITEM_SRVC", and each call goes to ItemServices.getCurrent(),
 * which the settings choose.
 */
public class CMSItemClientServices {

  public CMSItemClientServices() {
  }

  public Item findById(String id) throws Exception {
    return ItemServices.getCurrent().findById(id);
  }

  public boolean updateItemPrice(String itemId, ArmCurrency amount) throws Exception {
    return ItemServices.getCurrent().updateItemPrice(itemId, amount);
  }
}
