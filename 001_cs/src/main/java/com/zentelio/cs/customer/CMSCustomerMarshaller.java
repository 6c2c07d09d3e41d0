/*
 * Customer marshaller that creates CMSCustomer instances. It converts both the main and the
 * alternate telephone between Map value objects and Telephone objects. Each conversion uses a new
 * TelephoneMarshaller, so both telephone kinds share one mapping.
 */
package com.zentelio.cs.customer;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.customer.CustomerMarshaller;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneMarshaller;

import java.util.Map;

public class CMSCustomerMarshaller extends CustomerMarshaller {

	/**
	 * Returns a new CMSCustomer each time, so customers built through this hook pass the
	 * CMSCustomer casts in CMSCustomerEJBServices submit and merge.
	 */
	protected Customer createBusinessObjectInstance() {
		return (new CMSCustomer());
	}

	protected Telephone toAlternateTelephoneBusinessObject(Map valueObject) {
		TelephoneMarshaller telephoneMarshaller = new TelephoneMarshaller();
		return telephoneMarshaller.toBusinessObject(valueObject);
	}

	protected Telephone toTelephoneBusinessObject(Map valueObject) {
		TelephoneMarshaller telephoneMarshaller = new TelephoneMarshaller();
		return telephoneMarshaller.toBusinessObject(valueObject);
	}

	protected Map toTelephoneValueObject(Telephone telephone) {
		TelephoneMarshaller telephoneMarshaller = new TelephoneMarshaller();
		return telephoneMarshaller.toValueObject(telephone);

	}

	protected Map toAlternateTelephoneValueObject(Telephone alternateTelephone) {
		TelephoneMarshaller telephoneMarshaller = new TelephoneMarshaller();
		return telephoneMarshaller.toValueObject(alternateTelephone);

	}

}
