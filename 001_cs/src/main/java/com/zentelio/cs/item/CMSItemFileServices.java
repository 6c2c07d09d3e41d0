package com.zentelio.cs.item;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.xml.ItemXML;

import java.util.Vector;

/**
 * File based implementation of the item services, backed by items.xml. The file is read once, by
 * the first instance, and shared by all instances; a price change writes it again.
 */
public class CMSItemFileServices extends CMSItemServices {

  private static Vector allItems = null;
  private static String fileName = FileMgr.getLocalFile("xml", "items.xml");

  public CMSItemFileServices() {
    if (allItems == null) {
      loadAllItemsFromFile();
    }
  }

  private void loadAllItemsFromFile() {
    // Any failure ends the process, so an instance always has the list.
    try {
      allItems = new ItemXML().toObjects(fileName);
    }
    catch (Exception e) {
      LoggingServices.getCurrent().logMsg(getClass().getName(), "loadAllItemsFromFile()",
          "Cannot process the item data file.", "Verify the integrity of the item data file", 1, e);
      System.exit(1);
    }
  }

  /**
   * Ids compare ignoring case; null when no item has the id.
   */
  public Item findById(String id) throws Exception {
    for (int i = 0; i < allItems.size(); i++) {
      Item item = (Item)allItems.get(i);
      if (item.getId().equalsIgnoreCase(id)) {
        return item;
      }
    }
    return null;
  }

  /**
   * The ids of the items whose description holds the given text, ignoring case.
   */
  public String[] findIDListByDescription(String description) throws Exception {
    Vector ids = new Vector();
    String text = description.toUpperCase();
    for (int i = 0; i < allItems.size(); i++) {
      Item item = (Item)allItems.get(i);
      if (item.getDescription() != null && item.getDescription().toUpperCase().indexOf(text) >= 0) {
        ids.add(item.getId());
      }
    }
    return (String[])ids.toArray(new String[ids.size()]);
  }

  public Item[] findAllItems() throws Exception {
    return (Item[])allItems.toArray(new CMSItem[allItems.size()]);
  }

  /**
   * The file holds the items of this store only, so every item is the store's.
   */
  public Item[] findAllItemsForStore(Store store) throws Exception {
    return findAllItems();
  }

  /**
   * Sets the item's retail price and writes items.xml; false when no item has the id.
   */
  public synchronized boolean updateItemPrice(String itemId, ArmCurrency amount)
      throws Exception {
    Item item = findById(itemId);
    if (item == null) {
      return false;
    }
    item.doSetRetailPrice(amount);
    new ItemXML().writToFile(fileName, allItems);
    return true;
  }
}
