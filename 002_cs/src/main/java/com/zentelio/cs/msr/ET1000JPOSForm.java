/*
 * Drives the ET1000 Form device through one shared instance, which opens the device once and
 * registers itself as the device's data listener. storeForms sends every screen to the device.
 * display shows a screen and then releases the device, while the two enableDataEvent variants keep
 * it claimed with data events on so the user can respond. The static currentFormName records the
 * last screen started, and dataOccurred uses it to route a button or signature event to the credit
 * card builder or the signature dialog. For that reason the builder and dialog must be set before
 * their screens are shown.
 */
package com.zentelio.cs.msr;

import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.DigitalSignature;
import com.zentelio.cs.swing.builder.ET1000CreditCardBldr;
import com.zentelio.cs.swing.dlg.SignatureCaptureDlg;

import java.awt.Point;

import jpos.Form;
import jpos.JposException;
import jpos.events.DataEvent;
import jpos.events.DataListener;

/**
 * <p>Title: ET1000JPOSForm</p>
 * <p>Description: Provide functions to access ET1000 Form functions.
 */
public class ET1000JPOSForm implements DataListener {

  // MCF file name
  private static final String FORM_NAME = "Form";

  // Screen names
  public static final String STORE_LOGO = "StoreLogo";
  public static final String SCAN_CARD_SCRAN = "ScanCard";
  public static final String CREDIT_OR_DEBIT = "CreditOrDebit";
  public static final String YES_OR_NO = "YesOrNo";
  public static final String AUTHORIZING = "Auth";
  public static final String SIG_CAP = "Signature";

  // ET1000 Button IDs
  private static final int BUTTON_ID_CREDIT = 5;
  private static final int BUTTON_ID_DEBIT = 6;
  private static final int BUTTON_ID_ACCEPT = 7;
  private static final int BUTTON_ID_NOT_ACCEPT = 8;

  /**
   * Starts empty, so until a screen is started dataOccurred matches none of the screens and only
   * prints the event.
   */
  private static String currentFormName = "";
  /**
   * storeForms stores exactly these screens, in this order.
   */
  private static final String[] formNames = new String[]
          {STORE_LOGO,
          SCAN_CARD_SCRAN,
          CREDIT_OR_DEBIT,
          YES_OR_NO,
          AUTHORIZING,
          SIG_CAP};

  /**
   * Created when the class loads, so the device is opened only once. If the open fails, the error
   * is logged and the instance still exists with an unopened form.
   */
  private static ET1000JPOSForm et1000JPOSForm = new ET1000JPOSForm();

  private Form form = new Form();
  private ET1000CreditCardBldr creditCardBldr;
  private SignatureCaptureDlg signatureCaptureDlg;
  private String[] signatureCapturePrompt;

  private ET1000JPOSForm() {
    try {
      form.addDataListener(this);
      form.open(FORM_NAME);
    }
    catch (JposException je) {
      System.out.println("ET1000JPOSForm() -> error on open ET1000JPOSForm" + je);
      je.printStackTrace();
      LoggingServices.getCurrent().logMsg(this.getClass().getName(), "ET1000JPOSForm()", "Exception", "See Exception", 2, je);
    }
  }

  /**
   * Claims with no timeout (-1), enables the device and stores each screen. The finally block
   * disables and releases the device even if a store fails, and the exception still reaches the
   * caller.
   */
  public void storeForms() throws JposException {
    form.claim(-1);
    try {
      form.setDeviceEnabled(true);
      for (int i = 0; i < formNames.length; i++) {
        form.storeForm(formNames[i]);
      }
    }
    finally {
      form.setDeviceEnabled(false);
      form.release();
    }
  }

  public static ET1000JPOSForm getInstance() {
    return et1000JPOSForm;
  }

  public void setCreditCardBuilder(ET1000CreditCardBldr creditCardBldr) {
    this.creditCardBldr = creditCardBldr;
  }

  public void setSignatureCaptureDlg(SignatureCaptureDlg signatureCaptureDlg) {
    this.signatureCaptureDlg = signatureCaptureDlg;
  }

  public void displayLogo() {
    display(STORE_LOGO);
  }

  public void displayScanCardMessage() {
    display(SCAN_CARD_SCRAN);
  }

  public void displayDebitOrCredit() {
    try {
      enableDataEvent(CREDIT_OR_DEBIT);
    }
    catch (JposException je) {
      System.out.println("ET1000JPOSForm.displayDebitOrCredit -> " + je);
    }
  }

  /**
   * Each message line is written starting at row 2, column 2, one row per entry.
   */
  public void displayYesOrNo(String[] message) {
    try {
      enableDataEvent(YES_OR_NO, message, 2, 2);
    }
    catch (JposException je) {
      System.out.println("ET1000JPOSForm.displayYesOrNo -> " + je);
    }
  }

  public void displayAuthorizing() {
    display(AUTHORIZING);
  }

  /**
   * The prompt is saved so that the signature screen can be shown again with the same text after a
   * failed read.
   */
  public void displaySignatureCapture(String[] prompt) {
    signatureCapturePrompt = prompt;
    try {
      enableDataEvent(SIG_CAP, prompt, 2, 2);
    }
    catch (JposException je) {
      System.out.println("ET1000JPOSForm.displayYesOrNo -> " + je);
    }
  }

  public String getCurrentFormName() {
    return currentFormName;
  }

  /**
   * Shows a screen that takes no input, then gives the device back. currentFormName changes only
   * if every call succeeds; on an error it keeps the previous name.
   */
  private void display(String formName) {
    try {
      Form instance = form;
      if (!instance.getClaimed()) {
        instance.claim(-1);
      }

      instance.setDeviceEnabled(true);
      instance.startForm(formName, true);
      instance.endForm();
      napTime();
      instance.setDeviceEnabled(false);
      instance.release();
      currentFormName = formName;
    }
    catch (JposException je) {
      System.out.println("ET1000JPOSForm.display(" + formName + "  -> " + je);
    }
  }

  /**
   * Leaves the device claimed and enabled with data events on, so dataOccurred can fire; release
   * later ends the form and frees the device.
   */
  private void enableDataEvent(String formName) throws JposException {
    if (!form.getClaimed()) {
      form.claim(-1);
    }
    form.setDeviceEnabled(true);
    form.startForm(formName, true);
    form.setDataEventEnabled(true);
    currentFormName = formName;
    napTime();
  }

  /**
   * Works like the other variant, but also writes the message lines from the given row and column.
   * Data events are enabled both before startForm and after the text is written.
   */
  private void enableDataEvent(String formName, String[] message, int row, int column) throws JposException {
    if (!form.getClaimed()) {
      form.claim(-1);
    }
    form.setDeviceEnabled(true);
    form.setDataEventEnabled(true);
    form.startForm(formName, true);
    displayLineMessage(row, column, message);
    form.setDataEventEnabled(true);
    currentFormName = formName;
    napTime();
  }

  /**
   * Does nothing unless the device is claimed. It ends the open form before releasing, and leaves
   * currentFormName unchanged.
   */
  public void release() {
    try {
      if (form.getClaimed()) {
        form.endForm();
        form.release();
        napTime();
      }
    }
    catch (JposException je) {
      System.out.println("ET1000JPOSMSR.release() released -> " + je);
    }
  }

  // **** DataLIstener methods

  public void dataOccurred(DataEvent dataEvent)
  {
    // Routes by the last screen started, not by the event contents.
    System.out.println("ET1000JPOSForm dataOccurred: " + dataEvent.getStatus() + " -- " + currentFormName);
    try {
      if (currentFormName.equals(YES_OR_NO)) {
        dataOccuredAtYesOrNo(dataEvent);
      }
      else if (currentFormName.equals(CREDIT_OR_DEBIT)) {
        dataOccuredAtCreditOrDebit(dataEvent);
      }
      else if (currentFormName.equals(SIG_CAP)) {
        dataOccuredAtSignatureCapature(dataEvent);
      }
      else {
        System.out.println("ET1000JPOSForm.dataOccurred(DataEvent) -> unknow event. Form name: " + currentFormName);
      }
      // JavaPOS turns DataEventEnabled off after it delivers an event, so it is turned on again
      // here to receive the next one.
      form.setDataEventEnabled(true);
    }
    catch (JposException je) {
      System.out.println("ET1000JPOSForm.dataOccurred(DataEvent) -> error: " + je);
    }
  }

  /**
   * If neither button reads as pressed, the card type is left unchanged, but completeAttributes is
   * still called.
   */
  private void dataOccuredAtCreditOrDebit(DataEvent dataEvent) throws JposException {
    if (isButtonPressed(form, BUTTON_ID_CREDIT)) {
      creditCardBldr.setCreditCard();
    }
    else if (isButtonPressed(form, BUTTON_ID_DEBIT)) {
      creditCardBldr.setDebitCard();
    }
    creditCardBldr.completeAttributes();
  }

  /**
   * If neither button reads as pressed, the accepted flag is left unchanged.
   */
  private void dataOccuredAtYesOrNo(DataEvent dataEvent) throws JposException {
    if (isButtonPressed(form, BUTTON_ID_ACCEPT)) {
      creditCardBldr.setAmountAccepted(true);
    }
    else if (isButtonPressed(form, BUTTON_ID_NOT_ACCEPT)) {
      creditCardBldr.setAmountAccepted(false);
    }
  }

  /**
   * Reads the captured signature points and hands them to the signature dialog.
   * On a read error the form input is cleared and the signature screen is shown again.
   * @param dataEvent DataEvent
   */
  public void dataOccuredAtSignatureCapature(DataEvent dataEvent) {
    // On a failed read, the input is cleared and the screen is restarted with the saved prompt,
    // which turns data events back on for another try.
    Point[] points = null;
    try {
      form.endForm();
      points = form.getPointArray(0);
    }
    catch (JposException ex) {
      System.out.println("ET1000JPOSSignatureCapture: error on captureSignature -- " + ex);
      ex.printStackTrace();
      try {
        form.clearFormInput();
      }
      catch (JposException ex1) {
        System.out.println("ET1000JPOSSignatureCapture: error on clearFormInput -- " + ex1);
        ex1.printStackTrace();
      }
      displaySignatureCapture(signatureCapturePrompt);
      return;
    }
    // Reached only when the point array was read successfully.
    signatureCaptureDlg.setDigitalSignature(new DigitalSignature(points));
  }

  // **** private methods
  // Button data comes as pairs of (button id, pressed flag)
  private static boolean isButtonPressed(Form form, int buttonNumber) throws JposException {
    byte[] b = form.getButtonData();
    if (b != null) {
      for (int i = 0; i < b.length; i += 2) {
        if (buttonNumber == b[i]) {
          return (b[i + 1] != 0);
        }
      }
    }
    System.out.println("ET1000JPOSForm.isButtonPressed(): Button number " + buttonNumber + " not defined.");
    return false;
  }

  private void displayLineMessage(int row, int column, String[] messages) throws JposException {
    // Null or empty messages write nothing, so the screen shows only its stored content.
    if ((messages == null) || (messages.length == 0)) {
      return;
    }
    for (int i = 0; i < messages.length; i++) {
      form.displayTextAt(row + i, column, messages[i]);
    }
  }

  /**
   * Pauses 50 ms after device calls. An interrupt ends the pause early and is ignored.
   */
  private void napTime() {
    try {
      Thread.sleep(50);
    }
    catch (InterruptedException ex) {
    }
  }

}
