/*
 * Checks the edit masks used for SSN, item code and time entry. Each mask's validateMask returns
 * the normalised value for good input and null for input it refuses, and null is passed as the
 * first argument in every case here.
 */
package com.zentelio.cr.appmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zentelio.cr.appmgr.mask.ItemCodeMask;
import com.zentelio.cr.appmgr.mask.SSNMask;
import com.zentelio.cr.appmgr.mask.TimeMask;

import org.junit.Test;

/**
 * The edit area masks the login (SSN), item entry and time entry rest on.
 */
public class MaskTest {

  @Test
  public void ssnDropsDashesAndRefusesWrongLengthOrLetters() {
    SSNMask mask = new SSNMask();
    assertEquals("123456789", mask.validateMask(null, "123-45-6789"));
    assertNull(mask.validateMask(null, "12345678"));
    assertNull(mask.validateMask(null, "12345678A"));
  }

  @Test
  public void timeIsNormalisedToTwentyFourHours() {
    TimeMask mask = new TimeMask();
    // Hours and minutes are zero-padded, "pm" adds 12 hours, "12 am" becomes hour 00, and four
    // bare digits are read as HHmm. Out-of-range values, and "pm" after an hour above 12, are
    // refused.
    assertEquals("07:05", mask.validateMask(null, "7:5"));
    assertEquals("13:30", mask.validateMask(null, "1:30 pm"));
    assertEquals("00:15", mask.validateMask(null, "12:15am"));
    assertEquals("17:45", mask.validateMask(null, "1745"));
    assertNull(mask.validateMask(null, "24:00"));
    assertNull(mask.validateMask(null, "10:60"));
    assertNull(mask.validateMask(null, "13:00 pm"));
  }

  @Test
  public void itemCodeTakesQuantityBeforeStar() {
    ItemCodeMask mask = new ItemCodeMask();
    // The number before '*' is the quantity. Without a '*' the quantity is 1, and a zero or
    // non-numeric quantity or an empty item code is refused.
    ItemCodeMask.QuantifiedItemId id = (ItemCodeMask.QuantifiedItemId)mask.validateMask(null, "3*12345");
    assertEquals("12345", id.getItemId());
    assertEquals(3, id.getQtyToApply());
    assertEquals(1, ((ItemCodeMask.QuantifiedItemId)mask.validateMask(null, "12345")).getQtyToApply());
    assertNull(mask.validateMask(null, "0*12345"));
    assertNull(mask.validateMask(null, "x*12345"));
    assertNull(mask.validateMask(null, "3*"));
  }
}
