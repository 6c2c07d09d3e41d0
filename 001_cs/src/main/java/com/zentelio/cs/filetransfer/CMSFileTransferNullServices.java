/*
 * Provides a file transfer service whose saves discard the transport and whose prepares yield no
 * transports.
 */
package com.zentelio.cs.filetransfer;

import com.zentelio.cr.filetransfer.Transport;

public class CMSFileTransferNullServices extends CMSFileTransferServices
{
  public void saveTransport(Transport transport) throws Exception
  {
  }

  public Transport[] prepareTransport(String name) throws Exception
  {
    // Returns null rather than an empty array, so callers must check for null before iterating.
    return null;
  }
}
