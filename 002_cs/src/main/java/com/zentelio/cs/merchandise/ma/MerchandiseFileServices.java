/*
 * Stores each merchandise record and each corporate message as one object file through
 * ObjectStore, named after the item's name. The two directories come from merchandise.cfg.
 * Merchandise media files are moved into the same directory as the records, and the accept filter
 * tells records from media by the absence of a dot. Most methods print exceptions and return null,
 * while addMerchandise returns a RulesInfo carrying the message. Adding a corporate message also
 * publishes it on the folder message bus.
 */
package com.zentelio.cs.merchandise.ma;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.merchandise.CorpMsg;
import com.zentelio.cr.merchandise.Merchandise;
import com.zentelio.cr.messaging.CorporateMessageReceiver;
import com.zentelio.cr.rules.RulesInfo;
import com.zentelio.cr.util.ObjectStore;

import java.io.File;
import java.io.FilenameFilter;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Vector;

import messagebus.FolderMessageBus;

//
//  Reads, adds and deletes merchandise and corporate messages
//    stored as files.  File I/O implementation.
//
public class MerchandiseFileServices implements FilenameFilter {

	/**
	 * Holds record files named after the merchandise together with the media files moved in by
	 * addMerchandise.
	 */
	private String theMerchDir;
	private String theCorpDir;

	public MerchandiseFileServices() throws RemoteException {
		ConfigMgr mgr = new ConfigMgr("merchandise.cfg");
		theMerchDir = mgr.getFileName("MERCH_DIRECTORY");
		theCorpDir = mgr.getFileName("CORP_DIRECTORY");
	}// end MerchandiseFileServices

	public Merchandise[] getMerchandise() throws Exception {

		try {
			File file = new File(FileMgr.getLocalDirectory(theMerchDir));
			// Passing this makes accept skip media files; File.list returns null when the path is
			// not a directory or cannot be read.
			String[] files = file.list(this);
			if (files == null) {
				return null;
			}
			// File.list gives no guaranteed order, so the tab order follows whatever the file
			// system returns.
			Merchandise[] results = new Merchandise[files.length];
			for (int x = 0; x < files.length; x++) {
				ObjectStore store = new ObjectStore(FileMgr.getLocalFile(
						theMerchDir, files[x]));
				// A single unreadable or mistyped file throws, and the whole load returns null.
				results[x] = (Merchandise) store.read();
			}
			return results;
		} // end try
		catch (Exception ex) {
			System.out.println("Exception getMerchandise()->" + ex);
			return null;
		}
	}

	// only files without an extension are merchandise records
	public boolean accept (File theDir, String filename) {
		// Example: "Shirt" is accepted but "shirt.jpg" is rejected; a record whose name contains a
		// dot, such as "No.5", is also not listed.
		return filename.indexOf(".") <= -1;
	}
	
	public RulesInfo deleteMerchandise(Merchandise merch) throws Exception {

		try {
			// File.delete reports failure only by returning false, which is not checked, so an
			// empty RulesInfo is returned in either case.
			File file = new File(FileMgr.getLocalFile(theMerchDir, merch
					.getName()));
			file.delete();
			file = new File(FileMgr.getLocalFile(theMerchDir, merch.getMedia()));
			file.delete();
			return new RulesInfo();
		}// end try
		catch (Exception ex) {
			System.out.println("Exception deleteMerchandise()->" + ex);
			return null;
		}

	}// end deleteMerchandise

	public RulesInfo addMerchandise(Merchandise merch) throws Exception {
		RulesInfo rc = new RulesInfo();
		try {
			String name = merch.getMedia();
			// A media path from the file chooser is absolute, so it contains a separator. The file
			// is moved into the merchandise directory and the record keeps only the bare name; for
			// example, /tmp/pics/shirt.jpg becomes shirt.jpg.
			if (name != null && name.indexOf(File.separator) > -1) {
				// must move file into the merchandise directory
				File oldfile = new File(name);
				name = oldfile.getName();
				merch.setMedia(name);
				File newfile = new File(FileMgr.getLocalFile(theMerchDir, name));
				// If the move fails, the record is still written with the bare media name, and rc
				// carries the message.
				if (!oldfile.renameTo(newfile)) {
					rc = new RulesInfo("Could not move media to Merchandise directory.  File may be in use.  " + name);
				}
			}
			// Writing under the same name replaces the earlier record, which is why a rename
			// writes the new name before deleting the old one.
			ObjectStore store = new ObjectStore(FileMgr.getLocalFile(theMerchDir, merch.getName()));
			store.write(merch);
		}// end try
		catch (Exception ex) {
			// Exceptions are printed, and the caller gets rc carrying the message.
			System.out.println("Exception addMerchandise()->" + ex);
			rc = new RulesInfo("Could not save merchandise.  " + ex);
		}
		return rc;

	}// end addMerchandise

	public CorpMsg[] getCorpMsg() throws Exception {
		try {
			File file = new File(FileMgr.getLocalDirectory(theCorpDir));
			// No filter is used, so every file in the corporate directory must deserialize as a
			// CorpMsg.
			String[] files = file.list();
			if (files == null) {
				return null;
			}
			CorpMsg[] results = new CorpMsg[files.length];
			for (int x = 0; x < files.length; x++) {
				ObjectStore store = new ObjectStore(FileMgr.getLocalFile(theCorpDir, files[x]));
				results[x] = (CorpMsg) store.read();
			}
			return results;
		}// end try
		catch (Exception ex) {
			System.out.println("Exception getCorpMsg()->" + ex);
			return null;
		}
	} 

	public CorpMsg[] getCorpMsg(Date date) throws Exception {
		try {
			CorpMsg[] msgs = getCorpMsg();
			if (msgs == null) {
				return null;
			}
			// filter the messages based on date
			Vector vTemp = new Vector();
			for (int x = 0; x < msgs.length; x++) {
				// Both comparisons are strict, so a message is excluded at exactly its start or
				// end instant.
				if (date.after(msgs[x].getStartDate()) && date.before(msgs[x].getEndDate())) {
					vTemp.addElement(msgs[x]);
				}
			}
			// Returns null rather than an empty array, so callers cannot tell "none current" from
			// a read failure.
			if (vTemp.size() == 0) {
				return null;
			} 
			CorpMsg[] theMsgs = new CorpMsg[vTemp.size()];
			vTemp.copyInto(theMsgs);
			return theMsgs;
		}// end try
		catch (Exception ex) {
			System.out.println("Exception getCorpMsg()->" + ex);
			return null;
		}
	} 

	public RulesInfo addCorpMsg (CorpMsg msg) throws Exception {
		try {
			// The file is written before publishing, so if publish throws, the saved message stays
			// on disk while null is returned.
			ObjectStore store = new ObjectStore(FileMgr.getLocalFile(theCorpDir, msg.getName()));
			store.write(msg);
			// head office hands the message on to the stores' registers (CorporateMessageReceiver)
			FolderMessageBus.publish(CorporateMessageReceiver.TOPIC, null, new CorporateMessageReceiver.CorporateMessageHolder(
					msg.getName(), msg.getMsg(), msg.getStartDate(), msg.getEndDate()));
			return new RulesInfo();
		}// end try
		catch (Exception ex) {
			System.out.println("Exception addCorpMsg()->" + ex);
			return null;
		}
	}//end addCorpMsg

	public RulesInfo deleteCorpMsg(CorpMsg msg) throws Exception {
		try {
			// Deletion only removes the local file; unlike addCorpMsg, nothing is published on the
			// bus.
			File file = new File(FileMgr.getLocalFile(theCorpDir, msg.getName()));
			file.delete();
			return new RulesInfo();
		}//end try
		catch (Exception ex) {
			System.out.println("Exception deleteCorpMsgs()->" + ex);
			return null;
		}
	}//end deleteCorpMsg

	
}// end class MerchandiseFileServices
