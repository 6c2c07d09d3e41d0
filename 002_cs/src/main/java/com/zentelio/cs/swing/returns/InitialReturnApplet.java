package com.zentelio.cs.swing.returns;

import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.pos.ReturnLineItemDetail;
import com.zentelio.cr.pos.SaleLineItemDetail;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.bean.JCMSTextArea;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSReturnLineItem;
import com.zentelio.cs.pos.CMSSaleLineItem;
import com.zentelio.cs.pos.CMSTransactionPOSHelper;
import com.zentelio.cs.swing.model.ReasonReturnModel;
import com.zentelio.cs.swing.panel.LineItemPOSPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
 * InitialReturnApplet is a part of the return process stream. It shows the lines of the original
 * transaction ("RETURN_TXN_POS", chosen from the customer's history) and takes back a line chosen
 * with a return reason (return_reason.cfg) as a return line of the transaction in "TXN_POS", at the
 * price it was sold at and tied to the unit sold.
 */
public class InitialReturnApplet extends CMSApplet {

  // the transaction the return is rung on - hidden
  private CMSCompositePOSTransaction theTxn;
  // the original transaction - hidden
  private CMSCompositePOSTransaction origTxn;
  JCMSLabel lblOrig = new JCMSLabel();
  LineItemPOSPanel pnlOrig = new LineItemPOSPanel();
  LineItemPOSPanel pnlReturn = new LineItemPOSPanel();
  JCMSTextArea txtComments = new JCMSTextArea();
  ReturnReasonStruct[] returnReasons;
  ReasonReturnModel model;
  JCMSTable tblReason;

  public void init() {
    try {
      returnReasons = ReturnReasonCfgMgr.getReturnReasons();
      model = new ReasonReturnModel(returnReasons);
      tblReason = new JCMSTable(model, 30);
      model.setTblReason(tblReason);
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    JPanel pnlLines = new JPanel(new GridLayout(2, 1));
    JPanel pnlSouth = new JPanel(new BorderLayout());
    JPanel pnlComments = new JPanel(new BorderLayout());
    JScrollPane pane = new JScrollPane(txtComments);
    lblOrig.setBorder(titled("Return of transaction "));
    pnlOrig.setBorder(titled("Return Transaction"));
    pnlReturn.setBorder(titled("Return Item"));
    pnlComments.setBorder(titled("Comments"));
    pnlLines.add(pnlOrig);
    pnlLines.add(pnlReturn);
    pnlComments.add(pane, BorderLayout.CENTER);
    pnlSouth.add(tblReason.getTableHeader(), BorderLayout.NORTH);
    pnlSouth.add(tblReason, BorderLayout.CENTER);
    pnlSouth.add(pnlComments, BorderLayout.SOUTH);
    getContentPane().add(lblOrig, BorderLayout.NORTH);
    getContentPane().add(pnlLines, BorderLayout.CENTER);
    getContentPane().add(pnlSouth, BorderLayout.SOUTH);
    lblOrig.setPreferredSize(new Dimension(10, (int)(r * 50.0)));
    pnlComments.setPreferredSize(new Dimension(10, (int)(r * 70.0)));
    // every reason shows at once
    model.setRowsShown(Math.max(1, returnReasons.length));
    tblReason.setPreferredSize(new Dimension(10, tblReason.getRowHeight() * Math.max(1, returnReasons.length)));
    pnlLines.setBackground(theAppMgr.getBackgroundColor());
    pnlSouth.setBackground(theAppMgr.getBackgroundColor());
    pnlComments.setBackground(theAppMgr.getBackgroundColor());
    pnlOrig.setAppMgr(theAppMgr);
    pnlReturn.setAppMgr(theAppMgr);
    txtComments.setAppMgr(theAppMgr);
    tblReason.setAppMgr(theAppMgr);
    // A line of the original is picked with a click; the reason picked next takes it back.
    pnlOrig.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent me) {
        lineSelected();
      }
    });
    tblReason.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent me) {
        reasonSelected();
      }
    });
  }

  private TitledBorder titled(String title) {
    return new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString(title));
  }

  /**
   * Shows the original transaction's lines and the lines already returned on TXN_POS.
   */
  public void start() {
    theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
    theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
    theTxn = (CMSCompositePOSTransaction)theAppMgr.getStateObject("TXN_POS");
    origTxn = (CMSCompositePOSTransaction)theAppMgr.getStateObject("RETURN_TXN_POS");
    pnlOrig.clear();
    pnlReturn.clear();
    txtComments.setText("");
    tblReason.clearSelection();
    model.firstPage();
    if (theTxn != null) {
      POSLineItem[] returned = theTxn.getReturnLineItemsArray();
      for (int i = 0; i < returned.length; i++) {
        pnlReturn.addLineItem(returned[i]);
      }
    }
    showMenu();
    if (origTxn == null) {
      lblOrig.setText("");
      theAppMgr.setSingleEditArea(res.getString("Select 'Transaction History' to find the original transaction."));
      return;
    }
    POSLineItem[] lines = origTxn.getSaleLineItemsArray();
    for (int i = 0; i < lines.length; i++) {
      pnlOrig.addLineItem(lines[i]);
    }
    pnlOrig.getTable().clearSelection();
    lblOrig.setText(describe(origTxn));
    // a return, for one, sold nothing that could be taken back
    theAppMgr.setSingleEditArea(res.getString(lines.length == 0 ? "There are no returnable items found in this transaction."
        : "Select item(s) to return."));
  }

  private String describe(CMSCompositePOSTransaction txn) {
    StringBuffer sb = new StringBuffer(txn.getId());
    if (txn.getProcessDate() != null) {
      sb.append("  ").append(new SimpleDateFormat("MM/dd/yyyy").format(txn.getProcessDate()));
    }
    CMSCustomer cust = (CMSCustomer)txn.getCustomer();
    if (cust != null) {
      sb.append("  ").append(res.getString("Customer")).append(": ").append(cust.getFirstName()).append(" ").append(cust.getLastName());
    }
    CMSEmployee cons = (CMSEmployee)txn.getConsultant();
    if (cons != null) {
      sb.append("  ").append(res.getString("Consultant")).append(": ").append(cons.getFirstName()).append(" ").append(cons.getLastName());
    }
    return sb.toString();
  }

  private void showMenu() {
    theAppMgr.showMenu("initial_return", "RETURN", theOpr);
    tblReason.setEnabled(true);
    txtComments.setEnabled(false);
  }

  private void lineSelected() {
    if (pnlOrig.getSelectedLineItem() != null) {
      theAppMgr.setSingleEditArea(res.getString("Select the reason for the return."));
    }
  }

  /** A reason that needs comments opens the comment area first; any other takes the line back. */
  private void reasonSelected() {
    ReturnReasonStruct reason = getReturnReasonStruct();
    if (!tblReason.isEnabled() || reason == null) {
      return;
    }
    if (pnlOrig.getSelectedLineItem() == null) {
      theAppMgr.showErrorDlg(res.getString("You must first select a line item."));
      return;
    }
    if (reason.commentsRequired && txtComments.getText().length() < 4) {
      enableComments();
    } else {
      returnSelectedLine();
    }
  }

  private ReturnReasonStruct getReturnReasonStruct() {
    int row = tblReason.getSelectedRow();
    return row > -1 ? model.getReasonStructAt(row) : null;
  }

  private void enableComments() {
    theAppMgr.showMenu("ok_only", "COMMENTS", theOpr);
    theAppMgr.setSingleEditArea(res.getString("Select 'OK' when complete."));
    tblReason.setEnabled(false);
    txtComments.setEnabled(true);
    // after the edit area, which takes the focus once its prompt is set
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        txtComments.requestFocus();
      }
    });
  }

  /**
   * ENTER_COMMENT opens the comment area; OK under COMMENTS closes it (taking back the line of a
   * reason that needs comments). Any other button goes to the state class.
   */
  public void appButtonEvent(String header, CMSActionEvent anEvent) {
    String action = anEvent.getActionCommand();
    if (action.equals("ENTER_COMMENT")) {
      enableComments();
    } else if (action.equals("OK") && "COMMENTS".equals(header)) {
      anEvent.consume();
      ReturnReasonStruct reason = getReturnReasonStruct();
      if (reason != null && reason.commentsRequired && txtComments.getText().length() < 4) {
        theAppMgr.showErrorDlg(res.getString("You must enter valid comments for the return reason."));
        return;
      }
      showMenu();
      if (reason != null && reason.commentsRequired && pnlOrig.getSelectedLineItem() != null) {
        returnSelectedLine();
      } else {
        theAppMgr.setSingleEditArea(res.getString("Select item(s) to return."));
      }
    }
  }

  /**
   * Takes back one unit of the selected line of the original: a return line of the same item at
   * the price it was sold at, tied to a unit sold that is neither returned nor taken back already,
   * with the chosen reason and the comments. The line's rules decide whether it may be returned.
   */
  void returnSelectedLine() {
    CMSSaleLineItem saleLine = (CMSSaleLineItem)pnlOrig.getSelectedLineItem();
    ReturnReasonStruct reason = getReturnReasonStruct();
    CMSReturnLineItem line = null;
    try {
      SaleLineItemDetail unit = getUnitNotReturned(saleLine);
      if (unit == null) {
        theAppMgr.showErrorDlg(res.getString("This line item is not available for return."));
        return;
      }
      saleLine.testIsReturnable();
      line = (CMSReturnLineItem)theTxn.addReturnItem(saleLine.getItem());
      line.doSetSaleLineItem(saleLine);
      line.doSetItemRetailPrice(saleLine.getItemRetailPrice());
      line.doSetItemSellingPrice(saleLine.getItemSellingPrice());
      line.doSetManualUnitPrice(saleLine.getManualUnitPrice());
      line.doSetManualMarkdownAmount(unit.getReductionAmount());
      // re-priced at the prices set above
      line.setQuantity(new Integer(1));
      ((ReturnLineItemDetail)line.getLineItemDetailsArray()[0]).doSetSaleLineItemDetail(unit);
      line.setReasonId(reason.key);
      line.setComments(txtComments.getText());
      pnlReturn.addLineItem(line);
      pnlReturn.update();
      txtComments.setText("");
      tblReason.clearSelection();
      theAppMgr.setSingleEditArea(res.getString("Select item(s) to return."));
    } catch (BusinessRuleException bx) {
      if (line != null) {
        try {
          line.delete();
        } catch (BusinessRuleException ex) {
          theAppMgr.showExceptionDlg(ex);
        }
      }
      theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
    } catch (Exception ex) {
      theAppMgr.showExceptionDlg(ex);
    }
  }

  /**
   * A unit of the sold line neither returned before (on a posted return of the original's
   * customer) nor on a return line of this transaction.
   */
  private SaleLineItemDetail getUnitNotReturned(CMSSaleLineItem saleLine) throws Exception {
    POSLineItemDetail[] units = saleLine.getLineItemDetailsArray();
    POSLineItem[] returned = theTxn.getReturnLineItemsArray();
    Set returnedBefore = getUnitsReturnedBefore();
    for (int i = 0; i < units.length; i++) {
      SaleLineItemDetail unit = (SaleLineItemDetail)units[i];
      boolean taken = unit.isReturned() || returnedBefore.contains(key(unit));
      for (int j = 0; j < returned.length && !taken; j++) {
        POSLineItemDetail[] details = returned[j].getLineItemDetailsArray();
        for (int k = 0; k < details.length && !taken; k++) {
          taken = ((ReturnLineItemDetail)details[k]).getSaleLineItemDetail() == unit;
        }
      }
      if (!taken) {
        return unit;
      }
    }
    return null;
  }

  /** The units of the original that the posted returns of its customer took back. */
  private Set getUnitsReturnedBefore() throws Exception {
    Set keys = new HashSet();
    PaymentTransaction[] txns = origTxn.getCustomer() == null ? null
        : CMSTransactionPOSHelper.findByCustomerId(theAppMgr, origTxn.getCustomer().getId());
    for (int i = 0; txns != null && i < txns.length; i++) {
      if (!(txns[i] instanceof CompositePOSTransaction)) {
        continue;
      }
      POSLineItem[] lines = ((CompositePOSTransaction)txns[i]).getReturnLineItemsArray();
      for (int j = 0; j < lines.length; j++) {
        POSLineItemDetail[] details = lines[j].getLineItemDetailsArray();
        for (int k = 0; k < details.length; k++) {
          SaleLineItemDetail unit = ((ReturnLineItemDetail)details[k]).getSaleLineItemDetail();
          if (unit != null && origTxn.getId().equals(unit.getLineItem().getTransaction().getCompositeTransaction().getId())) {
            keys.add(key(unit));
          }
        }
      }
    }
    return keys;
  }

  /** A unit of the original: its line's and its own sequence number. */
  private static String key(SaleLineItemDetail unit) {
    return unit.getLineItem().getSequenceNumber() + "/" + unit.getSequenceNumber();
  }

  public void pageDown(MouseEvent e) {
    pnlOrig.nextPage();
    theAppMgr.showPageNumber(e, pnlOrig.getCurrentPageNumber() + 1, pnlOrig.getTotalPages());
  }

  public void pageUp(MouseEvent e) {
    pnlOrig.prevPage();
    theAppMgr.showPageNumber(e, pnlOrig.getCurrentPageNumber() + 1, pnlOrig.getTotalPages());
  }

  public String getScreenName() {
    return res.getString("Return");
  }

  public String getVersion() {
    return "$Revision: 1.1 $";
  }

  public boolean isHomeAllowed() {
    return theAppMgr.showOptionDlg(res.getString("Cancel Transaction"), res.getString(
            "Selecting 'Home' cancels the transaction.  Do you want to cancel this transaction?"));
  }
}
