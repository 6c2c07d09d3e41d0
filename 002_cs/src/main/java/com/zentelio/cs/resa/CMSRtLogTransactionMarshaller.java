/*
 * Adapts the generic RtLog transaction marshaller so that conversions between maps and RtLog
 * objects produce and read CMS subclasses. createBusinessObjectInstance supplies a
 * CMSRtLogTransaction. Each remaining protected method hands one part of a transaction (header,
 * trailer, customer, items, tenders or taxes) to the matching CMS part marshaller, in either
 * direction. No state is held between calls, because every method builds a fresh part marshaller.
 */
package com.zentelio.cs.resa;

import com.zentelio.cr.resa.RtLogCustomer;
import com.zentelio.cr.resa.RtLogItem;
import com.zentelio.cr.resa.RtLogTax;
import com.zentelio.cr.resa.RtLogTender;
import com.zentelio.cr.resa.RtLogTransaction;
import com.zentelio.cr.resa.RtLogTransactionHeader;
import com.zentelio.cr.resa.RtLogTransactionMarshaller;
import com.zentelio.cr.resa.RtLogTransactionTrailer;

import java.util.ArrayList;
import java.util.Map;

public class CMSRtLogTransactionMarshaller extends RtLogTransactionMarshaller {
	/**
	 * Returns a CMSRtLogTransaction, so a transaction read from a map is the CMS subtype rather
	 * than the base class.
	 */
	protected RtLogTransaction createBusinessObjectInstance() {
		return new CMSRtLogTransaction();
	}

	protected RtLogCustomer toCustomerBusinessObject(Map valueObject) {
		CMSRtLogCustomerMarshaller marshaller = new CMSRtLogCustomerMarshaller();
		return marshaller.toBusinessObject(valueObject);
	}

	protected RtLogItem toItemBusinessObject(Map valueObject) {
		CMSRtLogItemMarshaller marshaller = new CMSRtLogItemMarshaller();
		return marshaller.toBusinessObject(valueObject);
	}

	protected RtLogTender toTenderBusinessObject(Map valueObject) {
		CMSRtLogTenderMarshaller marshaller = new CMSRtLogTenderMarshaller();
		return marshaller.toBusinessObject(valueObject);
	}

	protected RtLogTransactionTrailer toTransactionTrailerBusinessObject(Map valueObject) {
		CMSRtLogTransactionTrailerMarshaller marshaller = new CMSRtLogTransactionTrailerMarshaller();
		return marshaller.toBusinessObject(valueObject);
	}

	protected RtLogTax toTaxBusinessObject(Map valueObject) {
		CMSRtLogTaxMarshaller marshaller = new CMSRtLogTaxMarshaller();
		return marshaller.toBusinessObject(valueObject);
	}

	protected RtLogTransactionHeader toTransactionHeaderBusinessObject(Map valueObject) {
		CMSRtLogTransactionHeaderMarshaller marshaller = new CMSRtLogTransactionHeaderMarshaller();
		return marshaller.toBusinessObject(valueObject);
	}

	protected Map toCustomerValueObject(RtLogCustomer rtLogCustomer) {
		CMSRtLogCustomerMarshaller marshaller = new CMSRtLogCustomerMarshaller();
		return marshaller.toValueObject(rtLogCustomer);
	}

	/**
	 * Converts each tax in order, so index i of the result matches array[i]. An empty array yields
	 * an empty Map array, and a null array fails on array.length. One marshaller instance is
	 * reused for the whole loop.
	 */
	protected Map[] toTaxValueObjects(RtLogTax[] array) {
		ArrayList list = new ArrayList();
		CMSRtLogTaxMarshaller marshaller = new CMSRtLogTaxMarshaller();
		for (int i = 0; i < array.length; i++) {
			list.add(marshaller.toValueObject(array[i]));
		}
		// The array passed in is already sized to the list, so toArray fills and returns it and
		// the cast to Map[] holds.
		return (Map[]) list.toArray(new Map[list.size()]);
	}

	/**
	 * Applies the same per-element conversion as toTaxValueObjects, here to items.
	 */
	protected Map[] toItemValueObjects(RtLogItem[] array) {
		ArrayList list = new ArrayList();
		CMSRtLogItemMarshaller marshaller = new CMSRtLogItemMarshaller();
		for (int i = 0; i < array.length; i++) {
			list.add(marshaller.toValueObject(array[i]));
		}
		return (Map[]) list.toArray(new Map[list.size()]);
	}

	protected Map toTransactionTrailerValueObject(RtLogTransactionTrailer rtLogTransactionTrailer) {
		CMSRtLogTransactionTrailerMarshaller marshaller = new CMSRtLogTransactionTrailerMarshaller();
		return marshaller.toValueObject(rtLogTransactionTrailer);
	}

	protected Map toTransactionHeaderValueObject(RtLogTransactionHeader rtLogTransactionHeader) {
		CMSRtLogTransactionHeaderMarshaller marshaller = new CMSRtLogTransactionHeaderMarshaller();
		return marshaller.toValueObject(rtLogTransactionHeader);
	}

	/**
	 * Applies the same per-element conversion as toTaxValueObjects, here to tenders.
	 */
	protected Map[] toTenderValueObjects(RtLogTender[] array) {
		ArrayList list = new ArrayList();
		CMSRtLogTenderMarshaller marshaller = new CMSRtLogTenderMarshaller();
		for (int i = 0; i < array.length; i++) {
			list.add(marshaller.toValueObject(array[i]));
		}
		return (Map[]) list.toArray(new Map[list.size()]);
	}

}
