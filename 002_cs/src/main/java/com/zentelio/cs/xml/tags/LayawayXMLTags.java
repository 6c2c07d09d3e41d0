/*
 * Holds the element, attribute and child tag names for layaway XML: a LAYAWAY element identified
 * by an id attribute, and LAYAWAY_PAYMENT_INFO elements for individual payments.
 */
package com.zentelio.cs.xml.tags;

public interface LayawayXMLTags {
  public static final String layawayTag = "LAYAWAY";
  public static final String layawayPaymentInfoTag = "LAYAWAY_PAYMENT_INFO";


  public static final String layawayIdAttribute = "id";

  /**
   * These are child tags for the layaway's amounts, original transaction date, audit flag,
   * restocking settings and the ids of its consultant, customer, original transaction and store.
   */
  public static final String layawayCurrentAmountDueTag = "currentAmountDueTag";
  public static final String layawayOriginalTransactionAmountTag = "originalTransactionAmountTag";
  public static final String layawayOriginalNetAmountTag = "originalNetAmountTag";
  public static final String layawayOriginalTransactionDateTag = "originalTransactionDateTag";
  public static final String layawayAuditFlagTag = "auditFlagTag";
  public static final String layawayConsultantIdTag = "consultantIdTag";
  public static final String layawayCustomerIdTag = "customerIdTag";
  public static final String layawayOriginalTransactionIdTag = "originalTransactionIdTag";
  public static final String layawayStoreIdTag = "storeIdTag";
  public static final String layawayRestockingFeePercent = "restockingFeePercentTag";
  public static final String layawayIsRestockingFree ="isRestockingFreeTag";

  /**
   * Payment info elements carry an order attribute alongside amount, date, store and transaction
   * id tags.
   */
  public static final String layawayPaymentInfoOrderAttribute = "order";
  public static final String layawayPaymentInfoAmountTag = "paymentAmountTag";
  public static final String layawayPaymentInfoDateTag = "paymentDateTag";
  public static final String layawayPaymentInfoStoreTag = "paymentStoreTag";
  public static final String layawaLayawayInfoPaymentTransactionIdTag = "layawaPaymentTransactionIdTag";
}
