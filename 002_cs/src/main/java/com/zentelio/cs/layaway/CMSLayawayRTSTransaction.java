/*
 * A layaway return-to-stock transaction that reads its restocking settings from layaway.cfg.
 * Posting submits it through the current POS transaction services, and only on success calls
 * CMSLayawayServices.returnToStock.
 */
package com.zentelio.cs.layaway;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.layaway.LayawayRTSTransaction;
import com.zentelio.cr.rules.IRuleEngine;
import com.zentelio.cr.store.Store;
import com.zentelio.cs.pos.CMSTransactionPOSServices;

public class CMSLayawayRTSTransaction extends LayawayRTSTransaction
    implements IRuleEngine {
  private ConfigMgr config = null;

  public CMSLayawayRTSTransaction(Store store) {
    super(store);
    this.config = new ConfigMgr("layaway.cfg");
  }

  /**
   * The fee is waived only when RESTOCKING_FEE equals "false", ignoring case. A missing key or any
   * other value means a fee applies.
   */
  public boolean isRestockingFree() {
    String sFee = this.config.getString("RESTOCKING_FEE");
    return sFee == null ? false : sFee.equalsIgnoreCase("false");
  }

  /**
   * Falls back to 15.0 when RESTOCKING_PERCENT is absent from the configuration.
   */
  public Double getRestockingPercent() {
    Double percent = new Double(15.0);
    percent = this.config.getDouble("RESTOCKING_PERCENT");
    return percent == null ? new Double(15.0) : percent;
  }

  public boolean post() throws Exception {
    boolean posted = CMSTransactionPOSServices.getCurrent().submit(this);
    if (posted) {
      CMSLayawayServices.returnToStock(this);
    }
    return posted;
  }

}
