package com.zentelio.cs.xml.tags;

/**
 *
 * Title: PaymentTransactionXMLTags.java</p>
 *
 */
public interface PaymentTransactionXMLTags {

    // Payment Transaction XML Tags

    public static final String paymentTransactionTag                  = "PAYMENT_TXN";
    /**
     * Tag names repeat across groups in this interface, for example "amountTag", "reasonTag",
     * "typeTag" and "type", so a tag name alone does not say which field it holds; the enclosing
     * element does. These fields are compile-time constants, so classes that use them copy the
     * value in at compile time. After changing a value, recompile every user, and expect XML
     * already written under the old name to stop matching.
     */
    public static final String paymentTag                             = "PAYMENT";
    public static final String discountTag                            = "DISCOUNT";
    public static final String saleTransactionTag                     = "POS_SALE_TRANSACTION";
    public static final String returnTransactionTag                   = "POS_RETURN_TRANSACTION";
    public static final String layawayTransactionTag                  = "POS_LAYAWAY_TRANSACTION";
    public static final String lineItemTag                            = "LINE_ITEM";
    public static final String lineItemDetailTag                      = "LINE_ITEM_DETAIL";
    public static final String reductionTag                           = "REDUCTION";
    /**
     * These two attribute names are the same strings as the "type" attributes on payments,
     * discounts, line items and line item details. They are still separate constants, so changing
     * one leaves the others unchanged.
     */
    public static final String paymentTransactionIdAttribute          = "id";
    public static final String paymentTransactionTypeAttribute        = "type";

    /**
     * "regionalTaxExemptIdTag" here is the same string as lineItemRegionalTaxExemptIdTag. The
     * transaction-level value and the line item value are told apart only by where the element
     * sits.
     */
    public static final String posConsultantIdTag                     = "consultantIdTag";
    public static final String posCustomerIdTag                       = "customerIdTag";
    public static final String posTaxExemptId                         = "taxExemptIdTag";
    public static final String posRegionalTaxExemptId                 = "regionalTaxExemptIdTag";
    public static final String posIsNotReturnableReason               = "isNotReturnableReasonTag";



    //for payment
    public static final String paymentTypeAttribute = "type";
    /**
     * The same "amountTag" string is used for discount, reduction, paid-out, collection and
     * layaway payment amounts.
     */
    public static final String paymentAmountTag = "amountTag";                                          // Amount
    /**
     * These values keep a "redeemable" prefix, which RedeemableXMLTags drops:
     * "redeemableIssueAmountTag" here against "issueAmountTag" there. The same field therefore
     * gets a different element name depending on which set is used.
     */
    public static final String paymentRedeemableIdTag = "redeemableIdTag";                              // Redeemable Id
    public static final String paymentRedeemableIssueAmountTag = "redeemableIssueAmountTag";            // Redeemable Issue Amount
    public static final String paymentRedeemableCreateDateTag = "redeemableCreateDateTag";              // Redeemable Create Date
    public static final String paymentRedeemableAuditNoteTag = "redeemableAuditNoteTag";                // Redeemable Audit Note
    public static final String paymentRedeemableFirstNameTag = "redeemableFirstNameTag";                 // Redeemable First Name
    public static final String paymentRedeemableLastNameTag = "redeemableLastNameTag";                  // Redeemable Last Name
    public static final String paymentRedeemablePhoneNumberTag = "redeemablePhoneNumberTag";            // Redeemable Phone Number
    public static final String paymentRedeemableTypeTag = "redeemableTypeTag";                          // Redeemable Type
    public static final String paymentRedeemableRedemptionHistoryTag = "redeemableRedemptionHistoryTag";// Redeemable Redemption History
    /**
     * Unlike the redeemable fields above, these two values are exactly the same strings as
     * redeemableGiftCertControlNumTag and redeemableGiftCertFrankingRequiredTag in
     * RedeemableXMLTags.
     */
    public static final String paymentGiftCertControlNumTag = "giftCertControlNumTag";                  // Gift Certificate Control Number
    public static final String paymentGiftCertFrankingRequiredTag = "giftCertFrankingRequiredTag";      // Gift Certificate Franking Required
    public static final String paymentStoreValueCardControlNumTag = "storeValueCardControlNumTag";      // Store Value Card Control Number



    //--------------------------------------------------------------------------------------------
    //                                               CREDIT CARD PAYMENT TAGS
    //--------------------------------------------------------------------------------------------


    public static final String paymentCreditCardApprovalDateTag              = "creditCardApprovalDateTag";             // credit card approval date (Approved date)
    public static final String paymentCreditCardExpirationDateTag            = "creditCardExpirationDateTag";           // credit card expiration date (Card Expiry Date)
    public static final String paymentCreditCardAccountNumberTag             = "creditCardAccountNumberTag";            // credit card account number (Cardholder Account Number) - CreditCardID
    public static final String paymentCreditCardCreditCardCompanyNameTag     = "creditCardCreditCardCompanyNameTag";
    public static final String paymentCreditCardCreditCardHolderNameTag      = "creditCardCreditCardHolderNameTag";
    public static final String paymentCreditCardMessageIdentifierTag         = "creditCardMessageIdentifierTag";        // credit card Message Identifier (Merchant Id)
    public static final String paymentCreditCardMessageTypeTag               = "creditCardMessageTypeTag";              // credit card Message Type (TxnType)
    public static final String paymentCreditCardRespAddressVerificationTag   = "creditCardRespAddressVerificationTag";  // credit card Response Address Verification (AVS Result Code)
    public static final String paymentCreditCardRespAuthorizationCodeTag     = "creditCardRespAuthorizationCodeTag";    // credit Response Authorization (Authorization Code)
    public static final String paymentCreditCardRespAuthorizationResponseCodeTag = "creditCardRespAuthorizationResponseCodeTag";// credit card Response Authorization Response (Response Code)
    public static final String paymentCreditCardRespAuthorizationSourceTag   = "creditCardRespAuthorizationSourceTag";       // Response Authorization Source (Response SourceTag)
    public static final String paymentCreditCardRespHostActionCodeTag        = "creditCardRespHostActionCodeTag";       // credit card Response Host Action (Host Action Code)
    public static final String paymentCreditCardRespIdTag                    = "creditCardRespIdTag";                   // credit card Response Identifier (Response ID)
    public static final String paymentCreditCardRespPaymentServiceIndicatorTag = "creditCardRespPaymentServiceIndicatorTag";       // credit card Response Payment Service Indicator (Payment Service Indicator)
    public static final String paymentCreditCardRespPOSEntryModeTag          = "creditCardRespPOSEntryModeTag";         // credit card Response POS Entry Mode (POS Entry Mode)
    public static final String paymentCreditCardRespStatusCodeTag            = "creditCardRespStatusCodeTag";           // credit card Response Status (Status Code)
    public static final String paymentCreditCardRespStatusCodeDescTag        = "creditCardRespStatusCodeDescTag";        // credit card Response Status (Status Code) description
    public static final String paymentCreditCardRespTransactionIdentifierTag = "creditCardRespTransactionIdentifierTag";// credit card Response Transaction Identifier (Transaction ID)
    public static final String paymentCreditCardRespValidationCodeTag        = "creditCardRespValidationCodeTag";       // credit  Response Validation Code (Card Verification Value Result Code)
    public static final String paymentCreditCardTenderTypeTag                = "creditCardTenderTypeTag";               // credit card Tender Type (Tender Type)
    public static final String paymentCreditCardTrackDataTag                 = "creditCardTrackDataTag";                // credit card Track Data (MAgnetic Stripe track data read)
    public static final String paymentCreditCardTrackNumberTag               = "creditCardTrackNumberTag";              // credit card Track Number (Track Indicator (Track 1, 2, etc))

    // Tags for AMEX
    public static final String paymentAmexCidNumberTag         = "amexCidNumberTag";                              // Amex CID Number

    //-----------------------------------------------------------------------------------------------------------------
    //                             BANK CHECK TAGS
    //----------------------------------------------------------------------------------------------------------------

   public static final String paymentBankCheckIsCheckScannedInTag                = "bankCheckbankCheckIsCheckScannedInTag";          // bank check is check scanned in (Check Scanned In)
   /**
    * Bank check values carry a "bankCheck" prefix for the same reason as the credit card group.
    * Copy each value exactly as written rather than rebuilding it from the constant name.
    */
   public static final String paymentBankCheckIsIDScannedInTag                   = "bankCheckIsIDScannedInTag";                 // bank check is ID scanned in (ID Scanned In)
   public static final String paymentBankCheckApprovalDateTag                    = "bankCheckApprovalDateTag";                  // bank check approval date (Approval Date)
   public static final String paymentBankCheckDriversLicenseNumberTag            = "bankCheckDriversLicenseNumberTag";          // bank check drivers license number (Drivers License Number)
   public static final String paymentBankCheckStateIdCodeTag                     = "bankCheckStateIdCodeTag";                   // bank check state Id code (State Id Code for Drivers License)
   public static final String paymentBankCheckAccountNumberTag                   = "bankCheckAccountNumberTag";                 // bank check Account number (Account Number)
   public static final String paymentBankCheckActionDateTag                      = "bankCheckActionDateTag";                    // bank check action date (Action Date)
   public static final String paymentBankCheckBankNumberTag                      = "bankCheckBankNumberTag";                    // bank check bank number (Bank Number)
   public static final String paymentBankCheckCheckMICRdataTag                   = "bankCheckCheckMICRdataTag";                 // bank check Check MICR data (Check MICR data)
   public static final String paymentBankCheckCheckNumberTag                     = "bankCheckCheckNumberTag";                   // bank check Check number (Check Number)
   public static final String paymentBankCheckMessageIdentifierTag               = "bankCheckMessageIdentifierTag";             // bank check Message Identifier (Merchant Id)
   public static final String paymentBankCheckMessageTypeTag                     = "bankCheckMessageTypeTag";                   // bank check Message Type
   public static final String paymentBankCheckRespAuthorizationCodeTag           = "bankCheckRespAuthorizationCodeTag";         // bank check Response Authorization Code (Authorization Code)
   public static final String paymentBankCheckRespAuthorizationResponseCodeTag   = "bankCheckRespAuthorizationResponseCodeTag"; // bank check Authorization Response code (Authorization Response Code)
   public static final String paymentBankCheckRespHostActionCodeTag              = "bankCheckRespHostActionCodeTag";            // bank check Host Action Code (Host Action Code)
   public static final String paymentBankCheckRespIdTag                          = "bankCheckRespIdTag";                        // bank check Response ID (Response ID)
   public static final String paymentBankCheckRespStatusCodeTag                  = "bankCheckRespStatusCodeTag";                // bank check Status Code (Status Code)
   public static final String paymentBankCheckRespStatusCodeDescTag              = "bankCheckRespStatusCodeDescTag";            // bank check Status Code Description in sale record (Status Code Description)
   public static final String paymentBankCheckTenderTypeTag                      = "bankCheckTenderTypeTag";                    // bank check Tender Type (Tender Type)
   public static final String paymentBankCheckTransitNumberTag                   = "bankCheckTransitNumberTag";                 // bank check Transit Numer (Transit Number)

   //for check request payment
   public static final String paymentCheckRequestIdTag                           = "checkRequestIdTag";                         // check request Id

 //for discount

    public static final String discountTypeAttribute = "type";
    /**
     * Discount tags are not unique: "amountTag" is the same as paymentAmountTag and
     * reductionAmountTag, and "reasonTag" is the same as reductionReasonTag and voidReasonTag.
     */
    public static final String discountConvertToMarkdownTag = "convertToMarkdownTag";                   // Convert To Markdown Flag
    public static final String discountIsDiscountPercentTag = "isDiscountPercentTag";                   // Is Discount Percent Flag
    public static final String discountIsInAdditionToMarkdownTag = "isInAdditionToMarkdownTag";         // Is In Addition To Markdown Flag
    public static final String discountIsSignatureRequiredTag = "isSignatureRequiredTag";               // Is Signature Required Flag
    public static final String discountAmountTag = "amountTag";                                         // Amount
    public static final String discountPercentTag = "percentTag";                                       // Percent
    public static final String discountEmployeeIdTag = "employeeIdTag";                                 // Employee Id
    public static final String discountAdvertisingCodeTag = "advertisingCodeTag";                       // Advertising Code
    public static final String discountCorporateIdTag = "corporateIdTag";                               // Corporate Id
    public static final String discountReasonTag = "reasonTag";                                         // Reason
    /**
     * This child element is separate from discountTypeAttribute, so one discount can carry two
     * independent type values, one in "type" and one in "typeTag".
     */
    public static final String discountTypeTag = "typeTag";                                             // Discount Type
    public static final String discountGuiLabelTag = "guiLabelTag";                                     // GUI Label

    // for layaway transaction
    public static final String layawayTransactionDesiredTotalAmountDue = "desiredTotalAmountDue";   //for layaway desired total amount due
    public static final String layawayTransactionPaymentFrequency = "paymentFrequency";


    // for line item
    public static final String lineItemTypeAttribute = "type";
    public static final String lineItemItemRetailPriceTag = "itemItemRetailPriceTag";                   // item retail price
    public static final String lineItemValidNetAmountFlagTag = "validNetAmountFlagTag";                 // valid NetAmount Flag
    public static final String lineItemManualMarkdownAmountTag = "manualMarkdownAmountTag";             // manual markdown amount
    public static final String lineItemManualUnitPriceTag = "manualUnitPriceTag";                       // manual unit price
    public static final String lineItemManualMarkdownReasonTag = "manualMarkdownReasonTag";
    /**
     * The value contains no "Id" even though the constant name does. Match the string, not the
     * name.
     */
    public static final String lineItemAdditionalConsultantIdTag = "additionalConsultantTag";           // assigned consultant Id info
    /**
     * "sequenceNumberTag" is also lineItemDetailSequenceNumberTag, so a line item and each of its
     * details are written with the same element name.
     */
    public static final String lineItemSequenceNumberTag = "sequenceNumberTag";                         // sequence number
    public static final String lineItemQuantityTag = "quantityTag";                                     // quantity
    public static final String lineItemItemIdTag = "itemIdTag";                                         // item Id
    public static final String lineItemItemDescriptionTag = "itemDescriptionTag";                       // Item Description
    /**
     * This is the same string as posRegionalTaxExemptId. A reader can only tell them apart by
     * whether the element sits inside a line item.
     */
    public static final String lineItemRegionalTaxExemptIdTag = "regionalTaxExemptIdTag";
    public static final String lineItemMiscItemRegionalTaxableTag = "miscItemRegionalTaxableTag";
    public static final String lineItemItemSellingPriceTag = "itemSellingPriceTag";

    // for line item detail
    public static final String lineItemDetailTypeAttribute = "type";
    public static final String lineItemDetailSequenceNumberTag = "sequenceNumberTag";                     // sequence number
    public static final String lineItemDetailNetAmountTag = "netAmountTag";                               // Net Amount
    public static final String lineItemDetailTaxAmountTag = "taxAmountTag";                               // Tax Amount
    public static final String lineItemDetailManualTaxAmountTag = "manualTaxAmountTag";                   // Manual Tax Amount
    public static final String lineItemDetailRegionalTaxAmountTag = "regionalTaxAmountTag";               // Regional Tax Amount
    public static final String lineItemDetailManualRegionalTaxAmountTag = "manualRegionalTaxAmountTag";   // Manual Regional Tax Amount
    public static final String lineItemDetailReductionsTag = "reductionsTag";                             // Reductions (Collection)
    public static final String lineItemDetailSaleReturnedTag = "saleReturnedTag";
    public static final String lineItemDetailGiftCertificateIdTag = "giftCertificateIdTag";
    // for reduction
    public static final String reductionAmountTag = "amountTag";
    public static final String reductionReasonTag = "reasonTag";

    //for paid out
    public static final String paidOutTypeTag = "typeTag";
    public static final String paidOutAmountTag = "amountTag";
    public static final String paidOutCommentTag = "commentTag";

    //for collection
    public static final String collectionTypeTag = "typeTag";
    public static final String collectionAmountTag = "amountTag";
    public static final String collectionCommentTag = "commentTag";

    //for layaway payment.
    public static final String layawayPaymentAmountTag = "amountTag";
    /**
     * "originalLayawayIdTag" is also used by layawayRTSOriginalLayawayIdTag.
     */
    public static final String layawayPaymentOriginalLayawayIdTag = "originalLayawayIdTag";

    //for layaway RTS
    public static final String layawayRTSOriginalLayawayIdTag = "originalLayawayIdTag";
    public static final String layawayRTSRefundAmountTag = "refundAmountTag";
    public static final String layawayRTSRestockingFeeTag = "restockingFeeTag";

    //for void
    public static final String voidReasonTag = "reasonTag";
    public static final String voidOriginalTransactionIdTag = "originalTransactionIdTag";
    public static final String voidVoidedAmountTag = "voidedAmountTag";

     // payment transaction types
    public static final String transactionTypeComposite = "compositeTransaction";
    public static final String transactionTypePaidOut = "paidOutTransaction";
    public static final String transactionTypeCollection = "collectionTransaction";
    public static final String transactionTypeLayawayPayment = "layawayPaymentTransaction";
    public static final String transactionTypeLayawayRTS = "layawayPaymentRTS";
    public static final String transactionTypeVoid = "voidPayment";
    public static final String transactionTypeUnknown = "unknownTransaction";

    // payment types
    public static final String paymentTypePayment = "Payment";
    public static final String paymentTypeAmex = "Amex";
    public static final String paymentTypeBankCheck = "BankCheck";
    public static final String paymentTypeBusinessCheck = "BusinessCheck";
    public static final String paymentTypeForeignCash = "ForeignCash";
    public static final String paymentTypeCash = "Cash";
    public static final String paymentTypeCertificate = "Certificate";
    public static final String paymentTypeCheck = "Check";
    public static final String paymentTypeCheckRequest = "CheckRequest";
    public static final String paymentTypeCreditCard = "CreditCard";
    public static final String paymentTypeDiscover = "Discover";
    public static final String paymentTypeCreditMemo = "CreditMemo";
    public static final String paymentTypeCreditMemoIssue = "CreditMemoIssue";
    public static final String paymentTypeForeignBankCheck = "ForeignBankCheck";
    public static final String paymentTypeForeignBusinessCheck = "ForeignBusinessCheck";
    public static final String paymentTypeGiftCert = "GiftCert";
    public static final String paymentTypeMasterCard = "MasterCard";
    public static final String paymentTypeMoneyOrder = "MoneyOrder";
    /**
     * "Redeemable", "GiftCert", "CreditMemo" and "CreditMemoIssue" are not the same strings as the
     * redeemable types in RedeemableXMLTags ("GiftCertRedeemable" and so on). One set cannot stand
     * in for the other.
     */
    public static final String paymentTypeRedeemable = "Redeemable";
    public static final String paymentTypeStoreValueCard = "StoreValueCard";
    public static final String paymentTypeTravellersCheck = "TravellersCheck";
    public static final String paymentTypeVisa = "Visa";
    public static final String paymentTypeManufacturerCoupon = "ManufacturerCoupon";

    //  discount types
    public static final String discountTypeDiscount = "Discount";
    public static final String discountTypeBasicDiscount = "BasicDiscount";
    public static final String discountTypeEmployeeDiscount = "EmployeeDiscount";
    public static final String discountTypeUnknownDiscount = "UnknownDiscount";


    // line item types
    public static final String lineItemTypeSale = "SaleLineItem";
    public static final String lineItemTypeReturn = "ReturnLineItem";
    public static final String lineItemTypeLayaway = "LayawayLineItem";
    public static final String lineItemTypeUnknown = "UnknownLineItem";

    // line item detail types
    public static final String lineItemDetailSale = "SaleLineItemDetail";
    public static final String lineItemDetailReturn = "ReturnLineItemDetail";
    public static final String lineItemDetailLayaway = "LayawayLineItemDetail";
    public static final String lineItemDetailUnknow = "UnknowLineItemDetail";

}
