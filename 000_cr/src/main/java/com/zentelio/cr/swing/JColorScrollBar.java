package com.zentelio.cr.swing;

import java.awt.Color;

import javax.swing.JScrollBar;

/**
 * A vertical scroll bar in the screen's colour.
 */
public class JColorScrollBar extends JScrollBar {

  public JColorScrollBar(Color color) {
    super(JScrollBar.VERTICAL);
    setBackground(color);
  }
}
