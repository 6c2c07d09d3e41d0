/*
 * Download service whose processAll always returns an empty PosgDept array without reading any
 * source.
 */
package com.zentelio.cs.rms;

import com.zentelio.cr.rms.PosgDept;
import com.zentelio.cr.rms.RmsDownloadServices;

/**
 *
 * <p>Title: CMSPosgFileServices.java</p>
 */

public class CMSPosgFileServices extends RmsDownloadServices {
  public CMSPosgFileServices() {
  }

    public Object[] processAll() throws Exception {
      return new PosgDept[0];
    }
}
