package com.zentelio.cs.pos;

import com.zentelio.cr.appmgr.BrowserManager;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.txnposter.TxnSummary;
import com.zentelio.cr.util.DateUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Date;

/**
 * The memory services, with every submitted transaction also kept as a file of its own (serialized,
 * as the posters keep pending ones) in the folder pos.cfg's POSTED_DIRECTORY names. The first
 * services made read those files back, so the transactions posted outlive the client.
 */
public class CMSTransactionPOSFileServices extends CMSTransactionPOSMemoryServices {

	private static boolean isLoaded = false;
	private File dir;

	public CMSTransactionPOSFileServices() {
		dir = new File(FileMgr.getLocalDirectory(new ConfigMgr("pos.cfg").getString("POSTED_DIRECTORY")));
		load();
	}

	/**
	 * Kept in memory (which gives it an id when it has none), then written as Txn<id>.
	 */
	public boolean submit(PaymentTransaction paymentTransaction) throws Exception {
		boolean submitted = super.submit(paymentTransaction);
		dir.mkdirs();
		ObjectOutputStream os = new ObjectOutputStream(new FileOutputStream(new File(dir, "Txn" + paymentTransaction.getId())));
		try {
			os.writeObject(paymentTransaction);
		} finally {
			os.close();
		}
		return submitted;
	}

	/**
	 * The kept transactions, oldest first, back into memory; one that cannot be read is logged and
	 * left out. Those of the register's process date count in the readings' totals (TxnSummary), as
	 * those posted since.
	 */
	private synchronized void load() {
		if (isLoaded) {
			return;
		}
		isLoaded = true;
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
		Date processDate = (Date) BrowserManager.getInstance().getGlobalObject("PROCESS_DATE");
		for (int i = 0; i < files.length; i++) {
			try {
				FileInputStream fis = new FileInputStream(files[i]);
				ObjectInputStream in;
				try {
					in = new ObjectInputStream(fis);
				} catch (Exception e) {
					fis.close();
					throw e;
				}
				try {
					PaymentTransaction txn = (PaymentTransaction) in.readObject();
					super.submit(txn);
					if (DateUtil.isSameDay(txn.getProcessDate(), processDate)) {
						TxnSummary.add(txn);
					}
				} finally {
					in.close();
				}
			} catch (Exception ex) {
				LoggingServices.getCurrent().logMsg(getClass().getName(), "load", "Cannot read the posted transaction " + files[i] + ".", "See Exception", LoggingServices.ERROR, ex);
			}
		}
	}
}
