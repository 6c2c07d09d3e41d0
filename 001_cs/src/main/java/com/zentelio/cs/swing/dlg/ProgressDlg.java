/*
 * Shows the status text and progress of a long task in a non-modal dialog centred over its owner
 * frame. Callers update the label with setStatus and the bar with setProgress, and setVisible
 * sizes the dialog from the owner and then gives focus back to the owner.
 */
package com.zentelio.cs.swing.dlg;

import com.zentelio.cr.swing.bean.JCMSLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * This class represents a non-modal dialog that shows the
 * status and progress of a lengthy process. Clicking it
 * or its "Close this window" link hides it.
 */
public class ProgressDlg extends JDialog {

   JPanel pnlSouth = new JPanel();
   JCMSLabel lblClose = new JCMSLabel();
   JProgressBar progressBar = new JProgressBar();
   JCMSLabel lblStatus = new JCMSLabel();

   public ProgressDlg(Frame frame, String title) {

      // False makes the dialog non-modal, so showing it does not block the caller's thread.
      super(frame, title, false);
      try {
         jbInit();
         pack();
         setResizable(false);
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   /**
    * The owner must be a Frame that is showing on screen when b is true, because
    * getLocationOnScreen throws otherwise. Example: an 800x600 frame at (100, 50) gives w=600,
    * h=150, x=100+400-300=200 and y=50+300-75=275.
    */
   public void setVisible(boolean b) {

      Frame frame = (Frame) getOwner();
      if (b == true) {
         int w = frame.getWidth() * 3 / 4;
         int h = frame.getHeight() * 1 / 4;
         setSize(w, h);
         int x = frame.getLocationOnScreen().x + frame.getWidth()/2 - w/2;
         int y = frame.getLocationOnScreen().y + frame.getHeight()/2 - h/2;
         setLocation(x, y);  
      }
      super.setVisible(b);
      // Runs after the current event, and on both showing and hiding, so the owner frame ends up
      // in front with focus and the progress window does not take input.
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            frame.toFront();
            frame.requestFocus();
         }
      });
   }

   public void setStatus(String status) {

      lblStatus.setText(status);
   }

   /**
    * Expects a fraction, not a percentage. With the bar's maximum of 100, 0.4 sets 40, and 0.999
    * truncates to 99. A value above 1.0 produces a number past the maximum, which the bar's range
    * model clamps.
    */
   public void setProgress(double percent){

      int max = progressBar.getMaximum();
      progressBar.setValue((int)(percent * max));
   }

   private void jbInit() throws Exception {

      pnlSouth.setBackground(Color.white);
      // The south panel, the link, the status label and the bar each get their own click listener
      // that hides the dialog.
      pnlSouth.addMouseListener(new MouseAdapter() {
         public void mouseClicked(MouseEvent e) {
            setVisible(false);
         }
      });
      // HTML in the label draws the text blue and underlined, so it looks like a link.
      lblClose.setText("<html><font color=blue><u>Close this window</u></font></html>");
      lblClose.setFont(new java.awt.Font("SansSerif", Font.BOLD, 12));
      lblClose.setForeground(Color.blue);
      lblClose.addMouseListener(new MouseAdapter() {
         public void mouseClicked(MouseEvent e) {
            setVisible(false);
         }
         public void mouseEntered(MouseEvent e) {
            // This setCursor belongs to the dialog, so the hand cursor applies to the whole window
            // until the mouse leaves the link.
            setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
         }
         public void mouseExited(MouseEvent e) {
            setCursor(Cursor.getDefaultCursor());
         }
      });
      lblStatus.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 5));
      lblStatus.setText("Status of work in progress:");
      lblStatus.setForeground(Color.blue);
      // Style 1 is Font.BOLD.
      lblStatus.setFont(new java.awt.Font("Dialog", 1, 16));
      lblStatus.addMouseListener(new MouseAdapter() {
         public void mouseClicked(MouseEvent e) {
            setVisible(false);
         }
      });

      getContentPane().setBackground(Color.white);
      progressBar.setBackground(Color.white);
      progressBar.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(Color.white, new Color(178, 178, 178)), BorderFactory.createEmptyBorder(1,5,1,5))); 
      progressBar.addMouseListener(new MouseAdapter() {
         public void mouseClicked(MouseEvent e) {
            setVisible(false);
         }
      });
      // The status label goes north, the progress bar takes the remaining space in the centre, and
      // the close link goes south.
      getContentPane().add(pnlSouth, BorderLayout.SOUTH);
      pnlSouth.add(lblClose, null);
      getContentPane().add(progressBar, BorderLayout.CENTER);
      getContentPane().add(lblStatus, BorderLayout.NORTH);
   }
}
