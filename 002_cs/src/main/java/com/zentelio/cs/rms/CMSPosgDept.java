/*
 * PosgDept subclass holding only an empty no-argument constructor.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PosgDept;

/**
 *
 * <p>Title: CMSPosgDept.java</p>
 */

public class CMSPosgDept extends PosgDept {

  public CMSPosgDept() {
  }
}
