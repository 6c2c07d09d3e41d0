package com.zentelio.cr.filetransfer;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;

/**
 * Moves files between the register and the store server.
 * The implementation in use is named by the SERVICES entry of filetransfer.cfg and made on the first
 * call to getCurrent(); setCurrent() puts another in its place.
 */
public abstract class FileTransferServices {
  private static FileTransferServices current = null;

  public static synchronized FileTransferServices getCurrent() {
    if (current == null) {
      String className = null;
      try {
        className = new ConfigMgr("filetransfer.cfg").getString("SERVICES");
        current = (FileTransferServices)Class.forName(className.trim()).getDeclaredConstructor().newInstance();
      }
      catch (Exception e) {
        LoggingServices.getCurrent().logMsg("com.zentelio.cr.filetransfer.FileTransferServices", "getCurrent()",
            "Cannot create the services named " + className + ".",
            "Make sure SERVICES in filetransfer.cfg names a services class.", 2, e);
        throw new IllegalStateException("No FileTransferServices: " + e);
      }
    }
    return current;
  }

  public static synchronized void setCurrent(FileTransferServices services) {
    current = services;
  }

  public abstract void saveTransport(Transport transport) throws Exception;

  public abstract Transport[] prepareTransport(String name) throws Exception;
}
