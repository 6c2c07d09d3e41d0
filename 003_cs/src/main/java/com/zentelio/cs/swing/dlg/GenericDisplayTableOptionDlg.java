/*
 * Builds a modal question dialog from a single heading label, a two-column table of the messages'
 * ratings and texts in the order given, the question text, and OK and Cancel buttons. Each button
 * calls close(), which stores the chosen answer and hides the dialog. A caller that shows the
 * dialog modally reads isOK() and isFifthButton() once setVisible returns. Captions can be changed
 * and the extra button added after construction, because the buttons and their panel are kept in
 * fields.
 */
package com.zentelio.cs.swing.dlg;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.util.RatedErrorMessage;
import com.zentelio.cr.util.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

/**
 * A modal dialog that shows rated messages (rating and text, most serious first as given) under
 * a heading, with a question, and lets the operator answer OK, Cancel, or an optional fifth
 * button. The headings are column titles; a title "merge_right" joins its column's heading to
 * the next one, so the next title spans both.
 */
public class GenericDisplayTableOptionDlg extends JDialog {

  public static final String MERGE_RIGHT = "merge_right";

  private JButton btnOK;
  private JButton btnCancel;
  private JButton btnFifth;
  private JPanel pnlButtons;
  private boolean ok;
  private boolean fifthButton;

  public GenericDisplayTableOptionDlg(Frame frame, IApplicationManager theAppMgr, final RatedErrorMessage[] messages,
      String[] headings, String question) {
    super(frame, true);
    ResourceBundle res = ResourceManager.getResourceBundle();
    JPanel pnlHeadings = new JPanel(new GridLayout(1, 0));
    pnlHeadings.setOpaque(false);
    StringBuffer merged = new StringBuffer();
    // Headings equal to MERGE_RIGHT are dropped and the rest are joined with two spaces into one
    // label, so {"Rating", "merge_right", "Message"} shows "Rating  Message"; a null array gives
    // an empty label.
    for (int i = 0; headings != null && i < headings.length; i++) {
      if (MERGE_RIGHT.equals(headings[i])) {
        continue;
      }
      if (merged.length() > 0) {
        merged.append("  ");
      }
      merged.append(headings[i]);
    }
    pnlHeadings.add(new JLabel(merged.toString()));
    JCMSTable table = new JCMSTable(new AbstractTableModel() {
      // Reads the final messages array directly, so a null array gives an empty table. Column 0
      // shows the rating as text, so a rating of 3 appears as "3".
      public int getRowCount() {
        return messages == null ? 0 : messages.length;
      }

      public int getColumnCount() {
        return 2;
      }

      public Object getValueAt(int row, int column) {
        return column == 0 ? (Object) Integer.toString(messages[row].getRating()) : messages[row].getMessage();
      }
    }, 30);
    table.getColumnModel().getColumn(0).setPreferredWidth(60);
    table.getColumnModel().getColumn(0).setMaxWidth(80);
    if (theAppMgr != null) {
      table.setAppMgr(theAppMgr);
      getContentPane().setBackground(theAppMgr.getBackgroundColor());
    }
    // With the table header removed, pnlHeadings is the only heading above the rows.
    table.setTableHeader(null);
    btnOK = new JButton(res.getString("OK"));
    btnCancel = new JButton(res.getString("Cancel"));
    btnOK.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        close(true, false);
      }
    });
    btnCancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        close(false, false);
      }
    });
    pnlButtons = new JPanel(new FlowLayout(FlowLayout.CENTER));
    pnlButtons.setOpaque(false);
    pnlButtons.add(btnOK);
    pnlButtons.add(btnCancel);
    JPanel pnlSouth = new JPanel(new BorderLayout());
    pnlSouth.setOpaque(false);
    pnlSouth.add(new JLabel(question == null ? "" : question), BorderLayout.NORTH);
    pnlSouth.add(pnlButtons, BorderLayout.SOUTH);
    JScrollPane scroll = new JScrollPane(table);
    scroll.setPreferredSize(new Dimension(600, 200));
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(pnlHeadings, BorderLayout.NORTH);
    getContentPane().add(scroll, BorderLayout.CENTER);
    getContentPane().add(pnlSouth, BorderLayout.SOUTH);
    pack();
    setLocationRelativeTo(frame);
  }

  /**
   * OK passes (true, false), Cancel (false, false) and the fifth button (false, true), so at most
   * one of isOK and isFifthButton is true.
   */
  private void close(boolean ok, boolean fifth) {
    this.ok = ok;
    this.fifthButton = fifth;
    setVisible(false);
  }

  public void setOKButtonCaption(String caption, char mnemonic) {
    btnOK.setText(caption);
    btnOK.setMnemonic(mnemonic);
  }

  public void setCancelButtonCaption(String caption, char mnemonic) {
    btnCancel.setText(caption);
    btnCancel.setMnemonic(mnemonic);
  }

  /**
   * Adds a third answer after OK and Cancel; {@link #isFifthButton()} tells it was chosen.
   */
  public void addFifthButton(String caption, char mnemonic) {
    // The button is created and added only once; later calls only change its caption and mnemonic,
    // and pack() resizes the dialog to fit.
    if (btnFifth == null) {
      btnFifth = new JButton();
      btnFifth.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          close(false, true);
        }
      });
      pnlButtons.add(btnFifth);
    }
    btnFifth.setText(caption);
    btnFifth.setMnemonic(mnemonic);
    pack();
  }

  public boolean isOK() {
    return ok;
  }

  public boolean isFifthButton() {
    return fifthButton;
  }
}
