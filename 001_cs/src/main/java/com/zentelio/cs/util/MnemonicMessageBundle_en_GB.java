/*
 * Maps the same 15 action keys as MnemonicMessageBundle to mnemonic letters for the en_GB variant.
 * The only difference is Mnemonic_Register, which gets "T" here instead of "R". getContents
 * returns the static array itself, so writes to it affect every instance.
 */
package com.zentelio.cs.util;

import com.zentelio.cr.util.UpdateableListResourceBundle;

import java.io.Serializable;

public class MnemonicMessageBundle_en_GB extends UpdateableListResourceBundle implements
    Serializable {
  static final Object[][] contents = new String[][]{
      {"Mnemonic_Force_Assignement", "F"},
      {"Mnemonic_Cancel_Assignement", "C"},
      {"Mnemonic_Apply", "A"},
      {"Mnemonic_Cancel", "C"},
      {"Mnemonic_Clear", "L"},
      {"Mnemonic_Close", "C"},
      {"Mnemonic_Date", "D"},
      {"Mnemonic_Done", "D"},
      {"Mnemonic_NO", "N"},
      {"Mnemonic_OK", "O"},
      {"Mnemonic_PageDown", "D"},
      {"Mnemonic_PageUp", "P"},
      {"Mnemonic_Register", "T"},
      {"Mnemonic_Start", "S"},
      {"Mnemonic_YES", "Y"},
  };

  public Object[][] getContents() {
    return contents;
  }
}
