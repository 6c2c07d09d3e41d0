/*
 * Bundles one outgoing and one incoming transfer into a TransferAppModel, and returns each through
 * the parent's TransferIn and TransferOut getters.
 */
package com.zentelio.cs.transfer;

import com.zentelio.cr.transfer.TransferAppModel;
import com.zentelio.cr.transfer.TransferIn;
import com.zentelio.cr.transfer.TransferOut;

import java.io.Serializable;

public class CMSTransferAppModel extends TransferAppModel implements Serializable
{

  private CMSTransferOut transferOut;
  private CMSTransferIn transferIn;

  /**
   * Both references are stored as given, without checks, and the getters return them unchanged.
   */
  public CMSTransferAppModel(CMSTransferOut transferOut, CMSTransferIn transferIn)
  {
    this.transferOut = transferOut;
	  this.transferIn = transferIn;
  }

  public TransferIn getTransferIn() {
    return this.transferIn;
  }

  public TransferOut getTransferOut() {
    return this.transferOut;
  }
}
