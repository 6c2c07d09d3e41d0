/*
 * Applet screen that lists pending store transfers in a paged table, switching between transfers
 * into and out of the current store on the TRANSFERS_IN and TRANSFERS_OUT button events. Each
 * switch sets the model's display mode, re-lays the columns, fetches the matching TransferOut
 * array through CMSTransferHelper and refills the model. Clicking a row stores the chosen transfer
 * as a state object and fires OK; start keeps the rows when that object is present and clears them
 * otherwise. The Reportable methods give SimpleReportPrinter the full row set, headings, widths
 * and alignments on PRINT. It relies on theAppMgr, res, r, theOpr and theStore inherited from
 * CMSApplet.
 */
package com.zentelio.cs.swing.transfer;

import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cr.swing.report.Reportable;
import com.zentelio.cr.swing.report.SimpleReportPrinter;
import com.zentelio.cr.transfer.TransferOut;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.swing.model.PendingTransfersReportModel;
import com.zentelio.cs.transfer.CMSTransferHelper;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class PendingTransfersReportApplet extends CMSApplet implements Reportable {

  PendingTransfersReportModel model = new PendingTransfersReportModel();
  /**
   * The table draws from the same model instance the report methods read, so the screen and the
   * printout use the same rows.
   */
  JCMSTable tbl = new JCMSTable(model, 49);
  /**
   * Its text also serves as the report title.
   */
  JCMSLabel lblTitle = new JCMSLabel();

  public void init() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The table and its header go straight into the centre panel's BorderLayout rather than a scroll
   * pane, so the visible row count comes from the model's paging set in tbl_componentResized.
   */
  private void jbInit()
    throws Exception {
    JPanel pnlCntr = new JPanel();
    JPanel pnlWest = new JPanel();
    JPanel pnlEast = new JPanel();
    JPanel pnlNorth = new JPanel();
    JPanel pnlSouth = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    pnlCntr.setLayout(borderLayout1);
    pnlCntr.setBackground(theAppMgr.getBackgroundColor());
    getContentPane().add(pnlSouth, BorderLayout.SOUTH);
    getContentPane().add(pnlWest, BorderLayout.WEST);
    getContentPane().add(pnlEast, BorderLayout.EAST);
    getContentPane().add(pnlNorth, BorderLayout.NORTH);
    getContentPane().add(pnlCntr, BorderLayout.CENTER);

    pnlCntr.add(tbl, BorderLayout.CENTER);
    pnlCntr.add(tbl.getTableHeader(), BorderLayout.NORTH);

    pnlNorth.add(lblTitle, null);
    lblTitle.setHorizontalAlignment(SwingConstants.CENTER);
    lblTitle.setText(res.getString("Pending Transfers"));
    lblTitle.setFont(theAppMgr.getTheme().getHeaderFont());
    pnlNorth.setBackground(theAppMgr.getBackgroundColor());

    pnlSouth.setBackground(theAppMgr.getBackgroundColor());
    pnlEast.setBackground(theAppMgr.getBackgroundColor());
    pnlWest.setBackground(theAppMgr.getBackgroundColor());

    tbl.setAppMgr(theAppMgr);
    lblTitle.setPreferredSize(new Dimension((int)(200.0 * r), (int)(25.0 * r)));
    pnlNorth.setPreferredSize(new Dimension((int)(10.0 * r), (int)(35.0 * r)));
    pnlSouth.setPreferredSize(new Dimension((int)(10.0 * r), (int)(20.0 * r)));
    pnlEast.setPreferredSize(new Dimension((int)(20.0 * r), (int)(10.0 * r)));
    pnlWest.setPreferredSize(new Dimension((int)(20.0 * r), (int)(10.0 * r)));
    pnlCntr.setPreferredSize(new Dimension((int)(20.0 * r), (int)(10.0 * r)));
    tbl.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        tblRowClickEvent(e);
      }
    });
    tbl.addComponentListener(new java.awt.event.ComponentAdapter() {
      public void componentResized(ComponentEvent e) {
        tbl_componentResized(e);
      }
    });
  }

  /**
   * The operator is read from the "OPERATOR" state object on each start and used to pick the menu,
   * and the edit area is reset to its prompt.
   */
  public void start() {
    // clear the list unless a pending transfer is being viewed
    if (theAppMgr.getStateObject("VIEW_PENDING_TRANSFER_OUT") == null)
      model.clear();
    theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
    theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
    theAppMgr.showMenu("pending_transactions", theOpr);
    setDefaultSEA();
  }

  public void stop() {

  }

  public String getScreenName() {
    return "Pending Transfers Report";
  }

  public String getVersion() {
    return "$Revision: 1.1.1.1 $";
  }

  /**
   * Unrecognised commands are ignored. PRINT on an empty model shows an error instead of printing
   * an empty report.
   */
  public void appButtonEvent(CMSActionEvent anEvent) {
    String sAction = anEvent.getActionCommand();
    if (sAction.equals("PRINT")) {
      if (model.getRowCount() == 0) {
        theAppMgr.showErrorDlg(res.getString("There is no data to print."));
        return;
      }
      SimpleReportPrinter reportPrinter = new SimpleReportPrinter(this);
      reportPrinter.print();
    } else
    if (sAction.equals("TRANSFERS_IN")) {
      showTransfersIn();
    } else
    if (sAction.equals("TRANSFERS_OUT")) {
      showTransfersOut();
    }
  }

  private void setDefaultSEA() {
    theAppMgr.setSingleEditArea(res.getString("Select Incoming or Outgoing transfers"));
  }


  /**
   * The mode is switched before the re-layout and the load so both follow the new setting. A
   * failed lookup, or a null array hitting loadTransfers, surfaces through showExceptionDlg.
   */
  private void showTransfersIn() {
    model.setToDisplayPendingIn();
    tbl_componentResized(null);
    try {
      loadTransfers(CMSTransferHelper.findPendingByToStoreId(theAppMgr, theStore.getId()));
    } catch (Exception e) {
      theAppMgr.showExceptionDlg(e);
    }
  }

  private void showTransfersOut() {
    model.setToDisplayPendingOut();
    tbl_componentResized(null);
    try {
      loadTransfers(CMSTransferHelper.findPendingByFromStoreId(theAppMgr, theStore.getId()));
    } catch (Exception e) {
      theAppMgr.showExceptionDlg(e);
    }
  }


  /**
   * The model is emptied first, so switching between in and out never mixes rows; the edit area
   * message then depends on whether any rows arrived.
   */
  private void loadTransfers(TransferOut[] transfers) {
    model.clear();
    for (int i=0; i<transfers.length; i++) {
      model.addRow(transfers[i]);
    }
    if (model.getRowCount() > 0) {
      theAppMgr.setSingleEditArea(res.getString("Pending transfers are displayed, select a transfer to view detail"));
    } else {
      theAppMgr.setSingleEditArea(res.getString("There are no pending transfers for this store"));
    }
    tbl.repaint();
  }



  /**
   * The event is not read, so callers pass null to re-lay the table on demand. Columns 0, 1, 3 and
   * 5 get 100*r pixels, column 4 gets 90*r, and column 2 takes what is left: at r = 1 on an
   * 800-pixel table, 800 - 490 = 310. Each column gets a fresh DefaultTableCellRenderer so its
   * alignment is set without touching other columns. The model needs at least six columns.
   */
  void tbl_componentResized(ComponentEvent e) {
    tbl.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer());
    tbl.getColumnModel().getColumn(0).setPreferredWidth((int)(100.0 * r));
    ((JLabel)tbl.getColumnModel().getColumn(0).getCellRenderer()).setHorizontalAlignment(SwingConstants.CENTER);

    tbl.getColumnModel().getColumn(1).setCellRenderer(new DefaultTableCellRenderer());
    tbl.getColumnModel().getColumn(1).setPreferredWidth((int)(100.0 * r));
    ((JLabel)tbl.getColumnModel().getColumn(1).getCellRenderer()).setHorizontalAlignment(SwingConstants.CENTER);

    tbl.getColumnModel().getColumn(3).setCellRenderer(new DefaultTableCellRenderer());
    tbl.getColumnModel().getColumn(3).setPreferredWidth((int)(100.0 * r));
    ((JLabel)tbl.getColumnModel().getColumn(3).getCellRenderer()).setHorizontalAlignment(SwingConstants.CENTER);

    tbl.getColumnModel().getColumn(4).setCellRenderer(new DefaultTableCellRenderer());
    tbl.getColumnModel().getColumn(4).setPreferredWidth((int)(90.0 * r));
    ((JLabel)tbl.getColumnModel().getColumn(4).getCellRenderer()).setHorizontalAlignment(SwingConstants.RIGHT);

    tbl.getColumnModel().getColumn(5).setCellRenderer(new DefaultTableCellRenderer());
    tbl.getColumnModel().getColumn(5).setPreferredWidth((int)(100.0 * r));
    ((JLabel)tbl.getColumnModel().getColumn(5).getCellRenderer()).setHorizontalAlignment(SwingConstants.RIGHT);

    tbl.getColumnModel().getColumn(2).setCellRenderer(new DefaultTableCellRenderer());
    tbl.getColumnModel().getColumn(2).setPreferredWidth((tbl.getWidth() -
      (tbl.getColumnModel().getColumn(0).getPreferredWidth() +
       tbl.getColumnModel().getColumn(1).getPreferredWidth() +
       tbl.getColumnModel().getColumn(3).getPreferredWidth() +
       tbl.getColumnModel().getColumn(4).getPreferredWidth() +
       tbl.getColumnModel().getColumn(5).getPreferredWidth())));
    ((JLabel)tbl.getColumnModel().getColumn(2).getCellRenderer()).setHorizontalAlignment(SwingConstants.LEFT);
    // Rows per page is the whole number of rows that fit the table's height; a 500-pixel table
    // with 24-pixel rows shows 20 rows (20.8 truncated).
    model.setRowsShown(tbl.getHeight() / tbl.getRowHeight());
    tbl.repaint();
  }

  public void pageDown(MouseEvent e) {
    model.nextPage();
    // The model's page index is zero-based, so index 0 is shown as page 1.
    theAppMgr.showPageNumber(e, model.getCurrentPageNumber()+1, model.getPageCount()) ;

  }

  public void pageUp(MouseEvent e) {
    model.prevPage();
    theAppMgr.showPageNumber(e, model.getCurrentPageNumber()+1, model.getPageCount()) ;
  }

// Reportable methods

  public String[][] getReportElements() {
    // Copies every row from getAllRows, not only the current page, using absolute row indices;
    // each cell value must be a String or the cast fails.
    int width = model.getColumnCount();
    int length = model.getAllRows().size();
    String[][] reportElements = new String[length][width];
    for (int i=0; i<length; i++) {
      for (int j=0; j<width; j++) {
        reportElements[i][j] = (String) model.getAbsoluteValueAt(i, j);
      }
    }
    return reportElements;
  }

  public double[] getReportColumnWidths() {
    double[] reportColumnWidths = new double[model.getColumnCount()];
    // The six fractions sum to 1.0, with the larger share for column 2 as on screen; the model
    // must have at least six columns.
    reportColumnWidths[0] = 0.15;
    reportColumnWidths[1] = 0.15;
    reportColumnWidths[2] = 0.25;
    reportColumnWidths[3] = 0.15;
    reportColumnWidths[4] = 0.15;
    reportColumnWidths[5] = 0.15;
    return reportColumnWidths;
  }

  public String[] getReportHeadings() {
    String[] columnNames = new String[model.getColumnCount()];
    for (int i=0; i<model.getColumnCount(); i++) {
      columnNames[i] = model.getColumnName(i);
    }
    return columnNames;
  }

  public String[] getReportTotals() {
    // No totals row is supplied.
    return null;
  }

  public String getReportTitle() {
    return lblTitle.getText();
  }

  public int[] getReportColumnAlignments() {
    int[] reportColumnAlignments = new int[model.getColumnCount()];

    // On paper columns 0, 1 and 3 are right aligned, while on screen they are centred.
    reportColumnAlignments[0] = JLabel.RIGHT;
    reportColumnAlignments[1] = JLabel.RIGHT;
    reportColumnAlignments[2] = JLabel.LEFT;
    reportColumnAlignments[3] = JLabel.RIGHT;
    reportColumnAlignments[4] = JLabel.RIGHT;
    reportColumnAlignments[5] = JLabel.RIGHT;

    return reportColumnAlignments;
  }

  public void tblRowClickEvent(MouseEvent e) {
    // getSelectedRow is an index within the visible page, so getRowInPage maps it to the transfer;
    // with no selection the click is ignored. The transfer is stored before OK is fired, and start
    // checks this same key to keep the list.
    int row = tbl.getSelectedRow();
    if (row < 0) return;

    theAppMgr.addStateObject("VIEW_PENDING_TRANSFER_OUT", model.getRowInPage(row));
    theAppMgr.fireButtonEvent("OK");
  }


}
