/*
 * Stores merchandise and corporate messages as serialized objects, one file per item, in two
 * directories read from merchandise.cfg. Reads list a directory and load each entry through
 * ObjectStore; writes and deletes build a file path from the item's name and first pass it through
 * checkInDirectory. Failures are printed and turned into a null return rather than an exception,
 * so null means both "nothing found" and "operation failed" to callers.
 */
package com.zentelio.cs.merchandise;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.util.ObjectStore;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Vector;

@SuppressWarnings("unchecked")
public class CMSMerchandiseFileServices extends CMSMerchandiseServices implements FilenameFilter {
  private String theMerchDir;
  private String theCorpDir;

  public CMSMerchandiseFileServices() throws RemoteException {
    ConfigMgr mgr = new ConfigMgr("merchandise.cfg");
    theMerchDir = mgr.getFileName("MERCH_DIRECTORY");
    theCorpDir = mgr.getFileName("CORP_DIRECTORY");
  }

  /**
   * Only names without a dot pass accept, so files with an extension in this directory are
   * skipped; one unreadable entry makes the whole call return null.
   */
  public Merchandise[] getMerchandise() throws Exception {
    try {
      File file = new File(FileMgr.getLocalDirectory(theMerchDir));
      String[] files = file.list(this);
      if (files == null)
        return null;
      Merchandise[] results = new Merchandise[files.length];
      for (int x = 0; x < files.length; x++) {
        ObjectStore store = new ObjectStore(FileMgr.getLocalFile(theMerchDir, files[x]));
        results[x] = (Merchandise) store.read();
      }
      return results;
    }catch (Exception ex) {
      System.out.println("Exception getMerchandise()->" + ex);
    }
    return null;
  }
  /**
   * Filter for getMerchandise: "shirt" passes, while "shirt.jpg" and ".hidden" do not.
   */
  public boolean accept(File theDir, String filename) {
    if (filename.indexOf(".") > -1) {
      return false;
    }else
      return true;

  }
  /**
   * Canonicalizing resolves "..", "." and symbolic links before comparing, so with base
   * /data/merch the name "../corp/x" becomes /data/corp/x and is refused. The added trailing
   * separator keeps /data/merch2/x from matching the prefix /data/merch.
   */
  private static void checkInDirectory(String dir, String name) throws IOException {
    File base = new File(FileMgr.getLocalDirectory(dir)).getCanonicalFile();
    File target = new File(FileMgr.getLocalFile(dir, name)).getCanonicalFile();
    String basePath = base.getPath();
    if (!basePath.endsWith(File.separator))
      basePath = basePath + File.separator;
    if (!target.getPath().startsWith(basePath))
      throw new IOException("File name is outside of directory: " + name);
  }
  public RulesInfo deleteMerchandise(Merchandise merch) throws Exception {
    try {
      // Both names are checked before either file is deleted, so a rejected media name leaves the
      // item file in place; delete results are not checked, so missing files still return an empty
      // RulesInfo.
      checkInDirectory(theMerchDir, merch.getName());
      checkInDirectory(theMerchDir, merch.getMedia());
      File file = new File(FileMgr.getLocalFile(theMerchDir, merch.getName()));
      file.delete();
      file = new File(FileMgr.getLocalFile(theMerchDir, merch.getMedia()));
      file.delete();
      return new RulesInfo();
    }catch (Exception ex) {
      System.out.println("Exception deleteMerchandise()->" + ex);
    }
    return null;
  }
  public RulesInfo addMerchandise(Merchandise merch) throws Exception {
    RulesInfo rc = new RulesInfo();
    try {
      String name = merch.getMedia();
      // A media value containing a path separator is taken as a file elsewhere: it is moved into
      // the merchandise directory under its bare name and the item is saved with that name. A
      // failed rename still saves the item but returns a RulesInfo carrying the message.
      if (name != null && name.indexOf(File.separator) > -1) {
        File oldfile = new File(name);
        name = oldfile.getName();
        merch.setMedia(name);
        File newfile = new File(FileMgr.getLocalFile(theMerchDir, name));
        if (!oldfile.renameTo(newfile))
          rc = new RulesInfo("Could not move media to Merchandise directory.  File may be in use.  " + name);
      }

      checkInDirectory(theMerchDir, merch.getName());
      ObjectStore store = new ObjectStore(FileMgr.getLocalFile(theMerchDir, merch.getName()));
      store.write(merch);
    }catch (Exception ex) {
      System.out.println("Exception addMerchandise()->" + ex);
      return null;
    }
    return rc;
  }
  public CorpMsg[] getCorpMsg() throws Exception {
    try {
      File file = new File(FileMgr.getLocalDirectory(theCorpDir));
      // No filter here, so every entry in the directory must deserialize as a CorpMsg.
      String[] files = file.list();
      if (files == null)
        return null;
      CorpMsg[] results = new CorpMsg[files.length];
      for (int x = 0; x < files.length; x++) {
        ObjectStore store = new ObjectStore(FileMgr.getLocalFile(theCorpDir, files[x]));
        results[x] = (CorpMsg) store.read();
      }
      return results;
    }catch (Exception ex) {
      System.out.println("Exception getCorpMsg()->" + ex);
    }
    return null;
  }
  public CorpMsg[] getCorpMsg(java.util.Date date) throws Exception {
    try {
      CorpMsg[] msgs = getCorpMsg();
      if (msgs == null) {
        return null;
      }
      Vector vTemp = new Vector();
      for (int x = 0; x < msgs.length; x++) {
        // Both comparisons are strict: a message running from day 1 to day 5 is excluded when date
        // equals either day exactly. A null date throws inside the try and yields null.
        if (date.after(msgs[x].getStartDate()) && date.before(msgs[x].getEndDate()))
          vTemp.addElement(msgs[x]);
      }
      // No match returns null rather than an empty array.
      if (vTemp.size() == 0)
        return null;
      CorpMsg[] theMsgs = new CorpMsg[vTemp.size()];
      vTemp.copyInto(theMsgs);
      return theMsgs;
    }catch (Exception ex) {
      System.out.println("Exception getCorpMsg()->" + ex);
    }
    return null;
  }
  public RulesInfo addCorpMsg(CorpMsg msg) throws Exception {
    try {
      checkInDirectory(theCorpDir, msg.getName());
      ObjectStore store = new ObjectStore(FileMgr.getLocalFile(theCorpDir, msg.getName()));
      store.write(msg);
      return new RulesInfo();
    }catch (Exception ex) {
      System.out.println("Exception addCorpMsg()->" + ex);
    }
    return null;
  }
  public RulesInfo deleteCorpMsg(CorpMsg msg) throws Exception {
    try {
      checkInDirectory(theCorpDir, msg.getName());
      File file = new File(FileMgr.getLocalFile(theCorpDir, msg.getName()));
      file.delete();
      return new RulesInfo();
    }catch (Exception ex) {
      System.out.println("Exception deleteCorpMsgs()->" + ex);
    }
    return null;
  }

}
