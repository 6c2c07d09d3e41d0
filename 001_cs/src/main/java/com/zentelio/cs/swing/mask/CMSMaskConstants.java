/*
 * Adds two mask identifiers, 500 and 501, to the inherited mask codes.
 */
package com.zentelio.cs.swing.mask;

import com.zentelio.cr.appmgr.mask.MaskConstants;

public interface CMSMaskConstants extends MaskConstants {

  public static final int THREE_DIGIT_INTEGER_MASK = 500;
  public static final int CALENDAR_MASK = 501;
}
