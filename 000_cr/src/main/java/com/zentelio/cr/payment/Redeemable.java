/*
 * Holds the record of a tender the store issued: its id, its kind, the issue amount, the creation
 * date, a note, the holder's name and phone, and a Vector of RedeemableHist uses. addRedemption
 * appends to that Vector, and getRemainingBalance works the balance out from it each time, so no
 * balance is stored. PaymentMarshaller writes and restores only the id of a Redeemable, not these
 * other fields.
 */
package com.zentelio.cr.payment;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;

import java.util.Date;
import java.util.Vector;

/**
 * A tender the store issued and later takes back (gift certificate, store credit, stored value
 * card): what it was issued for, to whom, and each time part of it was used.
 */
public abstract class Redeemable extends Payment {
    static final long serialVersionUID = 1L;

    private String id;
    private String type;
    private ArmCurrency issueAmount;
    private Date createDate;
    private String auditNote;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    /**
     * Starts as an empty Vector rather than null, so addRedemption and getRemainingBalance work
     * before any history is set.
     */
    private Vector redemptionHistory = new Vector();

    public Redeemable(String aTypeCode) {
        super(aTypeCode);
    }

    public String getId() {
        return id;
    }

    public void setId(String anId) {
        this.id = anId;
    }

    public String getType() {
        return type;
    }

    public void setType(String aType) {
        this.type = aType;
    }

    public ArmCurrency getIssueAmount() {
        return issueAmount;
    }

    public void setIssueAmount(ArmCurrency anAmount) {
        this.issueAmount = anAmount;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date aDate) {
        this.createDate = aDate;
    }

    public String getAuditNote() {
        return auditNote;
    }

    public void setAuditNote(String aNote) {
        this.auditNote = aNote;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String aName) {
        this.firstName = aName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String aName) {
        this.lastName = aName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String aNumber) {
        this.phoneNumber = aNumber;
    }

    public Vector getRedemptionHistory() {
        return redemptionHistory;
    }

    public void setRedemptionHistory(Vector aHistory) {
        // A null history becomes an empty Vector, which keeps the field non-null for addRedemption
        // and getRemainingBalance.
        this.redemptionHistory = aHistory == null ? new Vector() : aHistory;
    }

    /**
     * Appends without comparing the amount to the balance; the new use shows up on the next
     * getRemainingBalance call.
     */
    public void addRedemption(RedeemableHist aHistory) {
        redemptionHistory.add(aHistory);
    }

    /** What is left to use: the issue amount less every amount used. */
    public ArmCurrency getRemainingBalance() throws CurrencyException {
        // With no issue amount the balance starts at zero, so any recorded use makes it negative.
        // For example, an issue of 50.00 with uses of 20.00 and 10.00 gives 20.00.
        ArmCurrency left = issueAmount == null ? new ArmCurrency(0.0) : issueAmount;
        for (int i = 0; i < redemptionHistory.size(); i++) {
            ArmCurrency used = ((RedeemableHist) redemptionHistory.get(i)).getAmountUsed();
            // A use whose amount was never set is skipped instead of failing the subtraction.
            if (used != null) {
                left = left.subtract(used);
            }
        }
        return left;
    }
}
