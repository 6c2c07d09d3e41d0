/*
 * Answers credit authorization calls without any remote contact. getAuth gives each request the
 * reply "03", and the other three operations return null.
 */
package com.zentelio.cs.authorization.bankcard;

public class CMSCreditAuthNullServices extends CMSCreditAuthServices {

    public Object[] getAuth(Object[] list) {

        String[] replies = new String[list.length];

        for (int i = 0; i < list.length; i++) {
            // The reply array always has the input's length, so an empty batch gets an empty
            // reply.
            replies[i] = "03";
        }
        return replies;
    }


    public Object getDCC(Object list) {
        return (Object) null;
    }


    public Object setSignatureValidation(Object list) {
        return (Object) null;
    }


    public Object setAuthCancelled(Object list) {
        return (Object) null;
    }
}
