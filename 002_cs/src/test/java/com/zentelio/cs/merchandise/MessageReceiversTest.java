/*
 * Runs the register's message receivers from MessageReceiverDaemon against a copy of the test
 * files. The receivers are started once for the whole class and work in the background, so each
 * test publishes something and then polls through waitFor. Corporate messages are read from the
 * manager's global object under CorporateMessageReceiver.TOPIC. Prices are read through
 * CMSItemHelper. The merchandise download is run by calling MerchandiseDaemon.run() directly,
 * after its wait field is zeroed.
 */
package com.zentelio.cs.merchandise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.appmgr.BrowserManager;
import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.messaging.CorporateMessageReceiver;
import com.zentelio.cr.messaging.MessageReceiverDaemon;
import com.zentelio.cr.messaging.grouping.MessagingGroupService;
import com.zentelio.cs.TestFiles;
import com.zentelio.cs.item.CMSItemClientServices;
import com.zentelio.cs.item.CMSItemHelper;
import com.zentelio.cs.item.PriceUpdateReceiver;
import com.zentelio.cs.merchandise.ma.MerchandiseFileServices;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import messagebus.FolderMessageBus;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * What head office publishes reaches a register through the receivers appmgr.cfg names
 * (MessageReceiverDaemon): the corporate messages MerchandiseAdmin saves, into CORP_MSG while
 * they have not ended, and the price updates, into the item services; and the merchandise it
 * saves, downloaded after end of day (MerchandiseDaemon).
 */
public class MessageReceiversTest {
  /**
   * 86,400,000 ms in a day.
   */
  private static final long DAY = 24L * 60 * 60 * 1000;
  /**
   * One manager is shared by every test, since the receivers are started on it only once.
   */
  private static BrowserManager mgr;

  @BeforeClass
  public static void startReceivers() throws Exception {
    TestFiles.useCopy();
    // Points USER_CONFIG at the application manager's configuration file before the manager
    // instance is first obtained.
    System.setProperty("USER_CONFIG", AppManager.CONFIG_FILE);
    mgr = BrowserManager.getInstance();
    // Item services are registered before the daemon starts, and the price checks look items up
    // through this manager.
    mgr.addGlobalObject("ITEM_SRVC", new CMSItemClientServices());
    mgr.startDaemon(new MessageReceiverDaemon());
  }

  @Test
  public void aSavedMessageIsHeldUntilItsEndAndAnEndedOneNever() throws Exception {
    MerchandiseFileServices admin = new MerchandiseFileServices();
    long now = System.currentTimeMillis();
    // The first message ended a day ago; the second runs from a day ago to a day ahead, so only
    // the second should be held.
    admin.addCorpMsg(msg("ended", now - 2 * DAY, now - DAY));
    admin.addCorpMsg(msg("current", now - DAY, now + DAY));
    // Waiting for the current message first gives the receiver time to handle both saves before
    // the absence of the ended one is checked.
    waitFor(() -> held().contains("current"));
    assertFalse(held().contains("ended"));
    // The end is taken from a fresh clock reading, three seconds ahead, so the message should
    // appear and then drop out well within waitFor's limit of about ten seconds.
    admin.addCorpMsg(msg("ending", now - DAY, System.currentTimeMillis() + 3000));
    waitFor(() -> held().contains("ending"));
    waitFor(() -> !held().contains("ending"));
    // Removing the expiring message must leave the still-running one in place.
    assertTrue(held().contains("current"));
  }

  @Test
  public void aPriceUpdateChangesThePriceOfItsItemAlone() throws Exception {
    // The price of a second item is kept so the test can show the update changed only item 100001.
    String other = CMSItemHelper.findById(mgr, "100002").getRetailPrice().stringValue();
    Properties update = new Properties();
    update.setProperty(PriceUpdateReceiver.SKU, "100001");
    update.setProperty(PriceUpdateReceiver.PRICE, "39.95");
    // The update is published on the price topic and addressed to this register's device name.
    FolderMessageBus.publish(PriceUpdateReceiver.TOPIC, MessagingGroupService.getCurrent().getDevice().getName(), update);
    // An exact double comparison is enough, because the asserted value is the one the update
    // carried, 39.95.
    waitFor(() -> price("100001") == 39.95);
    assertEquals(other, CMSItemHelper.findById(mgr, "100002").getRetailPrice().stringValue());
  }

  /** The download after end of day keeps the merchandise it fetches: it is not deleted first. */
  @Test
  public void theMerchandiseDownloadKeepsTheMerchandiseFetched() throws Exception {
    // Saves merchandise through the admin file services, which the register's client services then
    // download.
    new MerchandiseFileServices().addMerchandise(new Merchandise("Suits"));
    mgr.addGlobalObject("MERCHANDISE_SRVC", new CMSMerchandiseClientServices());
    // An end-of-day completion date is set so the daemon has an end of day to act on.
    mgr.addGlobalObject("EOD_COMPLETE", new Date());
    MerchandiseDaemon daemon = new MerchandiseDaemon();
    // The wait field is zeroed through reflection so run() does not pause before downloading.
    Field wait = MerchandiseDaemon.class.getDeclaredField("wait");
    wait.setAccessible(true);
    wait.setInt(daemon, 0);
    daemon.setManager(mgr);
    // run() is called on the test thread, so the download is finished by the time of the
    // assertion.
    daemon.run();
    assertEquals("Suits", new MerchandiseFileServices().getMerchandise()[0].getName());
  }

  private static CorpMsg msg(String name, long start, long end) {
    CorpMsg msg = new CorpMsg();
    msg.setName(name);
    msg.setMsg("Message " + name);
    msg.setStartDate(new Date(start));
    msg.setEndDate(new Date(end));
    return msg;
  }

  /**
   * Collects the names of the held messages; a missing global object gives an empty list rather
   * than an exception.
   */
  private static List held() {
    List names = new ArrayList();
    List list = (List)mgr.getGlobalObject(CorporateMessageReceiver.TOPIC);
    for (int i = 0; list != null && i < list.size(); i++) {
      names.add(((CorporateMessageReceiver.CorporateMessageHolder)list.get(i)).getName());
    }
    return names;
  }

  /**
   * Wraps the checked exception so the lookup can be used inside a BooleanSupplier lambda.
   */
  private static double price(String id) {
    try {
      return CMSItemHelper.findById(mgr, id).getRetailPrice().doubleValue();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Polls up to 100 times at 100 ms, about ten seconds, then asserts once more so a condition that
   * never holds fails the test.
   */
  private static void waitFor(BooleanSupplier condition) throws Exception {
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(100);
    }
    assertTrue(condition.getAsBoolean());
  }
}
