/*
 * Background thread that waits until the end-of-day marker appears among the manager's global
 * objects, then sleeps a random delay. It then replaces the local merchandise directory with a
 * fresh download: run fetches through CMSMerchandiseHelper, clears the old files, writes each item
 * to its own ObjectStore file and records the download time as a global object. isPeerComplete
 * searches the registered merch peers for one whose merchandise is current.
 */
package com.zentelio.cs.merchandise;

import com.zentelio.cr.appmgr.daemon.Daemon;
import com.zentelio.cr.appmgr.peer.IMerchandisePeerRMIServer;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.util.ObjectStore;

import java.io.File;
import java.rmi.Remote;
import java.util.Date;

public class MerchandiseDaemon extends Daemon {

   public boolean isComplete = false;
   /**
    * Counts constructed daemons across the JVM so each gets a distinct name; for example, the
    * second one becomes MerchandiseDaemon-2.
    */
   private static int instances = 0;
   /**
    * Upper bound, in minutes, of the random delay before downloading; read once in the
    * constructor.
    */
   private int wait;

   public MerchandiseDaemon() {
      // Reads the config file named by the USER_CONFIG system property, not the merchandise.cfg
      // used in run.
      ConfigMgr config = new ConfigMgr(System.getProperty("USER_CONFIG"));
      this.wait = config.getInt("MERCHANDISE_DOWNLOAD_WAIT");
      setName("MerchandiseDaemon-" + (++instances));
   }


   public Object getKey() {
      return getName();
   }


   public void run() {
      // Checks once a minute; an interrupted or failed sleep is only logged and the loop keeps
      // waiting.
      while (theMgr.getGlobalObject("EOD_COMPLETE") == null) {
         try {
            sleep(60000);
         } catch (Exception ex) {
            System.out.println("Exception  MerchandiseDaemon.run()->" + ex);
         }
      }
      try {

         // A random share of wait: with wait 30 and Math.random() returning 0.5, this is 15.0
         // minutes.
         double minutes = (this.wait * Math.random());
         System.out.println("Total wait for Merchandise Download = " + minutes);
         // The cast applies to minutes before the multiply, so fractions are dropped: 15.7 minutes
         // sleeps 15 * 60000 = 900000 ms.
         sleep((int) minutes * 60000);

         ConfigMgr config = new ConfigMgr("merchandise.cfg");
         String theDir = FileMgr.getLocalDirectory(config.getString("MERCH_DIRECTORY"));
         // When the manager is offline, the run ends without touching the existing files.
         if (!theMgr.isOnLine()) {
            return;
         }
         Merchandise[] merchs = null;
         // Taken before the fetch, so the recorded download time is when the request started.
         Date dlDate = new Date();
         merchs = CMSMerchandiseHelper.getMerchandise(theMgr);
         // A null fetch leaves the current directory contents in place.
         if (merchs == null)
            return;
         System.out.println("Deleting Merchandise...");
         File file = new File(theDir);
         if (!file.exists()) {
            file.mkdir();
         }
         // Every file is removed only once the fetch has returned merchandise to replace them.
         String[] files = file.list();
         if (files != null) {
            for (int x = 0; x < files.length; x++) {
               File deleteFile = new File(FileMgr.getLocalFile(config.getString("MERCH_DIRECTORY"), files[x]));
               deleteFile.delete();
            }
         }
         System.out.println("Deleting Merchandise...Complete");

         // Removes the stored download date in the repository directory; the new date is set only
         // after every item has been written.
         File file1 = new File (FileMgr.getLocalFile("repository","MERCH_DOWNLOAD_DATE"));
         file1.delete();
         if (merchs == null) {
            return;
         }
         for (int x = 0; x < merchs.length; x++) {
            // Each item is written to a file named by its getName inside the merchandise
            // directory.
            ObjectStore store = new ObjectStore(FileMgr.getLocalFile(config.getString("MERCH_DIRECTORY"), merchs[x].getName()));
            store.write(merchs[x]);
         }
         theMgr.addGlobalObject("MERCH_DOWNLOAD_DATE", dlDate, true);
         System.out.println("Getting Merchandise...Complete");
      } catch (Exception ex) {
         // Any failure ends this single pass; run does not loop back to retry.
         System.out.println("Exception  MerchandiseDaemon.run()->" + ex);
      }
   }

   /**
    * Returns the first merch peer reporting current merchandise, or null when there are no peers,
    * none is current, or the lookup itself fails.
    */
   private IMerchandisePeerRMIServer isPeerComplete()
   {
      try
      {
         Remote [] rmts = theMgr.getPeerStubs ("merch");
         if (rmts == null)
         {
            System.out.println("No merch Peers");

            return null;
         }
         for (int x = 0; x < rmts.length; x++)
         {
            IMerchandisePeerRMIServer peer = null;
            try
            {
               // A failed cast or remote call lands in the catch below, which unregisters that
               // peer and moves on to the next.
               peer  = (IMerchandisePeerRMIServer) rmts [x];
               if (peer.isMerchandiseCurrent())
               {
                  return peer;
               }
            }
            catch (Exception e)
            {
               // drop a peer that cannot be reached
               theMgr.removeRemotePeerStub("merch",peer);
            }
         }
         return null;
      }
      catch (Exception ex)
      {
         return null;
      }
   }
}
