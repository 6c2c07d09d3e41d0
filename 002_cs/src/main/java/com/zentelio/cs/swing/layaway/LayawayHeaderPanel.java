/*
 * Builds a two-column, read-only summary of one layaway. The left titled box shows the customer,
 * phone, transaction ID and consultant. The right titled box shows the original total, total
 * payments, balance due and last payment. The constructor lays everything out through jbInit.
 * setAppMgr must be called before setProperties, because setProperties reports any failure through
 * the stored application manager. setProperties fills the fields from a CMSLayaway, and clear
 * blanks them before another layaway is shown.
 */
package com.zentelio.cs.swing.layaway;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.util.ResourceManager;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.layaway.CMSLayaway;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class LayawayHeaderPanel extends JPanel {
	/**
	 * Every label text, both border titles and the date pattern are looked up by key in this
	 * localized bundle.
	 */
	ResourceBundle res = ResourceManager.getResourceBundle();
	JCMSTextField edtName = new JCMSTextField();
	JCMSTextField edtPhone = new JCMSTextField();
	JCMSTextField edtLayawayID = new JCMSTextField();
	JCMSTextField edtConsultant = new JCMSTextField();
	JCMSTextField edtOriginalTotal = new JCMSTextField();
	JCMSTextField edtTotalPayments = new JCMSTextField();
	JCMSTextField edtDue = new JCMSTextField();
	JCMSTextField edtLastAmount = new JCMSTextField();
	/**
	 * Set only by setAppMgr, so it stays null until that call; setProperties needs it to show
	 * exceptions.
	 */
	IApplicationManager theAppMgr;
	
	public LayawayHeaderPanel() {
    try {
      // A layout failure is only printed, not thrown, so the panel can end up partly built.
      jbInit();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
	}
  
	private void jbInit() throws Exception {
		GridLayout gridLayout = new GridLayout();
		JPanel pnlLeft = new JPanel();
		JPanel pnlRight = new JPanel();
		FlowLayout leftLayout = new FlowLayout();
		FlowLayout rightLayout = new FlowLayout();
    JCMSLabel nameLbl = new JCMSLabel();
    JCMSLabel phoneLbl = new JCMSLabel();
    JCMSLabel layawayIDLbl = new JCMSLabel();
    JCMSLabel consultantLbl = new JCMSLabel();
    JCMSLabel origTotalLbl = new JCMSLabel();
    JCMSLabel totPaymentLbl = new JCMSLabel();
    JCMSLabel balDueLbl = new JCMSLabel();
    JCMSLabel lastPaymentLbl = new JCMSLabel();
    TitledBorder leftBorder = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(134, 134, 134)),res.getString("Layaway Detail"));
    Border etchedBorder = BorderFactory.createEtchedBorder(Color.white, new Color(134, 134, 134));
    TitledBorder rightBorder = new TitledBorder(etchedBorder,res.getString("Layaway Payment Summary"));

    
		// With two columns and the default of zero rows, the grid places pnlLeft and pnlRight side
		// by side as equal halves.
		gridLayout.setColumns(2);
    this.setLayout(gridLayout);

		pnlLeft.setBorder(leftBorder);
		pnlLeft.setOpaque(false);
		pnlLeft.setLayout(leftLayout);

		pnlRight.setBorder(rightBorder);
		pnlRight.setOpaque(false);
		pnlRight.setLayout(rightLayout);

		leftLayout.setAlignment(FlowLayout.LEFT);
		rightLayout.setAlignment(FlowLayout.LEFT);
		nameLbl.setText(res.getString("Customer") + ":");
		phoneLbl.setText(res.getString("Phone No") + ":");
		layawayIDLbl.setText(res.getString("Trans ID") + ":");
		// Each text field is disabled, so the panel only displays values, and they change only
		// through setProperties and clear.
		edtLayawayID.setEnabled(false);
		consultantLbl.setText(res.getString("Consultant") + ":");
		origTotalLbl.setText(res.getString("Original Total") + ":");
		totPaymentLbl.setText(res.getString("Total Payments") + ":");
		balDueLbl.setText(res.getString("Balance Due") + ":");
		lastPaymentLbl.setText(res.getString("Last Payment") + ":");
		edtConsultant.setEnabled(false);
		edtName.setEnabled(false);
		edtPhone.setEnabled(false);
		edtOriginalTotal.setEnabled(false);
		edtTotalPayments.setEnabled(false);
		edtDue.setEnabled(false);
		edtLastAmount.setEnabled(false);
		// Every size below is scaled by r and truncated by the int cast; e.g. with r = 1.5 a 120
		// by 30 label becomes 180 by 45, and a 265 by 25 field becomes 397 by 37.
		double r = CMSApplet.r;
		nameLbl.setPreferredSize(new Dimension((int)(120*r), (int)(25*r)));
		phoneLbl.setPreferredSize(new Dimension((int)(120*r), (int)(30*r)));
		layawayIDLbl.setPreferredSize(new Dimension((int)(120*r), (int)(30*r)));
		consultantLbl.setPreferredSize(new Dimension((int)(120*r), (int)(30*r)));
		origTotalLbl.setPreferredSize(new Dimension((int)(120*r), (int)(30*r)));
		totPaymentLbl.setPreferredSize(new Dimension((int)(120*r), (int)(30*r)));
		balDueLbl.setPreferredSize(new Dimension((int)(120*r), (int)(30*r)));
		lastPaymentLbl.setPreferredSize(new Dimension((int)(120*r), (int)(30*r)));
		edtConsultant.setPreferredSize(new Dimension((int)(265*r), (int)(25*r)));
		edtLayawayID.setPreferredSize(new Dimension((int)(265*r), (int)(25*r)));
		edtName.setPreferredSize(new Dimension((int)(265*r), (int)(25*r)));
		edtPhone.setPreferredSize(new Dimension((int)(265*r), (int)(25*r)));
		edtOriginalTotal.setPreferredSize(new Dimension((int)(265*r), (int)(25*r)));
		edtTotalPayments.setPreferredSize(new Dimension((int)(265*r), (int)(25*r)));
		edtDue.setPreferredSize(new Dimension((int)(265*r), (int)(25*r)));
		edtLastAmount.setPreferredSize(new Dimension((int)(265*r), (int)(25*r)));

    // Maximum, minimum and preferred sizes are set equal, so layouts given these sizes keep the
    // header at a height of 175*r.
    this.setMaximumSize(new Dimension((int)(50*r), (int)(175*r)));
    this.setMinimumSize(new Dimension((int)(50*r),  (int)(175*r)));
    this.setPreferredSize(new Dimension((int)(50*r), (int)(175*r)));	
    
		// The order of the add calls sets the position: the left box fills the first grid cell and
		// the right box the second, and each FlowLayout wraps its label and field pairs
		// left-aligned.
		this.add(pnlLeft, null);
		pnlLeft.add(nameLbl, null);
		pnlLeft.add(edtName, null);
		pnlLeft.add(phoneLbl, null);
		pnlLeft.add(edtPhone, null);
		pnlLeft.add(layawayIDLbl, null);
		pnlLeft.add(edtLayawayID, null);
		pnlLeft.add(consultantLbl, null);
		pnlLeft.add(edtConsultant, null);
		this.add(pnlRight, null);
		pnlRight.add(origTotalLbl, null);
		pnlRight.add(edtOriginalTotal, null);
		pnlRight.add(totPaymentLbl, null);
		pnlRight.add(edtTotalPayments, null);
		pnlRight.add(balDueLbl, null);
		pnlRight.add(edtDue, null);
		pnlRight.add(lastPaymentLbl, null);
		pnlRight.add(edtLastAmount, null);
	}
	
	/**
	 * The two bordered subpanels are not opaque, so the background color taken here shows through
	 * them.
	 */
	public void setAppMgr(IApplicationManager theAppMgr) {
		this.theAppMgr = theAppMgr;
		this.setBackground(theAppMgr.getBackgroundColor());
		edtName.setAppMgr(theAppMgr);
		edtPhone.setAppMgr(theAppMgr);
		edtLayawayID.setAppMgr(theAppMgr);
		edtConsultant.setAppMgr(theAppMgr);
		edtOriginalTotal.setAppMgr(theAppMgr);
		edtTotalPayments.setAppMgr(theAppMgr);
		edtDue.setAppMgr(theAppMgr);
		edtLastAmount.setAppMgr(theAppMgr);
	}

	/**
	 * edtLastAmount is written only when more than one payment exists; otherwise it keeps its
	 * earlier text, which clear() blanks.
	 */
	public void setProperties(CMSLayaway lay) {
		try {
		// The date pattern itself comes from the bundle, so the shown date format depends on the
		// localized resource.
		SimpleDateFormat fmt = new SimpleDateFormat(res.getString("MM dd yyyy"));
		CMSCustomer cust = (CMSCustomer)lay.getCustomer();	
		if (cust != null) {
			edtName.setText(cust.getFirstName() + " " + cust.getLastName());
			// A customer without a telephone shows an empty phone field instead of a formatted
			// number.
			edtPhone.setText(cust.getTelephone() == null ? "" : cust.getTelephone().getFormattedNumber());
		} else {
			edtName.setText("");
			edtPhone.setText("");
		}
		edtLayawayID.setText(lay.getId());
		if (lay.getConsultant() != null) 
			edtConsultant.setText(lay.getConsultant().getFirstName() + " " + lay.getConsultant().getLastName());
		else
			edtConsultant.setText("");
		Date origDate = lay.getOriginalTransactionDate();
		// The text is the formatted amount, two spaces, the localized "On" label and the formatted
		// date; a failure here skips every field set after it.
		edtOriginalTotal.setText(lay.getOriginalTransactionAmount().formattedStringValue() + "  " + res.getString("On") + ": " + fmt.format(origDate));
		
		Date balDate = lay.getLayawayDueDate();
		edtDue.setText(lay.getCurrentAmountDue().formattedStringValue() + "  " + res.getString("Due By") + ": " + fmt.format(balDate));
			if (lay.getPaymentAmounts().size() > 1) {
                ArmCurrency last = (ArmCurrency)lay.getPaymentAmounts().lastElement();
			    edtLastAmount.setText(res.getString("For") + ": " + last.formattedStringValue());
			}
			// Sums every payment starting from zero; e.g. payments of 20.00 and 30.00 show 50.00,
			// and an empty vector shows zero.
			Vector amts = lay.getPaymentAmounts();
			ArmCurrency curr = new ArmCurrency(0d);
			for (int x = 0; x < amts.size(); x++) {
				ArmCurrency item = (ArmCurrency)amts.elementAt(x);
				curr = curr.add(item);
			}
			edtTotalPayments.setText(curr.formattedStringValue());
		} catch (Exception ex) {
			// Depends on setAppMgr having stored theAppMgr first.
			theAppMgr.showExceptionDlg(ex);	
		}
	}

	public void clear() {
		edtName.setText("");
		edtPhone.setText("");
		edtLayawayID.setText("");
		edtConsultant.setText("");
		edtOriginalTotal.setText("");
		edtDue.setText("");
		edtTotalPayments.setText("");
		edtLastAmount.setText("");
	}
}
