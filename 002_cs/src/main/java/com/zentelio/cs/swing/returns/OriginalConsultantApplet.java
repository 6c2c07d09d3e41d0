/*
 * Lets the operator choose the consultant a return is charged to, then writes that choice into the
 * current transaction. start takes the first choice from the original sale, or else from the
 * current transaction, and fills the list with the store's consultants. A list click, an entered
 * user name or id, or the HOUSE_ID button each replace the choice through setConsultant, which
 * keeps the hidden field and the label in step. The consultants array and the list rows share one
 * order, so a row index picks the matching employee.
 */
package com.zentelio.cs.swing.returns;

import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.event.CMSActionEvent;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.employee.CMSEmployeeHelper;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.store.CMSStore;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * OriginalConsultantApplet is a part of the return process stream. It names the consultant the
 * return is charged to: the original transaction's ("RETURN_TXN_POS"), one of the store's
 * consultants picked from the list or entered by user name, or the house account (the store's
 * default consultant). OK sets that consultant on the transaction in "TXN_POS".
 */
public class OriginalConsultantApplet extends CMSApplet {

  JCMSLabel lblConsultant = new JCMSLabel();
  JList lstConsultants = new JList();
  /**
   * Starts empty; start replaces it with the store's consultants, index for index with the list
   * rows.
   */
  private CMSEmployee[] consultants = new CMSEmployee[0];
  // the consultant chosen - hidden
  private CMSEmployee consultant;

  public void init() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    lblConsultant.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)),
        res.getString("Original Consultant")));
    lblConsultant.setPreferredSize(new Dimension(10, (int)(r * 50.0)));
    lblConsultant.setFont(theAppMgr.getTheme().getTextFieldFont());
    lstConsultants.setFont(theAppMgr.getTheme().getTextFieldFont());
    getContentPane().add(lblConsultant, BorderLayout.NORTH);
    getContentPane().add(new JScrollPane(lstConsultants), BorderLayout.CENTER);
    lstConsultants.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent me) {
        // The index is a list row, and it can index consultants because start built the list text
        // from that same array in the same order; -1 means no row is selected and nothing changes.
        int row = lstConsultants.getSelectedIndex();
        if (row > -1) {
          setConsultant(consultants[row]);
        }
      }
    });
  }

  /** Shows the original transaction's consultant and the store's consultants to pick from. */
  public void start() {
    theAppMgr.setTransitionColor(theAppMgr.getBackgroundColor());
    theOpr = (CMSEmployee)theAppMgr.getStateObject("OPERATOR");
    CMSCompositePOSTransaction txn = (CMSCompositePOSTransaction)theAppMgr.getStateObject("TXN_POS");
    CMSCompositePOSTransaction origTxn = (CMSCompositePOSTransaction)theAppMgr.getStateObject("RETURN_TXN_POS");
    // The original transaction's consultant wins if it is set; otherwise the current transaction's
    // is used, else none. For example, a return with no RETURN_TXN_POS but a TXN_POS that has a
    // consultant shows that consultant.
    setConsultant(origTxn != null && origTxn.getConsultant() != null ? (CMSEmployee)origTxn.getConsultant()
        : txn == null ? null : (CMSEmployee)txn.getConsultant());
    try {
      CMSEmployee[] found = CMSEmployeeHelper.findByStore(theAppMgr, theStore);
      // A null result becomes an empty array so the name loop and list clicks need no null check;
      // if the lookup throws, the array from the previous visit stays and is listed again.
      consultants = found == null ? new CMSEmployee[0] : found;
    } catch (Exception ex) {
      theAppMgr.showExceptionDlg(ex);
    }
    String[] names = new String[consultants.length];
    for (int i = 0; i < consultants.length; i++) {
      names[i] = consultants[i].getId() + "  " + consultants[i].getFirstName() + " " + consultants[i].getLastName();
    }
    lstConsultants.setListData(names);
    theAppMgr.showMenu("orig_consultant", theOpr);
    enterConsultant();
  }

  private void enterConsultant() {
    theAppMgr.setSingleEditArea(res.getString("Select original consultant, or enter user name."), "CONSULTANT");
  }

  private void setConsultant(CMSEmployee aConsultant) {
    consultant = aConsultant;
    lblConsultant.setText(aConsultant == null ? "" : aConsultant.getId() + "  " + aConsultant.getFirstName() + " " + aConsultant.getLastName());
  }

  /** A user name (or employee id) entered names the consultant. */
  public void editAreaEvent(String command, Object input) {
    if (!"CONSULTANT".equals(command) || input == null) {
      return;
    }
    try {
      // The short name is tried first, so an input that matches both a user name and an id picks
      // the user name's employee; a miss on both leaves the earlier choice in place.
      CMSEmployee found = CMSEmployeeHelper.findByShortName(theAppMgr, input.toString().trim());
      if (found == null) {
        found = CMSEmployeeHelper.findById(theAppMgr, input.toString().trim());
      }
      if (found == null) {
        theAppMgr.showErrorDlg(res.getString("Cannot find consultant."));
      } else {
        setConsultant(found);
      }
      // The prompt is put back after a hit and after a miss, so another name can be entered.
      enterConsultant();
    } catch (Exception ex) {
      theAppMgr.showExceptionDlg(ex);
    }
  }

  /**
   * HOUSE_ID names the house account (the store's default consultant); OK sets the consultant
   * chosen on the transaction in TXN_POS before the state class goes on.
   */
  public void appButtonEvent(CMSActionEvent anEvent) {
    String action = anEvent.getActionCommand();
    try {
      if (action.equals("HOUSE_ID")) {
        // If the lookup returns null, the choice is cleared and OK then refuses to go on.
        setConsultant(CMSEmployeeHelper.findById(theAppMgr, ((CMSStore)theStore).getDefaultConsultantId()));
      } else if (action.equals("OK")) {
        if (consultant == null) {
          // Consuming the event keeps OK from moving on until a consultant is chosen.
          anEvent.consume();
          theAppMgr.showErrorDlg(res.getString("Select original consultant, or enter user name."));
          return;
        }
        ((CMSCompositePOSTransaction)theAppMgr.getStateObject("TXN_POS")).setConsultant(consultant);
      }
    } catch (BusinessRuleException bx) {
      anEvent.consume();
      // The rule's message is used as a resource key for the dialog text.
      theAppMgr.showErrorDlg(res.getString(bx.getMessage()));
    } catch (Exception ex) {
      anEvent.consume();
      theAppMgr.showExceptionDlg(ex);
    }
  }

  public String getScreenName() {
    return res.getString("Original Consultant");
  }

  public String getVersion() {
    return "$Revision: 1.1 $";
  }

  public boolean isHomeAllowed() {
    // Home goes ahead only when the operator confirms cancelling the transaction.
    return theAppMgr.showOptionDlg(res.getString("Cancel Transaction"), res.getString(
            "Selecting 'Home' cancels the transaction.  Do you want to cancel this transaction?"));
  }
}
