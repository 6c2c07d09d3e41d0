package com.zentelio.cs.pricing;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pricing.IPromotion;

import java.util.Date;

/**
 * The base of the store's item promotions: an id, the dates it runs, and how it reduces the price
 * (its method of reduction with an amount or a percent). Each kind names the engine that applies
 * it.
 */
public abstract class CMSPromotion implements IPromotion {
    static final long serialVersionUID = 1L;

    private String id;
    private String description;
    private Date beginDate;
    private Date endDate;

    /** FIXED_UNIT_PRICE, FIXED_TOTAL_PRICE, UNIT_PRICE_OFF, TOTAL_PRICE_OFF or PERCENTAGE_OFF. */
    protected String methodOfReduction;
    protected ArmCurrency reductionAmount;
    protected double reductionPercent;

    public CMSPromotion(String anId) {
        this.id = anId;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public void doSetDescription(String aDescription) {
        this.description = aDescription;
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

    public String getMethodOfReduction() {
        return methodOfReduction;
    }

    public ArmCurrency getReductionAmount() {
        return reductionAmount;
    }

    public double getReductionPercent() {
        return reductionPercent;
    }

    public boolean isReductionByFixedUnitPrice() {
        return "FIXED_UNIT_PRICE".equals(methodOfReduction);
    }

    public boolean isReductionByFixedTotalPrice() {
        return "FIXED_TOTAL_PRICE".equals(methodOfReduction);
    }

    public boolean isReductionByUnitPriceOff() {
        return "UNIT_PRICE_OFF".equals(methodOfReduction);
    }

    public boolean isReductionByTotalPriceOff() {
        return "TOTAL_PRICE_OFF".equals(methodOfReduction);
    }

    public boolean isReductionByPercentageOff() {
        return "PERCENTAGE_OFF".equals(methodOfReduction);
    }
}
