/*
 * Keeps all incoming and outgoing transfers in static in-memory lists loaded from two local XML
 * files, answers lookups by scanning those lists, and saves changes by rewriting whole files. The
 * first instance built loads both files. It resolves operator, store and item references through
 * the employee, store and item file services, and seeds the id counter from the highest stored id;
 * later instances reuse the shared lists. Submitting an incoming transfer reloads the outgoing
 * list, links the pair both ways and rewrites both files. An outgoing transfer is appended, and
 * only its file is rewritten.
 */
package com.zentelio.cs.transfer;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.transfer.Transfer;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferLineItem;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cr.util.DateUtil;
import com.zentelio.cs.employee.CMSEmployeeFileServices;
import com.zentelio.cs.item.CMSItemFileServices;
import com.zentelio.cs.store.CMSStoreFileServices;
import com.zentelio.cs.xml.TransferXML;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import org.xml.sax.SAXException;

public class CMSTransferFileServices extends CMSTransferServices {

  /**
   * Floor for generated ids: the counter never starts below this, so with no stored transfers the
   * first id handed out is 100000.
   */
  private final static Long FIRST_TRANSFER_ID = new Long(99999);
	private static Long nextTransferId = FIRST_TRANSFER_ID;

  /**
   * Shared by every instance. It stays null until loaded, and the constructor replaces it with an
   * empty Vector when the file cannot be read.
   */
  private static Vector allTransferIn = null;

  private static Vector allTransferOut = null;

  private static String transferInfileName =  FileMgr.getLocalFile("xml", "transfer_in.xml");

  private static String transferOutfileName = FileMgr.getLocalFile("xml", "transfer_out.xml");

	/**
	 * Shared lookups that postLoadTransferProcess uses to swap the references read from XML for
	 * full objects.
	 */
	private static CMSStoreFileServices storeSrvc = new CMSStoreFileServices();
	private static CMSEmployeeFileServices employeeSrvc = new CMSEmployeeFileServices();
	private static CMSItemFileServices itemSrvc = new CMSItemFileServices();

  public CMSTransferFileServices() {
	long begin = System.currentTimeMillis();
    // A file is loaded only while its list is still null, so the first instance reads the files
    // and later constructors do not.
    if (allTransferIn == null) loadTransferInsFromFile();
    if (allTransferOut == null) loadTransferOutsFromFile();
    // A failed load leaves the list null; an empty Vector here lets the finders and submit work on
    // an empty store.
    if (allTransferIn == null) allTransferIn = new Vector();
    if (allTransferOut == null) allTransferOut = new Vector();
    // The counter is seeded only while it still holds its starting value; once an id has been
    // issued, later constructors leave it alone.
    if (nextTransferId.equals(FIRST_TRANSFER_ID)) setNextTransferId();
	long end = System.currentTimeMillis();
	System.out.println("Number of emp transfer loaded: " + allTransferIn.size() +
					   "/" + allTransferOut.size() + " (" + (end - begin)
					   + "ms)");
  }

  public TransferIn findTransferInById(String transferId) throws Exception {
    // An empty or unloaded store gives null, the same as an unknown id. Matching ignores case, and
    // a null transferId matches nothing.
    if (allTransferIn == null || allTransferIn.size() == 0) return null;

    Enumeration e = allTransferIn.elements();
    while (e.hasMoreElements()) {
		  TransferIn transferIn = (TransferIn)e.nextElement();
      if (transferIn.getId().equalsIgnoreCase(transferId)) {
		    return transferIn;
      }
    }
    return null;
  }

  public TransferOut findTransferOutById(String transferId) throws Exception {
    if (allTransferOut == null || allTransferOut.size() == 0) return null;

    Enumeration e = allTransferOut.elements();
    while (e.hasMoreElements()) {
			TransferOut transferOut = (TransferOut)e.nextElement();
      if (transferOut.getId().equalsIgnoreCase(transferId)) {
				return transferOut;
      }
    }
    return null;
  }

  public TransferOut[] findByFromStoreIdAndDate(String storeId,
				                                             Date beginDate, Date endDate) throws Exception {
    // Returns null when no outgoing transfers exist at all, but an empty array when some exist and
    // none pass the store and DateUtil.areDatesInOrder tests.
    if (allTransferOut == null || allTransferOut.size() == 0) return null;

		Vector v = new Vector();

    Enumeration e = allTransferOut.elements();
    while (e.hasMoreElements()) {
      TransferOut transferOut = (TransferOut)e.nextElement();
      if ((transferOut.getFromStore().getId().equalsIgnoreCase(storeId))
      && (DateUtil.areDatesInOrder(beginDate, transferOut.getDateSent(), endDate))) {
			  v.add(transferOut);
      }
    }
		return (TransferOut[])v.toArray(new TransferOut[0]);
  }

  public TransferOut[] findByToStoreIdAndDate(String storeId,
                                              Date beginDate,
                                              Date endDate) throws Exception {
    if (allTransferOut == null || allTransferOut.size() == 0) return null;

		Vector v = new Vector();

    Enumeration e = allTransferOut.elements();
    while (e.hasMoreElements()) {
      TransferOut transferOut = (TransferOut)e.nextElement();
      if ((transferOut.getToStore().getId().equalsIgnoreCase(storeId))
      && (DateUtil.areDatesInOrder(beginDate, transferOut.getDateSent(), endDate))) {
			  v.add(transferOut);
      }
    }
		return (TransferOut[])v.toArray(new TransferOut[0]);
  }

	public TransferOut[] findPendingByFromStoreId(String storeId) throws Exception
	{
		if (allTransferOut == null || allTransferOut.size() == 0) return null;

		Vector v = new Vector();

		Enumeration e = allTransferOut.elements();
		while (e.hasMoreElements())
		{
			TransferOut transferOut = (TransferOut)e.nextElement();
			if ((transferOut.getFromStore().getId().equalsIgnoreCase(storeId)) && (transferOut.isPending()))
			{
				v.add(transferOut);
			}
		}
		return (TransferOut[])v.toArray(new TransferOut[0]);
	}

	public TransferOut[] findPendingByToStoreId(String storeId) throws Exception
	{
		if (allTransferOut == null || allTransferOut.size() == 0) return null;

		Vector v = new Vector();

		Enumeration e = allTransferOut.elements();
		while (e.hasMoreElements())
		{
			TransferOut transferOut = (TransferOut)e.nextElement();
			if ((transferOut.getToStore().getId().equalsIgnoreCase(storeId)) && (transferOut.isPending()))
			{
				v.add(transferOut);
			}
		}
		return (TransferOut[])v.toArray(new TransferOut[0]);
	}

	public TransferOut[] findPendingByFromStoreIdAndDate(String storeId,
														 Date beginDate,
														 Date endDate) throws Exception
	{
		if (allTransferOut == null || allTransferOut.size() == 0) return null;

		Vector v = new Vector();

		Enumeration e = allTransferOut.elements();
		while (e.hasMoreElements())
		{
			TransferOut transferOut = (TransferOut)e.nextElement();
			if ((transferOut.getFromStore().getId().equalsIgnoreCase(storeId)) && (DateUtil.areDatesInOrder(beginDate, transferOut.getDateSent(), endDate)) && (transferOut.isPending()))
			{
				v.add(transferOut);
			}
		}
		return (TransferOut[])v.toArray(new TransferOut[0]);
	}

	public TransferOut[] findPendingByToStoreIdAndDate(String storeId,
													   Date beginDate,
													   Date endDate) throws Exception
	{
		if (allTransferOut == null || allTransferOut.size() == 0) return null;

		Vector v = new Vector();

		Enumeration e = allTransferOut.elements();
		while (e.hasMoreElements())
		{
			TransferOut transferOut = (TransferOut)e.nextElement();
			if ((transferOut.getToStore().getId().equalsIgnoreCase(storeId)) && (DateUtil.areDatesInOrder(beginDate, transferOut.getDateSent(), endDate)) && (transferOut.isPending()))
			{
				v.add(transferOut);
			}
		}
		return (TransferOut[])v.toArray(new TransferOut[0]);
	}

	public String getNextTransferId() throws Exception {
		// Pre-increments the shared counter. After seeding from a highest stored id of 100010,
		// calls return 100011, then 100012. The counter is kept only in memory and is not written
		// to either file.
		nextTransferId = new Long(nextTransferId.longValue() + 1);
		return nextTransferId.toString();
	}

  public boolean submit(Transfer transfer) throws Exception {

    // The incoming branch falls through to the final return true after writing, while the outgoing
    // branch returns inside its own block.
    if (transfer instanceof TransferIn) {
	    TransferIn transferIn = (TransferIn)transfer;
      // Reloading replaces the shared outgoing list with a fresh parse of the file, so the
      // transfer out is found and linked in the same list that is written back below. If parsing
      // fails, the previous list stays in place.
      loadTransferOutsFromFile();

			TransferOut transferOut = findTransferOutById(transferIn.getTransferOut().getId());
			if (transferOut == null) {
				throw new Exception("Transfer out not found: " + transferIn.getTransferOut().getId());
			}
      allTransferIn.add(transferIn);
			transferOut.doAddTransferIn(transferIn);
			// The completion status comes from the out transfer carried by the incoming one and is
			// copied onto the stored out transfer, because the stored copy is the one that gets
			// saved.
			transferOut.doSetCompletionStatus(transferIn.getTransferOut().isCompleted());
			// Points the incoming transfer at the stored out object instead of the copy it arrived
			// with.
			transferIn.doSetTransferOut(transferOut);

      this.writeStringToFile(transferInfileName,
        new TransferXML().toXML(allTransferIn));
      this.writeStringToFile(transferOutfileName,
        new TransferXML().toXML(allTransferOut));
    }
    else if (transfer instanceof TransferOut)
    {
      // Appended to the shared list, then the whole list is serialised over the outgoing file.
      allTransferOut.add(transfer);
      this.writeStringToFile(transferOutfileName,
        new TransferXML().toXML(allTransferOut));

			return true;
  	}
    else
    {
        return false;
    }
    return true;
  }

  /**
   * Collects the current counter and every stored id as Long values and keeps the largest.
   * Example: counter 99999 and stored ids 100003 and 100010 give 100010, so the next
   * getNextTransferId returns 100011. Each id must parse as a long, or the Long constructor throws
   * NumberFormatException.
   */
  private void setNextTransferId()
  {
    Vector ids = new Vector();
    ids.add(nextTransferId);
    Enumeration e = allTransferOut.elements();
    while (e.hasMoreElements()) {
      ids.add(new Long(((TransferOut)e.nextElement()).getId()));
    }

    Enumeration e1 = allTransferIn.elements();
    while (e1.hasMoreElements()) {
      ids.add(new Long(((TransferIn)e1.nextElement()).getId()));
    }
    Long lastId = (Long) Collections.max(ids);
    nextTransferId = new Long(lastId.longValue());
  }

  private void loadTransferInsFromFile() {
	// A missing name is only logged; parsing is still attempted.
	if (transferInfileName == null || transferInfileName.equals("")) {
	  LoggingServices.getCurrent().logMsg(getClass().getName(),
										  "CMSTransferFileServices()",
										  "Missing data file name.",
										  "Make sure the file is there.", 1);
	}
	// If parsing throws, the assignment never happens and allTransferIn keeps its earlier value,
	// which is null on the first load.
	try {
	  allTransferIn = new TransferXML().toObjects(transferInfileName);
	}
	catch (SAXException saxException) {
	  LoggingServices.getCurrent().logMsg(getClass().getName(),
										  "CMSTransferFileServices()",
										  "Cannot parse the transfer data file: ",
										  "Verify the integrity of the transfer data file",
										  1);
	  saxException.printStackTrace();
	}
	catch (IOException e) {
	  LoggingServices.getCurrent().logMsg(getClass().getName(),
										  "CMSTransferFileServices()",
										  "Cannot process the transfer data file.",
										  "Verify the integrity of the transfer data file",
										  1);
	  e.printStackTrace();
	}
	catch (Exception e) {
	  LoggingServices.getCurrent().logMsg(getClass().getName(),
										  "CMSTransferFileServices()",
										  "Cannot process the transfer data file.",
										  "Unknow exception: " + e,
										  1);
	  e.printStackTrace();
	}
	// Runs even after a failed load; it does nothing for a null or empty list.
	postLoadTransferProcess(allTransferIn);
  }

  private void loadTransferOutsFromFile() {
	if (transferOutfileName == null || transferOutfileName.equals("")) {
	  LoggingServices.getCurrent().logMsg(getClass().getName(),
										  "CMSTransferFileServices()",
										  "Missing data file name.",
										  "Make sure the file is there.", 1);
	}
	try {
	  // A failed parse leaves allTransferOut as it was, which matters when submit reloads a list
	  // that is already populated.
	  allTransferOut = new TransferXML().toObjects(transferOutfileName);
	}
	catch (SAXException saxException) {
	  LoggingServices.getCurrent().logMsg(getClass().getName(),
										  "CMSTransferFileServices()",
										  "Cannot parse the transfer data file: ",
										  "Verify the integrity of the transfer data file",
										  1);
	  saxException.printStackTrace();
	}
	catch (IOException e) {
	  LoggingServices.getCurrent().logMsg(getClass().getName(),
										  "CMSTransferFileServices()",
										  "Cannot process the transfer data file.",
										  "Verify the integrity of the transfer data file",
										  1);
	  e.printStackTrace();
	}
	catch (Exception e) {
	  LoggingServices.getCurrent().logMsg(getClass().getName(),
										  "CMSTransferFileServices()",
										  "Cannot process the transfer data file.",
										  "Unknow exception: " + e,
										  1);
	  e.printStackTrace();
	}
	postLoadTransferProcess(allTransferOut);
  }

  // Replaces the loaded operator, store and item references with the full objects from their file services.
  private void postLoadTransferProcess(Vector allTransfers) {

	// The try wraps the whole loop. The first exception therefore stops the pass: earlier
	// transfers are already resolved, and later ones keep the references read from XML.
	try {
	  if (allTransfers != null && allTransfers.size() > 0) {
		for (int i = 0; i < allTransfers.size(); ++i) {
		  Transfer transfer = (Transfer)allTransfers.get(i);

		  // Each reference is replaced only when present, with the object found by its id;
		  // whatever findById returns for an unknown id is stored as it is.
		  if (transfer.getTheOperator() != null) {
			transfer.doSetTheOperator(employeeSrvc.findById(
				transfer.getTheOperator().getId()));
		  }
  		  if (transfer.getStore() != null) {
			transfer.doSetStore(storeSrvc.findById(
				transfer.getStore().getId()));
		  }
		  if (transfer.getFromStore() != null) {
			transfer.doSetFromStore(storeSrvc.findById(
				transfer.getFromStore().getId()));
		  }
		  if (transfer.getToStore() != null) {
			transfer.doSetToStore(storeSrvc.findById(
				transfer.getToStore().getId()));
		  }

		  TransferLineItem[] lineItems = transfer.getTransferLineItemsArray();
		  for (int j = 0; j < lineItems.length; ++j) {
			if (lineItems[j].getItem() != null) {
			  lineItems[j].doSetItem(itemSrvc.findById(
				  lineItems[j].getItem().getId()));
			}
		  }
		}
	  }
	}
	catch (Exception exp) {
	  LoggingServices.getCurrent().logMsg(this.getClass().getName(),
										  "postLoadTransferProcess()",
										  "Error in postLoadTransferProcess",
										  "Exception: " + exp,
										  1);
	  System.out.println("Exception at postLoadTransferProcess: " + exp);
	  exp.printStackTrace();
	}
  }

  /**
   * FileWriter opens the file without append, so the previous contents are replaced, and close
   * runs in finally even if the write fails.
   */
  private void writeStringToFile(String fileName, String xml) throws Exception {
      FileWriter fileWriter = new FileWriter(fileName);
      try {
        fileWriter.write(xml);
      } finally {
        fileWriter.close();
      }
  }


}
