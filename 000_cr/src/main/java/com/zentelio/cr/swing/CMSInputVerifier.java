package com.zentelio.cr.swing;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

/**
 * Checks a field's entry when the field is left. The field whose check failed last is kept by
 * CMSFocusManager, which can send the focus back to it.
 */
public abstract class CMSInputVerifier extends InputVerifier {

  public boolean shouldYieldFocus(JComponent input) {
    boolean ok = verify(input);
    if (!ok) {
      CMSFocusManager.setFieldSupplyingInfo(input);
    }
    return ok;
  }
}
