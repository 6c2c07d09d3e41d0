package com.zentelio.cs.swing.builder;

import com.zentelio.cr.appmgr.IApplicationManager;
import com.zentelio.cr.appmgr.IObjectBuilder;
import com.zentelio.cr.appmgr.IObjectBuilderManager;
import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyType;
import com.zentelio.cr.currency.MissingExchangeRateException;
import com.zentelio.cr.currency.UnsupportedCurrencyTypeException;
import com.zentelio.cr.logging.LoggingServices;
import com.zentelio.cr.payment.BankCheck;
import com.zentelio.cr.payment.BusinessCheck;
import com.zentelio.cr.payment.Check;
import com.zentelio.cr.pos.PaymentTransaction;
import com.zentelio.cr.receipt.CMSMICR;
import com.zentelio.cr.receipt.CMSPrinter;
import com.zentelio.cr.receipt.ReceiptConfigInfo;
import com.zentelio.cr.swing.CMSApplet;
import com.zentelio.cr.zipcode.ValidStates;
import com.zentelio.cs.pos.CMSPaymentTransactionAppModel;
import com.zentelio.cs.swing.CMSAppModelFactory;

import jpos.JposConst;
import jpos.JposException;
import jpos.MICR;
import jpos.MICRConst;
import jpos.POSPrinter;
import jpos.events.DataEvent;
import jpos.events.DataListener;
import jpos.events.ErrorEvent;
import jpos.events.ErrorListener;
import com.zentelio.cr.appmgr.mask.MaskConstants;

/**
 * Builds a check payment in a foreign currency.
 */
public class ForeignCheckBldr implements IObjectBuilder, MICRConst, JposConst, DataListener, ErrorListener {
    private Check theCheck = null;
    private CurrencyType foreignType;
    private IObjectBuilderManager theBldrMgr;
    private CMSApplet applet;
    private IApplicationManager theAppMgr;
    private boolean businessCheck = false; //flag if business chk is entered
    private boolean isTypeEntered = false; //flag for chk type being entered
    /**
     * Shared by every instance, and obtained once when the class loads.
     */
    private static POSPrinter posPrinter = CMSPrinter.getInstance();
    private static MICR posMICR = CMSMICR.getInstance();
    private ReceiptConfigInfo receiptInfo = ReceiptConfigInfo.getInstance();
    private boolean responseToContinue = true;

    /**
     * A missing printer name is only logged; the builder is still created and later device calls
     * may fail.
     */
    public ForeignCheckBldr() {
	System.out.println("*** FOREIGN CHECK BLDR CONSTRUCTOR CALLED *** ");
	// try to get receipt printer and MICR reader
	ConfigMgr cfg = new ConfigMgr("JPOS_peripherals.cfg");
	receiptInfo = CMSPrinter.getConfigInfo(cfg);
	if (null == receiptInfo.getPrinterName()) {
	    LoggingServices.getCurrent().logMsg(this
		.getClass()
		.getName(), "CheckBldr()", "Cannot get instance of Receipt printer & MICR reader for the Check Builder.", "Make sure JPOS_peripherals.cfg contains an entry with key LOGICAL_PRINTER_NAME and LOGICAL_MICR_NAME that matches a logical printer name defined in JavaPOS.inf.", 2);
	}
    }

    /**
     * init()
     *
     * @param theBldrMgr
     * @param theAppMgr
     */
    public void init(IObjectBuilderManager theBldrMgr, IApplicationManager theAppMgr) {
	this.theBldrMgr = theBldrMgr;
	this.theAppMgr = theAppMgr;
	responseToContinue = true;
	isTypeEntered = false;
	// Registers for MICR data events; cleanup removes the listener. Each init without a matching
	// cleanup adds it again.
	posMICR.addDataListener(this);
    }

    /**
     * cleanup()
     *
     */
    public void cleanup() {
	// Resets all per-payment state and releases both devices. Each device is released even if an
	// earlier step throws.
	try {
	    System.out.println("CANADIAN CheckBldr CLEANUP BEING CALLED");
	    theCheck = null;
	    businessCheck = false;
	    isTypeEntered = false;
	    responseToContinue = true;
	    posMICR.removeDataListener(this);
	    try {
		try {
		    posMICR.setDataEventEnabled(false);
		    posPrinter.clearOutput();
		} finally {
		    CMSPrinter.release();
		}
	    } finally {
		try {
		    posMICR.clearInput();
		} finally {
		    CMSMICR.release();
		}
	    }
	} catch (Exception ex) {
	    System.out.println("Exception cleanup()->" + ex);
	}
    }

    /**
     * build()
     *
     * @param Command
     * @param applet
     * @param initValue
     */
    public void build(String Command, CMSApplet applet, Object initValue) {
	// Only the check is reset here; the type flags are reset in init and cleanup.
	theCheck = null;
	this.applet = applet;
	// initValue must not be null, since toString() is called on it.
	determineForeignType(initValue.toString());
	completeAttributes();
    }

    private void determineForeignType(String aPaymentKey) {
	// Defaults to "USD" when the key is shorter than three characters; otherwise the first three
	// characters are the currency code, e.g. "CADxyz" gives "CAD".
	String key = "USD";
	if(aPaymentKey.length() > 2) {
	    key = aPaymentKey.substring(0, 3);
	}
	try {
	    foreignType = CurrencyType.getCurrencyType(key);
	} catch(UnsupportedCurrencyTypeException ucte) {
	    System.err.println("ForeignCheckBuilder.determineForeignType()->" + ucte);
	    // An unsupported code falls back to the base currency rather than failing the payment.
	    foreignType = ArmCurrency.getBaseCurrencyType();
	}
    }

    /**
     * @return boolean
     */
    private boolean completeAttributes() {
	// Each call asks for at most one missing attribute and returns false. The answer comes back
	// through EditAreaEvent, which calls this again, until every field is filled and true is
	// returned.
	try {
	    // get active txn so we can get manual ticket num.
	    PaymentTransaction aTxn = (PaymentTransaction) this.theAppMgr.getStateObject("TXN_POS");
	    // A hand-written ticket number means no MICR read is attempted; the flow goes straight to
	    // manual entry.
	    if (aTxn.getHandWrittenTicketNumber().length() > 0) {
		responseToContinue = false;
	    }

	    if (receiptInfo.getMICREnabled()) {
		if (theCheck == null) {
		    if (receiptInfo.isPrinterIBM() && !isTypeEntered) {
			theAppMgr.setSingleEditArea(applet.res.getString("Enter 'B' for business or 'P' for personal check."), "IBMTYPE");
			return false;
		    }

		    if (responseToContinue) {
			// let MICR reader read the information
			theAppMgr.setSingleEditArea(applet.res.getString("Place check in reader.  Press 'Enter' when ready."), "MICR");
			return false;
		    } else {
			if (!receiptInfo.isPrinterIBM()) {
			    theAppMgr.setSingleEditArea(applet.res.getString("Check read failed.  Enter 'B' for business or 'P' for personal check."), "TYPE");
			    return false;
			}
			// use the check type entered earlier
			EditAreaEvent("TYPE", (businessCheck ? "B" : "P"));
		    }
		}

		//enter manual check # if attribute is blank...this is personal chk entry
		if (theCheck != null && !businessCheck) {
		    BankCheck chk = (BankCheck) theCheck;
		    if ((chk.getCheckNumber()).length() == 0) {
			theAppMgr.setSingleEditArea(applet.res.getString("Enter check number."), "NUMBER", MaskConstants.INTEGER_MASK);
			return false;
		    }
		}

		//enter manual driver's license # if attribute is blank
		if (theCheck != null && !businessCheck) {
		    BankCheck chk = (BankCheck) theCheck;
		    if ((chk.getDriversLicenseNumber()).length() == 0) {
			theAppMgr.setSingleEditArea(applet.res.getString("Enter driver's license number."), "DRIVER");
			return false;
		    }

		    //enter ID code single edit area
		    if ((chk.getStateIdCode()).length() == 0) {
			theAppMgr.setSingleEditArea(applet.res.getString("Enter ID type code."), "ID_CODE");
			return false;
		    }
		}

		//enter manual check # if attribute is blank...this is business chk entry
		if (theCheck != null && businessCheck) {
		    BusinessCheck chk = (BusinessCheck) theCheck;
		    if ((chk.getCheckNumber()).length() == 0) {
			theAppMgr.setSingleEditArea(applet.res.getString("Enter check number."), "BUSINESS_NUMBER", MaskConstants.INTEGER_MASK);
			return false;
		    }

		    //enter MICR number if business chk micr info is blank
		    if ((chk.getCheckMICRdata()).length() == 0) {
			theAppMgr.setSingleEditArea(applet.res.getString("Enter MICR account number."), "BUSINESS_MICR");
			return false;
		    }
		}
	    }

	    if (!receiptInfo.getMICREnabled()) {
		if (theCheck == null) {
		    theAppMgr.setSingleEditArea(applet.res.getString("Enter 'B' for business or 'P' for personal check."), "TYPE");
		    return false;
		}

		//enter manual check # if attribute is blank...this is personal chk entry
		if (theCheck != null && !businessCheck) {
		    BankCheck chk = (BankCheck) theCheck;
		    if ((chk.getCheckNumber()).length() == 0) {
			theAppMgr.setSingleEditArea(applet.res.getString("Enter check number."), "NUMBER", MaskConstants.INTEGER_MASK);
			return false;
		    }

		    //enter manual driver's license # if attribute is blank
		    if ((chk.getDriversLicenseNumber()).length() == 0) {
			theAppMgr.setSingleEditArea(applet.res.getString("Enter driver's license number."), "DRIVER");
			return false;
		    }

		    //enter ID code single edit area
		    if ((chk.getStateIdCode()).length() == 0) {
			theAppMgr.setSingleEditArea(applet.res.getString("Enter ID type code."), "ID_CODE");
			return false;
		    }
		}

		//enter manual check # if attribute is blank...this is business chk entry
		if (theCheck != null && businessCheck) {
		    BusinessCheck chk = (BusinessCheck) theCheck;
		    //enter MICR number if business chk micr info is blank
		    if ((chk.getCheckMICRdata()).length() == 0) {
			theAppMgr.setSingleEditArea(applet.res.getString("Enter MICR account number."), "BUSINESS_MICR");
			return false;
		    }

		    if ((chk.getCheckNumber()).length() == 0) {
			theAppMgr.setSingleEditArea(applet.res.getString("Enter check number."), "BUSINESS_NUMBER", MaskConstants.INTEGER_MASK);
			return false;
		    }
		}
	    }

	    // enter authorization number if the check requires it
	    if (aTxn.getHandWrittenTicketNumber() != null && theCheck.isAuthRequired()) {
		theAppMgr.setSingleEditArea(applet.res.getString("Enter authorization number."), "OVERRIDE", MaskConstants.AUTHORIZATION_MASK);
		return false;
	    }

	} catch (Exception e) {
	    theAppMgr.showErrorDlg(applet.res.getString("MICR Read Error") + ".  " + applet.res.getString("Enter check information manually."));
	    theAppMgr.setSingleEditArea(applet.res.getString("Enter 'B' for business or 'P' for personal check."), "TYPE");
	    LoggingServices.getCurrent().logMsg(this
		.getClass()
		.getName(), "checkBuilder completeAttributes()", "Cannot complete check read.", "Make sure MICR reader is working properly.", 3, e);
	    return false;

	}

	//enter check amount if attribute is blank
	if (theCheck.getAmount() == null) {
	    try {
		PaymentTransaction theTxn = (PaymentTransaction) this.theAppMgr.getStateObject("TXN_POS");
		CMSPaymentTransactionAppModel appModel = (CMSPaymentTransactionAppModel) theTxn.getAppModel(CMSAppModelFactory.getInstance(), this.theAppMgr);
		ArmCurrency amt = appModel.getCompositeTotalAmountDue().subtract(theTxn.getTotalPaymentAmount());
		ArmCurrency foreignAmt = amt.convertTo(foreignType);
		// Round trip: amount due in base currency, converted to foreign, rounded, converted back.
		// Example: 10.00 due at a rate of 1.3333 gives 13.333, rounded 13.33, back to about
		// 9.9978, so roundingError is about 0.0022 > 0 and the minimum denomination is added to
		// the unrounded 13.333. This keeps the suggested foreign amount from converting back to
		// less than the amount due.
		double roundingError = amt.doubleValue() - foreignAmt.round().convertTo(ArmCurrency.getBaseCurrencyType()).doubleValue();
		// fix rounding error by bumping up the min denom foreign curr.
		if(roundingError > 0.0) {
		    foreignAmt = foreignAmt.add(ArmCurrency.getMinimumDenomination(foreignType));
		}
		// The suggested amount is shown positive whatever the sign of the balance.
		theAppMgr.setSingleEditArea(applet.res.getString("Enter amount."), "AMOUNT", foreignAmt.absoluteValue(), MaskConstants.CURRENCY_MASK);
	    } catch (Exception ex) {
		// Without a usable exchange rate the user is asked for the amount with no suggestion.
		theAppMgr.setSingleEditArea(applet.res.getString("Enter amount."), "AMOUNT", MaskConstants.CURRENCY_MASK);
	    }

	    return false;
	}
	// seems to be all attributes are filled out
	return true;
    }

    /**
     * EditAreaEvent()
     *
     * @param theCommand
     * @param theEvent
     */
    public void EditAreaEvent(String theCommand, Object theEvent) {

	// read MICR event
	if (theCommand.equals("MICR")) {
	    theAppMgr.setSingleEditArea(applet.res.getString("Processing MICR input..."));
	    readMICR();
	}

	//set IBMTYPE if IBM printer is connected
	if (theCommand.equals("IBMTYPE")) {
	    String action = (String) theEvent;
	    if (action.equalsIgnoreCase("B") || action.equalsIgnoreCase("P")) {
		isTypeEntered = true;
		if (action.equalsIgnoreCase("P")) {
		    businessCheck = false;
		} else {
		    businessCheck = true;
		}
	    } else {
		theAppMgr.setSingleEditArea(applet.res.getString("Enter 'B' for business or 'P' for personal check."), "IBMTYPE");
	    }
	}

	//set personal/business check event
	if (theCommand.equals("TYPE")) {
	    String action = (String) theEvent;
	    if (action.equalsIgnoreCase("B") || action.equalsIgnoreCase("P")) {
		if (action.equalsIgnoreCase("P")) {
		    theCheck = new BankCheck(foreignType.getCode() + "_CHECK");
		    businessCheck = false;
		} else {
		    theCheck = new BusinessCheck(foreignType.getCode() + "_CHECK");
		    businessCheck = true;
		}
	    }
	}

	//set manual Driver's license number event
	if (theCommand.equals("DRIVER")) {
	    BankCheck chk = (BankCheck) theCheck;
	    chk.setDriversLicenseNumber(((String) theEvent).toUpperCase());
	}

	//set ID_CODE event
	if (theCommand.equals("ID_CODE")) {
	    String code = setIdCode((String) theEvent);
	    BankCheck chk = (BankCheck) theCheck;
	    chk.setStateIdCode(code);
	}

	//set manual check # event
	if (theCommand.equals("NUMBER")) {
	    BankCheck chk = (BankCheck) theCheck;
	    // The edit area must deliver an Integer; the number is stored as its decimal string, so
	    // leading zeros are not kept.
	    Integer nCheckNum = (Integer) theEvent;
	    chk.setCheckNumber(nCheckNum.intValue() + "");
	}

	//set MANUAL ACCOUNT_NUMBER and set isCheckScannedIn = false
	if (theCommand.equals("ACCOUNT")) {
	    BankCheck chk = (BankCheck) theCheck;
	    chk.setAccountNumber((String) theEvent);
	    chk.setIsCheckScannedIn(false);
	}

	//set business chk MNUAL MICR data event
	if (theCommand.equals("BUSINESS_MICR")) {
	    BusinessCheck chk = (BusinessCheck) theCheck;
	    chk.setCheckMICRdata((String) theEvent);
	    // MICR data is used as the account number too
	    chk.setAccountNumber((String) theEvent);
	    // Marks the check as keyed in rather than read by the MICR.
	    chk.setIsCheckScannedIn(false);
	}

	//set MANUAL business chk NUMBER event
	if (theCommand.equals("BUSINESS_NUMBER")) {
	    BusinessCheck chk = (BusinessCheck) theCheck;
	    Integer nCheckNum = (Integer) theEvent;
	    chk.setCheckNumber(nCheckNum.intValue() + "");
	}

	//set MANUAL OVERRIDE (manual ticket number)
	if (theCommand.equals("OVERRIDE")) {
	    BankCheck chk = (BankCheck) theCheck;
	    chk.setManualOverride((String) theEvent);
	}

	//set AMOUNT event
	if (theCommand.equals("AMOUNT")) {
	    try {
		double rawAmt = ((ArmCurrency) theEvent).doubleValue();
		// The amount typed by the user is in the foreign currency; it is converted to base
		// currency before being stored on the check, so getAmount() always holds base currency.
		ArmCurrency pmtAmt = new ArmCurrency(foreignType, rawAmt);
		pmtAmt = pmtAmt.convertTo(ArmCurrency.getBaseCurrencyType());
		theCheck.setAmount(pmtAmt);
	    } catch (UnsupportedCurrencyTypeException ucte) {
		theAppMgr.showErrorDlg(applet.res.getString("Foreign currency is not supported."));
		// On a conversion failure a null payment is handed back to the builder manager.
		theBldrMgr.processObject(applet, "PAYMENT", null, this);
	    } catch (MissingExchangeRateException mere) {
		theAppMgr.showErrorDlg(applet.res.getString("Missing foreign conversion information.  Please call the Help Desk."));
		theBldrMgr.processObject(applet, "PAYMENT", null, this);
	    }
	}

	//process object
	if (completeAttributes()) {
	    theBldrMgr.processObject(applet, "PAYMENT", theCheck, this);
	}
    }

    /**
     * readMICR
     */
    private void readMICR() {
	try {
	    System.out.println("BEGIN Foreign CheckBldr readMICR() event.");
	    // if device is busy then keep waiting until it is free
	    while (posMICR.getState() == JposConst.JPOS_S_BUSY) {
		try {
		    Thread.sleep(1000);
		} catch (Exception e) {
		}

		System.out.println("MICR busy...waiting to read.");
	    }
	    // enable and initialize MICR reader
	    CMSPrinter.openDevice(receiptInfo.getPrinterName(), this.theAppMgr);
	    CMSPrinter.reclaim(this.theAppMgr);
	    CMSMICR.openDevice(receiptInfo.getMICRName(), this.theAppMgr);
	    CMSMICR.reclaim(this.theAppMgr);
	    // clear the MICR reader's data event list
	    posMICR.clearInput();
	    //open MICR reader cover to begin insertion of check to read
	    posMICR.beginInsertion(5 * 1000);
	    // close MICR reader cover to end insertion process and begin reading check
	    posMICR.endInsertion();
	    // enable data event listening so the MICR reader can notify and send information
	    posMICR.setDataEventEnabled(true);
	    System.out.println("END Foreign CheckBldr readMICR() event.");
	} catch (JposException jpe) {
	    String errMessage = "";
	    System.out.println("CANADIAN CHECK BLDR READ MICR JposException Code e -> " + jpe);
	    System.out.println("CANADIAN CHECK BLDR READ MICR JposException Code -> " + jpe.getErrorCode());
	    System.out.println("CANADIAN CHECK BLDR READ MICR Ext JposException Code -> " + jpe.getErrorCodeExtended());
	    errMessage = applet.res.getString("Printer Error") + ":  " + jpe.getMessage() + ".  " + applet.res.getString("Do you want to try again?");
	    if (jpe.getErrorCode() == 106) {
		// ignore this error
		System.out.println("RECEIVED Foreign readMICR() error 106");

		// Returns without any prompt or cleanup for this code.
		return;
	    } else {
		if (jpe.getErrorCode() == 112 || jpe.getErrorCode() == 114) {
		    // check not in printer
		    System.out.println("RECEIVED Foreign readMICR() error 112 or 114");
		    boolean printerRetry = theAppMgr.showOptionDlg(applet.res.getString("Printer Error"), applet.res.getString("Printer Error:  Check not inserted in printer.  Select 'Retry' to try again or 'Manual' to enter check information manually."), applet.res.getString("Retry"), applet.res.getString("Manual"));
		    // 'Manual' switches to keyed entry; 'Retry' leaves responseToContinue true.
		    if (!printerRetry) {
			responseToContinue = false;
			completeAttributes();
		    }
		}
		// display a more generic error msg
		if (jpe.getErrorCode() != 112 & jpe.getErrorCode() != 114 & jpe.getErrorCode() != 106) {
		    System.out.println("RECEIVED Foreign readMICR() general catch all error.");
		    theAppMgr.showErrorDlg(applet.res.getString("MICR Read Error") + ".  " + applet.res.getString("Enter check information manually."));
		    LoggingServices.getCurrent().logMsg(this
			.getClass()
			.getName(), "checkBuilder readMICR()", "Cannot complete check read.", "Make sure MICR reader is working properly.", 3, jpe);
		    try {
			// remove the check and release MICR reader
			posMICR.beginRemoval(1000);
			posMICR.endRemoval();
			posMICR.setDataEventEnabled(false);
			posMICR.clearInput();
			CMSMICR.release();
			//close printer so it is available for other apps to use
			posPrinter.clearOutput();
			CMSPrinter.release();
		    } catch (JposException pe) {
			LoggingServices.getCurrent().logMsg(this
			    .getClass()
			    .getName(), "checkBuilder readMICR()", "Cannot complete check read.", "Make sure MICR reader is working properly.", 3, pe);
		    }
		    responseToContinue = false;
		    completeAttributes();
		}
	    }
	} catch (Exception e) {
	    System.out.println("CANADIAN CHECK BLDR READ MICR Exception e -> " + e);
	    System.out.println("CANADIAN CHECK BLDR READ MICRError Exception -> " + e.getMessage());
	    theAppMgr.showErrorDlg(applet.res.getString("MICR Read Error") + ".  " + applet.res.getString("Enter check information manually."));
	    LoggingServices.getCurrent().logMsg(this
		.getClass()
		.getName(), "checkBuilder readMICR()", "Cannot complete check read.", "Make sure MICR reader is working properly.", 3, e);
	    try {
		// remove the check and release MICR reader
		posMICR.beginRemoval(1000);
		posMICR.endRemoval();
		posMICR.setDataEventEnabled(false);
		posMICR.clearInput();
		CMSMICR.release();
		//close printer so it is available for other apps to use
		posPrinter.clearOutput();
		CMSPrinter.release();
	    } catch (JposException pe) {
		LoggingServices.getCurrent().logMsg(this
		    .getClass()
		    .getName(), "checkBuilder readMICR()", "Cannot complete check read.", "Make sure MICR reader is working properly.", 3, pe);
	    }
	    responseToContinue = false;
	    completeAttributes();
	}
    }

    /**
     * errorOccurred()
     *
     * @param event
     */
    public void errorOccurred(ErrorEvent event) {
	// nothing to do here...only dataOccurred event is being listened for
	System.out.println("errorOccurred->" + event.getErrorCode());
    }

    /**
     * Method dataOccurred.
     *
     * @param event
     */
    public void dataOccurred(DataEvent event) {
	try {
	    System.out.println("BEGIN Foreign CheckBldr dataOccured() event.");
	    // The check is ejected before allocCheck reads the MICR properties; timeout 6 seconds.
	    posMICR.beginRemoval(6 * 1000);
	    posMICR.endRemoval();
	    //allocate check from MICR information
	    theCheck = allocCheck();
	    // Cleared before completeAttributes so it does not ask for the check to be placed again.
	    // If allocCheck returned null, the flow drops to manual type entry, or on IBM printers to
	    // the type entered earlier.
	    responseToContinue = false;
	    posMICR.setDataEventEnabled(false);
	    //process object
	    completeAttributes();
	    System.out.println("END Foreign CheckBldr dataOccured event.");
	} catch (JposException jpe) {
	    String errMessage = "";
	    System.out.println("FOREIGN CHECK BLDR dataOccurred MICR Code e -> " + jpe);
	    System.out.println("FOREIGN CHECK BLDR dataOccurred MICRError Code -> " + jpe.getErrorCode());
	    System.out.println("FOREIGN CHECK BLDR dataOccurred MICRExt Error Code -> " + jpe.getErrorCodeExtended());
	    errMessage = applet.res.getString("Printer Error") + ":  " + jpe.getMessage() + ".  " + applet.res.getString("Do you want to try again?");
	    if (jpe.getErrorCode() == 106) {
		// ignore this error
		System.out.println("RECEIVED Foreign dataOccurred() error 106");

		return;
	    }
	    if (jpe.getErrorCode() == 112) {
		// prompt user to clear the check before index returns.
		System.out.println("RECEIVED Foreign dataOccurred() error 112 to remove check.");
		errMessage = applet.res.getString("Please remove check from printer.");
		theAppMgr.showErrorDlg(errMessage);
		//allocate check from MICR information
		theCheck = allocCheck();
		responseToContinue = false;
		//process object
		completeAttributes();
	    }
	    if (jpe.getErrorCode() != 112 && jpe.getErrorCode() != 106) {
		System.out.println("RECEIVED Foreign dataOccurred() error catch all." + jpe.getErrorCode());
		// something went wrong, call completeAttributes() to let it proccess.
		responseToContinue = false;
		//process object
		completeAttributes();
	    }
	} catch (Exception e) {
	    responseToContinue = false;
	    System.out.println("FOREIGN CHECK BLDR dataOccurred MICR Code e -> " + e);
	    System.out.println("FOREIGN CHECK BLDR dataOccurred MICRError Code -> " + e.getMessage());
	    //process object
	    completeAttributes();
	}
    }

    /**
     * allocCheck
     */
    private Check allocCheck() {
	System.out.println("allocCheck()");
	try {
	    if (posMICR.getAccountNumber() != null) {
		System.out.println("Account Number: " + posMICR.getAccountNumber());
	    }
	    if (posMICR.getAmount() != null) {
		System.out.println("Amount: " + posMICR.getAmount());
	    }
	    if (posMICR.getBankNumber() != null) {
		System.out.println("Bank Number: " + posMICR.getBankNumber());
	    }
	    String micr = ""; // micr data
	    if (posMICR.getRawData() != null) {
		micr = posMICR.getRawData();
		System.out.println("Raw Data: " + posMICR.getRawData());
		// strip null characters and spaces from the MICR data
		int micrLength = micr.length();
		// Empty raw data throws here; the catch below turns that into a null check, which leads to
		// manual entry.
		char test = micr.charAt(micrLength - 1);
		if (test == 0) {
		    System.out.println("Last character is 000.");
		} else {
		    System.out.println("last character is NOT null>" + test + "<");
		}

		// test each character to validate data and take out bad characters
		char testMICRString[] = micr.toCharArray();
		StringBuffer newMICRString = new StringBuffer();
		// Drops NUL characters and spaces, e.g. "12 34" followed by a NUL becomes "1234".
		for (int x = 0; x < micrLength; x++) {
		    if ((testMICRString[x] != 0) & (testMICRString[x] != ' ')) {
			newMICRString.append(testMICRString[x]);
		    } else {
			if (testMICRString[x] == 0) {
			    System.out.println("MICR contained 000.");
			}

			if (testMICRString[x] == ' ') {
			    System.out.println("MICR contained space.");
			}
		    }
		}
		micr = newMICRString.toString();
		System.out.println("New MICR String >" + micr + "<");
	    }
	    if (posMICR.getSerialNumber() != null) {
		System.out.println("Serial Number: " + posMICR.getSerialNumber());
	    }
	    if (posMICR.getState() != 0) {
		System.out.println("State: " + posMICR.getState());
	    }
	    if (posMICR.getTransitNumber() != null) {
		System.out.println("Transit Number: " + posMICR.getTransitNumber());
	    }
	    System.out.println("MICR CheckType: " + posMICR.getCheckType());

	    int checkType = posMICR.getCheckType();
	    // The IBM reader's type 99 is replaced by the earlier 'B'/'P' answer: 2 for business,
	    // otherwise 1.
	    if (checkType == 99 && receiptInfo.isPrinterIBM()) {
		System.out.println("IBM check type unknown, will use response from prior manual entry");
		checkType = businessCheck ? 2 : 1;
	    }

	    // check the type and set the registers accordingly
	    switch (checkType) {
		case 1: // normal bank check
		    System.out.println("check is personal");
		    BankCheck chk = new BankCheck(foreignType.getCode() + "_CHECK");
		    // set the attributes
		    chk.setCheckNumber(posMICR.getSerialNumber());
		    chk.setAccountNumber(posMICR.getAccountNumber());
		    chk.setCheckMICRdata(micr);
		    chk.setBankNumber(posMICR.getBankNumber());
		    chk.setTransitNumber(posMICR.getTransitNumber());
		    chk.setIsCheckScannedIn(true);
		    return chk;
		case 2: // Business Check
		    System.out.println("check is business");
		    BankCheck bchk = new BusinessCheck(foreignType.getCode() + "_CHECK");
		    // set the attributes
		    bchk.setCheckNumber(posMICR.getSerialNumber());
		    bchk.setAccountNumber(posMICR.getAccountNumber());
		    bchk.setCheckMICRdata(micr);
		    bchk.setBankNumber(posMICR.getBankNumber());
		    bchk.setTransitNumber(posMICR.getTransitNumber());
		    bchk.setIsCheckScannedIn(true);
		    businessCheck = true;
		    return bchk;
		// Any other type yields no check, so the caller falls back to manual entry.
		default:
		    System.out.println("check is null");
		    return null;
	    }
	} catch (Exception ex) {
	    System.err.println("Error allocCheck()-> " + ex);
	    return null;
	}
    }

    /**
     * setIdCode
     *
     * @param userInput
     */
    // validate the state code and set it
    private String setIdCode(String userInput) {
	// Returns an empty string for null, empty or unknown input, which makes completeAttributes ask
	// for the ID code again.
	String code = "";

	// check if ST has not been enter
	if (userInput != null && !userInput.equals("")) {
	    // Input is upper-cased before validation, e.g. "ny" becomes "NY".
	    code = userInput.toUpperCase();
	    if (!ValidStates.isValidState(code)) {
		//state code was invalid
		theAppMgr.showErrorDlg(applet.res.getString("Invalid state code"));
		code = "";
	    }
	}

	return code;
    }
}
