package com.zentelio.cr.transaction;

/**
 * A transaction that voids another one.
 */
public interface IVoidTransaction extends ITransaction {

  public ITransaction getOriginalTransaction();

  public void doSetOriginalTransaction(ITransaction originalTransaction);
}
