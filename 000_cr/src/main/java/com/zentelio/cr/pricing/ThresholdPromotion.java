package com.zentelio.cr.pricing;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.pos.CompositePOSTransaction;

import java.util.Date;

/**
 * A promotion on the whole transaction: it is in effect while its dates run and once what is
 * sold reaches its threshold amount.
 */
public class ThresholdPromotion extends BusinessObject {
    static final long serialVersionUID = 1L;

    private String id;
    private String description;
    private ArmCurrency thresholdAmount;
    private Date beginDate;
    private Date endDate;

    public String getId() {
        return id;
    }

    public void doSetId(String anId) {
        this.id = anId;
    }

    public String getDescription() {
        return description;
    }

    public void doSetDescription(String aDescription) {
        this.description = aDescription;
    }

    public ArmCurrency getThresholdAmount() {
        return thresholdAmount;
    }

    public void doSetThresholdAmount(ArmCurrency anAmount) {
        this.thresholdAmount = anAmount;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public void doSetBeginDate(Date aDate) {
        this.beginDate = aDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void doSetEndDate(Date aDate) {
        this.endDate = aDate;
    }

    /**
     * In effect on the transaction's process date (today when it has none) when the dates allow
     * it and the net amount sold reaches the threshold.
     */
    protected boolean inEffectFor(CompositePOSTransaction aCompositePOSTransaction) {
        Date when = aCompositePOSTransaction.getProcessDate() == null ? new Date() : aCompositePOSTransaction.getProcessDate();
        if ((beginDate != null && when.before(beginDate)) || (endDate != null && when.after(endDate))) {
            return false;
        }
        try {
            return thresholdAmount == null
                    || aCompositePOSTransaction.getSaleTransaction().getNetAmount().greaterThanOrEqualTo(thresholdAmount);
        } catch (CurrencyException ex) {
            return false;
        }
    }
}
