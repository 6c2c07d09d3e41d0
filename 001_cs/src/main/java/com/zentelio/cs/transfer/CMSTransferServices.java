/*
 * Abstract subclass of TransferServices that adds no members of its own.
 */
package com.zentelio.cs.transfer;

import com.zentelio.cr.transfer.TransferServices;

public abstract class CMSTransferServices extends TransferServices
{
}
