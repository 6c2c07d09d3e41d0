package com.zentelio.cr.zipcode;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The two-letter postal codes of the US states, the District of Columbia, the territories and the
 * armed forces.
 */
public class ValidStates {

  private static final Set STATES = new HashSet(Arrays.asList(new String[] {"AL", "AK", "AZ",
      "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL", "IN", "IA", "KS", "KY", "LA",
      "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH", "NJ", "NM", "NY", "NC", "ND",
      "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VT", "VA", "WA", "WV", "WI", "WY",
      "AS", "GU", "MP", "PR", "VI", "AA", "AE", "AP"}));

  /**
   * True when the code, in any case, is a known state code.
   */
  public static boolean isValidState(String code) {
    return code != null && STATES.contains(code.trim().toUpperCase());
  }
}
