/*
 * Marshaller that rebuilds void transactions from value-object maps, creating them as
 * CMSVoidTransaction so that posting goes through the CMS transaction service.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.pos.Transaction;
import com.zentelio.cr.pos.VoidTransaction;
import com.zentelio.cr.pos.VoidTransactionMarshaller;
import com.zentelio.cr.store.Store;

import java.util.Map;

public class CMSVoidTransactionMarshaller extends VoidTransactionMarshaller {
    protected Map toOriginalTransactionValueObject(Transaction originalTransaction) {
        throw new UnsupportedOperationException("Method toOriginalTransactionValueObject() not yet implemented.");
    }

    protected Transaction toOriginalTransactionBusinessObject(Map valueObject) {
        throw new UnsupportedOperationException("Method toOriginalTransactionBusinessObject() not yet implemented.");
    }

    /**
     * Returns a new, empty CMSVoidTransaction bound to the given store; the valueObject map is not
     * read in this method.
     */
    protected VoidTransaction createBusinessObjectInstance(Map valueObject, Store store) {
        return new CMSVoidTransaction(store);
    }
}
