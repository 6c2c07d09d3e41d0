package com.zentelio.cs.layaway;

import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.layaway.Layaway;
import com.zentelio.cr.layaway.LayawayMarshaller;
import com.zentelio.cr.layaway.LayawayPaymentInfo;
import com.zentelio.cr.layaway.LayawayPaymentInfoMarshaller;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.customer.CMSCustomerMarshaller;
import com.zentelio.cs.employee.CMSEmployeeMarshaller;
import com.zentelio.cs.store.CMSStoreMarshaller;

import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

/**
 * Maps layaways between value-object Maps and business objects. Customer, store and consultant
 * parts are handed to the CMS customer, store and employee marshallers.
 */
public class CMSLayawayMarshaller extends LayawayMarshaller
{
	
    public CMSLayawayMarshaller()
    {
    }
    
    /**
     * Always creates a CMSLayaway, whatever the map holds, so the services can cast the results to
     * CMSLayaway.
     */
    protected Layaway createBusinessObjectInstance(Map valueObject)
    {
        return new CMSLayaway();
    }
	
	/**
	 * Convert the store value object to a Store business object.
	 * @param valueObject A store value object
	 * @return A store business object
	 */
	protected Store toStoreBusinessObject(Map valueObject)
	{
		// Each conversion builds a new marshaller; none is kept between calls.
		CMSStoreMarshaller marshaller =  new CMSStoreMarshaller();
		return marshaller.toBusinessObject(valueObject);
	}

	/**
	 * Convert the consultant value object to an Employee business object.
	 * @param valueObject A consultant value object
	 * @return A consultant business object
	 */
	protected Employee toConsultantBusinessObject(Map valueObject)
	{
		 CMSEmployeeMarshaller marshaller = new CMSEmployeeMarshaller();
		return marshaller.toBusinessObject(valueObject);
	}
	
	/**
	 * Convert the layaway payment info value object to a layaway payment info 
	 * business object.
	 * @param valueObject A layaway payment info value object
	 * @return A layaway payment info business object
	 */
	protected LayawayPaymentInfo toLayawayPaymentInfoBusinessObject(Map valueObject)
	{
		// Payment infos use the base LayawayPaymentInfoMarshaller, not a CMS one.
		LayawayPaymentInfoMarshaller marshaller = new LayawayPaymentInfoMarshaller();
		return marshaller.toBusinessObject(valueObject);
	}

	/**
	 * Convert the customer value object to a customer business object.
	 * @param valueObject A customer value object
	 * @return A customer business object
	 */
	protected Customer toCustomerBusinessObject(Map valueObject)
	{
		CMSCustomerMarshaller marshaller = new CMSCustomerMarshaller();
		return marshaller.toBusinessObject(valueObject);
	}
	
	/**
	 * Convert the store business object to a store value object.
	 * @param store The store business object
	 * @return The store value object
	 */
	protected Map toStoreValueObject(Store store)
	{
		CMSStoreMarshaller marshaller =  new CMSStoreMarshaller();
		return marshaller.toValueObject(store);
	}

	/**
	 * Convert the customer business object to a customer value object.
	 * @param customer The customer business object
	 * @return The customer value object
	 */
	protected Map toCustomerValueObject(Customer customer)
	{
		CMSCustomerMarshaller marshaller = new CMSCustomerMarshaller();
		return marshaller.toValueObject(customer);
	}

	/**
	 * Convert the vector of layaway payment info business objects to a 
	 * map array of layaway payment info value objects
	 * @param layawayPaymentInfos The vector of layaway payment info business
	 * objects
	 * @return The map array of layaway payment info value objects
	 */
	protected Map[] toLayawayPaymentInfosValueObject(Vector layawayPaymentInfos)
	{
		// Keeps the vector's order, and an empty vector gives an empty array. Every element must
		// be a LayawayPaymentInfo or the cast fails.
		LayawayPaymentInfoMarshaller marshaller = new LayawayPaymentInfoMarshaller();
		ArrayList list = new ArrayList();
		for(int i = 0; i < layawayPaymentInfos.size(); i++)
		{
			list.add(marshaller.toValueObject(
				(LayawayPaymentInfo)layawayPaymentInfos.get(i)));
		}
		return (Map[])list.toArray(new Map[list.size()]);
	}

	/**
	 * Convert the consultant business object to a consultant value object.
	 * @param consultant The consultant business object
	 * @return The consultant value object
	 */
	protected Map toConsultantValueObject(Employee consultant)
	{
		CMSEmployeeMarshaller marshaller = new CMSEmployeeMarshaller();
		return marshaller.toValueObject(consultant);
	}
}
