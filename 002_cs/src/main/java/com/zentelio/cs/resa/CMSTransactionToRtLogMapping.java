/*
 * Builds one CMSRtLog from an array of transactions. createMapping runs the private constructor
 * and mapTransactions in one step, so getLog is populated on every instance it returns. The header
 * takes its business date and location from the first transaction and its file create date from
 * fileDate. Each transaction is then dispatched by runtime type to a per-type mapper, and the
 * results are appended in order. The trailer is set last, after every record is present.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.collection.CollectionTransaction;
import com.zentelio.cr.eod.TransactionEOD;
import com.zentelio.cr.paidout.PaidOutTransaction;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.NoSaleTransaction;
import com.zentelio.cr.pos.RedeemableBuyBackTransaction;
import com.zentelio.cr.pos.VoidTransaction;
import com.zentelio.cr.resa.RtLogHeader;
import com.zentelio.cr.resa.RtLogTrailer;
import com.zentelio.cr.resa.RtLogTransaction;
import com.zentelio.cr.sos.TransactionSOS;
import com.zentelio.cr.transaction.CommonTransaction;

import java.util.Date;

public final class CMSTransactionToRtLogMapping {

	public static CMSTransactionToRtLogMapping createMapping(CommonTransaction[]transactions, Date fileDate) {
		CMSTransactionToRtLogMapping mapping = new CMSTransactionToRtLogMapping(fileDate);
		mapping.mapTransactions(transactions);
		return mapping;
	}
	public Date getFileDate() {
		return fileDate;
	}
	public CMSRtLog getLog() {
		return log;
	}
	
	private CMSTransactionToRtLogMapping(Date fileDate) {
		this.fileDate = fileDate;
	}

	/**
	 * transactions must hold at least one element, because the header is read from
	 * transactions[0]. The header reflects only that first transaction's process date and store.
	 */
	private void mapTransactions(CommonTransaction[] transactions) {
		log = new CMSRtLog();
		log.doSetHeader(initHeader(transactions[0]));
		for (int index=0; index < transactions.length; index++) {
			CommonTransaction transaction = transactions[index];
			RtLogTransaction[] logTransactions = mapTransaction(transaction);
			for (int logTransIndex = 0; logTransIndex < logTransactions.length; logTransIndex++) {
				RtLogTransaction logTransaction = logTransactions[logTransIndex];
				log.doAddTransaction(logTransaction);
			}
		}
		// The trailer must be set after the loop, since its record counter is read from the log's
		// contained element count.
		log.doSetTrailer(initTrailer());
	}
	/**
	 * Checks run in the listed order, so an object matching more than one type goes to the first
	 * matching mapper. A null or unrecognized transaction fails every instanceof test, yields an
	 * empty array and adds nothing to the log.
	 */
	private RtLogTransaction[] mapTransaction(CommonTransaction transaction) {
	    if (transaction instanceof CompositePOSTransaction) {
	    	return CMSCompositePOSToRtLogTransaction.map((CompositePOSTransaction) transaction);
	    } else if (transaction instanceof VoidTransaction) {
	    	return CMSVoidToRtLogTransaction.map((VoidTransaction) transaction);
	    } else if (transaction instanceof NoSaleTransaction) {
	    	return CMSNoSaleToRtLogTransaction.map((NoSaleTransaction) transaction);
	    } else if (transaction instanceof CollectionTransaction) {
	    	return CMSCollectionToRtLogTransaction.map((CollectionTransaction)transaction);
	    } else if (transaction instanceof PaidOutTransaction) {
	    	return CMSPaidOutToRtLogTransaction.map((PaidOutTransaction)transaction);
	    } else if (transaction instanceof RedeemableBuyBackTransaction) {
	    	return CMSRedeemableBuyBackToRtLogTransaction.map((RedeemableBuyBackTransaction)transaction);
	    } else if (transaction instanceof TransactionSOS) {
	    	return CMSTransactionSOSToRtLogTransaction.map((TransactionSOS)transaction);
	    } else if (transaction instanceof TransactionEOD) {
	    	return CMSTransactionEODToRtLogTransaction.map((TransactionEOD)transaction);
	    }
	    else {
	    	return new RtLogTransaction[0];
	    }
	}
	
	private RtLogHeader initHeader(CommonTransaction transaction) {
		CMSRtLogHeader header = new CMSRtLogHeader();
		header.doSetBusinessDate(transaction.getProcessDate());
		header.doSetFileCreateDate(fileDate);
		header.doSetLocationNumber(transaction.getStore().getId());
		return header;
	}
	
	private RtLogTrailer initTrailer() {
		CMSRtLogTrailer trailer = new CMSRtLogTrailer();
		long recordCount = log.getContainedRtLogElementCount();
		trailer.doSetFileRecordCounter(new Long(recordCount));
		return trailer;
	}
	/**
	 * Used for the header's file create date and returned as given by getFileDate.
	 */
	private Date fileDate;
	private CMSRtLog log = null;
}
