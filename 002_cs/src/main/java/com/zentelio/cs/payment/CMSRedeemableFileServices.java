/*
 * Keeps every redeemable of the store in one in-memory Vector, read from the XML file once when
 * built and written back whole after each change. Lookups go through find, which matches by id or,
 * for a gift certificate, also by control number, so a control number finds its certificate.
 * Adding replaces the stored redeemable that find matches. Posting a transaction appends a
 * RedeemableHist use to each stored redeemable it tendered, after appending any store credits it
 * issued. The methods that change the list are synchronized on the instance.
 */
package com.zentelio.cs.payment;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.payment.DueBill;
import com.zentelio.cr.payment.DueBillIssue;
import com.zentelio.cr.payment.GiftCert;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.payment.RedeemableHist;
import com.zentelio.cr.payment.StoreValueCard;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cs.xml.RedeemableXML;

import java.util.Date;
import java.util.Vector;

/**
 * The store's redeemables kept in xml/redeemable.xml (through RedeemableXML). Each time a
 * transaction takes a gift certificate or store credit, the use is added to the redeemable's
 * history; a store credit issued by a transaction is added as a new redeemable.
 */
public class CMSRedeemableFileServices extends CMSRedeemableServices {
    private String fileName;
    /**
     * Shared list that find walks in order, so when two entries match, the first one wins; save
     * writes the whole list.
     */
    private Vector redeemables;

    public CMSRedeemableFileServices() throws Exception {
        this(FileMgr.getLocalFile("xml", "redeemable.xml"));
    }

    public CMSRedeemableFileServices(String aFileName) throws Exception {
        this.fileName = aFileName;
        // The file is read only here; later changes live in this list until save rewrites the
        // file.
        this.redeemables = new RedeemableXML().toObjects(aFileName);
    }

    private synchronized void save() throws Exception {
        new RedeemableXML().writToFile(fileName, redeemables);
    }

    /**
     * Returns the first redeemable that is an instance of aClass (subclasses included) and whose
     * id equals anId, or, for a GiftCert, whose control number does; a null anId always gives
     * null.
     */
    private synchronized Redeemable find(String anId, Class aClass) {
        for (int i = 0; i < redeemables.size(); i++) {
            Redeemable redeemable = (Redeemable) redeemables.get(i);
            if (aClass.isInstance(redeemable) && anId != null
                    && (anId.equals(redeemable.getId()) || (redeemable instanceof GiftCert && anId.equals(((GiftCert) redeemable).getControlNum())))) {
                return redeemable;
            }
        }
        return null;
    }

    /** Adds a redeemable in place of the one of that id kept already (a use recorded on it). */
    public synchronized void addRedeemable(Redeemable aRedeemable) throws Exception {
        // When nothing matches, find returns null and Vector.remove(null) removes nothing unless
        // the list holds a null, so a new id is simply appended; the file is rewritten on every
        // call.
        redeemables.remove(find(aRedeemable.getId(), aRedeemable.getClass()));
        redeemables.add(aRedeemable);
        save();
    }

    public Redeemable findRedeemable(String aControlNum) throws Exception {
        return find(aControlNum, Redeemable.class);
    }

    public StoreValueCard findStoreValueCard(String aStoreValueCardId) throws Exception {
        return (StoreValueCard) find(aStoreValueCardId, StoreValueCard.class);
    }

    public GiftCert findGiftCert(String aGiftCertId) throws Exception {
        return (GiftCert) find(aGiftCertId, GiftCert.class);
    }

    public void addGiftCert(GiftCert aGiftCert) throws Exception {
        addRedeemable(aGiftCert);
    }

    public DueBill findDueBill(String aDueBillId) throws Exception {
        return (DueBill) find(aDueBillId, DueBill.class);
    }

    public void addDueBill(DueBill aDueBill) throws Exception {
        addRedeemable(aDueBill);
    }

    /** Records each gift certificate the transaction took. */
    public void updateGiftCert(CompositePOSTransaction aTxn) throws Exception {
        recordUses(aTxn, GiftCert.class);
    }

    /** Records each store credit the transaction took and adds each it issued. */
    public synchronized void updateDueBill(CompositePOSTransaction aTxn) throws Exception {
        Payment[] payments = aTxn.getPaymentsArray();
        for (int i = 0; i < payments.length; i++) {
            // Only issues whose id no stored redeemable has yet are added, so posting the same
            // transaction twice does not add the credit twice.
            if (payments[i] instanceof DueBillIssue && find(((Redeemable) payments[i]).getId(), Redeemable.class) == null) {
                DueBillIssue issued = (DueBillIssue) payments[i];
                if (issued.getCreateDate() == null) {
                    // An issue without a create date takes the transaction's process date, which
                    // may itself be null.
                    issued.setCreateDate(aTxn.getProcessDate());
                }
                // Not saved here; the save at the end of recordUses writes the added issues.
                redeemables.add(issued);
            }
        }
        recordUses(aTxn, DueBill.class);
    }

    private synchronized void recordUses(CompositePOSTransaction aTxn, Class aClass) throws Exception {
        Payment[] payments = aTxn.getPaymentsArray();
        for (int i = 0; i < payments.length; i++) {
            // Issued store credits are skipped, so a new credit gets no use entry for the
            // transaction that issued it.
            if (!aClass.isInstance(payments[i]) || payments[i] instanceof DueBillIssue) {
                continue;
            }
            // Looked up under any Redeemable type, so the stored match may be of another class
            // than the tender; a tender with no stored match is passed over without notice.
            Redeemable stored = find(((Redeemable) payments[i]).getId(), Redeemable.class);
            if (stored != null) {
                RedeemableHist use = new RedeemableHist();
                use.setAmountUsed(payments[i].getAmount());
                // Falls back to the current time when the transaction has no process date.
                use.setDateUsed(aTxn.getProcessDate() == null ? new Date() : aTxn.getProcessDate());
                use.setTransactionsIdUsed(aTxn.getId());
                stored.addRedemption(use);
            }
        }
        // Saves once for the whole transaction, even when no use was recorded.
        save();
    }

    /** A control number not yet given to a gift certificate. */
    public boolean isNewGiftCertControlNumberValid(String aNewControlNumber) throws Exception {
        // Null or blank numbers are rejected; the untrimmed value is looked up, so " 123" and
        // "123" are looked up as different numbers.
        return aNewControlNumber != null && aNewControlNumber.trim().length() > 0 && findGiftCert(aNewControlNumber) == null;
    }
}
