/*
 * Presents a posted layaway return-to-stock transaction to the POS screens and receipt printing.
 * The constructor keeps the transaction, takes the original layaway from it, looks up the app
 * model of the sale that opened that layaway, and then copies the layaway's customer. Sale totals,
 * taxes and reductions report zero in the store currency, while the composite total and net report
 * the refund as a negative amount. Display lines are built from the layaway's payments and any
 * restocking fee, held in the inner LayawayRTSViewLines class. Receipts hand this model to a
 * ReceiptFactory with a return-to-stock blueprint, set to the locale of the store and customer.
 */
package com.zentelio.cs.layaway;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.item.Item;
import com.zentelio.cr.layaway.LayawayPaymentInfo;
import com.zentelio.cr.layaway.LayawayRTSTransaction;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.ViewLineItemAppModel;
import com.zentelio.cr.receipt.ReceiptLocaleSetter;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSCompositePOSTransactionAppModel;
import com.zentelio.cs.pos.CMSPaymentTransactionAppModel;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.receipt.ReceiptBlueprintInventory;
import com.zentelio.cs.swing.CMSAppModelFactory;
import com.zentelio.rb.ReceiptFactory;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.ResourceBundle;

public class CMSLayawayRTSTransactionAppModel extends CMSPaymentTransactionAppModel implements Serializable {

    static final long serialVersionUID = -3523701360977636221L;
    // localize message strings
    private java.util.ResourceBundle res = ResourceManager.getResourceBundle();
    /**
     * The pattern is read from the resource bundle under the key "MM/dd/yyyy", so a bundle can
     * give each locale its own date order; it formats the payment dates shown in the display
     * lines.
     */
    SimpleDateFormat df = new SimpleDateFormat(res.getString("MM/dd/yyyy"));

    private LayawayRTSTransaction layawayRTSTransaction;
    /**
     * Stays null when the transaction has no original layaway or the lookup fails; getAuditString
     * then uses the layaway id instead.
     */
    private CMSCompositePOSTransactionAppModel originalTransactionAppModel;
    /**
     * Set before the lookup of the original sale, so it is present even when that lookup fails;
     * setCustomer and the display, fee and payment methods read it.
     */
    private CMSLayaway layaway;
    private CMSCustomer layawayCustomer;

    /**
     * Constructor.
     *
     * @param inLayawayRTSTransaction LayawayRTSTransaction
     */
    public CMSLayawayRTSTransactionAppModel(LayawayRTSTransaction inLayawayRTSTransaction, IApplicationManager appMgr) {

        layawayRTSTransaction = inLayawayRTSTransaction;
        // Must run before setCustomer, because setCustomer reads the layaway field that this call
        // sets.
        setOriginalTransactionAppModel(appMgr);
        setCustomer(appMgr);
    }

    public ViewLineItemAppModel[] getLineItemsAppModelArray() {

        // The list collects one line per payment, followed by an optional restocking fee line, in
        // that order.
        ArrayList items = new ArrayList();
        LayawayPaymentInfo[] payments = layaway.getPaymentInfo();

        // one line per layaway payment, shown as a negative amount
        for (int i = 0; i < payments.length; i++) {
            // The payment date goes into the quantity column and the amount goes, negated, into
            // the net column; payments of 50.00 and 30.00 give lines of -50.00 and -30.00.
            LayawayRTSViewLines lineItem = new LayawayRTSViewLines("", "Layaway Payment", df.format(payments[i].getDate()), "", "", payments[i].getAmount()
                    .multiply(-1).formattedStringValue());
            items.add(lineItem);
        }

        // Restocking Fee line
        if (getRestockingFee().doubleValue() != 0.0) {

            // Turns the stored fraction into a percentage, so a fraction of 0.5 reads "(50.0% of "
            // followed by the formatted original net amount and ")".
            String description = "(" + getRestockingPercent() + "% of " + getLayaway().getOriginalNetAmount().formattedStringValue()
                    + ")";
            LayawayRTSViewLines lineItem = new LayawayRTSViewLines("", "Restocking Fee " + description, "", "", "", getRestockingFee().formattedStringValue());
            items.add(lineItem);
        }

        // The typed array passed to toArray makes the cast to LayawayRTSViewLines[] valid.
        return (LayawayRTSViewLines[]) items.toArray(new LayawayRTSViewLines[items.size()]);
    }

    public PaymentTransaction getPaymentTransaction() {
        return layawayRTSTransaction;
    }

    // override this method to correctly show the audit string

    public String getAuditString() {
        StringBuffer auditSB = new StringBuffer();
        auditSB.append(res.getString("Return of Layaway ")
                + (originalTransactionAppModel != null ? originalTransactionAppModel.getPaymentTransaction().getId() : layaway.getId()) + " ");
        auditSB.append(super.getAuditString());

        return auditSB.toString();
    }

    // returns an empty employee rather than null
    public Employee getConsultant() {
        // A new, empty CMSEmployee is built on each call.
        return new CMSEmployee();
    }

    /**
     * returns the customer of the original layaway
     *
     * @return Customer
     */

    public Customer getCustomer() {
        return layawayCustomer;
    }

    // always a zero total due amount

    public ArmCurrency getSaleTotalAmountDue() {
        // The amount is zero, but it is built with the store's currency type, as are the other
        // zero amounts below.
        return new ArmCurrency(layawayRTSTransaction.getStore().getCurrencyType(), 0.0d);
    }

    // always a zero tax amount

    public ArmCurrency getSaleTaxAmount() {
        return new ArmCurrency(layawayRTSTransaction.getStore().getCurrencyType(), 0.0d);
    }

    // override this method to correctly show the reduction amount

    public ArmCurrency getSaleReductionAmount() {
        return new ArmCurrency(layawayRTSTransaction.getStore().getCurrencyType(), 0.0d);
    }

    // always a zero net amount

    public ArmCurrency getSaleNetAmount() {
        return new ArmCurrency(layawayRTSTransaction.getStore().getCurrencyType(), 0.0d);
    }

    // override this method to correctly show total due amount

    public ArmCurrency getCompositeTotalAmountDue() {
        // The refund is negated, so a refund of 80.00 shows as -80.00 due. This amount is built
        // without the store currency type.
        return new ArmCurrency(layawayRTSTransaction.getRefundAmount().doubleValue() * -1.0d);
    }

    // override this method to correctly show the tax amount

    public ArmCurrency getCompositeTaxAmount() {
        return new ArmCurrency(layawayRTSTransaction.getStore().getCurrencyType(), 0.0d);
    }

    // override this method to correctly show the reduction amount

    public ArmCurrency getCompositeReductionAmount() {
        return new ArmCurrency(layawayRTSTransaction.getStore().getCurrencyType(), 0.0d);
    }

    // override this method to correctly show net amount

    public ArmCurrency getCompositeNetAmount() {
        return new ArmCurrency(layawayRTSTransaction.getRefundAmount().doubleValue() * -1.0d);
    }

    // override this method to correctly show the retail amount

    public ArmCurrency getCompositeRetailAmount() {
        return new ArmCurrency(layawayRTSTransaction.getStore().getCurrencyType(), 0.0d);
    }

    // we don't need any discounts for layaway RTS transaction

    public Enumeration getDiscounts() {
        // Returns null rather than an empty enumeration, so callers must test for null.
        return null;
    }

    /**
     * In case of LayawayRTS line items are not relevant for the receipts.
     *
     * @return POSLineItem[]
     */

    public POSLineItem[] getLineItemsArray() {
        //we don't need any line items for layaway RTS transaction
        return new POSLineItem[0];
    }

    public void printReceipt(IApplicationManager theAppMgr) {

        Object[] arguments = { this };
        // This model is the only argument the receipt blueprint gets.
        ReceiptFactory receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSLayawayRTS);
        ReceiptLocaleSetter localeSetter = new ReceiptLocaleSetter(getPaymentTransaction().getStore(), getCustomer());
        localeSetter.setLocale(receiptFactory);
        receiptFactory.print(theAppMgr);
        //issueing duebill if transactio applies to it.
        if (getDueBillIssuePaymentsArray().length > 0) {
            receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSDueBillIssue);
            localeSetter.setLocale(receiptFactory);
            receiptFactory.print(theAppMgr);
        }
    }

    /**
     * print cancel receipt
     *
     * @param theAppMgr IApplicationManager
     */
    public void printCancelReceipt(IApplicationManager theAppMgr) {
        Object[] arguments = { this };
        ReceiptFactory receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSLayawayRTS_Cancel);
        ReceiptLocaleSetter localeSetter = new ReceiptLocaleSetter(getPaymentTransaction().getStore(), getCustomer());
        localeSetter.setLocale(receiptFactory);
        receiptFactory.print(theAppMgr);
    }

    /**
     * print suspended receipt
     *
     * @param theAppMgr IApplicationManager
     */
    public void printSuspendedReceipt(IApplicationManager theAppMgr) {
        Object[] arguments = { this };
        ReceiptFactory receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSLayawayRTS_Suspend);
        ReceiptLocaleSetter localeSetter = new ReceiptLocaleSetter(getPaymentTransaction().getStore(), getCustomer());
        localeSetter.setLocale(receiptFactory);
        receiptFactory.print(theAppMgr);
    }

    public void rePrintReceipt(IApplicationManager theAppMgr) {
        Object[] arguments = { this };
        ReceiptFactory receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSLayawayRTS);
        ReceiptLocaleSetter localeSetter = new ReceiptLocaleSetter(getPaymentTransaction().getStore(), getCustomer());
        localeSetter.setLocale(receiptFactory);
        // Uses reprint instead of print, with the same pair of blueprints as printReceipt.
        receiptFactory.reprint(theAppMgr);
        if (getDueBillIssuePaymentsArray().length > 0) {
            receiptFactory = new ReceiptFactory(arguments, ReceiptBlueprintInventory.CMSDueBillIssue);
            localeSetter.setLocale(receiptFactory);
            receiptFactory.reprint(theAppMgr);
        }
    }

    public void setOriginalTransactionAppModel(IApplicationManager appMgr) {

        // Once the app model is found, repeat calls do nothing.
        if (originalTransactionAppModel != null) {
            return;
        }

        layaway = (CMSLayaway) layawayRTSTransaction.getOriginalLayaway();
        // Without an original layaway there is nothing to look up; layaway stays null, and
        // setCustomer later leaves the customer null.
        if (layaway == null) {
            System.out.println("original layaway is null...");
            return;
        }

        try {
            // try to look up original layaway transaction from id
            CMSCompositePOSTransaction originalTransaction = (CMSCompositePOSTransaction) CMSTransactionPOSHelper.findById(appMgr, layaway.getId());
            originalTransactionAppModel = (CMSCompositePOSTransactionAppModel) originalTransaction.getAppModel(CMSAppModelFactory.getInstance(), appMgr);

        } catch (Exception e) {
            System.out.println("CMSLayawayRTSTransactionAppModel: Exception->" + e);
            LoggingServices.getCurrent().logMsg(this.getClass().getName(), "setOriginalTransaction()", "Error in looking up original layaway: " + layaway.getId(), "N/A",
                    2, e);
        }
    }

    /**
     * Takes the customer from the original layaway, if there is one.
     */

    public void setCustomer(IApplicationManager appMgr) {
        // When there is no layaway, layawayCustomer stays null, and getCustomer and the receipt
        // locale setters receive null.
        if (layaway != null) {
            layawayCustomer = (CMSCustomer) layaway.getCustomer();
        }
    }

    public CMSLayaway getLayaway() {
        return layaway;
    }

    public String getReceiptLabel() {
        return "RETURN LAYAWAY";
    }

    public CMSCompositePOSTransactionAppModel getOriginalTransactionAppModel() {
        return originalTransactionAppModel;
    }

    public Double getRestockingPercent() {
        // Turns the stored fraction into a percentage, so 0.5 becomes 50.0.
        return new Double(layaway.getRestockingFeePercent() * 100);
    }

    public ArmCurrency getRestockingFee() {
        return layawayRTSTransaction.getRestockingFee();
    }

    public boolean isRefundPaymentRequired() {
        // for layaway, always refund.
        return true;
    }

    public ArmCurrency getSumOfPayments() throws CurrencyException {
        // Adds each payment amount to a running total that starts at 0.0. Any CurrencyException
        // raised by add is passed on to the caller.
        Iterator itr = layaway.getPaymentAmounts().iterator();
        ArmCurrency sumPayments = new ArmCurrency(0.0);
        while (itr.hasNext()) {
            sumPayments = sumPayments.add((ArmCurrency) itr.next());
        }
        return sumPayments;
    }

    /*
    * Model that represents the display lines of the layaway RTS transaction;
    */

    public class LayawayRTSViewLines extends ViewLineItemAppModel {

        /**
         * All six values are display strings fixed at construction. The lines built in this class
         * pass an empty item id, quantity or date text, and an empty retail and reduction.
         */
        String itemID;
        String itemDesc;
        String quantityString;
        String retailPriceString;
        String reductionString;
        String totalAmtDueString;

        public LayawayRTSViewLines(String itemId, String itemDesc, String quantityString, String retailPriceString, String reductionString, String totalAmtDueString) {
            this.itemID = itemId;
            this.itemDesc = itemDesc;
            this.quantityString = quantityString;
            this.retailPriceString = retailPriceString;
            this.reductionString = reductionString;
            this.totalAmtDueString = totalAmtDueString;
        }

        public Item getItem() {
            // A new CMSItem is built from the stored id and description on each call; it is never
            // looked up.
            CMSItem cmsItem = new CMSItem(itemID);
            cmsItem.doSetDescription(itemDesc);
            return cmsItem;
        }

        public String getItemDescription() {
            return itemDesc;
        }

        public String getQuantity() {
            return quantityString;
        }

        public String getItemRetailPrice() {
            return retailPriceString;
        }

        public String getExtendedReductionAmount() {
            return reductionString;
        }

        public String getExtendedNetAmount() {
            return totalAmtDueString;
        }

        public String getType() {
            // Every line reports the transaction type of the enclosing return-to-stock
            // transaction.
            return CMSLayawayRTSTransactionAppModel.this.getPaymentTransaction().getTransactionType();
        }

        public String getTaxAmount() {
            return "";
        }
    }
}
