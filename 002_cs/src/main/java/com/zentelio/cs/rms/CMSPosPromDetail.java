/*
 * PosPromDetail subclass with only an empty no-argument constructor.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PosPromDetail;

/**
 *
 * <p>Title: CMSPosPromDetail.java</p>
 */

public class CMSPosPromDetail extends PosPromDetail {

  public CMSPosPromDetail() {
  }
}
