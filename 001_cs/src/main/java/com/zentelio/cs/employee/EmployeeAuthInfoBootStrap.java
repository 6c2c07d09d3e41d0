package com.zentelio.cs.employee;

import com.zentelio.cr.appmgr.BrowserManager;
import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.IBrowserManager;
import com.zentelio.cr.appmgr.bootstrap.BootStrapInfo;
import com.zentelio.cr.appmgr.bootstrap.BootStrapManager;
import com.zentelio.cr.appmgr.bootstrap.IBootStrap;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.user.UserAuthInfo;
import com.zentelio.cr.util.DateUtil;
import com.zentelio.cs.xml.EmpAuthInfoXML;

import java.awt.Window;
import java.io.File;
import java.util.Date;

/**
 * Keeps the local authinfo.xml current at startup. It restores the file from its backup when the
 * file is missing, and downloads it when no download date is stored or the stored date is at least
 * 12 hours old.
 */
public class EmployeeAuthInfoBootStrap implements IBootStrap {

	//	Reference to the bootstrap manager, used to show the download status
	//	to the user.
	private BootStrapManager bootMgr;

	public EmployeeAuthInfoBootStrap() {
	}

	/**
	 * Returns the name of this class.
	 *
	 * @return name
	 */
	public String getName() {
		return ("EmployeeAuthInfoBootStrap");
	}

	/**
	 * Returns the description of this class.
	 *
	 * @return desc
	 */
	public String getDesc() {
		return ("This bootstrap determines if the employee's finger print file needs to be downloaded.");
	}

	/**
	 * Determines if the file needs to be downloaded and calls the download method.
	 */
	public BootStrapInfo start(IBrowserManager theMgr, Window parentFrame, BootStrapManager bootMgr) {
		Date date;

		try {

			//	Store off the bootstrap manager
			this.bootMgr = bootMgr;

			//	Restore the auth file from the backup if necessary.
			File fileEmployeeAuthInfo = new File(FileMgr.getLocalFile("xml", "authinfo.xml"));
			// A missing authinfo.xml with a backup present means an earlier download stopped
			// midway, so the backup is moved back into place.
			if (!fileEmployeeAuthInfo.exists()) {
				File fileBackup = new File(FileMgr.getLocalFile("xml", "authinfo.bkup"));
				if (fileBackup.exists()) {
					fileBackup.renameTo(fileEmployeeAuthInfo);

				} else {
					//	One more test.  Just in case we don't have a backup file.  
					//		Forget the date file because I want to FORCE a download.
					File fileDate = new File(FileMgr.getLocalFile("repository", "EMPLOYEE_AUTH_DOWNLOAD_DATE"));
					// With neither file present, the stored download date file is removed so that
					// an old date cannot hold back the download.
					fileDate.delete();
				}
			}

			//	if off line, just return...
			if (!BrowserManager.getInstance().isOnLine())
				return new BootStrapInfo(this.getClass().getName());

			//	Get the auth info download date from the global objects; if it is
			//		not there (first use), the download date will be null
			bootMgr.setBootStrapStatus("Checking employee auth info download date...");
			date = (java.util.Date) BrowserManager.getInstance().getGlobalObject("EMPLOYEE_AUTH_DOWNLOAD_DATE");
			// A null date means no download has been recorded yet. Otherwise the file is refreshed
			// once the date is 12 hours old or more.
			if (date == null || DateUtil.isDateAtLeastHoursOld(date, 12)) {
				downloadFile();
			}

		} catch (Exception ex) {
			System.out.println("Exception EmployeeBootStrap.start()->" + ex);
			ex.printStackTrace();
			LoggingServices.getCurrent().logMsg(this.getClass().getName(), "start", "Exception", "See Exception", 2, ex);
		}
		// A BootStrapInfo is returned even after an exception, so startup carries on with whatever
		// file is on disk.
		return new BootStrapInfo(this.getClass().getName());
	}


	//	Downloads the auth info file, restoring the backup on failure
	private void downloadFile() throws Exception {

		try {

			//	Back up the file in case we have an I/O problem.
			//	If an exception is thrown write the backup to the authinfo.xml
			File backup = new File(FileMgr.getLocalFile("xml", "authinfo.bkup"));
			// The old backup is deleted first because File.renameTo may fail when the target
			// already exists. The current file is then moved to the backup, and the delete covers
			// a failed rename so the write starts with no file in place.
			backup.delete();
			File employeeAuthInfoFile = new File(FileMgr.getLocalFile("xml", "authinfo.xml"));
			employeeAuthInfoFile.renameTo(backup);
			employeeAuthInfoFile.delete();

			Store store = (Store) BrowserManager.getInstance().getGlobalObject("STORE");

			ConfigMgr config = new ConfigMgr("employee.cfg");
			com.zentelio.cs.employee.CMSEmployeeServices employeeDownloadServices =
				(com.zentelio.cs.employee.CMSEmployeeServices) config.getObject("CLIENT_DOWNLOAD_IMPL");

			bootMgr.setBootStrapStatus("Downloading employee auth info file...");
			UserAuthInfo[] employeeAuthInfoArray = employeeDownloadServices.findAuthInfo(store);
			new EmpAuthInfoXML().writToFile(employeeAuthInfoFile.getAbsolutePath(), employeeAuthInfoArray);

			//	Update the auth info download date in the repository
			BrowserManager.getInstance().addGlobalObject("EMPLOYEE_AUTH_DOWNLOAD_DATE", new java.util.Date(), true);

		} catch (Exception ex) {

			//	Attempt to restore the file from the backup.
			try {
				// A partly written file is removed and the backup is put back. Errors here are
				// ignored, and the original exception is not rethrown, so start() never sees
				// download failures.
				File employeeAuthInfoFile = new File(FileMgr.getLocalFile("xml", "authinfo.xml"));
				employeeAuthInfoFile.delete();
				File backup = new File(FileMgr.getLocalFile("xml", "authinfo.bkup"));
				backup.renameTo(employeeAuthInfoFile);

			} catch (Exception ex1) {
			}
			System.out.println("Exception downloadFile()->" + ex);
			ex.printStackTrace();
			return;

		} finally {
			// The status dialog is closed on success and on failure.
			BrowserManager theMgr = BrowserManager.getInstance();
			if (theMgr instanceof IApplicationManager) {
				((IApplicationManager) theMgr).closeStatusDlg();
			} //end if instance of
		} //end finally block

	} //end downloadFile

}
