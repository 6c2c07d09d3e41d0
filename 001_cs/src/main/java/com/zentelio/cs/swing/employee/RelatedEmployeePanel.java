/*
 * A bordered form for one relative working for the company, with a name field and a store field
 * scaled by CMSApplet.r. The constructor builds it through jbInit and then leaves both fields
 * disabled. setAppMgr applies the background colour and passes the manager to the fields.
 * getRelative copies the text into a new RelatedEmployee, populateScreen writes one back and clear
 * empties both fields.
 */
package com.zentelio.cs.swing.employee;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.forms.RelatedEmployee;
import com.zentelio.cr.rules.BusinessRuleException;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.swing.bean.JCMSLabel;
import com.zentelio.cr.swing.bean.JCMSTextField;
import com.zentelio.cr.util.ResourceManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class RelatedEmployeePanel extends JPanel
{

  /**
   * Only numbers above 1 change the border title, so number 2 gives a title ending in ": 2", while
   * 0 and 1 leave it unnumbered.
   */
  private int number;
  IApplicationManager theAppMgr;
  JCMSTextField fldName = new JCMSTextField();
  JCMSTextField fldStore = new JCMSTextField();

  public RelatedEmployeePanel()
  {
    this(0);
  }

  public RelatedEmployeePanel(int number)
  {
    this.number = number;
    try
    {
      jbInit();
      this.setEnabled(false);
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }

  void jbInit()
    throws Exception
  {
    JCMSLabel lblStore  = new JCMSLabel();
    JCMSLabel lblName   = new JCMSLabel();
    ResourceBundle res  = ResourceManager.getResourceBundle();
    String sNumber      = number <= 1 ? "" : ": " + number;

    this.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(142, 142, 142)), res.getString("RELATIVES WORKING FOR US") + sNumber));

    // 3 is SwingConstants.BOTTOM, which puts the label text at the bottom of its 20-high box,
    // nearest the field below it.
    lblStore.setVerticalAlignment(3);
    lblStore.setText(res.getString("Store") + ":");
    lblName.setText(res.getString("Name") + ":");
    lblName.setVerticalAlignment(3);

    double r = CMSApplet.r;
    this.setLayout(new FlowLayout(FlowLayout.LEFT, (int)(5 * r), (int)(5 * r)));
    this.setPreferredSize(new Dimension((int)(530 * r), (int)(95 * r)));
    lblStore.setPreferredSize(new Dimension((int)(190 * r), (int)(20 * r)));
    lblName.setPreferredSize(new Dimension((int)(305 * r), (int)(20 * r)));
    fldName.setPreferredSize(new Dimension((int)(305 * r), (int)(30 * r)));
    fldStore.setPreferredSize(new Dimension((int)(190 * r), (int)(30 * r)));

    // Both labels go in first and then both fields in matching widths of 305 and 190, so each
    // field sits under the label with its width.
    this.add(lblName, null);
    this.add(lblStore, null);
    this.add(fldName, null);
    this.add(fldStore, null);
  }

  public void setAppMgr(IApplicationManager theAppMgr)
  {
    this.theAppMgr = theAppMgr;
    this.setBackground(theAppMgr.getBackgroundColor());
    fldName.setAppMgr(theAppMgr);
    fldStore.setAppMgr(theAppMgr);
  }

  public void clear()
  {
    fldName.setText("");
    fldStore.setText("");
  }

  /**
   * Overrides JPanel.setEnabled without calling super, so only the two text fields change state.
   */
  public void setEnabled(boolean enabled)
  {
    fldName.setEnabled(enabled);
    fldStore.setEnabled(enabled);
  }

  /**
   * The text is copied as typed, with no trimming or checks here. Empty fields give empty name and
   * store values, and any BusinessRuleException comes from the RelatedEmployee setters.
   */
  public RelatedEmployee getRelative()
    throws BusinessRuleException
  {
    RelatedEmployee emp = new RelatedEmployee();
    emp.setName(fldName.getText());
    emp.setStore(fldStore.getText());
    return emp;
  }

  public void populateScreen(RelatedEmployee emp)
  {
    fldName.setText(emp.getName());
    fldStore.setText(emp.getStore());
  }
}
