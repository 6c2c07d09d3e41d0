/*
 * Wraps one CMSCustomer as a CustomerAppModel and hands it back under the base Customer type.
 */
package com.zentelio.cs.customer;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.customer.CustomerAppModel;

import java.io.Serializable;

public class CMSCustomerAppModel extends CustomerAppModel implements Serializable {

	static final long serialVersionUID = -961089241233184366L;
	private CMSCustomer customer;

	public CMSCustomerAppModel(CMSCustomer customer) {
		this.customer = customer;
	}

	/**
	 * Returns the reference given to the constructor, so it is null if null was passed in.
	 */
	public Customer getCustomer() {
		return customer;
	}

}
