package com.zentelio.cs.tax;

import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.tax.ValueAddedTax;
import com.zentelio.cr.tax.ValueAddedTaxServices;

import java.util.Date;

/**
 * What the register's screens reach the value added tax services through: the program registers
 * it as global object "VALUEADDEDTAX_SRVC", and each call goes to
 * ValueAddedTaxServices.getCurrent(), which vat.cfg chooses.
 */
public class ValueAddedTaxClientServices {

    public ValueAddedTax getValueAddedTaxForCash(CompositePOSTransaction aTxn, Store aFromStore, Store aToStore, Date aProcessDate)
            throws Exception {
        return ValueAddedTaxServices.getCurrent().getValueAddedTaxForCash(aTxn, aFromStore, aToStore, aProcessDate);
    }

    public ValueAddedTax getValueAddedTaxForCredit(CompositePOSTransaction aTxn, Store aFromStore, Store aToStore, Date aProcessDate)
            throws Exception {
        return ValueAddedTaxServices.getCurrent().getValueAddedTaxForCredit(aTxn, aFromStore, aToStore, aProcessDate);
    }

    public ValueAddedTax getOriginalValueAddedTax(CompositePOSTransaction aTxn, Store aFromStore, Store aToStore, Date aProcessDate)
            throws Exception {
        return ValueAddedTaxServices.getCurrent().getOriginalValueAddedTax(aTxn, aFromStore, aToStore, aProcessDate);
    }
}
