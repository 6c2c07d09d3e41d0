package com.zentelio.cs.readings;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.currency.CurrencyType;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.readings.Commissions;
import com.zentelio.cr.readings.EmployeeSales;
import com.zentelio.cr.readings.MerchandiseSales;
import com.zentelio.cr.readings.TrialBalance;
import com.zentelio.cr.store.Store;
import com.zentelio.cr.txnposter.TxnSummary;
import com.zentelio.cr.util.DateUtil;
import com.zentelio.cs.dataaccess.EmpSaleDAO;

import java.util.Date;

/**
 * Readings backed by the employee-sale DAO and TxnSummary queries. Every public method except
 * getCommissions logs a failure and rethrows the same exception.
 */
public class CMSReadingsJDBCServices extends CMSReadingsServices {

    private EmpSaleDAO empSaleDAO;

    public CMSReadingsJDBCServices() {
        // The DAO is looked up once per instance from jdbc.cfg, and every sales and employee query
        // in this class goes through it. The cast fails at construction if the configured object
        // is not an EmpSaleDAO.
        ConfigMgr configMgr = new ConfigMgr("jdbc.cfg");
        empSaleDAO = (EmpSaleDAO)configMgr.getObject("EMPSALE_DAO");
    }

    /**
     * Returns sales data for an employee
     *
     * @param store Store whose sales are to be reported
     * @param emp Employee Employee whose sales and commissions are to be reported
     * @return EmployeeSales[] the sales
     * @exception Exception
     */
    @Override
    public EmployeeSales[] getSales(Store store, Employee emp) throws Exception {

        // The dated overload logs its own failures, so an exception raised inside it is logged at
        // both levels before reaching the caller.
        try {
            // The current time is passed on; the dated overload trims it to day, week, month and
            // year boundaries.
            return getSales(store, emp, new java.util.Date());
        } catch (Exception exc) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "getSales", "Exception", "See Exception", 2, exc);
            throw exc;
        }
    }

    /**
     * Returns sales data for an employee for a given date
     *
     * @param store Store whose sales are to be reported
     * @param emp Employee whose sales and commissions are to be reported
     * @param date Date, the date on which to process readings
     * @return EmployeeSales[] the sales
     * @exception Exception
     */
    @Override
    public EmployeeSales[] getSales(Store store, Employee emp, Date date) throws Exception {

        try {
            // A null emp or store fails here with a NullPointerException. That exception is logged
            // and rethrown like any other failure.
            String empId = emp.getId();
            CurrencyType armCurrencyType = store.getCurrencyType();
            // compute the appropriate date arguments
            Date dayStartDate = DateUtil.getBeginingOfDay(date);
            // Every window ends at endDate, the end of the given day, so the week, month and year
            // figures all include that day. For a Wednesday, the weekly window runs from the start
            // of the preceding Sunday to the end of Wednesday. Each window needs its own DAO
            // query.
            Date weekStartDate = DateUtil.getBeginingOfTheSunday(date);
            Date mtdStartDate = DateUtil.getBeginingOfMonth(date); 
            Date ytdStartDate = DateUtil.getBeginingOfYear(date);
            Date endDate = DateUtil.getEndOfDay(date);
            // The array always holds exactly one element, which carries all four period totals for
            // this employee.
            CMSEmployeeSales cms[] = new CMSEmployeeSales[1];
            cms[0] = new CMSEmployeeSales(0);

            // calculate the daily sales and net for this employee
            ArmCurrency[][] array = empSaleDAO.selectByEmployeeAndDates(empId, dayStartDate, endDate);
            // Each employee total is converted into the store currency before summing, so rows
            // recorded in other currencies add up in one currency.
            ArmCurrency[] totals = calculateConvertedTotals(array, armCurrencyType);
            cms[0].doSetDayAmount(totals[0]);
            cms[0].doSetDayNetAmount(totals[1]);

            // calculate the weekly sales and net for this employee
            array = empSaleDAO.selectByEmployeeAndDates(empId, weekStartDate, endDate);
            totals = calculateConvertedTotals(array, armCurrencyType);
            cms[0].doSetWtdAmount(totals[0]);
            cms[0].doSetWtdNetAmount(totals[1]);

            // calculate the monthy sales and net for this employee
            array = empSaleDAO.selectByEmployeeAndDates(empId, mtdStartDate, endDate);
            totals = calculateConvertedTotals(array, armCurrencyType);
            cms[0].doSetMtdAmount(totals[0]);
            cms[0].doSetMtdNetAmount(totals[1]);

            // calculate the yearly sales and net for this employee
            array = empSaleDAO.selectByEmployeeAndDates(empId, ytdStartDate, endDate);
            totals = calculateConvertedTotals(array, armCurrencyType);
            cms[0].doSetYtdAmount(totals[0]);
            cms[0].doSetYtdNetAmount(totals[1]);

            return cms;
        } catch (Exception exc) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "getSales", "Exception", "See Exception", 2, exc);
            throw exc;
        }
    }

    /**
     * Returns all sales data for the specified store
     *
     * @param store Store
     * @return MerchandiseSales[] the sales
     * @exception Exception
     */
    @Override
    public MerchandiseSales[] getSales(Store store) throws Exception {

        try {
            return getSales(store, new java.util.Date());
        } catch (Exception exc) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "getSales", "Exception", "See Exception", 2, exc);
            throw exc;
        }
    }

    /**
     * Returns all sales data for the specified store for a given date
     *
     * @param store Store
     * @param date Date start date for this query
     * @return MerchandiseSales[] the sales
     * @exception Exception
     */
    @Override
    public MerchandiseSales[] getSales(Store store, Date date) throws Exception {

        try {
            String storeId = store.getId();
            CurrencyType armCurrencyType = store.getCurrencyType();
            Date dayStartDate = DateUtil.getBeginingOfDay(date);
            Date weekStartDate = DateUtil.getBeginingOfTheSunday(date);
            Date endDate = DateUtil.getEndOfDay(date);
            CMSMerchandiseSales cms[] = new CMSMerchandiseSales[1];
            cms[0] = new CMSMerchandiseSales(0);

            // process daily sales for this store
            ArmCurrency[][] array = empSaleDAO.selectByStoreAndDates(storeId, dayStartDate, endDate);
            // Store-level readings sum the rows without converting them first, unlike the employee
            // readings. Only the net figure (index 1) is kept.
            ArmCurrency[] totals = calculateTotals(array, armCurrencyType);
            cms[0].doSetNetSalesDay(totals[1]);

            // process weekly sales for this store
            array = empSaleDAO.selectByStoreAndDates(storeId, weekStartDate, endDate);
            totals = calculateTotals(array, armCurrencyType);
            cms[0].doSetNetSalesWtd(totals[1]);

            return cms;
        } catch (Exception exc) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "getSales", "Exception", "See Exception", 2, exc);
            throw exc;
        }
    }

    /**
     * Returns all employees having employee sales for the specified store in the given date
     *
     * @param store Store
     * @param date Date date to check employee sales
     * @return Employee[]   the employee list
     * @exception Exception
     */
    @Override
    public Employee[] findEmployeesForReadings(Store store, Date date) throws Exception{
        try {
            String storeId = store.getId();
            // compute the appropriate date arguments
            Date gteDate = DateUtil.getBeginingOfDay(date);
            Date lteDate = DateUtil.getEndOfDay(date);
            return empSaleDAO.selectEmployeesByStoreAndDates(storeId, gteDate, lteDate);
        } catch (Exception exc) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "findEmployeesForReadings", "Exception", "See Exception", 2, exc);
            throw exc;
        }
    }

    /**
     * Not implemented
     *
     * @param emp Employee employee for whom commissions are to  be fetched
     * @return Commissions[] the commissions
     * @exception Exception
     */
    @Override
    public Commissions[] getCommissions(Employee emp) throws Exception {
        // Callers receive null, not an empty array.
        return null;
    }

    /**
     * Returns all money received from any source within the store for a business day.
     *
     * @param store Store
     * @param date Date business date to use for report
     * @return TrialBalance the trialbalance
     * @exception Exception
     */
    @Override
    public TrialBalance getTrialBalance(Store store, Date date) throws Exception{
        // Every figure comes from TxnSummary's register-level queries. The store is read only to
        // skip its own currency in the foreign-currency loop.
        try {
            // CMSTrialBalance extends TrialBalance
            CMSTrialBalance tb = new CMSTrialBalance();

            // process 'cash' payments
            ArmCurrency amount = TxnSummary.getPaymentAmountByRegister("CASH");
            // Cash and check use doAdd rather than doSet because the foreign-currency loop below
            // adds more amounts to the same two totals.
            tb.doAddCashTendered(amount);

            // process 'check' payments
            amount = TxnSummary.getPaymentAmountByRegister("CHECK");
            tb.doAddCheckTendered(amount);

            // process foreign currency payments
            // key is t_rev_Code, e.g. CAD_CASH, CAD_CHECK, etc.
            // if no cad is found it returns CAD 0.00, so check value ->

            CurrencyType ct[] = CurrencyType.getValidCurrencyTypes();
            // The store's own currency is skipped because its cash and check were already read
            // through the plain "CASH" and "CHECK" keys. Keys for other currencies are built as
            // the currency code plus "_CASH" or "_CHECK".
            for (int ii=0; ii < ct.length; ii++) {
                if (!ct[ii].equals(store.getCurrencyType())) {
                    amount =  TxnSummary.getPaymentAmountByRegister(ct[ii].getCode()+"_CASH");
                    // Only positive amounts are added, so zero and negative results leave the
                    // totals untouched. If the amount comes back in a different currency, it is
                    // converted to the loop's currency before being added.
                    if (amount.doubleValue() > 0) {
                        if (!amount.getCurrencyType().equals(ct[ii]))
                            amount = amount.convertTo(ct[ii]);
                        tb.doAddCashTendered(amount);
                    }

                    amount =  TxnSummary.getPaymentAmountByRegister(ct[ii].getCode()+"_CHECK");
                    if (amount.doubleValue() > 0) {
                        if (!amount.getCurrencyType().equals(ct[ii]))
                            amount = amount.convertTo(ct[ii]);
                        tb.doAddCheckTendered(amount);
                    }
                }
            }

            amount = TxnSummary.getPaymentAmountByRegister("BCRD");
            tb.doSetBankcardTendered(amount);

            // process 'AMEX' payments
            amount = TxnSummary.getPaymentAmountByRegister("AMEX");
            tb.doSetAmexTendered(amount);

            // process 'Discover' payments
            amount = TxnSummary.getPaymentAmountByRegister("DISC");
            tb.doSetDiscoverTendered(amount);

            // process 'creditmemo' issued
            amount = TxnSummary.getPaymentAmountByRegister("CREDIT_MEMO_ISSUE");
            tb.doSetCreditMemoIssued(amount);

            // process 'creditmemo' payments
            amount = TxnSummary.getPaymentAmountByRegister("CREDIT_MEMO");
            tb.doSetCreditMemoTendered(amount);

            // process 'gift cert' sales
            amount = TxnSummary.getSaleAmountByItemId("0042");
            tb.doSetGiftCertificateIssued(amount);

            // process 'gift cert' tenders
            amount = TxnSummary.getPaymentAmountByRegister("GIFT_CERT");
            tb.doSetGiftCertificateTendered(amount);

            // process 'store value card' sales
            ArmCurrency amountSVC1 = TxnSummary.getSaleAmountByItemId("0043");
            ArmCurrency amountSVC2 = TxnSummary.getSaleAmountByItemId("0044");
            ArmCurrency amountSVC = amountSVC1.add(amountSVC2);
            tb.doSetStoreValueCardIssued(amountSVC);

            amount = TxnSummary.getPaymentAmountByRegister("STORE_VALUE_CARD");
            tb.doSetStoreValueCardTendered(amount);

            // process 'manufacturer coupons'  payments
            amount = TxnSummary.getPaymentAmountByRegister("MFR_COUPON");
            tb.doSetMfrCouponTendered(amount);

            // process 'moneyorder'  payments
            amount = TxnSummary.getPaymentAmountByRegister("MONEY_ORDER");
            tb.doSetMoneyOrderTendered(amount);

            // process 'travelerscheck'  payments
            amount = TxnSummary.getPaymentAmountByRegister("TRAVERLS_CHECK");
            tb.doSetTravelersCheckTendered(amount);

            // process the remaining tx type total queries

            // process 'SALE' transaction total
            amount = TxnSummary.getTypeAmountByRegister("SALE");
            tb.doSetSaleTotal(amount);

            // process 'COLL' transaction total
            amount = TxnSummary.getTypeAmountByRegister("COLL");
            tb.doSetCollectionTotal(amount);

            // process 'LAWI' transaction total
            amount = TxnSummary.getTypeAmountByRegister("LAWI");
            tb.doSetLayawaySaleTotal(amount);

            // process 'LAWP' transaction total
            amount = TxnSummary.getTypeAmountByRegister("LAWP");
            tb.doSetLayawayPaymentTotal(amount);

            // process 'PDOT' transaction total
            // PDOT type reason,  drop = deposit/pull, misc = changeorder
            ArmCurrency drop = TxnSummary.getTypeAmountByRegister("PDOT|drop");
            // The paid-out total is the sum of the "drop" and "misc" reason keys. A new paid-out
            // reason would need its own query here to be counted.
            ArmCurrency misc = TxnSummary.getTypeAmountByRegister("PDOT|misc");
            amount = drop.add(misc);
            tb.doSetPaidoutTotal(amount);

            // process 'RETN' transaction total
            amount = TxnSummary.getTypeAmountByRegister("RETN");
            tb.doSetReturnTotal(amount);

            // process 'LAWR' transaction total
            amount = TxnSummary.getTypeAmountByRegister("LAWR");
            tb.doSetLayawayRTSTotal(amount);

            // process 'VOID' transaction total
            amount = TxnSummary.getTypeAmountByRegister("VOID");
            tb.doSetVoidTotal(amount);

            // process 'RBBT' transaction total
            amount = TxnSummary.getTypeAmountByRegister("RBBT");
            tb.doSetRedeemableBuyBackTotal(amount);

            // get reductions for the register based on discount type ie: empRed, grp1 ..etc
            amount = TxnSummary.getReductionAmountByRegister();
            tb.doSetReductionTotal(amount);

            // get detail reductions
            ArmCurrency[] reductions = TxnSummary.getReductionsByRegister();
            tb.doSetReductions(reductions);

            // get sales tax total
            amount = TxnSummary.getSalesTaxAmountByRegister();
            tb.doSetSalesTaxTotal(amount);

            // get regional tax total
            amount = TxnSummary.getRegionalTaxAmountByRegister();
            tb.doSetRegionalTaxTotal(amount);

            return tb;
        } catch (Exception exc) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "getTrialBalance", "Exception", "See Exception", 2, exc);
            throw exc;
        }
    }

    /**
     * Returns all money received by the specified operator for a given date and store
     *
     * @param store Store
     * @param date Date
     * @param oper Employee operator of the store
     * @return TrialBalance the trialbalance
     * @exception Exception
     */
    @Override
    public TrialBalance getOperatorTrialBalance(Store store, Date date, Employee oper) throws Exception {
        // Unlike the register version, foreign tender is read only through the fixed CAD keys. It
        // is added as returned, without the positive check or the conversion.
        try {
            // CMSTrialBalance extends TrialBalance
            CMSTrialBalance tb = new CMSTrialBalance();

            // process 'cash' payments
            ArmCurrency amount = TxnSummary.getPaymentAmountByOperator(oper, "CASH");
            tb.doAddCashTendered(amount);

            // process CAD payments
            amount = TxnSummary.getPaymentAmountByOperator(oper, "CAD_CASH");
            tb.doAddCashTendered(amount);

            // process 'check' payments
            amount = TxnSummary.getPaymentAmountByOperator(oper, "CHECK");
            tb.doAddCheckTendered(amount);

            // process CAD payments
            amount = TxnSummary.getPaymentAmountByOperator(oper, "CAD_CHECK");
            tb.doAddCheckTendered(amount);

            amount = TxnSummary.getPaymentAmountByOperator(oper, "BCRD");
            tb.doSetBankcardTendered(amount);

            // process 'AMEX' payments
            amount = TxnSummary.getPaymentAmountByOperator(oper, "AMEX");
            tb.doSetAmexTendered(amount);

            // process 'Discover' payments
            amount = TxnSummary.getPaymentAmountByOperator(oper, "DISC");
            tb.doSetDiscoverTendered(amount);

            // process 'creditmemo' issued
            amount = TxnSummary.getPaymentAmountByOperator(oper, "CREDIT_MEMO_ISSUE");
            tb.doSetCreditMemoIssued(amount);

            // process 'creditmemo' payments
            amount = TxnSummary.getPaymentAmountByOperator(oper, "CREDIT_MEMO");
            tb.doSetCreditMemoTendered(amount);

            // process 'store value card' payments
            amount = TxnSummary.getPaymentAmountByOperator(oper, "STORE_VALUE_CARD_ISSUE");
            tb.doSetStoreValueCardIssued(amount);

            amount = TxnSummary.getPaymentAmountByOperator(oper, "STORE_VALUE_CARD");
            tb.doSetStoreValueCardTendered(amount);

            // process 'gift cert' payments
            amount = TxnSummary.getPaymentAmountByOperator(oper, "GIFT_CERT");
            tb.doSetGiftCertificateTendered(amount);

            // process 'manufacturer coupons'  payments
            amount = TxnSummary.getPaymentAmountByOperator(oper, "MFR_COUPON");
            tb.doSetMfrCouponTendered(amount);

            // process 'moneyorder'  payments
            amount = TxnSummary.getPaymentAmountByOperator(oper, "MONEY_ORDER");
            tb.doSetMoneyOrderTendered(amount);

            // process 'travelerscheck' payments
            amount = TxnSummary.getPaymentAmountByOperator(oper, "TRAVERLS_CHECK");
            tb.doSetTravelersCheckTendered(amount);

            // process the remaining tx type total queries

            // process 'SALE' transaction total
            amount = TxnSummary.getTypeAmountByOperator(oper, "SALE");
            tb.doSetSaleTotal(amount);

            // process 'COLL' transaction total
            amount = TxnSummary.getTypeAmountByOperator(oper, "COLL");
            tb.doSetCollectionTotal(amount);

            // process 'LAWI' transaction total
            amount = TxnSummary.getTypeAmountByOperator(oper, "LAWI");
            tb.doSetLayawaySaleTotal(amount);

            // process 'LAWP' transaction total
            amount = TxnSummary.getTypeAmountByOperator(oper, "LAWP");
            tb.doSetLayawayPaymentTotal(amount);

            // process 'PDOT' transaction total
            // PDOT type reason,  drop = deposit/pull, misc = changeorder
            ArmCurrency drop = TxnSummary.getTypeAmountByOperator(oper, "PDOT|drop");
            ArmCurrency misc = TxnSummary.getTypeAmountByOperator(oper, "PDOT|misc");
            amount = drop.add(misc);
            tb.doSetPaidoutTotal(amount);

            // process 'RETN' transaction total
            amount = TxnSummary.getTypeAmountByOperator(oper, "RETN");
            tb.doSetReturnTotal(amount);

            // process 'LAWR' transaction total
            amount = TxnSummary.getTypeAmountByOperator(oper, "LAWR");
            tb.doSetLayawayRTSTotal(amount);

            // process 'VOID' transaction total
            amount = TxnSummary.getTypeAmountByOperator(oper, "VOID");
            tb.doSetVoidTotal(amount);

            // process 'RBBT' transaction total
            amount = TxnSummary.getTypeAmountByOperator(oper, "RBBT");
            tb.doSetRedeemableBuyBackTotal(amount);

            // get reductions for the operator based on discount type ie: empRed, grp1 ..etc
            amount = TxnSummary.getReductionAmountByOperator(oper);
            tb.doSetReductionTotal(amount);

            // get detail reductions
            ArmCurrency[] reductions = TxnSummary.getReductionsByOperator(oper);
            tb.doSetReductions(reductions);

            // get sales tax total
            amount = TxnSummary.getSalesTaxAmountByOperator(oper);
            tb.doSetSalesTaxTotal(amount);

            // get regional tax total
            amount = TxnSummary.getRegionalTaxAmountByOperator(oper);
            tb.doSetRegionalTaxTotal(amount);

            return tb;
        } catch (Exception exc) {
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "getOperatorTrialBalance", "Exception", "See Exception", 2, exc);
            throw exc;
        }
    }

    /**
     * Converts both amounts of every row to the store currency, then sums them. The rows returned
     * by the DAO are overwritten in place, so after this call they hold converted values. Each row
     * needs non-null entries at index 0 (sales) and index 1 (net). A null list throws a
     * NullPointerException.
     */
    private ArmCurrency[] calculateConvertedTotals(ArmCurrency[][] totalsList, CurrencyType toCurrency) throws CurrencyException {
        for (int ii=0; ii < totalsList.length; ii++) {
            ArmCurrency[] armCurrencyArray = totalsList[ii];
            armCurrencyArray[0] = armCurrencyArray[0].convertTo(toCurrency);
            armCurrencyArray[1] = armCurrencyArray[1].convertTo(toCurrency);
        }

        return calculateTotals(totalsList, toCurrency);
    }


    /**
     * Sums index 0 and index 1 over all rows, starting from zero in toCurrency. No conversion is
     * done here, so each row is added as returned. For example, rows [10, 8] and [5, 4] give [15,
     * 12]. An empty list gives [0, 0] in toCurrency.
     */
    private ArmCurrency[] calculateTotals(ArmCurrency[][] totalsList, CurrencyType toCurrency) throws CurrencyException {
        ArmCurrency[] results = new ArmCurrency[2];

        results[0] = new ArmCurrency(toCurrency, 0.0d);
        results[1] = new ArmCurrency(toCurrency, 0.0d);

        for (int ii=0; ii < totalsList.length; ii++) {
            ArmCurrency[] armCurrencyArray = totalsList[ii];
            results[0] = results[0].add(armCurrencyArray[0]);
            results[1] = results[1].add(armCurrencyArray[1]);
        }
        return results;
    }

}
