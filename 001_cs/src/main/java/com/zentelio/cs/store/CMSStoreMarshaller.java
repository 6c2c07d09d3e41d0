/*
 * Converts store records between Map value objects and business objects by supplying the
 * store-specific hooks of StoreMarshaller. The store itself is built from the "id" entry of the
 * map alone. Every telephone field (main, alternate and facsimile) is converted in both directions
 * by a TelephoneMarshaller, so all three numbers share one map layout.
 */
package com.zentelio.cs.store;

import com.zentelio.cr.store.Store;
import com.zentelio.cr.store.StoreMarshaller;
import com.zentelio.cr.telephone.Telephone;
import com.zentelio.cr.telephone.TelephoneMarshaller;
import com.zentelio.cr.util.Trace;

import java.util.Map;

public class CMSStoreMarshaller extends StoreMarshaller {

    /* (non-Javadoc)
     * @see com.zentelio.cr.store.StoreMarshaller#toFacsimileBusinessObject(java.util.Map)
     */
    protected Telephone toFacsimileBusinessObject(Map valueObject) {
        // A new TelephoneMarshaller is made on each call, so no marshaller state is kept between
        // conversions.
        TelephoneMarshaller telephoneMarshaller = new TelephoneMarshaller();

        return telephoneMarshaller.toBusinessObject(valueObject);

    }

    /* (non-Javadoc)
     * @see com.zentelio.cr.store.StoreMarshaller#createBusinessObjectInstance(java.util.Map)
     */
    protected Store createBusinessObjectInstance(Map valueObject) {
        // Writes the whole map through Trace before any entry is read.
        Trace.out(valueObject + "");
         
        // Only "id" is read here. A value that is not a String makes this cast throw
        // ClassCastException, and a missing key passes null to the CMSStore constructor.
        return new CMSStore((String)valueObject.get("id"));
    }

    /* (non-Javadoc)
     * @see com.zentelio.cr.store.StoreMarshaller#toAlternateTelephoneBusinessObject(java.util.Map)
     */
    protected Telephone toAlternateTelephoneBusinessObject(Map valueObject) {
        // This is the same conversion used for the facsimile and main numbers, so the alternate
        // number map must follow the telephone layout.
        TelephoneMarshaller telephoneMarshaller = new TelephoneMarshaller();

        return telephoneMarshaller.toBusinessObject(valueObject);
    }

    /* (non-Javadoc)
     * @see com.zentelio.cr.store.StoreMarshaller#toFacsimileValueObject(com.zentelio.cr.telephone.Telephone)
     */
    protected Map toFacsimileValueObject(Telephone facsimile) {
        TelephoneMarshaller telephoneMarshaller = new TelephoneMarshaller();
        // Produces the map form that toFacsimileBusinessObject reads back.
        return telephoneMarshaller.toValueObject(facsimile);
    }

    /* (non-Javadoc)
     * @see com.zentelio.cr.store.StoreMarshaller#toTelephoneBusinessObject(java.util.Map)
     */
    protected Telephone toTelephoneBusinessObject(Map valueObject) {
        TelephoneMarshaller telephoneMarshaller = new TelephoneMarshaller();
        return telephoneMarshaller.toBusinessObject(valueObject);
    }

    /* (non-Javadoc)
     * @see com.zentelio.cr.store.StoreMarshaller#toTelephoneValueObject(com.zentelio.cr.telephone.Telephone)
     */
    protected Map toTelephoneValueObject(Telephone telephone) {
        TelephoneMarshaller telephoneMarshaller = new TelephoneMarshaller();
        return telephoneMarshaller.toValueObject(telephone);
    }

    /* (non-Javadoc)
     * @see com.zentelio.cr.store.StoreMarshaller#toAlternateTelephoneValueObject(com.zentelio.cr.telephone.Telephone)
     */
    protected Map toAlternateTelephoneValueObject(Telephone alternateTelephone) {
        TelephoneMarshaller telephoneMarshaller = new TelephoneMarshaller();
        return telephoneMarshaller.toValueObject(alternateTelephone);
    }

}
