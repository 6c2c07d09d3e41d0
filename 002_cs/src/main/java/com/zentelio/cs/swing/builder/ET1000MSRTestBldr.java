/*
 * Tests the card reader by reusing the credit card builder's reader handling but showing the
 * swiped account number in a status dialog instead of building a payment. build skips the reset
 * and registers only with the reader. Typed input is ignored, and completeAttributes always
 * returns true after releasing the reader.
 */
package com.zentelio.cs.swing.builder;

import com.zentelio.cr.appmgr.AppManager;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.msr.CMSMSR;
import com.zentelio.cs.msr.ET1000JPOSForm;
import com.zentelio.cs.msr.ET1000JPOSMSR;
import com.zentelio.cs.msr.ET1000JPOSPINPad;
import com.zentelio.cr.appmgr.mask.MaskConstants;

public class ET1000MSRTestBldr extends ET1000CreditCardBldr {

  /**
   * A separate field from the parent's private applet.
   */
  private CMSApplet applet;
  
  /**
   * Unlike the parent, always returns the customer form to the logo, without checking the amount
   * due.
   */
  public void cleanup() {
    if (ET1000JPOSPINPad.getInstance().isPinPadOn()) 
      ET1000JPOSPINPad.getInstance().release();
    ET1000JPOSForm formInstance = ET1000JPOSForm.getInstance();
    if (formInstance.getCurrentFormName().equals("ScanCard")) {
      ET1000JPOSMSR.releaseForClearnup();
      try { Thread.sleep(200); } catch(Exception e){} 
    }
    formInstance.displayLogo();
  }
  
  public ET1000MSRTestBldr() {
  }
  
  /**
   * Reads the account number through the parent's getter.
   */
  public boolean completeAttributes() {
    String account = getAccountNum();
    AppManager.getCurrent().showStatusDlg(CMSApplet.res.getString("Magstripe Test"), CMSApplet.res.getString("Account: ") + account);
    AppManager.getCurrent().setSingleEditArea(CMSApplet.res.getString("Select option."));
    ET1000JPOSForm.getInstance().displayLogo();
    cmsMSR.release();
    return true;
  }
  
  /**
   * Registers with the reader alone, not with the form or PIN pad, and does not reset the parent's
   * fields first.
   */
  public void build(String Command, CMSApplet applet, Object initValue) {
    this.applet = applet;
    AppManager.getCurrent().setSingleEditArea(CMSApplet.res.getString("Swipe credit card."), "CREDIT_CARD", MaskConstants.CREDIT_CARD_MASK);
    AppManager.getCurrent().setEditAreaFocus();
    System.out.println("ET1000 credit card test builder getting instance of CMSMSR...");
    cmsMSR = CMSMSR.getInstance();
    cmsMSR.registerCreditCardBuilder(this);    
  }
  

  /**
   * Edit area input is ignored by the test builder.
   */
  public void EditAreaEvent(String theCommand, Object theEvent) {
  }
  
}
