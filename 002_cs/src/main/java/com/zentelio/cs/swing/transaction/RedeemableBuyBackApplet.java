/*
 * Looks up a redeemable by the id entered and, when asked, cashes out its remaining balance. The
 * redeemable on screen is held in one field that show sets; lookups, LOOK_UP and buyBack all go
 * through show, so the label, the history table and the field stay in step. buyBack checks that a
 * redeemable is shown, that its balance is above zero and that the operator confirms. It then
 * builds, posts and prints the buy-back transaction and records the payout in the redeemable's
 * history before showing it again.
 */
package com.zentelio.cs.swing.transaction;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.payment.Cash;
import com.zentelio.cr.payment.Redeemable;
import com.zentelio.cr.payment.RedeemableHist;
import com.zentelio.cr.payment.RedeemableServices;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTable;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.payment.CMSRedeemableHelper;
import com.zentelio.cs.pos.CMSRedeemableBuyBackTransaction;
import com.zentelio.cs.register.CMSRegister;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.swing.CMSAppModelFactory;
import com.zentelio.cs.swing.model.RedeemableHistoryModel;
import com.zentelio.cs.txnnumber.CMSTransactionNumberHelper;
import com.zentelio.cs.txnposter.CMSTxnPosterHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Redeemable inquiry and buy-back: a gift certificate, store credit or store value card looked up
 * by its id (LOOK_UP) shows its amounts and where it was used; BUY_BACK pays out what is left on
 * it in cash as a CMSRedeemableBuyBackTransaction, posts and prints it, and records the buy-back in
 * the redeemable's history.
 */
public class RedeemableBuyBackApplet extends CMSApplet {

  /**
   * Null when nothing is shown, and buyBack refuses to act on null.
   */
  private Redeemable redeemable;
  JCMSLabel lblRedeemable = new JCMSLabel();
  /**
   * Pages the redeemable's history; the table's resize listener sets how many rows make a page.
   */
  RedeemableHistoryModel model = new RedeemableHistoryModel();
  JCMSTable tblHistory = new JCMSTable(model, 49);

  public void init() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    JPanel pnlHistory = new JPanel(new BorderLayout());
    lblRedeemable.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)),
        res.getString("Redeemable Inquiry")));
    lblRedeemable.setPreferredSize(new Dimension(10, (int)(r * 60.0)));
    lblRedeemable.setFont(theAppMgr.getTheme().getTextFieldFont());
    pnlHistory.add(tblHistory.getTableHeader(), BorderLayout.NORTH);
    pnlHistory.add(tblHistory, BorderLayout.CENTER);
    pnlHistory.setBackground(theAppMgr.getBackgroundColor());
    tblHistory.setAppMgr(theAppMgr);
    // the rows that fit make a page
    tblHistory.addComponentListener(new ComponentAdapter() {
      public void componentResized(ComponentEvent e) {
        // For example, a 300-pixel table with 25-pixel rows gives 12 rows per page; the floor of 1
        // keeps a table shorter than one row from giving a page size of zero.
        model.setRowsShown(Math.max(1, tblHistory.getHeight() / tblHistory.getRowHeight()));
      }
    });
    getContentPane().add(lblRedeemable, BorderLayout.NORTH);
    getContentPane().add(pnlHistory, BorderLayout.CENTER);
  }

  public void start() {
    theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
    theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
    // Each visit starts with no redeemable shown.
    show(null);
    theAppMgr.showMenu("redeemable_buyback", theOpr);
    enterId();
  }

  private void enterId() {
    theAppMgr.setSingleEditArea(res.getString("Enter/Scan the redeemable control ID"), "REDEEMABLE");
  }

  /** Shows the redeemable: its type, id, holder, issue amount and balance, and its history. */
  private void show(Redeemable aRedeemable) {
    redeemable = aRedeemable;
    // The table is cleared first, so rows of the previous redeemable never mix with the new one.
    model.clear();
    if (aRedeemable == null) {
      lblRedeemable.setText("");
      return;
    }
    try {
      StringBuffer sb = new StringBuffer();
      sb.append(res.getString(aRedeemable.getGUIPaymentName())).append("  ").append(aRedeemable.getId());
      // The holder's name appears only when a last name is present; a missing first name becomes
      // empty.
      if (aRedeemable.getLastName() != null) {
        sb.append("  ").append(aRedeemable.getFirstName() == null ? "" : aRedeemable.getFirstName()).append(" ").append(aRedeemable.getLastName());
      }
      sb.append("  ").append(res.getString("Issue Amount")).append(": ")
          .append(aRedeemable.getIssueAmount() == null ? "" : aRedeemable.getIssueAmount().formattedStringValue());
      sb.append("  ").append(res.getString("Balance")).append(": ").append(aRedeemable.getRemainingBalance().formattedStringValue());
      lblRedeemable.setText(sb.toString());
      Vector history = aRedeemable.getRedemptionHistory();
      for (int i = 0; history != null && i < history.size(); i++) {
        model.addRow((RedeemableHist)history.get(i));
      }
    } catch (Exception ex) {
      theAppMgr.showExceptionDlg(ex);
    }
  }

  /** The id entered is looked up among the store's redeemables. */
  public void editAreaEvent(String command, Object input) {
    if (!"REDEEMABLE".equals(command) || input == null) {
      return;
    }
    try {
      Redeemable found = CMSRedeemableHelper.findRedeemable(theAppMgr, input.toString().trim());
      // After a miss, show(null) clears the display and the field, so buyBack has nothing to act
      // on.
      if (found == null) {
        theAppMgr.showErrorDlg(res.getString("Could not find redeemable."));
      }
      show(found);
      enterId();
    } catch (Exception ex) {
      theAppMgr.showExceptionDlg(ex);
    }
  }

  public void appButtonEvent(CMSActionEvent anEvent) {
    String action = anEvent.getActionCommand();
    if (action.equals("LOOK_UP")) {
      show(null);
      enterId();
    } else if (action.equals("BUY_BACK")) {
      buyBack();
    }
  }

  /**
   * Pays out what is left on the redeemable shown: a buy-back transaction of this register, with
   * the amount paid out in cash, posted and printed; the buy-back is added to the redeemable's
   * history so nothing is left on it.
   */
  void buyBack() {
    try {
      if (redeemable == null) {
        theAppMgr.showErrorDlg(res.getString("You must first look up a redeemable."));
        return;
      }
      ArmCurrency amount = redeemable.getRemainingBalance();
      // A balance of zero or less leaves nothing to pay out.
      if (amount.doubleValue() <= 0.0) {
        theAppMgr.showErrorDlg(res.getString("The redeemable has no remaining value."));
        return;
      }
      if (!theAppMgr.showOptionDlg(res.getString("Redeemable Buy Back"), res.getString("Buy Back of Redeemable ")
          + redeemable.getId() + ": " + amount.formattedStringValue())) {
        return;
      }
      CMSRedeemableBuyBackTransaction txn = new CMSRedeemableBuyBackTransaction(theStore);
      CMSRegister register = (CMSRegister)theAppMgr.getGlobalObject("REGISTER");
      txn.setId(CMSTransactionNumberHelper.getNextTransactionNumber(theAppMgr, (CMSStore)theStore, register));
      // The register global may be null; the register id is then left null.
      txn.doSetRegisterId(register == null ? null : register.getId());
      txn.setTheOperator(theOpr);
      Date processDate = (Date)theAppMgr.getGlobalObject("PROCESS_DATE");
      txn.setProcessDate(processDate == null ? new Date() : processDate);
      txn.setRedeemable(redeemable);
      txn.setAmount(amount);
      Cash cash = new Cash("CASH");
      // The cash payment is the negative of the balance, so it records money paid out: a balance
      // of 25.00 gives a cash payment of -25.00.
      cash.setAmount(new ArmCurrency(0.0).subtract(amount));
      txn.addPayment(cash);
      txn.setSubmitDate(new Date());
      CMSTxnPosterHelper.post(theAppMgr, txn);
      // The history entry ties the payout to this transaction by its id and process date, with the
      // amount paid out.
      RedeemableHist use = new RedeemableHist();
      use.setAmountUsed(amount);
      use.setDateUsed(txn.getProcessDate());
      use.setTransactionsIdUsed(txn.getId());
      redeemable.addRedemption(use);
      // The redeemable, with its new history entry, is stored again through the redeemable
      // services.
      RedeemableServices.getCurrent().addRedeemable(redeemable);
      txn.getAppModel(CMSAppModelFactory.getInstance(), theAppMgr).printReceipt(theAppMgr);
      // Shown again so the label and the table include the buy-back entry.
      show(redeemable);
      theAppMgr.showMenu("ok_only", theOpr);
      theAppMgr.setSingleEditArea(res.getString("Buy Back of Redeemable ") + redeemable.getId() + ": "
          + amount.formattedStringValue() + "  " + txn.getId());
    } catch (BusinessRuleException bx) {
      theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
    } catch (Exception ex) {
      theAppMgr.showExceptionDlg(ex);
    }
  }

  public void pageDown(MouseEvent e) {
    // The model counts pages from zero, so one is added for display.
    model.nextPage();
    theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
  }

  public void pageUp(MouseEvent e) {
    model.prevPage();
    theAppMgr.showPageNumber(e, model.getCurrentPageNumber() + 1, model.getPageCount());
  }

  public String getScreenName() {
    return res.getString("Redeemable Buy Back");
  }

  public String getVersion() {
    return "$Revision: 1.1 $";
  }
}
