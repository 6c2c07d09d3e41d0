package com.zentelio.cs.filetransfer;

import com.zentelio.cr.filetransfer.FileTransferServices;
import com.zentelio.cr.filetransfer.Transport;

/**
 * What the register reaches the file transfers through, registered as global object
 * "FILE_TRANSFER_SRVC". Uploads are read from this machine's disk and saved by the file transfer
 * services that the settings choose (the store server's); downloads go the other way.
 */
public class CMSFileTransferClientServices {

  private FileTransferServices local = new CMSFileTransferFileServices();

  public CMSFileTransferClientServices() {
  }

  public Transport[] prepareUploadTransport(String transportName) throws Exception {
    return local.prepareTransport(transportName);
  }

  public void saveUploadTransport(Transport transport) throws Exception {
    FileTransferServices.getCurrent().saveTransport(transport);
  }

  public Transport[] prepareDownloadTransport(String transportName) throws Exception {
    return FileTransferServices.getCurrent().prepareTransport(transportName);
  }

  public void saveDownloadTransport(Transport transport) throws Exception {
    local.saveTransport(transport);
  }
}
