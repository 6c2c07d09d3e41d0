package com.zentelio.cr.transfer;

/**
 * What a receipt shows of a transfer: the transfer out and the transfer in that received it.
 */
public abstract class TransferAppModel {

  public abstract TransferIn getTransferIn();

  public abstract TransferOut getTransferOut();
}
