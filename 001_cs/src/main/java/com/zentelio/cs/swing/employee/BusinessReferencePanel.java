/*
 * Edits one business reference (name, occupation, phone) and converts it to and from an
 * EmploymentReference. The fields start disabled. setEnabled and clear act on all three fields
 * together. setAppMgr applies the manager's background colour and hands the manager to each field.
 * Every size and gap is scaled by CMSApplet.r.
 */
package com.zentelio.cs.swing.employee;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.forms.EmploymentReference;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.TextFilter;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.util.ResourceManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class BusinessReferencePanel extends JPanel {

  /**
   * Appears in the title only when it is greater than 1, so 0 and 1 both give an unnumbered title.
   */
  private int number;
  JCMSTextField fldRefPhone;
  JCMSTextField fldRefName;
  JCMSTextField fldRefOccupation;

  public BusinessReferencePanel() {
      this(0);
  }
  public BusinessReferencePanel(int number) {

     super();
     this.number = number;
     fldRefPhone = new JCMSTextField();
     fldRefName = new JCMSTextField();
     fldRefOccupation = new JCMSTextField();

     // The overriding setEnabled changes only the three fields, not the panel's own enabled flag,
     // so the fields start disabled until a caller enables them.
     try {jbInit(); setEnabled(false); }
     catch(Exception ex){ ex.printStackTrace(); }
   }

   void jbInit() throws Exception {
     ResourceBundle res = ResourceManager.getResourceBundle();

     JCMSLabel lblRefOccupation = new JCMSLabel();
     JCMSLabel lblRefPhone = new JCMSLabel();
     JCMSLabel lblRefName = new JCMSLabel();

     // Example: number 2 gives the localized "BUSINESS REFERENCE" text followed by ": 2".
     String sNumber = (number > 1 ? (": "+number) : "");
     this.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(142, 142, 142)),(res.getString("BUSINESS REFERENCE")+sNumber)));
     lblRefName.setText(res.getString("Name")+":");
     lblRefName.setVerticalAlignment(SwingConstants.BOTTOM);
     lblRefPhone.setVerticalAlignment(SwingConstants.BOTTOM);
     lblRefPhone.setText(res.getString("Phone")+":");
     // The phone field's document is a TextFilter given the digits, hyphen and parentheses as its
     // character set.
     fldRefPhone.setDocument(new TextFilter("0123456789-()"));
     lblRefOccupation.setText(res.getString("Occupation")+":");
     lblRefOccupation.setVerticalAlignment(SwingConstants.BOTTOM);

     // Each dimension is multiplied by r and truncated to int; for example, r = 1.5 makes the
     // panel 795 by 142, because 95 × 1.5 = 142.5.
     double r = CMSApplet.r;
     this.setLayout(new FlowLayout(FlowLayout.LEFT,(int)(5 * r), (int)(5 * r)));
     this.setPreferredSize(new Dimension((int)(530 * r), (int)(95 * r)));
     fldRefOccupation.setPreferredSize(new Dimension((int)(190 * r), (int)(30 * r)));
     fldRefName.setPreferredSize(new Dimension((int)(190 * r), (int)(30 * r)));
     lblRefName.setPreferredSize(new Dimension((int)(190 * r), (int)(20 * r)));
     lblRefPhone.setPreferredSize(new Dimension((int)(110 * r), (int)(20 * r)));
     fldRefPhone.setPreferredSize(new Dimension((int)(110 * r), (int)(30 * r)));
     lblRefOccupation.setPreferredSize(new Dimension((int)(190 * r), (int)(20 * r)));
     // Labels are added first and fields second, in matching order, so the left-aligned flow wraps
     // to put each field beneath its label.
     add(lblRefName, null);
     add(lblRefOccupation, null);
     add(lblRefPhone, null);
     add(fldRefName, null);
     add(fldRefOccupation, null);
     add(fldRefPhone, null);
   }

   public void setAppMgr(IApplicationManager theAppMgr ) {
      // Must be called for the panel to take the manager's background and for the fields to
      // receive the manager.
      this.setBackground(theAppMgr.getBackgroundColor());
      fldRefPhone.setAppMgr(theAppMgr);
      fldRefOccupation.setAppMgr(theAppMgr);
      fldRefName.setAppMgr(theAppMgr);
   }

   public void clear() {
      fldRefPhone.setText("");
      fldRefOccupation.setText("");
      fldRefName.setText("");
   }

   public void setEnabled(boolean enabled) {
      fldRefPhone.setEnabled(enabled);
      fldRefOccupation.setEnabled(enabled);
      fldRefName.setEnabled(enabled);
   }

   /**
    * Copies the field texts as they are; any BusinessRuleException raised by the setters reaches
    * the caller.
    */
   public EmploymentReference getEmploymentReference() throws BusinessRuleException{
      EmploymentReference ref = new EmploymentReference();
      ref.setName(fldRefName.getText());
      ref.setOccupation(fldRefOccupation.getText());
      ref.setPhone(fldRefPhone.getText());
      return ref;
   }

   /**
    * ref must not be null; each of its values overwrites the matching field.
    */
   public void populateScreen(EmploymentReference ref) {
      fldRefPhone.setText(ref.getPhone());
      fldRefOccupation.setText(ref.getOccupation());
      fldRefName.setText(ref.getName());
   }
}
