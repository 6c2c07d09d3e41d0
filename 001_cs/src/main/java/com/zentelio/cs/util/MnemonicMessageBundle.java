/*
 * Maps 15 action keys to the single letter used as each action's keyboard mnemonic, in one static
 * array that getContents returns. Each key appears once, but letters repeat: "C" serves Cancel,
 * Close and Cancel_Assignement.
 */
package com.zentelio.cs.util;

import com.zentelio.cr.util.UpdateableListResourceBundle;

import java.io.Serializable;

public class MnemonicMessageBundle extends UpdateableListResourceBundle implements Serializable {
    /**
     * The trailing comma after the last row is allowed by Java and adds no empty row.
     */
    static final Object[][] contents = new String[][] {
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
       {"Mnemonic_Register", "R"},
       {"Mnemonic_Start", "S"},
       {"Mnemonic_YES", "Y"},
    };

    public Object[][] getContents() {
       return contents;
    }
}
