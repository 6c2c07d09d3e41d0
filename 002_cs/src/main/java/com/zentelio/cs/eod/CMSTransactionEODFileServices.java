/*
 * Keeps every EOD transaction in a static Vector loaded once from the local eod.xml and shared by
 * all instances. The first constructor call loads the file. Any failure to read or parse it is
 * logged and ends the JVM. After parsing, each transaction's operator and store are replaced by
 * the objects that the employee and store file services return for their ids. submit rewrites the
 * whole file from the in-memory list.
 */
package com.zentelio.cs.eod;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.eod.TransactionEOD;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cs.employee.CMSEmployeeFileServices;
import com.zentelio.cs.store.CMSStoreFileServices;
import com.zentelio.cs.xml.TransactionEODXML;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import org.xml.sax.SAXException;

public class CMSTransactionEODFileServices extends CMSTransactionEODServices {
	/**
	 * Null until the first constructor call loads it; later instances reuse it without reading the
	 * file again.
	 */
	private static Vector allTransactionEOD = null;
	/**
	 * The path is resolved once, when the class is loaded.
	 */
	private static String fileName = FileMgr.getLocalFile("xml","eod.xml");
	private static CMSStoreFileServices storeSrvc = new CMSStoreFileServices();
	private static CMSEmployeeFileServices employeeSrvc = new CMSEmployeeFileServices();

	public CMSTransactionEODFileServices() {
		if(allTransactionEOD == null) {
			loadAllTransactionEODFromFile();
    }
  }

  /*
	 * findById
	 */
	public TransactionEOD findById(String id) throws Exception {
		// Returns null when nothing is loaded, when the list is empty, or when no id matches.
		if(allTransactionEOD == null || allTransactionEOD.size() == 0) {
			return null;
    }
		TransactionEOD eod = null;
		for (int i = 0; i < allTransactionEOD.size(); i++) {
			// Each element is cast to CMSTransactionEOD; ids are compared ignoring case, and the
			// first match wins.
			if (((CMSTransactionEOD) allTransactionEOD.get(i)).getId().equalsIgnoreCase(id)) {
				eod = (CMSTransactionEOD) allTransactionEOD.get(i);
				break;
      }
    }
		return eod;
  }

	/*
	 * submit
	 */
	public boolean submit(TransactionEOD transactionEOD) throws Exception {
		// The transaction is added before the write, so it stays in memory even if writing the
		// file throws.
		allTransactionEOD.add(transactionEOD);
		TransactionEODXML transactionEODMarshaller = new TransactionEODXML();
		// The whole list is serialized each time; for example, 10 loaded entries plus this one
		// writes 11.
		String xml = transactionEODMarshaller.toXML(allTransactionEOD);
		FileWriter fileWriter = new FileWriter(fileName);
		try {
			fileWriter.write(xml);
		} finally {
			fileWriter.close();
		}
		return true;
  }

	private void loadAllTransactionEODFromFile() {
		// A missing file name ends the JVM with status 1, as every parse or read failure below
		// does.
		if (fileName == null || fileName.equals("")) {
			LoggingServices.getCurrent().logMsg(this.getClass().getName(),"loadAllTransactionEODFromFile()"
        ,"Missing data file name.","Make sure the data file is there.",1);
			System.exit(1);
		}
		try {
			allTransactionEOD = new TransactionEODXML().toObjects(fileName);
		} catch (SAXException saxException) {
			LoggingServices.getCurrent().logMsg(this.getClass().getName(),"loadAllTransactionEODFromFile()"
        ,"Cannot parse the eod data file.","Verify the integrity of the EOD data file",1);
			System.exit(1);
		} catch (IOException e) {
			LoggingServices.getCurrent().logMsg(this.getClass().getName(),"loadAllTransactionEODFromFile()"
        ,"Cannot process the EOD data file.","Verify the integrity of the EOD data file",1);
			System.exit(1);
		} catch (Exception e) {
			LoggingServices.getCurrent().logMsg(this.getClass().getName(),"loadAllTransactionEODFromFile()"
        ,"Cannot process the EOD data file.","Unknow exception: " + e,1);
			System.exit(1);
		}
		try {
			// A failure in one employee or store lookup stops the remaining re-links, but entries
			// already re-linked keep their new objects.
			if(allTransactionEOD != null && allTransactionEOD.size() > 0) {
				for (int i=0; i<allTransactionEOD.size(); i++) {
					TransactionEOD transaction = (TransactionEOD)allTransactionEOD.get(i);
					if(transaction.getTheOperator() != null) {
						transaction.doSetTheOperator(employeeSrvc.findById(transaction.getTheOperator().getId()));
            }
            if(transaction.getStore() != null) {
				transaction.doSetStore(storeSrvc.findById(transaction.getStore().getId()));
            }

        }
      }
    } catch (Exception exp) {
		LoggingServices.getCurrent().logMsg(this.getClass().getName(),"loadAllTransactionEODFromFile()"
			,"Error in EmployeeFileServcies or StoreFileServcies","Exception: "+exp,1);
		System.out.println("Exception at loadAllTransactionEODFromFile: "+exp);
		exp.printStackTrace();

    }

		System.out.println("Number of EOD transactions loaded: " + allTransactionEOD.size());
  }
}
