/*
 * Flattens an end of day into a map under fixed key names; reading it back is left to subclasses
 * through createBusinessObjectInstance.
 */
package com.zentelio.cr.eod;

import java.util.Map;

/**
 * Writes an end of day's values into a map; subclasses make the end of day read back.
 */
public abstract class TransactionEODMarshaller {

    /**
     * Builds the end-of-day object from a map; the subclass picks the concrete type.
     */
    protected abstract TransactionEOD createBusinessObjectInstance(Map valueObject);

    /**
     * Writes into the caller's map, replacing any entries under these keys, and returns that same
     * map.
     */
    public Map toValueObject(Map vo, TransactionEOD anEOD) {
        vo.put("id", anEOD.getId());
        vo.put("processDate", anEOD.getProcessDate());
        // A missing store or operator yields a null id instead of a NullPointerException.
        vo.put("storeId", anEOD.getStore() == null ? null : anEOD.getStore().getId());
        vo.put("theOperatorId", anEOD.getTheOperator() == null ? null : anEOD.getTheOperator().getId());
        vo.put("mgrSaysCash", anEOD.getMgrSaysCash());
        vo.put("mgrSaysChecks", anEOD.getMgrSaysChecks());
        vo.put("mgrSaysAmex", anEOD.getMgrSaysAmex());
        vo.put("mgrSaysBcrd", anEOD.getMgrSaysBcrd());
        vo.put("mgrSaysDisc", anEOD.getMgrSaysDisc());
        vo.put("mgrSaysMoneyOrders", anEOD.getMgrSaysMoneyOrders());
        vo.put("mgrSaysTravelersChecks", anEOD.getMgrSaysTravelersChecks());
        return vo;
    }
}
