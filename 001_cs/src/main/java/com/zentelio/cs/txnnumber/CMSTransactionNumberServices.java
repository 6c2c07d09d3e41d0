package com.zentelio.cs.txnnumber;

import com.zentelio.cr.txnnumber.TransactionNumberServices;

/**
 *
 * <p/>
 * Title: CMSTransactionNumberServices
 * </p>
 * <p/>
 * Description:
 * Base class for the transaction number services.
 * </p>
 */
public abstract class CMSTransactionNumberServices extends TransactionNumberServices
{
}
