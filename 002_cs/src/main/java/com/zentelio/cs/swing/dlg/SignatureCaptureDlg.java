/*
 * A modal Swing dialog that collects a customer's electronic signature from a signature-capture
 * device for a payment transaction. The constructor registers the dialog with the ET1000JPOSForm
 * singleton and builds the layout, and setDigitalSignature is the public entry for signature data.
 * Both buttons call dataOccuredAtSignatureCapature(null) on the form. Finish closes the dialog
 * only after a stored signature that is not flagged bad exists; otherwise it shows a retry message
 * and resends card lines to the device. Static helpers use two config flags to decide whether a
 * transaction needs a signature and to build one display line per qualifying card.
 */
package com.zentelio.cs.swing.dlg;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.CreditCard;
import com.zentelio.cr.payment.DebitCard;
import com.zentelio.cr.payment.DigitalSignature;
import com.zentelio.cr.payment.Payment;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cs.msr.ET1000JPOSForm;
import com.zentelio.cs.swing.panel.SignatureCapturePanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;

import jpos.JposConst;

public class SignatureCaptureDlg extends JDialog implements JposConst {

	private static ConfigMgr configMgr = new ConfigMgr("JPOS_peripherals.cfg");
	/**
	 * Read once at class load; new Boolean(String) yields true only for the text "true" in any
	 * case, so a missing key (null) or any other value turns capture off.
	 */
	private static boolean needCreditCardSigCap = new Boolean(configMgr.getString("CREDIT_CARD_DIGITAL_SIG_CAP")).booleanValue();
	private static boolean needDebitCardSigCap = new Boolean(configMgr.getString("DEBIT_CARD_DIGITAL_SIG_CAP")).booleanValue();
	
	private IApplicationManager theAppMgr;
    private PaymentTransaction paymentTransaction;
	
	JButton signatureCaptureBtn;
	JButton finishBtn;
	SignatureCapturePanel sigPanel = new SignatureCapturePanel(new Dimension(600,200));
    JTextPane jTextArea1 = new JTextPane();
	/**
	 * Stays null until setDigitalSignature runs, which makes Finish reject the dialog until
	 * signature data has arrived.
	 */
	private DigitalSignature digitalSignature = null;
    ET1000JPOSForm et1000JPOSForm;
	
	public SignatureCaptureDlg(IApplicationManager theAppMgr, PaymentTransaction paymentTransaction) {
		super(theAppMgr.getParentFrame(), "Electronic Signature Capture", true);
		try {
			this.theAppMgr = theAppMgr;
			this.paymentTransaction = paymentTransaction;
			this.et1000JPOSForm = ET1000JPOSForm.getInstance();
			// The form gets a reference to this dialog before the layout is built, so the form can
			// reach the dialog as soon as it exists.
			et1000JPOSForm.setSignatureCaptureDlg(this);
			setModal(true);
			jbInit();
			setSize(750, 388);
			setResizable(false);
		} catch (Exception exp) {
			System.out.println("SignatureCaptureDlg -> " + exp);
			exp.printStackTrace();
			LoggingServices.getCurrent().logMsg(this.getClass().getName(), "SignatureCaptureDlg", "Exception", "See Exception", 2, exp);
		}
	}

	
	private void jbInit() throws Exception{
		
		JPanel pnlMain = new JPanel();
		JPanel pnlSouth = new JPanel();
		JPanel pnlCenter = new JPanel();
		JPanel pnlTop = new JPanel();
		JPanel pnlLeft = new JPanel(); 
		JPanel pnlRight = new JPanel();
		JPanel pnlSignature = new JPanel();

		finishBtn = this.theAppMgr.getTheme().getDefaultBtn();
		signatureCaptureBtn = this.theAppMgr.getTheme().getDefaultBtn();

		
		pnlMain.setLayout(new BorderLayout());
		pnlMain.setBackground(this.theAppMgr.getBackgroundColor());

		pnlSouth.setPreferredSize(new Dimension(10,84));
		pnlSouth.setOpaque(false);
		
		pnlCenter.setLayout(new BorderLayout());
		pnlCenter.setOpaque(false);

		pnlTop.setPreferredSize(new Dimension(10,60));
		pnlTop.setLayout(new BorderLayout());
		pnlTop.setOpaque(false);

		pnlLeft.setPreferredSize(new Dimension(30, 10));
		pnlLeft.setOpaque(false);

		pnlRight.setPreferredSize(new Dimension(30, 10));
		pnlRight.setOpaque(false);
		
		pnlSignature.setOpaque(true);
		pnlSignature.setLayout(new BorderLayout());
		
        jTextArea1.setText("The customer can now sign on the devices.\n Press 'Capture' when the customer has completed.");
        jTextArea1.setFont(this.theAppMgr.getTheme().getDialogFont());
		
		jTextArea1.setOpaque(false);
		
		finishBtn.setText("Finish");
		finishBtn.setMnemonic('F');
		finishBtn.setVisible(true);
		finishBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				finishBtn_actionPerformed(e);
			}
		});

		
		signatureCaptureBtn.setText("Capture");
		signatureCaptureBtn.setMnemonic('C');
		signatureCaptureBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				signatureCaptureBtn_actionPerformed(e);
			}
		});

		
		getContentPane().add(pnlMain);

        pnlMain.add(pnlSouth, BorderLayout.SOUTH);
        
		pnlSouth.add(signatureCaptureBtn, null);
		pnlSouth.add(finishBtn, null);

		pnlMain.add(pnlCenter, BorderLayout.CENTER);
		
		pnlCenter.add(pnlTop, BorderLayout.NORTH);
		pnlTop.add(jTextArea1, BorderLayout.CENTER);
		
		pnlCenter.add(pnlLeft, BorderLayout.WEST);
		pnlCenter.add(pnlRight, BorderLayout.EAST);

		sigPanel.setVisible(true);
		sigPanel.setOpaque(true);
        pnlCenter.add(sigPanel, BorderLayout.CENTER);
        
		
		// Listens on the dialog itself; Escape maps to Finish rather than closing directly, so it
		// still goes through the signature check.
		KeyAdapter keyAdapter = new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				this_keyPressed(e);
			}
		};
		this.addKeyListener(keyAdapter);
	}

	
	private void this_keyPressed(KeyEvent e){
		switch(e.getKeyCode()){
			case KeyEvent.VK_ESCAPE:
			case KeyEvent.VK_F:
				this.finishBtn.doClick();
				break;
			case KeyEvent.VK_C:
				this.signatureCaptureBtn.doClick();
				break;        			
		}
	}

	
	
	void signatureCaptureBtn_actionPerformed(ActionEvent e) {
		// Capture only makes this call; any signature result arrives later through
		// setDigitalSignature.
		ET1000JPOSForm.getInstance().dataOccuredAtSignatureCapature(null);
	}

	
	void finishBtn_actionPerformed(ActionEvent e) {
		// Finish makes the same call first, so Finish can be pressed without pressing Capture
		// first.
		ET1000JPOSForm.getInstance().dataOccuredAtSignatureCapature(null);
		try {	
			// When no usable signature is stored, the dialog stays open; signatureIncomplete has
			// already updated the prompt and the device display.
			if(signatureIncomplete()) return;
			ET1000JPOSForm.getInstance().displayLogo();
			this.dispose();
		} catch (Exception ex) {
			System.out.println("SignatureCaptureDlg.finishBtn_actionPerformed()->" + ex);
			ex.printStackTrace();	
			// Disposed even on failure so the modal dialog cannot stay open and block the parent
			// frame.
			this.dispose();
			LoggingServices.getCurrent().logMsg(this.getClass().getName(), 
												"finishBtn_actionPerformed", 
												"Exception", 
												"See Exception", 
												2, 
												ex);
		}
	}

	
	
	public void setVisible(boolean vis) {
		if (vis == true) {
			// Centers the dialog, for example a 1920x1080 screen and the 750x388 size give
			// location (585, 346).
			Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
			setLocation((d.width - getSize().width)/2,
				(d.height - getSize().height)/2);
		}
		super.setVisible(vis);
	}


	public void setDigitalSignature(DigitalSignature digitalSignature){
		this.digitalSignature = digitalSignature;
		// A bad signature is still stored so Finish keeps rejecting it; only a good one is drawn
		// and attached.
		if(signatureIncomplete()) return;

		this.sigPanel.drawPoints(digitalSignature.getSignaturePoints());
		Payment[] payments = paymentTransaction.getPaymentsArray();
		// Every payment that is a CreditCard instance, including debit cards, gets the same
		// signature object.
		for (int i = 0; i < payments.length; i++) {
			if (payments[i] instanceof CreditCard) {
				((CreditCard) payments[i]).setDigitalSignature(digitalSignature);
			}
		}
	}
	

	
	/**
	 * Besides answering, this has side effects: it replaces the on-screen text and asks the form
	 * to display the card lines again for re-signing.
	 */
	private boolean signatureIncomplete() {
		if (this.digitalSignature == null || this.digitalSignature.isBad()) {
            jTextArea1.setText("Signature is incompleted. Please sign again.");
            ET1000JPOSForm.getInstance().displaySignatureCapture(getCardInfoMessage(paymentTransaction));
			return true;
		} 
		return false;
	}


	/**
	 * Returns true at the first qualifying payment; an empty payments array gives false.
	 */
	public static boolean isDigialSignatureRequired(PaymentTransaction paymentTransaction){ 
		Payment[] payments = paymentTransaction.getPaymentsArray();
		for (int i = 0; i < payments.length; i++) {
            if (isDigialSignatureRequired(payments[i])) {
				return true;
			}
		}	
		return false;
	}
	

	/**
	 * Credit cards qualify only when the credit flag is on and the payment is not a DebitCard;
	 * debit cards qualify only under the debit flag, so the two flags work independently.
	 */
	private static boolean isDigialSignatureRequired(Payment payment){
		if (needCreditCardSigCap) {
			//Credit card will include DebitCard, so we need to exclude DebitCard
			if(payment instanceof CreditCard && !(payment instanceof DebitCard)){
				return true;
			}
		}
		if(needDebitCardSigCap){
			if(payment instanceof DebitCard){
				return true;
			}
		}
		return false;
	}
	

	public static String[] getCardInfoMessage(PaymentTransaction paymentTransaction){
		ArrayList list = new ArrayList();
		Payment[] payments = paymentTransaction.getPaymentsArray();
		for (int i = 0; i < payments.length; i++) {
            if (isDigialSignatureRequired(payments[i])) {
				// The cast holds because only CreditCard instances pass the check above.
				String accountNumber = "...." +  last4Digit(((CreditCard)payments[i]).getAccountNumber());
				// The amount is shown as an absolute double, so account "4111111111111234" with
				// amount -25.50 gives "Card: ....1234  Amount:$25.5".
				String amount = "$" + payments[i].getAmount().absoluteValue().doubleValue();
				String message = "Card: " + accountNumber + "  Amount:" + amount;
				list.add(message);
			}
		}	
		return (String[])list.toArray(new String[0]);
	}

	
	/**
	 * Strings of four characters or fewer come back unchanged, and null is returned as null, which
	 * string concatenation in the caller prints as "....null".
	 */
	private static String last4Digit(String accoutNumber){
		if(accoutNumber != null && accoutNumber.length() > 4){
			return accoutNumber.substring(accoutNumber.length() - 4);
		}
		return accoutNumber;
	}

}
