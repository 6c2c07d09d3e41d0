package com.zentelio.cs.tax;

import com.zentelio.cr.tax.TaxServices;

/**
 * <p>Title: CMSTaxServices</p>
 * <p>Description: Used to break the client libs dependency on the core ejb libs.  </p>
 */
public abstract class CMSTaxServices extends TaxServices {
  /**
   * Empty; instances come only from concrete subclasses such as CMSTaxEJBServices.
   */
  public CMSTaxServices() {
  }
}
