/*
 * Answers credit authorization calls with fixed replies instead of calling a remote service.
 */
package com.zentelio.cs.authorization.bankcard;

public class CMSCreditAuthDefaultServices extends CMSCreditAuthServices {

    @Override
    public Object[] getAuth(Object[] requests) {
        // Each request string gets a status code from its ending: "call center" gives 03,
        // "decline" gives 02, and anything else gives 01, which the default validation class
        // treats as not needing authorization again.
        String[] replies = new String[requests.length];
        for (int i = 0; i < requests.length; i++) {
            if (((String) requests[i]).endsWith("call center")) {
                replies[i] = "03";
            } else if (((String) requests[i]).endsWith("decline")) {
                replies[i] = "02";
            } else {
				replies[i] = "01";
			}
        }
        return replies;
    }

    @Override
    public Object getDCC(Object requests) {
        return "Reply to DCC request number ";
    }

    @Override
    public Object setSignatureValidation(Object requests) {
        return "Reply to signature validation ";
    }

    @Override
    public Object setAuthCancelled(Object requests) {
        return "Reply to cancellation ";
    }
}
