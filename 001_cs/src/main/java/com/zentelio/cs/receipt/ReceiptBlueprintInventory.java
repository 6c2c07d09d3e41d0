/*
 * String constants naming receipt blueprints. Each constant's value is exactly its own name, so
 * code can pass the constant wherever a blueprint name string is expected and a misspelling
 * becomes a compile error instead of a failed lookup.
 */
package com.zentelio.cs.receipt;

/**
 * The names of the receipt blueprints, as ReceiptFactory takes them: each is the name of the
 * blueprint file of that receipt.
 */
public class ReceiptBlueprintInventory {
  public static final String CMSDueBillIssue = "CMSDueBillIssue";
  public static final String CMSEmployeeResource = "CMSEmployeeResource";
  public static final String CMSEmployeeSchedule = "CMSEmployeeSchedule";
  public static final String CMSLayawayOutstanding = "CMSLayawayOutstanding";
  public static final String CMSLayawayPayment = "CMSLayawayPayment";
  /**
   * The suffixed names (_Cancel, _Sigs, _Suspend) are separate blueprints from their base name,
   * not options of it, so each variant needs its own entry here with a value that matches its
   * blueprint exactly.
   */
  public static final String CMSLayawayPayment_Cancel = "CMSLayawayPayment_Cancel";
  public static final String CMSLayawayPayment_Sigs = "CMSLayawayPayment_Sigs";
  public static final String CMSLayawayPayment_Suspend = "CMSLayawayPayment_Suspend";
  public static final String CMSLayawayRTS = "CMSLayawayRTS";
  public static final String CMSLayawayRTS_Cancel = "CMSLayawayRTS_Cancel";
  public static final String CMSLayawayRTS_Suspend = "CMSLayawayRTS_Suspend";
  public static final String CMSSessionEnd = "CMSSessionEnd";
  public static final String CMSTimecardAddInOut = "CMSTimecardAddInOut";
  public static final String CMSTimecardDelInOut = "CMSTimecardDelInOut";
  public static final String CMSTimecardInsInOut = "CMSTimecardInsInOut";
  public static final String CMSTimecardModInOut = "CMSTimecardModInOut";
  public static final String CMSTransferInComplete = "CMSTransferInComplete";
  public static final String CMSTransferInPartial = "CMSTransferInPartial";
  public static final String CMSTransferOut = "CMSTransferOut";
}
