/*
 * Holds one named set of colours and fonts for the screens and builds two visuals from them: a
 * button in the button colours and font, and a menu picture of two rings and a letter in the menu
 * title colour. getDefaultBtn makes a new JButton on each call, while getMenuIcon draws its image
 * once and caches it in menuIcon for every later call.
 */
package com.zentelio.cr.appmgr;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * The colours and fonts of the screens, and the look of a plain button.
 */
public class Theme {
  /**
   * Only stored and returned by getName; every instance starts with the same colours and fonts
   * below, whatever its name.
   */
  private final String name;
  private Color background = new Color(214, 217, 223);
  private Color menuBackground = new Color(0, 51, 102);
  private Color menuTitleColor = Color.white;
  private Color editAreaColor = new Color(255, 255, 204);
  private Color singleEditTextColor = Color.black;
  private Color colorSignalDanger = new Color(204, 0, 0);
  private Color buttonBackground = new Color(0, 82, 155);
  private Color buttonForeground = Color.white;
  private Font labelFont = new Font("SansSerif", Font.BOLD, 12);
  private Font textFieldFont = new Font("SansSerif", Font.PLAIN, 12);
  private Font messageFont = new Font("SansSerif", Font.PLAIN, 13);
  private Font headerFont = new Font("SansSerif", Font.BOLD, 14);
  private Font dialogFont = new Font("SansSerif", Font.PLAIN, 13);
  private Font promptAreaFont = new Font("SansSerif", Font.BOLD, 18);
  private Font tableFont = new Font("SansSerif", Font.PLAIN, 12);
  private Font buttonFont = new Font("SansSerif", Font.BOLD, 12);
  private Icon menuIcon;

  public Theme(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /** A new button in this theme's colours and font. */
  public JButton getDefaultBtn() {
    JButton btn = new JButton();
    btn.setFont(buttonFont);
    btn.setBackground(buttonBackground);
    btn.setForeground(buttonForeground);
    btn.setFocusPainted(true);
    btn.setMargin(new Insets(4, 10, 4, 10));
    // The inner empty border adds 4 pixels above and below and 10 at the sides between the bevel
    // edge and the text.
    btn.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),
        BorderFactory.createEmptyBorder(4, 10, 4, 10)));
    return btn;
  }

  /** The picture in the middle of a menu screen: the store's mark drawn in the menu colours. */
  public Icon getMenuIcon() {
    if (menuIcon == null) {
      // ARGB pixels start fully transparent, so the menu background shows around and inside the
      // rings.
      BufferedImage img = new BufferedImage(220, 220, BufferedImage.TYPE_INT_ARGB);
      Graphics2D g = img.createGraphics();
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(menuTitleColor);
      // Two rings 4 pixels apart, both centred at 110,110: the outer spans 10 to 210, the inner 14
      // to 206.
      g.drawOval(10, 10, 200, 200);
      g.drawOval(14, 14, 192, 192);
      g.setFont(new Font("Serif", Font.BOLD, 72));
      // 110 is the image's horizontal centre; 135 is the baseline, so the letter is drawn above
      // it.
      drawCentered(g, "Z", 110, 135);
      g.dispose();
      menuIcon = new ImageIcon(img);
    }
    return menuIcon;
  }

  private static void drawCentered(Graphics g, String s, int cx, int baseline) {
    // Measured with the font already set on g, so callers set the font first; integer halving
    // means a width of 45 starts the text at cx - 22.
    int w = g.getFontMetrics().stringWidth(s);
    g.drawString(s, cx - w / 2, baseline);
  }

  public Color getBackground() { return background; }
  public Color getMenuBackground() { return menuBackground; }
  public Color getMenuTitleColor() { return menuTitleColor; }
  public Color getEditAreaColor() { return editAreaColor; }
  public Color getSingleEditTextColor() { return singleEditTextColor; }
  public Color getColorSignalDanger() { return colorSignalDanger; }
  public Color getButtonBackground() { return buttonBackground; }
  public Color getButtonForeground() { return buttonForeground; }
  public Font getLabelFont() { return labelFont; }
  public Font getTextFieldFont() { return textFieldFont; }
  public Font getMessageFont() { return messageFont; }
  public Font getHeaderFont() { return headerFont; }
  public Font getDialogFont() { return dialogFont; }
  public Font getPromptAreaFont() { return promptAreaFont; }
  public Font getTableFont() { return tableFont; }
  public Font getButtonFont() { return buttonFont; }
}
