package com.zentelio.cs.authorization;

import com.zentelio.cr.authorization.PaymentValidationRequests;
import com.zentelio.cr.config.IConfig;
import com.zentelio.cr.payment.Amex;
import com.zentelio.cr.payment.BankCheck;
import com.zentelio.cr.payment.CreditCard;

import java.io.Serializable;
import java.util.Date;

/**
 *  DefaultValidation builds canned validation requests and fills in
 *  authorization replies without contacting a real validation service.
 */
public class DefaultValidation
	extends PaymentValidationRequests
	implements java.io.Serializable, IConfig {

	static final long serialVersionUID = -6604340039484161351L;

	public DefaultValidation() {}

	public void processConfigEvent(String[] s) {}

	public Object getCreditCardValidationRequest(
		CreditCard cc,
		String storeNumber,
		String terminalNumber) {

		System.out.println("getting credit validation: " + cc.getAmount());

		// Only amounts whose double value is exactly 25.00 or 25.01 match. The request's ending
		// ("call center", "decline") is what CMSCreditAuthDefaultServices maps to reply codes "03"
		// and "02".
		if (cc.getAmount().doubleValue() == 25.00d)
			return "default request that will respond to call center";
		else if (cc.getAmount().doubleValue() == 25.01)
			return "default request that will respond decline";
		else
			return "default request";
	}

	@Override
	public void setSignatureValidation(Object oResponse, CreditCard cc) {
	}
	

	@Override
	public Object getDCCRequest(
		CreditCard cc,
		String storeNumber,
		String terminalNumber) {
		// No DCC request is built here, so callers always get null.
		return null;
	}

	public Object getSignatureValidationRequest(
		CreditCard cc,
		String storeNumber,
		String terminalNumber) {
		return null;
	}

	public void setDCC(Object oResponse, CreditCard cc) {
	}
	
	
	/**
	 * cancel credit card request.
	 *
	 * @param cc
	 * @param storeNumber
	 * @param terminalNumber
	 * @return
	 */
	public Object getCancelRequest(
		CreditCard cc,
		String storeNumber,
		String terminalNumber) {
		return "cancel request...";
	}

	/**
	 * getAmexCreditCardValidationRequest
	 * @param amex
	 * @param store
	 * @param terminal
	 * @return
	 */
	public Object getAmexCreditCardValidationRequest(
		Amex amex,
		String store,
		String terminal) {

		System.out.println("getting amex validation: " + amex.getAmount());

		// Same amount rules as the card request, so Amex replies follow the same suffix mapping.
		if (amex.getAmount().doubleValue() == 25.00d)
			return "default amex request that will respond to call center";
		else if (amex.getAmount().doubleValue() == 25.01)
			return "default amex request that will respond decline";
		else
			return "default amex request";
	} //getAmexCreditCardValidationRequest.

	/**
	 * getBankCheckValidationRequest
	 * @param check
	 * @param storeNumber
	 * @param terminalNumber
	 * @return
	 */
	public Object getBankCheckValidationRequest(
		BankCheck check,
		String storeNumber,
		String terminalNumber) {

		System.out.println("getting bank check validation: " + check.getAmount());

		// Same amount rules as the card request, so check replies follow the same suffix mapping.
		if (check.getAmount().doubleValue() == 25.00d)
			return "default check request that will respond to call center";
		else if (check.getAmount().doubleValue() == 25.01)
			return "default check request that will respond decline";
		else
			return "default check request";
	} //getBankCheckValidationRequest(

	/**
	 * set check authorization
	 * @param oResponse
	 * @param check
	 */
	public void setCheckAuthorization(Object oResponse, BankCheck check) {

		// first, get credit auth request into string format...
		String response = oResponse.toString();
		// oResponse must be non-null. Its whole text becomes the status code and is not parsed
		// into fields.
		System.out.println("Credit authorization request: " + response);

		//ok, parse out all the needed fields in accordance...
		String statusCode = response;

		//build an arguably unique id from the current time...
		response = "" + System.currentTimeMillis();

		//this will make sure we have enough room to parse out
		//the fields we need to get at...
		while (response.length() < 234)
			response += "0" + System.currentTimeMillis();

		//parse response...
		String respId = response.substring(67, 87);

		Date approvalDate = new Date();
		// These offsets need at least 159 characters, which the padding loop guarantees. The
		// fields are clock digits, not reply data: 6 characters for the authorization code, 4 for
		// the response code.
		String authorizationCode = response.substring(149, 155);
		String authorizationResponseCode = response.substring(155, 159);

		//set fields...
		check.setRespStatusCode(statusCode);
		check.setRespId(respId);
		check.setApprovalDate(approvalDate);
		check.setRespAuthorizationCode(authorizationCode);
		check.setRespAuthorizationResponseCode(authorizationResponseCode);

		// Only an exact "01" clears the need to authorize. "02", "03", an empty reply or any other
		// text keeps it required.
		if (statusCode.equals("01")) //do not require authorization...
			check.setAuthRequired(false);
		//otherwise we need to try to authorize again
		else
			check.setAuthRequired(true);
	}

	/**
		setCreditCardAuthorization
	*/
	public void setCreditCardAuthorization(Object oResponse, CreditCard cc) {

		// first, get credit auth request into string format...
		String response = oResponse.toString();
		// oResponse must be non-null. Its whole text becomes the status code.
		System.out.println("Credit authorization request: " + response);

		//ok, parse out all the needed fields in accordance...
		String authorizationStatusCode = response;

		//build an arguably unique id from the current time...
		response = "" + System.currentTimeMillis();

		//this will make sure we have enough room to parse out
		//the fields we need to get at...
		while (response.length() < 234)
			response += "0" + System.currentTimeMillis();

		//parse response...
		String respId = response.substring(67, 87);

		Date approvalDate = new Date();
		String authorizationCode = response.substring(149, 155);
		String authorizationResponseCode = response.substring(155, 159);
		// All fields below come from the zero-and-clock padding, so they are digits only. A
		// single-character field such as authorizationSource may be "0".
		String posEntryMode = response.substring(194, 196);
		String authorizationSource = response.substring(208, 209);
		String addressVerificationCode = response.substring(209, 210);
		String ccServiceIndicator = response.substring(214, 215);
		String transactionID = response.substring(215, 230);
		// This field ends at index 234, the exact bound of the padding loop. Moving any offset
		// past 234 means raising that bound, or substring throws.
		String validationCode = response.substring(230, 234);

		//set fields...
		cc.setRespStatusCode(authorizationStatusCode);
		cc.setRespId(respId);
		cc.setApprovalDate(approvalDate);
		cc.setRespAuthorizationCode(authorizationCode);
		cc.setRespAuthorizationResponseCode(authorizationResponseCode);
		cc.setRespPOSEntryMode(posEntryMode);
		cc.setRespAuthorizationSource(authorizationSource);
		cc.setRespAddressVerification(addressVerificationCode);
		cc.setRespPaymentServiceIndicator(ccServiceIndicator);
		cc.setRespTransactionIdentifier(transactionID);
		cc.setRespValidationCode(validationCode);

		// Only an exact "01" clears the need to authorize. Every other reply keeps it required.
		if (authorizationStatusCode.equals("01")) //do not require authorization...
			cc.setAuthRequired(false);
		//otherwise we need to try to authorize again
		else
			cc.setAuthRequired(true);
	}

	@Override
	// Cancellation not implemented
	public void setAuthCancelled(Object response, CreditCard cc) {
	}
}//end of class
