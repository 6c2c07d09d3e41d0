package com.zentelio.cs.layaway;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.layaway.LayawayPaymentInfo;
import com.zentelio.cr.layaway.LayawayPaymentTransaction;
import com.zentelio.cr.layaway.LayawayRTSTransaction;
import com.zentelio.cr.layaway.LayawayServices;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.LayawayTransaction;

/**
 * Class Description: Class that defines the Chelsea Services supporting Layaways
 */

public abstract class CMSLayawayServices extends LayawayServices {

  /**
   * The layaway a posted transaction with layaway lines starts: its deposit is its first payment
   * and the rest is due. Kept by the current services where they keep layaways (JDBC, file).
   */
  public static void addNewLayaway(CompositePOSTransaction txn) throws Exception {
    LayawayTransaction layTxn = txn.getLayawayTransaction();
    ConfigMgr config = new ConfigMgr("layaway.cfg");
    CMSLayaway layaway = new CMSLayaway();
    layaway.doSetId(txn.getId());
    layaway.doSetOriginalTransactionId(txn.getId());
    layaway.doSetOriginalTransactionDate(txn.getProcessDate());
    layaway.doSetOriginalTransactionAmount(layTxn.getOriginalTotalAmountDue());
    layaway.doSetOriginalNetAmount(layTxn.getOriginalNetAmount());
    layaway.doSetCurrentAmountDue(layTxn.getRemainingBalance());
    layaway.doSetStore(txn.getStore());
    layaway.doSetCustomer(txn.getCustomer());
    layaway.doSetConsultant(txn.getConsultant());
    layaway.doSetAuditFlag(txn.getTransactionType());
    // kept as a fraction (0.15 for RESTOCKING_PERCENT=15.0), as the layaway screens read it
    layaway.doSetRestockingFeePercent(new Double(Double.parseDouble(config.getString("RESTOCKING_PERCENT")) / 100.0));
    layaway.doSetIsRestockingFree(Boolean.valueOf(!"true".equalsIgnoreCase(config.getString("RESTOCKING_FEE"))));
    layaway.doAddPayment(new LayawayPaymentInfo(txn.getProcessDate(), layTxn.getDesiredTotalAmountDue(), txn.getStore().getId(), txn.getId()));
    layTxn.doSetLayaway(layaway);
    LayawayServices services = getCurrent();
    if (services instanceof CMSLayawayJDBCServices) {
      ((CMSLayawayJDBCServices) services).addNewLayaway(layaway);
    } else if (services instanceof CMSLayawayFileServices) {
      ((CMSLayawayFileServices) services).addNewLayaway(layaway);
    }
  }

  /** A posted return to stock, kept with its layaway, which it closes, by the JDBC services. */
  public static void returnToStock(LayawayRTSTransaction txn) throws Exception {
    LayawayServices services = getCurrent();
    if (services instanceof CMSLayawayJDBCServices) {
      ((CMSLayawayJDBCServices) services).update(txn);
    }
  }

  /** A posted payment on a layaway, kept with it by the current services (JDBC, file). */
  public static void addPayment(LayawayPaymentTransaction txn) throws Exception {
    LayawayServices services = getCurrent();
    if (services instanceof CMSLayawayJDBCServices) {
      ((CMSLayawayJDBCServices) services).update(txn);
    } else if (services instanceof CMSLayawayFileServices) {
      ((CMSLayawayFileServices) services).update(txn);
    }
  }
}
