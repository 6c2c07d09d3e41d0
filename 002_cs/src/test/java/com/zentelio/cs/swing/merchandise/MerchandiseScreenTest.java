package com.zentelio.cs.swing.merchandise;

import static com.zentelio.cs.Screen.enterInEditArea;
import static com.zentelio.cs.Screen.onScreen;
import static com.zentelio.cs.Screen.storeClient;
import static com.zentelio.cs.Screen.useFreshCopy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cs.inventory.CMSInventoryHelper;
import com.zentelio.cs.merchandise.ma.MerchandiseFileServices;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.Arrays;

import org.junit.Assume;
import org.junit.Test;

/**
 * The merchandise menu on the POS screens (Xvfb): Merchandise Lookup lists what the merchandise
 * admin saved, and Find It shows an item of items.xml and the stores that stock it (the
 * database's lots), store 1001 among them.
 */
public class MerchandiseScreenTest {
  private AppManager appMgr;

  @Test
  public void lookupListsTheAdminsMerchandiseAndFindItTheItemsStores() throws Exception {
    Assume.assumeFalse("needs a screen (Xvfb)", GraphicsEnvironment.isHeadless());
    useFreshCopy();
    File media = File.createTempFile("shirt", ".jpg");
    Merchandise merch = new Merchandise("Shirt");
    merch.setShortDesc("Oxford shirt");
    merch.setLongDesc("Blue oxford cloth, button down");
    merch.setMedia(media.getPath());
    MerchandiseFileServices admin = new MerchandiseFileServices();
    // as the admin does on start: the listing makes the merchandise folder
    admin.getMerchandise();
    assertFalse(admin.addMerchandise(merch).isError());
    onScreen(new Runnable() {
      public void run() {
        try {
          appMgr = storeClient();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.start();
        appMgr.addStateObject("OPERATOR", appMgr.getGlobalObject("OPERATOR"));
        appMgr.fireButtonEvent("MERCHANDISE");
        appMgr.fireButtonEvent("MERCH_LOOKUP");
        MerchandiseLookupApplet lookup = (MerchandiseLookupApplet)appMgr.getCurrentApplet();
        assertEquals(Arrays.asList(new String[] {"Shirt", "Oxford shirt", "Blue oxford cloth, button down", media.getName()}),
            Arrays.asList((String[])lookup.model.getAllRows().get(0)));
        appMgr.fireButtonEvent("PREV");
        appMgr.fireButtonEvent("FIND_IT");
        assertEquals("Enter the item number you want to find stock for.", appMgr.getMainFrame().getPrompt());
      }
    });
    enterInEditArea(appMgr, "100001");
    onScreen(new Runnable() {
      public void run() {
        FindItApplet findIt = (FindItApplet)appMgr.getCurrentApplet();
        assertEquals("100001  OXFORD SHIRT  49.50", findIt.lblItem.getText());
        try {
          int available = CMSInventoryHelper.findAvailableQuantity(appMgr, "100001", (com.zentelio.cr.store.Store)appMgr.getGlobalObject("STORE"));
          String rows = Arrays.deepToString(findIt.model.getAllRows().toArray());
          // a store is listed while it has the item (other tests transfer it out)
          assertEquals(rows, available > 0, rows.contains("[1001, Main Street, " + available + "]"));
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
        appMgr.getMainFrame().dispose();
      }
    });
  }
}
