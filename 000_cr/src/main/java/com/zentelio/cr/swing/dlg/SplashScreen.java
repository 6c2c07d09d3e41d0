/*
 * Startup window of fixed size: a title centred above a status line, white on dark blue, placed in
 * the middle of the screen by the constructor. On the event thread, setStatus updates the line and
 * paints it at once, so it shows even while that thread is busy with startup work. From other
 * threads it queues the change instead.
 */
package com.zentelio.cr.swing.dlg;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * The window shown while a program starts: its name and a status line saying what it is doing.
 */
public class SplashScreen extends JWindow {
  private final JLabel lblTitle = new JLabel("Zentelio Retail Store", SwingConstants.CENTER);
  /**
   * Starts as a space rather than empty so the label keeps its line height.
   */
  private final JLabel lblStatus = new JLabel(" ", SwingConstants.CENTER);

  public SplashScreen(Frame owner) {
    super(owner);
    JPanel pnl = new JPanel(new BorderLayout());
    pnl.setBackground(new Color(0, 51, 102));
    pnl.setBorder(BorderFactory.createLineBorder(Color.white, 2));
    lblTitle.setForeground(Color.white);
    lblTitle.setFont(new Font("Serif", Font.BOLD, 30));
    lblStatus.setForeground(Color.white);
    lblStatus.setFont(new Font("SansSerif", Font.PLAIN, 13));
    lblStatus.setBorder(BorderFactory.createEmptyBorder(0, 0, 12, 0));
    pnl.add(lblTitle, BorderLayout.CENTER);
    pnl.add(lblStatus, BorderLayout.SOUTH);
    getContentPane().add(pnl);
    setSize(420, 220);
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // Centred from the screen size, less the window's 420 by 220.
    setLocation((d.width - getWidth()) / 2, (d.height - getHeight()) / 2);
  }

  /** Shows the line under the title; may be called from any thread. */
  public void setStatus(final String status) {
    if (SwingUtilities.isEventDispatchThread()) {
      lblStatus.setText(status);
      lblStatus.paintImmediately(lblStatus.getVisibleRect());
    } else {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          // The queued text appears on the next normal repaint.
          lblStatus.setText(status);
        }
      });
    }
  }

  public String getStatus() {
    return lblStatus.getText();
  }
}
