/*
 * Builds a card payment for the point-of-sale payment step by prompting, one missing item at a
 * time, in the clerk's edit area and on the customer-facing form and PIN pad. build clears all
 * state, shows the swipe prompt and registers this builder with the reader, the form and the PIN
 * pad singletons. Typed events (EditAreaEvent) and the public setters fill the fields.
 * completeAttributes then asks for the next missing item and returns false, or fills the payment
 * and returns true. On true, the caller passes the payment to the builder manager with
 * processObject and clears it. The cashback limits are read once from a config file and shared by
 * all instances.
 */
package com.zentelio.cs.swing.builder;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.IObjectBuilder;
import com.zentelio.cr.appmgr.IObjectBuilderManager;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyException;
import com.zentelio.cr.payment.Amex;
import com.zentelio.cr.payment.CreditCard;
import com.zentelio.cr.payment.DebitCard;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.payment.PaymentMgr;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.msr.CMSMSR;
import com.zentelio.cs.msr.ET1000JPOSForm;
import com.zentelio.cs.msr.ET1000JPOSMSR;
import com.zentelio.cs.msr.ET1000JPOSPINPad;
import com.zentelio.cs.msr.NonJavaPOSMSR;
import com.zentelio.cs.pos.CMSPaymentTransactionAppModel;
import com.zentelio.cs.swing.CMSAppModelFactory;

import java.util.Calendar;
import java.util.Date;
import com.zentelio.cr.appmgr.mask.MaskConstants;

public class ET1000CreditCardBldr implements IObjectBuilder {
  /**
   * Loaded once when the class loads, so a change to the config file takes effect only after a
   * restart; the limits are compared as plain doubles in currency units.
   */
  private static ConfigMgr configMgr = new ConfigMgr("JPOS_peripherals.cfg");
  private static double maxCreditCardCashbackAmount = configMgr.getDouble("CREDIT_CARD_CASHBACK_AMOUNT");
  private static double maxDebitCardCashbackAmount = configMgr.getDouble("DEBIT_CARD_CASHBACK_AMOUNT");
  private IObjectBuilderManager theBldrMgr;
  private CMSApplet applet;
  private IApplicationManager theAppMgr;
  /**
   * The card fields below come from a swipe or from typed answers; resetAttributes clears all of
   * them at the start of each build.
   */
  private String accountNum = null;
  /**
   * "C" or "D"; null means not yet chosen, which makes completeAttributes ask.
   */
  private String creditOrDebit = null;
  private String cardHolderName = null;
  /**
   * Kept as YYMM, the same order a swipe gives, so one parser serves both entry paths.
   */
  private String expDate = null;
  private String serviceCode = null;
  private String rawData = null;
  private String trackNumber = null;
  private String cid = null;
  private Payment thePayment;
  /**
   * Set only when the account number is typed; it triggers the holder-name prompt and the imprint
   * reminder.
   */
  private boolean manual = false;
  private boolean digitVerify = false;

  /**
   * Nulled by resetAttributes, so it must be fetched again before completeAttributes can release
   * it; build does this.
   */
  protected CMSMSR cmsMSR = null;
  private String inputFromDevice = null;
  /**
   * Set by getAmountPrompt to the absolute amount still due, then used as the default amount, the
   * cashback base and the test in cleanup.
   */
  private ArmCurrency amountOnCard = null;
  private String debitCardPIN = null;

  public ET1000CreditCardBldr() {}

  public void init(IObjectBuilderManager theBldrMgr, IApplicationManager theAppMgr) {
    this.theBldrMgr = theBldrMgr;
    this.theAppMgr = theAppMgr;
  }

  /**
   * Resetting comes first, so nothing from an earlier card carries over. If the "DCRD" payment key
   * is missing, credit is forced and the credit/debit question is never asked.
   */
  public void build(String Command, CMSApplet applet, Object initValue) {
    resetAttributes();
    if (!acceptDebitCard()) {
      creditOrDebit = "C";
    }

    this.applet = applet;
    theAppMgr.setSingleEditArea(CMSApplet.res.getString("Swipe credit card or press 'Enter' for manual entry."), "CREDIT_CARD", MaskConstants.CREDIT_CARD_MASK);
    theAppMgr.setEditAreaFocus();
    System.out.println("ET1000 credit card builder getting instance of CMSMSR...");
    cmsMSR = CMSMSR.getInstance();
    cmsMSR.registerCreditCardBuilder(this);
    ET1000JPOSForm.getInstance().setCreditCardBuilder(this);
    ET1000JPOSPINPad.getInstance().setCreditCardBuilder(this);
  }

  /**
   * If the PIN pad is on, it is released. The reader is released while the card-scan form is
   * showing, followed by a 200 ms pause before any further form calls. The form is then put back
   * to the logo, unless it already shows the logo or the amount still due equals amountOnCard.
   */
  public void cleanup() {
    if (ET1000JPOSPINPad.getInstance().isPinPadOn())
      ET1000JPOSPINPad.getInstance().release();
    ET1000JPOSForm formInstance = ET1000JPOSForm.getInstance();
    if (formInstance.getCurrentFormName().equals("ScanCard")) {
      ET1000JPOSMSR.releaseForClearnup();
      try {
        Thread.sleep(200);
      } catch (Exception e) {}
    }

    if (formInstance.getCurrentFormName().equals("StoreLogo"))
      return;

    try {
      PaymentTransaction theTxn = (PaymentTransaction)theAppMgr.getStateObject("TXN_POS");
      if (theTxn != null) {
        CMSPaymentTransactionAppModel appModel = (CMSPaymentTransactionAppModel)theTxn.getAppModel(CMSAppModelFactory.getInstance(), theAppMgr);
        // Amount still due is the composite total less payments taken so far; with 100.00 total
        // and 40.00 paid it is 60.00.
        ArmCurrency amountDue = (appModel.getCompositeTotalAmountDue()).subtract(appModel.getTotalPaymentAmount());
        if (amountOnCard != null && amountDue.equals(amountOnCard))
          return;
      }
      formInstance.displayLogo();
    }
    catch (CurrencyException ce) {
      formInstance.displayLogo();
    }
  }

  /**
   * Each command is tested with its own if rather than else-if. So every command except
   * CANCEL_DEBIT_CARD falls through to completeAttributes at the end, which either prompts for the
   * next item or submits the payment.
   */
  public void EditAreaEvent(String theCommand, Object theEvent) {
    if(theCommand.equals("CREDIT_CARD")) {
      String keyBoardInputString = (String)theEvent;
      if (keyBoardInputString != null && keyBoardInputString.length() > 0) {
        // Wraps the text typed or sent by a keyboard-style reader; its getters supply the card
        // fields.
        NonJavaPOSMSR keyBoardInput = new NonJavaPOSMSR(keyBoardInputString);

        accountNum = keyBoardInput.getAccountNum();
        // An account of two characters or fewer counts as no usable swipe. Everything but the
        // reader is cleared so completeAttributes asks for a keyed account number.
        if (accountNum != null && accountNum.length() > 2) {
          cardHolderName = keyBoardInput.getCardHolderName();
          expDate = keyBoardInput.getExpDate();
          rawData = keyBoardInput.getRawData();
          serviceCode = keyBoardInput.getServiceCode();
          trackNumber = keyBoardInput.getTrackNumber();
        } else {
          // The reader is kept across the reset because resetAttributes nulls cmsMSR, and
          // completeAttributes releases it when asking for the account number.
          CMSMSR reader = cmsMSR;
          resetAttributes();
          cmsMSR = reader;
        }
      }
    }

    if(theCommand.equals("ACCOUNT")) {
      accountNum = (String)theEvent;
      manual = true;
      digitVerify = true;
    }

    if(theCommand.equals("CARDHOLDER_NAME")) {
      // Pressing Enter gives an empty string, which is non-null, so the holder-name prompt is not
      // repeated.
      cardHolderName = ((String)theEvent).trim();
    }

    if(theCommand.equals("DATE")) {
      String testExpDate = (String)theEvent;
      // Input of the wrong length only shows an error and leaves expDate null, so
      // completeAttributes asks for the date again.
      if ( 4 == testExpDate.length() ) {
        // The MMYY input is kept as YYMM, the form a swipe gives. For example, "0527" becomes "2705".
        StringBuffer buf = new StringBuffer(testExpDate.substring(2));
        buf.append(testExpDate.substring(0, 2));
        testExpDate = buf.toString();
        Calendar cal = CreditCardBldrUtil.getCalendar(testExpDate);
        if (cal == null)
          theAppMgr.showErrorDlg(CMSApplet.res.getString("The expiration date is not valid."));
        else if (CreditCardBldrUtil.validateDate(cal))
          expDate = testExpDate;
        else
          theAppMgr.showErrorDlg(CMSApplet.res.getString("This card has passed its expiration date."));
      }
      else
        theAppMgr.showErrorDlg(CMSApplet.res.getString("The expiration date must be formatted as MMYY."));
    }

    if(theCommand.equals("CREDIT_OR_DEBIT")) {
      String action = (String)theEvent;
      if (action.equalsIgnoreCase("C")) {
        creditOrDebit = "C";
        // A null result means the number maps to no credit card type. completeAttributes then
        // tries once more and, getting null again, passes null to the builder manager.
        thePayment = CreditCardBldrUtil.allocCreditCardPayment(accountNum);
        if ( thePayment == null)
          theAppMgr.showErrorDlg(CMSApplet.res.getString("The account number is invalid."));
      }
      else if (action.equalsIgnoreCase("D")) {
        creditOrDebit = "D";
        // Debit payments use the fixed key "DCRD", the same key acceptDebitCard looks for.
        thePayment = new DebitCard("DCRD");
      }
      else { // ask again
        theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter 'C' for credit card or 'D' for debit card."), "CREDIT_OR_DEBIT");
      }
    }

    // Releases the PIN pad and passes null to the builder manager. The return skips
    // completeAttributes, so no further prompt appears.
    if(theCommand.equals("CANCEL_DEBIT_CARD")) {
      ET1000JPOSPINPad.getInstance().release();
      theBldrMgr.processObject(applet, "PAYMENT", null, this);
      return;
    }

    // An AMOUNT event only arrives after the amount prompt, which sets amountOnCard if the amount
    // due can be read, else no cashback check is made. An amount
    // above the amount due is cashback. For example, with 50.00 due, 80.00 entered and a limit of
    // 20, the difference of 30 exceeds the limit. The amount is then cleared, and
    // completeAttributes asks again.
    if(theCommand.equals("AMOUNT")) {
      ArmCurrency wantedAmount = (ArmCurrency)theEvent;
      thePayment.setAmount(wantedAmount);
      double newAmount = wantedAmount.doubleValue();
      double defaultAmount = (amountOnCard != null) ? amountOnCard.doubleValue() : newAmount;
      if (thePayment instanceof DebitCard) {
        if (newAmount - defaultAmount > maxDebitCardCashbackAmount) {
          thePayment.setAmount(null);
          if (maxDebitCardCashbackAmount == 0)
            theAppMgr.showErrorDlg(CMSApplet.res.getString("Cashback is not allowed on Debit Card."));
          else
            theAppMgr.showErrorDlg(CMSApplet.res.getString("Cashback on Debit Card cannot be more than " + (new ArmCurrency(maxDebitCardCashbackAmount)).formattedStringValue()));
        }
      }
      else if (thePayment instanceof CreditCard) {
        if (newAmount - defaultAmount > maxCreditCardCashbackAmount) {
          thePayment.setAmount(null);
          if (maxCreditCardCashbackAmount == 0)
            theAppMgr.showErrorDlg(CMSApplet.res.getString("Cashback is not allowed on Credit Card."));
          else
            theAppMgr.showErrorDlg(CMSApplet.res.getString("Cashback on Credit Card cannot be more than " + (new ArmCurrency(maxCreditCardCashbackAmount)).formattedStringValue()));
        }
      }
    }

    if(theCommand.equals("OVERRIDE")) {
      // Reached only as the answer to an override prompt; the cast assumes the payment is a
      // CreditCard.
      CreditCard cc = (CreditCard)thePayment;
      cc.setManualOverride((String)theEvent);
    }

    if(theCommand.equals("CID")) {
      // The CID is stored both on the payment and in cid, and cid is the field completeAttributes
      // checks before asking again.
      Amex amx = (Amex)thePayment;
      amx.setCidNumber((String)theEvent);
      cid = (String)theEvent;
    }

    // Every other event ends here. Clearing thePayment after handing it over keeps a later event from
    // submitting it twice.
    if(completeAttributes()) {
      theBldrMgr.processObject(applet, "PAYMENT", thePayment, this);
      thePayment = null;
    }
  }

  /**
   * Checks in this order: account, holder name (typed entry only), expiry, credit or debit, PIN
   * (debit only), payment object, CID (Amex only), amount. The first gap shows a prompt and
   * returns false, and the answer comes back through EditAreaEvent or a setter. It returns true
   * only after populateCreditCard has filled the payment.
   */
  public boolean completeAttributes() {
    // An account of two characters or fewer also releases the reader and resets the customer form
    // to the logo before asking for a typed number.
    if(accountNum == null || accountNum.length() <= 2) {
      cmsMSR.release();
      ET1000JPOSForm.getInstance().displayLogo();
      theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter account number."), "ACCOUNT");
      return false;
    }

    if(manual && null == cardHolderName) {
      theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter card holder's name if different than customer, or press 'Enter'."), "CARDHOLDER_NAME", MaskConstants.ALPHANUMERIC_MASK);
      return false;
    }

    if(expDate == null) {
      theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter expiration date.  MMYY"), "DATE");
      return false;
    }

    // Re-checks a swiped date. An unreadable date only shows an error and carries on; an expired
    // card ends the build by passing null to the builder manager.
    if(expDate != null) {
      Calendar cal = CreditCardBldrUtil.getCalendar(expDate);
      if (cal == null)
        theAppMgr.showErrorDlg(CMSApplet.res.getString("The expiration date is not valid."));
      if (cal != null && !CreditCardBldrUtil.validateDate(cal)) {
        theAppMgr.showErrorDlg(CMSApplet.res.getString("This card has passed its expiration date."));
        cmsMSR.release();
        ET1000JPOSForm.getInstance().displayLogo();
        theBldrMgr.processObject(applet, "PAYMENT", null, this);
        return false;
      }
    }

    if (creditOrDebit == null || creditOrDebit.length() == 0) {
      cmsMSR.release();
      theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter 'C' for credit card or 'D' for debit card."), "CREDIT_OR_DEBIT");
      ET1000JPOSForm.getInstance().displayDebitOrCredit();
      return false;
    }
    else if (creditOrDebit.equals("D") && (debitCardPIN == null || debitCardPIN.length() == 0)) {
      ET1000JPOSForm.getInstance().release();
      theAppMgr.setSingleEditArea(CMSApplet.res.getString("Customer is entering PIN. Press Enter to cancel."), "CANCEL_DEBIT_CARD");
      ET1000JPOSPINPad.getInstance().enableDataEvent(accountNum, 100000L);
      return false;
    }

    // Covers credit forced in build, where no payment object has been made yet.
    if (creditOrDebit.equals("C") && thePayment == null) {
      cmsMSR.release();
      thePayment = CreditCardBldrUtil.allocCreditCardPayment(accountNum);
    }

    if (thePayment == null) {
      theBldrMgr.processObject(applet, "PAYMENT", null, this);
      return false;
    }

    // Amex payments alone need a CID.
    if (thePayment != null && thePayment instanceof Amex && cid == null) {
      theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter CID."), "CID");
      return false;
    }

    else if(thePayment != null && thePayment.getAmount() == null) {
      // Releases whichever device was last active. getAmountPrompt sets amountOnCard, which
      // becomes the edit-area default; the customer form then shows the prompt with yes or no, and
      // setAmountAccepted takes the answer. Any exception gives a plain prompt with no default.
      if (creditOrDebit != null && creditOrDebit.equals("D"))
        ET1000JPOSPINPad.getInstance().release();
      else
        ET1000JPOSForm.getInstance().release();
      try {
        String amountPromptForCustomer[] = getAmountPrompt();
        theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter amount."), "AMOUNT", amountOnCard.absoluteValue(), MaskConstants.CURRENCY_MASK);
        // call this function after calling setSingleEditArea
        ET1000JPOSForm.getInstance().displayYesOrNo(amountPromptForCustomer);
      }
      catch (Exception ex) {
        theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter amount."), "AMOUNT", MaskConstants.CURRENCY_MASK);
      }
      return false;
    }

    // Only a reminder: the payment is still completed and returned as true.
    if(manual) {
      theAppMgr.showErrorDlg(CMSApplet.res.getString("Don't forget to get an imprint of the customer's card."));
    }

    populateCreditCard();

    return true;
  }

  /**
   * Also nulls cmsMSR, so callers must set the reader again before completeAttributes runs.
   */
  private void resetAttributes() {
    thePayment = null;
    manual = false;
    digitVerify = false;
    accountNum = null;
    cardHolderName = null;
    expDate = null;
    serviceCode = null;
    cid = null;
    inputFromDevice = null;
    amountOnCard = null;
    creditOrDebit = null;

    rawData = null;
    trackNumber = null;
    cmsMSR = null;
    inputFromDevice = null;
    amountOnCard = null;
    debitCardPIN = null;
  }

  /**
   * Copies each non-null field onto the payment; null fields leave the payment's own values as
   * they were. The YYMM expiry becomes a Date through getCalendar, and the PIN is set only for
   * debit.
   */
  private void populateCreditCard() {
    CreditCard cc = (CreditCard)thePayment;
    if (accountNum != null)
      cc.setAccountNumber(accountNum);
    if (cardHolderName != null)
      cc.setCreditCardHolderName(cardHolderName);
    if (expDate != null) {
      Calendar cal = CreditCardBldrUtil.getCalendar(expDate);
      if (cal == null)
        theAppMgr.showErrorDlg(CMSApplet.res.getString("The expiration date is not valid."));
      else {
        Date dt = cal.getTime();
        cc.setExpirationDate(dt);
      }
    }
    if (rawData != null)
      cc.setTrackData(rawData);
    if (trackNumber != null)
      cc.setTrackNumber(trackNumber);

    if (creditOrDebit != null && creditOrDebit.equals("D") && debitCardPIN != null)
      ((DebitCard)cc).setPersonalIdentityNumber(debitCardPIN);

    cc.setRespStatusCode("01");
  } // end of populateCreditCard

  public void setAccountNum(String accountNum) {
    this.accountNum = accountNum;
  }

  public void setCardHolderName(String cardHolderName) {
    this.cardHolderName = cardHolderName;
  }

  /**
  * Expectation here is that this date is already converted to a
  * a 2 digit year and a 2 digit month
  */
  public void setExpDate(String yymmExpDate) {
    this.expDate = yymmExpDate;
  }

  public void setServiceCode(String serviceCode) {
    this.serviceCode = serviceCode;
  }

  public void setRawData(String rawData) {
    this.rawData = rawData;
  }

  public void setTrackNumber(String trackNumber) {
    this.trackNumber = trackNumber;
  }

  /**
   * Does the same as the "C" answer to CREDIT_OR_DEBIT, but does not call completeAttributes
   * itself.
   */
  public void setCreditCard() {
    creditOrDebit = "C";
    thePayment = CreditCardBldrUtil.allocCreditCardPayment(accountNum);
    if ( thePayment == null)
      theAppMgr.showErrorDlg(CMSApplet.res.getString("The account number is invalid."));
  }

  public void setDebitCard() {
    creditOrDebit = "D";
    thePayment = new DebitCard("DCRD");
  }

  /**
   * A null or empty PIN counts as a customer cancel: null goes to the builder manager, the payment
   * is cleared and an error is shown. Any other PIN runs completeAttributes again to reach the
   * next prompt.
   */
  public void setDebitCardPIN(String pin) {
    debitCardPIN = pin;
    if (pin == null || pin.length() == 0) {
      theBldrMgr.processObject(applet, "PAYMENT", null, this);
      thePayment = null;
      theAppMgr.showErrorDlg(CMSApplet.res.getString("This debit card payment was cancel by the customer."));
    }
    else
      this.completeAttributes();
  }

  /**
   * If accepted, the full amount due is used and the payment is submitted once complete. If
   * declined, the amount stays null, so the clerk's typed AMOUNT entry decides.
   */
  public void setAmountAccepted(boolean accepted) {
    if (accepted) {
      thePayment.setAmount(amountOnCard);
      if(completeAttributes()) {
        theBldrMgr.processObject(applet, "PAYMENT", thePayment, this);
        thePayment = null;
      }
    }
    else
      theAppMgr.showErrorDlg(CMSApplet.res.getString("Please enter customer's desired amount on this card."));
  }

  public String getAccountNum() {
    return accountNum;
  }

  public void setCMSMSR(CMSMSR cmsMSR) {
    this.cmsMSR = (ET1000JPOSMSR)cmsMSR;
  }

  /**
   * Needs a "TXN_POS" transaction, otherwise the call fails and the caller falls back to the plain
   * prompt. For example, with 100.00 due and 130.00 paid, the difference is -30.00. For account
   * "1234567890" this gives "Card: ....7890 Credit Amount:$30.0", and amountOnCard becomes 30.00.
   */
  private String[] getAmountPrompt() throws CurrencyException {
    PaymentTransaction theTxn = (PaymentTransaction)theAppMgr.getStateObject("TXN_POS");
    CMSPaymentTransactionAppModel appModel = (CMSPaymentTransactionAppModel)theTxn.getAppModel(CMSAppModelFactory.getInstance(), theAppMgr);
    amountOnCard = (appModel.getCompositeTotalAmountDue()).subtract(appModel.getTotalPaymentAmount());
    String message[] = new String[1];
    String accountNumber = "...." + last4Digit(accountNum);
    String amount = "$" + amountOnCard.absoluteValue().doubleValue();
    if (amountOnCard.lessThan(new ArmCurrency(0.0)))
      message[0] = "Card: " + accountNumber + " Credit Amount:" + amount;
    else
      message[0] = "Card: " + accountNumber + "  Amount:" + amount;
    amountOnCard = amountOnCard.absoluteValue();  // always positive
    return message;
  }

  /**
   * Null and strings of four characters or fewer are returned unchanged.
   */
  private static String last4Digit(String s) {
    if (s == null || s.length() <= 4)
      return s;
    return s.substring(s.length() - 4);
  }

  /**
   * True only when the payment keys include "DCRD".
   */
  private static boolean acceptDebitCard() {
    String paymentKeys[] = PaymentMgr.getAllPaymentKeys();
    for (int i = 0; i < paymentKeys.length; i++) {
      if (paymentKeys[i].equals("DCRD"))
        return true;
    }
    return false;
  }
}
