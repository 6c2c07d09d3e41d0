package com.zentelio.cr.layaway;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.customer.Customer;
import com.zentelio.cr.employee.Employee;
import com.zentelio.cr.store.Store;

import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

/**
 * Items held for a customer who pays for them over time: the transaction that started it, what is
 * still owed, every payment made, and whether it was cancelled and the items returned to stock
 * (RTS). It falls due LAYAWAY_DAYS (layaway.cfg, 90 without one) after it was started.
 */
public class Layaway extends BusinessObject implements Cloneable {
    static final long serialVersionUID = 1L;

    /** The days a layaway runs when layaway.cfg sets none. */
    public static final int DEFAULT_LAYAWAY_DAYS = 90;

    private String id;
    private Store store;
    private Customer customer;
    private Employee consultant;
    private String originalTransactionId;
    private Date originalTransactionDate;
    private ArmCurrency originalTransactionAmount;
    private ArmCurrency originalNetAmount;
    private ArmCurrency currentAmountDue;
    private Double restockingFeePercent;
    private Boolean restockingFree;
    private String auditFlag;
    private boolean rts;
    private Vector payments = new Vector();

    public String getId() {
        return id;
    }

    public void doSetId(String anId) {
        this.id = anId;
    }

    public Store getStore() {
        return store;
    }

    public void doSetStore(Store aStore) {
        this.store = aStore;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void doSetCustomer(Customer aCustomer) {
        this.customer = aCustomer;
    }

    public Employee getConsultant() {
        return consultant;
    }

    public void doSetConsultant(Employee aConsultant) {
        this.consultant = aConsultant;
    }

    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void doSetOriginalTransactionId(String anId) {
        this.originalTransactionId = anId;
    }

    public Date getOriginalTransactionDate() {
        return originalTransactionDate;
    }

    public void doSetOriginalTransactionDate(Date aDate) {
        this.originalTransactionDate = aDate;
    }

    public ArmCurrency getOriginalTransactionAmount() {
        return originalTransactionAmount;
    }

    public void doSetOriginalTransactionAmount(ArmCurrency anAmount) {
        this.originalTransactionAmount = anAmount;
    }

    public ArmCurrency getOriginalNetAmount() {
        return originalNetAmount;
    }

    public void doSetOriginalNetAmount(ArmCurrency anAmount) {
        this.originalNetAmount = anAmount;
    }

    public ArmCurrency getCurrentAmountDue() {
        return currentAmountDue;
    }

    public void doSetCurrentAmountDue(ArmCurrency anAmount) {
        this.currentAmountDue = anAmount;
    }

    public Double getRestockingFeePercent() {
        return restockingFeePercent;
    }

    public void doSetRestockingFeePercent(Double aPercent) {
        this.restockingFeePercent = aPercent;
    }

    public boolean isRestockingFree() {
        return restockingFree != null && restockingFree.booleanValue();
    }

    public void doSetIsRestockingFree(Boolean isFree) {
        this.restockingFree = isFree;
    }

    public String getAuditFlag() {
        return auditFlag;
    }

    public void doSetAuditFlag(String aFlag) {
        this.auditFlag = aFlag;
    }

    /** Whether the layaway was cancelled and its items returned to stock: set so, or its audit flag is RTS (as it is kept). */
    public boolean isRTS() {
        return rts || "RTS".equals(auditFlag);
    }

    public void doSetRTS(boolean isRTS) {
        this.rts = isRTS;
    }

    public void doAddPayment(LayawayPaymentInfo aPayment) {
        payments.add(aPayment);
    }

    public LayawayPaymentInfo[] getPaymentInfo() {
        return (LayawayPaymentInfo[]) payments.toArray(new LayawayPaymentInfo[payments.size()]);
    }

    /** The latest payment made, null when none. */
    public LayawayPaymentInfo getLastPaymentInfo() {
        LayawayPaymentInfo last = null;
        for (int i = 0; i < payments.size(); i++) {
            LayawayPaymentInfo info = (LayawayPaymentInfo) payments.get(i);
            if (last == null || (info.getDate() != null && last.getDate() != null && !info.getDate().before(last.getDate()))) {
                last = info;
            }
        }
        return last;
    }

    /** The amounts of the payments made, the deposit first. */
    public Vector getPaymentAmounts() {
        Vector amounts = new Vector();
        for (int i = 0; i < payments.size(); i++) {
            amounts.add(((LayawayPaymentInfo) payments.get(i)).getAmount());
        }
        return amounts;
    }

    /** The day the layaway falls due: LAYAWAY_DAYS after it was started. */
    public Date getLayawayDueDate() {
        if (originalTransactionDate == null) {
            return null;
        }
        Integer days = new ConfigMgr("layaway.cfg").getInteger("LAYAWAY_DAYS");
        Calendar due = Calendar.getInstance();
        due.setTime(originalTransactionDate);
        due.add(Calendar.DATE, days == null ? DEFAULT_LAYAWAY_DAYS : days.intValue());
        return due.getTime();
    }

    public Object clone() {
        try {
            Layaway copy = (Layaway) super.clone();
            copy.payments = new Vector(payments);
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException(ex.getMessage());
        }
    }
}
