/*
 * Turns one unit of a line item into a map keyed by field name and builds a unit back from such a
 * map. toBusinessObject reads the same keys toValueObject writes, so a key renamed in one must be
 * renamed in the other. The map holds only the unit's own amounts and identifiers, not its
 * reductions or its line.
 */
package com.zentelio.cr.pos;

import com.zentelio.cr.currency.ArmCurrency;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts a unit (line item detail) to a map of its amounts and back.
 */
public abstract class POSLineItemDetailMarshaller {

    /** Makes the unit to fill from the map. */
    protected abstract POSLineItemDetail newLineItemDetail(Map valueObject);

    /**
     * Tax and regional tax are read with the do-getters, so the stored computed amount (null when
     * none) is written apart from the manual one; getTaxAmount would give the manual amount or
     * zero instead. Net amount goes through getNetAmount, so a unit not yet priced is written with
     * its line's unit price.
     */
    public Map toValueObject(POSLineItemDetail aDetail) {
        Map vo = new HashMap();
        vo.put("sequenceNumber", new Integer(aDetail.getSequenceNumber()));
        vo.put("netAmount", aDetail.getNetAmount());
        vo.put("taxAmount", aDetail.doGetTaxAmount());
        vo.put("manualTaxAmount", aDetail.getManualTaxAmount());
        vo.put("regionalTaxAmount", aDetail.doGetRegionalTaxAmount());
        vo.put("manualRegionalTaxAmount", aDetail.getManualRegionalTaxAmount());
        vo.put("vatAmount", aDetail.getVatAmount());
        vo.put("dealMarkdownAmount", aDetail.getDealMarkdownAmount());
        vo.put("dealId", aDetail.getDealId());
        vo.put("giftCertificateId", aDetail.getGiftCertificateId());
        return vo;
    }

    public POSLineItemDetail toBusinessObject(Map vo) {
        POSLineItemDetail detail = newLineItemDetail(vo);
        Integer sequence = (Integer) vo.get("sequenceNumber");
        // A map without a sequence number leaves the unit's number as newLineItemDetail made it.
        if (sequence != null) {
            detail.doSetSequenceNumber(sequence.intValue());
        }
        detail.doSetNetAmount((ArmCurrency) vo.get("netAmount"));
        detail.doSetTaxAmount((ArmCurrency) vo.get("taxAmount"));
        detail.doSetManualTaxAmount((ArmCurrency) vo.get("manualTaxAmount"));
        detail.doSetRegionalTaxAmount((ArmCurrency) vo.get("regionalTaxAmount"));
        detail.doSetManualRegionalTaxAmount((ArmCurrency) vo.get("manualRegionalTaxAmount"));
        detail.doSetVatAmount((ArmCurrency) vo.get("vatAmount"));
        detail.doSetDealMarkdownAmount((ArmCurrency) vo.get("dealMarkdownAmount"));
        detail.doSetDealId((String) vo.get("dealId"));
        detail.doSetGiftCertificateId((String) vo.get("giftCertificateId"));
        return detail;
    }
}
