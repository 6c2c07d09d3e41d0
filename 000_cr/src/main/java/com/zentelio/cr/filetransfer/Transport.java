package com.zentelio.cr.filetransfer;

import java.io.Serializable;

/**
 * One file on its way between the register and the store server: the folder it goes to, its
 * name there and its bytes.
 */
public class Transport implements Serializable {
  static final long serialVersionUID = -1825609736042193470L;

  private String fileRoot;
  private String fileName;
  private byte[] fileData;

  public Transport() {
  }

  public String getFileRoot() {
    return fileRoot;
  }

  public void setFileRoot(String fileRoot) {
    this.fileRoot = fileRoot;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public byte[] getFileData() {
    return fileData;
  }

  public void setFileData(byte[] fileData) {
    this.fileData = fileData;
  }
}
