package com.zentelio.cr.swing.event;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Gives a text component the edit area colour while it has the focus, and its own colour back
 * when it loses it.
 */
public class TextCompFocusListener implements FocusListener {
  private final Color focusColor;
  private Color savedColor;

  public TextCompFocusListener(Color focusColor) {
    this.focusColor = focusColor;
  }

  public void focusGained(FocusEvent e) {
    savedColor = e.getComponent().getBackground();
    e.getComponent().setBackground(focusColor);
  }

  public void focusLost(FocusEvent e) {
    if (savedColor != null) {
      e.getComponent().setBackground(savedColor);
    }
  }
}
