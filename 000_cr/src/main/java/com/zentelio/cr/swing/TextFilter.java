package com.zentelio.cr.swing;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text document that takes only the characters given, and at most a number of them.
 * new TextFilter("0123456789", 2) takes up to two digits.
 */
public class TextFilter extends PlainDocument {
  private final String allowed;
  private final int maxLength;

  public TextFilter(String allowed) {
    this(allowed, -1);
  }

  public TextFilter(String allowed, int maxLength) {
    this.allowed = allowed;
    this.maxLength = maxLength;
  }

  public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
    if (str == null) {
      return;
    }
    StringBuffer ok = new StringBuffer();
    for (int i = 0; i < str.length(); i++) {
      if (allowed == null || allowed.indexOf(str.charAt(i)) >= 0) {
        ok.append(str.charAt(i));
      }
    }
    if (maxLength >= 0 && getLength() + ok.length() > maxLength) {
      ok.setLength(Math.max(0, maxLength - getLength()));
    }
    if (ok.length() > 0) {
      super.insertString(offs, ok.toString(), a);
    }
  }
}
