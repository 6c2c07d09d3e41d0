/*
 * Supplies the fixed element and attribute names for a redeemable record and its redemption
 * history as XML, plus the strings that name each redeemable kind. Every entry is a compile-time
 * constant, so code that implements or references the interface shares these names with no setup
 * or call order.
 */
package com.zentelio.cs.xml.tags;

public interface RedeemableXMLTags {

 // Redeemable XML Tags
    public static final String redeemableTag                              = "REDEEMABLE";
    public static final String redeemableHistoryTag                       = "REDEEMABLE_HISTORY";
    public static final String redeemableIdAttribute                      = "id";
    public static final String redeemableTypAttribute                     = "type";

    /**
     * These element names drop the "redeemable" prefix that the matching payment tags carry, so
     * "issueAmountTag" here and "redeemableIssueAmountTag" for a payment are different elements.
     */
    public static final String redeemableIssueAmountTag                   = "issueAmountTag";            // Redeemable Issue Amount
    public static final String redeemableCreateDateTag                    = "createDateTag";             // Redeemable Create Date
    public static final String redeemableAuditNoteTag                     = "auditNoteTag";              // Redeemable Audit Note
    public static final String redeemableFirstNameTag                     = "firstNameTag";              // Redeemable First Name
    public static final String redeemableLastNameTag                      = "lastNameTag";               // Redeemable Last Name
    public static final String redeemablePhoneNumberTag                   = "phoneNumberTag";            // Redeemable Phone Number
    /**
     * These two gift certificate names are the same strings as the gift certificate tags used
     * under payments.
     */
    public static final String redeemableGiftCertControlNumTag            = "giftCertControlNumTag";     // Gift Certificate Control Number
    public static final String redeemableGiftCertFrankingRequiredTag      = "giftCertFrankingRequiredTag";// Gift Certificate Franking Required

    // for redeemable history
    public static final String redeemableHistoryDateUsedTag             = "dateUsedTag";
    public static final String redeemableHistoryAmountUsedTag           = "amountUsedTag";
    public static final String redeemableHistoryTransactionIdUsedTag    = "transactionIdUsedTag";

    // redeemable types
    public static final String redeemableGiftCert                 = "GiftCertRedeemable";
    public static final String redeemableCreditMemo               = "CreditMemoRedeemable";
    public static final String redeemableCreditMemoIssue          = "CreditMemoIssueRedeemable";
}
