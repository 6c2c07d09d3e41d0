package com.zentelio.cr.readings;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;

/**
 * <p>Title: MerchandiseSales</p>
 *
 * <p>Description: A store's net merchandise sales for the day and the week to date.</p>
 */
public class MerchandiseSales extends BusinessObject {

    private int type;
    private ArmCurrency netSalesDay;
    private ArmCurrency netSalesWtd;

    /**
     * @param type the kind of reading, as the services that build it number them
     */
    public MerchandiseSales(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public ArmCurrency getNetSalesDay() {
        return netSalesDay;
    }

    public void doSetNetSalesDay(ArmCurrency netSalesDay) {
        this.netSalesDay = netSalesDay;
    }

    public ArmCurrency getNetSalesWtd() {
        return netSalesWtd;
    }

    public void doSetNetSalesWtd(ArmCurrency netSalesWtd) {
        this.netSalesWtd = netSalesWtd;
    }
}
