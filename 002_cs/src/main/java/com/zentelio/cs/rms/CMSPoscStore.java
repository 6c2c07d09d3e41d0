package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PoscStore;

/**
 * <p>Title: CMSPoscStore.java</p>
 * <p>Description: extension of PoscStore</p>
 */
public class CMSPoscStore extends PoscStore {
  /**
   * Empty constructor; all state and behaviour come from PoscStore.
   */
  public CMSPoscStore() {
  }
}
