/*
 * Abstract CMS subtype of TransactionPOSServices that adds no members.
 */
package com.zentelio.cs.pos;

import com.zentelio.cr.pos.TransactionPOSServices;

public abstract class CMSTransactionPOSServices extends TransactionPOSServices {}
