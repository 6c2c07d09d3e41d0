/*
 * Customer subtype that also implements IRuleEngine, adding nothing beyond the two constructors
 * that forward to Customer.
 */
package com.zentelio.cs.customer;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.rules.IRuleEngine;

public class CMSCustomer extends Customer implements IRuleEngine{

	static final long serialVersionUID = 940707150178031335L;

	public CMSCustomer() {
		super();
	}

	public CMSCustomer(String id) {
		super(id);
	}

}
