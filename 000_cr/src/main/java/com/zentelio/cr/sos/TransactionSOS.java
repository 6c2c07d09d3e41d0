package com.zentelio.cr.sos;

import com.zentelio.cr.store.Store;
import com.zentelio.cr.transaction.CommonTransaction;

/**
 * The start-of-session transaction of a register, posted through the SOS services.
 */
public abstract class TransactionSOS extends CommonTransaction {
  static final long serialVersionUID = -4925510447601178723L;

  public TransactionSOS(Store store) {
    super(store);
  }

  public boolean post() throws Exception {
    return TransactionSOSServices.getCurrent().submit(this);
  }
}
