package com.zentelio.cs.eod;

import com.zentelio.cr.eod.TransactionEODServices;

/**
 * CMSTransactionEODServices is the base abstract class for all
 * transaction end of day services.
 */
public abstract class CMSTransactionEODServices extends TransactionEODServices {}
