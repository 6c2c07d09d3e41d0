package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PoscTenderType;

/**
 * <p>Title: CMSPoscTenderType.java</p>
 * <p>Description: extension of PoscTenderType</p>
 */

public class CMSPoscTenderType extends PoscTenderType {
  /**
   * Empty constructor; all state and behaviour come from PoscTenderType.
   */
  public CMSPoscTenderType() {
  }
}
