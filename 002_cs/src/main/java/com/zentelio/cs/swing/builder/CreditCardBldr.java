package com.zentelio.cs.swing.builder;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.IObjectBuilder;
import com.zentelio.cr.appmgr.IObjectBuilderManager;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.payment.CreditCard;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cs.msr.CMSMSR;
import com.zentelio.cs.msr.NonJavaPOSMSR;

import java.util.Calendar;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * Builds a card tender from a swipe (through the card reader or typed into the edit area by a
 * keyboard reader) or from an account number and expiry keyed in. The tender covers what is still
 * due on the transaction ("TXN_POS").
 */
public class CreditCardBldr implements IObjectBuilder {
    protected IObjectBuilderManager theBldrMgr;
    protected IApplicationManager theAppMgr;
    private CMSApplet applet;
    private CMSMSR cmsMSR;
    private String accountNum;
    private String cardHolderName;
    private String expDate;
    private String rawData;
    private String trackNumber;

    public void init(IObjectBuilderManager aBldrMgr, IApplicationManager anAppMgr) {
        this.theBldrMgr = aBldrMgr;
        this.theAppMgr = anAppMgr;
    }

    public void build(String aCommand, CMSApplet anApplet, Object anInitValue) {
        this.applet = anApplet;
        accountNum = cardHolderName = expDate = rawData = trackNumber = null;
        theAppMgr.setSingleEditArea(CMSApplet.res.getString("Swipe credit card or press 'Enter' for manual entry."), "CREDIT_CARD", MaskConstants.CREDIT_CARD_MASK);
        theAppMgr.setEditAreaFocus();
        setCMSMSR(CMSMSR.getInstance());
        cmsMSR.registerCreditCardBuilder(this);
    }

    public void EditAreaEvent(String aCommand, Object aValue) {
        if (aCommand.equals("CREDIT_CARD")) {
            String input = (String) aValue;
            if (input != null && input.length() > 0) {
                getCreditCardInfo(input);
            }
        } else if (aCommand.equals("ACCOUNT")) {
            accountNum = ((String) aValue).trim();
        } else if (aCommand.equals("DATE")) {
            // Keyed as MMYY; the card holds YYMM.
            String keyed = ((String) aValue).trim();
            if (keyed.length() == 4) {
                expDate = keyed.substring(2) + keyed.substring(0, 2);
            } else {
                theAppMgr.showErrorDlg(CMSApplet.res.getString("The expiration date must be formatted as MMYY."));
            }
        }
        completeAttributes();
    }

    /** A swipe from the card reader. */
    public void processSwipe(String theTrackData) {
        getCreditCardInfo(theTrackData);
        completeAttributes();
    }

    /**
     * Reads the card's fields from a swipe; false when it gives no usable account number.
     */
    public boolean getCreditCardInfo(String theTrackData) {
        NonJavaPOSMSR card = new NonJavaPOSMSR(theTrackData);
        if (card.getAccountNum() == null || card.getAccountNum().length() <= 2) {
            return false;
        }
        accountNum = card.getAccountNum();
        cardHolderName = card.getCardHolderName();
        expDate = card.getExpDate();
        rawData = card.getRawData();
        trackNumber = card.getTrackNumber();
        return true;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public void setCMSMSR(CMSMSR aReader) {
        this.cmsMSR = aReader;
    }

    /**
     * Asks for what is missing; once the account and a valid expiry are known, hands the tender
     * (or none, for a card of no known kind or one that has expired) to the builder manager.
     */
    protected void completeAttributes() {
        if (accountNum == null || accountNum.length() <= 2) {
            theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter account number."), "ACCOUNT");
            return;
        }
        if (expDate == null) {
            theAppMgr.setSingleEditArea(CMSApplet.res.getString("Enter expiration date.  MMYY"), "DATE");
            return;
        }
        Calendar expiry = CreditCardBldrUtil.getCalendar(expDate);
        CreditCard card = CreditCardBldrUtil.allocCreditCardPayment(accountNum);
        if (expiry == null || !CreditCardBldrUtil.validateDate(expiry)) {
            theAppMgr.showErrorDlg(CMSApplet.res.getString("This card has passed its expiration date."));
            card = null;
        } else if (card == null) {
            theAppMgr.showErrorDlg(CMSApplet.res.getString("The account number is invalid."));
        } else {
            card.setExpirationDate(expiry.getTime());
            card.setCreditCardHolderName(cardHolderName);
            card.setTrackData(rawData);
            card.setTrackNumber(trackNumber);
            card.setAmount(amountDue());
        }
        if (cmsMSR != null) {
            cmsMSR.release();
        }
        theBldrMgr.processObject(applet, "PAYMENT", card, this);
    }

    private ArmCurrency amountDue() {
        PaymentTransaction txn = (PaymentTransaction) theAppMgr.getStateObject("TXN_POS");
        try {
            return txn == null ? null : txn.getBalance();
        } catch (Exception ex) {
            return null;
        }
    }

    public void cleanup() {
        if (cmsMSR != null) {
            cmsMSR.release();
        }
    }
}
