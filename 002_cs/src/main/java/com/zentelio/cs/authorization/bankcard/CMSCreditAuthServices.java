/*
 * Abstract base with no members, extended by both credit authorization implementations.
 */
package com.zentelio.cs.authorization.bankcard;

import com.zentelio.cr.authorization.bankcard.CreditAuthServices;

public abstract class CMSCreditAuthServices extends CreditAuthServices {
}
