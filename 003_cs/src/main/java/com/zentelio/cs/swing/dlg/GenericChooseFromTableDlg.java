/*
 * Builds a modal chooser over a GenericChooseFromTableModel: the constructor loads the rows,
 * selects the first one, and wires OK and double click to choose(), while Cancel clears the
 * result. choose() records the selected model row and hides the dialog. setVisible(true) resets ok
 * and selectedRow before showing, so each showing starts with no answer. Because the dialog is
 * modal, the caller reads isOK() and getSelectedRow() after setVisible returns.
 */
package com.zentelio.cs.swing.dlg;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.swing.model.GenericChooseFromTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A modal dialog that lists rows in a table for the operator to pick one: OK (or a double click)
 * takes the selected row, Cancel takes none. After it closes, {@link #isOK()} tells whether a row
 * was taken and {@link #getSelectedRow()} which.
 */
public class GenericChooseFromTableDlg extends JDialog {

  private GenericChooseFromTableModel model;
  private JCMSTable table;
  private boolean ok;
  private GenericChooserRow selectedRow;

  public GenericChooseFromTableDlg(Frame frame, IApplicationManager theAppMgr, GenericChooserRow[] rows,
      String[] columnTitles) {
    super(frame, true);
    ResourceBundle res = ResourceManager.getResourceBundle();
    model = new GenericChooseFromTableModel(columnTitles);
    // A null rows array gives an empty table.
    for (int i = 0; rows != null && i < rows.length; i++) {
      model.addRow(rows[i]);
    }
    // Every row on one page; the scroll pane pages instead.
    model.setRowsShown(Math.max(1, model.getTotalRowCount()));
    table = new JCMSTable(model, 35);
    if (theAppMgr != null) {
      table.setAppMgr(theAppMgr);
      getContentPane().setBackground(theAppMgr.getBackgroundColor());
    }
    // Preselects the first row so OK works without a click; with no rows nothing is selected, and
    // OK then does nothing.
    if (model.getTotalRowCount() > 0) {
      table.setRowSelectionInterval(0, 0);
    }
    table.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        // A click count above one, as in a double click, chooses the currently selected row; a
        // single click only selects it.
        if (e.getClickCount() > 1) {
          choose();
        }
      }
    });
    JButton btnOK = new JButton(res.getString("OK"));
    JButton btnCancel = new JButton(res.getString("Cancel"));
    btnOK.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        choose();
      }
    });
    btnCancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ok = false;
        selectedRow = null;
        setVisible(false);
      }
    });
    JPanel pnlButtons = new JPanel(new FlowLayout(FlowLayout.CENTER));
    pnlButtons.setOpaque(false);
    pnlButtons.add(btnOK);
    pnlButtons.add(btnCancel);
    JScrollPane scroll = new JScrollPane(table);
    // Width grows with the column count: 150 per column with a floor of 300, so 1 column gives 300
    // and 3 columns give 450.
    scroll.setPreferredSize(new Dimension(Math.max(300, 150 * columnTitles.length), 300));
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(scroll, BorderLayout.CENTER);
    getContentPane().add(pnlButtons, BorderLayout.SOUTH);
    pack();
    setLocationRelativeTo(frame);
  }

  private void choose() {
    int row = table.getSelectedRow();
    // With no selection (row -1) the dialog stays open and ok stays false.
    if (row < 0) {
      return;
    }
    selectedRow = model.getRow(row);
    ok = true;
    setVisible(false);
  }

  public void setVisible(boolean visible) {
    // Cleared only when showing, so the answer survives the hide and can be read afterwards.
    if (visible) {
      ok = false;
      selectedRow = null;
    }
    super.setVisible(visible);
  }

  public JCMSTable getTable() {
    return table;
  }

  public boolean isOK() {
    return ok;
  }

  public GenericChooserRow getSelectedRow() {
    return selectedRow;
  }

  /**
   * A renderer that centres the cell's text.
   */
  public static DefaultTableCellRenderer getCenterRenderer() {
    DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
    renderer.setHorizontalAlignment(SwingConstants.CENTER);
    return renderer;
  }
}
