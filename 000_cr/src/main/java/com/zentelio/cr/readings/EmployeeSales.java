/*
 * Holds one employee sales reading: a type number fixed at construction and eight currency
 * amounts. The amounts come in gross and net pairs for the day, week, month and year to date. Each
 * amount is set separately through its doSet method and stays null until then. Readers must allow
 * for null amounts.
 */
package com.zentelio.cr.readings;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;

/**
 * <p>Title: EmployeeSales</p>
 *
 * <p>Description: An employee's sales and net sales for the day, the week, the month and the year to date.</p>
 */
public class EmployeeSales extends BusinessObject {

    /**
     * Only the constructor sets this, so a reading keeps the kind it was built as.
     */
    private int type;
    /**
     * Gross and net amounts are separate fields, and nothing here ties one to the other or checks
     * that they agree.
     */
    private ArmCurrency dayAmount;
    private ArmCurrency dayNetAmount;
    private ArmCurrency wtdAmount;
    private ArmCurrency wtdNetAmount;
    private ArmCurrency mtdAmount;
    private ArmCurrency mtdNetAmount;
    private ArmCurrency ytdAmount;
    private ArmCurrency ytdNetAmount;

    /**
     * @param type the kind of reading, as the services that build it number them
     */
    public EmployeeSales(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public ArmCurrency getDayAmount() {
        return dayAmount;
    }

    /**
     * Stores the amount as given, with no check. Null clears it.
     */
    public void doSetDayAmount(ArmCurrency dayAmount) {
        this.dayAmount = dayAmount;
    }

    public ArmCurrency getDayNetAmount() {
        return dayNetAmount;
    }

    public void doSetDayNetAmount(ArmCurrency dayNetAmount) {
        this.dayNetAmount = dayNetAmount;
    }

    public ArmCurrency getWtdAmount() {
        return wtdAmount;
    }

    public void doSetWtdAmount(ArmCurrency wtdAmount) {
        this.wtdAmount = wtdAmount;
    }

    public ArmCurrency getWtdNetAmount() {
        return wtdNetAmount;
    }

    public void doSetWtdNetAmount(ArmCurrency wtdNetAmount) {
        this.wtdNetAmount = wtdNetAmount;
    }

    public ArmCurrency getMtdAmount() {
        return mtdAmount;
    }

    public void doSetMtdAmount(ArmCurrency mtdAmount) {
        this.mtdAmount = mtdAmount;
    }

    public ArmCurrency getMtdNetAmount() {
        return mtdNetAmount;
    }

    public void doSetMtdNetAmount(ArmCurrency mtdNetAmount) {
        this.mtdNetAmount = mtdNetAmount;
    }

    public ArmCurrency getYtdAmount() {
        return ytdAmount;
    }

    public void doSetYtdAmount(ArmCurrency ytdAmount) {
        this.ytdAmount = ytdAmount;
    }

    public ArmCurrency getYtdNetAmount() {
        return ytdNetAmount;
    }

    public void doSetYtdNetAmount(ArmCurrency ytdNetAmount) {
        this.ytdNetAmount = ytdNetAmount;
    }
}
