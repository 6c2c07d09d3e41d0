package com.zentelio.cr.resa;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Title: RtLogTransaction</p>
 *
 * <p>Description: One transaction of an RtLog file: its header, an optional customer, items,
 * taxes, tenders and its trailer, written in that order.</p>
 */
public class RtLogTransaction implements Serializable {

    private RtLogTransactionHeader transactionHeader;
    private RtLogCustomer customer;
    private List items = new ArrayList();
    private List taxes = new ArrayList();
    private List tenders = new ArrayList();
    private RtLogTransactionTrailer transactionTrailer;

    public RtLogTransactionHeader getTransactionHeader() {
        return transactionHeader;
    }

    public void doSetTransactionHeader(RtLogTransactionHeader transactionHeader) {
        this.transactionHeader = transactionHeader;
    }

    public RtLogCustomer getCustomer() {
        return customer;
    }

    public void doSetCustomer(RtLogCustomer customer) {
        this.customer = customer;
    }

    public RtLogItem[] getItems() {
        return (RtLogItem[]) items.toArray(new RtLogItem[items.size()]);
    }

    public void doAddItem(RtLogItem item) {
        items.add(item);
    }

    public RtLogTax[] getTaxes() {
        return (RtLogTax[]) taxes.toArray(new RtLogTax[taxes.size()]);
    }

    public void doAddTax(RtLogTax tax) {
        taxes.add(tax);
    }

    public RtLogTender[] getTenders() {
        return (RtLogTender[]) tenders.toArray(new RtLogTender[tenders.size()]);
    }

    public void doAddTender(RtLogTender tender) {
        tenders.add(tender);
    }

    public RtLogTransactionTrailer getTransactionTrailer() {
        return transactionTrailer;
    }

    public void doSetTransactionTrailer(RtLogTransactionTrailer transactionTrailer) {
        this.transactionTrailer = transactionTrailer;
    }

    /**
     * The number of records the transaction holds now: header, customer and its attributes,
     * items and their discounts, taxes, tenders and trailer, each counted only once set.
     */
    public long getContainedRtLogElementCount() {
        long count = (transactionHeader != null ? 1 : 0) + (transactionTrailer != null ? 1 : 0);
        if (customer != null) {
            count += customer.getContainedRtLogElementCount();
        }
        for (int i = 0; i < items.size(); i++) {
            count += ((RtLogItem) items.get(i)).getContainedRtLogElementCount();
        }
        return count + taxes.size() + tenders.size();
    }
}
