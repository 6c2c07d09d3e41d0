/*
 * Reads every item from a local pipe-delimited data file once, in the constructor, and answers
 * lookups from the resulting in-memory array. Any problem finding or parsing the file is logged
 * and ends the JVM with status 1, so a constructed instance has read the whole file. findById and
 * updateItemPrice share the same prefix match, and price updates change only the objects in
 * memory, not the file. findAllItems and findAllItemsForStore return empty arrays whatever was
 * loaded.
 */
package com.zentelio.cs.item;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.store.Store;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

/**
*
* <p>Title: CMSItemMemoryServices</p>
*
* <p>Description: CMSItemMemoryServices loads all items into memory at startup
* and supports lookup based on the item's ID.</p>
*/
public class CMSItemMemoryServices extends CMSItemServices {
  /**
   * Stays null when the file has no lines; both lookups treat null as having no items.
   */
  private CMSItem[] allItems = null;
  /**
   * StringTokenizer treats each character here as a delimiter and skips empty tokens. An empty
   * field between two pipes is therefore dropped, and the later fields shift left.
   */
  private String delim = "|";

  public CMSItemMemoryServices() {
    loadAllItemsFromFile();
  }

  public Item findById(String id) throws Exception {
      // Items are scanned in file order and the first whose ID is a prefix of the given one wins;
      // with items "12" then "123", the ID "1234" returns "12".
      if ((allItems != null) && (allItems.length != 0)) {
        for (int i = 0; i < allItems.length; i++) {
          // The given ID matches when it starts with the item's ID.
          if (id.indexOf(allItems[i].getId()) == 0) {
            return allItems[i];
          }
        }
      }
    // Reached when nothing was loaded or no item ID is a prefix of the given one.
    return null;
  }

  public Item[] findAllItems() throws Exception{
    return new CMSItem[0];
  }

  public Item[] findAllItemsForStore(Store store) throws Exception{
    return new CMSItem[0];
  }

  public String[] findIDListByDescription(String description) throws Exception {
    if ((allItems == null) || (allItems.length == 0)) {
      return new String[0];
    } else {
      Vector itemVector = new Vector();
      for (int i = 0; i < allItems.length; i++) {
        // Only the item description is upper-cased, so letters in the search text must already be
        // upper case: "SHIRT" matches "Blue shirt" but "shirt" does not.
        if (allItems[i].getDescription().toUpperCase().indexOf(description) > -1) {
          itemVector.add(allItems[i].getId());
        }
      }
      if (itemVector.size() == 0) {
        return new String[0];
      } else {
        // The IDs are copied in the order they were added, which is file order.
        String[] itemArray = new String[itemVector.size()];
        Iterator iterator = itemVector.iterator();
        int i = 0;
        while (iterator.hasNext()) {
          itemArray[i++] = (String)iterator.next();
        }
        return itemArray;
      }
    }
  }

  private void loadAllItemsFromFile() {
    String fileName = FileMgr.getLocalFile("tmp", "CMS_ITEMS");
    // Load all items into memory.
      if(fileName == null || fileName.equals("")) {
           // A missing or empty file name is logged and ends the JVM with status 1 before any
           // read.
           LoggingServices.getCurrent().logMsg(this.getClass().getName(), "CMSItemMemoryServices()", "Missing data file name.", "Make sure the item data file is there.", 1);
           System.exit(1);
      }
      Vector itemVector = new Vector();
      CMSItem item = null;
      BufferedReader br = null;
      try {
        br = new BufferedReader(new FileReader(new File(fileName)));
        String data = br.readLine();
        while(data != null) {
          // Each line becomes one item. With "A1|19.99|2.00|Blue shirt|true" the ID is A1, the
          // price 19.99, the markdown 2.00 and the description "Blue shirt", and the item is
          // taxable. Fewer than five tokens, or a non-numeric amount, throws an exception that the
          // generic handler turns into an exit.
          StringTokenizer st = new StringTokenizer(data, delim);
          String id = st.nextToken();
          item = new CMSItem(id);
          // The order of the fields is: ID | Price | MarkdownAmt | Description | Taxable
          item.doSetRetailPrice(new ArmCurrency((new Double(st.nextToken())).doubleValue()));
          item.doSetMarkdownAmount(new ArmCurrency((new Double(st.nextToken())).doubleValue()));
          item.doSetDescription(st.nextToken());
          // Only the exact text "false" makes the item non-taxable; any other value, such as
          // "FALSE" or "no", makes it taxable.
          if (st.nextToken().equals("false")) {
            item.doSetTaxable(false);
          } else {
            item.doSetTaxable(true);
          }
          itemVector.add(item);
          data = br.readLine();
        }
      } catch(FileNotFoundException e) {
           LoggingServices.getCurrent().logMsg(this.getClass().getName(), "CMSItemMemoryServices()", "Missing item data file.", "Make sure that the data file is there.", 1);
           System.exit(1);
      } catch(IOException e) {
           LoggingServices.getCurrent().logMsg(this.getClass().getName(), "CMSItemMemoryServices()", "Cannot process the item data file.", "Verify the integrity of the item data file.", 1);
           System.exit(1);
      } catch(Exception e) {
           LoggingServices.getCurrent().logMsg(this.getClass().getName(), "CMSItemMemoryServices()", "Unknown exception.", "Verify the integrity of the item data file.", 1);
           System.exit(1);
      } finally {
        if (br != null) {
          try {
            br.close();
          } catch (IOException e) {
            // Nothing more to do once the file has been read.
          }
        }
      }
      // Load the data into memory (populate attribute).
      itemVector.trimToSize();
      // Moves the loaded items into the array in file order; with zero items allItems stays null.
      int size = itemVector.size();
      if (size > 0) {
        allItems = new CMSItem[size];
        for (int i = 0; i < size; i++) {
          allItems[i] = (CMSItem)itemVector.elementAt(i);
        }
      }
  }

  /**
   * Uses the same prefix match as findById, so an ID that only starts with an item's ID also
   * updates that item. Returns false when nothing matches, and the file itself is never rewritten.
   */
  public boolean updateItemPrice(String itemId, ArmCurrency amount) throws Exception {
    Item item = findById(itemId);
    if(item != null) {
        item.doSetRetailPrice(amount);
        return true;
    } else return false;
  }


}
